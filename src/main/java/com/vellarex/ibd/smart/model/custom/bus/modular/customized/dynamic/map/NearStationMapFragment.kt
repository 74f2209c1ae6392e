/*
 * Lets the user pick a pick-up or drop-off point by dragging the map under a fixed marker view.
 * When the map finishes loading, the line UUID parsed from the "object" argument is used to fetch
 * dispatch areas, which are filtered by type and drawn through PolygonOverlay. After each drag, or
 * the locate button, the point under the marker tip is tested against those areas. Points inside
 * are reverse-searched through the base PoiMapPresenter, and its result enables the confirm
 * button. The confirm button posts a DynamicMapStationChoseEvent and closes the screen.
 */
package com.vellarex.ibd.smart.model.custom.bus.modular.customized.dynamic.map

import android.graphics.Color
import android.graphics.Point
import android.os.Bundle
import android.view.LayoutInflater
import android.view.MotionEvent
import android.view.View
import android.view.ViewGroup
import com.amap.api.maps.CameraUpdateFactory
import com.amap.api.maps.MapView
import com.amap.api.maps.MapsInitializer
import com.amap.api.maps.model.LatLng
import com.amap.api.maps.model.MyLocationStyle
import com.vellarex.customize.bus.http.bean.DispatchArea
import com.vellarex.customize.bus.http.bean.DispatchAreaCheck
import com.vellarex.customize.bus.http.bean.DynamicCarLinesResponse
import com.vellarex.customize.bus.http.bean.LineUuidRequest
import com.vellarex.customize.bus.http.bean.ResultBean
import com.vellarex.customize.bus.http.bean.Station
import com.vellarex.customize.bus.http.presenter.custom.dynamic.DispatchAreaPresenter
import com.vellarex.ibd.base.model.base.BaseMvpFragment
import com.vellarex.ibd.base.model.bean.PoiInfo
import com.vellarex.ibd.base.model.cache.UserLocationCache
import com.vellarex.ibd.base.model.poi.PoiMapPresenter
import com.vellarex.ibd.base.model.util.getDistance
import com.vellarex.ibd.smart.model.custom.bus.R
import com.vellarex.ibd.smart.model.custom.bus.event.DynamicMapStationChoseEvent
import com.google.gson.Gson
import kotlinx.android.synthetic.main.custom_fragment_near_station_map.*
import org.greenrobot.eventbus.EventBus

