/*
 * Makes a CheckBox and a TextView reachable by id from Activity and Fragment receivers. Each
 * getter casts the receiver to AndroidExtensionsBase and delegates to its findViewByIdCached,
 * passing the widget class to return.
 */
package kotlinx.android.synthetic.main.item_custom_rental_agreement

import android.app.Activity
import android.widget.CheckBox
import android.widget.TextView

import androidx.fragment.app.Fragment

import com.kanyun.kace.AndroidExtensionsBase

private val AndroidExtensionsBase.checkBox: CheckBox
    get() = findViewByIdCached(this, com.vellarex.ibd.smart.model.custom.bus.R.id.checkBox, CheckBox::class.java)

/**
 * Reading this on an Activity that is not an AndroidExtensionsBase throws ClassCastException at
 * the cast, before any lookup happens.
 */
public val Activity.checkBox: CheckBox
    get() = (this as AndroidExtensionsBase).findViewByIdCached(this, com.vellarex.ibd.smart.model.custom.bus.R.id.checkBox, CheckBox::class.java)

public val Fragment.checkBox: CheckBox
    get() = (this as AndroidExtensionsBase).findViewByIdCached(this, com.vellarex.ibd.smart.model.custom.bus.R.id.checkBox, CheckBox::class.java)

/**
 * The widget class passed last sets the declared return type to TextView.
 */
private val AndroidExtensionsBase.tv_agreement_name: TextView
    get() = findViewByIdCached(this, com.vellarex.ibd.smart.model.custom.bus.R.id.tv_agreement_name, TextView::class.java)

public val Activity.tv_agreement_name: TextView
    get() = (this as AndroidExtensionsBase).findViewByIdCached(this, com.vellarex.ibd.smart.model.custom.bus.R.id.tv_agreement_name, TextView::class.java)

public val Fragment.tv_agreement_name: TextView
    get() = (this as AndroidExtensionsBase).findViewByIdCached(this, com.vellarex.ibd.smart.model.custom.bus.R.id.tv_agreement_name, TextView::class.java)
