/*
 * Exposes each view of the custom_delivery_info layout as a typed, non-null extension property on
 * Activity and on Fragment. For every view id, a private inline getter on AndroidExtensionsBase
 * passes its receiver, the R.id constant and the expected widget class to findViewByIdCached. Two
 * public getters then cast an Activity or Fragment receiver to AndroidExtensionsBase and delegate
 * to that private getter. Because the private getter is inline, its lookup call is copied into
 * each public getter. Nothing is stored in this file, so every property read calls
 * findViewByIdCached again.
 */
package kotlinx.android.synthetic.main.custom_delivery_info

import android.app.Activity
import android.view.View
import android.widget.EditText
import android.widget.FrameLayout
import android.widget.TextView
import androidx.constraintlayout.helper.widget.Layer
import androidx.fragment.app.Fragment
import com.vellarex.ibd.smart.model.custom.bus.R
import com.google.android.material.button.MaterialButton
import com.google.android.material.textfield.TextInputLayout
import com.kanyun.kace.AndroidExtensionsBase

/**
 * The class argument must name the same type as the property, here FrameLayout. If the layout
 * changes this id to another widget, this getter and both public wrappers below must change
 * together.
 */
private inline val AndroidExtensionsBase.bottme_submit: FrameLayout
	get() = findViewByIdCached(this, R.id.bottme_submit, FrameLayout::class.java)

/**
 * The cast uses plain as, so an Activity that does not implement AndroidExtensionsBase throws
 * ClassCastException before any lookup runs.
 */
val Activity.bottme_submit: FrameLayout
	get() = (this as AndroidExtensionsBase).bottme_submit

/**
 * Same rule as the Activity form: a Fragment receiver that does not implement
 * AndroidExtensionsBase fails at the cast.
 */
val Fragment.bottme_submit: FrameLayout
	get() = (this as AndroidExtensionsBase).bottme_submit

/**
 * Typed as MaterialButton, so callers can use button-specific members such as its icon without
 * casting.
 */
private inline val AndroidExtensionsBase.btnSubmit: MaterialButton
	get() = findViewByIdCached(this, R.id.btnSubmit, MaterialButton::class.java)

val Activity.btnSubmit: MaterialButton
	get() = (this as AndroidExtensionsBase).btnSubmit

val Fragment.btnSubmit: MaterialButton
	get() = (this as AndroidExtensionsBase).btnSubmit

/**
 * A ConstraintLayout Layer helper is found by id like any ordinary view and returned as Layer.
 */
private inline val AndroidExtensionsBase.Layer2: Layer
	get() = findViewByIdCached(this, R.id.Layer2, Layer::class.java)

val Activity.Layer2: Layer
	get() = (this as AndroidExtensionsBase).Layer2

val Fragment.Layer2: Layer
	get() = (this as AndroidExtensionsBase).Layer2

/**
 * The numbered labels tv1 to tv10 are each declared as TextView. Each one follows the same
 * three-getter pattern with its own R.id constant.
 */
private inline val AndroidExtensionsBase.tv1: TextView
	get() = findViewByIdCached(this, R.id.tv1, TextView::class.java)

val Activity.tv1: TextView
	get() = (this as AndroidExtensionsBase).tv1

val Fragment.tv1: TextView
	get() = (this as AndroidExtensionsBase).tv1

private inline val AndroidExtensionsBase.tv2: TextView
	get() = findViewByIdCached(this, R.id.tv2, TextView::class.java)

val Activity.tv2: TextView
	get() = (this as AndroidExtensionsBase).tv2

val Fragment.tv2: TextView
	get() = (this as AndroidExtensionsBase).tv2

/**
 * Typed as EditText, so callers read or change its text through this property. Each read repeats
 * the lookup.
 */
private inline val AndroidExtensionsBase.edSendGoods: EditText
	get() = findViewByIdCached(this, R.id.edSendGoods, EditText::class.java)

val Activity.edSendGoods: EditText
	get() = (this as AndroidExtensionsBase).edSendGoods

val Fragment.edSendGoods: EditText
	get() = (this as AndroidExtensionsBase).edSendGoods

/**
 * Declared as a plain View, so callers get only View members. Using a subclass API would need a
 * cast or a change to the type here.
 */
private inline val AndroidExtensionsBase.divider15: View
	get() = findViewByIdCached(this, R.id.divider15, View::class.java)

val Activity.divider15: View
	get() = (this as AndroidExtensionsBase).divider15

val Fragment.divider15: View
	get() = (this as AndroidExtensionsBase).divider15

/**
 * Third numbered label, looked up independently of its neighbours.
 */
private inline val AndroidExtensionsBase.tv3: TextView
	get() = findViewByIdCached(this, R.id.tv3, TextView::class.java)

