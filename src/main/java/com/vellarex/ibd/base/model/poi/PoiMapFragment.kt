/*
 * Lets the user pick a location by dragging the map under a fixed marker view, shows the POI found
 * for that spot, and on confirm stores and broadcasts the choice. Each new target goes through
 * searchPoi, which clears the shown result and asks PoiMapPresenter for a lookup. onSearchSuccess
 * fills in poiInfo, which the commit button then reads. Optional polygons from the "lngLat"
 * argument limit where a pick may be confirmed, and the MapView's lifecycle calls are forwarded
 * from the fragment's own.
 */
package com.vellarex.ibd.base.model.poi

import android.graphics.Color
import android.graphics.Point
import android.os.Bundle
import android.view.LayoutInflater
import android.view.Menu
import android.view.MenuInflater
import android.view.MenuItem
import android.view.MotionEvent
import android.view.View
import android.view.ViewGroup
import com.amap.api.maps.CameraUpdateFactory
import com.amap.api.maps.MapView
import com.amap.api.maps.MapsInitializer
import com.amap.api.maps.model.LatLng
import com.amap.api.maps.model.Polygon
import com.amap.api.maps.model.PolygonOptions
import com.vellarex.ibd.base.model.R
import com.vellarex.ibd.base.model.app.BaseModelApplication
import com.vellarex.ibd.base.model.base.BaseMvpFragment
import com.vellarex.ibd.base.model.bean.PoiInfo
import com.vellarex.ibd.base.model.bean.QuickAddress
import com.vellarex.ibd.base.model.cache.UserLocationCache
import com.vellarex.ibd.base.model.cache.UserLoginCache
import com.vellarex.ibd.base.model.poi.PoiMapPresenter.PoiMapCallback
import com.vellarex.ibd.base.model.poi.dao.PoiDao
import com.vellarex.ibd.base.model.poi.event.SearchPoiEvent
import com.vellarex.ibd.base.model.util.getDistance
import com.google.gson.reflect.TypeToken
import kotlinx.android.synthetic.main.base_fragment_amap_poi.*
import org.greenrobot.eventbus.EventBus

class PoiMapFragment : BaseMvpFragment<PoiMapCallback, PoiMapPresenter>(), PoiMapCallback {

