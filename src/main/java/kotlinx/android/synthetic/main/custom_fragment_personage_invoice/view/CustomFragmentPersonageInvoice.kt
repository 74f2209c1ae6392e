/*
 * Lets code that holds an inflated View reach the same personage invoice widgets. Each getter
 * passes the receiver View, an R.id constant and the target class to KaceViewUtils.findViewById,
 * so no host cast is involved. Because there is no backing field, every read repeats the call.
 */
package kotlinx.android.synthetic.main.custom_fragment_personage_invoice.view

import android.view.View
import android.widget.Button

import com.vellarex.ibd.base.model.weidget.CanClearEditTextView
import com.vellarex.ibd.smart.model.custom.bus.R
import com.kanyun.kace.KaceViewUtils

public val View.tv_invoice_money: CanClearEditTextView
    get() = KaceViewUtils.findViewById(this, R.id.tv_invoice_money, CanClearEditTextView::class.java)

public val View.tv_corporation_name: CanClearEditTextView
    get() = KaceViewUtils.findViewById(this, R.id.tv_corporation_name, CanClearEditTextView::class.java)

public val View.tv_email: CanClearEditTextView
    get() = KaceViewUtils.findViewById(this, R.id.tv_email, CanClearEditTextView::class.java)

public val View.tv_applicant_name: CanClearEditTextView
    get() = KaceViewUtils.findViewById(this, R.id.tv_applicant_name, CanClearEditTextView::class.java)

public val View.tv_applicant_phone: CanClearEditTextView
    get() = KaceViewUtils.findViewById(this, R.id.tv_applicant_phone, CanClearEditTextView::class.java)

public val View.tv_address: CanClearEditTextView
    get() = KaceViewUtils.findViewById(this, R.id.tv_address, CanClearEditTextView::class.java)

public val View.tv_remarks: CanClearEditTextView
    get() = KaceViewUtils.findViewById(this, R.id.tv_remarks, CanClearEditTextView::class.java)

/**
 * These names match the Activity and Fragment getters but sit in a separate .view package, so a
 * file chooses one set through its import.
 */
public val View.commit_btn: Button
    get() = KaceViewUtils.findViewById(this, R.id.commit_btn, Button::class.java)
