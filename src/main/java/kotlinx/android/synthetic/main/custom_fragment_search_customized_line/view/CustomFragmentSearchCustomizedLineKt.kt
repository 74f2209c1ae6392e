/*
 * Exposes the Button with id btn_custom_recruit as a typed property on any View, found through
 * KaceViewUtils.findViewById.
 */
package kotlinx.android.synthetic.main.custom_fragment_search_customized_line.view

import android.view.View
import android.widget.Button

import com.vellarex.ibd.smart.model.custom.bus.R
import com.kanyun.kace.KaceViewUtils

public val View.btn_custom_recruit: Button
    get() = KaceViewUtils.findViewById(this, R.id.btn_custom_recruit, Button::class.java)
