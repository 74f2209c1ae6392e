/*
 * Offers the same eight widgets of custom_fragment_originate_recruit_info as properties on any
 * View, for code that holds the inflated view rather than an Activity or Fragment. Each getter
 * calls KaceViewUtils.findViewById with the widget's id and class on every read. No caching is
 * kept in this file.
 */
package kotlinx.android.synthetic.main.custom_fragment_originate_recruit_info.view

import android.view.View
import android.widget.Button
import android.widget.TextView

import com.amap.api.maps.MapView
import com.vellarex.ibd.smart.model.custom.bus.R
import com.google.android.material.imageview.ShapeableImageView
import com.kanyun.kace.KaceViewUtils

public val View.mapView: MapView get() {
  return KaceViewUtils.findViewById(this, R.id.mapView, MapView::class.java) }

public val View.iv_icon: ShapeableImageView get() {
  return KaceViewUtils.findViewById(this, R.id.iv_icon, ShapeableImageView::class.java) }

public val View.tv_start_line: TextView get() {
  return KaceViewUtils.findViewById(this, R.id.tv_start_line, TextView::class.java) }

public val View.tv_end_line: TextView get() {
  return KaceViewUtils.findViewById(this, R.id.tv_end_line, TextView::class.java) }

public val View.tv_time: TextView get() {
  return KaceViewUtils.findViewById(this, R.id.tv_time, TextView::class.java) }

public val View.tv_num: TextView get() {
  return KaceViewUtils.findViewById(this, R.id.tv_num, TextView::class.java) }

public val View.btn_sign_up: Button get() {
  return KaceViewUtils.findViewById(this, R.id.btn_sign_up, Button::class.java) }

/**
 * Like mapView and the others, this getter needs the receiver to be a view that contains the id,
 * such as the view inflated from this layout.
 */
public val View.button: Button get() {
  return KaceViewUtils.findViewById(this, R.id.button, Button::class.java) }
