/*
 * Adapter delegate where each holder wraps a new StationView and each bind forwards the item to
 * setLineInfo. That starts a new bind generation, so polls left over from the row's earlier item
 * stop.
 */
package com.vellarex.ibd.smart.model.custom.bus.virtualstation

import android.view.ViewGroup
import com.vellarex.ibd.base.domain.response.VirtualStationRelation
import com.vellarex.ibd.base.model.adapter.BaseDelegate
import com.vellarex.ibd.base.model.adapter.BaseRecyclerViewHolder

class VirtualStationDelegate : BaseDelegate<VirtualStationRelation.Item, BaseRecyclerViewHolder>() {

    override fun onBindViewHolder(holder: BaseRecyclerViewHolder, position: Int, item: VirtualStationRelation.Item) {
        (holder.contentView as StationView).setLineInfo(item)
    }

    override fun onCreateViewHolder(parent: ViewGroup): BaseRecyclerViewHolder {
        val stationView = StationView(parent.context)
        return BaseRecyclerViewHolder(stationView)
    }
}
