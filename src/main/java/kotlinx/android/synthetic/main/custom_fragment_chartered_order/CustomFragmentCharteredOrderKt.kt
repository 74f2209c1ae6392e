/*
 * Exposes the views of one layout as typed properties on any Activity or Fragment. Each view has a
 * private inline accessor on AndroidExtensionsBase, which calls findViewByIdCached with the
 * receiver, an R.id constant and the view's class. Two public accessors then cast the Activity or
 * Fragment to AndroidExtensionsBase and read that private accessor. The host must therefore
 * implement AndroidExtensionsBase before any property here is read. No state is kept in this file,
 * so any reuse of a found view depends only on findViewByIdCached.
 */
package kotlinx.android.synthetic.main.custom_fragment_chartered_order

import android.app.Activity
import android.view.View
import android.widget.Button
import android.widget.LinearLayout
import android.widget.TextView

import androidx.constraintlayout.widget.ConstraintLayout
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.RecyclerView

import com.vellarex.ibd.smart.model.custom.bus.R
import com.google.android.material.button.MaterialButton
import com.kanyun.kace.AndroidExtensionsBase

/**
 * Because it is private and inline, this body is copied into both public getters below. The
 * Activity and Fragment paths therefore always look up the same id with the same class, and
 * editing the id or class here changes both at once.
 */
private inline val AndroidExtensionsBase.tv1: TextView
  get() = findViewByIdCached(this, R.id.tv1, TextView::class.java)

/**
 * The as cast is checked only at run time. It succeeds just for an Activity that implements
 * AndroidExtensionsBase; for any other Activity, reading this property throws ClassCastException
 * instead of returning null.
 */
public val Activity.tv1: TextView
  get() = (this as AndroidExtensionsBase).tv1

/**
 * The cast is applied to this, so the Fragment itself must implement AndroidExtensionsBase. Its
 * host Activity implementing it is not enough.
 */
public val Fragment.tv1: TextView
  get() = (this as AndroidExtensionsBase).tv1

private inline val AndroidExtensionsBase.tvUseCarTime: TextView
  get() = findViewByIdCached(this, R.id.tvUseCarTime, TextView::class.java)

public val Activity.tvUseCarTime: TextView
  get() = (this as AndroidExtensionsBase).tvUseCarTime

public val Fragment.tvUseCarTime: TextView
  get() = (this as AndroidExtensionsBase).tvUseCarTime

/**
 * The property name matches the resource id exactly, snake case included. If the id is renamed in
 * the layout, the R.id reference here stops compiling until the property and its call sites are
 * renamed too.
 */
private inline val AndroidExtensionsBase.tv_use_end_time: TextView
  get() = findViewByIdCached(this, R.id.tv_use_end_time, TextView::class.java)

public val Activity.tv_use_end_time: TextView
  get() = (this as AndroidExtensionsBase).tv_use_end_time

public val Fragment.tv_use_end_time: TextView
  get() = (this as AndroidExtensionsBase).tv_use_end_time

private inline val AndroidExtensionsBase.linearLayout: LinearLayout
  get() = findViewByIdCached(this, R.id.linearLayout, LinearLayout::class.java)

public val Activity.linearLayout: LinearLayout
  get() = (this as AndroidExtensionsBase).linearLayout

public val Fragment.linearLayout: LinearLayout
  get() = (this as AndroidExtensionsBase).linearLayout

/**
 * The type is declared as MaterialButton rather than Button, so callers get the Material button
 * API. The class passed to findViewByIdCached is kept the same as the declared type, and a change
 * to one should be made to both.
 */
private inline val AndroidExtensionsBase.button3: MaterialButton
  get() = findViewByIdCached(this, R.id.button3, MaterialButton::class.java)

public val Activity.button3: MaterialButton
  get() = (this as AndroidExtensionsBase).button3

public val Fragment.button3: MaterialButton
  get() = (this as AndroidExtensionsBase).button3

private inline val AndroidExtensionsBase.textView8: TextView
  get() = findViewByIdCached(this, R.id.textView8, TextView::class.java)

public val Activity.textView8: TextView
  get() = (this as AndroidExtensionsBase).textView8

public val Fragment.textView8: TextView
  get() = (this as AndroidExtensionsBase).textView8

/**
 * The type is only View, so callers can change visibility or layout but get no subclass API.
 * divider14 and divider18 further down are typed the same way.
 */
private inline val AndroidExtensionsBase.divider12: View
  get() = findViewByIdCached(this, R.id.divider12, View::class.java)

public val Activity.divider12: View
  get() = (this as AndroidExtensionsBase).divider12

public val Fragment.divider12: View
  get() = (this as AndroidExtensionsBase).divider12

private inline val AndroidExtensionsBase.textView9: TextView
  get() = findViewByIdCached(this, R.id.textView9, TextView::class.java)

public val Activity.textView9: TextView
  get() = (this as AndroidExtensionsBase).textView9

public val Fragment.textView9: TextView
  get() = (this as AndroidExtensionsBase).textView9

private inline val AndroidExtensionsBase.tvPeopleNumber: TextView
  get() = findViewByIdCached(this, R.id.tvPeopleNumber, TextView::class.java)

public val Activity.tvPeopleNumber: TextView
  get() = (this as AndroidExtensionsBase).tvPeopleNumber

public val Fragment.tvPeopleNumber: TextView
  get() = (this as AndroidExtensionsBase).tvPeopleNumber

private inline val AndroidExtensionsBase.tv2: TextView
  get() = findViewByIdCached(this, R.id.tv2, TextView::class.java)

public val Activity.tv2: TextView
  get() = (this as AndroidExtensionsBase).tv2

