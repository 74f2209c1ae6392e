/*
 * Base for the callbacks BaseAsyncListDifferAdapter uses: subclasses supply layout and binding and
 * may override the two comparisons, which the adapter's DiffUtil callback runs off the main
 * thread.
 */
package com.vellarex.ibd.base.model.adapter.abstractdapter;

import com.vellarex.ibd.base.model.adapter.BaseRecyclerViewHolder;

/**
 * What BaseAsyncListDifferAdapter needs from its user: the row layout, how to fill a row, and
 * (optionally) how to tell whether two items are the same row and whether it changed. By
 * default both comparisons use equals; a null answer counts as false.
 */
public abstract class AbstractAsyncListDifferBindData<T> {

    public abstract void onBindData(T bean, BaseRecyclerViewHolder holder, int position, int viewType);

    public abstract int getItemLayoutId(int viewType);

    /**
     * With equals for both, an item whose fields changed counts as a different row, so it is
     * removed and inserted rather than updated in place.
     */
    public Boolean areItemsTheSame(T oldItem, T newItem) {
        return oldItem == null ? newItem == null : oldItem.equals(newItem);
    }

    public Boolean areContentsTheSame(T oldItem, T newItem) {
        return oldItem == null ? newItem == null : oldItem.equals(newItem);
    }
}
