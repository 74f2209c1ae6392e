/*
 * Gives any View typed properties for the widgets of the long-term ticket item layout, each found
 * by its id from the bus module's R. Every getter is inline and calls KaceViewUtils.findViewById
 * with the receiver, the id and the expected class. Reading a property therefore runs the lookup
 * at the call site, and nothing in this file stores the result.
 */
package kotlinx.android.synthetic.main.item_long_term_ticket_view.view

import android.view.View
import android.widget.Button
import android.widget.ImageView
import android.widget.TextView

import androidx.constraintlayout.widget.ConstraintLayout

import com.vellarex.ibd.smart.model.custom.bus.R
import com.kanyun.kace.KaceViewUtils

val View.rootView: ConstraintLayout
    inline get() = KaceViewUtils.findViewById(this,
        R.id.rootView, ConstraintLayout::class.java)

val View.tv_order_type: TextView
    inline get() = KaceViewUtils.findViewById(this,
        R.id.tv_order_type, TextView::class.java)

val View.tv_order_status: TextView
    inline get() = KaceViewUtils.findViewById(this,
        R.id.tv_order_status, TextView::class.java)

val View.tv_line_name: TextView
    inline get() = KaceViewUtils.findViewById(this,
        R.id.tv_line_name, TextView::class.java)

/**
 * Typed as plain View, so only View members are reachable without a further cast.
 */
val View.view7: View
    inline get() = KaceViewUtils.findViewById(this,
        R.id.view7, View::class.java)

val View.iv_order_type: ImageView
    inline get() = KaceViewUtils.findViewById(this,
        R.id.iv_order_type, ImageView::class.java)

val View.tv_order_number: TextView
    inline get() = KaceViewUtils.findViewById(this,
        R.id.tv_order_number, TextView::class.java)

val View.tv_order_create_time: TextView
    inline get() = KaceViewUtils.findViewById(this,
        R.id.tv_order_create_time, TextView::class.java)

val View.pay_info_tv: TextView
    inline get() = KaceViewUtils.findViewById(this,
        R.id.pay_info_tv, TextView::class.java)

/**
 * android.widget.Button is the same class as the imported Button, so this lookup asks for the same
 * type as pay_btn.
 */
val View.btn_contactCustomerService: Button
    inline get() = KaceViewUtils.findViewById(this,
        R.id.btn_contactCustomerService, android.widget.Button::class.java)

val View.pay_btn: Button
    inline get() = KaceViewUtils.findViewById(this,
        R.id.pay_btn, Button::class.java)
