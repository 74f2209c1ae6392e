/*
 * Gives any View typed access to its tvNumber, tvName, view8 and tvPhone children. Each getter
 * calls KaceViewUtils.findViewById with the matching R.id and class, and keeps no backing field,
 * so every read searches again.
 */
package kotlinx.android.synthetic.main.custom_item_chartered_bus_info.view

import android.view.View
import android.widget.TextView

import com.vellarex.ibd.smart.model.custom.bus.R
import com.kanyun.kace.KaceViewUtils

public val View.tvNumber: TextView
  get() = KaceViewUtils.findViewById(this, R.id.tvNumber, TextView::class.java)

public val View.tvName: TextView
  get() = KaceViewUtils.findViewById(this, R.id.tvName, TextView::class.java)

public val View.view8: View
  get() = KaceViewUtils.findViewById(this, R.id.view8, View::class.java)

public val View.tvPhone: TextView
  get() = KaceViewUtils.findViewById(this, R.id.tvPhone, TextView::class.java)
