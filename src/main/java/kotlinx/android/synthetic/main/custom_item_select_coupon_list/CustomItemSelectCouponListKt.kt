/*
 * Gives Activities and AndroidX Fragments typed properties for eight views of one layout: an
 * ImageView, six TextViews and a CheckBox. Every public getter casts its receiver to
 * AndroidExtensionsBase and calls findViewByIdCached with the receiver, the R.id constant and the
 * expected widget class, so the receiver's own lookup support is the only state involved. The
 * getters are inline, so the cast and call are copied into each caller, and a change to a getter
 * reaches callers only when they are recompiled.
 */
package kotlinx.android.synthetic.main.custom_item_select_coupon_list

import android.app.Activity
import android.widget.CheckBox
import android.widget.ImageView
import android.widget.TextView
import androidx.fragment.app.Fragment
import com.vellarex.ibd.smart.model.custom.bus.R
import com.kanyun.kace.AndroidExtensionsBase

/**
 * This private variant takes a receiver already typed as AndroidExtensionsBase and needs no cast;
 * the public getters below repeat its call instead of delegating to it.
 */
private inline val AndroidExtensionsBase.iv_bg: ImageView
  get() = this.findViewByIdCached(this, R.id.iv_bg, ImageView::class.java)

public inline val Activity.iv_bg: ImageView
  inline get() {
    // If the Activity does not implement AndroidExtensionsBase, this cast throws
    // ClassCastException on the first read of the property, not at compile time.
    return (this as AndroidExtensionsBase).findViewByIdCached(this, R.id.iv_bg,
        ImageView::class.java)
  }

public inline val Fragment.iv_bg: ImageView
  /**
   * The receiver is the AndroidX Fragment, so a framework android.app.Fragment does not get this
   * property.
   */
  inline get() {
    return (this as AndroidExtensionsBase).findViewByIdCached(this, R.id.iv_bg,
        ImageView::class.java)
  }

private inline val AndroidExtensionsBase.tv_price: TextView
  get() = this.findViewByIdCached(this, R.id.tv_price, TextView::class.java)

public inline val Activity.tv_price: TextView
  inline get() {
    return (this as AndroidExtensionsBase).findViewByIdCached(this, R.id.tv_price,
        TextView::class.java)
  }

public inline val Fragment.tv_price: TextView
  inline get() {
    return (this as AndroidExtensionsBase).findViewByIdCached(this, R.id.tv_price,
        TextView::class.java)
  }

/**
 * tv_discount_value and tv_discount are separate ids, and each getter resolves only its own
 * constant, so swapping the two names in a caller silently targets the other TextView.
 */
private inline val AndroidExtensionsBase.tv_discount_value: TextView
  get() = this.findViewByIdCached(this, R.id.tv_discount_value, TextView::class.java)

public inline val Activity.tv_discount_value: TextView
  inline get() {
    return (this as AndroidExtensionsBase).findViewByIdCached(this, R.id.tv_discount_value,
        TextView::class.java)
  }

public inline val Fragment.tv_discount_value: TextView
  inline get() {
    return (this as AndroidExtensionsBase).findViewByIdCached(this, R.id.tv_discount_value,
        TextView::class.java)
  }

private inline val AndroidExtensionsBase.tv_discount: TextView
  get() = this.findViewByIdCached(this, R.id.tv_discount, TextView::class.java)

public inline val Activity.tv_discount: TextView
  inline get() {
    return (this as AndroidExtensionsBase).findViewByIdCached(this, R.id.tv_discount,
        TextView::class.java)
  }

public inline val Fragment.tv_discount: TextView
  inline get() {
    return (this as AndroidExtensionsBase).findViewByIdCached(this, R.id.tv_discount,
        TextView::class.java)
  }

private inline val AndroidExtensionsBase.tv_min_amount: TextView
  get() = this.findViewByIdCached(this, R.id.tv_min_amount, TextView::class.java)

public inline val Activity.tv_min_amount: TextView
  inline get() {
    return (this as AndroidExtensionsBase).findViewByIdCached(this, R.id.tv_min_amount,
        TextView::class.java)
  }

public inline val Fragment.tv_min_amount: TextView
  inline get() {
    return (this as AndroidExtensionsBase).findViewByIdCached(this, R.id.tv_min_amount,
        TextView::class.java)
  }

/**
 * Unlike its snake_case neighbours, this id is camelCase, and all three getters spell
 * R.id.couponName directly, so renaming the id in the layout means changing each of them.
 */
private inline val AndroidExtensionsBase.couponName: TextView
  get() = this.findViewByIdCached(this, R.id.couponName, TextView::class.java)

public inline val Activity.couponName: TextView
  inline get() {
    return (this as AndroidExtensionsBase).findViewByIdCached(this, R.id.couponName,
        TextView::class.java)
  }

public inline val Fragment.couponName: TextView
  inline get() {
    return (this as AndroidExtensionsBase).findViewByIdCached(this, R.id.couponName,
        TextView::class.java)
  }

private inline val AndroidExtensionsBase.tv_coupon_validity: TextView
  get() = this.findViewByIdCached(this, R.id.tv_coupon_validity, TextView::class.java)

public inline val Activity.tv_coupon_validity: TextView
  inline get() {
    return (this as AndroidExtensionsBase).findViewByIdCached(this, R.id.tv_coupon_validity,
        TextView::class.java)
  }

public inline val Fragment.tv_coupon_validity: TextView
  inline get() {
    return (this as AndroidExtensionsBase).findViewByIdCached(this, R.id.tv_coupon_validity,
        TextView::class.java)
  }

/**
 * The requested class is CheckBox, so callers get the checked-state API without a further cast.
 */
private inline val AndroidExtensionsBase.checkBox: CheckBox
  get() = this.findViewByIdCached(this, R.id.checkBox, CheckBox::class.java)

public inline val Activity.checkBox: CheckBox
  inline get() {
    return (this as AndroidExtensionsBase).findViewByIdCached(this, R.id.checkBox,
        CheckBox::class.java)
  }

public inline val Fragment.checkBox: CheckBox
  inline get() {
    return (this as AndroidExtensionsBase).findViewByIdCached(this, R.id.checkBox,
        CheckBox::class.java)
  }
