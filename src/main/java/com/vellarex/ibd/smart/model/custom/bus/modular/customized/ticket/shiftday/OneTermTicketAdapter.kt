/*
 * Delegate that lets a DelegationAdapter show ShiftTicketInfo rows. Each row is a new
 * OneTermTicketView wrapped in a BaseRecyclerViewHolder. On bind, the row gets the ticket plus the
 * otherInfo caption, which is the same for every row.
 */
package com.vellarex.ibd.smart.model.custom.bus.modular.customized.ticket.shiftday

import android.view.ViewGroup
import com.vellarex.customize.bus.http.bean.ShiftTicketInfo
import com.vellarex.ibd.base.model.adapter.BaseRecyclerViewHolder
import com.kevin.delegationadapter.AdapterDelegate

class OneTermTicketAdapter(private val otherInfo: String) :
    AdapterDelegate<ShiftTicketInfo, BaseRecyclerViewHolder>() {

    /**
     * The safe cast skips binding when the holder's content view is not a OneTermTicketView.
     */
    override fun onBindViewHolder(holder: BaseRecyclerViewHolder, position: Int, item: ShiftTicketInfo) {
        (holder.contentView as? OneTermTicketView)?.setLineInfo(item, otherInfo)
    }

    override fun onCreateViewHolder(parent: ViewGroup): BaseRecyclerViewHolder {
        return BaseRecyclerViewHolder(OneTermTicketView(parent.context))
    }

}
