/*
 * Shows one bus shift on an AMap map. The shift arrives as a JSON argument and fills an optional
 * detail panel and a car marker. A track of points is drawn as a textured polyline with station
 * markers. A bundled asset track is drawn first; the presenter then requests the shift's own
 * track, and a reply with code 0 is redrawn in its place through loadMap. loadMap,
 * addPolylineInPlayGround and addStation share mPolyline, stationOverlay and mapLoaded, so each
 * redraw clears the last one. MapView lifecycle calls are forwarded from the fragment's own
 * callbacks.
 */
package com.vellarex.ibd.smart.model.custom.bus.modular.order.scheduling

import android.graphics.Color
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import com.amap.api.maps.AMap
import com.amap.api.maps.CameraUpdateFactory
import com.amap.api.maps.MapView
import com.amap.api.maps.MapsInitializer
import com.amap.api.maps.model.BitmapDescriptor
import com.amap.api.maps.model.BitmapDescriptorFactory
import com.amap.api.maps.model.LatLng
import com.amap.api.maps.model.LatLngBounds
import com.amap.api.maps.model.MarkerOptions
import com.amap.api.maps.model.MyLocationStyle
import com.amap.api.maps.model.Polyline
import com.amap.api.maps.model.PolylineOptions
import com.vellarex.customize.bus.http.bean.OrbitPreordainResponse
import com.vellarex.customize.bus.http.bean.ResultBean
import com.vellarex.customize.bus.http.bean.SchedulingListResponse
import com.vellarex.customize.bus.http.presenter.custom.track.OrbitPreordainPresenter
import com.vellarex.ibd.base.model.app.BaseModelApplication
import com.vellarex.ibd.base.model.base.BaseFragment
import com.vellarex.customize.bus.http.bean.OrbitPreordainRequest
import com.vellarex.ibd.base.model.util.getAssetsContent
import com.vellarex.ibd.smart.model.custom.bus.R
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import kotlinx.android.synthetic.main.custom_fragemnt_scheduling_info.*

import java.util.Random