val Activity.tv3: TextView
	get() = (this as AndroidExtensionsBase).tv3

val Fragment.tv3: TextView
	get() = (this as AndroidExtensionsBase).tv3

/**
 * EditText for the sending side's phone entry. It is looked up the same way as edSendGoods.
 */
private inline val AndroidExtensionsBase.edSendPhone: EditText
	get() = findViewByIdCached(this, R.id.edSendPhone, EditText::class.java)

val Activity.edSendPhone: EditText
	get() = (this as AndroidExtensionsBase).edSendPhone

val Fragment.edSendPhone: EditText
	get() = (this as AndroidExtensionsBase).edSendPhone

/**
 * Second plain-View divider. Only View members are available without a cast.
 */
private inline val AndroidExtensionsBase.divider16: View
	get() = findViewByIdCached(this, R.id.divider16, View::class.java)

val Activity.divider16: View
	get() = (this as AndroidExtensionsBase).divider16

val Fragment.divider16: View
	get() = (this as AndroidExtensionsBase).divider16

private inline val AndroidExtensionsBase.tv4: TextView
	get() = findViewByIdCached(this, R.id.tv4, TextView::class.java)

val Activity.tv4: TextView
	get() = (this as AndroidExtensionsBase).tv4

val Fragment.tv4: TextView
	get() = (this as AndroidExtensionsBase).tv4

/**
 * EditText with its own id. It shares no state with the sending-side fields.
 */
private inline val AndroidExtensionsBase.edObtainGoods: EditText
	get() = findViewByIdCached(this, R.id.edObtainGoods, EditText::class.java)

val Activity.edObtainGoods: EditText
	get() = (this as AndroidExtensionsBase).edObtainGoods

val Fragment.edObtainGoods: EditText
	get() = (this as AndroidExtensionsBase).edObtainGoods

private inline val AndroidExtensionsBase.tv5: TextView
	get() = findViewByIdCached(this, R.id.tv5, TextView::class.java)

val Activity.tv5: TextView
	get() = (this as AndroidExtensionsBase).tv5

val Fragment.tv5: TextView
	get() = (this as AndroidExtensionsBase).tv5

/**
 * The divider ids run 15 to 20 but are declared in layout order, not as a range. Each id has its
 * own getters.
 */
private inline val AndroidExtensionsBase.divider17: View
	get() = findViewByIdCached(this, R.id.divider17, View::class.java)

val Activity.divider17: View
	get() = (this as AndroidExtensionsBase).divider17

val Fragment.divider17: View
	get() = (this as AndroidExtensionsBase).divider17

/**
 * EditText on the obtain side. It has the same Activity/Fragment cast requirement as every other
 * property here.
 */
private inline val AndroidExtensionsBase.edObtainPhone: EditText
	get() = findViewByIdCached(this, R.id.edObtainPhone, EditText::class.java)

val Activity.edObtainPhone: EditText
	get() = (this as AndroidExtensionsBase).edObtainPhone

val Fragment.edObtainPhone: EditText
	get() = (this as AndroidExtensionsBase).edObtainPhone

/**
 * Second Layer helper. Like Layer2, it is returned as Layer rather than as a generic View.
 */
private inline val AndroidExtensionsBase.Layer3: Layer
	get() = findViewByIdCached(this, R.id.Layer3, Layer::class.java)

val Activity.Layer3: Layer
	get() = (this as AndroidExtensionsBase).Layer3

val Fragment.Layer3: Layer
	get() = (this as AndroidExtensionsBase).Layer3

private inline val AndroidExtensionsBase.tv6: TextView
	get() = findViewByIdCached(this, R.id.tv6, TextView::class.java)

val Activity.tv6: TextView
	get() = (this as AndroidExtensionsBase).tv6

val Fragment.tv6: TextView
	get() = (this as AndroidExtensionsBase).tv6

private inline val AndroidExtensionsBase.tv7: TextView
	get() = findViewByIdCached(this, R.id.tv7, TextView::class.java)

val Activity.tv7: TextView
	get() = (this as AndroidExtensionsBase).tv7

val Fragment.tv7: TextView
	get() = (this as AndroidExtensionsBase).tv7

/**
 * Declared as TextView, not EditText, so callers get the TextView type rather than the
 * editable-field type used for the EditText properties.
 */
private inline val AndroidExtensionsBase.tvSendPlace: TextView
	get() = findViewByIdCached(this, R.id.tvSendPlace, TextView::class.java)

val Activity.tvSendPlace: TextView
	get() = (this as AndroidExtensionsBase).tvSendPlace

val Fragment.tvSendPlace: TextView
	get() = (this as AndroidExtensionsBase).tvSendPlace

