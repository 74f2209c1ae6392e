/*
 * Exposes tv_station_name on any View, fetching the TextView with that resource id through
 * KaceViewUtils on every read.
 */
package kotlinx.android.synthetic.main.custom_real_bus_map_near_station.view

import android.view.View
import android.widget.TextView
import com.vellarex.ibd.smart.model.custom.bus.R
import com.kanyun.kace.KaceViewUtils

public val View.tv_station_name: TextView
    get() = KaceViewUtils.findViewById(this, R.id.tv_station_name, TextView::class.java)
