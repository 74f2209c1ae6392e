/*
 * Exposes the edit-text dialog's text input layout and its text field on activities and fragments,
 * taking ids from the user module's R. Every getter casts the host to AndroidExtensionsBase and
 * calls findViewByIdCached with the host as owner, the id and the expected Material class. The
 * underscored name text_input_layout keeps it apart from textInputLayout in the view_edittext
 * package.
 */
package kotlinx.android.synthetic.main.view_dialog_edit_text

import com.vellarex.user.R
import com.google.android.material.textfield.TextInputEditText
import com.google.android.material.textfield.TextInputLayout
import com.kanyun.kace.AndroidExtensionsBase

private val `AndroidExtensionsBase`.`text_input_layout`: TextInputLayout
    get() = findViewByIdCached(this, R.id.text_input_layout, com.google.android.material.textfield.TextInputLayout::class.java)

/**
 * The id comes from com.vellarex.user.R. The cast throws ClassCastException unless the activity
 * implements AndroidExtensionsBase.
 */
val android.app.Activity.`text_input_layout`: TextInputLayout
    get() = (this as AndroidExtensionsBase).findViewByIdCached(this, R.id.text_input_layout, com.google.android.material.textfield.TextInputLayout::class.java)

val androidx.fragment.app.Fragment.`text_input_layout`: TextInputLayout
    get() = (this as AndroidExtensionsBase).findViewByIdCached(this, R.id.text_input_layout, com.google.android.material.textfield.TextInputLayout::class.java)

private val `AndroidExtensionsBase`.`textView`: TextInputEditText
    get() = findViewByIdCached(this, R.id.textView, com.google.android.material.textfield.TextInputEditText::class.java)

/**
 * Despite its name, textView resolves to a TextInputEditText, so callers get the editable Material
 * field, not a plain TextView.
 */
val android.app.Activity.`textView`: TextInputEditText
    get() = (this as AndroidExtensionsBase).findViewByIdCached(this, R.id.textView, com.google.android.material.textfield.TextInputEditText::class.java)

/**
 * The fragment is passed as its own owner, and a fragment that does not implement
 * AndroidExtensionsBase throws ClassCastException on read.
 */
val androidx.fragment.app.Fragment.`textView`: TextInputEditText
    get() = (this as AndroidExtensionsBase).findViewByIdCached(this, R.id.textView, com.google.android.material.textfield.TextInputEditText::class.java)
