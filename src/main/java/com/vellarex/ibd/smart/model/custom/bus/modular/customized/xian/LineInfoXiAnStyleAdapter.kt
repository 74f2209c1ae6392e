/*
 * Feeds line items to a DelegationAdapter as LineStyleXianView rows. onCreateViewHolder builds the
 * view in code, and onBindViewHolder hands each item to it.
 */
package com.vellarex.ibd.smart.model.custom.bus.modular.customized.xian

import android.view.ViewGroup
import com.vellarex.customize.bus.http.bean.DynamicCarLinesResponse
import com.vellarex.ibd.base.model.adapter.BaseRecyclerViewHolder
import com.kevin.delegationadapter.AdapterDelegate

class LineInfoXiAnStyleAdapter : AdapterDelegate<DynamicCarLinesResponse, BaseRecyclerViewHolder>() {

    override fun onBindViewHolder(
        holder: BaseRecyclerViewHolder,
        position: Int,
        item: DynamicCarLinesResponse
    ) {
        (holder.contentView as? LineStyleXianView)?.setLineInfo(item)
    }

    override fun onCreateViewHolder(parent: ViewGroup): BaseRecyclerViewHolder {
        // A line card spans the list's width.
        return BaseRecyclerViewHolder(LineStyleXianView(parent.context).apply {
            layoutParams = ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT)
        })
    }

}
