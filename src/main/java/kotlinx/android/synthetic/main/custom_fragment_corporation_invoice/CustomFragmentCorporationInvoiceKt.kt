/*
 * Gives an Activity or Fragment typed access to a corporation invoice form: a set of
 * CanClearEditTextView inputs, one ImageView and a commit Button. Each id has three extension
 * properties: a private one on AndroidExtensionsBase and public ones on Activity and Fragment. The
 * public getters cast their receiver to AndroidExtensionsBase and delegate to its
 * findViewByIdCached. They pass the base as both receiver and first argument, together with the
 * R.id constant and the widget class. This file holds no state, so any reuse of found views
 * depends on that base.
 */
package kotlinx.android.synthetic.main.custom_fragment_corporation_invoice

import android.app.Activity
import android.widget.Button
import android.widget.ImageView

import androidx.fragment.app.Fragment

import com.vellarex.ibd.base.model.weidget.CanClearEditTextView
import com.vellarex.ibd.smart.model.custom.bus.R
import com.kanyun.kace.AndroidExtensionsBase

private val AndroidExtensionsBase.tv_invoice_money: CanClearEditTextView
    /**
     * Inside this getter findViewByIdCached resolves against the receiver itself, so no cast is
     * needed, unlike the Activity and Fragment variants below.
     */
    @JvmName("getTv_invoice_money")
    get() = findViewByIdCached(this, R.id.tv_invoice_money, CanClearEditTextView::class.java)

public val Activity.tv_invoice_money: CanClearEditTextView
    /**
     * All three getters for this id share the JVM name getTv_invoice_money. They stay distinct
     * overloads on the JVM because each takes a different receiver type as its first parameter.
     */
    @JvmName("getTv_invoice_money")
    get() {
        // The cast throws ClassCastException at runtime unless this Activity is also an
        // AndroidExtensionsBase, and it fails before any lookup runs.
        val base = this as AndroidExtensionsBase
        return base.findViewByIdCached(base, R.id.tv_invoice_money, CanClearEditTextView::class.java)
    }

public val Fragment.tv_invoice_money: CanClearEditTextView
    @JvmName("getTv_invoice_money")
    get() {
        // Same cast rule as the Activity variant: a Fragment that is not an AndroidExtensionsBase
        // fails here with ClassCastException.
        val base = this as AndroidExtensionsBase
        return base.findViewByIdCached(base, R.id.tv_invoice_money, CanClearEditTextView::class.java)
    }

private val AndroidExtensionsBase.tv_corporation_name: CanClearEditTextView
    @JvmName("getTv_corporation_name")
    get() = findViewByIdCached(this, R.id.tv_corporation_name, CanClearEditTextView::class.java)

/**
 * tv_corporation_name follows the same three-way pattern: a private AndroidExtensionsBase form,
 * then Activity and Fragment forms that cast and delegate.
 */
public val Activity.tv_corporation_name: CanClearEditTextView
    @JvmName("getTv_corporation_name")
    get() {
        val base = this as AndroidExtensionsBase
        return base.findViewByIdCached(base, R.id.tv_corporation_name, CanClearEditTextView::class.java)
    }

public val Fragment.tv_corporation_name: CanClearEditTextView
    @JvmName("getTv_corporation_name")
    get() {
        val base = this as AndroidExtensionsBase
        return base.findViewByIdCached(base, R.id.tv_corporation_name, CanClearEditTextView::class.java)
    }

private val AndroidExtensionsBase.iv_add_company: ImageView
    /**
     * Unlike the neighbouring inputs, this id is requested as ImageView, so the class argument
     * passed to the lookup changes here.
     */
    @JvmName("getIv_add_company")
    get() = findViewByIdCached(this, R.id.iv_add_company, ImageView::class.java)

public val Activity.iv_add_company: ImageView
    @JvmName("getIv_add_company")
    get() {
        val base = this as AndroidExtensionsBase
        return base.findViewByIdCached(base, R.id.iv_add_company, ImageView::class.java)
    }

public val Fragment.iv_add_company: ImageView
    @JvmName("getIv_add_company")
    get() {
        val base = this as AndroidExtensionsBase
        return base.findViewByIdCached(base, R.id.iv_add_company, ImageView::class.java)
    }

private val AndroidExtensionsBase.tv_ird: CanClearEditTextView
    @JvmName("getTv_ird")
    get() = findViewByIdCached(this, R.id.tv_ird, CanClearEditTextView::class.java)

public val Activity.tv_ird: CanClearEditTextView
    @JvmName("getTv_ird")
    get() {
        val base = this as AndroidExtensionsBase
        // Both the receiver of the call and its first argument are the same base object; only the
        // id and the class differ between these getters.
        return base.findViewByIdCached(base, R.id.tv_ird, CanClearEditTextView::class.java)
    }

public val Fragment.tv_ird: CanClearEditTextView
    @JvmName("getTv_ird")
    get() {
        val base = this as AndroidExtensionsBase
        return base.findViewByIdCached(base, R.id.tv_ird, CanClearEditTextView::class.java)
    }

private val AndroidExtensionsBase.tv_email: CanClearEditTextView
    @JvmName("getTv_email")
    get() = findViewByIdCached(this, R.id.tv_email, CanClearEditTextView::class.java)

