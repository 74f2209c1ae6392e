/*
 * Gives an Activity or Fragment typed, nullable access to the views of one layout, looked up by
 * resource id. Each view name gets three properties. The two public getters, one for Activity and
 * one for Fragment, cast their receiver with `as` to AndroidExtensionsBase, so a receiver that
 * does not implement it throws ClassCastException before any lookup. They then read a private
 * inline getter of the same name, which passes that view's R.id constant and expected class to
 * findViewByIdCached. Nothing is stored here, and no call order is needed beyond the receiver
 * having views to search.
 */
package kotlinx.android.synthetic.main.custom_fragment_order_detail_manager

import android.app.Activity
import android.view.View
import android.widget.Button
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView

import androidx.constraintlayout.widget.ConstraintLayout
import androidx.constraintlayout.widget.Group
import androidx.fragment.app.Fragment

import com.vellarex.ibd.smart.model.custom.bus.R
import com.google.android.material.button.MaterialButton
import com.kanyun.kace.AndroidExtensionsBase

/*
 * 提供Activity内的视图访问.
 */
public val Activity.cl_pay_time: ConstraintLayout?
  get() = (this as AndroidExtensionsBase).cl_pay_time

/*
 * 提供Fragment内的视图访问.
 */
public val Fragment.cl_pay_time: ConstraintLayout?
  get() = (this as AndroidExtensionsBase).cl_pay_time

/**
 * Being private and inline, this body is copied into both public cl_pay_time getters. Each of them
 * calls findViewByIdCached directly with R.id.cl_pay_time and the ConstraintLayout class.
 */
private inline val AndroidExtensionsBase.cl_pay_time: ConstraintLayout?
  get() = findViewByIdCached(this, R.id.cl_pay_time, ConstraintLayout::class.java)

/*
 * 提供Activity内的视图访问.
 */
public val Activity.tv_status_info: TextView?
  get() = (this as AndroidExtensionsBase).tv_status_info

/*
 * 提供Fragment内的视图访问.
 */
public val Fragment.tv_status_info: TextView?
  get() = (this as AndroidExtensionsBase).tv_status_info

/**
 * The nullable TextView comes back unchanged through the Activity and Fragment getters above, so
 * callers must handle absence with safe calls or checks.
 */
private inline val AndroidExtensionsBase.tv_status_info: TextView?
  get() = findViewByIdCached(this, R.id.tv_status_info, TextView::class.java)

/*
 * 提供Activity内的视图访问.
 */
public val Activity.cl_order: ConstraintLayout?
  get() = (this as AndroidExtensionsBase).cl_order

/*
 * 提供Fragment内的视图访问.
 */
public val Fragment.cl_order: ConstraintLayout?
  get() = (this as AndroidExtensionsBase).cl_order

/**
 * The id and the class passed here must name the same view. The ConstraintLayout class decides the
 * type callers receive for R.id.cl_order.
 */
private inline val AndroidExtensionsBase.cl_order: ConstraintLayout?
  get() = findViewByIdCached(this, R.id.cl_order, ConstraintLayout::class.java)

/*
 * 提供Activity内的视图访问.
 */
public val Activity.tv_order_type: TextView?
  get() = (this as AndroidExtensionsBase).tv_order_type

/*
 * 提供Fragment内的视图访问.
 */
public val Fragment.tv_order_type: TextView?
  get() = (this as AndroidExtensionsBase).tv_order_type

/**
 * Same shape as the other lookups: the receiver is already an AndroidExtensionsBase, so the
 * extension can use it as the first argument to findViewByIdCached.
 */
private inline val AndroidExtensionsBase.tv_order_type: TextView?
  get() = findViewByIdCached(this, R.id.tv_order_type, TextView::class.java)

/*
 * 提供Activity内的视图访问.
 */
public val Activity.tv_order_status: TextView?
  get() = (this as AndroidExtensionsBase).tv_order_status

/*
 * 提供Fragment内的视图访问.
 */
public val Fragment.tv_order_status: TextView?
  get() = (this as AndroidExtensionsBase).tv_order_status

/**
 * Resolves R.id.tv_order_status as a TextView. Renaming the id in the layout means changing this
 * constant and both public getters' name together.
 */
private inline val AndroidExtensionsBase.tv_order_status: TextView?
  get() = findViewByIdCached(this, R.id.tv_order_status, TextView::class.java)

/*
 * 提供Activity内的视图访问.
 */
public val Activity.tv_line_name: TextView?
  get() = (this as AndroidExtensionsBase).tv_line_name

/*
 * 提供Fragment内的视图访问.
 */
public val Fragment.tv_line_name: TextView?
  get() = (this as AndroidExtensionsBase).tv_line_name

/**
 * The property name, the R.id name and the declared type all match here, which keeps the three
 * getters for tv_line_name consistent.
 */
