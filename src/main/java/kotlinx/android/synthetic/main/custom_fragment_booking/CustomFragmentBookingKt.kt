/*
 * Binds seven children of the booking layout to Activity and Fragment properties. Each public
 * getter casts its host to AndroidExtensionsBase and forwards to a private inline getter that
 * calls findViewByIdCached with the R.id constant and a widget class. Because that getter is
 * inline, its call is expanded into each public getter. A host that lacks AndroidExtensionsBase
 * throws ClassCastException at first use.
 */
package kotlinx.android.synthetic.main.custom_fragment_booking

import android.app.Activity
import android.widget.Button
import android.widget.EditText
import android.widget.LinearLayout
import android.widget.ScrollView
import android.widget.TextView
import androidx.fragment.app.Fragment
import com.vellarex.ibd.smart.model.custom.bus.R
import com.kanyun.kace.AndroidExtensionsBase

// Activity and Fragment hosts are expected to implement AndroidExtensionsBase, which caches the lookups.
private inline val AndroidExtensionsBase.submit_booking: Button
    get() = findViewByIdCached(this, R.id.submit_booking, Button::class.java)

public val Activity.submit_booking: Button
    get() = (this as AndroidExtensionsBase).submit_booking

public val Fragment.submit_booking: Button
    get() = (this as AndroidExtensionsBase).submit_booking

/**
 * The class passed is ScrollView, so the view with id booking_recyclerView must be a ScrollView.
 * Changing its type in the layout means changing the class in this private getter and the declared
 * type of both public getters.
 */
private inline val AndroidExtensionsBase.booking_recyclerView: ScrollView
    get() = findViewByIdCached(this, R.id.booking_recyclerView, ScrollView::class.java)

public val Activity.booking_recyclerView: ScrollView
    get() = (this as AndroidExtensionsBase).booking_recyclerView

public val Fragment.booking_recyclerView: ScrollView
    get() = (this as AndroidExtensionsBase).booking_recyclerView

private inline val AndroidExtensionsBase.item_container: LinearLayout
    get() = findViewByIdCached(this, R.id.item_container, LinearLayout::class.java)

public val Activity.item_container: LinearLayout
    get() = (this as AndroidExtensionsBase).item_container

public val Fragment.item_container: LinearLayout
    get() = (this as AndroidExtensionsBase).item_container

/**
 * appointment_time_cl is typed LinearLayout, so callers get only container and View methods
 * through it, such as visibility and click listeners.
 */
private inline val AndroidExtensionsBase.appointment_time_cl: LinearLayout
    get() = findViewByIdCached(this, R.id.appointment_time_cl, LinearLayout::class.java)

public val Activity.appointment_time_cl: LinearLayout
    get() = (this as AndroidExtensionsBase).appointment_time_cl

public val Fragment.appointment_time_cl: LinearLayout
    get() = (this as AndroidExtensionsBase).appointment_time_cl

private inline val AndroidExtensionsBase.tv_appointment_time: TextView
    get() = findViewByIdCached(this, R.id.tv_appointment_time, TextView::class.java)

public val Activity.tv_appointment_time: TextView
    get() = (this as AndroidExtensionsBase).tv_appointment_time

public val Fragment.tv_appointment_time: TextView
    get() = (this as AndroidExtensionsBase).tv_appointment_time

/**
 * tv_user_phone and tv_user_name are typed EditText, so callers can read and change the entered
 * text through them, unlike the TextView properties above.
 */
private inline val AndroidExtensionsBase.tv_user_phone: EditText
    get() = findViewByIdCached(this, R.id.tv_user_phone, EditText::class.java)

public val Activity.tv_user_phone: EditText
    get() = (this as AndroidExtensionsBase).tv_user_phone

public val Fragment.tv_user_phone: EditText
    get() = (this as AndroidExtensionsBase).tv_user_phone

private inline val AndroidExtensionsBase.tv_user_name: EditText
    get() = findViewByIdCached(this, R.id.tv_user_name, EditText::class.java)

public val Activity.tv_user_name: EditText
    get() = (this as AndroidExtensionsBase).tv_user_name

public val Fragment.tv_user_name: EditText
    get() = (this as AndroidExtensionsBase).tv_user_name
