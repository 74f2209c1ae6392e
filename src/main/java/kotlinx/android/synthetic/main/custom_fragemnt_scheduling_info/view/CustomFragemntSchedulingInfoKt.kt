/*
 * Offers the same seven views as extension properties on any View, for code that holds an inflated
 * view rather than an Activity or Fragment. Each getter hands the receiver, an R.id and the
 * expected class to KaceViewUtils.findViewById, so the AndroidExtensionsBase cast is not needed
 * here.
 */
package kotlinx.android.synthetic.main.custom_fragemnt_scheduling_info.view

import android.view.View
import android.widget.TextView

import androidx.constraintlayout.widget.ConstraintLayout

import com.amap.api.maps.MapView
import com.vellarex.ibd.smart.model.custom.bus.R
import com.kanyun.kace.KaceViewUtils

public val View.cl_scheduling_map_parent: ConstraintLayout
    get() = KaceViewUtils.findViewById(this, R.id.cl_scheduling_map_parent, ConstraintLayout::class.java)

/**
 * The receiver view is the first argument, so the lookup starts from whichever view this is read
 * on.
 */
public val View.poiMap: MapView
    get() = KaceViewUtils.findViewById(this, R.id.poiMap, MapView::class.java)

public val View.tv_bus_status: TextView
    get() = KaceViewUtils.findViewById(this, R.id.tv_bus_status, TextView::class.java)

public val View.tv_driver_name: TextView
    get() = KaceViewUtils.findViewById(this, R.id.tv_driver_name, TextView::class.java)

public val View.tv_car_num: TextView
    get() = KaceViewUtils.findViewById(this, R.id.tv_car_num, TextView::class.java)

public val View.tv_driver_phone: TextView
    get() = KaceViewUtils.findViewById(this, R.id.tv_driver_phone, TextView::class.java)

public val View.tv_reservation_time: TextView
    get() = KaceViewUtils.findViewById(this, R.id.tv_reservation_time, TextView::class.java)