class NearStationMapFragment :
  BaseMvpFragment<PoiMapPresenter.PoiMapCallback, PoiMapPresenter>(),
  DispatchAreaPresenter.DispatchAreaCallback,
  PoiMapPresenter.PoiMapCallback {

  /**
   * Handles dispatch-area requests, while the base class's presenter handles POI searches. It is
   * bound in onCreate and unbound in onDestroy.
   */
  private lateinit var dispatchAreaPresenter: DispatchAreaPresenter
  private lateinit var mapView: MapView
  /**
   * Read from "arg1". Value 1 selects pick-up wording and area types "1"/"3", and 2 selects
   * drop-off wording and types "2"/"3". Any other value shows drop-off wording and keeps no areas.
   */
  private var type = 0
  /**
   * ACTION_DOWN clears this and ACTION_MOVE sets it, so a tap without a drag starts no search on
   * ACTION_UP.
   */
  private var isTouch = false
  /**
   * Set by the my-location listener. It stays null until the first fix, so until then the locate
   * button only shows a wait toast.
   */
  private var locationLatLng: LatLng? = null
  private var isMapLoaded = false
  /**
   * Holds the latest polygon test, and the confirm button takes its dispatchAreaUuid.
   */
  private var areaCheck: DispatchAreaCheck? = null
  private lateinit var polygonOverlay: PolygonOverlay
  /**
   * Written only in onSearchSuccess. Its name is put back into tvAddress whenever a POI request
   * finishes or fails.
   */
  private var poiInfo: PoiInfo? = null
  /**
   * Holds the point last sent to search, so onSearchSuccess can measure how far the returned POI
   * lies from it.
   */
  private lateinit var lastPoint: LatLng
  override fun onCreate(savedInstanceState: Bundle?) {
    super.onCreate(savedInstanceState)
    dispatchAreaPresenter = DispatchAreaPresenter()
    dispatchAreaPresenter.bindView(this)
  }

  override fun initRootView(
    inflater: LayoutInflater?,
    container: ViewGroup?, savedInstanceState: Bundle?
  ): View {
    val inflate = inflater!!.inflate(R.layout.custom_fragment_near_station_map, container, false)
    // The privacy flags are set before the MapView is looked up and created.
    MapsInitializer.updatePrivacyShow(context, true, true)
    MapsInitializer.updatePrivacyAgree(context, true)
    mapView = inflate.findViewById(R.id.mapView)
    mapView.onCreate(savedInstanceState)
    polygonOverlay = PolygonOverlay(mapView)
    return inflate
  }

  override fun initChildView() {
    // The type must be read before initInfo, which chooses its wording by it.
    type = arguments?.getInt("arg1", 0) ?: 0
    initInfo()
    val uiSettings = mapView.map.uiSettings
    uiSettings.isZoomControlsEnabled = false
    uiSettings.isTiltGesturesEnabled = false
    uiSettings.isCompassEnabled = true
    uiSettings.isScaleControlsEnabled = true
    uiSettings.logoPosition = 2
    uiSettings.setGestureScaleByMapCenter(true)
    val myLocationStyle = MyLocationStyle().apply {
      myLocationType(6)
      strokeColor(Color.argb(0, 0, 0, 0))
      radiusFillColor(Color.argb(0, 0, 0, 0))
    }
    mapView.map.isMyLocationEnabled = true
    mapView.map.myLocationStyle = myLocationStyle
    mapView.map.setOnMyLocationChangeListener { location ->
      locationLatLng = LatLng(location.latitude, location.longitude)
    }
    // The camera opens on the cached user location at zoom 15, and the locate button later moves
    // to the live fix at zoom 16.
    val and = CameraUpdateFactory.newLatLngZoom(UserLocationCache.getLocationLatLng(), 15f)
    mapView.map.animateCamera(and)
  }

  override fun initListener() {
    btn.setOnClickListener {
      poiInfo?.let {
        val typeId = type
        val latStr = it.lat.toString()
        val lngStr = it.lng.toString()
        val station = it.name
        val areaUuid = areaCheck!!.dispatchAreaUuid
        // Only the coordinates, the name and the area UUID are filled in, and every other field is
        // empty or null.
        val stationBean = Station(
          "", latStr, lngStr, null,
          "", station, "", "", areaUuid, "", "", null, ""
        )
        val dynamicMapStationChoseEvent = DynamicMapStationChoseEvent(typeId, stationBean)
        EventBus.getDefault().post(dynamicMapStationChoseEvent)
        finishThis()
      } ?: showLongToast("请移动地图选择站点")
    }
    // Areas are requested only after loading, because formScreenLatLng does nothing until
    // isMapLoaded is true.
    mapView.map.setOnMapLoadedListener {
      isMapLoaded = true
      val gson = Gson()
      val response = gson.fromJson(
        arguments?.getString("object"), DynamicCarLinesResponse::class.java
      )
      dispatchAreaPresenter.getDispatchAreaList(LineUuidRequest(response.lineUuid))
    }
    actionBtn.setOnClickListener {
      if (locationLatLng != null) {
        mapView.map.animateCamera(CameraUpdateFactory.newLatLngZoom(locationLatLng, 16f))
        searchAddress(locationLatLng!!)
      } else {
        showLongToast("正在定位请稍等...")
      }
    }
    mapView.map.setOnMapTouchListener {
      when (it.action) {
        MotionEvent.ACTION_DOWN -> {
          isTouch = false
        }

        MotionEvent.ACTION_MOVE -> {
          isTouch = true
        }

        MotionEvent.ACTION_UP -> {
          if (isTouch) {
            formScreenLatLng()
          }
        }
      }
    }
  }

  private fun formScreenLatLng() {
    if (isMapLoaded) {
      // Gives the horizontal centre of the marker view in screen pixels.
      val quasiRight =
        marker.left + marker.width / 2
      // screen point at the bottom tip of the marker
      val bottom = marker.top + marker.height
      val projection = mapView.map.projection
      // The marker is a view over the map, so projecting its tip pixel gives the map coordinate it
      // points at.
      val lag = projection.fromScreenLocation(Point(quasiRight, bottom))
      searchAddress(lag)
    }
  }

  private fun searchAddress(lag: LatLng) {
    areaCheck = polygonOverlay.isInArea(lag)
    // Outside every area, initInfo resets the labels and disables the confirm button.
    if (areaCheck!!.inArea) {
      setMarkerTitle()
      searchPoi(lag)
    } else {
      initInfo()
    }
  }

  private fun initInfo() {
    if (type == 1) {
      tvMarkerTitle.text = "请拖动地图到围栏区域选择上车点"
      tvAddress.text = "请拖动地图到围栏区域选择上车点"
      btn.isEnabled = false
      btn.text = "确认上车点"
    } else {
      tvMarkerTitle.text = "请拖动地图到围栏区域选择下车点"
      tvAddress.text = "请拖动地图到围栏区域选择下车点"
      btn.isEnabled = false
      btn.text = "确认下车点"
    }
  }

  private fun setMarkerTitle() {
    if (type == 1) {
      tvMarkerTitle.text = "上车点"
    } else {
      tvMarkerTitle.text = "下车点"
    }
  }

  private fun searchPoi(lag: LatLng) {
    lastPoint = lag
    tvAddress.text = "搜索中..."
    presenter.search(lag)
  }

  override fun initPresenter(): PoiMapPresenter {
    return PoiMapPresenter()
  }

  override fun onDispatchAreaSuccess(data: ResultBean<List<DispatchArea>>) {
    // Code 0 means the data is usable, and any other code just shows the server message.
    if (data.code == 0) {
      val listData: ArrayList<DispatchArea> = ArrayList()
      for (dispatchArea in data.data) {
        // For example, with type 1, areas of type "1" and "3" are kept and type "2" is dropped.
        if (type == 1 && (dispatchArea.dispatchAreaType == "1" || dispatchArea.dispatchAreaType == "3")) {
          listData.add(dispatchArea)
        } else if (type == 2 && (dispatchArea.dispatchAreaType == "2" || dispatchArea.dispatchAreaType == "3")) {
          listData.add(dispatchArea)
        }
      }
      if (listData.isNotEmpty()) {
        polygonOverlay.setData(listData)
        // One second after drawing the areas, the point under the marker is tested once without
        // waiting for a drag.
        mapView.postDelayed({
          formScreenLatLng()
        }, 1000)
      }
    } else {
      showLongToast(data.message)
    }
  }

  override fun onSearchSuccess(poiInfo: PoiInfo) {
    // If the POI lies more than 100 (as measured by getDistance) from the dragged point, its name
    // is kept but its coordinates are replaced by the dragged point.
    if (getDistance(
        poiInfo.lat,
        poiInfo.lng,
        lastPoint.latitude,
        lastPoint.longitude
      ) > 100
    ) {
      poiInfo.lat = lastPoint.latitude
      poiInfo.lng = lastPoint.longitude
    }
    tvAddress.text = poiInfo.name
    btn.isEnabled = true
    this.poiInfo = poiInfo
  }

  override fun onDestroy() {
    // The map view is lateinit, and it is never set if initRootView did not run.
    if (::mapView.isInitialized) {
      mapView.onDestroy()
    }
    super.onDestroy()
    presenter.unBindView()
    dispatchAreaPresenter.unBindView()
  }

  override fun onRequestBegin(presenter: Any?) {
  }

  override fun onRequestFinish(presenter: Any?) {
    if (presenter is PoiMapPresenter) {
      // Replaces the "searching" text with the current result's name, or with empty text if there
      // is none yet.
      tvAddress.text = poiInfo?.name ?: ""
    }
  }

  override fun onFail(presenter: Any?, msg: String?) {
    showLongToast(msg)
    if (presenter is PoiMapPresenter) {
      tvAddress.text = poiInfo?.name ?: ""
    }
  }

}
