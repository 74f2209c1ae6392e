/*
 * Exposes the widgets of the insurance payment screen as typed extension properties on Activity
 * and Fragment, with a private twin on AndroidExtensionsBase for each id. All three variants end
 * in the same call, findViewByIdCached, which receives the owner, an id from R.id and the expected
 * widget class. The Activity and Fragment forms first cast their receiver to
 * AndroidExtensionsBase, so any owner reading a public property here must be of that type. Several
 * ids, such as student_layout, nfc_cardNo and nfc_cardBalance, are also reached through View
 * receivers in the information-verification extensions. Which property a caller gets depends on
 * the package it imports and on the receiver type.
 */
package kotlinx.android.synthetic.main.xd_fragment_insurance_pay

import com.vellarex.customize.bus.model.xd.nfc.R

/**
 * This form is private to the file and needs no cast, because the receiver already is
 * AndroidExtensionsBase. It passes itself both as the call target and as the owner argument.
 */
private inline val com.kanyun.kace.AndroidExtensionsBase.student_layout: androidx.constraintlayout.widget.ConstraintLayout
  get() = findViewByIdCached(this, R.id.student_layout, androidx.constraintlayout.widget.ConstraintLayout::class.java)

/**
 * The cast is not checked at compile time. If an Activity does not implement
 * AndroidExtensionsBase, this getter throws ClassCastException when read.
 */
public inline val android.app.Activity.student_layout: androidx.constraintlayout.widget.ConstraintLayout
  get() = (this as com.kanyun.kace.AndroidExtensionsBase).findViewByIdCached(this, R.id.student_layout, androidx.constraintlayout.widget.ConstraintLayout::class.java)

/**
 * For a Fragment, the cast and the owner argument are the fragment itself, not its host activity.
 * The fragment class therefore has to be an AndroidExtensionsBase on its own.
 */
public inline val androidx.fragment.app.Fragment.student_layout: androidx.constraintlayout.widget.ConstraintLayout
  get() = (this as com.kanyun.kace.AndroidExtensionsBase).findViewByIdCached(this, R.id.student_layout, androidx.constraintlayout.widget.ConstraintLayout::class.java)

private inline val com.kanyun.kace.AndroidExtensionsBase.textView15: android.widget.TextView
  get() = findViewByIdCached(this, R.id.textView15, android.widget.TextView::class.java)

public inline val android.app.Activity.textView15: android.widget.TextView
  get() = (this as com.kanyun.kace.AndroidExtensionsBase).findViewByIdCached(this, R.id.textView15, android.widget.TextView::class.java)

public inline val androidx.fragment.app.Fragment.textView15: android.widget.TextView
  get() = (this as com.kanyun.kace.AndroidExtensionsBase).findViewByIdCached(this, R.id.textView15, android.widget.TextView::class.java)

private inline val com.kanyun.kace.AndroidExtensionsBase.nfc_cardNo: android.widget.TextView
  get() = findViewByIdCached(this, R.id.nfc_cardNo, android.widget.TextView::class.java)

public inline val android.app.Activity.nfc_cardNo: android.widget.TextView
  get() = (this as com.kanyun.kace.AndroidExtensionsBase).findViewByIdCached(this, R.id.nfc_cardNo, android.widget.TextView::class.java)

public inline val androidx.fragment.app.Fragment.nfc_cardNo: android.widget.TextView
  get() = (this as com.kanyun.kace.AndroidExtensionsBase).findViewByIdCached(this, R.id.nfc_cardNo, android.widget.TextView::class.java)

private inline val com.kanyun.kace.AndroidExtensionsBase.textView18: android.widget.TextView
  get() = findViewByIdCached(this, R.id.textView18, android.widget.TextView::class.java)

public inline val android.app.Activity.textView18: android.widget.TextView
  get() = (this as com.kanyun.kace.AndroidExtensionsBase).findViewByIdCached(this, R.id.textView18, android.widget.TextView::class.java)

public inline val androidx.fragment.app.Fragment.textView18: android.widget.TextView
  get() = (this as com.kanyun.kace.AndroidExtensionsBase).findViewByIdCached(this, R.id.textView18, android.widget.TextView::class.java)

