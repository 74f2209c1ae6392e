/*
 * Gives any View typed getters for tv1, tv2, tv_name and btn of the NFC order layout. Each read
 * calls KaceViewUtils.findViewById with the receiver, the R.id constant and the expected class.
 */
package kotlinx.android.synthetic.main.custom_fragment_baoji_nfc_order.view

import android.view.View
import android.widget.Button
import android.widget.TextView
import com.vellarex.ibd.smart.model.custom.bus.R
import com.kanyun.kace.KaceViewUtils

public val View.tv1: TextView
    get() = KaceViewUtils.findViewById(this, R.id.tv1, TextView::class.java)

public val View.tv2: TextView
    get() = KaceViewUtils.findViewById(this, R.id.tv2, TextView::class.java)

public val View.tv_name: TextView
    get() = KaceViewUtils.findViewById(this, R.id.tv_name, TextView::class.java)

public val View.btn: Button
    get() = KaceViewUtils.findViewById(this, R.id.btn, Button::class.java)
