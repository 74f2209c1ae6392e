/*
 * Lets an Activity or Fragment reach the two NumberPicker views of one layout. Each getter casts
 * the receiver to AndroidExtensionsBase and calls findViewByIdCached with the receiver itself, an
 * id from the imported R class and NumberPicker::class.java. The receiver must therefore implement
 * AndroidExtensionsBase, or the as cast throws ClassCastException when the property is read.
 */
package kotlinx.android.synthetic.main.xd_dialog_year_month_picker

import android.app.Activity
import android.widget.NumberPicker

import androidx.fragment.app.Fragment

import com.vellarex.customize.bus.model.xd.nfc.R
import com.kanyun.kace.AndroidExtensionsBase

/**
 * This getter is private, so only this file can call it. It shares its JvmName with the public
 * getters because each receiver type becomes the first JVM parameter, which gives every getter a
 * distinct signature.
 */
@Suppress("SpellCheckingInspection", "PropertyName")
private inline val AndroidExtensionsBase.year_picker: NumberPicker
  @JvmName("getYear_picker")
  get() = findViewByIdCached(this, R.id.year_picker, NumberPicker::class.java)

@Suppress("SpellCheckingInspection", "PropertyName")
public inline val Activity.year_picker: NumberPicker
  @JvmName("getYear_picker")
  get() = (this as AndroidExtensionsBase).findViewByIdCached(this, R.id.year_picker, NumberPicker::class.java)

@Suppress("SpellCheckingInspection", "PropertyName")
public inline val Fragment.year_picker: NumberPicker
  @JvmName("getYear_picker")
  get() = (this as AndroidExtensionsBase).findViewByIdCached(this, R.id.year_picker, NumberPicker::class.java)

/**
 * The month picker follows the same three-receiver pattern as the year picker above, with
 * R.id.month_picker in place of the year id.
 */
@Suppress("SpellCheckingInspection", "PropertyName")
private inline val AndroidExtensionsBase.month_picker: NumberPicker
  @JvmName("getMonth_picker")
  get() = findViewByIdCached(this, R.id.month_picker, NumberPicker::class.java)

@Suppress("SpellCheckingInspection", "PropertyName")
public inline val Activity.month_picker: NumberPicker
  @JvmName("getMonth_picker")
  get() = (this as AndroidExtensionsBase).findViewByIdCached(this, R.id.month_picker, NumberPicker::class.java)

@Suppress("SpellCheckingInspection", "PropertyName")
public inline val Fragment.month_picker: NumberPicker
  @JvmName("getMonth_picker")
  get() = (this as AndroidExtensionsBase).findViewByIdCached(this, R.id.month_picker, NumberPicker::class.java)
