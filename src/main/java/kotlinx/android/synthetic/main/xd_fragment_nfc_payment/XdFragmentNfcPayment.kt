/*
 * Gives Activities and Fragments typed, read-only properties for the views of one layout, from
 * month and amount lists to a protocol checkbox and a recharge button. Each id has three
 * properties. A private inline getter on AndroidExtensionsBase calls findViewByIdCached with the
 * receiver, the id and the expected class. Public Activity and Fragment getters cast their
 * receiver and reuse that getter. The lookup for each id therefore lives in one place, and the two
 * public entry points differ only in receiver type.
 */
package kotlinx.android.synthetic.main.xd_fragment_nfc_payment

import android.app.Activity
import android.view.View
import android.widget.Button
import android.widget.LinearLayout
import android.widget.TextView

import androidx.appcompat.widget.AppCompatCheckBox
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.RecyclerView

import com.vellarex.customize.bus.model.xd.nfc.R
import com.kanyun.kace.AndroidExtensionsBase

/**
 * Being private, this getter cannot be called outside the file. Being inline, its body is copied
 * into the two public getters below, so each of them calls findViewByIdCached directly with the
 * same id and class.
 */
private inline val AndroidExtensionsBase.nfc_include_recharge: View
	get() = findViewByIdCached(this, R.id.nfc_include_recharge, View::class.java)
/**
 * The cast is unchecked at compile time. An Activity that does not implement AndroidExtensionsBase
 * makes the as throw ClassCastException on its first read.
 */
public val Activity.nfc_include_recharge: View
	get() = (this as AndroidExtensionsBase).nfc_include_recharge
/**
 * Fragments carry the same precondition. The result is whatever findViewByIdCached returns for the
 * fragment receiver, typed as View.
 */
public val Fragment.nfc_include_recharge: View
	get() = (this as AndroidExtensionsBase).nfc_include_recharge
private inline val AndroidExtensionsBase.tv_month_hint: TextView
	get() = findViewByIdCached(this, R.id.tv_month_hint, TextView::class.java)
public val Activity.tv_month_hint: TextView
	get() = (this as AndroidExtensionsBase).tv_month_hint
public val Fragment.tv_month_hint: TextView
	get() = (this as AndroidExtensionsBase).tv_month_hint
private inline val AndroidExtensionsBase.nfc_month_listView: RecyclerView
	get() = findViewByIdCached(this, R.id.nfc_month_listView, RecyclerView::class.java)
public val Activity.nfc_month_listView: RecyclerView
	get() = (this as AndroidExtensionsBase).nfc_month_listView
public val Fragment.nfc_month_listView: RecyclerView
	get() = (this as AndroidExtensionsBase).nfc_month_listView
private inline val AndroidExtensionsBase.tv_money_hint: TextView
	get() = findViewByIdCached(this, R.id.tv_money_hint, TextView::class.java)
public val Activity.tv_money_hint: TextView
	get() = (this as AndroidExtensionsBase).tv_money_hint
public val Fragment.tv_money_hint: TextView
	get() = (this as AndroidExtensionsBase).tv_money_hint
private inline val AndroidExtensionsBase.nfc_money_listView: RecyclerView
	get() = findViewByIdCached(this, R.id.nfc_money_listView, RecyclerView::class.java)
public val Activity.nfc_money_listView: RecyclerView
	get() = (this as AndroidExtensionsBase).nfc_money_listView
public val Fragment.nfc_money_listView: RecyclerView
	get() = (this as AndroidExtensionsBase).nfc_money_listView
private inline val AndroidExtensionsBase.divider6: View
	get() = findViewByIdCached(this, R.id.divider6, View::class.java)
public val Activity.divider6: View
	get() = (this as AndroidExtensionsBase).divider6
public val Fragment.divider6: View
	get() = (this as AndroidExtensionsBase).divider6
private inline val AndroidExtensionsBase.nfc_botome_btn_layout: LinearLayout
	get() = findViewByIdCached(this, R.id.nfc_botome_btn_layout, LinearLayout::class.java)
public val Activity.nfc_botome_btn_layout: LinearLayout
	get() = (this as AndroidExtensionsBase).nfc_botome_btn_layout
public val Fragment.nfc_botome_btn_layout: LinearLayout
	get() = (this as AndroidExtensionsBase).nfc_botome_btn_layout
private inline val AndroidExtensionsBase.ll_protocol: LinearLayout
	get() = findViewByIdCached(this, R.id.ll_protocol, LinearLayout::class.java)
public val Activity.ll_protocol: LinearLayout
	get() = (this as AndroidExtensionsBase).ll_protocol
public val Fragment.ll_protocol: LinearLayout
	get() = (this as AndroidExtensionsBase).ll_protocol
/**
 * Typed as AppCompatCheckBox, so callers can read its checked state without a cast of their own.
 */
private inline val AndroidExtensionsBase.cb_user_protocol: AppCompatCheckBox
	get() = findViewByIdCached(this, R.id.cb_user_protocol, AppCompatCheckBox::class.java)
public val Activity.cb_user_protocol: AppCompatCheckBox
	get() = (this as AndroidExtensionsBase).cb_user_protocol
public val Fragment.cb_user_protocol: AppCompatCheckBox
	get() = (this as AndroidExtensionsBase).cb_user_protocol
private inline val AndroidExtensionsBase.tv_user_protocol: TextView
	get() = findViewByIdCached(this, R.id.tv_user_protocol, TextView::class.java)
public val Activity.tv_user_protocol: TextView
	get() = (this as AndroidExtensionsBase).tv_user_protocol
public val Fragment.tv_user_protocol: TextView
	get() = (this as AndroidExtensionsBase).tv_user_protocol
/**
 * As for every id here, the public Activity and Fragment getters below are not inline. Each read
 * is therefore a real call that runs the inlined lookup.
 */
private inline val AndroidExtensionsBase.nfc_btn_recharge: Button
	get() = findViewByIdCached(this, R.id.nfc_btn_recharge, Button::class.java)
public val Activity.nfc_btn_recharge: Button
	get() = (this as AndroidExtensionsBase).nfc_btn_recharge
public val Fragment.nfc_btn_recharge: Button
	get() = (this as AndroidExtensionsBase).nfc_btn_recharge
