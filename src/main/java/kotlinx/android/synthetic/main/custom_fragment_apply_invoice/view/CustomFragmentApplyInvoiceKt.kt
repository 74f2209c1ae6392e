/*
 * Gives any View typed getters for three children of the apply-invoice layout. Each read calls
 * KaceViewUtils.findViewById with the receiver, an R.id constant and the expected widget class, so
 * the receiver should hold that layout.
 */
package kotlinx.android.synthetic.main.custom_fragment_apply_invoice.view

import android.view.View
import android.widget.RadioButton
import android.widget.RadioGroup
import com.vellarex.ibd.base.model.weidget.NoScrollerViewPager
import com.vellarex.ibd.smart.model.custom.bus.R
import com.kanyun.kace.KaceViewUtils

public val View.radioGroup: RadioGroup
    get() = KaceViewUtils.findViewById(this, R.id.radioGroup, RadioGroup::class.java)

public val View.left_rb: RadioButton
    get() = KaceViewUtils.findViewById(this, R.id.left_rb, RadioButton::class.java)

/**
 * The lookup uses the project's NoScrollerViewPager class, so the view with id vb_invoice must be
 * of that type.
 */
public val View.vb_invoice: NoScrollerViewPager
    get() = KaceViewUtils.findViewById(this, R.id.vb_invoice, NoScrollerViewPager::class.java)
