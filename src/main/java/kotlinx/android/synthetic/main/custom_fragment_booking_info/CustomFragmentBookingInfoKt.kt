/*
 * Gives Activity and Fragment receivers typed access to the booking info layout's views: four
 * TextViews, one LinearLayout and one RecyclerView. Each id has a single private inline
 * AndroidExtensionsBase property that calls findViewByIdCached. The public getters for both
 * receivers cast to that interface and read it, so the lookup code is inlined into each. Using
 * them on an Activity or Fragment that does not implement AndroidExtensionsBase throws
 * ClassCastException.
 */
package kotlinx.android.synthetic.main.custom_fragment_booking_info

import android.app.Activity
import android.widget.LinearLayout
import android.widget.TextView

import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.RecyclerView

import com.vellarex.ibd.smart.model.custom.bus.R
import com.kanyun.kace.AndroidExtensionsBase

private inline val AndroidExtensionsBase.booking_info_title: TextView
    get() = findViewByIdCached(this, R.id.booking_info_title, TextView::class.java)

val Activity.booking_info_title: TextView
    get() = (this as AndroidExtensionsBase).booking_info_title

val Fragment.booking_info_title: TextView
    get() = (this as AndroidExtensionsBase).booking_info_title

private inline val AndroidExtensionsBase.booking_info_subTime: TextView
    get() = findViewByIdCached(this, R.id.booking_info_subTime, TextView::class.java)

val Activity.booking_info_subTime: TextView
    get() = (this as AndroidExtensionsBase).booking_info_subTime

val Fragment.booking_info_subTime: TextView
    get() = (this as AndroidExtensionsBase).booking_info_subTime

/**
 * The row is exposed as a LinearLayout separate from the booking_info_phone TextView, so the
 * container and its text view can be handled independently.
 */
private inline val AndroidExtensionsBase.updata_cardate_lin_phone: LinearLayout
    get() = findViewByIdCached(this, R.id.updata_cardate_lin_phone, LinearLayout::class.java)

val Activity.updata_cardate_lin_phone: LinearLayout
    get() = (this as AndroidExtensionsBase).updata_cardate_lin_phone

val Fragment.updata_cardate_lin_phone: LinearLayout
    get() = (this as AndroidExtensionsBase).updata_cardate_lin_phone

private inline val AndroidExtensionsBase.booking_info_bookingTime: TextView
    get() = findViewByIdCached(this, R.id.booking_info_bookingTime, TextView::class.java)

val Activity.booking_info_bookingTime: TextView
    get() = (this as AndroidExtensionsBase).booking_info_bookingTime

val Fragment.booking_info_bookingTime: TextView
    get() = (this as AndroidExtensionsBase).booking_info_bookingTime

private inline val AndroidExtensionsBase.booking_info_phone: TextView
    get() = findViewByIdCached(this, R.id.booking_info_phone, TextView::class.java)

val Activity.booking_info_phone: TextView
    get() = (this as AndroidExtensionsBase).booking_info_phone

val Fragment.booking_info_phone: TextView
    get() = (this as AndroidExtensionsBase).booking_info_phone

/**
 * The RecyclerView is returned bare; nothing here sets an adapter or layout manager on it.
 */
private inline val AndroidExtensionsBase.booking_info_recyclerView: RecyclerView
    get() = findViewByIdCached(this, R.id.booking_info_recyclerView, RecyclerView::class.java)

val Activity.booking_info_recyclerView: RecyclerView
    get() = (this as AndroidExtensionsBase).booking_info_recyclerView

val Fragment.booking_info_recyclerView: RecyclerView
    get() = (this as AndroidExtensionsBase).booking_info_recyclerView
