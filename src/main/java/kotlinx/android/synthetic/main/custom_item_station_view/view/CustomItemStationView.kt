/*
 * Reads the station name TextView under any View through KaceViewUtils.findViewById, with no
 * AndroidExtensionsBase cast.
 */
package kotlinx.android.synthetic.main.custom_item_station_view.view

import android.view.View
import android.widget.TextView

import com.vellarex.ibd.smart.model.custom.bus.R
import com.kanyun.kace.KaceViewUtils

val View.station_name_tv: TextView get() {
        return KaceViewUtils.findViewById(this, R.id.station_name_tv, TextView::class.java)
    }
