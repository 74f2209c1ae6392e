/*
 * Offers the same six custom_fragment_trip_home views as getter functions on a View, for code that
 * holds an inflated layout rather than an Activity or Fragment. Each getter hands the receiver,
 * its id and its class to KaceViewUtils.findViewById and returns the result. The ids match the
 * Activity and Fragment properties, so layout changes must be applied to both sets.
 */
package kotlinx.android.synthetic.main.custom_fragment_trip_home.view

import android.view.View
import android.widget.FrameLayout

import androidx.appcompat.widget.AppCompatImageView
import androidx.constraintlayout.widget.ConstraintLayout

import com.vellarex.ibd.smart.model.custom.bus.R
import com.google.android.material.button.MaterialButton
import com.kanyun.kace.KaceViewUtils

public fun View.getRoot_layout(): ConstraintLayout {
  val viewInternal = this
  return KaceViewUtils.findViewById(viewInternal, R.id.root_layout, ConstraintLayout::class.java)
}

public fun View.getScan_icon(): AppCompatImageView {
  val viewInternal = this
  return KaceViewUtils.findViewById(viewInternal, R.id.scan_icon, AppCompatImageView::class.java)
}

public fun View.getFragment_home_search_text(): MaterialButton {
  val viewInternal = this
  return KaceViewUtils.findViewById(viewInternal, R.id.fragment_home_search_text,
      MaterialButton::class.java)
}

public fun View.getMap_icon(): AppCompatImageView {
  val viewInternal = this
  return KaceViewUtils.findViewById(viewInternal, R.id.map_icon, AppCompatImageView::class.java)
}

public fun View.getFrameLayout(): FrameLayout {
  val viewInternal = this
  return KaceViewUtils.findViewById(viewInternal, R.id.frameLayout, FrameLayout::class.java)
}

/**
 * fl_banner and frameLayout are both FrameLayout, so swapping their ids would still compile.
 */
public fun View.getFl_banner(): FrameLayout {
  val viewInternal = this
  return KaceViewUtils.findViewById(viewInternal, R.id.fl_banner, FrameLayout::class.java)
}
