/*
 * Gives any View the dialog's text_input_layout and textView, the latter typed as
 * TextInputEditText, each resolved through KaceViewUtils on every read.
 */
package kotlinx.android.synthetic.main.view_dialog_edit_text.view

import com.vellarex.user.R
import com.google.android.material.textfield.TextInputEditText
import com.google.android.material.textfield.TextInputLayout
import com.kanyun.kace.KaceViewUtils

val android.view.View.`text_input_layout`: TextInputLayout
    get() = KaceViewUtils.findViewById(this, R.id.text_input_layout, com.google.android.material.textfield.TextInputLayout::class.java)
val android.view.View.`textView`: TextInputEditText
    get() = KaceViewUtils.findViewById(this, R.id.textView, com.google.android.material.textfield.TextInputEditText::class.java)
