/*
 * Gives any View the same three station line properties. Each one is found by calling
 * KaceViewUtils.findViewById on the receiver with its resource id and expected class, so an
 * inflated view can reach its own children.
 */
package kotlinx.android.synthetic.main.custom_view_station_line.view

import android.view.View
import android.widget.TextView

import com.vellarex.ibd.smart.model.custom.bus.R
import com.kanyun.kace.KaceViewUtils

public val View.v_line: android.view.View
    get() {
        return KaceViewUtils.findViewById(this, R.id.v_line, View::class.java)
    }

public val View.view_current_station: android.view.View
    get() {
        return KaceViewUtils.findViewById(this, R.id.view_current_station, View::class.java)
    }

public val View.tv_station_name: android.widget.TextView
    get() {
        return KaceViewUtils.findViewById(this, R.id.tv_station_name, TextView::class.java)
    }
