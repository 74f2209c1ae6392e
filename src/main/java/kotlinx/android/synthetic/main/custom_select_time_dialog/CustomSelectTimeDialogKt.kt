/*
 * Exposes the four views of the custom_select_time_dialog layout on Activity and Fragment
 * receivers: two buttons, a title TextView and a NumberPicker. Each public getter casts to
 * AndroidExtensionsBase and calls the matching private getter, which looks the view up by id
 * through findViewByIdCached.
 */
package kotlinx.android.synthetic.main.custom_select_time_dialog

import android.app.Activity
import android.widget.Button
import android.widget.NumberPicker
import android.widget.TextView
import androidx.fragment.app.Fragment
import com.vellarex.ibd.smart.model.custom.bus.R
import com.kanyun.kace.AndroidExtensionsBase

private val AndroidExtensionsBase.btn_cancel: Button
  get() = findViewByIdCached(this, R.id.btn_cancel, Button::class.java)

/**
 * Casting fails with ClassCastException if this Activity is not an AndroidExtensionsBase, and no
 * type check runs before it.
 */
public val Activity.btn_cancel: Button
  get() = (this as AndroidExtensionsBase).btn_cancel

public val Fragment.btn_cancel: Button
  get() = (this as AndroidExtensionsBase).btn_cancel

private val AndroidExtensionsBase.btn_ok: Button
  get() = findViewByIdCached(this, R.id.btn_ok, Button::class.java)

public val Activity.btn_ok: Button
  get() = (this as AndroidExtensionsBase).btn_ok

public val Fragment.btn_ok: Button
  get() = (this as AndroidExtensionsBase).btn_ok

private val AndroidExtensionsBase.tv_title: TextView
  get() = findViewByIdCached(this, R.id.tv_title, TextView::class.java)

public val Activity.tv_title: TextView
  get() = (this as AndroidExtensionsBase).tv_title

public val Fragment.tv_title: TextView
  get() = (this as AndroidExtensionsBase).tv_title

private val AndroidExtensionsBase.number_picker: NumberPicker
  get() = findViewByIdCached(this, R.id.number_picker, NumberPicker::class.java)

/**
 * The NumberPicker is returned as found, and its range and current value are left for the caller
 * to set.
 */
public val Activity.number_picker: NumberPicker
  get() = (this as AndroidExtensionsBase).number_picker

public val Fragment.number_picker: NumberPicker
  get() = (this as AndroidExtensionsBase).number_picker
