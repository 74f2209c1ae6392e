/*
 * Owns one ArrayList of rows and hands both the row layout and the binding to a
 * RecyclerViewBindDataInterface. onCreateViewHolder inflates the layout getItemLayoutId returns
 * for the view type; onBindViewHolder passes item, holder, position, view type and row count to
 * onBindData. setNewData always redraws every row; nothing is diffed.
 */
package com.vellarex.ibd.base.model.adapter;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import java.util.ArrayList;
import java.util.List;

/**
 * A plain list adapter: rows are inflated from the layout the bind interface names and filled
 * by it. setNewData replaces the whole list and redraws it.
 */
public class BaseRecyclerViewAdapter<T> extends RecyclerView.Adapter<BaseRecyclerViewHolder> {
    private final RecyclerViewBindDataInterface<T> bindDataInterface;
    /**
     * Final and only changed in place, so a reference obtained from getData or getNewData still
     * sees the rows after setNewData.
     */
    private final List<T> data = new ArrayList<>();

    public BaseRecyclerViewAdapter(RecyclerViewBindDataInterface<T> bindDataInterface) {
        this.bindDataInterface = bindDataInterface;
    }

    /**
     * The live list; changes to it show after notifyDataSetChanged.
     */
    public List<T> getData() {
        return data;
    }

    /**
     * Replaces the rows with a copy of newData; null empties the list.
     */
    public void setNewData(List<T> newData) {
        // The copy is taken before clear so that passing this adapter's own list (from getData)
        // works: clearing first would empty newData too and leave no rows.
        List<T> copy = newData != null ? new ArrayList<>(newData) : null;
        data.clear();
        if (copy != null) {
            data.addAll(copy);
        }
        notifyDataSetChanged();
    }

    /**
     * Same as getData, so Kotlin callers may write adapter.newData = list.
     */
    public List<T> getNewData() {
        return data;
    }

    @NonNull
    @Override
    public BaseRecyclerViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext())
                .inflate(bindDataInterface.getItemLayoutId(viewType), parent, false);
        return new BaseRecyclerViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull BaseRecyclerViewHolder holder, int position) {
        // size lets a row tell it is the last one, e.g. position 4 with size 5.
        bindDataInterface.onBindData(data.get(position), holder, position,
                getItemViewType(position), data.size());
    }

    @Override
    public int getItemCount() {
        return data.size();
    }
}
