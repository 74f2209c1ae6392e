/*
 * Draws bus stations as custom view markers on an AMap map and keeps one station highlighted as
 * the checked one. setStationList stores the list in date, and addToMap rebuilds every marker in
 * the unchecked style. setCheckStation and setCheckedMarker then swap single markers between the
 * normal and checked styles, finding them through the StationMap stored on each marker. A map
 * touch listener set up in init checks the zoom on each finger lift and redraws all markers when
 * the zoom crosses 14.5, hiding or showing the name labels. Markers live in markerList, which is
 * inherited from OverlayManager.
 */
package com.vellarex.ibd.smart.model.custom.bus.modular.real.station

import android.graphics.Color
import android.view.LayoutInflater
import android.view.MotionEvent
import android.view.View
import android.widget.ImageView
import android.widget.TextView

import com.amap.api.maps.MapView
import com.amap.api.maps.model.BitmapDescriptorFactory
import com.amap.api.maps.model.Marker
import com.amap.api.maps.model.MarkerOptions
import com.vellarex.customize.bus.http.bean.StationMap
import com.vellarex.customize.bus.http.bean.getLatLng
import com.vellarex.ibd.base.model.cache.UserLoginCache
import com.vellarex.ibd.base.model.util.LogUtil
import com.vellarex.ibd.smart.model.custom.bus.R
import com.vellarex.ibd.smart.model.custom.bus.modular.order.scheduling.OverlayManager

/**
 * 描述 :
 * 公交站点图层
 *
 */

class StationOverlay(mapView: MapView) : OverlayManager(mapView) {

    /**
     * Whether station name labels are drawn. It flips only when the zoom crosses the threshold, so
     * a redraw happens once per crossing and not on every touch.
     */
    private var showInfo: Boolean
    private var isMove: Boolean
    /**
     * Current station list. setStationList replaces it wholesale and addToMap redraws it from
     * scratch.
     */
    val date: ArrayList<StationMap>
    /**
     * Last station given the checked style. It stays null until setCheckStation runs, and only
     * this class can change it.
     */
    var checkedStation: StationMap? = null
        private set

    init {

        date = arrayListOf()
        isMove = false
        showInfo = true
        mapView.map.setOnMapTouchListener { motionEvent ->
            when (motionEvent?.action) {
                MotionEvent.ACTION_UP -> {
                    if (this.isMove) {
                        this.isMove = false

                    }
                    //当缩放倍数小于某个值后去掉lable标签
                    if (mapView.map.cameraPosition.zoom < 14.5f) {
                        // Below 14.5 the labels go away. The showInfo check means addToMap runs
                        // only on the first lift after a crossing: zooming 15 → 14 redraws, and a
                        // later 14 → 13 does not.
                        if (this.showInfo) {
                            this.showInfo = false
                            addToMap()
                        }
                    } else {
                        if (!this.showInfo) {
                            this.showInfo = true
                            addToMap()
                        }
                    }
                    LogUtil.i(
                        "当前比例一个像素的点 = 实际 "
                                + mapView.map.scalePerPixel + "米"
                    )
                }
                MotionEvent.ACTION_MOVE -> {
                    this.isMove = true

                }
            }
        }

    }

    /**
     * Copies the given items into date, so later changes to the caller's list do not affect the
     * overlay, then redraws.
     */
    fun setStationList(station: List<StationMap>) {
        this.date.clear()
        this.date.addAll(station)
        addToMap()
    }

    /**
     * Clears the old markers and draws every station unchecked, which drops any checked highlight;
     * setMarkStationTag reapplies it afterwards.
     */
    override fun addToMap() {

        if (mapView != null) {
            removeAllMarkers()
            for (station in date) {
                setStationMarker(station, false)
            }
        }
    }


    /**
     * Moves the highlight to nearStation, matching by stationId. Choosing the station that is
     * already checked does nothing, so no marker is rebuilt.
     */
    fun setCheckStation(nearStation: StationMap) {
        if (checkedStation == null) {
            setCheckedMarker(nearStation)
        } else {
            if (checkedStation!!.stationId != nearStation.stationId) {
                // 恢复上一个站点marker颜色
                rollBackMarker()
                setCheckedMarker(nearStation)
            }
        }
    }

    /**
     * Redraws all markers, then highlights the checked station again. setCheckStation must have
     * run first, because checkedStation is read with !!.
     */
    fun setMarkStationTag() {
        addToMap()
        setCheckedMarker(checkedStation!!)

    }

