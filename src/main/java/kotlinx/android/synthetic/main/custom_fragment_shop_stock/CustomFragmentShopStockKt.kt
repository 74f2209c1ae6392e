/*
 * Exposes fourteen views of the shop stock layout as typed extension properties on Activity and
 * Fragment: text views, layouts, an image view, two buttons, a checkbox and a NumericalView. Every
 * view follows one pattern. A private inline getter on AndroidExtensionsBase resolves the id
 * through findViewByIdCached with the expected class, and two public getters cast their Activity
 * or Fragment receiver to AndroidExtensionsBase and delegate to it. A receiver that does not
 * implement AndroidExtensionsBase fails the cast with ClassCastException when a property is read.
 * These names live in their own package, so callers choose this layout by import.
 */
package kotlinx.android.synthetic.main.custom_fragment_shop_stock

import android.app.Activity
import android.widget.Button
import android.widget.CheckBox
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.fragment.app.Fragment
import com.vellarex.ibd.base.model.weidget.NumericalView
import com.vellarex.ibd.smart.model.custom.bus.R
import com.kanyun.kace.AndroidExtensionsBase

/**
 * The class argument sets the returned type, so the view bound to R.id.tvTitle is read as a
 * TextView. Every private getter below works the same way with its own id and class.
 */
private inline val AndroidExtensionsBase.tvTitle: TextView
    get() = findViewByIdCached(this, R.id.tvTitle, TextView::class.java)

/**
 * In the Activity variant, the cast succeeds only for activities that implement
 * AndroidExtensionsBase.
 */
public val Activity.tvTitle: TextView
    get() = (this as AndroidExtensionsBase).tvTitle

/**
 * This is the Fragment variant of the same lookup, with the same cast requirement on the fragment.
 */
public val Fragment.tvTitle: TextView
    get() = (this as AndroidExtensionsBase).tvTitle

private inline val AndroidExtensionsBase.tvTicketExplain: TextView
    get() = findViewByIdCached(this, R.id.tvTicketExplain, TextView::class.java)

public val Activity.tvTicketExplain: TextView
    get() = (this as AndroidExtensionsBase).tvTicketExplain

public val Fragment.tvTicketExplain: TextView
    get() = (this as AndroidExtensionsBase).tvTicketExplain

private inline val AndroidExtensionsBase.ll_no_auth_passenger: LinearLayout
    get() = findViewByIdCached(this, R.id.ll_no_auth_passenger, LinearLayout::class.java)

public val Activity.ll_no_auth_passenger: LinearLayout
    get() = (this as AndroidExtensionsBase).ll_no_auth_passenger

public val Fragment.ll_no_auth_passenger: LinearLayout
    get() = (this as AndroidExtensionsBase).ll_no_auth_passenger

/**
 * This property is typed with the project's NumericalView widget, so the lookup's class argument
 * is that custom type rather than a platform view.
 */
private inline val AndroidExtensionsBase.nv_passenger_num: NumericalView
    get() = findViewByIdCached(this, R.id.nv_passenger_num, NumericalView::class.java)

public val Activity.nv_passenger_num: NumericalView
    get() = (this as AndroidExtensionsBase).nv_passenger_num

public val Fragment.nv_passenger_num: NumericalView
    get() = (this as AndroidExtensionsBase).nv_passenger_num

/**
 * This is typed as the ConstraintLayout container itself, so callers get the layout and not any of
 * its children.
 */
private inline val AndroidExtensionsBase.cl1: ConstraintLayout
    get() = findViewByIdCached(this, R.id.cl1, ConstraintLayout::class.java)

public val Activity.cl1: ConstraintLayout
    get() = (this as AndroidExtensionsBase).cl1

public val Fragment.cl1: ConstraintLayout
    get() = (this as AndroidExtensionsBase).cl1

private inline val AndroidExtensionsBase.tv_name: TextView
    get() = findViewByIdCached(this, R.id.tv_name, TextView::class.java)

public val Activity.tv_name: TextView
    get() = (this as AndroidExtensionsBase).tv_name

public val Fragment.tv_name: TextView
    get() = (this as AndroidExtensionsBase).tv_name

private inline val AndroidExtensionsBase.tv_id_card: TextView
    get() = findViewByIdCached(this, R.id.tv_id_card, TextView::class.java)

public val Activity.tv_id_card: TextView
    get() = (this as AndroidExtensionsBase).tv_id_card

public val Fragment.tv_id_card: TextView
    get() = (this as AndroidExtensionsBase).tv_id_card

private inline val AndroidExtensionsBase.tv_user_phone: TextView
    get() = findViewByIdCached(this, R.id.tv_user_phone, TextView::class.java)

public val Activity.tv_user_phone: TextView
    get() = (this as AndroidExtensionsBase).tv_user_phone

public val Fragment.tv_user_phone: TextView
    get() = (this as AndroidExtensionsBase).tv_user_phone

private inline val AndroidExtensionsBase.iv_edit: ImageView
    get() = findViewByIdCached(this, R.id.iv_edit, ImageView::class.java)

public val Activity.iv_edit: ImageView
    get() = (this as AndroidExtensionsBase).iv_edit

public val Fragment.iv_edit: ImageView
    get() = (this as AndroidExtensionsBase).iv_edit

private inline val AndroidExtensionsBase.tvAmount: TextView
    get() = findViewByIdCached(this, R.id.tvAmount, TextView::class.java)

public val Activity.tvAmount: TextView
    get() = (this as AndroidExtensionsBase).tvAmount

public val Fragment.tvAmount: TextView
    get() = (this as AndroidExtensionsBase).tvAmount

/**
 * Each of the two Button properties, this one and btnPay below, resolves its own id; they share
 * nothing beyond the lookup helper.
 */
private inline val AndroidExtensionsBase.btn_add_shopping_cart: Button
    get() = findViewByIdCached(this, R.id.btn_add_shopping_cart, Button::class.java)

public val Activity.btn_add_shopping_cart: Button
    get() = (this as AndroidExtensionsBase).btn_add_shopping_cart

public val Fragment.btn_add_shopping_cart: Button
    get() = (this as AndroidExtensionsBase).btn_add_shopping_cart

private inline val AndroidExtensionsBase.btnPay: Button
    get() = findViewByIdCached(this, R.id.btnPay, Button::class.java)

public val Activity.btnPay: Button
    get() = (this as AndroidExtensionsBase).btnPay

public val Fragment.btnPay: Button
    get() = (this as AndroidExtensionsBase).btnPay

/**
 * Typed as CheckBox, this gives callers the CompoundButton checked state and listeners directly
 * without a further cast.
 */
private inline val AndroidExtensionsBase.cb: CheckBox
    get() = findViewByIdCached(this, R.id.cb, CheckBox::class.java)

public val Activity.cb: CheckBox
    get() = (this as AndroidExtensionsBase).cb

public val Fragment.cb: CheckBox
    get() = (this as AndroidExtensionsBase).cb

/**
 * This is the last view of the layout; like the others, each read goes back through
 * findViewByIdCached instead of a value stored in this file.
 */
private inline val AndroidExtensionsBase.tvAgreement: TextView
    get() = findViewByIdCached(this, R.id.tvAgreement, TextView::class.java)

public val Activity.tvAgreement: TextView
    get() = (this as AndroidExtensionsBase).tvAgreement

public val Fragment.tvAgreement: TextView
    get() = (this as AndroidExtensionsBase).tvAgreement
