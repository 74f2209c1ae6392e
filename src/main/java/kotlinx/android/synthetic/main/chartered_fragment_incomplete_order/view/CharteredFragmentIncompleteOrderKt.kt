/*
 * Reads the same refresh layout and list from a View that contains them, for code without the
 * Activity or Fragment; every access repeats the KaceViewUtils.findViewById call.
 */
package kotlinx.android.synthetic.main.chartered_fragment_incomplete_order.view

import android.view.View

import androidx.recyclerview.widget.RecyclerView
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout

import com.vellarex.ibd.smart.model.custom.bus.R
import com.kanyun.kace.KaceViewUtils

public val View.swipeRefreshLayout: SwipeRefreshLayout
    get() = KaceViewUtils.findViewById(this, R.id.swipeRefreshLayout, SwipeRefreshLayout::class.java)

public val View.sw_incomplete_order: RecyclerView
    get() = KaceViewUtils.findViewById(this, R.id.sw_incomplete_order, RecyclerView::class.java)
