/*
 * Gives each view id in one set three read-only properties with the same name, so screen code can
 * write tv_balance or nfc_btn_recharge directly. One is private and has an AndroidExtensionsBase
 * receiver; the other two are public, with Activity and Fragment receivers. Every getter ends in
 * the same call, findViewByIdCached(this, id, widget class), made on an AndroidExtensionsBase. The
 * Activity and Fragment versions reach that type by casting their receiver. The static type of the
 * receiver at the call site decides at compile time which of the three a read uses.
 */
package kotlinx.android.synthetic.main.xd_fragment_v2_payment

import android.app.Activity

import androidx.fragment.app.Fragment

import com.vellarex.customize.bus.model.xd.nfc.R
import com.kanyun.kace.AndroidExtensionsBase

/**
 * The receiver already is an AndroidExtensionsBase, so this lookup needs no cast. Because it is
 * private, code outside this file reaches the view only through the Activity or Fragment versions.
 */
private val AndroidExtensionsBase.imageView5: android.widget.ImageView
        get() = findViewByIdCached(this, R.id.imageView5, android.widget.ImageView::class.java)

/**
 * Public getters on Activity hold one precondition: the activity must also implement
 * AndroidExtensionsBase.
 */
public val Activity.imageView5: android.widget.ImageView
        get() {
            // The cast happens on every read; an activity that does not implement
            // AndroidExtensionsBase throws ClassCastException here instead of returning a view.
            // The same object is both the call target and the first argument.
            return (this as AndroidExtensionsBase).findViewByIdCached(this, R.id.imageView5, android.widget.ImageView::class.java)
        }

public val Fragment.imageView5: android.widget.ImageView
        get() {
            // Same lookup as the Activity version, made through the fragment object, with the same
            // cast requirement. The getter never asks the fragment for its root view, so where the
            // search happens is left entirely to findViewByIdCached.
            return (this as AndroidExtensionsBase).findViewByIdCached(this, R.id.imageView5, android.widget.ImageView::class.java)
        }

private val AndroidExtensionsBase.tv_balance: android.widget.TextView
        get() = findViewByIdCached(this, R.id.tv_balance, android.widget.TextView::class.java)

public val Activity.tv_balance: android.widget.TextView
        get() {
            return (this as AndroidExtensionsBase).findViewByIdCached(this, R.id.tv_balance, android.widget.TextView::class.java)
        }

public val Fragment.tv_balance: android.widget.TextView
        get() {
            return (this as AndroidExtensionsBase).findViewByIdCached(this, R.id.tv_balance, android.widget.TextView::class.java)
        }

private val AndroidExtensionsBase.textView1: android.widget.TextView
        get() = findViewByIdCached(this, R.id.textView1, android.widget.TextView::class.java)

public val Activity.textView1: android.widget.TextView
        get() {
            return (this as AndroidExtensionsBase).findViewByIdCached(this, R.id.textView1, android.widget.TextView::class.java)
        }

public val Fragment.textView1: android.widget.TextView
        get() {
            return (this as AndroidExtensionsBase).findViewByIdCached(this, R.id.textView1, android.widget.TextView::class.java)
        }

/**
 * tv_balance2 is a separate id from tv_balance, with its own three getters; reading one never
 * touches the other's view.
 */
private val AndroidExtensionsBase.tv_balance2: android.widget.TextView
        get() = findViewByIdCached(this, R.id.tv_balance2, android.widget.TextView::class.java)

public val Activity.tv_balance2: android.widget.TextView
        get() {
            return (this as AndroidExtensionsBase).findViewByIdCached(this, R.id.tv_balance2, android.widget.TextView::class.java)
        }

public val Fragment.tv_balance2: android.widget.TextView
        get() {
            return (this as AndroidExtensionsBase).findViewByIdCached(this, R.id.tv_balance2, android.widget.TextView::class.java)
        }

private val AndroidExtensionsBase.tv2: android.widget.TextView
        get() = findViewByIdCached(this, R.id.tv2, android.widget.TextView::class.java)

public val Activity.tv2: android.widget.TextView
        get() {
            return (this as AndroidExtensionsBase).findViewByIdCached(this, R.id.tv2, android.widget.TextView::class.java)
        }

public val Fragment.tv2: android.widget.TextView
        get() {
            return (this as AndroidExtensionsBase).findViewByIdCached(this, R.id.tv2, android.widget.TextView::class.java)
        }

private val AndroidExtensionsBase.tv_gross_amount: android.widget.TextView
        get() = findViewByIdCached(this, R.id.tv_gross_amount, android.widget.TextView::class.java)

