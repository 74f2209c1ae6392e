/*
 * Rows live only in an AsyncListDiffer: every change submits a new list, the differ compares it
 * with the current one on a background thread, then applies it and sends precise insert, remove,
 * move and change notifications on the main thread. getItemCount and onBindViewHolder read
 * differ.getCurrentList(), so they show the last applied list, never one still being compared.
 */
package com.vellarex.ibd.base.model.adapter.abstractdapter;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.AsyncListDiffer;
import androidx.recyclerview.widget.DiffUtil;
import androidx.recyclerview.widget.RecyclerView;

import com.vellarex.ibd.base.model.adapter.BaseRecyclerViewHolder;

import java.util.ArrayList;
import java.util.List;

/**
 * A list adapter that works out row changes off the main thread (AsyncListDiffer), so only the
 * rows that changed are redrawn when a new list is submitted.
 */
public class BaseAsyncListDifferAdapter<T> extends RecyclerView.Adapter<BaseRecyclerViewHolder> {
    private final AbstractAsyncListDifferBindData<T> bindData;
    private final AsyncListDiffer<T> differ;

    public BaseAsyncListDifferAdapter(final AbstractAsyncListDifferBindData<T> bindData) {
        this.bindData = bindData;
        // The differ gets this adapter, so its results go straight to this adapter's notify
        // methods; bindData also answers the diff questions.
        this.differ = new AsyncListDiffer<>(this, new DiffUtil.ItemCallback<T>() {
            @Override
            public boolean areItemsTheSame(@NonNull T oldItem, @NonNull T newItem) {
                // Boolean.TRUE.equals turns a null or false answer into false without unboxing a
                // null.
                return Boolean.TRUE.equals(bindData.areItemsTheSame(oldItem, newItem));
            }

            @Override
            public boolean areContentsTheSame(@NonNull T oldItem, @NonNull T newItem) {
                return Boolean.TRUE.equals(bindData.areContentsTheSame(oldItem, newItem));
            }
        });
    }

    /**
     * Shows list as the new rows; null empties the list.
     */
    public void submitList(List<T> list) {
        // A fresh copy is submitted because AsyncListDiffer skips a list that is the same object
        // as the current one, and later edits to the caller's list could otherwise corrupt a diff
        // in progress.
        differ.submitList(list == null ? null : new ArrayList<>(list));
    }

    /**
     * Appends list to the rows shown (the next page).
     */
    public void addSubmitList(List<T> list) {
        // A new list is needed because getCurrentList is read-only; e.g. 20 rows plus a page of 10
        // submits 30, and the differ reports 10 inserts.
        List<T> all = new ArrayList<>(differ.getCurrentList());
        if (list != null) {
            all.addAll(list);
        }
        differ.submitList(all);
    }

    /**
     * Replaces the row at index with data; an index outside the list is ignored.
     */
    public void upData(T data, int index) {
        List<T> all = new ArrayList<>(differ.getCurrentList());
        if (index < 0 || index >= all.size()) {
            return;
        }
        all.set(index, data);
        differ.submitList(all);
        // Forces a rebind of that row even when the differ finds nothing, e.g. when data is the
        // same object as before with its fields changed in place, so equals reports no change.
        notifyItemChanged(index);
    }

    /**
     * The rows shown now (read-only).
     */
    public List<T> getData() {
        return differ.getCurrentList();
    }

    @NonNull
    @Override
    public BaseRecyclerViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext())
                .inflate(bindData.getItemLayoutId(viewType), parent, false);
        return new BaseRecyclerViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull BaseRecyclerViewHolder holder, int position) {
        bindData.onBindData(differ.getCurrentList().get(position), holder, position, getItemViewType(position));
    }

    @Override
    public int getItemCount() {
        return differ.getCurrentList().size();
    }
}
