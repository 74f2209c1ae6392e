/*
 * Delegate that shows InvoiceCompanyInfo items in a delegation-based RecyclerView: each new holder
 * wraps a fresh ItemCompanyInfo view, and binding hands the item to that view.
 */
package com.vellarex.user.invoice.home

import android.view.ViewGroup
import com.vellarex.customize.bus.http.bean.InvoiceCompanyInfo
import com.vellarex.ibd.base.model.adapter.BaseRecyclerViewHolder
import com.kevin.delegationadapter.AdapterDelegate

class CompanyInfoAdapter: AdapterDelegate<InvoiceCompanyInfo, BaseRecyclerViewHolder>() {
    /**
     * The as? cast leaves the row unbound when the holder's content view is not an
     * ItemCompanyInfo.
     */
    override fun onBindViewHolder(
        holder: BaseRecyclerViewHolder,
        position: Int,
        item: InvoiceCompanyInfo
    ) {
        (holder.contentView as? ItemCompanyInfo)?.setCompanyInfo(item)
    }

    override fun onCreateViewHolder(parent: ViewGroup): BaseRecyclerViewHolder {
        return BaseRecyclerViewHolder(ItemCompanyInfo(parent.context))
    }

}
