/*
 * Inflates the station marker layout into itself so that the overlay can render it as a bitmap
 * marker icon, and holds the station it was built for.
 */
package com.vellarex.ibd.smart.model.custom.bus.modular.customized.dynamic.station

import android.annotation.SuppressLint
import android.content.Context
import android.widget.LinearLayout
import com.vellarex.customize.bus.http.bean.Station
import com.vellarex.ibd.smart.model.custom.bus.R

@SuppressLint("ViewConstructor")
class DynamicStationMarkerView(context: Context, val station: Station) : LinearLayout(context) {

    init {
        inflate(context, R.layout.item_custom_dynamic_station_marker_view, this)
    }
}
