/*
 * Gives Activity and Fragment hosts TextView access to the remark and remark_price views of the
 * item_netcar_price layout. It delegates to findViewByIdCached on the host cast to
 * AndroidExtensionsBase.
 */
package kotlinx.android.synthetic.main.item_netcar_price

import android.app.Activity
import android.widget.TextView

import androidx.fragment.app.Fragment

import com.vellarex.ibd.smart.model.custom.bus.R
import com.kanyun.kace.AndroidExtensionsBase

private inline val AndroidExtensionsBase.`remark`
get() = 
    this.findViewByIdCached(this, R.id.remark, TextView::class.java)

/**
 * Activity 扩展属性
 */

public val Activity.`remark`
get() = 
    (this as AndroidExtensionsBase).`remark`

/**
 * Fragment 扩展属性
 * item_netcar_price
 */

public val Fragment.`remark`
get() = 
    (this as AndroidExtensionsBase).`remark`

/**
 * This follows the same pattern as remark. The public getters hold no state of their own and throw
 * ClassCastException if the host is not an AndroidExtensionsBase.
 */
private inline val AndroidExtensionsBase.`remark_price`
get() = 
    this.findViewByIdCached(this, R.id.remark_price, TextView::class.java)

/**
 * Activity 扩展属性
 */

public val Activity.`remark_price`
get() = 
    (this as AndroidExtensionsBase).`remark_price`

/**
 * Fragment 扩展属性
 * item_netcar_price
 */

public val Fragment.`remark_price`
get() = 
    (this as AndroidExtensionsBase).`remark_price`
