/*
 * Adapter delegate that renders InformationResponse items as ItemInformationGirdView cells: each
 * holder wraps a new view, and binding hands the item to that view.
 */
package com.vellarex.customize.bus.http.widget.infomation

import android.view.ViewGroup

import com.vellarex.customize.bus.http.bean.InformationResponse
import com.vellarex.ibd.base.model.adapter.BaseRecyclerViewHolder
import com.kevin.delegationadapter.AdapterDelegate

class InformationGirdAdapter : AdapterDelegate<InformationResponse, BaseRecyclerViewHolder>() {
    override fun onCreateViewHolder(parent: ViewGroup): BaseRecyclerViewHolder {
        return BaseRecyclerViewHolder(ItemInformationGirdView(parent.context))
    }

    /**
     * The cast works because every holder built by onCreateViewHolder above wraps an
     * ItemInformationGirdView.
     */
    override fun onBindViewHolder(
        holder: BaseRecyclerViewHolder,
        position: Int,
        item: InformationResponse
    ) {
        (holder.contentView as ItemInformationGirdView).setInformationInfo(item)
    }
}
