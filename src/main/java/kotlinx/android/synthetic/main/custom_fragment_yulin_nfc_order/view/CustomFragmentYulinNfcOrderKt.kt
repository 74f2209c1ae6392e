/*
 * Gives any View read-only properties for the same five ids. Each one is looked up through
 * KaceViewUtils.findViewById with the receiver View as the starting point, so it works on a view
 * object rather than an Activity or Fragment.
 */
package kotlinx.android.synthetic.main.custom_fragment_yulin_nfc_order.view

import android.view.View
import android.widget.Button
import android.widget.TextView

import com.vellarex.ibd.smart.model.custom.bus.R
import com.kanyun.kace.KaceViewUtils

public val View.tv1: TextView
  get() = KaceViewUtils.findViewById(this, R.id.tv1, TextView::class.java)

public val View.tv_card_num: TextView
  get() = KaceViewUtils.findViewById(this, R.id.tv_card_num, TextView::class.java)

public val View.tv2: TextView
  get() = KaceViewUtils.findViewById(this, R.id.tv2, TextView::class.java)

public val View.tv_name: TextView
  get() = KaceViewUtils.findViewById(this, R.id.tv_name, TextView::class.java)

public val View.btn: Button
  get() = KaceViewUtils.findViewById(this, R.id.btn, Button::class.java)
