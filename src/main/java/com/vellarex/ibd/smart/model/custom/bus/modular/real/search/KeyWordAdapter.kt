/*
 * Supplies the keyword row type to a delegation adapter. onCreateViewHolder wraps a new
 * ItemKeyWordView in the holder, and onBindViewHolder casts it back and passes it each
 * SearchKeyWordLibrary item.
 */
package com.vellarex.ibd.smart.model.custom.bus.modular.real.search

import android.view.ViewGroup
import com.vellarex.ibd.base.model.adapter.BaseRecyclerViewHolder
import com.vellarex.ibd.smart.model.custom.bus.dao.SearchKeyWordLibrary
import com.kevin.delegationadapter.AdapterDelegate

class KeyWordAdapter : AdapterDelegate<SearchKeyWordLibrary, BaseRecyclerViewHolder>() {
    override fun onBindViewHolder(holder: BaseRecyclerViewHolder, position: Int, item: SearchKeyWordLibrary) {
        (holder.contentView as ItemKeyWordView).setInfo(item)
    }

    override fun onCreateViewHolder(parent: ViewGroup): BaseRecyclerViewHolder {
        // A suggestion row spans the list's width.
        return BaseRecyclerViewHolder(ItemKeyWordView(parent.context).apply {
            // The width is set here because the view is built without a parent and would otherwise
            // get default params.
            layoutParams = ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT)
        })
    }
}