    private lateinit var mapView: MapView
    /**
     * Set only by the map-loaded listener; marker projection and the locate menu item do nothing
     * until then.
     */
    private var isMapLoaded = false
    private var latLng: LatLng? = null
    /**
     * Becomes true once a move follows a down, so a plain tap starts no new search on release.
     */
    private var isTouch = false
    /**
     * Null while a search is pending, and then the commit button shows a toast instead of
     * confirming.
     */
    private var poiInfo: PoiInfo? = null
    /**
     * Holds the polygons drawn from the lngLat argument; when empty, confirm applies no area
     * limit.
     */
    private val polygonOptionsList = ArrayList<Polygon>()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setHasOptionsMenu(true)
    }

    override fun initRootView(inflater: LayoutInflater?, container: ViewGroup?, savedInstanceState: Bundle?): View {
        val view = inflater!!.inflate(R.layout.base_fragment_amap_poi, container, false)
        // The privacy flags are set on MapsInitializer before mapView.onCreate runs.
        MapsInitializer.updatePrivacyShow(context, true, true)
        MapsInitializer.updatePrivacyAgree(context, true)

        mapView = view.findViewById(R.id.poiMap)
        // The MapView gets this onCreate here, and onResume, onPause and onDestroy later, from the
        // fragment's matching callbacks.
        mapView.onCreate(savedInstanceState)

        return view
    }

    override fun initChildView() {
        super.initChildView()
        val mUiSettings = mapView.map.uiSettings//获取UiSettings
        mUiSettings.isZoomControlsEnabled = false//地图放大缩小
        mUiSettings.isTiltGesturesEnabled = false//倾斜
        mUiSettings.isCompassEnabled = true//指南针
        mUiSettings.isScaleControlsEnabled = true//比例尺
        mUiSettings.logoPosition = 2//Logo 位置
        mUiSettings.isGestureScaleByMapCenter = true

        // Starts at zoom 12 on the cached location; the loaded listener later zooms to 16 and runs
        // the first search.
        mapView.map.animateCamera(CameraUpdateFactory.newLatLngZoom(UserLocationCache.getLocationLatLng(), 12f))
    }

    override fun initListener() {
        mapView.map.setOnMapLoadedListener {
            isMapLoaded = true
            // 将地图移动到定位点
            latLng = UserLocationCache.getLocationLatLng()
            mapView.map.animateCamera(CameraUpdateFactory.newLatLngZoom(latLng, 16f))

            searchPoi(latLng!!)

            // lngLat holds JSON for a list of rings, each a list of LatLng, and every ring becomes
            // one filled polygon.
            arguments?.getString("lngLat","")?.apply {
                if(this.isNotEmpty()){
                    val parentsList = BaseModelApplication.getGson().fromJson<ArrayList<ArrayList<LatLng>>>(
                        arguments?.getString("lngLat"),
                        object : TypeToken<ArrayList<ArrayList<LatLng>>>() {}.type,
                    )
                    parentsList.forEach {
                        val polygonOptions = PolygonOptions()
                            .strokeWidth(8f)
                            .strokeColor(Color.argb(50, 1, 1, 1))
                            .fillColor(Color.argb(128, 100, 100, 100))
                        polygonOptions.addAll(it)
                        val polygon = mapView.map.addPolygon(polygonOptions)
                        polygonOptionsList.add(polygon)
                    }
                }
            }
        }

        //监听地图触摸
        mapView.map.setOnMapTouchListener { motionEvent ->
            when (motionEvent.action) {
                MotionEvent.ACTION_DOWN -> {
                    isTouch = false
                }
                // Only a release after movement counts as a drag, so only then is the marker's new
                // spot looked up.
                MotionEvent.ACTION_UP -> if (isTouch) {
                    formScreenLatlng()
                }
                MotionEvent.ACTION_MOVE -> isTouch = true
            }
        }

        poi_map_poiInfo_commit_tv.setOnClickListener {
            //确定选点
            poiInfo?.apply {

                var isIn = false
               // When polygons exist, the pick must lie inside at least one of them; when there
               // are none, any point is accepted.
               if(polygonOptionsList.size > 0){
                   polygonOptionsList.forEach {
                       if (it.contains(LatLng(this.lat, this.lng))) {
                           isIn = true
                       }
                   }
                   if(!isIn){
                       showLongToast("不能超过区域范围内")
                       return@setOnClickListener
                   }
               }

                // Defaults to 0 when the argument or the arguments bundle is missing, and is
                // passed on unchanged in SearchPoiEvent.
                val posMode = arguments?.getInt("posMode", 0)?: 0

                // Code 103 also stores the pick under the home quick-address key and 104 under the
                // company key; other codes store neither.
                when(arguments?.getInt("addressCode", 0)?:0){
                    103 -> {
                        UserLoginCache.setQuickAddress(QuickAddress("", this.name, this.lat, this.lng), "quick_address_home")
                    }

                    104 -> {
                        UserLoginCache.setQuickAddress(QuickAddress("", this.name, this.lat, this.lng), "quick_address_company")
                    }
                }

                // Every confirmed pick is written to history and posted on the default EventBus
                // before the fragment closes.
                PoiDao.savePoiHistory(this)
                EventBus.getDefault().post(SearchPoiEvent(posMode, this))
                finishThis()
            }?:showLongToast("未找到地点信息，请稍后再试！")
        }



    }

    override fun onResume() {
        super.onResume()
        mapView.onResume()
    }

    override fun onPause() {
        super.onPause()
        mapView.onPause()
    }

    override fun onDestroyView() {
        mapView.onDestroy()
        super.onDestroyView()
    }

    /**
     * 屏幕中心marker 坐标
     */
    private fun formScreenLatlng() {
        if (!isMapLoaded) {
            return
        }

        // The point used is the bottom centre of the marker view. For example, left 100, width 40,
        // top 200 and height 60 give screen point (120, 260), which is then projected to a map
        // coordinate.
        val x = marker.left + marker.width / 2
        val y = marker.top + marker.height
        val p = Point(x, y)
        val latLng = mapView.map.projection.fromScreenLocation(p)
        searchPoi(latLng)
    }

    //搜索坐标点附件的poi
    private fun searchPoi(latLng: LatLng){
        poi_map_poiInfo_name_tv.text = "正在搜索"
        poi_map_poiInfo_add_tv.text = null
        // Clearing poiInfo stops a confirm from using the previous spot's result while the new
        // search runs.
        poiInfo = null
        this.latLng = latLng
        presenter.search(latLng)
    }

    override fun initPresenter(): PoiMapPresenter {
        return PoiMapPresenter()
    }

    override fun onSearchSuccess(poiInfo: PoiInfo) {

        //如果搜索结果返回的lag和lng 与定位点之间的距离大于100米，取定位点的lag lng
        if (getDistance(poiInfo.lat, poiInfo.lng,latLng!!.latitude,latLng!!.longitude) > 100){
            poiInfo.lat = latLng!!.latitude
            poiInfo.lng = latLng!!.longitude
        }

        poi_map_poiInfo_name_tv.text = poiInfo.name
        poi_map_poiInfo_add_tv.text = poiInfo.adress
        this.poiInfo = poiInfo
    }

    override fun onRequestBegin(presenter: Any?) {

    }

    override fun onRequestFinish(presenter: Any?) {

    }

    override fun onFail(presenter: Any?, msg: String?) {

    }

    override fun onCreateOptionsMenu(menu: Menu, inflater: MenuInflater) {
        super.onCreateOptionsMenu(menu, inflater)
        inflater.inflate(R.menu.menu_location, menu)
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        return when(item.itemId){
            R.id.menu_action_location -> {
                //定位当前位置
                if (!isMapLoaded) {
                    // Consumes the click but does nothing until the map has loaded.
                    return true
                }
                latLng = UserLocationCache.getLocationLatLng()
                mapView.map.animateCamera(CameraUpdateFactory.newLatLngZoom(latLng, 16f))
                searchPoi(latLng!!)
                true
            }
            else -> {
                super.onOptionsItemSelected(item)
            }
        }
    }
}
