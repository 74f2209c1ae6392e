/*
 * Exposes views of a rental order layout as properties on Activity and Fragment. For each id, a
 * private inline getter on AndroidExtensionsBase calls findViewByIdCached with the receiver, the
 * id from the bus module's R class and the view class. The public Activity and Fragment getters
 * cast their receiver to AndroidExtensionsBase and delegate to that private getter. A lookup
 * therefore runs from the public accessor, through the cast, into the cached lookup, and both
 * receiver kinds share one lookup per id. Any Activity or Fragment that does not implement
 * AndroidExtensionsBase makes the cast throw ClassCastException.
 */
package kotlinx.android.synthetic.main.custom_fragment_order_rental

import android.app.Activity
import android.widget.LinearLayout
import android.widget.TextView

import androidx.fragment.app.Fragment

import com.kanyun.kace.AndroidExtensionsBase

/**
 * Private, so code outside this file reaches the lookup only through the Activity and Fragment
 * wrappers, which keeps every caller on the same id and class.
 */
private inline val AndroidExtensionsBase.ll_chartered_car_info: LinearLayout
  get() = findViewByIdCached(this, com.vellarex.ibd.smart.model.custom.bus.R.id.ll_chartered_car_info, LinearLayout::class.java)

/**
 * The cast is not checked at compile time. Calling this on an Activity that is not an
 * AndroidExtensionsBase fails at run time with ClassCastException rather than returning null.
 */
public val Activity.ll_chartered_car_info: LinearLayout
  get() = (this as AndroidExtensionsBase).ll_chartered_car_info

/**
 * Takes the same path as the Activity getter, so a Fragment resolves this id through the same
 * cached lookup, provided it implements AndroidExtensionsBase.
 */
public val Fragment.ll_chartered_car_info: LinearLayout
  get() = (this as AndroidExtensionsBase).ll_chartered_car_info

private inline val AndroidExtensionsBase.tv_chartered_type: TextView
  get() = findViewByIdCached(this, com.vellarex.ibd.smart.model.custom.bus.R.id.tv_chartered_type, TextView::class.java)

public val Activity.tv_chartered_type: TextView
  get() = (this as AndroidExtensionsBase).tv_chartered_type

public val Fragment.tv_chartered_type: TextView
  get() = (this as AndroidExtensionsBase).tv_chartered_type

private inline val AndroidExtensionsBase.tv_chartered_userName: TextView
  get() = findViewByIdCached(this, com.vellarex.ibd.smart.model.custom.bus.R.id.tv_chartered_userName, TextView::class.java)

public val Activity.tv_chartered_userName: TextView
  get() = (this as AndroidExtensionsBase).tv_chartered_userName

public val Fragment.tv_chartered_userName: TextView
  get() = (this as AndroidExtensionsBase).tv_chartered_userName

private inline val AndroidExtensionsBase.tv_chartered_userPhone: TextView
  get() = findViewByIdCached(this, com.vellarex.ibd.smart.model.custom.bus.R.id.tv_chartered_userPhone, TextView::class.java)

public val Activity.tv_chartered_userPhone: TextView
  get() = (this as AndroidExtensionsBase).tv_chartered_userPhone

public val Fragment.tv_chartered_userPhone: TextView
  get() = (this as AndroidExtensionsBase).tv_chartered_userPhone

private inline val AndroidExtensionsBase.tv_chartered_operation_cycle: TextView
  get() = findViewByIdCached(this, com.vellarex.ibd.smart.model.custom.bus.R.id.tv_chartered_operation_cycle, TextView::class.java)

public val Activity.tv_chartered_operation_cycle: TextView
  get() = (this as AndroidExtensionsBase).tv_chartered_operation_cycle

public val Fragment.tv_chartered_operation_cycle: TextView
  get() = (this as AndroidExtensionsBase).tv_chartered_operation_cycle

private inline val AndroidExtensionsBase.tv_chartered_start_time: TextView
  get() = findViewByIdCached(this, com.vellarex.ibd.smart.model.custom.bus.R.id.tv_chartered_start_time, TextView::class.java)

public val Activity.tv_chartered_start_time: TextView
  get() = (this as AndroidExtensionsBase).tv_chartered_start_time

public val Fragment.tv_chartered_start_time: TextView
  get() = (this as AndroidExtensionsBase).tv_chartered_start_time

private inline val AndroidExtensionsBase.tv_chartered_end_time: TextView
  get() = findViewByIdCached(this, com.vellarex.ibd.smart.model.custom.bus.R.id.tv_chartered_end_time, TextView::class.java)

public val Activity.tv_chartered_end_time: TextView
  get() = (this as AndroidExtensionsBase).tv_chartered_end_time

public val Fragment.tv_chartered_end_time: TextView
  get() = (this as AndroidExtensionsBase).tv_chartered_end_time

/**
 * Follows the same three-property pattern as the views above. A new view needs a private cached
 * getter plus both public cast wrappers, or its id stays reachable only inside this file.
 */
private inline val AndroidExtensionsBase.pay_ll: LinearLayout
  get() = findViewByIdCached(this, com.vellarex.ibd.smart.model.custom.bus.R.id.pay_ll, LinearLayout::class.java)

public val Activity.pay_ll: LinearLayout
  get() = (this as AndroidExtensionsBase).pay_ll

public val Fragment.pay_ll: LinearLayout
  get() = (this as AndroidExtensionsBase).pay_ll

private inline val AndroidExtensionsBase.tv_real_cost: TextView
  get() = findViewByIdCached(this, com.vellarex.ibd.smart.model.custom.bus.R.id.tv_real_cost, TextView::class.java)

public val Activity.tv_real_cost: TextView
  get() = (this as AndroidExtensionsBase).tv_real_cost

public val Fragment.tv_real_cost: TextView
  get() = (this as AndroidExtensionsBase).tv_real_cost

/**
 * The Activity and Fragment wrappers below add nothing but the cast, so the id and the TextView
 * type are fixed in this private getter alone.
 */
private inline val AndroidExtensionsBase.tv_pay: TextView
  get() = findViewByIdCached(this, com.vellarex.ibd.smart.model.custom.bus.R.id.tv_pay, TextView::class.java)

public val Activity.tv_pay: TextView
  get() = (this as AndroidExtensionsBase).tv_pay

public val Fragment.tv_pay: TextView
  get() = (this as AndroidExtensionsBase).tv_pay
