/*
 * Gives any View the station marker's tv_station_name and iv_station_icon, each found through
 * KaceViewUtils on every read.
 */
package kotlinx.android.synthetic.main.view_custom_station_marker.view

import android.widget.ImageView
import android.widget.TextView
import com.vellarex.ibd.smart.model.custom.bus.R
import com.kanyun.kace.KaceViewUtils

val android.view.View.`tv_station_name`: TextView
    get() = KaceViewUtils.findViewById(this, R.id.tv_station_name, android.widget.TextView::class.java)
/**
 * The ImageView class is passed along with the id for this lookup.
 */
val android.view.View.`iv_station_icon`: ImageView
    get() = KaceViewUtils.findViewById(this, R.id.iv_station_icon, android.widget.ImageView::class.java)
