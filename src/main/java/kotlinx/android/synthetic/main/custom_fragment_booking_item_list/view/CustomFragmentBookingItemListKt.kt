package kotlinx.android.synthetic.main.custom_fragment_booking_item_list.view

import android.view.View

import androidx.recyclerview.widget.RecyclerView

import com.vellarex.ibd.smart.model.custom.bus.R
import com.kanyun.kace.KaceViewUtils
import com.scwang.smart.refresh.layout.SmartRefreshLayout

/**
 * @return [com.scwang.smart.refresh.layout.SmartRefreshLayout]
 */
public val View.refreshLayout: SmartRefreshLayout
  get() = KaceViewUtils.findViewById(this, R.id.refreshLayout, SmartRefreshLayout::class.java)

/**
 * @return [androidx.recyclerview.widget.RecyclerView]
 */
public val View.booking_recyclerView: RecyclerView
  get() = KaceViewUtils.findViewById(this, R.id.booking_recyclerView, RecyclerView::class.java)
