/*
 * Supplies RecyclerView items for LineBasicInfo entries: onCreateViewHolder builds a full-width
 * ItemTraveLineStationView for each holder, and onBindViewHolder pushes each item into that view.
 */
package com.vellarex.ibd.smart.model.custom.bus.modular.customized.line

import android.view.ViewGroup
import com.vellarex.customize.bus.http.bean.LineBasicInfo
import com.vellarex.ibd.base.model.adapter.BaseRecyclerViewHolder
import com.kevin.delegationadapter.AdapterDelegate

class TravelineAdapter : AdapterDelegate<LineBasicInfo,BaseRecyclerViewHolder>(){
    /**
     * The cast holds only because onCreateViewHolder wraps an ItemTraveLineStationView; a holder
     * built any other way would throw here.
     */
    override fun onBindViewHolder(
        holder: BaseRecyclerViewHolder,
        position: Int,
        item: LineBasicInfo
    ) {
        (holder.contentView as ItemTraveLineStationView).run {
            setLineInfo(item)
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup): BaseRecyclerViewHolder {
        val context = parent.context
        val itemTraveLineStationView = ItemTraveLineStationView(context)
        // A line card spans the list's width.
        itemTraveLineStationView.layoutParams = ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT)
        return BaseRecyclerViewHolder(itemTraveLineStationView);
    }

}
