/*
 * Gives any View typed properties for the same six ids. Each one is found by
 * KaceViewUtils.findViewById, starting from the receiver view and using the given id and class.
 * Because the getters are inline, every access makes a fresh call. No cast to
 * AndroidExtensionsBase happens, so the receiver needs no particular base type.
 */
package kotlinx.android.synthetic.main.custom_fragment_search_sites.view

import android.view.View
import android.widget.EditText
import android.widget.ImageView
import android.widget.TextView

import androidx.constraintlayout.widget.ConstraintLayout
import androidx.recyclerview.widget.RecyclerView

import com.amap.api.maps.MapView
import com.vellarex.ibd.smart.model.custom.bus.R
import com.kanyun.kace.KaceViewUtils

public inline val View.mapView: MapView
    get() = KaceViewUtils.findViewById(this, R.id.mapView, MapView::class.java)

public inline val View.cl: ConstraintLayout
    get() = KaceViewUtils.findViewById(this, R.id.cl, ConstraintLayout::class.java)

public inline val View.imageView2: ImageView
    get() = KaceViewUtils.findViewById(this, R.id.imageView2, ImageView::class.java)

public inline val View.fg_route_search_point_edt: EditText
    get() = KaceViewUtils.findViewById(this, R.id.fg_route_search_point_edt, EditText::class.java)

public inline val View.rl_clean: TextView
    get() = KaceViewUtils.findViewById(this, R.id.rl_clean, TextView::class.java)

/**
 * The search starts from the receiver view, so the RecyclerView id has to lie within that view's
 * hierarchy.
 */
public inline val View.recyclerView: RecyclerView
    get() = KaceViewUtils.findViewById(this, R.id.recyclerView, RecyclerView::class.java)