public val Activity.tv_gross_amount: android.widget.TextView
        get() {
            return (this as AndroidExtensionsBase).findViewByIdCached(this, R.id.tv_gross_amount, android.widget.TextView::class.java)
        }

public val Fragment.tv_gross_amount: android.widget.TextView
        get() {
            return (this as AndroidExtensionsBase).findViewByIdCached(this, R.id.tv_gross_amount, android.widget.TextView::class.java)
        }

private val AndroidExtensionsBase.tv_month_hint: android.widget.TextView
        get() = findViewByIdCached(this, R.id.tv_month_hint, android.widget.TextView::class.java)

public val Activity.tv_month_hint: android.widget.TextView
        get() {
            return (this as AndroidExtensionsBase).findViewByIdCached(this, R.id.tv_month_hint, android.widget.TextView::class.java)
        }

public val Fragment.tv_month_hint: android.widget.TextView
        get() {
            return (this as AndroidExtensionsBase).findViewByIdCached(this, R.id.tv_month_hint, android.widget.TextView::class.java)
        }

/**
 * Only the RecyclerView itself is returned. It shows no rows until the caller gives it a layout
 * manager and an adapter.
 */
private val AndroidExtensionsBase.nfc_month_listView: androidx.recyclerview.widget.RecyclerView
        get() = findViewByIdCached(this, R.id.nfc_month_listView, androidx.recyclerview.widget.RecyclerView::class.java)

public val Activity.nfc_month_listView: androidx.recyclerview.widget.RecyclerView
        get() {
            return (this as AndroidExtensionsBase).findViewByIdCached(this, R.id.nfc_month_listView, androidx.recyclerview.widget.RecyclerView::class.java)
        }

public val Fragment.nfc_month_listView: androidx.recyclerview.widget.RecyclerView
        get() {
            return (this as AndroidExtensionsBase).findViewByIdCached(this, R.id.nfc_month_listView, androidx.recyclerview.widget.RecyclerView::class.java)
        }

private val AndroidExtensionsBase.tv_money_hint: android.widget.TextView
        get() = findViewByIdCached(this, R.id.tv_money_hint, android.widget.TextView::class.java)

public val Activity.tv_money_hint: android.widget.TextView
        get() {
            return (this as AndroidExtensionsBase).findViewByIdCached(this, R.id.tv_money_hint, android.widget.TextView::class.java)
        }

public val Fragment.tv_money_hint: android.widget.TextView
        get() {
            return (this as AndroidExtensionsBase).findViewByIdCached(this, R.id.tv_money_hint, android.widget.TextView::class.java)
        }

/**
 * A second RecyclerView with its own id, separate from nfc_month_listView, so each list needs its
 * own layout manager and adapter.
 */
private val AndroidExtensionsBase.nfc_money_listView: androidx.recyclerview.widget.RecyclerView
        get() = findViewByIdCached(this, R.id.nfc_money_listView, androidx.recyclerview.widget.RecyclerView::class.java)

public val Activity.nfc_money_listView: androidx.recyclerview.widget.RecyclerView
        get() {
            return (this as AndroidExtensionsBase).findViewByIdCached(this, R.id.nfc_money_listView, androidx.recyclerview.widget.RecyclerView::class.java)
        }

public val Fragment.nfc_money_listView: androidx.recyclerview.widget.RecyclerView
        get() {
            return (this as AndroidExtensionsBase).findViewByIdCached(this, R.id.nfc_money_listView, androidx.recyclerview.widget.RecyclerView::class.java)
        }

/**
 * A ConstraintLayout Group: visibility set on it is applied to every view it references, so one
 * call shows or hides them together. Kotlin reports an ambiguous call if code imports this package
 * together with another that also declares group on Activity or Fragment.
 */
private val AndroidExtensionsBase.group: androidx.constraintlayout.widget.Group
        get() = findViewByIdCached(this, R.id.group, androidx.constraintlayout.widget.Group::class.java)

public val Activity.group: androidx.constraintlayout.widget.Group
        get() {
            return (this as AndroidExtensionsBase).findViewByIdCached(this, R.id.group, androidx.constraintlayout.widget.Group::class.java)
        }

public val Fragment.group: androidx.constraintlayout.widget.Group
        get() {
            return (this as AndroidExtensionsBase).findViewByIdCached(this, R.id.group, androidx.constraintlayout.widget.Group::class.java)
        }

/**
 * A second Group with its own referenced views; changing one Group's visibility leaves the views
 * of the other as they were.
 */
private val AndroidExtensionsBase.group_month: androidx.constraintlayout.widget.Group
        get() = findViewByIdCached(this, R.id.group_month, androidx.constraintlayout.widget.Group::class.java)

