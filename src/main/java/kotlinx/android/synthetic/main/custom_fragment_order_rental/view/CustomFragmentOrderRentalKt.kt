/*
 * Gives any View typed properties for ten widgets of the custom_fragment_order_rental layout, each
 * found by its R.id and class through KaceViewUtils.findViewById. Nothing is stored in this file,
 * so every read of a property runs a new lookup under the receiver. Code that reads one widget
 * many times can keep the result in a local. The receiver should be the view that contains these
 * ids.
 */
package kotlinx.android.synthetic.main.custom_fragment_order_rental.view

import android.view.View
import android.widget.LinearLayout
import android.widget.TextView

import com.vellarex.ibd.smart.model.custom.bus.R
import com.kanyun.kace.KaceViewUtils

/**
 * The chartered-car info block; the tv_chartered_* properties below are found the same way, each
 * by its own id.
 */
public val View.ll_chartered_car_info: LinearLayout get() {
  return KaceViewUtils.findViewById(this, R.id.ll_chartered_car_info, LinearLayout::class.java) }

public val View.tv_chartered_type: TextView get() {
  return KaceViewUtils.findViewById(this, R.id.tv_chartered_type, TextView::class.java) }

public val View.tv_chartered_userName: TextView get() {
  return KaceViewUtils.findViewById(this, R.id.tv_chartered_userName, TextView::class.java) }

public val View.tv_chartered_userPhone: TextView get() {
  return KaceViewUtils.findViewById(this, R.id.tv_chartered_userPhone, TextView::class.java) }

public val View.tv_chartered_operation_cycle: TextView get() {
  return KaceViewUtils.findViewById(this, R.id.tv_chartered_operation_cycle, TextView::class.java) }

public val View.tv_chartered_start_time: TextView get() {
  return KaceViewUtils.findViewById(this, R.id.tv_chartered_start_time, TextView::class.java) }

public val View.tv_chartered_end_time: TextView get() {
  return KaceViewUtils.findViewById(this, R.id.tv_chartered_end_time, TextView::class.java) }

/**
 * The payment row and its two TextViews; because the results are not cached, reading tv_pay twice
 * runs two lookups.
 */
public val View.pay_ll: LinearLayout get() {
  return KaceViewUtils.findViewById(this, R.id.pay_ll, LinearLayout::class.java) }

public val View.tv_real_cost: TextView get() {
  return KaceViewUtils.findViewById(this, R.id.tv_real_cost, TextView::class.java) }

public val View.tv_pay: TextView get() {
  return KaceViewUtils.findViewById(this, R.id.tv_pay, TextView::class.java) }
