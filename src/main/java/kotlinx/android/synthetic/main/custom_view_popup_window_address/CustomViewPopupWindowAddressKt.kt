/*
 * Lets an Activity or Fragment read four widgets of one layout as typed properties. Each public
 * getter casts the receiver to AndroidExtensionsBase and passes itself, the R.id constant and the
 * class to findViewByIdCached. If the receiver does not implement that interface, the cast throws
 * ClassCastException at the first access.
 */
package kotlinx.android.synthetic.main.custom_view_popup_window_address

import android.app.Activity
import android.view.View
import android.widget.ImageView
import android.widget.TextView

import androidx.fragment.app.Fragment

import com.vellarex.ibd.smart.model.custom.bus.R
import com.kanyun.kace.AndroidExtensionsBase

/**
 * The private AndroidExtensionsBase forms repeat the lookup without a cast and are visible only in
 * this file.
 */
private val AndroidExtensionsBase.iv: ImageView
  get() =
      this.findViewByIdCached(this, R.id.iv, ImageView::class.java)

public val Activity.iv: ImageView
  get() = (this as AndroidExtensionsBase)
      .findViewByIdCached(this, R.id.iv, ImageView::class.java)

public val Fragment.iv: ImageView
  get() = (this as AndroidExtensionsBase)
      .findViewByIdCached(this, R.id.iv, ImageView::class.java)

private val AndroidExtensionsBase.btn_up_bus_tips: TextView
  get() =
      this.findViewByIdCached(this, R.id.btn_up_bus_tips, TextView::class.java)

/**
 * Typed as TextView despite the btn prefix, so only TextView members are available without a cast.
 */
public val Activity.btn_up_bus_tips: TextView
  get() = (this as AndroidExtensionsBase)
      .findViewByIdCached(this, R.id.btn_up_bus_tips, TextView::class.java)

public val Fragment.btn_up_bus_tips: TextView
  get() = (this as AndroidExtensionsBase)
      .findViewByIdCached(this, R.id.btn_up_bus_tips, TextView::class.java)

private val AndroidExtensionsBase.btn_down_bus_tips: TextView
  get() =
      this.findViewByIdCached(this, R.id.btn_down_bus_tips, TextView::class.java)

public val Activity.btn_down_bus_tips: TextView
  get() = (this as AndroidExtensionsBase)
      .findViewByIdCached(this, R.id.btn_down_bus_tips, TextView::class.java)

public val Fragment.btn_down_bus_tips: TextView
  get() = (this as AndroidExtensionsBase)
      .findViewByIdCached(this, R.id.btn_down_bus_tips, TextView::class.java)

/**
 * Typed as plain View, which is enough for visibility or layout changes but exposes no
 * widget-specific members.
 */
private val AndroidExtensionsBase.divider22: View
  get() =
      this.findViewByIdCached(this, R.id.divider22, View::class.java)

public val Activity.divider22: View
  get() = (this as AndroidExtensionsBase)
      .findViewByIdCached(this, R.id.divider22, View::class.java)

/**
 * For Fragment receivers the fragment object must implement AndroidExtensionsBase, whatever its
 * view hierarchy holds.
 */
public val Fragment.divider22: View
  get() = (this as AndroidExtensionsBase)
      .findViewByIdCached(this, R.id.divider22, View::class.java)