public val Activity.tv_email: CanClearEditTextView
    @JvmName("getTv_email")
    get() {
        val base = this as AndroidExtensionsBase
        // Each read performs the cast and the delegate call again; this getter holds no field of
        // its own.
        return base.findViewByIdCached(base, R.id.tv_email, CanClearEditTextView::class.java)
    }

public val Fragment.tv_email: CanClearEditTextView
    @JvmName("getTv_email")
    get() {
        val base = this as AndroidExtensionsBase
        return base.findViewByIdCached(base, R.id.tv_email, CanClearEditTextView::class.java)
    }

private val AndroidExtensionsBase.tv_bank_account: CanClearEditTextView
    @JvmName("getTv_bank_account")
    get() = findViewByIdCached(this, R.id.tv_bank_account, CanClearEditTextView::class.java)

public val Activity.tv_bank_account: CanClearEditTextView
    @JvmName("getTv_bank_account")
    get() {
        val base = this as AndroidExtensionsBase
        return base.findViewByIdCached(base, R.id.tv_bank_account, CanClearEditTextView::class.java)
    }

public val Fragment.tv_bank_account: CanClearEditTextView
    @JvmName("getTv_bank_account")
    get() {
        val base = this as AndroidExtensionsBase
        return base.findViewByIdCached(base, R.id.tv_bank_account, CanClearEditTextView::class.java)
    }

private val AndroidExtensionsBase.tv_address: CanClearEditTextView
    @JvmName("getTv_address")
    get() = findViewByIdCached(this, R.id.tv_address, CanClearEditTextView::class.java)

public val Activity.tv_address: CanClearEditTextView
    @JvmName("getTv_address")
    get() {
        val base = this as AndroidExtensionsBase
        return base.findViewByIdCached(base, R.id.tv_address, CanClearEditTextView::class.java)
    }

public val Fragment.tv_address: CanClearEditTextView
    @JvmName("getTv_address")
    get() {
        val base = this as AndroidExtensionsBase
        return base.findViewByIdCached(base, R.id.tv_address, CanClearEditTextView::class.java)
    }

private val AndroidExtensionsBase.tv_applicant_name: CanClearEditTextView
    @JvmName("getTv_applicant_name")
    get() = findViewByIdCached(this, R.id.tv_applicant_name, CanClearEditTextView::class.java)

public val Activity.tv_applicant_name: CanClearEditTextView
    @JvmName("getTv_applicant_name")
    get() {
        // Every id in this file appears in all three variants with a shared JvmName, and the
        // applicant fields keep that pattern.
        val base = this as AndroidExtensionsBase
        return base.findViewByIdCached(base, R.id.tv_applicant_name, CanClearEditTextView::class.java)
    }

public val Fragment.tv_applicant_name: CanClearEditTextView
    @JvmName("getTv_applicant_name")
    get() {
        val base = this as AndroidExtensionsBase
        return base.findViewByIdCached(base, R.id.tv_applicant_name, CanClearEditTextView::class.java)
    }

private val AndroidExtensionsBase.tv_applicant_phone: CanClearEditTextView
    @JvmName("getTv_applicant_phone")
    get() = findViewByIdCached(this, R.id.tv_applicant_phone, CanClearEditTextView::class.java)

public val Activity.tv_applicant_phone: CanClearEditTextView
    @JvmName("getTv_applicant_phone")
    get() {
        val base = this as AndroidExtensionsBase
        return base.findViewByIdCached(base, R.id.tv_applicant_phone, CanClearEditTextView::class.java)
    }

public val Fragment.tv_applicant_phone: CanClearEditTextView
    @JvmName("getTv_applicant_phone")
    get() {
        val base = this as AndroidExtensionsBase
        return base.findViewByIdCached(base, R.id.tv_applicant_phone, CanClearEditTextView::class.java)
    }

private val AndroidExtensionsBase.tv_remarks: CanClearEditTextView
    @JvmName("getTv_remarks")
    get() = findViewByIdCached(this, R.id.tv_remarks, CanClearEditTextView::class.java)

public val Activity.tv_remarks: CanClearEditTextView
    @JvmName("getTv_remarks")
    get() {
        val base = this as AndroidExtensionsBase
        return base.findViewByIdCached(base, R.id.tv_remarks, CanClearEditTextView::class.java)
    }

public val Fragment.tv_remarks: CanClearEditTextView
    @JvmName("getTv_remarks")
    get() {
        val base = this as AndroidExtensionsBase
        return base.findViewByIdCached(base, R.id.tv_remarks, CanClearEditTextView::class.java)
    }

private val AndroidExtensionsBase.commit_btn: Button
    /**
     * R.id.commit_btn comes from the same imported R class that other layouts' accessors use for
     * their commit_btn, so the id value is shared. Which view it finds depends on the receiver's
     * hierarchy.
     */
    @JvmName("getCommit_btn")
    get() = findViewByIdCached(this, R.id.commit_btn, Button::class.java)

public val Activity.commit_btn: Button
    @JvmName("getCommit_btn")
    get() {
        val base = this as AndroidExtensionsBase
        return base.findViewByIdCached(base, R.id.commit_btn, Button::class.java)
    }

public val Fragment.commit_btn: Button
    @JvmName("getCommit_btn")
    get() {
        val base = this as AndroidExtensionsBase
        // Fragment counterpart of the commit button accessor, with the same cast requirement on
        // the receiver.
        return base.findViewByIdCached(base, R.id.commit_btn, Button::class.java)
    }
