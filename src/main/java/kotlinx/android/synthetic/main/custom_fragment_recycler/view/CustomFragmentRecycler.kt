/*
 * Provides the same three ids with any View as the receiver. Each property calls
 * KaceViewUtils.findViewById on that receiver with the id and expected class, so no
 * AndroidExtensionsBase cast is involved.
 */
package kotlinx.android.synthetic.main.custom_fragment_recycler.view

import android.view.View

import androidx.recyclerview.widget.RecyclerView
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout

import com.vellarex.ibd.smart.model.custom.bus.R
import com.kanyun.kace.KaceViewUtils

public val View.include_search: View
    get() = KaceViewUtils.findViewById(this, R.id.include_search, View::class.java)

public val View.swipeRefreshLayout: SwipeRefreshLayout
    get() = KaceViewUtils.findViewById(this, R.id.swipeRefreshLayout, SwipeRefreshLayout::class.java)

public val View.recyclerView: RecyclerView
    get() = KaceViewUtils.findViewById(this, R.id.recyclerView, RecyclerView::class.java)
