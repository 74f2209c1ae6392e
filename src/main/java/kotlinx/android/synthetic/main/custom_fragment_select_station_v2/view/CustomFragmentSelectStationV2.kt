/*
 * Gives typed children of a second select-station layout through the same pattern. Every property
 * forwards its receiver, an R.id from the bus module and a class token to
 * KaceViewUtils.findViewById, and returns that typed child. Many property names repeat those of
 * the sibling package. A file that star-imports both gets ambiguous references, so it must import
 * names singly or alias them. Nothing is cached here, and each read of a property repeats the
 * lookup on its receiver.
 */
package kotlinx.android.synthetic.main.custom_fragment_select_station_v2.view

import android.view.View
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.ProgressBar
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.recyclerview.widget.RecyclerView
import com.amap.api.maps.MapView
import com.vellarex.ibd.smart.model.custom.bus.R
import com.google.android.material.button.MaterialButton

/**
 * The lookup runs on each access. A method that reads mapView many times can keep the result in a
 * local.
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

val View.ll_station: LinearLayout
  get() {
    return com.kanyun.kace.KaceViewUtils.findViewById(this, R.id.ll_station, LinearLayout::class.java)
  }

val View.cl_distance: ConstraintLayout
  get() {
    return com.kanyun.kace.KaceViewUtils.findViewById(this, R.id.cl_distance, ConstraintLayout::class.java)
  }

val View.tv: TextView
  get() {
    return com.kanyun.kace.KaceViewUtils.findViewById(this, R.id.tv, TextView::class.java)
  }

val View.tv_distance: TextView
  get() {
    return com.kanyun.kace.KaceViewUtils.findViewById(this, R.id.tv_distance, TextView::class.java)
  }

val View.cl: ConstraintLayout
  get() {
    return com.kanyun.kace.KaceViewUtils.findViewById(this, R.id.cl, ConstraintLayout::class.java)
  }

val View.iv_station_image: ImageView
  get() {
    return com.kanyun.kace.KaceViewUtils.findViewById(this, R.id.iv_station_image, ImageView::class.java)
  }

val View.tv2: TextView
  get() {
    return com.kanyun.kace.KaceViewUtils.findViewById(this, R.id.tv2, TextView::class.java)
  }

val View.station_name_tv: TextView
  get() {
    return com.kanyun.kace.KaceViewUtils.findViewById(this, R.id.station_name_tv, TextView::class.java)
  }

val View.iv_arrow: ImageView
  get() {
    return com.kanyun.kace.KaceViewUtils.findViewById(this, R.id.iv_arrow, ImageView::class.java)
  }

val View.cl_hot_station: ConstraintLayout
  get() {
    return com.kanyun.kace.KaceViewUtils.findViewById(this, R.id.cl_hot_station, ConstraintLayout::class.java)
  }

/**
 * This package declares iv2 but not iv1, unlike the sibling package, so view.iv1 needs the sibling
 * import.
 */
val View.iv2: ImageView
  get() {
    return com.kanyun.kace.KaceViewUtils.findViewById(this, R.id.iv2, ImageView::class.java)
  }

val View.tv_station_name: TextView
  get() {
    return com.kanyun.kace.KaceViewUtils.findViewById(this, R.id.tv_station_name, TextView::class.java)
  }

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

/**
 * Only this package has tv_recommend_station_title. The same holds for ll_station, cl_distance,
 * tv, tv_distance, cl, iv_station_image, tv2, iv_arrow and the collect buttons.
 */
val View.tv_recommend_station_title: TextView
  get() {
    return com.kanyun.kace.KaceViewUtils.findViewById(this, R.id.tv_recommend_station_title, TextView::class.java)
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

/**
 * ll_btn is typed ConstraintLayout, not LinearLayout. The class argument decides what the getter
 * returns, not the name prefix.
 */
val View.ll_btn: ConstraintLayout
  get() {
    return com.kanyun.kace.KaceViewUtils.findViewById(this, R.id.ll_btn, ConstraintLayout::class.java)
  }

/**
 * btn_collected and btn_collect are separate ids, and each is looked up by its own call.
 */
val View.btn_collected: MaterialButton
  get() {
    return com.kanyun.kace.KaceViewUtils.findViewById(this, R.id.btn_collected, MaterialButton::class.java)
  }

val View.btn_collect: MaterialButton
  get() {
    return com.kanyun.kace.KaceViewUtils.findViewById(this, R.id.btn_collect, MaterialButton::class.java)
  }

/**
 * Typed MaterialButton here, while the sibling package types the same id as Button.
 */
val View.tv_commit: MaterialButton
  get() {
    return com.kanyun.kace.KaceViewUtils.findViewById(this, R.id.tv_commit, MaterialButton::class.java)
  }

/**
 * cl_progress, progress and tv_progress_msg have no counterpart in the sibling package, so code
 * that uses them must import from this package.
 */
val View.cl_progress: ConstraintLayout
  get() {
    return com.kanyun.kace.KaceViewUtils.findViewById(this, R.id.cl_progress, ConstraintLayout::class.java)
  }

val View.progress: ProgressBar
  get() {
    return com.kanyun.kace.KaceViewUtils.findViewById(this, R.id.progress, ProgressBar::class.java)
  }

val View.tv_progress_msg: TextView
  get() {
    return com.kanyun.kace.KaceViewUtils.findViewById(this, R.id.tv_progress_msg, TextView::class.java)
  }
