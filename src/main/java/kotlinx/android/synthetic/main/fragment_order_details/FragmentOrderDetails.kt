/*
 * Gives an Activity or Fragment typed access to seven views of the order-details layout: a
 * UserTicketView, two ImageViews and four TextViews. As with the modify-password accessors, each
 * public getter casts its receiver to AndroidExtensionsBase and asks findViewByIdCached for the id
 * and class. The inline getters run that lookup on every read. The ids resolve against the bus
 * module's R class, and UserTicketView is imported from that module's order-ticket package, so
 * both must be available for this file to compile.
 */
package kotlinx.android.synthetic.main.fragment_order_details

import android.app.Activity
import android.widget.ImageView
import android.widget.TextView

import androidx.fragment.app.Fragment

import com.vellarex.ibd.smart.model.custom.bus.modular.order.ticket.style1.UserTicketView
import com.kanyun.kace.AndroidExtensionsBase

/**
 * Ids in this file come from the bus module's R, not com.vellarex.user.R, so the views must exist in
 * a layout of that module.
 */
private inline val AndroidExtensionsBase.view_ticket: UserTicketView
        get() = findViewByIdCached(this, com.vellarex.ibd.smart.model.custom.bus.R.id.view_ticket, UserTicketView::class.java)

/**
 * UserTicketView is passed as the expected class, so the element with this id in the layout has to
 * be that custom view rather than a generic container.
 */
public inline val Activity.view_ticket: UserTicketView
        get() = (this as AndroidExtensionsBase).let { it.findViewByIdCached(it, com.vellarex.ibd.smart.model.custom.bus.R.id.view_ticket, UserTicketView::class.java) }

public inline val Fragment.view_ticket: UserTicketView
        get() = (this as AndroidExtensionsBase).let { it.findViewByIdCached(it, com.vellarex.ibd.smart.model.custom.bus.R.id.view_ticket, UserTicketView::class.java) }

private inline val AndroidExtensionsBase.tv_passenger_photo: ImageView
        get() = findViewByIdCached(this, com.vellarex.ibd.smart.model.custom.bus.R.id.tv_passenger_photo, ImageView::class.java)

/**
 * This property's type is ImageView, so callers that use it as a TextView will not compile.
 */
public inline val Activity.tv_passenger_photo: ImageView
        get() = (this as AndroidExtensionsBase).let { it.findViewByIdCached(it, com.vellarex.ibd.smart.model.custom.bus.R.id.tv_passenger_photo, ImageView::class.java) }

public inline val Fragment.tv_passenger_photo: ImageView
        get() = (this as AndroidExtensionsBase).let { it.findViewByIdCached(it, com.vellarex.ibd.smart.model.custom.bus.R.id.tv_passenger_photo, ImageView::class.java) }

private inline val AndroidExtensionsBase.tv_ticket_cut: TextView
        get() = findViewByIdCached(this, com.vellarex.ibd.smart.model.custom.bus.R.id.tv_ticket_cut, TextView::class.java)

/**
 * The cast throws ClassCastException when the Activity does not implement AndroidExtensionsBase,
 * and the same holds for every Activity and Fragment getter in this file.
 */
public inline val Activity.tv_ticket_cut: TextView
        get() = (this as AndroidExtensionsBase).let { it.findViewByIdCached(it, com.vellarex.ibd.smart.model.custom.bus.R.id.tv_ticket_cut, TextView::class.java) }

public inline val Fragment.tv_ticket_cut: TextView
        get() = (this as AndroidExtensionsBase).let { it.findViewByIdCached(it, com.vellarex.ibd.smart.model.custom.bus.R.id.tv_ticket_cut, TextView::class.java) }

private inline val AndroidExtensionsBase.tv_user_trip: TextView
        get() = findViewByIdCached(this, com.vellarex.ibd.smart.model.custom.bus.R.id.tv_user_trip, TextView::class.java)

public inline val Activity.tv_user_trip: TextView
        get() = (this as AndroidExtensionsBase).let { it.findViewByIdCached(it, com.vellarex.ibd.smart.model.custom.bus.R.id.tv_user_trip, TextView::class.java) }

public inline val Fragment.tv_user_trip: TextView
        get() = (this as AndroidExtensionsBase).let { it.findViewByIdCached(it, com.vellarex.ibd.smart.model.custom.bus.R.id.tv_user_trip, TextView::class.java) }

private inline val AndroidExtensionsBase.tv_back_ticket: TextView
        get() = findViewByIdCached(this, com.vellarex.ibd.smart.model.custom.bus.R.id.tv_back_ticket, TextView::class.java)

public inline val Activity.tv_back_ticket: TextView
        get() = (this as AndroidExtensionsBase).let { it.findViewByIdCached(it, com.vellarex.ibd.smart.model.custom.bus.R.id.tv_back_ticket, TextView::class.java) }

public inline val Fragment.tv_back_ticket: TextView
        get() = (this as AndroidExtensionsBase).let { it.findViewByIdCached(it, com.vellarex.ibd.smart.model.custom.bus.R.id.tv_back_ticket, TextView::class.java) }

private inline val AndroidExtensionsBase.iv_qr_code: ImageView
        get() = findViewByIdCached(this, com.vellarex.ibd.smart.model.custom.bus.R.id.iv_qr_code, ImageView::class.java)

public inline val Activity.iv_qr_code: ImageView
        get() = (this as AndroidExtensionsBase).let { it.findViewByIdCached(it, com.vellarex.ibd.smart.model.custom.bus.R.id.iv_qr_code, ImageView::class.java) }

public inline val Fragment.iv_qr_code: ImageView
        get() = (this as AndroidExtensionsBase).let { it.findViewByIdCached(it, com.vellarex.ibd.smart.model.custom.bus.R.id.iv_qr_code, ImageView::class.java) }

private inline val AndroidExtensionsBase.refresh: TextView
        get() = findViewByIdCached(this, com.vellarex.ibd.smart.model.custom.bus.R.id.refresh, TextView::class.java)

/**
 * refresh is looked up as a TextView, so click handling attaches to a TextView rather than a
 * Button. If the layout uses another class for this id, the class argument must be updated in both
 * accessors here.
 */
public inline val Activity.refresh: TextView
        get() = (this as AndroidExtensionsBase).let { it.findViewByIdCached(it, com.vellarex.ibd.smart.model.custom.bus.R.id.refresh, TextView::class.java) }

/**
 * The Fragment object, cast to AndroidExtensionsBase, is passed as both the receiver and the first
 * argument, and the caller supplies no View.
 */
public inline val Fragment.refresh: TextView
        get() = (this as AndroidExtensionsBase).let { it.findViewByIdCached(it, com.vellarex.ibd.smart.model.custom.bus.R.id.refresh, TextView::class.java) }
