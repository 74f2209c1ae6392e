/*
 * Exposes a TextInputLayout and its inner field on activities and fragments, with ids from the
 * base model module's R. Each getter casts the host to AndroidExtensionsBase and hands the host,
 * the id and the expected class to findViewByIdCached. Here textInputEditText is typed as
 * AppCompatEditText rather than Material's TextInputEditText, so code moving between this layout
 * and the dialog layout must expect different field types.
 */
package kotlinx.android.synthetic.main.view_edittext

import androidx.appcompat.widget.AppCompatEditText
import com.vellarex.ibd.base.model.R
import com.google.android.material.textfield.TextInputLayout
import com.kanyun.kace.AndroidExtensionsBase

private val `AndroidExtensionsBase`.`textInputLayout`: TextInputLayout
    get() = findViewByIdCached(this, R.id.textInputLayout, com.google.android.material.textfield.TextInputLayout::class.java)

/**
 * The id comes from com.vellarex.ibd.base.model.R. The cast throws ClassCastException when the
 * activity does not implement AndroidExtensionsBase.
 */
val android.app.Activity.`textInputLayout`: TextInputLayout
    get() = (this as AndroidExtensionsBase).findViewByIdCached(this, R.id.textInputLayout, com.google.android.material.textfield.TextInputLayout::class.java)

/**
 * The fragment is passed as its own owner, and the cast throws ClassCastException unless the
 * fragment implements AndroidExtensionsBase.
 */
val androidx.fragment.app.Fragment.`textInputLayout`: TextInputLayout
    get() = (this as AndroidExtensionsBase).findViewByIdCached(this, R.id.textInputLayout, com.google.android.material.textfield.TextInputLayout::class.java)

private val `AndroidExtensionsBase`.`textInputEditText`: AppCompatEditText
    get() = findViewByIdCached(this, R.id.textInputEditText, androidx.appcompat.widget.AppCompatEditText::class.java)

/**
 * The expected class passed in is AppCompatEditText, so this property hands back that type for the
 * textInputEditText id.
 */
val android.app.Activity.`textInputEditText`: AppCompatEditText
    get() = (this as AndroidExtensionsBase).findViewByIdCached(this, R.id.textInputEditText, androidx.appcompat.widget.AppCompatEditText::class.java)

val androidx.fragment.app.Fragment.`textInputEditText`: AppCompatEditText
    get() = (this as AndroidExtensionsBase).findViewByIdCached(this, R.id.textInputEditText, androidx.appcompat.widget.AppCompatEditText::class.java)
