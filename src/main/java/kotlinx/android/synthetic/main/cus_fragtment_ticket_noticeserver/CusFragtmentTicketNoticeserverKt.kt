/*
 * Exposes the widgets of the ticket notice-server layout as nullable properties on Activity and
 * Fragment, with every id reachable in three ways. A private AndroidExtensionsBase property does
 * the lookup through findViewByIdCached, using the receiver, the id and the expected class. Public
 * Activity and Fragment properties of the same name cast their receiver to AndroidExtensionsBase
 * and delegate to that private property. Any lookup state belongs to the AndroidExtensionsBase
 * receiver rather than this file, so the order of reads does not matter here. Only hosts that
 * implement AndroidExtensionsBase can use the public properties.
 */
package kotlinx.android.synthetic.main.cus_fragtment_ticket_noticeserver

import android.app.Activity
import android.widget.Button
import android.widget.ImageView
import android.widget.TextView

import androidx.constraintlayout.widget.ConstraintLayout
import androidx.constraintlayout.widget.Group
import androidx.fragment.app.Fragment

import com.vellarex.ibd.smart.model.custom.bus.R
import com.kanyun.kace.AndroidExtensionsBase

/**
 * This property is private, so only the Activity and Fragment wrappers below can reach it.
 * findViewByIdCached is given the receiver itself along with the id and the class.
 */
private val AndroidExtensionsBase.textView32: TextView?
    get() = findViewByIdCached(this, R.id.textView32, TextView::class.java)

/**
 * The as cast throws ClassCastException when the Activity does not implement
 * AndroidExtensionsBase. The same holds for every public Activity wrapper in this file.
 */
public val Activity.textView32: TextView?
    get() = (this as AndroidExtensionsBase).textView32

/**
 * This is the Fragment counterpart of the Activity property. A Fragment that does not implement
 * AndroidExtensionsBase fails the cast with ClassCastException instead of returning null.
 */
public val Fragment.textView32: TextView?
    get() = (this as AndroidExtensionsBase).textView32

private val AndroidExtensionsBase.ticket_notice_time_validity: TextView?
    get() = findViewByIdCached(this, R.id.ticket_notice_time_validity, TextView::class.java)

public val Activity.ticket_notice_time_validity: TextView?
    get() = (this as AndroidExtensionsBase).ticket_notice_time_validity

public val Fragment.ticket_notice_time_validity: TextView?
    get() = (this as AndroidExtensionsBase).ticket_notice_time_validity

private val AndroidExtensionsBase.ticket_notice_line_name: TextView?
    get() = findViewByIdCached(this, R.id.ticket_notice_line_name, TextView::class.java)

public val Activity.ticket_notice_line_name: TextView?
    get() = (this as AndroidExtensionsBase).ticket_notice_line_name

public val Fragment.ticket_notice_line_name: TextView?
    get() = (this as AndroidExtensionsBase).ticket_notice_line_name

private val AndroidExtensionsBase.ticket_notice_upStationName: TextView?
    get() = findViewByIdCached(this, R.id.ticket_notice_upStationName, TextView::class.java)

public val Activity.ticket_notice_upStationName: TextView?
    get() = (this as AndroidExtensionsBase).ticket_notice_upStationName

public val Fragment.ticket_notice_upStationName: TextView?
    get() = (this as AndroidExtensionsBase).ticket_notice_upStationName

private val AndroidExtensionsBase.ticket_notice_downStationName: TextView?
    get() = findViewByIdCached(this, R.id.ticket_notice_downStationName, TextView::class.java)

public val Activity.ticket_notice_downStationName: TextView?
    get() = (this as AndroidExtensionsBase).ticket_notice_downStationName

public val Fragment.ticket_notice_downStationName: TextView?
    get() = (this as AndroidExtensionsBase).ticket_notice_downStationName

/**
 * This follows the same three-part pattern with ImageView as the class argument. The private
 * getter and both public wrappers share the ImageView type.
 */
private val AndroidExtensionsBase.imageView23: ImageView?
    get() = findViewByIdCached(this, R.id.imageView23, ImageView::class.java)

public val Activity.imageView23: ImageView?
    get() = (this as AndroidExtensionsBase).imageView23

