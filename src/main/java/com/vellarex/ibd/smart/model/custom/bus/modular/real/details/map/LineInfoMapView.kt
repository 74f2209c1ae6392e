/*
 * Hosts an AMap MapView for one bus line and keeps six overlays on it: stations, route line, the
 * highlighted nearest station, bus positions with or without heading, and traffic. The host must
 * forward onCreate, onResume, onPause and onDestroyView to the map. Line data comes in through
 * setLineDetailsInfo, and setCurrentStation and setBusPosition then refresh it. A selected station
 * is drawn by the near-station overlay and hidden from the station overlay, and a tapped station
 * flows back out through the StationChangedListener.
 */
package com.vellarex.ibd.smart.model.custom.bus.modular.real.details.map

import android.content.Context
import android.os.Bundle
import android.util.AttributeSet
import android.view.MotionEvent
import android.widget.FrameLayout

import com.amap.api.maps.CameraUpdateFactory
import com.amap.api.maps.model.LatLng
import com.vellarex.customize.bus.http.bean.BusPositionBean
import com.vellarex.customize.bus.http.bean.BusStation
import com.vellarex.customize.bus.http.bean.LineDetailsInfoBean
import com.vellarex.customize.bus.http.bean.LineTrafficBean
import com.vellarex.customize.bus.http.bean.getLatLng
import com.vellarex.ibd.base.model.base.setBaseSetting
import com.vellarex.ibd.base.model.cache.UserLocationCache
import com.vellarex.ibd.base.model.config.realBusMapAngle
import com.vellarex.ibd.base.model.util.dp2px
import com.vellarex.ibd.base.model.util.LogUtil
import com.vellarex.ibd.base.model.util.toIntSafely
import com.vellarex.ibd.smart.model.custom.bus.R
import com.vellarex.ibd.smart.model.custom.bus.modular.overlay.LineOverlay
import com.vellarex.ibd.smart.model.custom.bus.modular.overlay.TrafficLineOverlay
import com.vellarex.ibd.smart.model.custom.bus.modular.real.details.StationChangedListener
import kotlinx.android.synthetic.main.view_custom_line_info_map.view.*

