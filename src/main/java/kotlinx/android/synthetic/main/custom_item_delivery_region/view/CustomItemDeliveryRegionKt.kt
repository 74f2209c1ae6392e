/*
 * Provides per-View getters for the delivery region item's children, each a
 * KaceViewUtils.findViewById on the receiver, for code that holds only the row View rather than an
 * Activity or Fragment.
 */
package kotlinx.android.synthetic.main.custom_item_delivery_region.view

import android.view.View
import android.widget.CheckBox
import android.widget.TextView
import com.vellarex.ibd.smart.model.custom.bus.R
import com.kanyun.kace.KaceViewUtils

public inline fun View.getTv(): TextView = KaceViewUtils.findViewById(this, R.id.tv, TextView::class.java)

public inline fun View.getCheckBox(): CheckBox = KaceViewUtils.findViewById(this, R.id.checkBox,
    CheckBox::class.java)

public inline fun View.getDivider21(): View = KaceViewUtils.findViewById(this, R.id.divider21, View::class.java)
