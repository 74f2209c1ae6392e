/*
 * Exposes the views of the select-passenger item layout as typed properties on Activity and
 * Fragment. Each public property casts its receiver to AndroidExtensionsBase and reads a private
 * inline property. That private property passes the base, the layout id and the expected widget
 * class to findViewByIdCached. The getter runs again on every read.
 */
package kotlinx.android.synthetic.main.user_item_select_passenger

import android.app.Activity
import android.view.View
import android.widget.CheckBox
import android.widget.ImageView
import android.widget.TextView
import androidx.fragment.app.Fragment
import com.vellarex.user.R
import com.kanyun.kace.AndroidExtensionsBase

/**
 * Inline, so this lookup call is copied into each public getter that reads it; the Class argument
 * sets the type the result comes back as.
 */
private inline val AndroidExtensionsBase.checkBox: CheckBox
    get() = findViewByIdCached(this, R.id.checkBox, CheckBox::class.java)

/**
 * The Activity must also be an AndroidExtensionsBase, or the cast throws ClassCastException on the
 * first read.
 */
val Activity.checkBox: CheckBox
    get() = (this as AndroidExtensionsBase).checkBox

/**
 * The same precondition holds for the Fragment: unless it implements AndroidExtensionsBase, this
 * cast fails at runtime.
 */
val Fragment.checkBox: CheckBox
    get() = (this as AndroidExtensionsBase).checkBox

private inline val AndroidExtensionsBase.tv_name: TextView
    get() = findViewByIdCached(this, R.id.tv_name, TextView::class.java)

val Activity.tv_name: TextView
    get() = (this as AndroidExtensionsBase).tv_name

val Fragment.tv_name: TextView
    get() = (this as AndroidExtensionsBase).tv_name

private inline val AndroidExtensionsBase.tv_id_card: TextView
    get() = findViewByIdCached(this, R.id.tv_id_card, TextView::class.java)

val Activity.tv_id_card: TextView
    get() = (this as AndroidExtensionsBase).tv_id_card

val Fragment.tv_id_card: TextView
    get() = (this as AndroidExtensionsBase).tv_id_card

private inline val AndroidExtensionsBase.tv_user_phone: TextView
    get() = findViewByIdCached(this, R.id.tv_user_phone, TextView::class.java)

val Activity.tv_user_phone: TextView
    get() = (this as AndroidExtensionsBase).tv_user_phone

val Fragment.tv_user_phone: TextView
    get() = (this as AndroidExtensionsBase).tv_user_phone

private inline val AndroidExtensionsBase.iv_edit: ImageView
    get() = findViewByIdCached(this, R.id.iv_edit, ImageView::class.java)

val Activity.iv_edit: ImageView
    get() = (this as AndroidExtensionsBase).iv_edit

val Fragment.iv_edit: ImageView
    get() = (this as AndroidExtensionsBase).iv_edit

/**
 * Typed as plain View, so callers get no widget-specific members.
 */
private inline val AndroidExtensionsBase.line: View
    get() = findViewByIdCached(this, R.id.line, View::class.java)

val Activity.line: View
    get() = (this as AndroidExtensionsBase).line

val Fragment.line: View
    get() = (this as AndroidExtensionsBase).line