public val Fragment.tv2: TextView
  get() = (this as AndroidExtensionsBase).tv2

private inline val AndroidExtensionsBase.tvCarType: TextView
  get() = findViewByIdCached(this, R.id.tvCarType, TextView::class.java)

public val Activity.tvCarType: TextView
  get() = (this as AndroidExtensionsBase).tvCarType

public val Fragment.tvCarType: TextView
  get() = (this as AndroidExtensionsBase).tvCarType

private inline val AndroidExtensionsBase.divider14: View
  get() = findViewByIdCached(this, R.id.divider14, View::class.java)

public val Activity.divider14: View
  get() = (this as AndroidExtensionsBase).divider14

public val Fragment.divider14: View
  get() = (this as AndroidExtensionsBase).divider14

private inline val AndroidExtensionsBase.tv3: TextView
  get() = findViewByIdCached(this, R.id.tv3, TextView::class.java)

public val Activity.tv3: TextView
  get() = (this as AndroidExtensionsBase).tv3

public val Fragment.tv3: TextView
  get() = (this as AndroidExtensionsBase).tv3

private inline val AndroidExtensionsBase.tvContact: TextView
  get() = findViewByIdCached(this, R.id.tvContact, TextView::class.java)

public val Activity.tvContact: TextView
  get() = (this as AndroidExtensionsBase).tvContact

public val Fragment.tvContact: TextView
  get() = (this as AndroidExtensionsBase).tvContact

private inline val AndroidExtensionsBase.tvPhoneNumber: TextView
  get() = findViewByIdCached(this, R.id.tvPhoneNumber, TextView::class.java)

public val Activity.tvPhoneNumber: TextView
  get() = (this as AndroidExtensionsBase).tvPhoneNumber

public val Fragment.tvPhoneNumber: TextView
  get() = (this as AndroidExtensionsBase).tvPhoneNumber

private inline val AndroidExtensionsBase.divider18: View
  get() = findViewByIdCached(this, R.id.divider18, View::class.java)

public val Activity.divider18: View
  get() = (this as AndroidExtensionsBase).divider18

public val Fragment.divider18: View
  get() = (this as AndroidExtensionsBase).divider18

private inline val AndroidExtensionsBase.tv6: TextView
  get() = findViewByIdCached(this, R.id.tv6, TextView::class.java)

public val Activity.tv6: TextView
  get() = (this as AndroidExtensionsBase).tv6

public val Fragment.tv6: TextView
  get() = (this as AndroidExtensionsBase).tv6

private inline val AndroidExtensionsBase.tvRemarks: TextView
  get() = findViewByIdCached(this, R.id.tvRemarks, TextView::class.java)

public val Activity.tvRemarks: TextView
  get() = (this as AndroidExtensionsBase).tvRemarks

public val Fragment.tvRemarks: TextView
  get() = (this as AndroidExtensionsBase).tvRemarks

/**
 * The type is ConstraintLayout, so callers can use it as that container without a further cast.
 * cl1 further down follows the same pattern.
 */
private inline val AndroidExtensionsBase.cl2: ConstraintLayout
  get() = findViewByIdCached(this, R.id.cl2, ConstraintLayout::class.java)

public val Activity.cl2: ConstraintLayout
  get() = (this as AndroidExtensionsBase).cl2

public val Fragment.cl2: ConstraintLayout
  get() = (this as AndroidExtensionsBase).cl2

private inline val AndroidExtensionsBase.textView10: TextView
  get() = findViewByIdCached(this, R.id.textView10, TextView::class.java)

public val Activity.textView10: TextView
  get() = (this as AndroidExtensionsBase).textView10

public val Fragment.textView10: TextView
  get() = (this as AndroidExtensionsBase).textView10

/**
 * Only the RecyclerView itself is returned. Setting its adapter and layout manager is left to
 * whoever reads the property.
 */
private inline val AndroidExtensionsBase.recyclerView2: RecyclerView
  get() = findViewByIdCached(this, R.id.recyclerView2, RecyclerView::class.java)

public val Activity.recyclerView2: RecyclerView
  get() = (this as AndroidExtensionsBase).recyclerView2

public val Fragment.recyclerView2: RecyclerView
  get() = (this as AndroidExtensionsBase).recyclerView2

private inline val AndroidExtensionsBase.cl1: ConstraintLayout
  get() = findViewByIdCached(this, R.id.cl1, ConstraintLayout::class.java)

public val Activity.cl1: ConstraintLayout
  get() = (this as AndroidExtensionsBase).cl1

public val Fragment.cl1: ConstraintLayout
  get() = (this as AndroidExtensionsBase).cl1

/**
 * Both button1 and button are plain Button, unlike button3 above, which is MaterialButton. Code
 * that switches between these properties gets a different declared type.
 */
private inline val AndroidExtensionsBase.button1: Button
  get() = findViewByIdCached(this, R.id.button1, Button::class.java)

public val Activity.button1: Button
  get() = (this as AndroidExtensionsBase).button1

public val Fragment.button1: Button
  get() = (this as AndroidExtensionsBase).button1

private inline val AndroidExtensionsBase.button: Button
  get() = findViewByIdCached(this, R.id.button, Button::class.java)

/**
 * Like every accessor here, this does a lookup on each read through the private getter. Whether
 * repeated reads reuse an earlier result is up to findViewByIdCached alone.
 */
public val Activity.button: Button
  get() = (this as AndroidExtensionsBase).button

/**
 * This is the last Fragment accessor. As with the others, reading it on a Fragment that does not
 * implement AndroidExtensionsBase throws ClassCastException.
 */
public val Fragment.button: Button
  get() = (this as AndroidExtensionsBase).button
