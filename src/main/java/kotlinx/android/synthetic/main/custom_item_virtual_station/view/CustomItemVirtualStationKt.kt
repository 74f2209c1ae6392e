/*
 * Exposes the child views of the virtual-station item layout as typed extension properties on any
 * View. Each getter hands the receiver, an id from the bus module's R class and the expected class
 * to KaceViewUtils.findViewById, and returns the result. The getters are inline and keep no
 * backing field, so every read repeats the lookup from the receiver. Code that reads one property
 * many times, for example while binding a list item, may keep the result in a local.
 */
package kotlinx.android.synthetic.main.custom_item_virtual_station.view

import android.view.View
import android.widget.ImageView
import android.widget.TextView
import com.vellarex.ibd.smart.model.custom.bus.R
import com.vellarex.ibd.smart.model.custom.bus.virtualstation.VirtualStationView
import com.kanyun.kace.KaceViewUtils

val android.view.View.iv1: android.widget.ImageView
    inline get() = KaceViewUtils.findViewById(this, R.id.iv1, ImageView::class.java)
val android.view.View.tv_line_name: android.widget.TextView
    inline get() = KaceViewUtils.findViewById(this, R.id.tv_line_name, TextView::class.java)
val android.view.View.tv_seq: android.widget.TextView
    inline get() = KaceViewUtils.findViewById(this, R.id.tv_seq, TextView::class.java)
val android.view.View.tv_mileage: android.widget.TextView
    inline get() = KaceViewUtils.findViewById(this, R.id.tv_mileage, TextView::class.java)
val android.view.View.tv1: android.widget.TextView
    inline get() = KaceViewUtils.findViewById(this, R.id.tv1, TextView::class.java)
val android.view.View.tv_last_station_name: android.widget.TextView
    inline get() = KaceViewUtils.findViewById(this, R.id.tv_last_station_name, TextView::class.java)
val android.view.View.tv2: android.widget.TextView
    inline get() = KaceViewUtils.findViewById(this, R.id.tv2, TextView::class.java)
val android.view.View.tv_operation_time: android.widget.TextView
    inline get() = KaceViewUtils.findViewById(this, R.id.tv_operation_time, TextView::class.java)
val android.view.View.tv3: android.widget.TextView
    inline get() = KaceViewUtils.findViewById(this, R.id.tv3, TextView::class.java)
val android.view.View.tv_fares: android.widget.TextView
    inline get() = KaceViewUtils.findViewById(this, R.id.tv_fares, TextView::class.java)
/**
 * The class passed here is plain View, so this property offers no widget-specific members. Callers
 * cast the result if they need more.
 */
val android.view.View.divider: android.view.View
    inline get() = KaceViewUtils.findViewById(this, R.id.divider, View::class.java)
val android.view.View.virtual_station_view: com.vellarex.ibd.smart.model.custom.bus.virtualstation.VirtualStationView
    inline get() = KaceViewUtils.findViewById(this, R.id.virtual_station_view, VirtualStationView::class.java)
