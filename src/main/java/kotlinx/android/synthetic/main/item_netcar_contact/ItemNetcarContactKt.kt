/*
 * Makes the children of the item_netcar_contact layout reachable as properties of an Activity or
 * Fragment. For each id, a private inline property on AndroidExtensionsBase calls
 * findViewByIdCached with the host, the R.id and the widget class. The public Activity and
 * Fragment properties cast themselves to AndroidExtensionsBase and read that property. A host that
 * does not implement AndroidExtensionsBase makes that unchecked cast throw ClassCastException on
 * first access.
 */
package kotlinx.android.synthetic.main.item_netcar_contact

import android.app.Activity
import android.view.View
import android.widget.TextView

import androidx.constraintlayout.widget.ConstraintLayout
import androidx.fragment.app.Fragment

import com.vellarex.ibd.smart.model.custom.bus.R
import com.kanyun.kace.AndroidExtensionsBase

/**
 * This is private, so callers reach it only through the casting wrappers below. The receiver is
 * both the call target and the first argument of findViewByIdCached.
 */
private inline val AndroidExtensionsBase.`item2_parent`
get() = 
    this.findViewByIdCached(this, R.id.item2_parent, ConstraintLayout::class.java)

/**
 * Activity 扩展属性
 */

public val Activity.`item2_parent`
get() = 
    (this as AndroidExtensionsBase).`item2_parent`

/**
 * Fragment 扩展属性
 * item_netcar_contact
 */

public val Fragment.`item2_parent`
get() = 
    (this as AndroidExtensionsBase).`item2_parent`

private inline val AndroidExtensionsBase.`item_name`
get() = 
    this.findViewByIdCached(this, R.id.item_name, TextView::class.java)

/**
 * Activity 扩展属性
 */

public val Activity.`item_name`
get() = 
    (this as AndroidExtensionsBase).`item_name`

/**
 * Fragment 扩展属性
 * item_netcar_contact
 */

public val Fragment.`item_name`
get() = 
    (this as AndroidExtensionsBase).`item_name`

private inline val AndroidExtensionsBase.`item_edit`
get() = 
    this.findViewByIdCached(this, R.id.item_edit, TextView::class.java)

/**
 * Activity 扩展属性
 */

public val Activity.`item_edit`
get() = 
    (this as AndroidExtensionsBase).`item_edit`

/**
 * Fragment 扩展属性
 * item_netcar_contact
 */

public val Fragment.`item_edit`
get() = 
    (this as AndroidExtensionsBase).`item_edit`

private inline val AndroidExtensionsBase.`item_divider29`
get() = 
    this.findViewByIdCached(this, R.id.item_divider29, View::class.java)

/**
 * Activity 扩展属性
 */

public val Activity.`item_divider29`
get() = 
    (this as AndroidExtensionsBase).`item_divider29`

/**
 * Fragment 扩展属性
 * item_netcar_contact
 */

public val Fragment.`item_divider29`
get() = 
    (this as AndroidExtensionsBase).`item_divider29`
