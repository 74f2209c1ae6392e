/*
 * Adds read-only properties to any View that find a child by layout id and return it as a map
 * view, text views, a list or a button. Each read calls KaceViewUtils.findViewById with the
 * receiver, the id from R.id and the expected class.
 */
package kotlinx.android.synthetic.main.custom_fragment_switch_operation_area.view

import android.view.View
import android.widget.TextView

import androidx.recyclerview.widget.RecyclerView

import com.amap.api.maps.MapView
import com.vellarex.ibd.smart.model.custom.bus.R
import com.google.android.material.button.MaterialButton
import com.kanyun.kace.KaceViewUtils

/**
 * The getter is inline, so this lookup call is copied into every call site instead of being
 * invoked through an accessor.
 */
public val View.mapView: MapView
    inline get() = KaceViewUtils.findViewById(this, R.id.mapView, MapView::class.java)

public val View.tv1: TextView
    inline get() = KaceViewUtils.findViewById(this, R.id.tv1, TextView::class.java)

public val View.tv_quantity: TextView
    inline get() = KaceViewUtils.findViewById(this, R.id.tv_quantity, TextView::class.java)

public val View.recyclerView: RecyclerView
    inline get() = KaceViewUtils.findViewById(this, R.id.recyclerView, RecyclerView::class.java)

public val View.btn: MaterialButton
    inline get() = KaceViewUtils.findViewById(this, R.id.btn, MaterialButton::class.java)
