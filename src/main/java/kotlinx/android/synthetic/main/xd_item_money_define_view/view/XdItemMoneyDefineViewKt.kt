/*
 * View-receiver tv_name lookup through KaceViewUtils.findViewById, separate from the Activity and
 * Fragment versions one package up.
 */
package kotlinx.android.synthetic.main.xd_item_money_define_view.view

import com.kanyun.kace.KaceViewUtils

public inline val android.view.View.tv_name: android.widget.TextView
    get() = KaceViewUtils.findViewById(this, com.vellarex.customize.bus.model.xd.nfc.R.id.tv_name, 
    android.widget.TextView::class.java)
