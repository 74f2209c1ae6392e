/*
 * View-receiver versions of the same two accessors: they search from the view they are called on,
 * using KaceViewUtils.findViewById, and need no AndroidExtensionsBase host.
 */
package kotlinx.android.synthetic.main.custom_view_dialog_edit_text.view

import android.view.View

import com.vellarex.ibd.smart.model.custom.bus.R
import com.google.android.material.textfield.TextInputEditText
import com.google.android.material.textfield.TextInputLayout
import com.kanyun.kace.KaceViewUtils

val View.text_input_layout
  get() = KaceViewUtils.findViewById(this, R.id.text_input_layout, TextInputLayout::class.java)
val View.textView
  get() = KaceViewUtils.findViewById(this, R.id.textView, TextInputEditText::class.java)
