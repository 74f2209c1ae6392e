/*
 * getItemLayoutId is called when a row is created and onBindData each time a row is shown again.
 */
package com.vellarex.ibd.base.model.adapter;

/**
 * What BaseRecyclerViewAdapter needs from its user: the row layout and how to fill a row.
 */
public interface RecyclerViewBindDataInterface<T> {
    /**
     * @param size the number of rows in the list, e.g. to hide the last row's divider
     */
    void onBindData(T bean, BaseRecyclerViewHolder holder, int position, int viewType, int size);

    int getItemLayoutId(int viewType);
}
