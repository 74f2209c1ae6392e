/*
 * Inflates custom_item_station_view into this LinearLayout and shows the station's name;
 * StationOverlay renders it to a bitmap for a marker icon.
 */
package com.vellarex.ibd.smart.model.custom.bus.modular.order.scheduling

import android.content.Context
import android.widget.LinearLayout
import android.widget.TextView

import com.vellarex.customize.bus.http.bean.OrbitPreordainResponse
import com.vellarex.ibd.smart.model.custom.bus.R

class StationView : LinearLayout {
    val station: OrbitPreordainResponse
    constructor(context: Context, trackPreconceived: OrbitPreordainResponse) : super(context) {
        inflate(context, R.layout.custom_item_station_view, this)
        station = trackPreconceived
        findViewById<TextView>(R.id.station_name_tv).text = trackPreconceived.stationName
    }
}
