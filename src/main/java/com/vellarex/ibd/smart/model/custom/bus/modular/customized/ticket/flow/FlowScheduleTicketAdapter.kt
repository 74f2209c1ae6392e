/*
 * Adapts shift ticket items for a delegation-based list: each row is a new FlowScheduleTicketView,
 * and binding hands it the item plus one summary string shared by all rows.
 */
package com.vellarex.ibd.smart.model.custom.bus.modular.customized.ticket.flow

import android.view.ViewGroup
import com.vellarex.customize.bus.http.bean.ShiftTicketInfo
import com.vellarex.ibd.base.model.adapter.BaseRecyclerViewHolder
import com.kevin.delegationadapter.AdapterDelegate

class FlowScheduleTicketAdapter(private val otherInfo: String) : AdapterDelegate<ShiftTicketInfo, BaseRecyclerViewHolder>() {
    override fun onBindViewHolder(holder: BaseRecyclerViewHolder, position: Int, item: ShiftTicketInfo) {
        (holder.contentView as? FlowScheduleTicketView)?.setLineInfo(item,otherInfo)
    }

    override fun onCreateViewHolder(parent: ViewGroup): BaseRecyclerViewHolder {
        return BaseRecyclerViewHolder(FlowScheduleTicketView(parent.context))
    }
}
