package kotlinx.android.synthetic.main.custom_fragment_buy_tickets_contact

import android.app.Activity
import android.widget.Button
import android.widget.CheckBox
import android.widget.LinearLayout
import android.widget.RelativeLayout
import android.widget.TextView

import androidx.fragment.app.Fragment

import com.vellarex.ibd.base.model.weidget.NumericalView
import com.vellarex.ibd.smart.model.custom.bus.R
import com.kanyun.kace.AndroidExtensionsBase

/**
 * The [TextView] with id tvTitle, looked up through the owner's view cache.
 */
private inline val AndroidExtensionsBase.tvTitle: TextView
  get() = this.findViewByIdCached(this, R.id.tvTitle, TextView::class.java)

/**
 * The [TextView] with id tvTitle; the activity must implement [AndroidExtensionsBase].
 */
public val Activity.tvTitle: TextView
  get() = (this as AndroidExtensionsBase).tvTitle

/**
 * The [TextView] with id tvTitle; the fragment must implement [AndroidExtensionsBase].
 */
public val Fragment.tvTitle: TextView
  get() = (this as AndroidExtensionsBase).tvTitle

/**
 * The [TextView] with id tvTicketExplain, looked up through the owner's view cache.
 */
private inline val AndroidExtensionsBase.tvTicketExplain: TextView
  get() = this.findViewByIdCached(this, R.id.tvTicketExplain, TextView::class.java)

/**
 * The [TextView] with id tvTicketExplain; the activity must implement [AndroidExtensionsBase].
 */
public val Activity.tvTicketExplain: TextView
  get() = (this as AndroidExtensionsBase).tvTicketExplain

/**
 * The [TextView] with id tvTicketExplain; the fragment must implement [AndroidExtensionsBase].
 */
public val Fragment.tvTicketExplain: TextView
  get() = (this as AndroidExtensionsBase).tvTicketExplain

/**
 * The [LinearLayout] with id ll_no_auth_passenger, looked up through the owner's view cache.
 */
private inline val AndroidExtensionsBase.ll_no_auth_passenger: LinearLayout
  get() = this.findViewByIdCached(this, R.id.ll_no_auth_passenger, LinearLayout::class.java)

/**
 * The [LinearLayout] with id ll_no_auth_passenger; the activity must implement [AndroidExtensionsBase].
 */
public val Activity.ll_no_auth_passenger: LinearLayout
  get() = (this as AndroidExtensionsBase).ll_no_auth_passenger

/**
 * The [LinearLayout] with id ll_no_auth_passenger; the fragment must implement [AndroidExtensionsBase].
 */
public val Fragment.ll_no_auth_passenger: LinearLayout
  get() = (this as AndroidExtensionsBase).ll_no_auth_passenger

/**
 * The [NumericalView] with id nv_passenger_num, looked up through the owner's view cache.
 */
private inline val AndroidExtensionsBase.nv_passenger_num: NumericalView
  get() = this.findViewByIdCached(this, R.id.nv_passenger_num, NumericalView::class.java)

/**
 * The [NumericalView] with id nv_passenger_num; the activity must implement [AndroidExtensionsBase].
 */
public val Activity.nv_passenger_num: NumericalView
  get() = (this as AndroidExtensionsBase).nv_passenger_num

/**
 * The [NumericalView] with id nv_passenger_num; the fragment must implement [AndroidExtensionsBase].
 */
public val Fragment.nv_passenger_num: NumericalView
  get() = (this as AndroidExtensionsBase).nv_passenger_num

/**
 * The [LinearLayout] with id ll_auth_passenger, looked up through the owner's view cache.
 */
private inline val AndroidExtensionsBase.ll_auth_passenger: LinearLayout
  get() = this.findViewByIdCached(this, R.id.ll_auth_passenger, LinearLayout::class.java)

/**
 * The [LinearLayout] with id ll_auth_passenger; the activity must implement [AndroidExtensionsBase].
 */
public val Activity.ll_auth_passenger: LinearLayout
  get() = (this as AndroidExtensionsBase).ll_auth_passenger

/**
 * The [LinearLayout] with id ll_auth_passenger; the fragment must implement [AndroidExtensionsBase].
 */
public val Fragment.ll_auth_passenger: LinearLayout
  get() = (this as AndroidExtensionsBase).ll_auth_passenger

