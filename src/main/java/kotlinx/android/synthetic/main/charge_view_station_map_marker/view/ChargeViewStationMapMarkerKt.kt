/*
 * View-receiver form of the container and price lookups; each read runs KaceViewUtils.findViewById
 * on the receiver, so a caller that reads one often can keep the result.
 */
package kotlinx.android.synthetic.main.charge_view_station_map_marker.view

import android.view.View
import android.widget.TextView

import androidx.constraintlayout.widget.ConstraintLayout

import com.vellarex.ibd.smart.model.custom.bus.R
import com.kanyun.kace.KaceViewUtils

public val View.cl_container: ConstraintLayout
    get() = KaceViewUtils.findViewById(this, R.id.cl_container, ConstraintLayout::class.java)

public val View.tv_price: TextView
    get() = KaceViewUtils.findViewById(this, R.id.tv_price, TextView::class.java)
