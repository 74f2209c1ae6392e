/*
 * Supplies the search-result row type to a delegation adapter by pairing each SearchAllResult with
 * an ItemSearchView. onBindViewHolder's cast relies on onCreateViewHolder always creating that
 * view type.
 */
package com.vellarex.ibd.smart.model.custom.bus.modular.real.search

import android.view.ViewGroup
import com.vellarex.customize.bus.http.bean.SearchAllResult
import com.vellarex.ibd.base.model.adapter.BaseRecyclerViewHolder
import com.kevin.delegationadapter.AdapterDelegate

class SearchAdapter : AdapterDelegate<SearchAllResult, BaseRecyclerViewHolder>() {
    override fun onBindViewHolder(holder: BaseRecyclerViewHolder, position: Int, item: SearchAllResult) {
        (holder.contentView as ItemSearchView).setInfo(item)
    }

    override fun onCreateViewHolder(parent: ViewGroup): BaseRecyclerViewHolder {
        // A result row spans the list's width.
        return BaseRecyclerViewHolder(ItemSearchView(parent.context).apply {
            // The width is set here because the view has no parent when it is built, so it has no
            // layout params of its own.
            layoutParams = ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT)
        })
    }
}
