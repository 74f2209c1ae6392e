/*
 * Reads the bus_info_2 image view from any View through KaceViewUtils.findViewById, repeating the
 * lookup on every access.
 */
package kotlinx.android.synthetic.main.custom_view_bus_info_2.view

import android.view.View
import androidx.appcompat.widget.AppCompatImageView
import com.vellarex.ibd.smart.model.custom.bus.R
import com.kanyun.kace.KaceViewUtils

public val View.station_bus_iv: AppCompatImageView
  get() = KaceViewUtils.findViewById(this, R.id.station_bus_iv, AppCompatImageView::class.java)