/**
 * nfc_cardAddress stands where the view-level extensions have nfc_cardType. A screen that moves
 * between the two layouts cannot expect the same set of ids.
 */
private inline val com.kanyun.kace.AndroidExtensionsBase.nfc_cardAddress: android.widget.TextView
  get() = findViewByIdCached(this, R.id.nfc_cardAddress, android.widget.TextView::class.java)

public inline val android.app.Activity.nfc_cardAddress: android.widget.TextView
  get() = (this as com.kanyun.kace.AndroidExtensionsBase).findViewByIdCached(this, R.id.nfc_cardAddress, android.widget.TextView::class.java)

public inline val androidx.fragment.app.Fragment.nfc_cardAddress: android.widget.TextView
  get() = (this as com.kanyun.kace.AndroidExtensionsBase).findViewByIdCached(this, R.id.nfc_cardAddress, android.widget.TextView::class.java)

private inline val com.kanyun.kace.AndroidExtensionsBase.textView20: android.widget.TextView
  get() = findViewByIdCached(this, R.id.textView20, android.widget.TextView::class.java)

public inline val android.app.Activity.textView20: android.widget.TextView
  get() = (this as com.kanyun.kace.AndroidExtensionsBase).findViewByIdCached(this, R.id.textView20, android.widget.TextView::class.java)

public inline val androidx.fragment.app.Fragment.textView20: android.widget.TextView
  get() = (this as com.kanyun.kace.AndroidExtensionsBase).findViewByIdCached(this, R.id.textView20, android.widget.TextView::class.java)

private inline val com.kanyun.kace.AndroidExtensionsBase.nfc_cardBalance: android.widget.TextView
  get() = findViewByIdCached(this, R.id.nfc_cardBalance, android.widget.TextView::class.java)

public inline val android.app.Activity.nfc_cardBalance: android.widget.TextView
  get() = (this as com.kanyun.kace.AndroidExtensionsBase).findViewByIdCached(this, R.id.nfc_cardBalance, android.widget.TextView::class.java)

public inline val androidx.fragment.app.Fragment.nfc_cardBalance: android.widget.TextView
  get() = (this as com.kanyun.kace.AndroidExtensionsBase).findViewByIdCached(this, R.id.nfc_cardBalance, android.widget.TextView::class.java)

/**
 * nfc_recharge_tips and nfc_recharge_num carry the same ids as the view-level properties. Their
 * Activity and Fragment forms still go through findViewByIdCached, not KaceViewUtils.
 */
private inline val com.kanyun.kace.AndroidExtensionsBase.nfc_recharge_tips: android.widget.TextView
  get() = findViewByIdCached(this, R.id.nfc_recharge_tips, android.widget.TextView::class.java)

public inline val android.app.Activity.nfc_recharge_tips: android.widget.TextView
  get() = (this as com.kanyun.kace.AndroidExtensionsBase).findViewByIdCached(this, R.id.nfc_recharge_tips, android.widget.TextView::class.java)

public inline val androidx.fragment.app.Fragment.nfc_recharge_tips: android.widget.TextView
  get() = (this as com.kanyun.kace.AndroidExtensionsBase).findViewByIdCached(this, R.id.nfc_recharge_tips, android.widget.TextView::class.java)

private inline val com.kanyun.kace.AndroidExtensionsBase.nfc_recharge_num: android.widget.TextView
  get() = findViewByIdCached(this, R.id.nfc_recharge_num, android.widget.TextView::class.java)

public inline val android.app.Activity.nfc_recharge_num: android.widget.TextView
  get() = (this as com.kanyun.kace.AndroidExtensionsBase).findViewByIdCached(this, R.id.nfc_recharge_num, android.widget.TextView::class.java)

public inline val androidx.fragment.app.Fragment.nfc_recharge_num: android.widget.TextView
  get() = (this as com.kanyun.kace.AndroidExtensionsBase).findViewByIdCached(this, R.id.nfc_recharge_num, android.widget.TextView::class.java)

/**
 * From insure_tips on, the ids have no View-receiver form among the extensions in the
 * information-verification package. Reaching them from a bare View therefore needs an explicit
 * lookup.
 */