    /**
     * 选中站点marker的操作
     */
    private fun setCheckedMarker(station: StationMap) {
        // Replaces the station's marker rather than restyling it, because the look is baked into
        // the icon bitmap.
        removeMarker(station)
        setStationMarker(station, true)
        checkedStation = station
    }

    /**
     * Redraws the previously checked station's marker in the normal style. checkedStation itself
     * is left for the caller to overwrite.
     */
    private fun rollBackMarker() {
        if (checkedStation != null) {
            val tempStation = checkedStation
            removeMarker(tempStation!!)
            setStationMarker(tempStation, false)
        }
    }

    /**
     * Removes the first marker whose stored station has the same stationId. Every marker in
     * markerList is expected to carry a StationMap as its object.
     */
    private fun removeMarker(station: StationMap) {
        var index = 0
        for (marker in markerList) {
            val tempStation = marker.`object` as StationMap
            if (station.stationId == tempStation.stationId) {

                marker.remove()
                markerList.removeAt(index)
                // Returning right after removeAt stops the loop before the iterator reaches the
                // changed list.
                return

            }
            index++
        }
    }

    /**
     * Inflates the station layout and styles its label by station type and checked state. The view
     * is then turned into a bitmap icon and added as a marker.
     */
    private fun setStationMarker(station: StationMap, check: Boolean) {
        val stationSettingType = getStationSettingType(station)
        val mMarkLayout =
            LayoutInflater.from(mapView.context).inflate(R.layout.custom_real_bus_map_station, null)
        val tvPaneName = mMarkLayout.findViewById<TextView>(R.id.tv_station_name)
        if (showInfo) {
            tvPaneName.visibility = View.VISIBLE
        } else {
            tvPaneName.visibility = View.GONE
        }
        // Checked markers sit at z 8, above normal ones at 5, so an overlapping station cannot
        // hide the highlight.
        var zIndex: Float = if (check) 8.0f else 5.0f
        val ivStation = mMarkLayout.findViewById<ImageView>(R.id.imageView)
        // Type 0 keeps the layout's own image. Types 1 and 2 swap in the home or company icon and
        // add a name suffix.
        when (stationSettingType) {
            0 -> {
                tvPaneName.text = station.stationName
                if (check) {
                    tvPaneName.setTextColor(Color.WHITE)
                    tvPaneName.setBackgroundResource(R.drawable.bg_station_check)
                } else {
                    tvPaneName.setTextColor(mapView.context.resources.getColor(R.color.colorPrimary))
                    tvPaneName.setBackgroundResource(R.drawable.bg_station_normal)
                }
            }
            1 -> {
                tvPaneName.text = station.stationName + "(家)"
                ivStation.setImageResource(R.mipmap.custom_map_home_address)
                if (check) {
                    tvPaneName.setTextColor(Color.WHITE)
                    tvPaneName.setBackgroundResource(R.drawable.bg_station_quick_check)
                } else {
                    tvPaneName.setTextColor(Color.parseColor("#39B54A"))
                    tvPaneName.setBackgroundResource(R.drawable.bg_station_quick_normal)
                }
            }
            2 -> {
                tvPaneName.text = station.stationName + "(公司)"
                ivStation.setImageResource(R.mipmap.custom_map_company_address)
                if (check) {
                    tvPaneName.setTextColor(Color.WHITE)
                    tvPaneName.setBackgroundResource(R.drawable.bg_station_quick_check)
                } else {
                    tvPaneName.setTextColor(Color.parseColor("#39B54A"))
                    tvPaneName.setBackgroundResource(R.drawable.bg_station_quick_normal)
                }
            }
        }
        val markBitmap = BitmapDescriptorFactory.fromView(mMarkLayout)
        val markerOptions = MarkerOptions()
            .position(station.getLatLng())
            .icon(markBitmap)
            .zIndex(zIndex)
            .anchor(0.5f, 0.75f)
        val marker = aMap.addMarker(markerOptions)
        // Storing the station on the marker lets removeMarker find it later by stationId.
        marker.`object` = station
        markerList.add(marker)
    }

    /**
     * Returns 1 for the saved home address, 2 for the saved company address and 0 otherwise; if
     * both hold the same id, home wins.
     */
    private fun getStationSettingType(station: StationMap): Int {
        val home = UserLoginCache.getQuickAddress("quick_address_home")
        val company = UserLoginCache.getQuickAddress("quick_address_company")
        if (home != null && home.id == station.stationId) {
            return 1
        } else if (company != null && company.id == station.stationId) {
            return 2
        }
        return 0
    }


    override fun zoomToSpan() {
    }

}