class SchedulingMapFragment : BaseFragment(), OrbitPreordainPresenter.OrbitPreordainCallback {
    private lateinit var mapView: MapView
    private var mPolyline: Polyline? = null
    /**
     * Set true the first time a draw listener fires; after that, loadMap draws at once instead of
     * waiting for a load event that has already happened.
     */
    private var mapLoaded = false
    /**
     * Created by addStation on the first drawn track; being lateinit, loadMap checks isInitialized
     * before clearing it.
     */
    private lateinit var stationOverlay: StationOverlay
    private lateinit var orbitPreordainPresenter: OrbitPreordainPresenter

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        orbitPreordainPresenter = OrbitPreordainPresenter()
        // Bound here, before initChildView sends the request, so the reply has this fragment as
        // its callback; onDestroy unbinds it.
        orbitPreordainPresenter.bindView(this)
    }

    override fun initRootView(
        inflater: LayoutInflater?,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        val view = inflater!!.inflate(R.layout.custom_fragemnt_scheduling_info, container, false)
        //显示隐私合规性声明，首次使用高德地图地图接口调用或服务时，请确保已遵循地图隐私合规性声明和相关规定。
        MapsInitializer.updatePrivacyShow(context, true, true)
        MapsInitializer.updatePrivacyAgree(context, true)
        mapView = view.findViewById(R.id.poiMap)
        // MapView needs its own onCreate with the saved state before the map is used; onResume,
        // onPause and onDestroy below forward the rest of the lifecycle.
        mapView.onCreate(savedInstanceState)
        return view
    }

    override fun initChildView() {
        // The scheduling argument must hold a SchedulingListResponse as JSON; a missing arguments
        // bundle throws here.
        val scheduling = arguments!!.getString("scheduling")
        val schedulingListResponse =
            BaseModelApplication.getGson().fromJson(scheduling, SchedulingListResponse::class.java)
        // Model 0, also the default when the key is absent, hides the shift details; any other
        // value shows them and adds a car marker.
        val type = arguments!!.getInt("model", 0)
        if (type == 0) {
            tv_reservation_time.visibility = View.GONE
            tv_car_num.visibility = View.GONE
            tv_driver_name.visibility = View.GONE
            tv_driver_phone.visibility = View.GONE
            tv_bus_status.visibility = View.GONE
        } else {
            tv_reservation_time.text = "发车时间：" + schedulingListResponse.reservationTime
            tv_car_num.text = "车牌号：" + schedulingListResponse.carNum
            tv_driver_name.text = "司机姓名：" + schedulingListResponse.driverName
            tv_driver_phone.text = schedulingListResponse.driverPhone
            val descriptor = BitmapDescriptorFactory.fromView(
                LayoutInflater.from(context!!)
                    .inflate(R.layout.view_map_car, null)
            )
            // The car marker sits at a fixed position, centred on its icon, with zIndex 10 so it
            // stays above the station markers, which use 2.
            mapView.map.addMarker(
                MarkerOptions().position(LatLng(34.244873, 108.872052))
                    .icon(descriptor)
                    .anchor(0.5F, 0.5F)
                    .zIndex(10F)
            )
        }
        val gson = Gson()
        // The TypeToken keeps the generic list type, so Gson builds OrbitPreordainResponse items
        // rather than plain maps.
        val resultBean: ResultBean<ArrayList<OrbitPreordainResponse>> = gson.fromJson(
            getAssetsContent(context!!, "track"),
            object : TypeToken<ResultBean<ArrayList<OrbitPreordainResponse>>>() {}.type
        )
        loadMap(resultBean.data)
        // The shift's own planned track replaces the bundled one when it arrives.
        orbitPreordainPresenter.getOrbitPreordain(OrbitPreordainRequest(schedulingListResponse.shiftsId))
    }

    /**
     * Each call replaces the single map-loaded listener, so only the latest list waits to be
     * drawn. Example: if the shift's track arrives before the map loads, its listener replaces the
     * one for the bundled track and only the shift's track is drawn. If it arrives after,
     * mapLoaded is already true and it is drawn at once over the old one.
     */
    private fun loadMap(orbitList: ArrayList<OrbitPreordainResponse>?) {
        val uiSettings = mapView.map.uiSettings
        uiSettings.isZoomControlsEnabled = false
        uiSettings.isTiltGesturesEnabled = false//关闭俯视手势
        uiSettings.isCompassEnabled = true
        uiSettings.isScaleControlsEnabled = true
        uiSettings.isGestureScaleByMapCenter = true
        // Drawing waits until the map has loaded; a list that comes later is drawn at once, in
        // place of the track shown. A null or empty list draws nothing.
        val draw = AMap.OnMapLoadedListener {
            mapLoaded = true
            if (!orbitList.isNullOrEmpty()) {
                // Removing the previous polyline and station markers keeps successive tracks from
                // piling up on the map.
                mPolyline?.remove()
                if (::stationOverlay.isInitialized) stationOverlay.removeAllMarkers()
                val trackData = ArrayList<LatLng>()
                for (response in orbitList) {
                    // A null lat or lng throws here, and a non-numeric one throws
                    // NumberFormatException.
                    val lat = response.lat!!.toDouble()
                    val lng = response.lng!!.toDouble()
                    trackData.add(LatLng(lat, lng))
                }
                addPolylineInPlayGround(trackData)
                addStation(orbitList)
            }
        }
        mapView.map.setOnMapLoadedListener(draw)
        // The load event fires only once, so after it has fired the listener is invoked directly.
        if (mapLoaded) draw.onMapLoaded()
    }

    /**
     * Draws the points as one polyline with the custtexture bitmap as its texture, width 18 and
     * gradient on. The polyline is kept in mPolyline so the next draw can remove it.
     */
    private fun addPolylineInPlayGround(points: ArrayList<LatLng>) {
        val colorList: MutableList<Int> = ArrayList()
        val colorBitmapDescriptorList: MutableList<BitmapDescriptor> = ArrayList()
        val textureColor = intArrayOf(
            Color.argb(255, 0, 255, 0),
            Color.argb(255, 255, 255, 0),
            Color.argb(255, 255, 0, 0)
        )
        val mBitmapDescriptorList: MutableList<BitmapDescriptor> = ArrayList()
        mBitmapDescriptorList.add(
            BitmapDescriptorFactory
                .fromResource(R.mipmap.custtexture)
        )
        val colorsList: MutableList<Int> = ArrayList()
        colorsList.add(0)
        colorsList.add(1)
        colorsList.add(2)
        val random = Random()
        val size = points.size
        for (i in 0 until size) {
            colorList.add(textureColor[random.nextInt(3)])
            colorBitmapDescriptorList.add(mBitmapDescriptorList[0])
        }
        mPolyline =
            mapView.map.addPolyline(
                PolylineOptions()
                    .setCustomTexture(
                        BitmapDescriptorFactory
                            .fromResource(R.mipmap.custtexture)
                    )
                    .addAll(points)
                    .useGradient(true)
                    .width(18f)
            )

        val builder = LatLngBounds.Builder()
        // points[0] and the last index need a non-empty list; loadMap only calls this with one.
        builder.include(points[0]) //设置轨迹线第一个点
        builder.include(points[points.size - 1]) //设置轨迹线第最后一个点
    }

    /**
     * Adds the station markers and frames the camera on every track point, not only the named
     * stations, so the whole route is in view.
     */
    private fun addStation(orbitList: ArrayList<OrbitPreordainResponse>) {
        val builder = LatLngBounds.builder()
        for (response in orbitList) {
            val lat = response.lat!!.toDouble()
            val lng = response.lng!!.toDouble()
            builder.include(LatLng(lat, lng))
        }
        // A new overlay is created on each draw; loadMap has already cleared the previous
        // overlay's markers.
        stationOverlay = StationOverlay(mapView)
        stationOverlay.setData(orbitList)
        stationOverlay.addToMap()
        // The fit is animated, with 120, 120, 150 and 20 pixels of padding on the left, right, top
        // and bottom.
        mapView.map.animateCamera(
            CameraUpdateFactory.newLatLngBoundsRect(
                builder.build(),
                120,
                120,
                150,
                20
            )
        )
    }

    private fun setLocation() {
        // 自定义系统定位蓝点
        val myLocationStyle = MyLocationStyle()
        // 自定义精度范围的圆形边框颜色
        myLocationStyle.strokeColor(Color.argb(0, 0, 0, 0))
        // 设置圆形的填充颜色
        myLocationStyle.radiusFillColor(Color.argb(0, 0, 0, 0))
        // Location updates are requested every 2000 ms.
        myLocationStyle.interval(2000)
        //定位类型
        myLocationStyle.myLocationType(5)
        // 将自定义的 myLocationStyle 对象添加到地图上
        mapView.map.setMyLocationStyle(myLocationStyle)
        //定位数据改变回调
        mapView.map.setOnMyLocationChangeListener {

        }
        mapView.map.isMyLocationEnabled = true // 设置为true表示显示定位层并可触发定位，false表示隐藏定位层并不可触发定位，默认是false
    }

    override fun orbitPreordainResponse(data: ResultBean<ArrayList<OrbitPreordainResponse>>) {
        // Only code 0 redraws the track. Any other code leaves the current track on the map, as a
        // failure does.
        if (data.code == 0) {
            loadMap(data.data)
        }
    }

    override fun onRequestBegin(presenter: Any?) {

    }

    override fun onRequestFinish(presenter: Any?) {

    }

    override fun onFail(presenter: Any?, msg: String?) {

    }

    override fun onResume() {
        super.onResume()
        mapView.onResume()
    }

    override fun onPause() {
        super.onPause()
        mapView.onPause()
    }

    override fun onDestroy() {
        super.onDestroy()
        mapView.onDestroy()
        orbitPreordainPresenter.unBindView()
    }
}
