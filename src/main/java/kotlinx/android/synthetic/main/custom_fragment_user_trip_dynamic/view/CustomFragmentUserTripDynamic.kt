/*
 * Gives any View typed, read-only properties for the children of the
 * custom_fragment_user_trip_dynamic layout: one MapView, four TextViews for line and driver
 * details, two ImageViews, two LinearLayouts and three MaterialButtons. Each property is a getter
 * with no backing field, so every read calls KaceViewUtils.findViewById again with the receiver,
 * the R.id constant and the expected class, and nothing is stored between reads.
 */
package kotlinx.android.synthetic.main.custom_fragment_user_trip_dynamic.view

import android.view.View
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import com.amap.api.maps.MapView
import com.vellarex.ibd.smart.model.custom.bus.R
import com.google.android.material.button.MaterialButton
import com.kanyun.kace.KaceViewUtils

/**
 * Each read of mapView repeats the lookup, so code that uses it often can keep the returned
 * MapView in a local.
 */
public val View.mapView: MapView
    get() = KaceViewUtils.findViewById(this, R.id.mapView, MapView::class.java)

public val View.ll: LinearLayout
    get() = KaceViewUtils.findViewById(this, R.id.ll, LinearLayout::class.java)

public val View.tv_line_name: TextView
    get() = KaceViewUtils.findViewById(this, R.id.tv_line_name, TextView::class.java)

public val View.tv_base_line_first_name: TextView
    get() = KaceViewUtils.findViewById(this, R.id.tv_base_line_first_name, TextView::class.java)

public val View.car_driver_carNo: TextView
    get() = KaceViewUtils.findViewById(this, R.id.car_driver_carNo, TextView::class.java)

public val View.imageView21: ImageView
    get() = KaceViewUtils.findViewById(this, R.id.imageView21, ImageView::class.java)

public val View.car_driver_name: TextView
    get() = KaceViewUtils.findViewById(this, R.id.car_driver_name, TextView::class.java)

public val View.imageView22: ImageView
    get() = KaceViewUtils.findViewById(this, R.id.imageView22, ImageView::class.java)

public val View.linearLayout9: LinearLayout
    get() = KaceViewUtils.findViewById(this, R.id.linearLayout9, LinearLayout::class.java)

/**
 * The three buttons all pass MaterialButton::class.java; if a widget's type changes in the layout,
 * change the class argument and the declared property type together.
 */
public val View.call_driver_phone: MaterialButton
    get() = KaceViewUtils.findViewById(this, R.id.call_driver_phone, MaterialButton::class.java)

public val View.call_cus_phone: MaterialButton
    get() = KaceViewUtils.findViewById(this, R.id.call_cus_phone, MaterialButton::class.java)

public val View.cancel_order: MaterialButton
    get() = KaceViewUtils.findViewById(this, R.id.cancel_order, MaterialButton::class.java)
