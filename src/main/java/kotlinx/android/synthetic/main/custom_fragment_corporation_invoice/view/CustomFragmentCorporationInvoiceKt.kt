/*
 * Gives code holding a View typed access to the widgets with these ids. Each getter has no backing
 * field, so every read calls KaceViewUtils.findViewById again with the receiver, an id from the
 * bus module's R and the class the result is typed as. Nothing is stored between reads, so a
 * caller that uses a widget several times can keep it in a local. Nine properties are typed
 * CanClearEditTextView, one is an ImageView and one is a Button.
 */
package kotlinx.android.synthetic.main.custom_fragment_corporation_invoice.view

import android.view.View
import android.widget.Button
import android.widget.ImageView

import com.vellarex.ibd.base.model.weidget.CanClearEditTextView
import com.vellarex.ibd.smart.model.custom.bus.R
import com.kanyun.kace.KaceViewUtils

public val View.tv_invoice_money: CanClearEditTextView
    get() = KaceViewUtils.findViewById(this, R.id.tv_invoice_money,
            CanClearEditTextView::class.java)

public val View.tv_corporation_name: CanClearEditTextView
    get() = KaceViewUtils.findViewById(this, R.id.tv_corporation_name,
            CanClearEditTextView::class.java)

/**
 * The class passed here must agree with the declared ImageView type, since the result is returned
 * as exactly that type.
 */
public val View.iv_add_company: ImageView
    get() = KaceViewUtils.findViewById(this, R.id.iv_add_company, ImageView::class.java)

public val View.tv_ird: CanClearEditTextView
    get() = KaceViewUtils.findViewById(this, R.id.tv_ird, CanClearEditTextView::class.java)

public val View.tv_email: CanClearEditTextView
    get() = KaceViewUtils.findViewById(this, R.id.tv_email, CanClearEditTextView::class.java)

public val View.tv_bank_account: CanClearEditTextView
    get() = KaceViewUtils.findViewById(this, R.id.tv_bank_account,
            CanClearEditTextView::class.java)

public val View.tv_address: CanClearEditTextView
    get() = KaceViewUtils.findViewById(this, R.id.tv_address, CanClearEditTextView::class.java)

public val View.tv_applicant_name: CanClearEditTextView
    get() = KaceViewUtils.findViewById(this, R.id.tv_applicant_name,
            CanClearEditTextView::class.java)

public val View.tv_applicant_phone: CanClearEditTextView
    get() = KaceViewUtils.findViewById(this, R.id.tv_applicant_phone,
            CanClearEditTextView::class.java)

public val View.tv_remarks: CanClearEditTextView
    get() = KaceViewUtils.findViewById(this, R.id.tv_remarks, CanClearEditTextView::class.java)

/**
 * Typed as a plain Button, unlike the CanClearEditTextView fields above, so only Button members
 * are reachable through it.
 */
public val View.commit_btn: Button
    get() = KaceViewUtils.findViewById(this, R.id.commit_btn, Button::class.java)
