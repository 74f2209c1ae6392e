/*
 * Exposes the views of the select-passenger item layout as properties on Activity and Fragment, so
 * callers read a view by name instead of passing an id. Each public getter casts its receiver to
 * AndroidExtensionsBase and forwards to the private inline property of the same name. That
 * property calls findViewByIdCached with the receiver, the id from R and the view class to return.
 */
package kotlinx.android.synthetic.main.custom_item_select_passenger

import android.app.Activity
import android.view.View
import android.widget.ImageView
import android.widget.TextView

import androidx.fragment.app.Fragment

import com.vellarex.ibd.smart.model.custom.bus.R
import com.kanyun.kace.AndroidExtensionsBase

/**
 * The cast throws ClassCastException when the Activity does not implement AndroidExtensionsBase,
 * so these properties work only on hosts that do.
 */
val Activity.tv_name: TextView get() {
        return (this as AndroidExtensionsBase).tv_name
    }

/**
 * The cast result's static type is AndroidExtensionsBase, so the call resolves to this private
 * property rather than back to the Activity or Fragment getter. Being inline, its lookup call is
 * placed into each public getter.
 */
private inline val AndroidExtensionsBase.tv_name: TextView get() {
        return findViewByIdCached(this, R.id.tv_name, TextView::class.java)
    }

val Fragment.tv_name: TextView get() {
        return (this as AndroidExtensionsBase).tv_name
    }

val Activity.tv_id_card: TextView get() {
        return (this as AndroidExtensionsBase).tv_id_card
    }

private inline val AndroidExtensionsBase.tv_id_card: TextView get() {
        return findViewByIdCached(this, R.id.tv_id_card, TextView::class.java)
    }

val Fragment.tv_id_card: TextView get() {
        return (this as AndroidExtensionsBase).tv_id_card
    }

val Activity.tv_user_phone: TextView get() {
        return (this as AndroidExtensionsBase).tv_user_phone
    }

private inline val AndroidExtensionsBase.tv_user_phone: TextView get() {
        return findViewByIdCached(this, R.id.tv_user_phone, TextView::class.java)
    }

val Fragment.tv_user_phone: TextView get() {
        return (this as AndroidExtensionsBase).tv_user_phone
    }

val Activity.iv_remove: ImageView get() {
        return (this as AndroidExtensionsBase).iv_remove
    }

private inline val AndroidExtensionsBase.iv_remove: ImageView get() {
        return findViewByIdCached(this, R.id.iv_remove, ImageView::class.java)
    }

val Fragment.iv_remove: ImageView get() {
        return (this as AndroidExtensionsBase).iv_remove
    }

val Activity.line: View get() {
        return (this as AndroidExtensionsBase).line
    }

private inline val AndroidExtensionsBase.line: View get() {
        return findViewByIdCached(this, R.id.line, View::class.java)
    }

val Fragment.line: View get() {
        return (this as AndroidExtensionsBase).line
    }
