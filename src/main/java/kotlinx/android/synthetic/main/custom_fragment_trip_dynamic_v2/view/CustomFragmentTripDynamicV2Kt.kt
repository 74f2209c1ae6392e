/*
 * Provides typed lookups for the views of the custom_fragment_trip_dynamic_v2 layout, as extension
 * functions on any View. Each function passes the receiver, one R.id constant and the expected
 * class to KaceViewUtils.findViewById and returns its result, so callers get a MapView, TextView,
 * ImageView, LinearLayout, ConstraintLayout or MaterialButton without casting. Nothing is stored
 * here and the functions need no call order, so every call goes back to KaceViewUtils.
 */
package kotlinx.android.synthetic.main.custom_fragment_trip_dynamic_v2.view

import android.view.View
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView

import androidx.constraintlayout.widget.ConstraintLayout

import com.amap.api.maps.MapView
import com.vellarex.ibd.smart.model.custom.bus.R
import com.google.android.material.button.MaterialButton
import com.kanyun.kace.KaceViewUtils

/**
 * The receiver should be the inflated layout or one of its ancestors. The class argument fixes the
 * declared return type, so the id must name a view of that class in the layout.
 */
public fun View.getMapView(): MapView {
  val viewInternal = this
  return KaceViewUtils.findViewById(viewInternal, R.id.mapView, MapView::class.java)
}

public fun View.getLl(): LinearLayout {
  val viewInternal = this
  return KaceViewUtils.findViewById(viewInternal, R.id.ll, LinearLayout::class.java)
}

public fun View.getTv_line_name(): TextView {
  val viewInternal = this
  return KaceViewUtils.findViewById(viewInternal, R.id.tv_line_name, TextView::class.java)
}

public fun View.getTv_time(): TextView {
  val viewInternal = this
  return KaceViewUtils.findViewById(viewInternal, R.id.tv_time, TextView::class.java)
}

public fun View.getTv_base_line_first_name(): TextView {
  val viewInternal = this
  return KaceViewUtils.findViewById(viewInternal, R.id.tv_base_line_first_name, TextView::class.java)
}

/**
 * The names cl, ll and linearLayout9 are generic, so each getter is tied to its view only by the
 * R.id constant. Renaming an id in the layout XML means renaming the matching getter here.
 */
public fun View.getCl(): ConstraintLayout {
  val viewInternal = this
  return KaceViewUtils.findViewById(viewInternal, R.id.cl, ConstraintLayout::class.java)
}

public fun View.getCar_driver_carNo(): TextView {
  val viewInternal = this
  return KaceViewUtils.findViewById(viewInternal, R.id.car_driver_carNo, TextView::class.java)
}

public fun View.getImageView21(): ImageView {
  val viewInternal = this
  return KaceViewUtils.findViewById(viewInternal, R.id.imageView21, ImageView::class.java)
}

public fun View.getCar_driver_name(): TextView {
  val viewInternal = this
  return KaceViewUtils.findViewById(viewInternal, R.id.car_driver_name, TextView::class.java)
}

public fun View.getImageView22(): ImageView {
  val viewInternal = this
  return KaceViewUtils.findViewById(viewInternal, R.id.imageView22, ImageView::class.java)
}

public fun View.getIv_gif(): ImageView {
  val viewInternal = this
  return KaceViewUtils.findViewById(viewInternal, R.id.iv_gif, ImageView::class.java)
}

public fun View.getLinearLayout9(): LinearLayout {
  val viewInternal = this
  return KaceViewUtils.findViewById(viewInternal, R.id.linearLayout9, LinearLayout::class.java)
}

/**
 * The three MaterialButton getters differ only in id. When changing one, keep the class argument
 * in step with that view's type in the layout.
 */
public fun View.getCall_driver_phone(): MaterialButton {
  val viewInternal = this
  return KaceViewUtils.findViewById(viewInternal, R.id.call_driver_phone, MaterialButton::class.java)
}

public fun View.getCall_cus_phone(): MaterialButton {
  val viewInternal = this
  return KaceViewUtils.findViewById(viewInternal, R.id.call_cus_phone, MaterialButton::class.java)
}

public fun View.getCancel_order(): MaterialButton {
  val viewInternal = this
  return KaceViewUtils.findViewById(viewInternal, R.id.cancel_order, MaterialButton::class.java)
}
