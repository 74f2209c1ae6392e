/*
 * Gives any View four typed properties for one layout's widgets, each resolved by
 * KaceViewUtils.findViewById against the receiver on every read. Unlike the Activity and Fragment
 * versions, these need no AndroidExtensionsBase receiver.
 */
package kotlinx.android.synthetic.main.custom_view_popup_window_address.view

import android.view.View
import android.widget.ImageView
import android.widget.TextView

import com.vellarex.ibd.smart.model.custom.bus.R
import com.kanyun.kace.KaceViewUtils

public val View.iv: ImageView
  get() = KaceViewUtils.findViewById(this, R.id.iv, ImageView::class.java)

public val View.btn_up_bus_tips: TextView
  get() = KaceViewUtils.findViewById(this, R.id.btn_up_bus_tips, TextView::class.java)

public val View.btn_down_bus_tips: TextView
  get() = KaceViewUtils.findViewById(this, R.id.btn_down_bus_tips, TextView::class.java)

public val View.divider22: View
  get() = KaceViewUtils.findViewById(this, R.id.divider22, View::class.java)
