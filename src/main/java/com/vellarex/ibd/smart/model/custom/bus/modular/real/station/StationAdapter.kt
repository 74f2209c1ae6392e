/*
 * Adapter delegate that shows each LineBasicInfo as an ItemLineStationView. onCreateViewHolder
 * wraps a new view in a BaseRecyclerViewHolder, and onBindViewHolder casts the holder's
 * contentView back to that view to pass the line in. StationLineView registers it with its
 * DelegationAdapter.
 */
package com.vellarex.ibd.smart.model.custom.bus.modular.real.station

import android.view.ViewGroup
import com.vellarex.customize.bus.http.bean.LineBasicInfo
import com.vellarex.ibd.base.model.adapter.BaseRecyclerViewHolder
import com.vellarex.ibd.smart.model.custom.bus.modular.real.home.ItemLineStationView
import com.kevin.delegationadapter.AdapterDelegate

class StationAdapter: AdapterDelegate<LineBasicInfo, BaseRecyclerViewHolder>() {
    override fun onBindViewHolder(holder: BaseRecyclerViewHolder, position: Int, item: LineBasicInfo) {
        (holder.contentView as ItemLineStationView).setLineInfo(item)
    }

    override fun onCreateViewHolder(parent: ViewGroup): BaseRecyclerViewHolder {
        return BaseRecyclerViewHolder(ItemLineStationView(parent.context))
    }
}
