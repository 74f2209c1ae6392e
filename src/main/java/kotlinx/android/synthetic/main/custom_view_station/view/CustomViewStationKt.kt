/*
 * These are the View receiver versions of the five properties. Each calls
 * KaceViewUtils.findViewById on the receiver with its id and class.
 */
package kotlinx.android.synthetic.main.custom_view_station.view

import android.view.View
import android.widget.TextView
import com.vellarex.ibd.smart.model.custom.bus.R
import com.kanyun.kace.KaceViewUtils

public val View.tv_first: TextView
    get() = KaceViewUtils.findViewById(this, R.id.tv_first, TextView::class.java)

public val View.tv_last_station: TextView
    get() = KaceViewUtils.findViewById(this, R.id.tv_last_station, TextView::class.java)

/**
 * This requests R.id.view as a TextView, while view2 and view3 below are requested as plain View.
 */
public val View.view: TextView
    get() = KaceViewUtils.findViewById(this, R.id.view, TextView::class.java)

public val View.view2: View
    get() = KaceViewUtils.findViewById(this, R.id.view2, View::class.java)

public val View.view3: View
    get() = KaceViewUtils.findViewById(this, R.id.view3, View::class.java)
