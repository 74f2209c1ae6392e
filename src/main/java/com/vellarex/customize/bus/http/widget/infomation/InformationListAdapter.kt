/*
 * Lets a delegation adapter show InformationResponse items as ItemInformationListView rows. The
 * showReadCount flag is fixed when the delegate is built and passed on every bind.
 */
package com.vellarex.customize.bus.http.widget.infomation

import android.view.ViewGroup

import com.vellarex.customize.bus.http.bean.InformationResponse
import com.vellarex.ibd.base.model.adapter.BaseRecyclerViewHolder
import com.kevin.delegationadapter.AdapterDelegate

/**
 * showReadCount defaults to false here, although setInformationInfo defaults to true.
 */
class InformationListAdapter(private val showReadCount: Boolean = false) :
    AdapterDelegate<InformationResponse, BaseRecyclerViewHolder>() {
    /**
     * The cast holds only because onCreateViewHolder wraps an ItemInformationListView.
     */
    override fun onBindViewHolder(holder: BaseRecyclerViewHolder, position: Int, item: InformationResponse) {
        (holder.contentView as ItemInformationListView).setInformationInfo(item, showReadCount)
    }

    override fun onCreateViewHolder(parent: ViewGroup): BaseRecyclerViewHolder {
        return BaseRecyclerViewHolder(ItemInformationListView(parent.context))
    }
}
