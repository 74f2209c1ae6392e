/*
 * Provides the same four property names as the Activity and Fragment accessors of this layout, but
 * on View receivers, so the import chosen decides which set applies. Each read calls
 * KaceViewUtils.findViewById under that view.
 */
package kotlinx.android.synthetic.main.item_line_bus_info_view.view

import android.view.View
import android.widget.TextView
import com.vellarex.ibd.smart.model.custom.bus.R
import com.kanyun.kace.KaceViewUtils

val View.`tv_bus_plate`: TextView?
    get() = KaceViewUtils.findViewById(this, R.id.tv_bus_plate, TextView::class.java)

val View.`tv_station_status`: TextView?
    get() = KaceViewUtils.findViewById(this, R.id.tv_station_status, TextView::class.java)

val View.`tv_station_name`: TextView?
    get() = KaceViewUtils.findViewById(this, R.id.tv_station_name, TextView::class.java)

val View.`tv_diff_info`: TextView?
    get() = KaceViewUtils.findViewById(this, R.id.tv_diff_info, TextView::class.java)
