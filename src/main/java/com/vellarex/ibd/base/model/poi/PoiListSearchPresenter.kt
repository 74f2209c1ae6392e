/*
 * Reverse-geocodes a map coordinate into nearby points of interest and returns them to the
 * attached PoiListCallback. search lazily builds one GeocodeSearch with this presenter as its
 * listener and reuses one RegeocodeQuery, moving only its point on later calls, then starts an
 * asynchronous request. onRegeocodeSearched later delivers the POIs of the result's address. When
 * nothing is attached, or the result is null, no callback is made.
 */
package com.vellarex.ibd.base.model.poi

import com.amap.api.maps.model.LatLng
import com.amap.api.services.core.LatLonPoint
import com.amap.api.services.core.PoiItem
import com.amap.api.services.core.ServiceSettings
import com.amap.api.services.geocoder.GeocodeResult
import com.amap.api.services.geocoder.GeocodeSearch
import com.amap.api.services.geocoder.RegeocodeQuery
import com.amap.api.services.geocoder.RegeocodeResult
import com.vellarex.ibd.base.model.app.BaseModelApplication
import com.vellarex.ibd.base.model.base.BaseCallback
import com.vellarex.ibd.base.model.base.BasePresenter

class PoiListSearchPresenter : BasePresenter<PoiListSearchPresenter.PoiListCallback>(), GeocodeSearch.OnGeocodeSearchListener {

    private var mlatLng: LatLng? = null					//经纬度
    private var search: GeocodeSearch? = null
    private var query: RegeocodeQuery? = null

    fun search(latLng: LatLng){
        try {
            // The privacy flags are set only once, before the first GeocodeSearch is built,
            // because this block runs only while search is null.
            if (search == null) {
                ServiceSettings.updatePrivacyShow(BaseModelApplication.getContext(), true, true)
                ServiceSettings.updatePrivacyAgree(BaseModelApplication.getContext(), true)
                search = GeocodeSearch(BaseModelApplication.getContext())
                search!!.setOnGeocodeSearchListener(this)
            }
            mlatLng = latLng
            val latLonPoint = LatLonPoint(latLng.latitude, latLng.longitude)
            if (query == null) {
                // The 500.0f radius is fixed when the query is first built; later calls only
                // replace its point.
                query = RegeocodeQuery(latLonPoint, 500.0f, GeocodeSearch.AMAP)
            } else {
                query!!.point = latLonPoint
            }

            query!!.extensions = GeocodeSearch.EXTENSIONS_ALL

            //过滤POI类型
           query!!.poiType = "加油站|住宅小区|公交站|宾馆酒店|商场"

            search!!.getFromLocationAsyn(query)
        }catch (e: Exception){
            // A thrown exception is only printed, so the attached view receives no callback for
            // that call.
            e.printStackTrace()
        }
    }

    override fun onRegeocodeSearched(result: RegeocodeResult?, rCode: Int) {
        val callback = instance
        if(callback != null && result != null){
            val poiList = result.regeocodeAddress.pois
            callback.onSearchSuccess(poiList)
        }
    }

    override fun onGeocodeSearched(result: GeocodeResult?, rCode: Int) {

    }

    interface PoiListCallback: BaseCallback{
        fun onSearchSuccess(list: List<PoiItem>)
    }

}
