/*
 * Gives any View read access to five TextViews by id. Each getter passes the receiver, one R.id
 * constant and TextView::class.java to KaceViewUtils.findViewById.
 */
package kotlinx.android.synthetic.main.custom_view_real_bus_ticket.view

import android.view.View
import android.widget.TextView
import com.vellarex.ibd.smart.model.custom.bus.R
import com.kanyun.kace.KaceViewUtils

/**
 * Nothing is stored in this file, so every read makes a fresh findViewById call.
 */
public val View.tv_hint: TextView
    get() = KaceViewUtils.findViewById(this, R.id.tv_hint, TextView::class.java)

public val View.tv_car_number: TextView
    get() = KaceViewUtils.findViewById(this, R.id.tv_car_number, TextView::class.java)

public val View.tv_bus_info: TextView
    get() = KaceViewUtils.findViewById(this, R.id.tv_bus_info, TextView::class.java)

public val View.tv_buy: TextView
    get() = KaceViewUtils.findViewById(this, R.id.tv_buy, TextView::class.java)

public val View.tv_station_name: TextView
    get() = KaceViewUtils.findViewById(this, R.id.tv_station_name, TextView::class.java)
