/*
 * Gives any View typed getters for the popup_navigation layout's children. Each getter calls
 * KaceViewUtils.findViewById with the receiver, an R.id and the expected class, and stores
 * nothing, so every read repeats the lookup and the receiver must hold a view with that id.
 */
package kotlinx.android.synthetic.main.popup_navigation.view

import android.view.View
import android.widget.Button
import android.widget.LinearLayout
import com.vellarex.ibd.base.model.R
import com.kanyun.kace.KaceViewUtils

public val View.menu: LinearLayout
    get() = KaceViewUtils.findViewById(this, R.id.menu, LinearLayout::class.java)

public val View.popup_baidu_map: Button
    get() = KaceViewUtils.findViewById(this, R.id.popup_baidu_map, Button::class.java)

public val View.popup_gaode_map: Button
    get() = KaceViewUtils.findViewById(this, R.id.popup_gaode_map, Button::class.java)

public val View.popup_tx_map: Button
    get() = KaceViewUtils.findViewById(this, R.id.popup_tx_map, Button::class.java)

public val View.cancel: Button
    get() = KaceViewUtils.findViewById(this, R.id.cancel, Button::class.java)

/**
 * cover is typed as plain View, so callers get only the base View API from it.
 */
public val View.cover: View
    get() = KaceViewUtils.findViewById(this, R.id.cover, View::class.java)
