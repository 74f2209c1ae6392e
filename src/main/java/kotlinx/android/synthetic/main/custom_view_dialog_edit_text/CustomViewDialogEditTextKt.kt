/*
 * Exposes the two text input widgets of the edit-text dialog layout on an Activity or Fragment,
 * looking each up by id through AndroidExtensionsBase.findViewByIdCached. The Activity and
 * Fragment forms first cast the receiver to AndroidExtensionsBase, so they work only on hosts that
 * implement it; any other host throws ClassCastException when the property is read.
 */
package kotlinx.android.synthetic.main.custom_view_dialog_edit_text

import android.app.Activity

import androidx.fragment.app.Fragment

import com.vellarex.ibd.smart.model.custom.bus.R
import com.google.android.material.textfield.TextInputEditText
import com.google.android.material.textfield.TextInputLayout
import com.kanyun.kace.AndroidExtensionsBase

private val AndroidExtensionsBase.text_input_layout
  get() = findViewByIdCached(this, R.id.text_input_layout, TextInputLayout::class.java)
val Activity.text_input_layout
  get() = (this as AndroidExtensionsBase).let { it.findViewByIdCached(it, R.id.text_input_layout, TextInputLayout::class.java) }
val Fragment.text_input_layout
  get() = (this as AndroidExtensionsBase).let { it.findViewByIdCached(it, R.id.text_input_layout, TextInputLayout::class.java) }
private val AndroidExtensionsBase.textView
  get() = findViewByIdCached(this, R.id.textView, TextInputEditText::class.java)
/**
 * The textView id is read as TextInputEditText, not a plain TextView, so editing members are
 * available directly.
 */
val Activity.textView
  get() = (this as AndroidExtensionsBase).let { it.findViewByIdCached(it, R.id.textView, TextInputEditText::class.java) }
val Fragment.textView
  get() = (this as AndroidExtensionsBase).let { it.findViewByIdCached(it, R.id.textView, TextInputEditText::class.java) }
