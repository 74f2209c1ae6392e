/*
 * Same View-level tv_bus_plate lookup as the plain bus marker package, so importing both into one
 * file makes the name ambiguous.
 */
package kotlinx.android.synthetic.main.view_custom_real_bus_map_bus_marker_angle.view

import android.widget.TextView
import com.vellarex.ibd.smart.model.custom.bus.R
import com.kanyun.kace.KaceViewUtils

val android.view.View.`tv_bus_plate`: TextView
    get() = KaceViewUtils.findViewById(this, R.id.tv_bus_plate, android.widget.TextView::class.java)
