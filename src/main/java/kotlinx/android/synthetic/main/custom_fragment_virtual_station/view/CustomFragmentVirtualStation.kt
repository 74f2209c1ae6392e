/*
 * Gives any View getters for the four children of custom_fragment_virtual_station. Each read calls
 * KaceViewUtils.findViewById with the receiver, id and class, so these children can be reached
 * from an inflated view without an Activity or Fragment.
 */
package kotlinx.android.synthetic.main.custom_fragment_virtual_station.view

import android.view.View
import android.widget.ImageView
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.vellarex.ibd.smart.model.custom.bus.R
import com.kanyun.kace.KaceViewUtils

public val View.iv1: ImageView
    get() = KaceViewUtils.findViewById(this, R.id.iv1, ImageView::class.java)

public val View.tv_station_name: TextView
    get() = KaceViewUtils.findViewById(this, R.id.tv_station_name, TextView::class.java)

public val View.tv_station_info: TextView
    get() = KaceViewUtils.findViewById(this, R.id.tv_station_info, TextView::class.java)

public val View.recyclerView: RecyclerView
    get() = KaceViewUtils.findViewById(this, R.id.recyclerView, RecyclerView::class.java)
