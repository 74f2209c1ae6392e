/*
 * A list delegate that claims lines of type "5001" and draws each one as a DynamicLineView. It
 * also passes the comma-joined id string it was built with to every bound view, which uses it when
 * the card is clicked.
 */
package com.vellarex.ibd.smart.model.custom.bus.modular.customized.line

import android.view.ViewGroup
import com.vellarex.customize.bus.http.bean.DynamicCarLinesResponse
import com.vellarex.ibd.base.model.adapter.BaseRecyclerViewHolder
import com.kevin.delegationadapter.AdapterDelegate

/**
 * lineList defaults to empty and is passed unchanged to every item this delegate binds.
 */
class DynamicLineInfoAdapter(private val lineList: String = "") :
    AdapterDelegate<DynamicCarLinesResponse, BaseRecyclerViewHolder>() {
    override fun isForViewType(item: DynamicCarLinesResponse, position: Int): Boolean {
        return item.lineType == "5001"
    }

    /**
     * If the holder's content view is not a DynamicLineView, the safe cast makes binding do
     * nothing.
     */
    override fun onBindViewHolder(
        holder: BaseRecyclerViewHolder,
        position: Int,
        item: DynamicCarLinesResponse
    ) {
        (holder.contentView as? DynamicLineView)?.setLineInfo(item, lineList)
    }

    override fun onCreateViewHolder(parent: ViewGroup): BaseRecyclerViewHolder {
        // A line card spans the list's width.
        return BaseRecyclerViewHolder(DynamicLineView(parent.context).apply {
            layoutParams = ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT)
        })
    }
}
