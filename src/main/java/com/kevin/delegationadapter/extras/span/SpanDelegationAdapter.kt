/*
 * Lets each delegate's span size drive GridLayoutManager and StaggeredGridLayoutManager layouts.
 * When the adapter is attached, a grid layout gets a SpanSizeLookup that finds the delegate for
 * each position's view type. When a view is attached under a staggered layout, its full-span flag
 * is set from that same delegate. Delegates that are not SpanAdapterDelegate always take the whole
 * row.
 */
package com.kevin.delegationadapter.extras.span

import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.recyclerview.widget.StaggeredGridLayoutManager

import com.kevin.delegationadapter.AdapterDelegate
import com.kevin.delegationadapter.DelegationAdapter

/**
 * 支持 Span 特性 [GridLayoutManager] & [StaggeredGridLayoutManager] 的 [DelegationAdapter].
 */
open class SpanDelegationAdapter(hasConsistItemType: Boolean = false): DelegationAdapter(hasConsistItemType) {
    override fun onAttachedToRecyclerView(recyclerView: RecyclerView) {
        super.onAttachedToRecyclerView(recyclerView)
        // With no layout manager at attach time nothing is installed, and a grid layout manager
        // set later never gets this lookup.
        val layoutManger = recyclerView.layoutManager ?: return
        if (layoutManger is GridLayoutManager) {
            layoutManger.spanSizeLookup = object : GridLayoutManager.SpanSizeLookup() {
                override fun getSpanSize(position: Int): Int {
                    val delegate = delegatesManager.getDelegate(getItemViewType(position))
                    return if (delegate != null && delegate is SpanAdapterDelegate<*, *>) {
                        delegate.spanSize
                    } else {
                        // A delegate without span support fills the row; with spanCount 3 this
                        // returns 3.
                        layoutManger.spanCount
                    }

                }
            }
        }
    }

    override fun onViewAttachedToWindow(holder: RecyclerView.ViewHolder) {
        super.onViewAttachedToWindow(holder)
        val layoutParams = holder.itemView.layoutParams
        if (layoutParams is StaggeredGridLayoutManager.LayoutParams) {
            val delegate: AdapterDelegate<*, *>? = delegatesManager.getDelegate(holder.itemViewType)
            if (delegate != null && delegate is SpanAdapterDelegate<*, *>) {
                // A staggered grid only knows full span or one column, so any spanSize other than
                // 1 (say 2) becomes full span.
                layoutParams.isFullSpan = delegate.spanSize != 1
            } else {
                layoutParams.isFullSpan = true
            }
        }
    }
}
