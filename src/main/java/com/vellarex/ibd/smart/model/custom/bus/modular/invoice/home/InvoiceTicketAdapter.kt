/*
 * Lets the fragment's DelegationAdapter create and bind rows, handing each InvoiceTicketInfo to an
 * ItemInvoiceTicketView.
 */
package com.vellarex.ibd.smart.model.custom.bus.modular.invoice.home

import android.view.ViewGroup
import com.vellarex.customize.bus.http.bean.InvoiceTicketInfo
import com.vellarex.ibd.base.model.adapter.BaseRecyclerViewHolder
import com.kevin.delegationadapter.AdapterDelegate

class InvoiceTicketAdapter : AdapterDelegate<InvoiceTicketInfo, BaseRecyclerViewHolder>() {
    override fun onBindViewHolder(
        holder: BaseRecyclerViewHolder,
        position: Int,
        item: InvoiceTicketInfo
    ) {
        (holder.contentView as? ItemInvoiceTicketView)?.setTicketInfo(item)
    }

    /**
     * Each holder built here wraps an ItemInvoiceTicketView, so the cast in onBindViewHolder finds
     * one.
     */
    override fun onCreateViewHolder(parent: ViewGroup): BaseRecyclerViewHolder = BaseRecyclerViewHolder(ItemInvoiceTicketView(parent.context))
}
