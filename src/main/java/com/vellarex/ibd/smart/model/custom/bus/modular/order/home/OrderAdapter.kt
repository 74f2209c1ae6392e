/*
 * Delegate that creates an ItemOrderView for each order row and binds OrderInfoResp items into it.
 * It passes along the customerService value given at construction.
 */
package com.vellarex.ibd.smart.model.custom.bus.modular.order.home

import android.view.ViewGroup
import com.vellarex.customize.bus.http.bean.OrderInfoResp
import com.vellarex.ibd.base.model.adapter.BaseRecyclerViewHolder
import com.kevin.delegationadapter.AdapterDelegate

class OrderAdapter(private val customerService: String? = null) :
    AdapterDelegate<OrderInfoResp, BaseRecyclerViewHolder>() {

    override fun onBindViewHolder(
        holder: BaseRecyclerViewHolder,
        position: Int,
        item: OrderInfoResp
    ) {
        (holder.contentView as? ItemOrderView)
            .apply {
                // The safe cast and ?. make binding a no-op when the holder's contentView is not
                // an ItemOrderView.
                this?.setDataSrc(item, customerService)
            }
    }

    override fun onCreateViewHolder(parent: ViewGroup): BaseRecyclerViewHolder {
        return BaseRecyclerViewHolder(ItemOrderView(parent.context))
    }

}
