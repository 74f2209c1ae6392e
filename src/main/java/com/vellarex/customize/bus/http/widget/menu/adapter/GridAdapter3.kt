/*
 * Adapter delegate that claims menu items whose display code is EXPAND_GRID_3 (value 1) and shows
 * each one in an ItemGridView3, passing the shared options on every bind.
 */
package com.vellarex.customize.bus.http.widget.menu.adapter

import android.view.ViewGroup

import com.vellarex.customize.bus.http.bean.InformationMenuResponse
import com.vellarex.customize.bus.http.widget.menu.config.MenuOptions
import com.vellarex.customize.bus.http.widget.menu.config.MenuShowDisplay
import com.vellarex.customize.bus.http.widget.menu.view.ItemGridView3
import com.vellarex.ibd.base.model.adapter.BaseRecyclerViewHolder
import com.kevin.delegationadapter.AdapterDelegate

class GridAdapter3(val options: MenuOptions) :
    AdapterDelegate<InformationMenuResponse, BaseRecyclerViewHolder>() {

    /**
     * Only displayCode 1 matches here; codes 0, 2, 3 and 4 are claimed by the list and five-column
     * delegates.
     */
    override fun isForViewType(item: InformationMenuResponse, position: Int): Boolean =
        item.displayCode == MenuShowDisplay.EXPAND_GRID_3.displayCode

    /**
     * The cast to ItemGridView3 expects the holder to come from onCreateViewHolder below, which
     * wraps that view.
     */
    override fun onBindViewHolder(
        holder: BaseRecyclerViewHolder,
        position: Int,
        item: InformationMenuResponse,
    ) {
        (holder.contentView as ItemGridView3).setMenu(item, position, options)
    }

    override fun onCreateViewHolder(parent: ViewGroup): BaseRecyclerViewHolder {
        // A fresh view is built for each holder from the parent's context, so it takes on the
        // surrounding theme.
        val view = ItemGridView3(parent.context)
        return BaseRecyclerViewHolder(view)
    }
}
