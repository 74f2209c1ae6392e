/*
 * Supplies list rows for HotPointResponse items through a delegation adapter. onCreateViewHolder
 * builds an ItemHotPointView inside a BaseRecyclerViewHolder, and onBindViewHolder hands each item
 * to that view.
 */
package com.vellarex.ibd.smart.model.custom.bus.modular.hotpoint

import android.view.ViewGroup

import com.vellarex.customize.bus.http.bean.HotPointResponse
import com.vellarex.ibd.base.model.adapter.BaseRecyclerViewHolder
import com.kevin.delegationadapter.AdapterDelegate

class HotPointAdapter : AdapterDelegate<HotPointResponse, BaseRecyclerViewHolder>() {

    /**
     * Relies on the holder's contentView being the ItemHotPointView made in onCreateViewHolder,
     * since the cast throws for any other view.
     */
    override fun onBindViewHolder(
        holder: BaseRecyclerViewHolder,
        position: Int,
        item: HotPointResponse
    ) {
        (holder.contentView as ItemHotPointView).setHotPoint(item)
    }

    override fun onCreateViewHolder(parent: ViewGroup): BaseRecyclerViewHolder {
        val context = parent.context
        val view = ItemHotPointView(context)
        // A point's card spans the list's width.
        view.layoutParams = ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT)
        return BaseRecyclerViewHolder(view)
    }

}
