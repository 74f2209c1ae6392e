/*
 * Exposes the children of the item_netcar_choose_2 layout as extension properties on any View.
 * Each getter passes the receiver, an R.id and the expected widget class to
 * KaceViewUtils.findViewById.
 */
package kotlinx.android.synthetic.main.item_netcar_choose_2.view

import android.view.View
import android.widget.CheckBox
import android.widget.TextView

import androidx.constraintlayout.widget.ConstraintLayout

import com.vellarex.ibd.smart.model.custom.bus.R
import com.kanyun.kace.KaceViewUtils

/**
 * View 扩展属性
 */

public inline val View.item2_parent
get() = KaceViewUtils.findViewById(this, R.id.item2_parent, ConstraintLayout::class.java)

/**
 * This is typed as TextView. The getter is inline with no backing field, so every read runs the
 * lookup again at the call site.
 */
public inline val View.item2_car_type
get() = KaceViewUtils.findViewById(this, R.id.item2_car_type, TextView::class.java)

public inline val View.item2_checkbox
get() = KaceViewUtils.findViewById(this, R.id.item2_checkbox, CheckBox::class.java)

public inline val View.item2_tips_money
get() = KaceViewUtils.findViewById(this, R.id.item2_tips_money, TextView::class.java)

public inline val View.item2_car_price
get() = KaceViewUtils.findViewById(this, R.id.item2_car_price, TextView::class.java)

public inline val View.divider29
get() = KaceViewUtils.findViewById(this, R.id.divider29, View::class.java)
