/*
 * Adapter delegate that takes menu items with display code EXPAND_LIST (value 0) and shows each
 * one as an ItemListView row, handing the item, its position and the shared options to the view on
 * bind.
 */
package com.vellarex.customize.bus.http.widget.menu.adapter

import android.view.ViewGroup

import com.vellarex.customize.bus.http.bean.InformationMenuResponse
import com.vellarex.customize.bus.http.widget.menu.config.MenuOptions
import com.vellarex.customize.bus.http.widget.menu.config.MenuShowDisplay
import com.vellarex.customize.bus.http.widget.menu.view.ItemListView
import com.vellarex.ibd.base.model.adapter.BaseRecyclerViewHolder
import com.kevin.delegationadapter.AdapterDelegate

class ListAdapter(val options: MenuOptions) :
    AdapterDelegate<InformationMenuResponse, BaseRecyclerViewHolder>() {

    /**
     * Only code 0 matches; an item whose code is outside 0 to 4 is claimed by none of the three
     * delegates.
     */
    override fun isForViewType(item: InformationMenuResponse, position: Int): Boolean =
        item.displayCode == MenuShowDisplay.EXPAND_LIST.displayCode

    override fun onBindViewHolder(
        holder: BaseRecyclerViewHolder,
        position: Int,
        item: InformationMenuResponse,
    ) {
        (holder.contentView as ItemListView).setMenu(item, position, options)
    }

    override fun onCreateViewHolder(parent: ViewGroup): BaseRecyclerViewHolder {
        val view = ItemListView(parent.context)
        return BaseRecyclerViewHolder(view)
    }
}
