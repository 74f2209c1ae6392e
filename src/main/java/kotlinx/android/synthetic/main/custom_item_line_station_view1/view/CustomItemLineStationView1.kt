/*
 * Extension properties on View that fetch the children of the custom_item_line_station_view1
 * layout by resource id. Each getter passes the receiver, the id and the expected class to
 * KaceViewUtils.findViewById on every read, so the receiver must be a view whose hierarchy holds
 * these ids.
 */
package kotlinx.android.synthetic.main.custom_item_line_station_view1.view

import android.view.View
import android.widget.TextView
import com.vellarex.ibd.smart.model.custom.bus.R
import com.kanyun.kace.KaceViewUtils

public val View.tv_line_name: TextView
    get() = KaceViewUtils.findViewById(this, R.id.tv_line_name, TextView::class.java)

public val View.tv_last_station_name: TextView
    get() = KaceViewUtils.findViewById(this, R.id.tv_last_station_name, TextView::class.java)

public val View.tv123: TextView
    get() = KaceViewUtils.findViewById(this, R.id.tv123, TextView::class.java)

public val View.tvTime: TextView
    get() = KaceViewUtils.findViewById(this, R.id.tvTime, TextView::class.java)

public val View.tv1: TextView
    get() = KaceViewUtils.findViewById(this, R.id.tv1, TextView::class.java)

public val View.tvDistance: TextView
    get() = KaceViewUtils.findViewById(this, R.id.tvDistance, TextView::class.java)

/**
 * divider2 is asked for as plain View, so callers get only the base View API from it.
 */
public val View.divider2: View
    get() = KaceViewUtils.findViewById(this, R.id.divider2, View::class.java)
