/*
 * Adapter delegate that shows menu items in an ItemGridView5 for three display codes: the fixed
 * five-column grid and both dynamic grids, capped at five and ten. On bind it hands the item, its
 * position and the shared options to the view.
 */
package com.vellarex.customize.bus.http.widget.menu.adapter

import android.view.ViewGroup

import com.vellarex.customize.bus.http.bean.InformationMenuResponse
import com.vellarex.customize.bus.http.widget.menu.config.MenuOptions
import com.vellarex.customize.bus.http.widget.menu.config.MenuShowDisplay
import com.vellarex.customize.bus.http.widget.menu.view.ItemGridView5
import com.vellarex.ibd.base.model.adapter.BaseRecyclerViewHolder
import com.kevin.delegationadapter.AdapterDelegate

class GridAdapter5(val options: MenuOptions) :
    AdapterDelegate<InformationMenuResponse, BaseRecyclerViewHolder>() {

    /**
     * Matches displayCode 2, 3 or 4, so a DYNAMIC_GRID_MAX_10 item (4) uses the same view as an
     * EXPAND_GRID_5 item (2).
     */
    override fun isForViewType(item: InformationMenuResponse, position: Int): Boolean =
        item.displayCode == MenuShowDisplay.DYNAMIC_GRID_MAX_5.displayCode
                || item.displayCode == MenuShowDisplay.EXPAND_GRID_5.displayCode
                || item.displayCode == MenuShowDisplay.DYNAMIC_GRID_MAX_10.displayCode

    /**
     * The cast expects the holder to come from onCreateViewHolder here, which wraps an
     * ItemGridView5.
     */
    override fun onBindViewHolder(
        holder: BaseRecyclerViewHolder,
        position: Int,
        item: InformationMenuResponse,
    ) {
        (holder.contentView as ItemGridView5).setMenu(item, position, options)
    }

    override fun onCreateViewHolder(parent: ViewGroup): BaseRecyclerViewHolder {
        val view = ItemGridView5(parent.context)
        return BaseRecyclerViewHolder(view)
    }
}
