/*
 * Exposes the widgets of one item layout as typed properties on Activity and Fragment receivers,
 * so calling code reads cb_choose or tv_date instead of calling a lookup with a resource id. Each
 * public getter casts its receiver to AndroidExtensionsBase and passes three things to
 * findViewByIdCached: the receiver, the id from R and the expected widget class. Extension
 * properties hold no backing field, so every read runs the getter again and nothing is stored in
 * this file. The cast with as throws ClassCastException when the Activity or Fragment does not
 * implement AndroidExtensionsBase, so these properties work only from such hosts.
 */
package kotlinx.android.synthetic.main.custom_item_electronic_invoice

import android.app.Activity
import android.view.View
import android.widget.CheckBox
import android.widget.TextView

import androidx.constraintlayout.widget.Guideline
import androidx.fragment.app.Fragment

import com.vellarex.ibd.smart.model.custom.bus.R
import com.kanyun.kace.AndroidExtensionsBase

/**
 * Private variant whose receiver already is AndroidExtensionsBase, so no cast is needed; the
 * receiver is both the object the lookup is called on and its first argument.
 */
private val AndroidExtensionsBase.cb_choose: android.widget.CheckBox
    get() = findViewByIdCached(this, R.id.cb_choose, CheckBox::class.java)

/**
 * The Activity is cast and then also passed as the first argument, so one object serves as both
 * lookup host and target; the declared CheckBox type must match the widget inflated under
 * R.id.cb_choose.
 */
val Activity.cb_choose: android.widget.CheckBox
    get() =  (this as AndroidExtensionsBase).findViewByIdCached(this, R.id.cb_choose, CheckBox::class.java)

/**
 * Same lookup for a Fragment; only a Fragment that implements AndroidExtensionsBase gets past the
 * cast.
 */
val Fragment.cb_choose: android.widget.CheckBox
    get()  =  (this as AndroidExtensionsBase).findViewByIdCached(this, R.id.cb_choose, CheckBox::class.java)

private val AndroidExtensionsBase.tv_line_name: android.widget.TextView
    get() = findViewByIdCached(this, R.id.tv_line_name, TextView::class.java)

val Activity.tv_line_name: android.widget.TextView
    get() =  (this as AndroidExtensionsBase).findViewByIdCached(this, R.id.tv_line_name, TextView::class.java)

val Fragment.tv_line_name: android.widget.TextView
    get()  =  (this as AndroidExtensionsBase).findViewByIdCached(this, R.id.tv_line_name, TextView::class.java)

/**
 * The property only returns the Guideline and does not move it; any change to its position is up
 * to the caller.
 */
private val AndroidExtensionsBase.guideline4: androidx.constraintlayout.widget.Guideline
    get() = findViewByIdCached(this, R.id.guideline4, Guideline::class.java)

val Activity.guideline4: androidx.constraintlayout.widget.Guideline
    get() =  (this as AndroidExtensionsBase).findViewByIdCached(this, R.id.guideline4, Guideline::class.java)

val Fragment.guideline4: androidx.constraintlayout.widget.Guideline
    get()  =  (this as AndroidExtensionsBase).findViewByIdCached(this, R.id.guideline4, Guideline::class.java)

private val AndroidExtensionsBase.tv_real_price: android.widget.TextView
    get() = findViewByIdCached(this, R.id.tv_real_price, TextView::class.java)

val Activity.tv_real_price: android.widget.TextView
    get() =  (this as AndroidExtensionsBase).findViewByIdCached(this, R.id.tv_real_price, TextView::class.java)

val Fragment.tv_real_price: android.widget.TextView
    get()  =  (this as AndroidExtensionsBase).findViewByIdCached(this, R.id.tv_real_price, TextView::class.java)

private val AndroidExtensionsBase.tv_date: android.widget.TextView
    get() = findViewByIdCached(this, R.id.tv_date, TextView::class.java)

val Activity.tv_date: android.widget.TextView
    get() =  (this as AndroidExtensionsBase).findViewByIdCached(this, R.id.tv_date, TextView::class.java)

val Fragment.tv_date: android.widget.TextView
    get()  =  (this as AndroidExtensionsBase).findViewByIdCached(this, R.id.tv_date, TextView::class.java)

private val AndroidExtensionsBase.tv_base_line_first_name: android.widget.TextView
    get() = findViewByIdCached(this, R.id.tv_base_line_first_name, TextView::class.java)

val Activity.tv_base_line_first_name: android.widget.TextView
    get() =  (this as AndroidExtensionsBase).findViewByIdCached(this, R.id.tv_base_line_first_name, TextView::class.java)

val Fragment.tv_base_line_first_name: android.widget.TextView
    get()  =  (this as AndroidExtensionsBase).findViewByIdCached(this, R.id.tv_base_line_first_name, TextView::class.java)

private val AndroidExtensionsBase.tv_base_line_last_name: android.widget.TextView
    get() = findViewByIdCached(this, R.id.tv_base_line_last_name, TextView::class.java)

val Activity.tv_base_line_last_name: android.widget.TextView
    get() =  (this as AndroidExtensionsBase).findViewByIdCached(this, R.id.tv_base_line_last_name, TextView::class.java)

val Fragment.tv_base_line_last_name: android.widget.TextView
    get()  =  (this as AndroidExtensionsBase).findViewByIdCached(this, R.id.tv_base_line_last_name, TextView::class.java)

/**
 * Typed as plain View, so callers get no widget-specific API and must cast the result themselves
 * if they need one.
 */
private val AndroidExtensionsBase.view29: android.view.View
    get() = findViewByIdCached(this, R.id.view29, View::class.java)

val Activity.view29: android.view.View
    get() =  (this as AndroidExtensionsBase).findViewByIdCached(this, R.id.view29, View::class.java)

val Fragment.view29: android.view.View
    get()  =  (this as AndroidExtensionsBase).findViewByIdCached(this, R.id.view29, View::class.java)
