/*
 * Builds the icon for a start or end station marker from the shared marker layout and sets the
 * name in both the title row and the name label. Type 1 gets the start icon and, depending on
 * isShowTitle, shows either the title row or a themed name label. Any other type gets the end icon
 * and a red label.
 */
package com.vellarex.ibd.smart.model.custom.bus.modular.customized.dynamic.passenger

import android.content.Context
import android.view.View
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import com.vellarex.customize.bus.http.bean.Station
import com.vellarex.ibd.smart.model.custom.bus.R

/**
 * 站点Marker布局
 */
class ChoseStationMarkerView(context: Context, val station: Station, val type: Int, isNavi: Boolean = false,
                             isShowTitle: Boolean = false): LinearLayout(context) {
    init {
        inflate(context, R.layout.item_custom_station_marker_view, this)
        findViewById<TextView>(R.id.name).text = station.stationName
        findViewById<TextView>(R.id.station_name_tv).text = station.stationName
        // isNavi and isShowTitle take effect only for type 1.
        if (type == 1){
            if(isShowTitle){
                findViewById<LinearLayout>(R.id.ll_title_name).visibility = View.VISIBLE
                findViewById<TextView>(R.id.station_name_tv).visibility = View.GONE
            }else{
                findViewById<TextView>(R.id.station_name_tv).setBackgroundResource(R.drawable.base_bg_theme_radius_8)
                findViewById<TextView>(R.id.station_name_tv).visibility = View.VISIBLE
                findViewById<LinearLayout>(R.id.ll_title_name).visibility = View.GONE
            }
            findViewById<ImageView>(R.id.iv_marker).setImageResource(R.drawable.custom_icon_dynamic_station_start)
            if (isNavi){
                // Replaces the name set above with the name plus a navigation hint; when the title
                // row is shown instead, this label is hidden.
                findViewById<TextView>(R.id.station_name_tv).text = station.stationName + "(点击导航)"
            }
        }else{
            findViewById<ImageView>(R.id.iv_marker).setImageResource(R.drawable.custom_icon_dynamic_station_end)
            // station_name_tv's visibility is not set here, so it keeps the layout's default.
            findViewById<TextView>(R.id.station_name_tv).setBackgroundResource(R.drawable.base_bg_red_radius_8)
            findViewById<LinearLayout>(R.id.ll_title_name).visibility = View.GONE
        }
    }
}
