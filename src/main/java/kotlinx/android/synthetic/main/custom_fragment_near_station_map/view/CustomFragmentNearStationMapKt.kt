/*
 * Provides the near-station map layout's views as nullable extension properties on any View. It
 * serves code that holds an inflated root view rather than the Activity or Fragment. Each getter
 * calls KaceViewUtils.findViewById from the receiver with a fixed R.id and class on every access.
 * The names match the Activity and Fragment properties in the parent package, so imports decide
 * which set a call uses.
 */
@file:JvmName("CustomFragmentNearStationMapKt")

package kotlinx.android.synthetic.main.custom_fragment_near_station_map.view

import android.view.View
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView

import com.amap.api.maps.MapView
import com.vellarex.ibd.smart.model.custom.bus.R
import com.google.android.material.button.MaterialButton
import com.google.android.material.floatingactionbutton.FloatingActionButton
import com.kanyun.kace.KaceViewUtils

public inline val View.mapView: MapView?
    get() = KaceViewUtils.findViewById(this, R.id.mapView, MapView::class.java)

public inline val View.tvMarkerTitle: TextView?
    get() = KaceViewUtils.findViewById(this, R.id.tvMarkerTitle, TextView::class.java)

public inline val View.marker: ImageView?
    get() = KaceViewUtils.findViewById(this, R.id.marker, ImageView::class.java)

public inline val View.actionBtn: FloatingActionButton?
    get() = KaceViewUtils.findViewById(this, R.id.actionBtn, FloatingActionButton::class.java)

public inline val View.ll_bottom_menu: LinearLayout?
    get() = KaceViewUtils.findViewById(this, R.id.ll_bottom_menu, LinearLayout::class.java)

public inline val View.tvAddress: TextView?
    get() = KaceViewUtils.findViewById(this, R.id.tvAddress, TextView::class.java)

public inline val View.btn: MaterialButton?
    get() = KaceViewUtils.findViewById(this, R.id.btn, MaterialButton::class.java)
