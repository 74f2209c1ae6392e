/*
 * Offers the poi_search layout's four ids as View extensions, for code that holds the inflated
 * view rather than its Activity or Fragment host. Each read calls KaceViewUtils.findViewById
 * again, and no cache is kept here.
 */
package kotlinx.android.synthetic.main.custom_fragment_dynamic_poi_search.view

import android.widget.EditText
import android.widget.ImageView

import androidx.recyclerview.widget.RecyclerView

import com.amap.api.maps.MapView
import com.vellarex.ibd.smart.model.custom.bus.R
import com.kanyun.kace.KaceViewUtils

public val android.view.View.mapView: com.amap.api.maps.MapView
    get() = KaceViewUtils.findViewById(this, R.id.mapView, MapView::class.java)

public val android.view.View.edt_search: android.widget.EditText
    get() = KaceViewUtils.findViewById(this, R.id.edt_search, EditText::class.java)

public val android.view.View.iv_clear: android.widget.ImageView
    get() = KaceViewUtils.findViewById(this, R.id.iv_clear, ImageView::class.java)

/**
 * Same id and type as the host-level recyclerView in the package without .view, but resolved
 * against the receiver view.
 */
public val android.view.View.recyclerView: androidx.recyclerview.widget.RecyclerView
    get() = KaceViewUtils.findViewById(this, R.id.recyclerView, RecyclerView::class.java)
