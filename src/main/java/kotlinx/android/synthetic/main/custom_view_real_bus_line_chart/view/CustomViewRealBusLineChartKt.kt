/*
 * Offers the four line-chart ids on any View, without the AndroidExtensionsBase cast, so they also
 * work on an inflated view that is neither an Activity nor a Fragment. Each read calls
 * KaceViewUtils.findViewById on the receiver.
 */
package kotlinx.android.synthetic.main.custom_view_real_bus_line_chart.view

import android.view.View
import android.widget.HorizontalScrollView
import android.widget.LinearLayout
import android.widget.RelativeLayout
import com.vellarex.ibd.smart.model.custom.bus.R
import com.kanyun.kace.KaceViewUtils

public inline val View.scrollView: HorizontalScrollView get() = KaceViewUtils.findViewById(this, R.id.scrollView, HorizontalScrollView::class.java)

public inline val View.bus_position_rl: RelativeLayout get() = KaceViewUtils.findViewById(this, R.id.bus_position_rl, RelativeLayout::class.java)

public inline val View.station_name_ll: LinearLayout get() = KaceViewUtils.findViewById(this, R.id.station_name_ll, LinearLayout::class.java)

public inline val View.rl_zhaoShouTing: RelativeLayout get() = KaceViewUtils.findViewById(this, R.id.rl_zhaoShouTing, RelativeLayout::class.java)
