/*
 * Gives any View typed shortcuts to the child views of an NFC order review layout. Each property
 * is an inline getter that calls KaceViewUtils.findViewById with the receiver, a resource id from
 * the bus module's R class and the expected view class, and returns the result as that declared
 * type. The call is made at every access, and no state is kept in this file. The receiver must be
 * a view whose hierarchy holds these ids.
 */
package kotlinx.android.synthetic.main.custom_fragment_order_nfc_review.view

import android.view.View
import android.widget.TextView

import androidx.constraintlayout.widget.Group

import com.kanyun.kace.KaceViewUtils

/**
 * Because the getter is inline, its body is copied into each caller, so a change to the id or
 * class here only reaches code that is recompiled against this file.
 */
public inline val View.start_title_tv: TextView
    get() = KaceViewUtils.findViewById(this, com.vellarex.ibd.smart.model.custom.bus.R.id.start_title_tv, TextView::class.java)

public inline val View.nfc_order_status: TextView
    get() = KaceViewUtils.findViewById(this, com.vellarex.ibd.smart.model.custom.bus.R.id.nfc_order_status,
            TextView::class.java)

public inline val View.station_info_tv: TextView
    get() = KaceViewUtils.findViewById(this, com.vellarex.ibd.smart.model.custom.bus.R.id.station_info_tv,
            TextView::class.java)

public inline val View.tv_order_num: TextView
    get() = KaceViewUtils.findViewById(this, com.vellarex.ibd.smart.model.custom.bus.R.id.tv_order_num, TextView::class.java)

public inline val View.tv_place_order: TextView
    get() = KaceViewUtils.findViewById(this, com.vellarex.ibd.smart.model.custom.bus.R.id.tv_place_order,
            TextView::class.java)

/**
 * Typed as Group, a ConstraintLayout helper that draws nothing itself, so setting its visibility
 * shows or hides every view it references at once.
 */
public inline val View.price_group: Group
    get() = KaceViewUtils.findViewById(this, com.vellarex.ibd.smart.model.custom.bus.R.id.price_group, Group::class.java)

public inline val View.tv_total_price1: TextView
    get() = KaceViewUtils.findViewById(this, com.vellarex.ibd.smart.model.custom.bus.R.id.tv_total_price1, TextView::class.java)

public inline val View.tv_total_price: TextView
    get() = KaceViewUtils.findViewById(this, com.vellarex.ibd.smart.model.custom.bus.R.id.tv_total_price, TextView::class.java)

public inline val View.textView46: TextView
    get() = KaceViewUtils.findViewById(this, com.vellarex.ibd.smart.model.custom.bus.R.id.textView46, TextView::class.java)

public inline val View.tv_ticket_num: TextView
    get() = KaceViewUtils.findViewById(this, com.vellarex.ibd.smart.model.custom.bus.R.id.tv_ticket_num, TextView::class.java)

public inline val View.textView48: TextView
    get() = KaceViewUtils.findViewById(this, com.vellarex.ibd.smart.model.custom.bus.R.id.textView48, TextView::class.java)

public inline val View.textView49: TextView
    get() = KaceViewUtils.findViewById(this, com.vellarex.ibd.smart.model.custom.bus.R.id.textView49, TextView::class.java)

public inline val View.tv_determine_pay: TextView
    get() = KaceViewUtils.findViewById(this, com.vellarex.ibd.smart.model.custom.bus.R.id.tv_determine_pay,
            TextView::class.java)

public inline val View.tv_real_price_title: TextView
    get() = KaceViewUtils.findViewById(this, com.vellarex.ibd.smart.model.custom.bus.R.id.tv_real_price_title,
            TextView::class.java)

/**
 * Named like a button but declared and looked up as TextView, so the class passed to findViewById
 * must stay TextView for the declared type to hold.
 */
public inline val View.btn_go: TextView
    get() = KaceViewUtils.findViewById(this, com.vellarex.ibd.smart.model.custom.bus.R.id.btn_go, TextView::class.java)

public inline val View.btn_refund: TextView
    get() = KaceViewUtils.findViewById(this, com.vellarex.ibd.smart.model.custom.bus.R.id.btn_refund, TextView::class.java)
