/*
 * Draws one banner page of menu items in a RecyclerView. onBind uses a linear layout for
 * EXPAND_LIST and a grid otherwise, with the scroller flag choosing between the stock managers and
 * the Hk variants. drawMenu then stamps each item with the display code and the page size and sets
 * the grid span. It hands the items to the DelegationAdapter, whose ListAdapter, GridAdapter3 and
 * GridAdapter5 delegates render them.
 */
package com.vellarex.customize.bus.http.widget.menu

import android.view.View
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.vellarex.customize.bus.http.R
import com.vellarex.customize.bus.http.bean.InformationMenuResponse
import com.vellarex.customize.bus.http.widget.menu.adapter.GridAdapter3
import com.vellarex.customize.bus.http.widget.menu.adapter.GridAdapter5
import com.vellarex.customize.bus.http.widget.menu.adapter.ListAdapter
import com.vellarex.customize.bus.http.widget.menu.config.HkGridLayoutManager
import com.vellarex.customize.bus.http.widget.menu.config.HkLinearLayoutManager
import com.vellarex.customize.bus.http.widget.menu.config.MenuOptions
import com.vellarex.customize.bus.http.widget.menu.config.MenuShowDisplay
import com.kevin.delegationadapter.DelegationAdapter
import com.zhpan.bannerview.holder.ViewHolder

class MenuViewHolder(
    val scroller: Boolean,
    val menuOptions: MenuOptions,
    val displayCode: Int
) : ViewHolder<List<InformationMenuResponse>> {
    /**
     * One adapter per holder instance, reused for every page this holder binds.
     */
    private val adapter = DelegationAdapter()
    /**
     * Starting span for the grid modes, which drawMenu replaces for the grid modes it knows.
     */
    private var initialSpanCount = 4

    override fun getLayoutId(): Int {
        return R.layout.user_view_menu
    }

    override fun onBind(
        itemView: View,
        data: List<InformationMenuResponse>?,
        position: Int,
        size: Int
    ) {
        val recyclerView: RecyclerView = itemView.findViewById(R.id.recyclerView)
        adapter.addDelegate(ListAdapter(menuOptions))
        adapter.addDelegate(GridAdapter3(menuOptions))
        adapter.addDelegate(GridAdapter5(menuOptions))
        // EXPAND_LIST is the only linear mode, so every other display code, including an unknown
        // one, gets a grid.
        val layoutManager = if (displayCode == MenuShowDisplay.EXPAND_LIST.displayCode) {
            if (scroller) {
                LinearLayoutManager(itemView.context)
            } else {
                HkLinearLayoutManager(itemView.context)
            }
        } else {
            if (scroller) {
                GridLayoutManager(itemView.context, initialSpanCount)
            } else {
                HkGridLayoutManager(itemView.context, initialSpanCount)
            }
        }
        recyclerView.layoutManager = layoutManager
        recyclerView.adapter = adapter
        // The banner is expected to pass a non-null page, and a null page throws here.
        drawMenu(recyclerView, data!!)
    }

    private fun drawMenu(recyclerView: RecyclerView, data: List<InformationMenuResponse>) {
        // The list is copied, but the items are the same objects, so the stamped fields also
        // change the caller's items.
        val menuList = data.toMutableList()
        menuList.forEach {
            it.displayCode = displayCode
            // maxSize is the size of this page, not of the whole channel, e.g. 2 on the last page
            // of a 10-item DYNAMIC_GRID_MAX_5 menu.
            it.maxSize = menuList.size
        }
        // A span of 3 is used for EXPAND_GRID_3, 5 for EXPAND_GRID_5, and 4 for the dynamic grids.
        // The last matches the fragment's chunks of 4 and 8, which fill one or two rows.
        if (displayCode == MenuShowDisplay.EXPAND_GRID_3.displayCode) {
            (recyclerView.layoutManager as GridLayoutManager).spanCount = 3
            adapter.setDataItems(menuList)
        } else if (displayCode == MenuShowDisplay.EXPAND_GRID_5.displayCode) {
            (recyclerView.layoutManager as GridLayoutManager).spanCount = 5
            adapter.setDataItems(menuList)
        } else if (displayCode == MenuShowDisplay.DYNAMIC_GRID_MAX_5.displayCode || displayCode == MenuShowDisplay.DYNAMIC_GRID_MAX_10.displayCode) {
            (recyclerView.layoutManager as GridLayoutManager).spanCount = 4
            adapter.setDataItems(menuList)
        } else {
            // Other modes keep the layout manager from onBind unchanged, so a grid keeps its span
            // of 4.
            adapter.setDataItems(menuList)
        }
    }
}
