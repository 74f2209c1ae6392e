/*
 * Exposes the views of the user_item_user_evaluation layout as typed properties on Activity and
 * Fragment, each found by its resource id. Every public property casts its receiver to
 * AndroidExtensionsBase and delegates to a private inline getter. That getter calls
 * findViewByIdCached with the id and the expected class, so both receiver types share one lookup
 * path per view. Because each private getter is inline, its body is copied into both public
 * accessors rather than called.
 */
package kotlinx.android.synthetic.main.user_item_user_evaluation

import android.app.Activity
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.fragment.app.Fragment
import com.vellarex.user.R
import com.kanyun.kace.AndroidExtensionsBase

// Activities and fragments are expected to implement AndroidExtensionsBase, which caches the looked-up views.

private inline val AndroidExtensionsBase.mcv_root: ConstraintLayout
  get() = this.findViewByIdCached(this, R.id.mcv_root, ConstraintLayout::class.java)

/**
 * The cast uses an unchecked `as`, so reading this on an activity that does not implement
 * AndroidExtensionsBase throws ClassCastException instead of returning null.
 */
val Activity.mcv_root: ConstraintLayout
  get() = (this as AndroidExtensionsBase).mcv_root

/**
 * The fragment itself, not its host activity, must implement AndroidExtensionsBase, or the cast
 * throws ClassCastException.
 */
val Fragment.mcv_root: ConstraintLayout
  get() = (this as AndroidExtensionsBase).mcv_root

/**
 * `this` is passed twice: once as the receiver that findViewByIdCached is called on and once as
 * its first argument.
 */
private inline val AndroidExtensionsBase.tvCompCreated: TextView
  get() = this.findViewByIdCached(this, R.id.tvCompCreated, TextView::class.java)

val Activity.tvCompCreated: TextView
  get() = (this as AndroidExtensionsBase).tvCompCreated

val Fragment.tvCompCreated: TextView
  get() = (this as AndroidExtensionsBase).tvCompCreated

private inline val AndroidExtensionsBase.tvType: TextView
  get() = this.findViewByIdCached(this, R.id.tvType, TextView::class.java)

val Activity.tvType: TextView
  get() = (this as AndroidExtensionsBase).tvType

val Fragment.tvType: TextView
  get() = (this as AndroidExtensionsBase).tvType

private inline val AndroidExtensionsBase.tvWorkNumber: TextView
  get() = this.findViewByIdCached(this, R.id.tvWorkNumber, TextView::class.java)

val Activity.tvWorkNumber: TextView
  get() = (this as AndroidExtensionsBase).tvWorkNumber

val Fragment.tvWorkNumber: TextView
  get() = (this as AndroidExtensionsBase).tvWorkNumber

private inline val AndroidExtensionsBase.tvContent: TextView
  get() = this.findViewByIdCached(this, R.id.tvContent, TextView::class.java)

val Activity.tvContent: TextView
  get() = (this as AndroidExtensionsBase).tvContent

val Fragment.tvContent: TextView
  get() = (this as AndroidExtensionsBase).tvContent

private inline val AndroidExtensionsBase.ivStatus: ImageView
  get() = this.findViewByIdCached(this, R.id.ivStatus, ImageView::class.java)

val Activity.ivStatus: ImageView
  get() = (this as AndroidExtensionsBase).ivStatus

val Fragment.ivStatus: ImageView
  get() = (this as AndroidExtensionsBase).ivStatus

/**
 * divider is requested as a plain View, so callers get only View members without a further cast.
 */
private inline val AndroidExtensionsBase.divider: View
  get() = this.findViewByIdCached(this, R.id.divider, View::class.java)

val Activity.divider: View
  get() = (this as AndroidExtensionsBase).divider

val Fragment.divider: View
  get() = (this as AndroidExtensionsBase).divider