private inline val AndroidExtensionsBase.tv_line_name: TextView?
  get() = findViewByIdCached(this, R.id.tv_line_name, TextView::class.java)

/*
 * 提供Activity内的视图访问.
 */
public val Activity.view7: View?
  get() = (this as AndroidExtensionsBase).view7

/*
 * 提供Fragment内的视图访问.
 */
public val Fragment.view7: View?
  get() = (this as AndroidExtensionsBase).view7

/**
 * Typed as plain View, so callers get only the base View API for R.id.view7, with no subclass
 * methods.
 */
private inline val AndroidExtensionsBase.view7: View?
  get() = findViewByIdCached(this, R.id.view7, View::class.java)

/*
 * 提供Activity内的视图访问.
 */
public val Activity.iv_order_type: ImageView?
  get() = (this as AndroidExtensionsBase).iv_order_type

/*
 * 提供Fragment内的视图访问.
 */
public val Fragment.iv_order_type: ImageView?
  get() = (this as AndroidExtensionsBase).iv_order_type

/**
 * Passes the ImageView class, so the value reaching the Activity or Fragment getter is already
 * typed for image calls.
 */
private inline val AndroidExtensionsBase.iv_order_type: ImageView?
  get() = findViewByIdCached(this, R.id.iv_order_type, ImageView::class.java)

/*
 * 提供Activity内的视图访问.
 */
public val Activity.tv_order_number: TextView?
  get() = (this as AndroidExtensionsBase).tv_order_number

/*
 * 提供Fragment内的视图访问.
 */
public val Fragment.tv_order_number: TextView?
  get() = (this as AndroidExtensionsBase).tv_order_number

/**
 * Resolves R.id.tv_order_number as a TextView. Like every getter here, it can yield null, and that
 * null is not replaced by a default.
 */
private inline val AndroidExtensionsBase.tv_order_number: TextView?
  get() = findViewByIdCached(this, R.id.tv_order_number, TextView::class.java)

/*
 * 提供Activity内的视图访问.
 */
public val Activity.tv_order_create_time: TextView?
  get() = (this as AndroidExtensionsBase).tv_order_create_time

/*
 * 提供Fragment内的视图访问.
 */
public val Fragment.tv_order_create_time: TextView?
  get() = (this as AndroidExtensionsBase).tv_order_create_time

/**
 * Both public tv_order_create_time getters share this body through inlining, so a change here
 * affects Activity and Fragment access alike.
 */
private inline val AndroidExtensionsBase.tv_order_create_time: TextView?
  get() = findViewByIdCached(this, R.id.tv_order_create_time, TextView::class.java)

/*
 * 提供Activity内的视图访问.
 */
public val Activity.tv_pay_time: TextView?
  get() = (this as AndroidExtensionsBase).tv_pay_time

/*
 * 提供Fragment内的视图访问.
 */
public val Fragment.tv_pay_time: TextView?
  get() = (this as AndroidExtensionsBase).tv_pay_time

/**
 * Looks up R.id.tv_pay_time as a TextView.
 */
private inline val AndroidExtensionsBase.tv_pay_time: TextView?
  get() = findViewByIdCached(this, R.id.tv_pay_time, TextView::class.java)

/*
 * 提供Activity内的视图访问.
 */
public val Activity.view8: View?
  get() = (this as AndroidExtensionsBase).view8

/*
 * 提供Fragment内的视图访问.
 */
public val Fragment.view8: View?
  get() = (this as AndroidExtensionsBase).view8

/**
 * Like view7, typed only as View, so callers see just the base View API.
 */
private inline val AndroidExtensionsBase.view8: View?
  get() = findViewByIdCached(this, R.id.view8, View::class.java)

/*
 * 提供Activity内的视图访问.
 */
public val Activity.tv55: TextView?
  get() = (this as AndroidExtensionsBase).tv55

/*
 * 提供Fragment内的视图访问.
 */
public val Fragment.tv55: TextView?
  get() = (this as AndroidExtensionsBase).tv55

/**
 * Uses the R.id.tv55 constant with TextView.
 */
private inline val AndroidExtensionsBase.tv55: TextView?
  get() = findViewByIdCached(this, R.id.tv55, TextView::class.java)

/*
 * 提供Activity内的视图访问.
 */
public val Activity.pay_info_tv: TextView?
  get() = (this as AndroidExtensionsBase).pay_info_tv

/*
 * 提供Fragment内的视图访问.
 */
public val Fragment.pay_info_tv: TextView?
  get() = (this as AndroidExtensionsBase).pay_info_tv

/**
 * Resolves R.id.pay_info_tv as a TextView for both receiver kinds.
 */
private inline val AndroidExtensionsBase.pay_info_tv: TextView?
  get() = findViewByIdCached(this, R.id.pay_info_tv, TextView::class.java)

