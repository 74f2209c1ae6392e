/*
 * View-based twins of the rental agreement accessors: each read hands the receiver view, the id
 * and the widget class to KaceViewUtils.findViewById.
 */
package kotlinx.android.synthetic.main.item_custom_rental_agreement.view

import android.view.View
import android.widget.CheckBox
import android.widget.TextView

public val View.checkBox: CheckBox
    get() = com.kanyun.kace.KaceViewUtils.findViewById(this, com.vellarex.ibd.smart.model.custom.bus.R.id.checkBox, CheckBox::class.java)

public val View.tv_agreement_name: TextView
    get() = com.kanyun.kace.KaceViewUtils.findViewById(this, com.vellarex.ibd.smart.model.custom.bus.R.id.tv_agreement_name, TextView::class.java)
