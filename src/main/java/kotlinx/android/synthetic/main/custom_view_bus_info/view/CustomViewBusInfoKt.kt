/*
 * Reads the same three bus-info views from any View instead of an Activity or Fragment, each
 * access calling KaceViewUtils.findViewById with the receiver, the view's R.id and its class.
 */
package kotlinx.android.synthetic.main.custom_view_bus_info.view

import android.view.View
import android.widget.TextView
import androidx.appcompat.widget.AppCompatImageView
import com.vellarex.ibd.smart.model.custom.bus.R
import com.kanyun.kace.KaceViewUtils

public val View.station_bus_iv: AppCompatImageView
  get() = KaceViewUtils.findViewById(this, R.id.station_bus_iv, AppCompatImageView::class.java)

public val View.station_bus_plate: TextView
  get() = KaceViewUtils.findViewById(this, R.id.station_bus_plate, TextView::class.java)

public val View.station_bus_num: TextView
  get() = KaceViewUtils.findViewById(this, R.id.station_bus_num, TextView::class.java)
