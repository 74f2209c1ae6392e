/*
 * Maps the widgets of the custom_item_coupon_list layout to typed properties on Activity and
 * Fragment. A public getter casts its receiver to AndroidExtensionsBase, which throws
 * ClassCastException for a host that does not implement it. It then reads a private inline
 * property that hands the id and widget class to findViewByIdCached. The ids resolve against the R
 * class of the imported custom bus module.
 */
package kotlinx.android.synthetic.main.custom_item_coupon_list

import android.app.Activity
import android.view.View
import android.widget.Button
import android.widget.ImageView
import android.widget.TextView
import androidx.fragment.app.Fragment
import com.vellarex.ibd.smart.model.custom.bus.R
import com.google.android.material.button.MaterialButton
import com.kanyun.kace.AndroidExtensionsBase

/**
 * The ImageView type is fixed by the class argument in the private getter, and changing one
 * without the other breaks the typed result.
 */
public val Activity.iv_bg: ImageView
    get() = (this as AndroidExtensionsBase).iv_bg

public val Fragment.iv_bg: ImageView
    get() = (this as AndroidExtensionsBase).iv_bg

private inline val AndroidExtensionsBase.iv_bg: ImageView
    get() = findViewByIdCached(this, R.id.iv_bg, ImageView::class.java)

public val Activity.tv_price: TextView
    get() = (this as AndroidExtensionsBase).tv_price

public val Fragment.tv_price: TextView
    get() = (this as AndroidExtensionsBase).tv_price

private inline val AndroidExtensionsBase.tv_price: TextView
    get() = findViewByIdCached(this, R.id.tv_price, TextView::class.java)

public val Activity.tv_discount_value: TextView
    get() = (this as AndroidExtensionsBase).tv_discount_value

public val Fragment.tv_discount_value: TextView
    get() = (this as AndroidExtensionsBase).tv_discount_value

private inline val AndroidExtensionsBase.tv_discount_value: TextView
    get() = findViewByIdCached(this, R.id.tv_discount_value, TextView::class.java)

public val Activity.tv_discount: TextView
    get() = (this as AndroidExtensionsBase).tv_discount

public val Fragment.tv_discount: TextView
    get() = (this as AndroidExtensionsBase).tv_discount

private inline val AndroidExtensionsBase.tv_discount: TextView
    get() = findViewByIdCached(this, R.id.tv_discount, TextView::class.java)

public val Activity.tv_min_amount: TextView
    get() = (this as AndroidExtensionsBase).tv_min_amount

public val Fragment.tv_min_amount: TextView
    get() = (this as AndroidExtensionsBase).tv_min_amount

private inline val AndroidExtensionsBase.tv_min_amount: TextView
    get() = findViewByIdCached(this, R.id.tv_min_amount, TextView::class.java)

public val Activity.couponName: TextView
    get() = (this as AndroidExtensionsBase).couponName

public val Fragment.couponName: TextView
    get() = (this as AndroidExtensionsBase).couponName

private inline val AndroidExtensionsBase.couponName: TextView
    get() = findViewByIdCached(this, R.id.couponName, TextView::class.java)

public val Activity.tv_coupon_validity: TextView
    get() = (this as AndroidExtensionsBase).tv_coupon_validity

public val Fragment.tv_coupon_validity: TextView
    get() = (this as AndroidExtensionsBase).tv_coupon_validity

private inline val AndroidExtensionsBase.tv_coupon_validity: TextView
    get() = findViewByIdCached(this, R.id.tv_coupon_validity, TextView::class.java)

/**
 * btn is a plain Button, while btn_use_info below is a MaterialButton. Keep each class argument in
 * step with its declared property type.
 */
public val Activity.btn: Button
    get() = (this as AndroidExtensionsBase).btn

public val Fragment.btn: Button
    get() = (this as AndroidExtensionsBase).btn

private inline val AndroidExtensionsBase.btn: Button
    get() = findViewByIdCached(this, R.id.btn, Button::class.java)

/**
 * view6 is requested as a plain View, so any widget under that id fits the declared type.
 */
public val Activity.view6: View
    get() = (this as AndroidExtensionsBase).view6

public val Fragment.view6: View
    get() = (this as AndroidExtensionsBase).view6

private inline val AndroidExtensionsBase.view6: View
    get() = findViewByIdCached(this, R.id.view6, View::class.java)

public val Activity.btn_use_info: MaterialButton
    get() = (this as AndroidExtensionsBase).btn_use_info

public val Fragment.btn_use_info: MaterialButton
    get() = (this as AndroidExtensionsBase).btn_use_info

/**
 * Passing MaterialButton::class.java here is what lets both public getters return MaterialButton
 * without a further cast.
 */
private inline val AndroidExtensionsBase.btn_use_info: MaterialButton
    get() = findViewByIdCached(this, R.id.btn_use_info, MaterialButton::class.java)

/**
 * IDs come from the R class of com.vellarex.ibd.smart.model.custom.bus, so this compiles only if
 * that module's resources define iv_status.
 */
public val Activity.iv_status: ImageView
    get() = (this as AndroidExtensionsBase).iv_status

/**
 * Like the Activity getter above, this casts the Fragment itself, not its root view, to
 * AndroidExtensionsBase.
 */
public val Fragment.iv_status: ImageView
    get() = (this as AndroidExtensionsBase).iv_status

/**
 * Adding a widget means repeating this trio: an Activity getter, a Fragment getter and a private
 * inline getter that names the id and class once.
 */
private inline val AndroidExtensionsBase.iv_status: ImageView
    get() = findViewByIdCached(this, R.id.iv_status, ImageView::class.java)
