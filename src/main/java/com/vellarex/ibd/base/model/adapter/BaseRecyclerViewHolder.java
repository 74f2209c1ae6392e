/*
 * Holder used by both adapters in this package; getSubView caches each child found by id in a
 * SparseArray, so later binds of a recycled row skip the findViewById tree search.
 */
package com.vellarex.ibd.base.model.adapter;

import android.util.SparseArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

/**
 * A row holder that remembers the child views it has looked up.
 */
public class BaseRecyclerViewHolder extends RecyclerView.ViewHolder {
    private final SparseArray<View> subViews = new SparseArray<>();

    public BaseRecyclerViewHolder(@NonNull View itemView) {
        super(itemView);
    }

    /**
     * The row's own view, e.g. the custom item view an adapter delegate created.
     */
    public View getContentView() {
        return itemView;
    }

    /**
     * A child of the row by id (the row itself when the id is its own), or null when the row
     * has no such view.
     */
    @SuppressWarnings("unchecked")
    public <T extends View> T getSubView(int id) {
        View view = subViews.get(id);
        // Only hits are cached, so an id the row lacks is searched again on every call and keeps
        // returning null.
        if (view == null) {
            view = itemView.findViewById(id);
            if (view != null) {
                subViews.put(id, view);
            }
        }
        // The cast is unchecked: asking for the wrong view type fails with ClassCastException at
        // the caller's assignment, not here.
        return (T) view;
    }
}
