/*
 * Builds the marker icon for one station by inflating the marker item layout into this
 * LinearLayout and showing the station name in station_name_tv.
 */
package com.vellarex.ibd.smart.model.custom.bus.modular.customized.dynamic.map

import android.content.Context
import android.widget.LinearLayout
import android.widget.TextView
import com.vellarex.customize.bus.http.bean.Station
import com.vellarex.ibd.smart.model.custom.bus.R

/**
 * 站点Marker布局
 */
class StationMarkerView(context: Context, val station: Station) : LinearLayout(context){
    init {
        inflate(context, R.layout.item_custom_station_marker_view, this)
        findViewById<TextView>(R.id.station_name_tv).text = station.stationName
    }
}
