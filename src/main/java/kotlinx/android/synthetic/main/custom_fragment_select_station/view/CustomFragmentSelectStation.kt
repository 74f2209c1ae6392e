/*
 * Lets any View get typed children of one layout. Each extension property below passes its
 * receiver, one R.id value and a widget class to KaceViewUtils.findViewById, then returns the
 * result as that class. No property holds state. Kotlin extension properties have no backing
 * field, so every read runs the lookup again, and the receiver must be a view whose subtree
 * contains the id. Callers choose this set by importing from this package. The same-named set in
 * the v2 package gives some of these ids different types.
 */
package kotlinx.android.synthetic.main.custom_fragment_select_station.view

import android.view.View
import android.widget.Button
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.recyclerview.widget.RecyclerView
import com.amap.api.maps.MapView
import com.vellarex.ibd.smart.model.custom.bus.R
import com.google.android.material.button.MaterialButton

/**
 * Typed as the AMap MapView, so callers can use map methods without a cast. The class argument
 * passed to the lookup must match this declared type.
 */
val View.mapView: MapView
  get() {
    return com.kanyun.kace.KaceViewUtils.findViewById(this, R.id.mapView, MapView::class.java)
  }

val View.tv_search: TextView
  get() {
    return com.kanyun.kace.KaceViewUtils.findViewById(this, R.id.tv_search, TextView::class.java)
  }

val View.iv_center: ImageView
  get() {
    return com.kanyun.kace.KaceViewUtils.findViewById(this, R.id.iv_center, ImageView::class.java)
  }

val View.station_name_tv: TextView
  get() {
    return com.kanyun.kace.KaceViewUtils.findViewById(this, R.id.station_name_tv, TextView::class.java)
  }

val View.cl_hot_station: ConstraintLayout
  get() {
    return com.kanyun.kace.KaceViewUtils.findViewById(this, R.id.cl_hot_station, ConstraintLayout::class.java)
  }

val View.iv1: ImageView
  get() {
    return com.kanyun.kace.KaceViewUtils.findViewById(this, R.id.iv1, ImageView::class.java)
  }

val View.iv2: ImageView
  get() {
    return com.kanyun.kace.KaceViewUtils.findViewById(this, R.id.iv2, ImageView::class.java)
  }

val View.tv_station_name: TextView
  get() {
    return com.kanyun.kace.KaceViewUtils.findViewById(this, R.id.tv_station_name, TextView::class.java)
  }

/**
 * btn_more and btn_close are typed MaterialButton, while tv_commit below is a plain Button even
 * though its name starts with tv_.
 */
val View.btn_more: MaterialButton
  get() {
    return com.kanyun.kace.KaceViewUtils.findViewById(this, R.id.btn_more, MaterialButton::class.java)
  }

val View.ll_hot: LinearLayout
  get() {
    return com.kanyun.kace.KaceViewUtils.findViewById(this, R.id.ll_hot, LinearLayout::class.java)
  }

val View.cl_hot_station_list: ConstraintLayout
  get() {
    return com.kanyun.kace.KaceViewUtils.findViewById(this, R.id.cl_hot_station_list, ConstraintLayout::class.java)
  }

val View.rv_hot_station: RecyclerView
  get() {
    return com.kanyun.kace.KaceViewUtils.findViewById(this, R.id.rv_hot_station, RecyclerView::class.java)
  }

val View.btn_close: MaterialButton
  get() {
    return com.kanyun.kace.KaceViewUtils.findViewById(this, R.id.btn_close, MaterialButton::class.java)
  }

val View.linearLayout6: LinearLayout
  get() {
    return com.kanyun.kace.KaceViewUtils.findViewById(this, R.id.linearLayout6, LinearLayout::class.java)
  }

val View.tv_station: TextView
  get() {
    return com.kanyun.kace.KaceViewUtils.findViewById(this, R.id.tv_station, TextView::class.java)
  }

val View.tv10: TextView
  get() {
    return com.kanyun.kace.KaceViewUtils.findViewById(this, R.id.tv10, TextView::class.java)
  }

val View.tv11: TextView
  get() {
    return com.kanyun.kace.KaceViewUtils.findViewById(this, R.id.tv11, TextView::class.java)
  }

val View.tv12: TextView
  get() {
    return com.kanyun.kace.KaceViewUtils.findViewById(this, R.id.tv12, TextView::class.java)
  }

val View.tv13: TextView
  get() {
    return com.kanyun.kace.KaceViewUtils.findViewById(this, R.id.tv13, TextView::class.java)
  }

/**
 * Declared here as Button but as MaterialButton in the v2 package. Code that switches between the
 * two imports sees a different static type for the same id.
 */
val View.tv_commit: Button
  get() {
    return com.kanyun.kace.KaceViewUtils.findViewById(this, R.id.tv_commit, Button::class.java)
  }
