package kotlinx.android.synthetic.main.fragment_user_invoice_details.view

import android.view.View
import android.widget.Button
import com.vellarex.ibd.base.model.weidget.CanClearEditTextView
import com.vellarex.user.R
import com.kanyun.kace.KaceViewUtils

/**
 * Every read calls KaceViewUtils.findViewById again, and this getter keeps nothing between reads.
 * Store the result in a local when it is used several times. The id comes from com.vellarex.user.R.
 */
public val View.ctd_company: CanClearEditTextView
    public get() = KaceViewUtils.findViewById(this, R.id.ctd_company, CanClearEditTextView::class.java)

public val View.ctd_tax: CanClearEditTextView
    public get() = KaceViewUtils.findViewById(this, R.id.ctd_tax, CanClearEditTextView::class.java)

public val View.ctd_address: CanClearEditTextView
    public get() = KaceViewUtils.findViewById(this, R.id.ctd_address, CanClearEditTextView::class.java)

public val View.ctd_tel: CanClearEditTextView
    public get() = KaceViewUtils.findViewById(this, R.id.ctd_tel, CanClearEditTextView::class.java)

public val View.ctd_bank_name: CanClearEditTextView
    public get() = KaceViewUtils.findViewById(this, R.id.ctd_bank_name, CanClearEditTextView::class.java)

public val View.ctd_bank_card: CanClearEditTextView
    public get() = KaceViewUtils.findViewById(this, R.id.ctd_bank_card, CanClearEditTextView::class.java)

public val View.btn_add_new_company: Button
    public get() = KaceViewUtils.findViewById(this, R.id.btn_add_new_company, Button::class.java)