/*
 * 提供Activity内的视图访问.
 */
public val Activity.tv56: TextView?
  get() = (this as AndroidExtensionsBase).tv56

/*
 * 提供Fragment内的视图访问.
 */
public val Fragment.tv56: TextView?
  get() = (this as AndroidExtensionsBase).tv56

/**
 * Resolves R.id.tv56 as a TextView.
 */
private inline val AndroidExtensionsBase.tv56: TextView?
  get() = findViewByIdCached(this, R.id.tv56, TextView::class.java)

/*
 * 提供Activity内的视图访问.
 */
public val Activity.tv_discounts_money: TextView?
  get() = (this as AndroidExtensionsBase).tv_discounts_money

/*
 * 提供Fragment内的视图访问.
 */
public val Fragment.tv_discounts_money: TextView?
  get() = (this as AndroidExtensionsBase).tv_discounts_money

/**
 * Resolves R.id.tv_discounts_money as a TextView. The text shown is set by callers, not here.
 */
private inline val AndroidExtensionsBase.tv_discounts_money: TextView?
  get() = findViewByIdCached(this, R.id.tv_discounts_money, TextView::class.java)

/*
 * 提供Activity内的视图访问.
 */
public val Activity.tv50: TextView?
  get() = (this as AndroidExtensionsBase).tv50

/*
 * 提供Fragment内的视图访问.
 */
public val Fragment.tv50: TextView?
  get() = (this as AndroidExtensionsBase).tv50

/**
 * Resolves R.id.tv50 as a TextView.
 */
private inline val AndroidExtensionsBase.tv50: TextView?
  get() = findViewByIdCached(this, R.id.tv50, TextView::class.java)

/*
 * 提供Activity内的视图访问.
 */
public val Activity.tv_offer_roll: TextView?
  get() = (this as AndroidExtensionsBase).tv_offer_roll

/*
 * 提供Fragment内的视图访问.
 */
public val Fragment.tv_offer_roll: TextView?
  get() = (this as AndroidExtensionsBase).tv_offer_roll

/**
 * Resolves R.id.tv_offer_roll as a TextView.
 */
private inline val AndroidExtensionsBase.tv_offer_roll: TextView?
  get() = findViewByIdCached(this, R.id.tv_offer_roll, TextView::class.java)

/*
 * 提供Activity内的视图访问.
 */
public val Activity.iv_arrow_forward: ImageView?
  get() = (this as AndroidExtensionsBase).iv_arrow_forward

/*
 * 提供Fragment内的视图访问.
 */
public val Fragment.iv_arrow_forward: ImageView?
  get() = (this as AndroidExtensionsBase).iv_arrow_forward

/**
 * Passes ImageView as the expected class for R.id.iv_arrow_forward.
 */
private inline val AndroidExtensionsBase.iv_arrow_forward: ImageView?
  get() = findViewByIdCached(this, R.id.iv_arrow_forward, ImageView::class.java)

/*
 * 提供Activity内的视图访问.
 */
public val Activity.group_coupon: Group?
  get() = (this as AndroidExtensionsBase).group_coupon

/*
 * 提供Fragment内的视图访问.
 */
public val Fragment.group_coupon: Group?
  get() = (this as AndroidExtensionsBase).group_coupon

/**
 * Typed as a ConstraintLayout Group, a helper that references other views by id. Changing its
 * visibility affects those referenced views together.
 */
private inline val AndroidExtensionsBase.group_coupon: Group?
  get() = findViewByIdCached(this, R.id.group_coupon, Group::class.java)

/*
 * 提供Activity内的视图访问.
 */
public val Activity.tv57: TextView?
  get() = (this as AndroidExtensionsBase).tv57

/*
 * 提供Fragment内的视图访问.
 */
public val Fragment.tv57: TextView?
  get() = (this as AndroidExtensionsBase).tv57

/**
 * Resolves R.id.tv57 as a TextView.
 */
private inline val AndroidExtensionsBase.tv57: TextView?
  get() = findViewByIdCached(this, R.id.tv57, TextView::class.java)

/*
 * 提供Activity内的视图访问.
 */
public val Activity.tv_actuallyPaid_money: TextView?
  get() = (this as AndroidExtensionsBase).tv_actuallyPaid_money

/*
 * 提供Fragment内的视图访问.
 */
public val Fragment.tv_actuallyPaid_money: TextView?
  get() = (this as AndroidExtensionsBase).tv_actuallyPaid_money

/**
 * The mixed-case name is used the same way in the R.id constant and in all three properties.
 */
private inline val AndroidExtensionsBase.tv_actuallyPaid_money: TextView?
  get() = findViewByIdCached(this, R.id.tv_actuallyPaid_money, TextView::class.java)

/*
 * 提供Activity内的视图访问.
 */
