/*
 * Offers the same two views on any View receiver, found among its views by id and class through
 * KaceViewUtils.findViewById. These getters hold no cache.
 */
package kotlinx.android.synthetic.main.custom_fragment_real_line_details_bus_time.view

import android.view.View
import android.widget.TextView

import androidx.recyclerview.widget.RecyclerView

import com.vellarex.ibd.smart.model.custom.bus.R
import com.kanyun.kace.KaceViewUtils

val View.`station_tips`: TextView
    get() = KaceViewUtils.findViewById(this, R.id.station_tips, TextView::class.java)
val View.`station_recycleview`: RecyclerView
    get() = KaceViewUtils.findViewById(this, R.id.station_recycleview, RecyclerView::class.java)
