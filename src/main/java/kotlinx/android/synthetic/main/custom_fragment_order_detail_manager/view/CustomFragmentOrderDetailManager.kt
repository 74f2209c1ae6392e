/*
 * Gives any View typed extension properties for the children of the
 * custom_fragment_order_detail_manager layout, so code that holds the inflated root can read them
 * as view.tv_order_status instead of calling findViewById itself. Each getter passes the receiver,
 * an R.id constant and the expected class to KaceViewUtils.findViewById, and the property's type
 * matches that class. No property stores its result, so each read searches the hierarchy again,
 * and callers that touch a view often can keep it in a local variable. The properties share no
 * state and need no call order.
 */
package kotlinx.android.synthetic.main.custom_fragment_order_detail_manager.view

import android.view.View
import android.widget.Button
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView

import androidx.constraintlayout.widget.ConstraintLayout
import androidx.constraintlayout.widget.Group

import com.vellarex.ibd.smart.model.custom.bus.R
import com.google.android.material.button.MaterialButton
import com.kanyun.kace.KaceViewUtils

/**
 * The receiver must hold a view with this id somewhere in its own subtree, because the lookup
 * starts from the receiver and not from the activity or window. Reading it from an unrelated View
 * will not reach this layout's children.
 */
val View.cl_pay_time: ConstraintLayout
    get() = KaceViewUtils.findViewById(this, R.id.cl_pay_time, ConstraintLayout::class.java)

val View.tv_status_info: TextView
    get() = KaceViewUtils.findViewById(this, R.id.tv_status_info, TextView::class.java)

val View.cl_order: ConstraintLayout
    get() = KaceViewUtils.findViewById(this, R.id.cl_order, ConstraintLayout::class.java)

val View.tv_order_type: TextView
    get() = KaceViewUtils.findViewById(this, R.id.tv_order_type, TextView::class.java)

val View.tv_order_status: TextView
    get() = KaceViewUtils.findViewById(this, R.id.tv_order_status, TextView::class.java)

val View.tv_line_name: TextView
    get() = KaceViewUtils.findViewById(this, R.id.tv_line_name, TextView::class.java)

val View.view7: View
    get() = KaceViewUtils.findViewById(this, R.id.view7, View::class.java)

val View.iv_order_type: ImageView
    get() = KaceViewUtils.findViewById(this, R.id.iv_order_type, ImageView::class.java)

val View.tv_order_number: TextView
    get() = KaceViewUtils.findViewById(this, R.id.tv_order_number, TextView::class.java)

val View.tv_order_create_time: TextView
    get() = KaceViewUtils.findViewById(this, R.id.tv_order_create_time, TextView::class.java)

val View.tv_pay_time: TextView
    get() = KaceViewUtils.findViewById(this, R.id.tv_pay_time, TextView::class.java)

val View.view8: View
    get() = KaceViewUtils.findViewById(this, R.id.view8, View::class.java)

val View.tv55: TextView
    get() = KaceViewUtils.findViewById(this, R.id.tv55, TextView::class.java)

val View.pay_info_tv: TextView
    get() = KaceViewUtils.findViewById(this, R.id.pay_info_tv, TextView::class.java)

val View.tv56: TextView
    get() = KaceViewUtils.findViewById(this, R.id.tv56, TextView::class.java)

val View.tv_discounts_money: TextView
    get() = KaceViewUtils.findViewById(this, R.id.tv_discounts_money, TextView::class.java)

val View.tv50: TextView
    get() = KaceViewUtils.findViewById(this, R.id.tv50, TextView::class.java)

val View.tv_offer_roll: TextView
    get() = KaceViewUtils.findViewById(this, R.id.tv_offer_roll, TextView::class.java)

val View.iv_arrow_forward: ImageView
    get() = KaceViewUtils.findViewById(this, R.id.iv_arrow_forward, ImageView::class.java)

/**
 * A ConstraintLayout Group holds no children of its own. Setting its visibility shows or hides
 * every view it references, so that set of views changes together through this one property.
 */
val View.group_coupon: Group
    get() = KaceViewUtils.findViewById(this, R.id.group_coupon, Group::class.java)

val View.tv57: TextView
    get() = KaceViewUtils.findViewById(this, R.id.tv57, TextView::class.java)

val View.tv_actuallyPaid_money: TextView
    get() = KaceViewUtils.findViewById(this, R.id.tv_actuallyPaid_money, TextView::class.java)

val View.group: Group
    get() = KaceViewUtils.findViewById(this, R.id.group, Group::class.java)

val View.container: FrameLayout
    get() = KaceViewUtils.findViewById(this, R.id.container, FrameLayout::class.java)

val View.ad_information: LinearLayout
    get() = KaceViewUtils.findViewById(this, R.id.ad_information, LinearLayout::class.java)

val View.pay_ll: LinearLayout
    get() = KaceViewUtils.findViewById(this, R.id.pay_ll, LinearLayout::class.java)

val View.tv_real_cost: TextView
    get() = KaceViewUtils.findViewById(this, R.id.tv_real_cost, TextView::class.java)

/**
 * This property is typed as Button despite its tv_ prefix. The class argument sets the returned
 * type, not the name, so if the widget in the layout changes, this class must change with it.
 */
val View.tv_pay: Button
    get() = KaceViewUtils.findViewById(this, R.id.tv_pay, Button::class.java)

val View.evaluation_ll: ConstraintLayout
    get() = KaceViewUtils.findViewById(this, R.id.evaluation_ll, ConstraintLayout::class.java)

/**
 * It is requested as MaterialButton, a subclass of Button, so its Material-specific methods can be
 * called without a further cast.
 */
val View.btn_evaluation: MaterialButton
    get() = KaceViewUtils.findViewById(this, R.id.btn_evaluation, MaterialButton::class.java)
