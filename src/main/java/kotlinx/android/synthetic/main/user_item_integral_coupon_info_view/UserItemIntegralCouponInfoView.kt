/*
 * Typed view getters for the integral coupon info item on Activity and Fragment hosts. For each
 * id, a private AndroidExtensionsBase getter runs findViewByIdCached with that id and its expected
 * class. The two public getters cast the host to AndroidExtensionsBase and reuse the private
 * getter. Adding an id means adding all three properties in this same pattern.
 */
package kotlinx.android.synthetic.main.user_item_integral_coupon_info_view

import android.app.Activity
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.TextView
import androidx.constraintlayout.widget.Guideline
import androidx.fragment.app.Fragment
import com.vellarex.user.R
import com.kanyun.kace.AndroidExtensionsBase

/**
 * The Class argument fixes the return type, so it has to agree with the widget declared under
 * con_item_root.
 */
private val AndroidExtensionsBase.con_item_root: FrameLayout
  get() = findViewByIdCached(this, R.id.con_item_root, FrameLayout::class.java)

val Activity.con_item_root: FrameLayout
  get() = (this as AndroidExtensionsBase).con_item_root

val Fragment.con_item_root: FrameLayout
  get() = (this as AndroidExtensionsBase).con_item_root

private val AndroidExtensionsBase.image: ImageView
  get() = findViewByIdCached(this, R.id.image, ImageView::class.java)

val Activity.image: ImageView
  get() = (this as AndroidExtensionsBase).image

val Fragment.image: ImageView
  get() = (this as AndroidExtensionsBase).image

/**
 * Guideline comes from androidx ConstraintLayout, so this getter needs that library on the
 * classpath.
 */
private val AndroidExtensionsBase.guideline: Guideline
  get() = findViewByIdCached(this, R.id.guideline, Guideline::class.java)

val Activity.guideline: Guideline
  get() = (this as AndroidExtensionsBase).guideline

val Fragment.guideline: Guideline
  get() = (this as AndroidExtensionsBase).guideline

private val AndroidExtensionsBase.tv_title: TextView
  get() = findViewByIdCached(this, R.id.tv_title, TextView::class.java)

val Activity.tv_title: TextView
  get() = (this as AndroidExtensionsBase).tv_title

val Fragment.tv_title: TextView
  get() = (this as AndroidExtensionsBase).tv_title

private val AndroidExtensionsBase.tv_use_time: TextView
  get() = findViewByIdCached(this, R.id.tv_use_time, TextView::class.java)

val Activity.tv_use_time: TextView
  get() = (this as AndroidExtensionsBase).tv_use_time

val Fragment.tv_use_time: TextView
  get() = (this as AndroidExtensionsBase).tv_use_time

private val AndroidExtensionsBase.tv_publish_time: TextView
  get() = findViewByIdCached(this, R.id.tv_publish_time, TextView::class.java)

val Activity.tv_publish_time: TextView
  get() = (this as AndroidExtensionsBase).tv_publish_time

val Fragment.tv_publish_time: TextView
  get() = (this as AndroidExtensionsBase).tv_publish_time

/**
 * Like every getter here, it is read-only with no setter and resolves the view through the shared
 * lookup on each access.
 */
private val AndroidExtensionsBase.tv_read_count: TextView
  get() = findViewByIdCached(this, R.id.tv_read_count, TextView::class.java)

val Activity.tv_read_count: TextView
  get() = (this as AndroidExtensionsBase).tv_read_count

/**
 * It throws ClassCastException on a Fragment that does not implement AndroidExtensionsBase.
 */
val Fragment.tv_read_count: TextView
  get() = (this as AndroidExtensionsBase).tv_read_count
