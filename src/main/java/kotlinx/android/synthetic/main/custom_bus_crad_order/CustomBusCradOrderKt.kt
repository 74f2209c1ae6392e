/*
 * Exposes the btn_pay view as a Button on an Activity or Fragment. Both public accessors share one
 * private lookup through findViewByIdCached.
 */
package kotlinx.android.synthetic.main.custom_bus_crad_order

import android.app.Activity
import android.widget.Button
import androidx.fragment.app.Fragment
import com.vellarex.ibd.smart.model.custom.bus.R
import com.kanyun.kace.AndroidExtensionsBase

/**
 * Kotlin synthetic accessor properties for accessing views by id
 */

private val AndroidExtensionsBase.btn_pay: Button
	get() = findViewByIdCached(this, R.id.btn_pay, Button::class.java)

/**
 * The cast throws ClassCastException unless this Activity implements AndroidExtensionsBase.
 */
public val Activity.btn_pay: Button
	get() = (this as AndroidExtensionsBase).btn_pay

public val Fragment.btn_pay: Button
	get() = (this as AndroidExtensionsBase).btn_pay
