/*
 * Builds LongTermTicketView rows for a DelegationAdapter: each new holder wraps a fresh
 * LongTermTicketView, and binding passes the ShiftTicketInfo item to that view's setLineInfo.
 */
package com.vellarex.ibd.smart.model.custom.bus.modular.customized.ticket.longterm

import android.view.ViewGroup
import com.vellarex.customize.bus.http.bean.ShiftTicketInfo
import com.vellarex.ibd.base.model.adapter.BaseRecyclerViewHolder
import com.kevin.delegationadapter.AdapterDelegate

class LongTermTicketAdapter : AdapterDelegate<ShiftTicketInfo, BaseRecyclerViewHolder>() {

    /**
     * The safe cast means a holder whose content view is not a LongTermTicketView is left unbound
     * instead of throwing.
     */
    override fun onBindViewHolder(holder: BaseRecyclerViewHolder, position: Int, item: ShiftTicketInfo) {
        (holder.contentView as? LongTermTicketView)?.setLineInfo(item)
    }

    override fun onCreateViewHolder(parent: ViewGroup): BaseRecyclerViewHolder {
        return BaseRecyclerViewHolder(LongTermTicketView(parent.context))
    }
}
