/*
 * These are the View receiver versions of view1 and tvStartStation. Each read passes the receiver,
 * the id and the expected class to KaceViewUtils.findViewById.
 */
package kotlinx.android.synthetic.main.custom_view_start_station.view

import android.view.View
import android.widget.TextView
import com.vellarex.ibd.smart.model.custom.bus.R
import com.kanyun.kace.KaceViewUtils

public val View.view1: View
    get() = KaceViewUtils.findViewById(this, R.id.view1, View::class.java)

public val View.tvStartStation: TextView
    get() = KaceViewUtils.findViewById(this, R.id.tvStartStation, TextView::class.java)
