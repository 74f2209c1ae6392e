/*
 * Exposes eleven widgets of a long-term ticket order item as nullable properties on Activity and
 * Fragment. Each widget has a private inline getter on AndroidExtensionsBase that calls
 * findViewByIdCached with its R.id and class. It also has Activity and Fragment wrappers that cast
 * the receiver to that base and delegate. Because the getters are inline, the lookup call is
 * copied into each wrapper. Every read repeats the call, since none of these properties stores a
 * value.
 */
package kotlinx.android.synthetic.main.item_long_term_ticket_view

import android.app.Activity
import android.view.View
import android.widget.Button
import android.widget.ImageView
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.fragment.app.Fragment
import com.vellarex.ibd.smart.model.custom.bus.R
import com.kanyun.kace.AndroidExtensionsBase

/**
 * Typed as ConstraintLayout; if the layout changes this view's class, the class argument and both
 * wrapper types below must change together.
 */
private inline val AndroidExtensionsBase.`rootView`: ConstraintLayout
    get() = findViewByIdCached(this, R.id.rootView, ConstraintLayout::class.java)

/**
 * The name matches View.rootView, but on an Activity receiver it resolves to this lookup of
 * R.id.rootView, not to a hierarchy root.
 */
val Activity.`rootView`: ConstraintLayout?
    get() = (this as AndroidExtensionsBase).`rootView`

val Fragment.`rootView`: ConstraintLayout?
    get() = (this as AndroidExtensionsBase).`rootView`

private inline val AndroidExtensionsBase.`tv_order_type`: TextView
    get() = findViewByIdCached(this, R.id.tv_order_type, TextView::class.java)

val Activity.`tv_order_type`: TextView?
    get() = (this as AndroidExtensionsBase).`tv_order_type`

val Fragment.`tv_order_type`: TextView?
    get() = (this as AndroidExtensionsBase).`tv_order_type`

private inline val AndroidExtensionsBase.`tv_order_status`: TextView
    get() = findViewByIdCached(this, R.id.tv_order_status, TextView::class.java)

val Activity.`tv_order_status`: TextView?
    get() = (this as AndroidExtensionsBase).`tv_order_status`

val Fragment.`tv_order_status`: TextView?
    get() = (this as AndroidExtensionsBase).`tv_order_status`

private inline val AndroidExtensionsBase.`tv_line_name`: TextView
    get() = findViewByIdCached(this, R.id.tv_line_name, TextView::class.java)

val Activity.`tv_line_name`: TextView?
    get() = (this as AndroidExtensionsBase).`tv_line_name`

val Fragment.`tv_line_name`: TextView?
    get() = (this as AndroidExtensionsBase).`tv_line_name`

/**
 * Typed as plain View, so callers get only View members such as visibility; change the class
 * argument if a specific widget type is needed.
 */
private inline val AndroidExtensionsBase.`view7`: View
    get() = findViewByIdCached(this, R.id.view7, View::class.java)

val Activity.`view7`: View?
    get() = (this as AndroidExtensionsBase).`view7`

val Fragment.`view7`: View?
    get() = (this as AndroidExtensionsBase).`view7`

private inline val AndroidExtensionsBase.`iv_order_type`: ImageView
    get() = findViewByIdCached(this, R.id.iv_order_type, ImageView::class.java)

val Activity.`iv_order_type`: ImageView?
    get() = (this as AndroidExtensionsBase).`iv_order_type`

val Fragment.`iv_order_type`: ImageView?
    get() = (this as AndroidExtensionsBase).`iv_order_type`

private inline val AndroidExtensionsBase.`tv_order_number`: TextView
    get() = findViewByIdCached(this, R.id.tv_order_number, TextView::class.java)

val Activity.`tv_order_number`: TextView?
    get() = (this as AndroidExtensionsBase).`tv_order_number`

val Fragment.`tv_order_number`: TextView?
    get() = (this as AndroidExtensionsBase).`tv_order_number`

private inline val AndroidExtensionsBase.`tv_order_create_time`: TextView
    get() = findViewByIdCached(this, R.id.tv_order_create_time, TextView::class.java)

val Activity.`tv_order_create_time`: TextView?
    get() = (this as AndroidExtensionsBase).`tv_order_create_time`

val Fragment.`tv_order_create_time`: TextView?
    get() = (this as AndroidExtensionsBase).`tv_order_create_time`

private inline val AndroidExtensionsBase.`pay_info_tv`: TextView
    get() = findViewByIdCached(this, R.id.pay_info_tv, TextView::class.java)

val Activity.`pay_info_tv`: TextView?
    get() = (this as AndroidExtensionsBase).`pay_info_tv`

val Fragment.`pay_info_tv`: TextView?
    get() = (this as AndroidExtensionsBase).`pay_info_tv`

/**
 * The property and the R.id share the mixed-case name btn_contactCustomerService; renaming one
 * does not rename the other.
 */
private inline val AndroidExtensionsBase.`btn_contactCustomerService`: Button
    get() = findViewByIdCached(this, R.id.btn_contactCustomerService, Button::class.java)

val Activity.`btn_contactCustomerService`: Button?
    get() = (this as AndroidExtensionsBase).`btn_contactCustomerService`

val Fragment.`btn_contactCustomerService`: Button?
    get() = (this as AndroidExtensionsBase).`btn_contactCustomerService`

/**
 * Like the other wrappers, the Activity and Fragment versions below return Button?, so a click
 * listener should be set with ?. when the layout might not contain pay_btn.
 */
private inline val AndroidExtensionsBase.`pay_btn`: Button
    get() = findViewByIdCached(this, R.id.pay_btn, Button::class.java)

/**
 * The cast throws ClassCastException if this Activity does not implement AndroidExtensionsBase,
 * rather than returning null.
 */
val Activity.`pay_btn`: Button?
    get() = (this as AndroidExtensionsBase).`pay_btn`

val Fragment.`pay_btn`: Button?
    get() = (this as AndroidExtensionsBase).`pay_btn`
