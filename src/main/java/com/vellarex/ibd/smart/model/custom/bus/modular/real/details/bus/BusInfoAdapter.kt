/*
 * Plugs bus rows into a delegation adapter. onCreateViewHolder wraps a new ItemBusInfoView in a
 * BaseRecyclerViewHolder, and onBindViewHolder passes each BusPositionOnLineInfo item to that
 * view.
 */
package com.vellarex.ibd.smart.model.custom.bus.modular.real.details.bus

import android.view.ViewGroup
import com.vellarex.ibd.base.model.adapter.BaseRecyclerViewHolder
import com.vellarex.ibd.smart.model.custom.bus.event.BusPositionOnLineInfo
import com.kevin.delegationadapter.AdapterDelegate

class BusInfoAdapter : AdapterDelegate<BusPositionOnLineInfo, BaseRecyclerViewHolder>(){

    /**
     * The cast to ItemBusInfoView holds only because onCreateViewHolder below always builds one as
     * the content view.
     */
    override fun onBindViewHolder(
        holder: BaseRecyclerViewHolder,
        position: Int,
        item: BusPositionOnLineInfo
    ) {
        (holder.contentView as ItemBusInfoView).setBusInfo(item)
    }

    override fun onCreateViewHolder(parent: ViewGroup): BaseRecyclerViewHolder {
        // A bus row spans the list's width.
        return BaseRecyclerViewHolder(ItemBusInfoView(parent.context).apply {
            layoutParams = ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT)
        })
    }
}