private inline val com.kanyun.kace.AndroidExtensionsBase.insure_tips: android.widget.TextView
  get() = findViewByIdCached(this, R.id.insure_tips, android.widget.TextView::class.java)

public inline val android.app.Activity.insure_tips: android.widget.TextView
  get() = (this as com.kanyun.kace.AndroidExtensionsBase).findViewByIdCached(this, R.id.insure_tips, android.widget.TextView::class.java)

public inline val androidx.fragment.app.Fragment.insure_tips: android.widget.TextView
  get() = (this as com.kanyun.kace.AndroidExtensionsBase).findViewByIdCached(this, R.id.insure_tips, android.widget.TextView::class.java)

/**
 * This is typed ConstraintLayout, so constraint changes made on the result use that class's API. A
 * different container under this id would not match the class argument.
 */
private inline val com.kanyun.kace.AndroidExtensionsBase.bottom_detail_layout: androidx.constraintlayout.widget.ConstraintLayout
  get() = findViewByIdCached(this, R.id.bottom_detail_layout, androidx.constraintlayout.widget.ConstraintLayout::class.java)

public inline val android.app.Activity.bottom_detail_layout: androidx.constraintlayout.widget.ConstraintLayout
  get() = (this as com.kanyun.kace.AndroidExtensionsBase).findViewByIdCached(this, R.id.bottom_detail_layout, androidx.constraintlayout.widget.ConstraintLayout::class.java)

public inline val androidx.fragment.app.Fragment.bottom_detail_layout: androidx.constraintlayout.widget.ConstraintLayout
  get() = (this as com.kanyun.kace.AndroidExtensionsBase).findViewByIdCached(this, R.id.bottom_detail_layout, androidx.constraintlayout.widget.ConstraintLayout::class.java)

private inline val com.kanyun.kace.AndroidExtensionsBase.textView55: android.widget.TextView
  get() = findViewByIdCached(this, R.id.textView55, android.widget.TextView::class.java)

public inline val android.app.Activity.textView55: android.widget.TextView
  get() = (this as com.kanyun.kace.AndroidExtensionsBase).findViewByIdCached(this, R.id.textView55, android.widget.TextView::class.java)

public inline val androidx.fragment.app.Fragment.textView55: android.widget.TextView
  get() = (this as com.kanyun.kace.AndroidExtensionsBase).findViewByIdCached(this, R.id.textView55, android.widget.TextView::class.java)

/**
 * pay_price is a TextView. Whatever formats the amount has to hand it text, because this property
 * carries no numeric value of its own.
 */
private inline val com.kanyun.kace.AndroidExtensionsBase.pay_price: android.widget.TextView
  get() = findViewByIdCached(this, R.id.pay_price, android.widget.TextView::class.java)

public inline val android.app.Activity.pay_price: android.widget.TextView
  get() = (this as com.kanyun.kace.AndroidExtensionsBase).findViewByIdCached(this, R.id.pay_price, android.widget.TextView::class.java)

public inline val androidx.fragment.app.Fragment.pay_price: android.widget.TextView
  get() = (this as com.kanyun.kace.AndroidExtensionsBase).findViewByIdCached(this, R.id.pay_price, android.widget.TextView::class.java)

/**
 * This is typed Button, so click handling can be attached directly to the result. The layout has
 * to declare a Button, or a subclass of it, under go_pay.
 */
private inline val com.kanyun.kace.AndroidExtensionsBase.go_pay: android.widget.Button
  get() = findViewByIdCached(this, R.id.go_pay, android.widget.Button::class.java)

public inline val android.app.Activity.go_pay: android.widget.Button
  get() = (this as com.kanyun.kace.AndroidExtensionsBase).findViewByIdCached(this, R.id.go_pay, android.widget.Button::class.java)

/**
 * Like every getter here, this one is inline. The cast and the findViewByIdCached call are copied
 * into each caller, so changing how lookups work means recompiling those callers.
 */
public inline val androidx.fragment.app.Fragment.go_pay: android.widget.Button
  get() = (this as com.kanyun.kace.AndroidExtensionsBase).findViewByIdCached(this, R.id.go_pay, android.widget.Button::class.java)
