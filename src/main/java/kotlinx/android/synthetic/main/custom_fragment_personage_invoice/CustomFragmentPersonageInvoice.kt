/*
 * Gives an Activity or Fragment typed, read-only access to the eight views of the personage
 * invoice form: seven CanClearEditTextView inputs and the commit Button. Every property is an
 * extension getter with no backing field, so each read calls findViewByIdCached again with the
 * receiver, an R.id constant and the expected class. The public Activity and Fragment forms first
 * cast the receiver to AndroidExtensionsBase, so a host of any other type throws
 * ClassCastException when the getter is read. The private AndroidExtensionsBase forms make the
 * same call without a cast.
 */
package kotlinx.android.synthetic.main.custom_fragment_personage_invoice

import android.app.Activity
import android.widget.Button

import androidx.fragment.app.Fragment

import com.vellarex.ibd.base.model.weidget.CanClearEditTextView
import com.vellarex.ibd.smart.model.custom.bus.R
import com.kanyun.kace.AndroidExtensionsBase

/**
 * The receiver already has the AndroidExtensionsBase type, so it is passed both as the extension
 * receiver and as the first argument. The class token sets the type the lookup returns.
 */
private val AndroidExtensionsBase.tv_invoice_money: CanClearEditTextView
    get() = findViewByIdCached(this, R.id.tv_invoice_money, CanClearEditTextView::class.java)

/**
 * This cast is not checked at compile time. An Activity that does not implement
 * AndroidExtensionsBase still compiles, but it fails with ClassCastException when this getter
 * runs.
 */
public val Activity.tv_invoice_money: CanClearEditTextView
    get() = (this as AndroidExtensionsBase).findViewByIdCached(this, R.id.tv_invoice_money, CanClearEditTextView::class.java)

/**
 * This does the same lookup as the Activity form. The Fragment itself is cast and passed, not its
 * view, so the Fragment subclass must have the AndroidExtensionsBase type.
 */
public val Fragment.tv_invoice_money: CanClearEditTextView
    get() = (this as AndroidExtensionsBase).findViewByIdCached(this, R.id.tv_invoice_money, CanClearEditTextView::class.java)

private val AndroidExtensionsBase.tv_corporation_name: CanClearEditTextView
    get() = findViewByIdCached(this, R.id.tv_corporation_name, CanClearEditTextView::class.java)

public val Activity.tv_corporation_name: CanClearEditTextView
    get() = (this as AndroidExtensionsBase).findViewByIdCached(this, R.id.tv_corporation_name, CanClearEditTextView::class.java)

public val Fragment.tv_corporation_name: CanClearEditTextView
    get() = (this as AndroidExtensionsBase).findViewByIdCached(this, R.id.tv_corporation_name, CanClearEditTextView::class.java)

private val AndroidExtensionsBase.tv_email: CanClearEditTextView
    get() = findViewByIdCached(this, R.id.tv_email, CanClearEditTextView::class.java)

public val Activity.tv_email: CanClearEditTextView
    get() = (this as AndroidExtensionsBase).findViewByIdCached(this, R.id.tv_email, CanClearEditTextView::class.java)

public val Fragment.tv_email: CanClearEditTextView
    get() = (this as AndroidExtensionsBase).findViewByIdCached(this, R.id.tv_email, CanClearEditTextView::class.java)

private val AndroidExtensionsBase.tv_applicant_name: CanClearEditTextView
    get() = findViewByIdCached(this, R.id.tv_applicant_name, CanClearEditTextView::class.java)

public val Activity.tv_applicant_name: CanClearEditTextView
    get() = (this as AndroidExtensionsBase).findViewByIdCached(this, R.id.tv_applicant_name, CanClearEditTextView::class.java)

public val Fragment.tv_applicant_name: CanClearEditTextView
    get() = (this as AndroidExtensionsBase).findViewByIdCached(this, R.id.tv_applicant_name, CanClearEditTextView::class.java)

/**
 * Each id repeats the same three getters. A new field needs all three, with the same id and class
 * in each, to match the others.
 */
private val AndroidExtensionsBase.tv_applicant_phone: CanClearEditTextView
    get() = findViewByIdCached(this, R.id.tv_applicant_phone, CanClearEditTextView::class.java)

public val Activity.tv_applicant_phone: CanClearEditTextView
    get() = (this as AndroidExtensionsBase).findViewByIdCached(this, R.id.tv_applicant_phone, CanClearEditTextView::class.java)

public val Fragment.tv_applicant_phone: CanClearEditTextView
    get() = (this as AndroidExtensionsBase).findViewByIdCached(this, R.id.tv_applicant_phone, CanClearEditTextView::class.java)

private val AndroidExtensionsBase.tv_address: CanClearEditTextView
    get() = findViewByIdCached(this, R.id.tv_address, CanClearEditTextView::class.java)

public val Activity.tv_address: CanClearEditTextView
    get() = (this as AndroidExtensionsBase).findViewByIdCached(this, R.id.tv_address, CanClearEditTextView::class.java)

public val Fragment.tv_address: CanClearEditTextView
    get() = (this as AndroidExtensionsBase).findViewByIdCached(this, R.id.tv_address, CanClearEditTextView::class.java)

private val AndroidExtensionsBase.tv_remarks: CanClearEditTextView
    get() = findViewByIdCached(this, R.id.tv_remarks, CanClearEditTextView::class.java)

public val Activity.tv_remarks: CanClearEditTextView
    get() = (this as AndroidExtensionsBase).findViewByIdCached(this, R.id.tv_remarks, CanClearEditTextView::class.java)

public val Fragment.tv_remarks: CanClearEditTextView
    get() = (this as AndroidExtensionsBase).findViewByIdCached(this, R.id.tv_remarks, CanClearEditTextView::class.java)

/**
 * This is the one entry in this form that is not a CanClearEditTextView. The Button class token is
 * passed, so the result is typed as Button.
 */
private val AndroidExtensionsBase.commit_btn: Button
    get() = findViewByIdCached(this, R.id.commit_btn, Button::class.java)

public val Activity.commit_btn: Button
    get() = (this as AndroidExtensionsBase).findViewByIdCached(this, R.id.commit_btn, Button::class.java)

public val Fragment.commit_btn: Button
    get() = (this as AndroidExtensionsBase).findViewByIdCached(this, R.id.commit_btn, Button::class.java)
