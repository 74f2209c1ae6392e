/*
 * A list delegate that claims lines of type "1100" and draws each one as a full-width
 * RecruitLineView. The fragment fills in recruit data on these items after its request returns. It
 * then rebinds the list, so the same item may be bound first without recruit data and again with
 * it.
 */
package com.vellarex.ibd.smart.model.custom.bus.modular.customized.line

import android.view.ViewGroup
import com.vellarex.customize.bus.http.bean.DynamicCarLinesResponse
import com.vellarex.ibd.base.model.adapter.BaseRecyclerViewHolder
import com.kevin.delegationadapter.AdapterDelegate

class RecruitAdapter : AdapterDelegate<DynamicCarLinesResponse, BaseRecyclerViewHolder>() {
    override fun isForViewType(item: DynamicCarLinesResponse, position: Int): Boolean {

        return item.lineType == "1100"
    }

    /**
     * If the holder's content view is not a RecruitLineView, the safe cast makes binding do
     * nothing.
     */
    override fun onBindViewHolder(
        holder: BaseRecyclerViewHolder,
        position: Int,
        item: DynamicCarLinesResponse
    ) {
        (holder.contentView as? RecruitLineView)?.setLineInfo(item)
    }

    override fun onCreateViewHolder(parent: ViewGroup): BaseRecyclerViewHolder {
        // A line card spans the list's width.
        return BaseRecyclerViewHolder(RecruitLineView(parent.context).apply {
            layoutParams = ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT)
        })
    }

}