/**
 * The [LinearLayout] with id ll_real_passenger, looked up through the owner's view cache.
 */
private inline val AndroidExtensionsBase.ll_real_passenger: LinearLayout
  get() = this.findViewByIdCached(this, R.id.ll_real_passenger, LinearLayout::class.java)

/**
 * The [LinearLayout] with id ll_real_passenger; the activity must implement [AndroidExtensionsBase].
 */
public val Activity.ll_real_passenger: LinearLayout
  get() = (this as AndroidExtensionsBase).ll_real_passenger

/**
 * The [LinearLayout] with id ll_real_passenger; the fragment must implement [AndroidExtensionsBase].
 */
public val Fragment.ll_real_passenger: LinearLayout
  get() = (this as AndroidExtensionsBase).ll_real_passenger

/**
 * The [RelativeLayout] with id rl_real_passenger_add, looked up through the owner's view cache.
 */
private inline val AndroidExtensionsBase.rl_real_passenger_add: RelativeLayout
  get() = this.findViewByIdCached(this, R.id.rl_real_passenger_add, RelativeLayout::class.java)

/**
 * The [RelativeLayout] with id rl_real_passenger_add; the activity must implement [AndroidExtensionsBase].
 */
public val Activity.rl_real_passenger_add: RelativeLayout
  get() = (this as AndroidExtensionsBase).rl_real_passenger_add

/**
 * The [RelativeLayout] with id rl_real_passenger_add; the fragment must implement [AndroidExtensionsBase].
 */
public val Fragment.rl_real_passenger_add: RelativeLayout
  get() = (this as AndroidExtensionsBase).rl_real_passenger_add

/**
 * The [TextView] with id tvAmount, looked up through the owner's view cache.
 */
private inline val AndroidExtensionsBase.tvAmount: TextView
  get() = this.findViewByIdCached(this, R.id.tvAmount, TextView::class.java)

/**
 * The [TextView] with id tvAmount; the activity must implement [AndroidExtensionsBase].
 */
public val Activity.tvAmount: TextView
  get() = (this as AndroidExtensionsBase).tvAmount

/**
 * The [TextView] with id tvAmount; the fragment must implement [AndroidExtensionsBase].
 */
public val Fragment.tvAmount: TextView
  get() = (this as AndroidExtensionsBase).tvAmount

/**
 * The [Button] with id btnPay, looked up through the owner's view cache.
 */
private inline val AndroidExtensionsBase.btnPay: Button
  get() = this.findViewByIdCached(this, R.id.btnPay, Button::class.java)

/**
 * The [Button] with id btnPay; the activity must implement [AndroidExtensionsBase].
 */
public val Activity.btnPay: Button
  get() = (this as AndroidExtensionsBase).btnPay

/**
 * The [Button] with id btnPay; the fragment must implement [AndroidExtensionsBase].
 */
public val Fragment.btnPay: Button
  get() = (this as AndroidExtensionsBase).btnPay

/**
 * The [CheckBox] with id cb, looked up through the owner's view cache.
 */
private inline val AndroidExtensionsBase.cb: CheckBox
  get() = this.findViewByIdCached(this, R.id.cb, CheckBox::class.java)

/**
 * The [CheckBox] with id cb; the activity must implement [AndroidExtensionsBase].
 */
public val Activity.cb: CheckBox
  get() = (this as AndroidExtensionsBase).cb

/**
 * The [CheckBox] with id cb; the fragment must implement [AndroidExtensionsBase].
 */
public val Fragment.cb: CheckBox
  get() = (this as AndroidExtensionsBase).cb

/**
 * The [TextView] with id tvAgreement, looked up through the owner's view cache.
 */
private inline val AndroidExtensionsBase.tvAgreement: TextView
  get() = this.findViewByIdCached(this, R.id.tvAgreement, TextView::class.java)

/**
 * The [TextView] with id tvAgreement; the activity must implement [AndroidExtensionsBase].
 */
public val Activity.tvAgreement: TextView
  get() = (this as AndroidExtensionsBase).tvAgreement

/**
 * The [TextView] with id tvAgreement; the fragment must implement [AndroidExtensionsBase].
 */
public val Fragment.tvAgreement: TextView
  get() = (this as AndroidExtensionsBase).tvAgreement