public val Fragment.imageView23: ImageView?
    get() = (this as AndroidExtensionsBase).imageView23

private val AndroidExtensionsBase.ticket_notice_phone: TextView?
    get() = findViewByIdCached(this, R.id.ticket_notice_phone, TextView::class.java)

public val Activity.ticket_notice_phone: TextView?
    get() = (this as AndroidExtensionsBase).ticket_notice_phone

public val Fragment.ticket_notice_phone: TextView?
    get() = (this as AndroidExtensionsBase).ticket_notice_phone

/**
 * This getter returns a ConstraintLayout rather than a TextView. For each id, the declared type of
 * the private getter and the class passed to findViewByIdCached match, and both wrappers repeat
 * that type.
 */
private val AndroidExtensionsBase.bottom_detail_layout: ConstraintLayout?
    get() = findViewByIdCached(this, R.id.bottom_detail_layout, ConstraintLayout::class.java)

public val Activity.bottom_detail_layout: ConstraintLayout?
    get() = (this as AndroidExtensionsBase).bottom_detail_layout

public val Fragment.bottom_detail_layout: ConstraintLayout?
    get() = (this as AndroidExtensionsBase).bottom_detail_layout

private val AndroidExtensionsBase.textView55: TextView?
    get() = findViewByIdCached(this, R.id.textView55, TextView::class.java)

public val Activity.textView55: TextView?
    get() = (this as AndroidExtensionsBase).textView55

public val Fragment.textView55: TextView?
    get() = (this as AndroidExtensionsBase).textView55

private val AndroidExtensionsBase.pay_price: TextView?
    get() = findViewByIdCached(this, R.id.pay_price, TextView::class.java)

public val Activity.pay_price: TextView?
    get() = (this as AndroidExtensionsBase).pay_price

public val Fragment.pay_price: TextView?
    get() = (this as AndroidExtensionsBase).pay_price

private val AndroidExtensionsBase.tv_update_phone: TextView?
    get() = findViewByIdCached(this, R.id.tv_update_phone, TextView::class.java)

public val Activity.tv_update_phone: TextView?
    get() = (this as AndroidExtensionsBase).tv_update_phone

public val Fragment.tv_update_phone: TextView?
    get() = (this as AndroidExtensionsBase).tv_update_phone

private val AndroidExtensionsBase.tv_refund: TextView?
    get() = findViewByIdCached(this, R.id.tv_refund, TextView::class.java)

public val Activity.tv_refund: TextView?
    get() = (this as AndroidExtensionsBase).tv_refund

public val Fragment.tv_refund: TextView?
    get() = (this as AndroidExtensionsBase).tv_refund

private val AndroidExtensionsBase.go_pay: Button?
    get() = findViewByIdCached(this, R.id.go_pay, Button::class.java)

public val Activity.go_pay: Button?
    get() = (this as AndroidExtensionsBase).go_pay

public val Fragment.go_pay: Button?
    get() = (this as AndroidExtensionsBase).go_pay

/**
 * An androidx Group applies visibility to all the views it references. Changing this Group's
 * visibility therefore affects several widgets at once, not just one.
 */
private val AndroidExtensionsBase.bottom_pay_group: Group?
    get() = findViewByIdCached(this, R.id.bottom_pay_group, Group::class.java)

public val Activity.bottom_pay_group: Group?
    get() = (this as AndroidExtensionsBase).bottom_pay_group

public val Fragment.bottom_pay_group: Group?
    get() = (this as AndroidExtensionsBase).bottom_pay_group

/**
 * This is a separate Group id from bottom_pay_group, and it is resolved through its own private
 * getter.
 */
private val AndroidExtensionsBase.bottom_detail_group: Group?
    get() = findViewByIdCached(this, R.id.bottom_detail_group, Group::class.java)

public val Activity.bottom_detail_group: Group?
    get() = (this as AndroidExtensionsBase).bottom_detail_group

/**
 * This is the final wrapper. Like the others, it can still yield null after a successful cast,
 * because the private getter it delegates to is declared nullable.
 */
public val Fragment.bottom_detail_group: Group?
    get() = (this as AndroidExtensionsBase).bottom_detail_group
