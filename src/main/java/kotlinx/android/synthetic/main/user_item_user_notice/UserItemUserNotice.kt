/*
 * Exposes the views of the user_item_user_notice layout as typed properties on Activity and
 * Fragment, each found by its resource id. Every public property casts its receiver to
 * AndroidExtensionsBase and delegates to a private inline getter that calls findViewByIdCached
 * with the id and the expected class. Both receiver types therefore share one lookup per view,
 * with the getter body copied into each accessor. A receiver that does not implement
 * AndroidExtensionsBase fails the unchecked cast with ClassCastException on the first read of any
 * property here.
 */
package kotlinx.android.synthetic.main.user_item_user_notice

import android.app.Activity
import android.view.View
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.TextView
import androidx.constraintlayout.widget.Group
import androidx.fragment.app.Fragment
import com.vellarex.user.R
import com.kanyun.kace.AndroidExtensionsBase

// Activities and fragments are expected to implement AndroidExtensionsBase, which caches the looked-up views.

private inline val AndroidExtensionsBase.con_item_root: FrameLayout
  get() = this.findViewByIdCached(this, R.id.con_item_root, FrameLayout::class.java)

/**
 * The unchecked `as` throws ClassCastException for an activity that does not implement
 * AndroidExtensionsBase, so this never yields null for that reason.
 */
val Activity.con_item_root: FrameLayout
  get() = (this as AndroidExtensionsBase).con_item_root

/**
 * The fragment itself must implement AndroidExtensionsBase; the host activity implementing it does
 * not help this cast.
 */
val Fragment.con_item_root: FrameLayout
  get() = (this as AndroidExtensionsBase).con_item_root

private inline val AndroidExtensionsBase.iv_notice_icon: ImageView
  get() = this.findViewByIdCached(this, R.id.iv_notice_icon, ImageView::class.java)

val Activity.iv_notice_icon: ImageView
  get() = (this as AndroidExtensionsBase).iv_notice_icon

val Fragment.iv_notice_icon: ImageView
  get() = (this as AndroidExtensionsBase).iv_notice_icon

private inline val AndroidExtensionsBase.tv_notice_title: TextView
  get() = this.findViewByIdCached(this, R.id.tv_notice_title, TextView::class.java)

val Activity.tv_notice_title: TextView
  get() = (this as AndroidExtensionsBase).tv_notice_title

val Fragment.tv_notice_title: TextView
  get() = (this as AndroidExtensionsBase).tv_notice_title

private inline val AndroidExtensionsBase.tv_publish_time: TextView
  get() = this.findViewByIdCached(this, R.id.tv_publish_time, TextView::class.java)

val Activity.tv_publish_time: TextView
  get() = (this as AndroidExtensionsBase).tv_publish_time

val Fragment.tv_publish_time: TextView
  get() = (this as AndroidExtensionsBase).tv_publish_time

private inline val AndroidExtensionsBase.tv_notice_type: TextView
  get() = this.findViewByIdCached(this, R.id.tv_notice_type, TextView::class.java)

val Activity.tv_notice_type: TextView
  get() = (this as AndroidExtensionsBase).tv_notice_type

val Fragment.tv_notice_type: TextView
  get() = (this as AndroidExtensionsBase).tv_notice_type

private inline val AndroidExtensionsBase.tv_notice_content: TextView
  get() = this.findViewByIdCached(this, R.id.tv_notice_content, TextView::class.java)

val Activity.tv_notice_content: TextView
  get() = (this as AndroidExtensionsBase).tv_notice_content

val Fragment.tv_notice_content: TextView
  get() = (this as AndroidExtensionsBase).tv_notice_content

/**
 * v_line is requested as a plain View, so only View members are available without a further cast.
 */
private inline val AndroidExtensionsBase.v_line: View
  get() = this.findViewByIdCached(this, R.id.v_line, View::class.java)

val Activity.v_line: View
  get() = (this as AndroidExtensionsBase).v_line

val Fragment.v_line: View
  get() = (this as AndroidExtensionsBase).v_line

private inline val AndroidExtensionsBase.tv_notice_details: TextView
  get() = this.findViewByIdCached(this, R.id.tv_notice_details, TextView::class.java)

val Activity.tv_notice_details: TextView
  get() = (this as AndroidExtensionsBase).tv_notice_details

val Fragment.tv_notice_details: TextView
  get() = (this as AndroidExtensionsBase).tv_notice_details

/**
 * Group is a ConstraintLayout helper: changing its visibility applies to every view the layout
 * lists as referenced by it, so callers toggle those views together through this one property.
 */
private inline val AndroidExtensionsBase.bottom_group: Group
  get() = this.findViewByIdCached(this, R.id.bottom_group, Group::class.java)

/**
 * The same unchecked cast rule applies, and the Group type must match the layout element or the
 * typed lookup will not fit the declared type.
 */
val Activity.bottom_group: Group
  get() = (this as AndroidExtensionsBase).bottom_group

val Fragment.bottom_group: Group
  get() = (this as AndroidExtensionsBase).bottom_group

private inline val AndroidExtensionsBase.is_read: ImageView
  get() = this.findViewByIdCached(this, R.id.is_read, ImageView::class.java)

val Activity.is_read: ImageView
  get() = (this as AndroidExtensionsBase).is_read

val Fragment.is_read: ImageView
  get() = (this as AndroidExtensionsBase).is_read
