/*
 * Gives Activity and Fragment code typed access to the booking-line widgets bglin, tv_price_num,
 * tv_price_old, bottom_drlin, tv_guige, booking_alert_rv and btn_buy_ticket. Each id follows one
 * pattern: a file-private getter on AndroidExtensionsBase, plus public Activity and Fragment
 * getters. The public getters cast the receiver to AndroidExtensionsBase, call findViewByIdCached
 * with the receiver, the id and the expected class, and apply !!. The getters hold no field of
 * their own, so every read calls findViewByIdCached again.
 */
package kotlinx.android.synthetic.main.custom_view_booking_line

import android.app.Activity

import androidx.fragment.app.Fragment

import com.vellarex.ibd.smart.model.custom.bus.R
import com.kanyun.kace.AndroidExtensionsBase

/**
 * Typed as plain android.view.View, so callers get only View members. bottom_drlin uses the same
 * type.
 */
private val AndroidExtensionsBase.bglin: android.view.View
	get() = ((this)).findViewByIdCached(this, R.id.bglin, android.view.View::class.java)!!

/**
 * Whenever findViewByIdCached returns null, the read throws NullPointerException at !! instead of
 * yielding null.
 */
public val Activity.bglin: android.view.View
	get() = ((this as AndroidExtensionsBase)).findViewByIdCached(this, R.id.bglin, android.view.View::class.java)!!

/**
 * The cast throws ClassCastException for a Fragment that is not an AndroidExtensionsBase, before
 * any lookup runs.
 */
public val Fragment.bglin: android.view.View
	get() = ((this as AndroidExtensionsBase)).findViewByIdCached(this, R.id.bglin, android.view.View::class.java)!!

/**
 * tv_price_num and tv_price_old share the TextView type and differ only in the R.id constant.
 * Swapping the constants would still compile and would bind each name to the other widget.
 */
private val AndroidExtensionsBase.tv_price_num: android.widget.TextView
	get() = ((this)).findViewByIdCached(this, R.id.tv_price_num, android.widget.TextView::class.java)!!

public val Activity.tv_price_num: android.widget.TextView
	get() = ((this as AndroidExtensionsBase)).findViewByIdCached(this, R.id.tv_price_num, android.widget.TextView::class.java)!!

public val Fragment.tv_price_num: android.widget.TextView
	get() = ((this as AndroidExtensionsBase)).findViewByIdCached(this, R.id.tv_price_num, android.widget.TextView::class.java)!!

private val AndroidExtensionsBase.tv_price_old: android.widget.TextView
	get() = ((this)).findViewByIdCached(this, R.id.tv_price_old, android.widget.TextView::class.java)!!

public val Activity.tv_price_old: android.widget.TextView
	get() = ((this as AndroidExtensionsBase)).findViewByIdCached(this, R.id.tv_price_old, android.widget.TextView::class.java)!!

public val Fragment.tv_price_old: android.widget.TextView
	get() = ((this as AndroidExtensionsBase)).findViewByIdCached(this, R.id.tv_price_old, android.widget.TextView::class.java)!!

private val AndroidExtensionsBase.bottom_drlin: android.view.View
	get() = ((this)).findViewByIdCached(this, R.id.bottom_drlin, android.view.View::class.java)!!

public val Activity.bottom_drlin: android.view.View
	get() = ((this as AndroidExtensionsBase)).findViewByIdCached(this, R.id.bottom_drlin, android.view.View::class.java)!!

public val Fragment.bottom_drlin: android.view.View
	get() = ((this as AndroidExtensionsBase)).findViewByIdCached(this, R.id.bottom_drlin, android.view.View::class.java)!!

private val AndroidExtensionsBase.tv_guige: android.widget.TextView
	get() = ((this)).findViewByIdCached(this, R.id.tv_guige, android.widget.TextView::class.java)!!

public val Activity.tv_guige: android.widget.TextView
	get() = ((this as AndroidExtensionsBase)).findViewByIdCached(this, R.id.tv_guige, android.widget.TextView::class.java)!!

public val Fragment.tv_guige: android.widget.TextView
	get() = ((this as AndroidExtensionsBase)).findViewByIdCached(this, R.id.tv_guige, android.widget.TextView::class.java)!!

/**
 * Returns the RecyclerView itself, with no adapter or layout manager set in this getter.
 */
private val AndroidExtensionsBase.booking_alert_rv: androidx.recyclerview.widget.RecyclerView
	get() = ((this)).findViewByIdCached(this, R.id.booking_alert_rv, androidx.recyclerview.widget.RecyclerView::class.java)!!

public val Activity.booking_alert_rv: androidx.recyclerview.widget.RecyclerView
	get() = ((this as AndroidExtensionsBase)).findViewByIdCached(this, R.id.booking_alert_rv, androidx.recyclerview.widget.RecyclerView::class.java)!!

public val Fragment.booking_alert_rv: androidx.recyclerview.widget.RecyclerView
	get() = ((this as AndroidExtensionsBase)).findViewByIdCached(this, R.id.booking_alert_rv, androidx.recyclerview.widget.RecyclerView::class.java)!!

private val AndroidExtensionsBase.btn_buy_ticket: android.widget.Button
	get() = ((this)).findViewByIdCached(this, R.id.btn_buy_ticket, android.widget.Button::class.java)!!

public val Activity.btn_buy_ticket: android.widget.Button
	get() = ((this as AndroidExtensionsBase)).findViewByIdCached(this, R.id.btn_buy_ticket, android.widget.Button::class.java)!!

/**
 * The same name is reachable from Activity and Fragment receivers. Kotlin picks which getter runs
 * at compile time from the receiver's static type.
 */
public val Fragment.btn_buy_ticket: android.widget.Button
	get() = ((this as AndroidExtensionsBase)).findViewByIdCached(this, R.id.btn_buy_ticket, android.widget.Button::class.java)!!
