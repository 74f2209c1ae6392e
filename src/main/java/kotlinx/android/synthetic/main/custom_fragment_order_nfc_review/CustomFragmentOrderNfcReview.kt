/*
 * Exposes views from the custom_fragment_order_nfc_review layout as extension properties on
 * Activity and Fragment, so callers can write activity.tv_order_num instead of looking the view up
 * by id. Every view follows the same three-part pattern. A private inline property on
 * AndroidExtensionsBase calls findViewByIdCached with the receiver, the R.id constant and the
 * expected view class. A public Activity property and a public Fragment property cast their
 * receiver to AndroidExtensionsBase and delegate to it. No state is kept in this file: any caching
 * happens inside findViewByIdCached.
 */
package kotlinx.android.synthetic.main.custom_fragment_order_nfc_review

import android.app.Activity
import android.widget.TextView
import androidx.constraintlayout.widget.Group
import androidx.fragment.app.Fragment
import com.vellarex.ibd.smart.model.custom.bus.R
import com.kanyun.kace.AndroidExtensionsBase

/**
 * Being private and inline, this getter body is copied into both public getters below, so the
 * lookup logic for this id lives in one place. To move a view to another id, change only the R.id
 * argument here.
 */
private inline val AndroidExtensionsBase.start_title_tv: TextView
    get() {
        return findViewByIdCached(this, R.id.start_title_tv, TextView::class.java)
    }

/**
 * The cast is unchecked at compile time. If the receiving Activity does not implement
 * AndroidExtensionsBase, reading this property throws ClassCastException at runtime, so every
 * Activity using these properties must implement that interface.
 */
public val Activity.start_title_tv: TextView
    get() {
        return (this as AndroidExtensionsBase).start_title_tv
    }

/**
 * The Fragment variant has the same precondition as the Activity one: the Fragment itself must
 * implement AndroidExtensionsBase, or the cast fails when the property is read.
 */
public val Fragment.start_title_tv: TextView
    get() {
        return (this as AndroidExtensionsBase).start_title_tv
    }

private inline val AndroidExtensionsBase.nfc_order_status: TextView
    get() {
        return findViewByIdCached(this, R.id.nfc_order_status, TextView::class.java)
    }

public val Activity.nfc_order_status: TextView
    get() {
        return (this as AndroidExtensionsBase).nfc_order_status
    }

public val Fragment.nfc_order_status: TextView
    get() {
        return (this as AndroidExtensionsBase).nfc_order_status
    }

private inline val AndroidExtensionsBase.station_info_tv: TextView
    get() {
        return findViewByIdCached(this, R.id.station_info_tv, TextView::class.java)
    }

public val Activity.station_info_tv: TextView
    get() {
        return (this as AndroidExtensionsBase).station_info_tv
    }

public val Fragment.station_info_tv: TextView
    get() {
        return (this as AndroidExtensionsBase).station_info_tv
    }

private inline val AndroidExtensionsBase.tv_order_num: TextView
    get() {
        return findViewByIdCached(this, R.id.tv_order_num, TextView::class.java)
    }

public val Activity.tv_order_num: TextView
    get() {
        return (this as AndroidExtensionsBase).tv_order_num
    }

public val Fragment.tv_order_num: TextView
    get() {
        return (this as AndroidExtensionsBase).tv_order_num
    }

private inline val AndroidExtensionsBase.tv_place_order: TextView
    get() {
        return findViewByIdCached(this, R.id.tv_place_order, TextView::class.java)
    }

public val Activity.tv_place_order: TextView
    get() {
        return (this as AndroidExtensionsBase).tv_place_order
    }

public val Fragment.tv_place_order: TextView
    get() {
        return (this as AndroidExtensionsBase).tv_place_order
    }

/**
 * This is a ConstraintLayout Group, not a TextView, so Group::class.java is passed to match the
 * declared type. Changing the view's type in the layout means changing both the return type and
 * the class argument together.
 */
private inline val AndroidExtensionsBase.price_group: Group
    get() {
        return findViewByIdCached(this, R.id.price_group, Group::class.java)
    }

public val Activity.price_group: Group
    get() {
        return (this as AndroidExtensionsBase).price_group
    }

public val Fragment.price_group: Group
    get() {
        return (this as AndroidExtensionsBase).price_group
    }

/**
 * tv_total_price1 and tv_total_price are separate ids with separate lookups. Renaming either one
 * must keep the R.id argument and the property name in step across all three declarations.
 */
private inline val AndroidExtensionsBase.tv_total_price1: TextView
    get() {
        return findViewByIdCached(this, R.id.tv_total_price1, TextView::class.java)
    }

