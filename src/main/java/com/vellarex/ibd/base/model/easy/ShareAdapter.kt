/*
 * An adapter delegate that makes one ItemShareView per holder and binds each ShareInfo to it on
 * bind.
 */
package com.vellarex.ibd.base.model.easy

import android.view.ViewGroup

import com.vellarex.ibd.base.model.adapter.BaseRecyclerViewHolder
import com.kevin.delegationadapter.AdapterDelegate

class ShareAdapter: AdapterDelegate<ShareInfo, BaseRecyclerViewHolder>() {
    override fun onBindViewHolder(holder: BaseRecyclerViewHolder, position: Int, item: ShareInfo) {
        // The cast holds because onCreateViewHolder always wraps an ItemShareView.
        val view = holder.contentView as ItemShareView
        view.setShareInfo(item)
    }

    override fun onCreateViewHolder(parent: ViewGroup): BaseRecyclerViewHolder {
        val view = ItemShareView(parent.context)
        return BaseRecyclerViewHolder(view)
    }
}
