/*
 * Exposes the item_netcar_contact layout's children as View extension properties, looked up
 * through KaceViewUtils.findViewById on each read. item2_parent repeats a name from the
 * item_netcar_choose_2 view package, so star-importing both packages makes that name ambiguous.
 */
package kotlinx.android.synthetic.main.item_netcar_contact.view

import android.view.View
import android.widget.TextView

import androidx.constraintlayout.widget.ConstraintLayout

import com.vellarex.ibd.smart.model.custom.bus.R
import com.kanyun.kace.KaceViewUtils

/**
 * View 扩展属性
 */

public inline val View.item2_parent
get() = KaceViewUtils.findViewById(this, R.id.item2_parent, ConstraintLayout::class.java)

public inline val View.item_name
get() = KaceViewUtils.findViewById(this, R.id.item_name, TextView::class.java)

public inline val View.item_edit
get() = KaceViewUtils.findViewById(this, R.id.item_edit, TextView::class.java)

public inline val View.item_divider29
get() = KaceViewUtils.findViewById(this, R.id.item_divider29, View::class.java)