public val Activity.tv_total_price1: TextView
    get() {
        return (this as AndroidExtensionsBase).tv_total_price1
    }

public val Fragment.tv_total_price1: TextView
    get() {
        return (this as AndroidExtensionsBase).tv_total_price1
    }

private inline val AndroidExtensionsBase.tv_total_price: TextView
    get() {
        return findViewByIdCached(this, R.id.tv_total_price, TextView::class.java)
    }

public val Activity.tv_total_price: TextView
    get() {
        return (this as AndroidExtensionsBase).tv_total_price
    }

public val Fragment.tv_total_price: TextView
    get() {
        return (this as AndroidExtensionsBase).tv_total_price
    }

/**
 * Property names mirror the layout ids exactly, including generic ones like textView46. Renaming a
 * property without renaming the id, or the reverse, leaves the two out of match.
 */
private inline val AndroidExtensionsBase.textView46: TextView
    get() {
        return findViewByIdCached(this, R.id.textView46, TextView::class.java)
    }

public val Activity.textView46: TextView
    get() {
        return (this as AndroidExtensionsBase).textView46
    }

public val Fragment.textView46: TextView
    get() {
        return (this as AndroidExtensionsBase).textView46
    }

private inline val AndroidExtensionsBase.tv_ticket_num: TextView
    get() {
        return findViewByIdCached(this, R.id.tv_ticket_num, TextView::class.java)
    }

public val Activity.tv_ticket_num: TextView
    get() {
        return (this as AndroidExtensionsBase).tv_ticket_num
    }

public val Fragment.tv_ticket_num: TextView
    get() {
        return (this as AndroidExtensionsBase).tv_ticket_num
    }

private inline val AndroidExtensionsBase.textView48: TextView
    get() {
        return findViewByIdCached(this, R.id.textView48, TextView::class.java)
    }

public val Activity.textView48: TextView
    get() {
        return (this as AndroidExtensionsBase).textView48
    }

public val Fragment.textView48: TextView
    get() {
        return (this as AndroidExtensionsBase).textView48
    }

private inline val AndroidExtensionsBase.textView49: TextView
    get() {
        return findViewByIdCached(this, R.id.textView49, TextView::class.java)
    }

public val Activity.textView49: TextView
    get() {
        return (this as AndroidExtensionsBase).textView49
    }

public val Fragment.textView49: TextView
    get() {
        return (this as AndroidExtensionsBase).textView49
    }

private inline val AndroidExtensionsBase.tv_determine_pay: TextView
    get() {
        return findViewByIdCached(this, R.id.tv_determine_pay, TextView::class.java)
    }

public val Activity.tv_determine_pay: TextView
    get() {
        return (this as AndroidExtensionsBase).tv_determine_pay
    }

public val Fragment.tv_determine_pay: TextView
    get() {
        return (this as AndroidExtensionsBase).tv_determine_pay
    }

private inline val AndroidExtensionsBase.tv_real_price_title: TextView
    get() {
        return findViewByIdCached(this, R.id.tv_real_price_title, TextView::class.java)
    }

public val Activity.tv_real_price_title: TextView
    get() {
        return (this as AndroidExtensionsBase).tv_real_price_title
    }

public val Fragment.tv_real_price_title: TextView
    get() {
        return (this as AndroidExtensionsBase).tv_real_price_title
    }

/**
 * btn_go is declared as a TextView, and TextView::class.java is requested for it. If the layout
 * element becomes another view type, the return types of all three btn_go declarations and the
 * class argument must be updated as one change.
 */
private inline val AndroidExtensionsBase.btn_go: TextView
    get() {
        return findViewByIdCached(this, R.id.btn_go, TextView::class.java)
    }

public val Activity.btn_go: TextView
    get() {
        return (this as AndroidExtensionsBase).btn_go
    }

public val Fragment.btn_go: TextView
    get() {
        return (this as AndroidExtensionsBase).btn_go
    }

private inline val AndroidExtensionsBase.btn_refund: TextView
    get() {
        return findViewByIdCached(this, R.id.btn_refund, TextView::class.java)
    }

public val Activity.btn_refund: TextView
    get() {
        return (this as AndroidExtensionsBase).btn_refund
    }

/**
 * Like every Fragment getter here, this one is the last link in the chain: it casts the Fragment
 * and reads the private inline property above it, which performs the actual lookup for btn_refund.
 */
public val Fragment.btn_refund: TextView
    get() {
        return (this as AndroidExtensionsBase).btn_refund
    }