public val Activity.group: Group?
  get() = (this as AndroidExtensionsBase).group

/*
 * 提供Fragment内的视图访问.
 */
public val Fragment.group: Group?
  get() = (this as AndroidExtensionsBase).group

/**
 * Another ConstraintLayout Group, under the plain id R.id.group. Its visibility applies to
 * whichever views it references in the layout.
 */
private inline val AndroidExtensionsBase.group: Group?
  get() = findViewByIdCached(this, R.id.group, Group::class.java)

/*
 * 提供Activity内的视图访问.
 */
public val Activity.container: FrameLayout?
  get() = (this as AndroidExtensionsBase).container

/*
 * 提供Fragment内的视图访问.
 */
public val Fragment.container: FrameLayout?
  get() = (this as AndroidExtensionsBase).container

/**
 * Resolves R.id.container as a FrameLayout, so callers can add or replace child views through the
 * FrameLayout type.
 */
private inline val AndroidExtensionsBase.container: FrameLayout?
  get() = findViewByIdCached(this, R.id.container, FrameLayout::class.java)

/*
 * 提供Activity内的视图访问.
 */
public val Activity.ad_information: LinearLayout?
  get() = (this as AndroidExtensionsBase).ad_information

/*
 * 提供Fragment内的视图访问.
 */
public val Fragment.ad_information: LinearLayout?
  get() = (this as AndroidExtensionsBase).ad_information

/**
 * Typed as LinearLayout for R.id.ad_information, giving callers the LinearLayout API.
 */
private inline val AndroidExtensionsBase.ad_information: LinearLayout?
  get() = findViewByIdCached(this, R.id.ad_information, LinearLayout::class.java)

/*
 * 提供Activity内的视图访问.
 */
public val Activity.pay_ll: LinearLayout?
  get() = (this as AndroidExtensionsBase).pay_ll

/*
 * 提供Fragment内的视图访问.
 */
public val Fragment.pay_ll: LinearLayout?
  get() = (this as AndroidExtensionsBase).pay_ll

/**
 * Resolves R.id.pay_ll as a LinearLayout.
 */
private inline val AndroidExtensionsBase.pay_ll: LinearLayout?
  get() = findViewByIdCached(this, R.id.pay_ll, LinearLayout::class.java)

/*
 * 提供Activity内的视图访问.
 */
public val Activity.tv_real_cost: TextView?
  get() = (this as AndroidExtensionsBase).tv_real_cost

/*
 * 提供Fragment内的视图访问.
 */
public val Fragment.tv_real_cost: TextView?
  get() = (this as AndroidExtensionsBase).tv_real_cost

/**
 * Resolves R.id.tv_real_cost as a TextView.
 */
private inline val AndroidExtensionsBase.tv_real_cost: TextView?
  get() = findViewByIdCached(this, R.id.tv_real_cost, TextView::class.java)

/*
 * 提供Activity内的视图访问.
 */
public val Activity.tv_pay: Button?
  get() = (this as AndroidExtensionsBase).tv_pay

/*
 * 提供Fragment内的视图访问.
 */
public val Fragment.tv_pay: Button?
  get() = (this as AndroidExtensionsBase).tv_pay

/**
 * Although prefixed tv, this is typed and looked up as a Button, so callers get Button, not only
 * TextView, from R.id.tv_pay.
 */
private inline val AndroidExtensionsBase.tv_pay: Button?
  get() = findViewByIdCached(this, R.id.tv_pay, Button::class.java)

/*
 * 提供Activity内的视图访问.
 */
public val Activity.evaluation_ll: ConstraintLayout?
  get() = (this as AndroidExtensionsBase).evaluation_ll

/*
 * 提供Fragment内的视图访问.
 */
public val Fragment.evaluation_ll: ConstraintLayout?
  get() = (this as AndroidExtensionsBase).evaluation_ll

/**
 * Typed as ConstraintLayout even though the name ends in _ll. The class argument, not the name,
 * sets the type callers see.
 */
private inline val AndroidExtensionsBase.evaluation_ll: ConstraintLayout?
  get() = findViewByIdCached(this, R.id.evaluation_ll, ConstraintLayout::class.java)

/*
 * 提供Activity内的视图访问.
 */
public val Activity.btn_evaluation: MaterialButton?
  get() = (this as AndroidExtensionsBase).btn_evaluation

/*
 * 提供Fragment内的视图访问.
 */
public val Fragment.btn_evaluation: MaterialButton?
  get() = (this as AndroidExtensionsBase).btn_evaluation

/**
 * Passes the MaterialButton class, so callers can use Material button methods on
 * R.id.btn_evaluation without casting again.
 */
private inline val AndroidExtensionsBase.btn_evaluation: MaterialButton?
  get() = findViewByIdCached(this, R.id.btn_evaluation, MaterialButton::class.java)
