/*
 * Offers the same custom_item_collect widgets as extension properties on any View, for code that
 * holds an inflated item root rather than an Activity or Fragment. Each getter calls
 * KaceViewUtils.findViewById on every access, passing the receiver, the id and the expected class.
 * Because the receiver type differs from the Activity and Fragment versions, both packages can be
 * imported together.
 */
package kotlinx.android.synthetic.main.custom_item_collect.view

import android.view.View
import android.widget.TextView
import com.vellarex.ibd.smart.model.custom.bus.R
import com.google.android.material.button.MaterialButton
import com.kanyun.kace.KaceViewUtils

public val View.tv_line_name: MaterialButton
  get() = KaceViewUtils.findViewById(this, R.id.tv_line_name, MaterialButton::class.java)

public val View.tv_last_station_name: TextView
  get() = KaceViewUtils.findViewById(this, R.id.tv_last_station_name, TextView::class.java)

public val View.tvCurrentStation: TextView
  get() = KaceViewUtils.findViewById(this, R.id.tvCurrentStation, TextView::class.java)

public val View.tvTime: TextView
  get() = KaceViewUtils.findViewById(this, R.id.tvTime, TextView::class.java)

public val View.tv1: TextView
  get() = KaceViewUtils.findViewById(this, R.id.tv1, TextView::class.java)

public val View.tvDistance: TextView
  get() = KaceViewUtils.findViewById(this, R.id.tvDistance, TextView::class.java)

public val View.divider2: View
  get() = KaceViewUtils.findViewById(this, R.id.divider2, View::class.java)
