/*
 * Looks up btn_pay as a Button inside any View through KaceViewUtils.findViewById, with no
 * AndroidExtensionsBase cast needed.
 */
package kotlinx.android.synthetic.main.custom_bus_crad_order.view

import android.view.View
import android.widget.Button
import com.vellarex.ibd.smart.model.custom.bus.R
import com.kanyun.kace.KaceViewUtils

public val View.btn_pay: Button
	get() = KaceViewUtils.findViewById(this, R.id.btn_pay, Button::class.java)
