/*
 * Exposes six views of the cus_dialog_ticket_noticeserver layout on Activity and Fragment
 * receivers. Each id has a private inline getter on AndroidExtensionsBase that calls
 * findViewByIdCached with the expected class. Each id also has two public getters that cast their
 * receiver to AndroidExtensionsBase and forward to that private getter. All results are nullable,
 * so callers must handle a null view.
 */
@file:JvmName("CusDialogTicketNoticeserverKt")

package kotlinx.android.synthetic.main.cus_dialog_ticket_noticeserver

import android.app.Activity
import android.view.View
import android.widget.EditText
import android.widget.TextView
import androidx.fragment.app.Fragment
import com.vellarex.ibd.smart.model.custom.bus.R
import com.kanyun.kace.AndroidExtensionsBase

private inline val AndroidExtensionsBase.textView31: android.widget.TextView?
    get() = findViewByIdCached(this, R.id.textView31, TextView::class.java)

/**
 * Throws ClassCastException if this Activity does not implement AndroidExtensionsBase, because the
 * cast is unchecked.
 */
val Activity.textView31: android.widget.TextView?
    get() = (this as AndroidExtensionsBase).textView31

/**
 * The same cast rule applies to Fragment receivers: the lookup goes through the Fragment as
 * AndroidExtensionsBase, not through its root View.
 */
val Fragment.textView31: android.widget.TextView?
    get() = (this as AndroidExtensionsBase).textView31

/**
 * Typed as EditText, so callers can read or set the entered text directly.
 */
private inline val AndroidExtensionsBase.editTextPhone: android.widget.EditText?
    get() = findViewByIdCached(this, R.id.editTextPhone, EditText::class.java)

val Activity.editTextPhone: android.widget.EditText?
    get() = (this as AndroidExtensionsBase).editTextPhone

val Fragment.editTextPhone: android.widget.EditText?
    get() = (this as AndroidExtensionsBase).editTextPhone

/**
 * The dividers are requested as plain View, so only View members such as visibility are available
 * on them.
 */
private inline val AndroidExtensionsBase.con_dialog_defult_divider_horizontal: android.view.View?
    get() = findViewByIdCached(this, R.id.con_dialog_defult_divider_horizontal, View::class.java)

val Activity.con_dialog_defult_divider_horizontal: android.view.View?
    get() = (this as AndroidExtensionsBase).con_dialog_defult_divider_horizontal

val Fragment.con_dialog_defult_divider_horizontal: android.view.View?
    get() = (this as AndroidExtensionsBase).con_dialog_defult_divider_horizontal

private inline val AndroidExtensionsBase.con_dialog_defult_negative: android.widget.TextView?
    get() = findViewByIdCached(this, R.id.con_dialog_defult_negative, TextView::class.java)

val Activity.con_dialog_defult_negative: android.widget.TextView?
    get() = (this as AndroidExtensionsBase).con_dialog_defult_negative

val Fragment.con_dialog_defult_negative: android.widget.TextView?
    get() = (this as AndroidExtensionsBase).con_dialog_defult_negative

private inline val AndroidExtensionsBase.con_dialog_defult_divider_vertical: android.view.View?
    get() = findViewByIdCached(this, R.id.con_dialog_defult_divider_vertical, View::class.java)

val Activity.con_dialog_defult_divider_vertical: android.view.View?
    get() = (this as AndroidExtensionsBase).con_dialog_defult_divider_vertical

val Fragment.con_dialog_defult_divider_vertical: android.view.View?
    get() = (this as AndroidExtensionsBase).con_dialog_defult_divider_vertical

private inline val AndroidExtensionsBase.con_dialog_defult_positive: android.widget.TextView?
    get() = findViewByIdCached(this, R.id.con_dialog_defult_positive, TextView::class.java)

val Activity.con_dialog_defult_positive: android.widget.TextView?
    get() = (this as AndroidExtensionsBase).con_dialog_defult_positive

val Fragment.con_dialog_defult_positive: android.widget.TextView?
    get() = (this as AndroidExtensionsBase).con_dialog_defult_positive
