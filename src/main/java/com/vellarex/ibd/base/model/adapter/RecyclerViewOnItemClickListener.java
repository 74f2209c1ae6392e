/*
 * Both methods run on the main thread from touch handling, and only for rows with a valid adapter
 * position.
 */
package com.vellarex.ibd.base.model.adapter;

import android.view.View;

/**
 * Row taps reported by RecyclerViewClickListenerImpl: view is the tapped row, position its
 * adapter position.
 */
public interface RecyclerViewOnItemClickListener {
    void onItemClick(View view, int position);

    void onItemLongClick(View view, int position);
}
