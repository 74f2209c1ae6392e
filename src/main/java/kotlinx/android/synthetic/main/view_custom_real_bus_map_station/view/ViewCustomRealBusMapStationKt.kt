/*
 * Gives any View a tv_station_name property that looks up the TextView with that id through
 * KaceViewUtils on every read.
 */
package kotlinx.android.synthetic.main.view_custom_real_bus_map_station.view

import android.widget.TextView
import com.vellarex.ibd.smart.model.custom.bus.R
import com.kanyun.kace.KaceViewUtils

val android.view.View.`tv_station_name`: TextView
    get() = KaceViewUtils.findViewById(this, R.id.tv_station_name, android.widget.TextView::class.java)
