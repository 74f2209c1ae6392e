/*
 * Delegate for a RecyclerView delegation adapter that draws each UserTicketsResponse as a
 * full-width UserTicketView card. onCreateViewHolder builds the card, and onBindViewHolder passes
 * it the item and its index.
 */
package com.vellarex.ibd.smart.model.custom.bus.modular.order.ticket.style1

import android.view.ViewGroup
import com.vellarex.customize.bus.http.bean.UserTicketsResponse
import com.vellarex.ibd.base.model.adapter.BaseRecyclerViewHolder
import com.kevin.delegationadapter.AdapterDelegate

class UserTicketAdapter : AdapterDelegate<UserTicketsResponse, BaseRecyclerViewHolder>() {

    override fun onBindViewHolder(holder: BaseRecyclerViewHolder, index: Int, item: UserTicketsResponse) {
        val contentView = holder.contentView
        // A holder whose content view is not a UserTicketView is left unbound rather than failing.
        if (contentView is UserTicketView) {
            contentView.setTicketInfo(item, index)
        }

    }

    override fun onCreateViewHolder(parent: ViewGroup): BaseRecyclerViewHolder {
        // A ticket card spans the list's width.
        return BaseRecyclerViewHolder(UserTicketView(parent.context).apply {
            layoutParams = ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT)
        })
    }
}
