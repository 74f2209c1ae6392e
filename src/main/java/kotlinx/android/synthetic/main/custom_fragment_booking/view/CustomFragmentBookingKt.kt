/*
 * Exposes the views of one layout as read-only extension properties on any View, so code holding
 * the inflated root can write root.submit_booking instead of calling findViewById. Each getter has
 * no backing field, so every read repeats the lookup through KaceViewUtils, passing the receiver,
 * the R.id constant and the expected class.
 */
package kotlinx.android.synthetic.main.custom_fragment_booking.view

import android.view.View
import android.widget.Button
import android.widget.EditText
import android.widget.LinearLayout
import android.widget.ScrollView
import android.widget.TextView

import com.vellarex.ibd.smart.model.custom.bus.R
import com.kanyun.kace.KaceViewUtils

val View.submit_booking: Button
    @JvmName("getSubmit_booking")
    get() = KaceViewUtils.findViewById(this, R.id.submit_booking, Button::class.java)

val View.booking_recyclerView: ScrollView
    @JvmName("getBooking_recyclerView")
    get() = KaceViewUtils.findViewById(this, R.id.booking_recyclerView, ScrollView::class.java)

val View.item_container: LinearLayout
    @JvmName("getItem_container")
    get() = KaceViewUtils.findViewById(this, R.id.item_container, LinearLayout::class.java)

val View.appointment_time_cl: LinearLayout
    @JvmName("getAppointment_time_cl")
    get() = KaceViewUtils.findViewById(this, R.id.appointment_time_cl, LinearLayout::class.java)

val View.tv_appointment_time: TextView
    @JvmName("getTv_appointment_time")
    get() = KaceViewUtils.findViewById(this, R.id.tv_appointment_time, TextView::class.java)

/**
 * Both user fields are typed EditText, not TextView, so callers get the editable-text API on them.
 */
val View.tv_user_phone: EditText
    @JvmName("getTv_user_phone")
    get() = KaceViewUtils.findViewById(this, R.id.tv_user_phone, EditText::class.java)

val View.tv_user_name: EditText
    @JvmName("getTv_user_name")
    get() = KaceViewUtils.findViewById(this, R.id.tv_user_name, EditText::class.java)
