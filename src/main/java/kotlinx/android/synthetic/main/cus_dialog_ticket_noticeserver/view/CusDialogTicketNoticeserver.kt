/*
 * Gives any View typed, read-only properties for the children of one dialog layout, each resolved
 * by passing the receiver, an R.id and the expected class to KaceViewUtils.findViewById.
 */
package kotlinx.android.synthetic.main.cus_dialog_ticket_noticeserver.view

import android.view.View
import android.widget.EditText
import android.widget.TextView

import com.vellarex.ibd.smart.model.custom.bus.R
import com.kanyun.kace.KaceViewUtils

/**
 * Nothing is stored in this file, so every read of these properties repeats the lookup on the
 * receiver view; hold the result in a local when it is used often.
 */
val View.textView31: TextView
    get() = KaceViewUtils.findViewById(this, R.id.textView31, TextView::class.java)

val View.editTextPhone: EditText
    get() = KaceViewUtils.findViewById(this, R.id.editTextPhone, EditText::class.java)

val View.con_dialog_defult_divider_horizontal: View
    get() = KaceViewUtils.findViewById(this, R.id.con_dialog_defult_divider_horizontal, View::class.java)

val View.con_dialog_defult_negative: TextView
    get() = KaceViewUtils.findViewById(this, R.id.con_dialog_defult_negative, TextView::class.java)

val View.con_dialog_defult_divider_vertical: View
    get() = KaceViewUtils.findViewById(this, R.id.con_dialog_defult_divider_vertical, View::class.java)

val View.con_dialog_defult_positive: TextView
    get() = KaceViewUtils.findViewById(this, R.id.con_dialog_defult_positive, TextView::class.java)
