/*
 * Reads the year and month NumberPicker children from any View through KaceViewUtils.findViewById.
 * Code that holds only the inflated root view can reach them this way, without an Activity or
 * Fragment receiver.
 */
package kotlinx.android.synthetic.main.xd_dialog_year_month_picker.view

import android.view.View
import android.widget.NumberPicker

import com.vellarex.customize.bus.model.xd.nfc.R
import com.kanyun.kace.KaceViewUtils

@Suppress("SpellCheckingInspection", "PropertyName")
@get:JvmName("getYear_picker")
public inline val View.year_picker: NumberPicker
  get() = KaceViewUtils.findViewById(this, R.id.year_picker, NumberPicker::class.java)

@Suppress("SpellCheckingInspection", "PropertyName")
@get:JvmName("getMonth_picker")
public inline val View.month_picker: NumberPicker
  get() = KaceViewUtils.findViewById(this, R.id.month_picker, NumberPicker::class.java)
