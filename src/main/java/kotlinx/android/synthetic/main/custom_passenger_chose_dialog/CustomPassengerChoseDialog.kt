/*
 * Exposes each view of the custom_passenger_chose_dialog layout as a typed property on Activity
 * and Fragment receivers, so screens can reach the cancel and confirm buttons, the adult and child
 * number pickers, the text views, the divider and the constraint group without calling
 * findViewById themselves. Each view has one private inline getter on AndroidExtensionsBase that
 * looks the view up through findViewByIdCached, passing the layout id and the expected class. Two
 * public getters then cast their Activity or Fragment receiver to AndroidExtensionsBase and
 * delegate to that getter. The cast uses as, so the receiver must implement AndroidExtensionsBase
 * at runtime, or any read throws ClassCastException.
 */
package kotlinx.android.synthetic.main.custom_passenger_chose_dialog

import android.app.Activity
import android.view.View
import android.widget.Button
import android.widget.NumberPicker
import android.widget.TextView

import androidx.constraintlayout.widget.Group
import androidx.fragment.app.Fragment

import com.vellarex.ibd.smart.model.custom.bus.R
import com.kanyun.kace.AndroidExtensionsBase

/**
 * Private and inline, so only the public wrappers in this file can use it, and its body is copied
 * into each of them. The class argument is the type the result is returned as, so it must match
 * the view's real class in the layout.
 */
private inline val AndroidExtensionsBase.btn_cancel: Button
  get() = findViewByIdCached(this, R.id.btn_cancel, Button::class.java)

val Activity.btn_cancel: Button
  get() = (this as AndroidExtensionsBase).btn_cancel

val Fragment.btn_cancel: Button
  get() = (this as AndroidExtensionsBase).btn_cancel

private inline val AndroidExtensionsBase.btn_confirm: Button
  get() = findViewByIdCached(this, R.id.btn_confirm, Button::class.java)

val Activity.btn_confirm: Button
  get() = (this as AndroidExtensionsBase).btn_confirm

val Fragment.btn_confirm: Button
  get() = (this as AndroidExtensionsBase).btn_confirm

private inline val AndroidExtensionsBase.tv: TextView
  get() = findViewByIdCached(this, R.id.tv, TextView::class.java)

val Activity.tv: TextView
  get() = (this as AndroidExtensionsBase).tv

val Fragment.tv: TextView
  get() = (this as AndroidExtensionsBase).tv

private inline val AndroidExtensionsBase.tv_info: TextView
  get() = findViewByIdCached(this, R.id.tv_info, TextView::class.java)

val Activity.tv_info: TextView
  get() = (this as AndroidExtensionsBase).tv_info

val Fragment.tv_info: TextView
  get() = (this as AndroidExtensionsBase).tv_info

private inline val AndroidExtensionsBase.divider6: View
  get() = findViewByIdCached(this, R.id.divider6, View::class.java)

val Activity.divider6: View
  get() = (this as AndroidExtensionsBase).divider6

val Fragment.divider6: View
  get() = (this as AndroidExtensionsBase).divider6

private inline val AndroidExtensionsBase.tv2: TextView
  get() = findViewByIdCached(this, R.id.tv2, TextView::class.java)

val Activity.tv2: TextView
  get() = (this as AndroidExtensionsBase).tv2

val Fragment.tv2: TextView
  get() = (this as AndroidExtensionsBase).tv2

private inline val AndroidExtensionsBase.np_adult: NumberPicker
  get() = findViewByIdCached(this, R.id.np_adult, NumberPicker::class.java)

val Activity.np_adult: NumberPicker
  get() = (this as AndroidExtensionsBase).np_adult

val Fragment.np_adult: NumberPicker
  get() = (this as AndroidExtensionsBase).np_adult

private inline val AndroidExtensionsBase.tv4: TextView
  get() = findViewByIdCached(this, R.id.tv4, TextView::class.java)

val Activity.tv4: TextView
  get() = (this as AndroidExtensionsBase).tv4

val Fragment.tv4: TextView
  get() = (this as AndroidExtensionsBase).tv4

private inline val AndroidExtensionsBase.np_child: NumberPicker
  get() = findViewByIdCached(this, R.id.np_child, NumberPicker::class.java)

val Activity.np_child: NumberPicker
  get() = (this as AndroidExtensionsBase).np_child

val Fragment.np_child: NumberPicker
  get() = (this as AndroidExtensionsBase).np_child

/**
 * Group comes from ConstraintLayout and references other views by id; a visibility change on it
 * applies to all the views it references, so hiding it can hide pickers or text that are read
 * elsewhere.
 */
private inline val AndroidExtensionsBase.group: Group
  get() = findViewByIdCached(this, R.id.group, Group::class.java)

val Activity.group: Group
  get() = (this as AndroidExtensionsBase).group

val Fragment.group: Group
  get() = (this as AndroidExtensionsBase).group
