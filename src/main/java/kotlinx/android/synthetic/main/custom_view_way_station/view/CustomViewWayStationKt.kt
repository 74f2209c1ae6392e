/*
 * Offers the same three way-station views as View extensions, for code that holds a root View
 * rather than an Activity or Fragment. Each read calls KaceViewUtils.findViewById again.
 */
package kotlinx.android.synthetic.main.custom_view_way_station.view

import android.view.View
import android.widget.TextView
import com.vellarex.ibd.smart.model.custom.bus.R
import com.kanyun.kace.KaceViewUtils

public inline val View.view1: View
  get() = KaceViewUtils.findViewById(this, R.id.view1, View::class.java)

public inline val View.tvWayStation: TextView
  get() = KaceViewUtils.findViewById(this, R.id.tvWayStation, TextView::class.java)

public inline val View.view3: View
  get() = KaceViewUtils.findViewById(this, R.id.view3, View::class.java)
