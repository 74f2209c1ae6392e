/*
 * Gives the same six shop mall views as extension properties on any View, so they can be read from
 * an inflated root or a child container rather than from an Activity or Fragment. Each getter
 * calls KaceViewUtils.findViewById on the receiver with the id and expected class at every access,
 * and no result is stored in this file.
 */
package kotlinx.android.synthetic.main.custom_fragment_shop_mall.view

import android.view.View
import android.widget.FrameLayout
import android.widget.LinearLayout
import android.widget.TextView
import com.vellarex.ibd.smart.model.custom.bus.R
import com.google.android.material.floatingactionbutton.FloatingActionButton
import com.kanyun.kace.KaceViewUtils

public val View.spread_information: FrameLayout
    get() = KaceViewUtils.findViewById(this, R.id.spread_information, FrameLayout::class.java)

public val View.rv_menu: FrameLayout
    get() = KaceViewUtils.findViewById(this, R.id.rv_menu, FrameLayout::class.java)

public val View.tv1: TextView
    get() = KaceViewUtils.findViewById(this, R.id.tv1, TextView::class.java)

public val View.tv_more: TextView
    get() = KaceViewUtils.findViewById(this, R.id.tv_more, TextView::class.java)

public val View.fl_info: LinearLayout
    get() = KaceViewUtils.findViewById(this, R.id.fl_info, LinearLayout::class.java)

public val View.fab_shopping_cart: FloatingActionButton
    get() = KaceViewUtils.findViewById(this, R.id.fab_shopping_cart, FloatingActionButton::class.java)