public val Activity.group_month: androidx.constraintlayout.widget.Group
        get() {
            return (this as AndroidExtensionsBase).findViewByIdCached(this, R.id.group_month, androidx.constraintlayout.widget.Group::class.java)
        }

public val Fragment.group_month: androidx.constraintlayout.widget.Group
        get() {
            return (this as AndroidExtensionsBase).findViewByIdCached(this, R.id.group_month, androidx.constraintlayout.widget.Group::class.java)
        }

/**
 * The property name and the R.id constant share the same spelling. The constant is generated from
 * the layout, so renaming the id there leaves these three getters unable to compile until they are
 * changed too.
 */
private val AndroidExtensionsBase.nfc_botome_btn_layout: android.widget.LinearLayout
        get() = findViewByIdCached(this, R.id.nfc_botome_btn_layout, android.widget.LinearLayout::class.java)

public val Activity.nfc_botome_btn_layout: android.widget.LinearLayout
        get() {
            return (this as AndroidExtensionsBase).findViewByIdCached(this, R.id.nfc_botome_btn_layout, android.widget.LinearLayout::class.java)
        }

public val Fragment.nfc_botome_btn_layout: android.widget.LinearLayout
        get() {
            return (this as AndroidExtensionsBase).findViewByIdCached(this, R.id.nfc_botome_btn_layout, android.widget.LinearLayout::class.java)
        }

private val AndroidExtensionsBase.ll_protocol: android.widget.LinearLayout
        get() = findViewByIdCached(this, R.id.ll_protocol, android.widget.LinearLayout::class.java)

public val Activity.ll_protocol: android.widget.LinearLayout
        get() {
            return (this as AndroidExtensionsBase).findViewByIdCached(this, R.id.ll_protocol, android.widget.LinearLayout::class.java)
        }

public val Fragment.ll_protocol: android.widget.LinearLayout
        get() {
            return (this as AndroidExtensionsBase).findViewByIdCached(this, R.id.ll_protocol, android.widget.LinearLayout::class.java)
        }

/**
 * Typed as AppCompatCheckBox, so its state is read with isChecked. Nothing in these getters links
 * it to tv_user_protocol or nfc_btn_recharge; any such link is made by the caller.
 */
private val AndroidExtensionsBase.cb_user_protocol: androidx.appcompat.widget.AppCompatCheckBox
        get() = findViewByIdCached(this, R.id.cb_user_protocol, androidx.appcompat.widget.AppCompatCheckBox::class.java)

public val Activity.cb_user_protocol: androidx.appcompat.widget.AppCompatCheckBox
        get() {
            return (this as AndroidExtensionsBase).findViewByIdCached(this, R.id.cb_user_protocol, androidx.appcompat.widget.AppCompatCheckBox::class.java)
        }

public val Fragment.cb_user_protocol: androidx.appcompat.widget.AppCompatCheckBox
        get() {
            return (this as AndroidExtensionsBase).findViewByIdCached(this, R.id.cb_user_protocol, androidx.appcompat.widget.AppCompatCheckBox::class.java)
        }

private val AndroidExtensionsBase.tv_user_protocol: android.widget.TextView
        get() = findViewByIdCached(this, R.id.tv_user_protocol, android.widget.TextView::class.java)

public val Activity.tv_user_protocol: android.widget.TextView
        get() {
            return (this as AndroidExtensionsBase).findViewByIdCached(this, R.id.tv_user_protocol, android.widget.TextView::class.java)
        }

public val Fragment.tv_user_protocol: android.widget.TextView
        get() {
            return (this as AndroidExtensionsBase).findViewByIdCached(this, R.id.tv_user_protocol, android.widget.TextView::class.java)
        }

/**
 * New ids follow this same pattern: a private, an Activity and a Fragment getter with the same
 * name, R.id constant and widget class. A mismatched class argument in one of them would make that
 * receiver's read request a different type from the other two.
 */
private val AndroidExtensionsBase.nfc_btn_recharge: android.widget.Button
        get() = findViewByIdCached(this, R.id.nfc_btn_recharge, android.widget.Button::class.java)

public val Activity.nfc_btn_recharge: android.widget.Button
        get() {
            return (this as AndroidExtensionsBase).findViewByIdCached(this, R.id.nfc_btn_recharge, android.widget.Button::class.java)
        }

/**
 * Like every Fragment getter here, this can be read only from a fragment that also implements
 * AndroidExtensionsBase.
 */
public val Fragment.nfc_btn_recharge: android.widget.Button
        get() {
            return (this as AndroidExtensionsBase).findViewByIdCached(this, R.id.nfc_btn_recharge, android.widget.Button::class.java)
        }
