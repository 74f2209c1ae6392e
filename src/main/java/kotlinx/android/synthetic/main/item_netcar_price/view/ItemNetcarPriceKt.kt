/*
 * Looks up remark and remark_price as TextViews under any View through KaceViewUtils.findViewById,
 * repeating the lookup on every read.
 */
package kotlinx.android.synthetic.main.item_netcar_price.view

import android.view.View
import android.widget.TextView

import com.vellarex.ibd.smart.model.custom.bus.R
import com.kanyun.kace.KaceViewUtils

/**
 * View 扩展属性
 */

public inline val View.remark
get() = KaceViewUtils.findViewById(this, R.id.remark, TextView::class.java)

public inline val View.remark_price
get() = KaceViewUtils.findViewById(this, R.id.remark_price, TextView::class.java)
