/*
 * A list delegate that claims lines of type "3100" and draws each one as a full-width
 * FixedLineView. Binding passes the item straight to the view's setLineInfo.
 */
package com.vellarex.ibd.smart.model.custom.bus.modular.customized.line

import android.view.ViewGroup
import com.vellarex.customize.bus.http.bean.DynamicCarLinesResponse
import com.vellarex.ibd.base.model.adapter.BaseRecyclerViewHolder
import com.kevin.delegationadapter.AdapterDelegate

class FixedLineAdapter : AdapterDelegate<DynamicCarLinesResponse, BaseRecyclerViewHolder>() {
    override fun isForViewType(item: DynamicCarLinesResponse, position: Int): Boolean {
        return item.lineType == "3100"
    }

    /**
     * If the holder's content view is not a FixedLineView, the safe cast makes binding do nothing.
     */
    override fun onBindViewHolder(
        holder: BaseRecyclerViewHolder,
        position: Int,
        item: DynamicCarLinesResponse
    ) {
        (holder.contentView as? FixedLineView)?.setLineInfo(item)
    }

    override fun onCreateViewHolder(parent: ViewGroup): BaseRecyclerViewHolder {
        // A line card spans the list's width.
        return BaseRecyclerViewHolder(FixedLineView(parent.context).apply {
            layoutParams = ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT)
        })
    }

}