class LineInfoMapView(context: Context, attrs: AttributeSet?, defStyleAttr: Int) :
    FrameLayout(context, attrs, defStyleAttr) {

    constructor(context: Context) : this(context, null)

    constructor(context: Context, attrs: AttributeSet?) : this(context, attrs, 0)

    // Set once the map reports it has loaded; until then onPositionCompensation does nothing.
    private var loaded = false
    private var lineDetailsInfo: LineDetailsInfoBean? = null
    private val stationOverlay: StationOverlay
    private val lineOverlay: LineOverlay
    private val nearStationOverlay: NearStationOverlay
    private val busPositionOverlay: BusPositionOverlay
    private val busPositionAngleOverlay: BusPositionAngle
    private val trafficOverlay: TrafficLineOverlay

    private val busPositionList = arrayListOf<BusPositionBean>()

    // Layout state supplied by the host; only the value 1 shifts the camera center in
    // onPositionCompensation.
    private var mapShowStatus = 0

    private var showInfo = true

    // Seq of the selected station as an Int, -1 until one is set; it lets a tap on the already
    // selected station be ignored.
    private var currentSeq = -1

    private var isMove = false

    private var stationChangedListener: StationChangedListener? = null

    fun setStationChangedListener(listener: StationChangedListener) {
        this.stationChangedListener = listener
    }

    // Seq of the last station as an Int, or 0 when no details or no station list are set.
    fun getLastStationSeq(): Int {
        return lineDetailsInfo?.lineStationList?.last()?.seq?.toIntSafely() ?: 0
    }

    init {
        inflate(context, R.layout.view_custom_line_info_map, this)
        stationOverlay = StationOverlay(mapView)
        lineOverlay = LineOverlay(mapView)
        nearStationOverlay = NearStationOverlay(mapView)
        busPositionOverlay = BusPositionOverlay(mapView)
        busPositionAngleOverlay = BusPositionAngle(mapView)
        trafficOverlay = TrafficLineOverlay(mapView)
    }

    // Must run before the other methods use the map; the camera starts at the cached user location
    // at zoom 14.
    fun onCreate(savedInstanceState: Bundle?) {
        mapView.onCreate(savedInstanceState)
        mapView.setBaseSetting()
        mapView.map.animateCamera(
            CameraUpdateFactory.newLatLngZoom(
                UserLocationCache.getLocationLatLng(), 14f
            )
        )
        mapView.map.setOnMapTouchListener {
            if (it.action == MotionEvent.ACTION_UP) {
                if (isMove) {
                    isMove = false
                }


                // Names show only at zoom 14.5 or more, and markers are rebuilt only when that
                // state flips: ending a gesture at zoom 14 with names on hides them, and a second
                // gesture at 14 redraws nothing.
                if (mapView.map.cameraPosition.zoom < 14.5) {
                    if (stationOverlay.showInfo) {
                        stationOverlay.showInfo = false
                        stationOverlay.addToMap()
                    }
                } else {
                    if (!stationOverlay.showInfo) {
                        stationOverlay.showInfo = true
                        stationOverlay.addToMap()
                    }
                }

                LogUtil.i("当前比例一个像素的点 = 实际 ${mapView.map.scalePerPixel}米")
            } else if (it.action == MotionEvent.ACTION_MOVE) {
                isMove = true
            }
        }
        // Markers tagged with a BusStation select that station and notify the listener; other tags
        // are ignored, and returning true consumes the tap.
        mapView.map.setOnMarkerClickListener { marker ->
            when (val tag = marker.`object`) {
                is BusStation -> {
                    if (tag.seq.toIntSafely() != currentSeq) {
                        setCurrentStation(tag)
                        stationChangedListener?.onStationChanged(tag)
                    }
                }
            }
            true
        }
        mapView.map.setOnMapLoadedListener {
            LogUtil.i("Map is Loaded")
            loaded = true

            // LOGO 距离底部的距离 = 地图高度 - 100dp
            val uiSettings = mapView.map.uiSettings
            val height = mapView.height
            // Example: a 1600 px tall map at density 3 turns 100dp into 300 px, so the margin is
            // 1300 px.
            uiSettings.logoBottomMargin = height - context.dp2px(100f).toInt()
        }
    }

    fun onResume() {
        mapView.onResume()
    }

    fun onPause() {
        mapView.onPause()
    }

    fun onDestroyView() {
        mapView.onDestroy()
    }

    // Station markers are redrawn at once; the route line gets plain coordinates, while the
    // heading overlay gets the raw map points as its trace.
    fun setLineDetailsInfo(lineDetailsInfo: LineDetailsInfoBean) {
        this.lineDetailsInfo = lineDetailsInfo
        stationOverlay.setData(lineDetailsInfo.lineStationList)
        lineOverlay.setData(lineDetailsInfo.lineMapList.map { it.getLatLng() })
        busPositionAngleOverlay.setTrace(lineDetailsInfo.lineMapList)
    }

    fun setCurrentStation(station: BusStation?) {
        if (station != null) {
            LogUtil.i("HANKUN", "设置最近站点" + station.stationName)
            nearStationOverlay.nearStation = station
            currentSeq = station.seq.toIntSafely()
            // Seq minus one is used as the list index to hide, so seq 3 hides the marker at index
            // 2 and leaves that spot to the near-station marker.
            refreshStation(currentSeq - 1)

            onPositionCompensation()
        }
    }

    fun setLineTraffic(bean: List<LineTrafficBean>) {
    }

    // The list is replaced, not merged, and the realBusMapAngle config picks the heading overlay
    // or the plain position overlay.
    fun setBusPosition(src: List<BusPositionBean>) {
        LogUtil.i("LineDetails", "地图车辆位置刷新")
        busPositionList.clear()
        busPositionList.addAll(src)
        if (realBusMapAngle) {
            busPositionAngleOverlay.setPosition(busPositionList)
        } else {
            busPositionOverlay.setPosition(busPositionList)
        }
    }

    private fun refreshStation(currentSeq: Int) {
        stationOverlay.refreshStation(currentSeq)
    }

    fun onMapShowStatusChanged(status: Int) {
        this.mapShowStatus = status
        onPositionCompensation()
    }

    // Recenters on the nearest station, but only after the map has loaded and once a station is
    // set.
    private fun onPositionCompensation() {
        if (!loaded) return
        val nearStation = nearStationOverlay.nearStation ?: return
        // 状态为 1 时，将中心点向南偏移地图高度的 1/5
        var position = nearStation.getLatLng()
        if (mapShowStatus == 1) {
            val offsetY = 5
            val offsetStatus = mapView.height / offsetY

            // 当前比例一个像素多少米
            val scalePerPixel = mapView.map.scalePerPixel

            // 偏移距离换算为纬度（按 1 公里约 0.01 度）
            val offset = scalePerPixel * offsetStatus / 1000 * 0.01

            position = LatLng(position.latitude - offset, position.longitude)
        }

        // The current zoom is reused so that recentering keeps the user's zoom level.
        val currentLevel = mapView.map.cameraPosition.zoom
        mapView.map.animateCamera(
            CameraUpdateFactory.newLatLngZoom(
                position, currentLevel
            )
        )
    }


}