private inline val AndroidExtensionsBase.tv8: TextView
	get() = findViewByIdCached(this, R.id.tv8, TextView::class.java)

val Activity.tv8: TextView
	get() = (this as AndroidExtensionsBase).tv8

val Fragment.tv8: TextView
	get() = (this as AndroidExtensionsBase).tv8

private inline val AndroidExtensionsBase.divider18: View
	get() = findViewByIdCached(this, R.id.divider18, View::class.java)

val Activity.divider18: View
	get() = (this as AndroidExtensionsBase).divider18

val Fragment.divider18: View
	get() = (this as AndroidExtensionsBase).divider18

/**
 * TextView paired with tvSendPlace, with its own id and three getters.
 */
private inline val AndroidExtensionsBase.tvObtainPlace: TextView
	get() = findViewByIdCached(this, R.id.tvObtainPlace, TextView::class.java)

val Activity.tvObtainPlace: TextView
	get() = (this as AndroidExtensionsBase).tvObtainPlace

val Fragment.tvObtainPlace: TextView
	get() = (this as AndroidExtensionsBase).tvObtainPlace

private inline val AndroidExtensionsBase.divider19: View
	get() = findViewByIdCached(this, R.id.divider19, View::class.java)

val Activity.divider19: View
	get() = (this as AndroidExtensionsBase).divider19

val Fragment.divider19: View
	get() = (this as AndroidExtensionsBase).divider19

private inline val AndroidExtensionsBase.tv9: TextView
	get() = findViewByIdCached(this, R.id.tv9, TextView::class.java)

val Activity.tv9: TextView
	get() = (this as AndroidExtensionsBase).tv9

val Fragment.tv9: TextView
	get() = (this as AndroidExtensionsBase).tv9

/**
 * TextView for time text. Callers set its content through the TextView API.
 */
private inline val AndroidExtensionsBase.tvTime: TextView
	get() = findViewByIdCached(this, R.id.tvTime, TextView::class.java)

val Activity.tvTime: TextView
	get() = (this as AndroidExtensionsBase).tvTime

val Fragment.tvTime: TextView
	get() = (this as AndroidExtensionsBase).tvTime

private inline val AndroidExtensionsBase.divider20: View
	get() = findViewByIdCached(this, R.id.divider20, View::class.java)

val Activity.divider20: View
	get() = (this as AndroidExtensionsBase).divider20

val Fragment.divider20: View
	get() = (this as AndroidExtensionsBase).divider20

private inline val AndroidExtensionsBase.tv10: TextView
	get() = findViewByIdCached(this, R.id.tv10, TextView::class.java)

val Activity.tv10: TextView
	get() = (this as AndroidExtensionsBase).tv10

val Fragment.tv10: TextView
	get() = (this as AndroidExtensionsBase).tv10

/**
 * The TextInputLayout is exposed separately from the EditText below. Callers can reach the wrapper
 * and the field directly by their own ids.
 */
private inline val AndroidExtensionsBase.til: TextInputLayout
	get() = findViewByIdCached(this, R.id.til, TextInputLayout::class.java)

val Activity.til: TextInputLayout
	get() = (this as AndroidExtensionsBase).til

val Fragment.til: TextInputLayout
	get() = (this as AndroidExtensionsBase).til

/**
 * EditText looked up by its own id rather than through the til property above.
 */
private inline val AndroidExtensionsBase.edRemarks: EditText
	get() = findViewByIdCached(this, R.id.edRemarks, EditText::class.java)

val Activity.edRemarks: EditText
	get() = (this as AndroidExtensionsBase).edRemarks

val Fragment.edRemarks: EditText
	get() = (this as AndroidExtensionsBase).edRemarks

/**
 * Third Layer helper. Its lookup works the same way as Layer2 and Layer3.
 */
private inline val AndroidExtensionsBase.Layer4: Layer
	get() = findViewByIdCached(this, R.id.Layer4, Layer::class.java)

val Activity.Layer4: Layer
	get() = (this as AndroidExtensionsBase).Layer4

val Fragment.Layer4: Layer
	get() = (this as AndroidExtensionsBase).Layer4

/**
 * Despite its name, this resolves to a TextView and is declared non-null, so callers receive a
 * TextView type from every getter.
 */
private inline val AndroidExtensionsBase.null_view: TextView
	get() = findViewByIdCached(this, R.id.null_view, TextView::class.java)

val Activity.null_view: TextView
	get() = (this as AndroidExtensionsBase).null_view

/**
 * Last Fragment getter. It still requires the Fragment to implement AndroidExtensionsBase, or the
 * cast throws.
 */
val Fragment.null_view: TextView
	get() = (this as AndroidExtensionsBase).null_view
