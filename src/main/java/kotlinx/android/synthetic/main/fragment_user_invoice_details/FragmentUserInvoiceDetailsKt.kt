/*
 * Maps the editable fields and the submit button of the invoice-details layout to properties on
 * Activity and Fragment, typing each field as CanClearEditTextView. Each public getter casts its
 * receiver to AndroidExtensionsBase, so the hosting screen must implement that interface, and then
 * asks findViewByIdCached for the view by generated id and class. Every id gets three variants: a
 * private one on AndroidExtensionsBase and public ones on Activity and Fragment. Kotlin picks
 * among them by the static type of the receiver.
 */
package kotlinx.android.synthetic.main.fragment_user_invoice_details

import android.app.Activity
import android.widget.Button

import androidx.fragment.app.Fragment

import com.vellarex.ibd.base.model.weidget.CanClearEditTextView
import com.vellarex.user.R
import com.kanyun.kace.AndroidExtensionsBase

/**
 * Being private, this variant is visible only inside this file; callers elsewhere go through the
 * Activity or Fragment property.
 */
private val AndroidExtensionsBase.ctd_company: CanClearEditTextView
    get() = this.findViewByIdCached(this, R.id.ctd_company, CanClearEditTextView::class.java)

/**
 * An Activity that does not implement AndroidExtensionsBase compiles fine but throws
 * ClassCastException here on first access, not when the screen is created.
 */
public val Activity.ctd_company: CanClearEditTextView
    get() {
    val t = this as AndroidExtensionsBase
    return t.findViewByIdCached(t, R.id.ctd_company, CanClearEditTextView::class.java)
}
public val Fragment.ctd_company: CanClearEditTextView
    get() {
    val t = this as AndroidExtensionsBase
    return t.findViewByIdCached(t, R.id.ctd_company, CanClearEditTextView::class.java)
}

private val AndroidExtensionsBase.ctd_tax: CanClearEditTextView
    get() = this.findViewByIdCached(this, R.id.ctd_tax, CanClearEditTextView::class.java)

public val Activity.ctd_tax: CanClearEditTextView
    get() {
    val t = this as AndroidExtensionsBase
    return t.findViewByIdCached(t, R.id.ctd_tax, CanClearEditTextView::class.java)
}
public val Fragment.ctd_tax: CanClearEditTextView
    get() {
    val t = this as AndroidExtensionsBase
    return t.findViewByIdCached(t, R.id.ctd_tax, CanClearEditTextView::class.java)
}

private val AndroidExtensionsBase.ctd_address: CanClearEditTextView
    get() = this.findViewByIdCached(this, R.id.ctd_address, CanClearEditTextView::class.java)

public val Activity.ctd_address: CanClearEditTextView
    get() {
    val t = this as AndroidExtensionsBase
    return t.findViewByIdCached(t, R.id.ctd_address, CanClearEditTextView::class.java)
}
public val Fragment.ctd_address: CanClearEditTextView
    get() {
    val t = this as AndroidExtensionsBase
    return t.findViewByIdCached(t, R.id.ctd_address, CanClearEditTextView::class.java)
}

/**
 * The returned widget type is fixed by the class argument, so changing this field's widget in the
 * layout means changing both the property type and the class literal.
 */
private val AndroidExtensionsBase.ctd_tel: CanClearEditTextView
    get() = this.findViewByIdCached(this, R.id.ctd_tel, CanClearEditTextView::class.java)

public val Activity.ctd_tel: CanClearEditTextView
    get() {
    val t = this as AndroidExtensionsBase
    return t.findViewByIdCached(t, R.id.ctd_tel, CanClearEditTextView::class.java)
}
public val Fragment.ctd_tel: CanClearEditTextView
    get() {
    val t = this as AndroidExtensionsBase
    return t.findViewByIdCached(t, R.id.ctd_tel, CanClearEditTextView::class.java)
}

private val AndroidExtensionsBase.ctd_bank_name: CanClearEditTextView
    get() = this.findViewByIdCached(this, R.id.ctd_bank_name, CanClearEditTextView::class.java)

public val Activity.ctd_bank_name: CanClearEditTextView
    get() {
    val t = this as AndroidExtensionsBase
    return t.findViewByIdCached(t, R.id.ctd_bank_name, CanClearEditTextView::class.java)
}
public val Fragment.ctd_bank_name: CanClearEditTextView
    get() {
    val t = this as AndroidExtensionsBase
    return t.findViewByIdCached(t, R.id.ctd_bank_name, CanClearEditTextView::class.java)
}

private val AndroidExtensionsBase.ctd_bank_card: CanClearEditTextView
    get() = this.findViewByIdCached(this, R.id.ctd_bank_card, CanClearEditTextView::class.java)

public val Activity.ctd_bank_card: CanClearEditTextView
    get() {
    val t = this as AndroidExtensionsBase
    return t.findViewByIdCached(t, R.id.ctd_bank_card, CanClearEditTextView::class.java)
}
public val Fragment.ctd_bank_card: CanClearEditTextView
    get() {
    val t = this as AndroidExtensionsBase
    return t.findViewByIdCached(t, R.id.ctd_bank_card, CanClearEditTextView::class.java)
}

private val AndroidExtensionsBase.btn_add_new_company: Button
    get() = this.findViewByIdCached(this, R.id.btn_add_new_company, Button::class.java)

/**
 * This package and the invoice-home package both declare Activity.btn_add_new_company and
 * Fragment.btn_add_new_company. A file that star-imports both gets an ambiguous reference and must
 * import one by name or use an alias.
 */
public val Activity.btn_add_new_company: Button
    get() {
    val t = this as AndroidExtensionsBase
    return t.findViewByIdCached(t, R.id.btn_add_new_company, Button::class.java)
}
public val Fragment.btn_add_new_company: Button
    get() {
    val t = this as AndroidExtensionsBase
    return t.findViewByIdCached(t, R.id.btn_add_new_company, Button::class.java)
}
