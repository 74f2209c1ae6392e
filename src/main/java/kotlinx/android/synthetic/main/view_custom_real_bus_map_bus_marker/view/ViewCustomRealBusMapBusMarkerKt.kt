/*
 * Gives any View a tv_bus_plate property that looks up the TextView with R.id.tv_bus_plate through
 * KaceViewUtils every time it is read.
 */
package kotlinx.android.synthetic.main.view_custom_real_bus_map_bus_marker.view

import android.widget.TextView
import com.vellarex.ibd.smart.model.custom.bus.R
import com.kanyun.kace.KaceViewUtils

val android.view.View.`tv_bus_plate`: TextView
    get() = KaceViewUtils.findViewById(this, R.id.tv_bus_plate, android.widget.TextView::class.java)
