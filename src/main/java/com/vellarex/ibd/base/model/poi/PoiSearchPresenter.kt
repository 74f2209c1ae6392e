/*
 * Runs POI keyword searches with the map SDK, either across the cached city or within 5000 m of
 * the user's cached location, and hands filtered results to the attached callback. Both search
 * methods build a Query with the same type list, city limit and distance sort. They share one
 * PoiSearch whose listener is this presenter, so every result arrives in onPoiSearched. There,
 * POIs outside UserLocationCache.RADIUS of CITY_CENTER are dropped and the rest are mapped to
 * PoiInfo. Because the PoiSearch is shared, a bound set by nearbySearchPoi stays in place until
 * searchPoi clears it.
 */
package com.vellarex.ibd.base.model.poi

import com.amap.api.services.core.LatLonPoint
import com.amap.api.services.core.PoiItem
import com.amap.api.services.poisearch.PoiResult
import com.amap.api.services.poisearch.PoiSearch
import com.vellarex.ibd.base.model.app.BaseModelApplication
import com.vellarex.ibd.base.model.base.BaseCallback
import com.vellarex.ibd.base.model.base.BasePresenter
import com.vellarex.ibd.base.model.bean.PoiInfo
import com.vellarex.ibd.base.model.cache.UserLocationCache
import com.vellarex.ibd.base.model.util.GpsUtils

class PoiSearchPresenter : BasePresenter<PoiSearchPresenter.PoiSearchCallback>(), PoiSearch.OnPoiSearchListener{
    private var poiSearch: PoiSearch? = null
    /**
     * Pipe-separated category names passed as the query type, so both search methods filter on the
     * same categories.
     */
    private val poiType:String = "通行设施|公共设施|地名地址信息|道路附属设施|公司企业|交通设施服务|科教文化服务|政府机构及社会团体|商务住宅|风景名胜|住宿服务|生活服务|购物服务|体育休闲服务|医疗保健服务|餐饮服务|金融保险服务|摩托车服务|汽车维修|汽车服务|汽车销售"
    /**
     * 高德地图POI搜索
     */
    fun searchPoi(key: String, pageSize: Int = 30) {
        val query = PoiSearch.Query(key, poiType, UserLocationCache.CITY_NAME)
        query.cityLimit = true
        // Only the first page is requested; nearbySearchPoi leaves the page at the Query's
        // default.
        query.pageNum = 0
        query.isDistanceSort = true
        query.extensions = "all"

        // The PoiSearch is created once and reused. Later calls replace the query and clear any
        // nearby bound, so the listener is registered a single time.
        if (poiSearch == null) {
            poiSearch = PoiSearch(BaseModelApplication.getContext(), query)
            poiSearch!!.setOnPoiSearchListener(this)
        } else {
            poiSearch!!.bound = null
            poiSearch!!.query = query
        }
        poiSearch!!.searchPOIAsyn()
    }
    /**
     * 根据用户当前位置执行周边搜索
     */
    fun nearbySearchPoi(key:String ="",pageSize: Int = 30){
        val query = PoiSearch.Query(key, poiType, UserLocationCache.CITY_NAME)
        query.cityLimit = true
        query.isDistanceSort = true
        query.extensions = "all"
        // Unlike searchPoi, the bound is set whether the PoiSearch is new or reused, so every
        // nearby search gets the 5000 m circle.
        if(poiSearch == null){
            poiSearch = PoiSearch(BaseModelApplication.getContext(), query)
            poiSearch!!.setOnPoiSearchListener(this)
        }
        poiSearch!!.bound = PoiSearch.SearchBound(LatLonPoint(UserLocationCache.getLocationLatLng().latitude, UserLocationCache.getLocationLatLng().longitude), 5000)
        poiSearch!!.query = query
        poiSearch!!.searchPOIAsyn()
    }
    override fun onPoiSearched(result: PoiResult?, resultCode: Int) {
        // A null result is ignored and the callback is not called, so the receiver gets nothing
        // for that search.
        result?.let {
            val poiList = arrayListOf<PoiInfo>()
            for (poiItem in it.pois) {
                var address = poiItem.snippet
                // When the snippet is empty, the district name stands in as the address.
                if(address!!.isEmpty()){
                    address = poiItem.adName
                }
                val distance = GpsUtils.getDistance(poiItem.latLonPoint.latitude,poiItem.latLonPoint.longitude,UserLocationCache.CITY_CENTER[0],UserLocationCache.CITY_CENTER[1])
                // For example, if RADIUS were 20000, a POI 25000 m from the city centre would be
                // dropped even if the search returned it.
                if(distance < UserLocationCache.RADIUS){//只显示距城市中心RADIUS米内的结果
                    poiList.add(PoiInfo(name = poiItem.title, adress = address, lat = poiItem.latLonPoint.latitude,
                        lng = poiItem.latLonPoint.longitude
                    ))
                }
            }
            // An empty list is still delivered; the query string lets the receiver tell which
            // keyword these results belong to.
            instance?.onPoiSearched(poiList, result.query.queryString)
        }
    }

    override fun onPoiItemSearched(poi: PoiItem?, rcode: Int) {

    }
    /**
     * The query string defaults to empty, so implementers may be called without a keyword.
     */
    interface PoiSearchCallback : BaseCallback {
        /**
         * POI检索结果
         * @param result POI信息列表
         * @param queryString 搜索关键字
         */
        fun onPoiSearched(result: List<PoiInfo>,queryString: String ="")
    }
}
