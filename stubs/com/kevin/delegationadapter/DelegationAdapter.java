// Stands in for com.kevin.delegationadapter.DelegationAdapter (the DelegationAdapter library,
// not served by Maven Central here): a RecyclerView.Adapter over one list of mixed items, each
// row drawn by the added AdapterDelegate that takes it. Written from the app's callers.
package com.kevin.delegationadapter;

import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import java.util.ArrayList;
import java.util.List;

public class DelegationAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    protected AdapterDelegatesManager delegatesManager;
    private final ArrayList<Object> dataItems = new ArrayList<>();

    public DelegationAdapter() {
        this(false);
    }

    public DelegationAdapter(boolean hasConsistItemType) {
        delegatesManager = new AdapterDelegatesManager(hasConsistItemType);
    }

    public DelegationAdapter addDelegate(AdapterDelegate<?, ?> delegate) {
        delegatesManager.addDelegate(delegate);
        return this;
    }

    /** Replaces the rows with a copy of the given items; null clears them. */
    public void setDataItems(List<? extends Object> items) {
        dataItems.clear();
        if (items != null) {
            dataItems.addAll(items);
        }
        notifyDataSetChanged();
    }

    /** Appends the given items after the present rows. */
    public void addDataItems(List<? extends Object> items) {
        if (items == null || items.isEmpty()) {
            return;
        }
        int start = dataItems.size();
        dataItems.addAll(items);
        notifyItemRangeInserted(start, items.size());
    }

    /** Redraws the row that holds this item (compared with equals); nothing if it isn't there. */
    public void updateDataItem(Object item) {
        int index = dataItems.indexOf(item);
        if (index >= 0) {
            notifyItemChanged(index);
        }
    }

    /** The live list of rows (an ArrayList). */
    public List<Object> getDataItems() {
        return dataItems;
    }

    public Object getItem(int position) {
        return dataItems.get(position);
    }

    @Override
    public int getItemCount() {
        return dataItems.size();
    }

    @Override
    public int getItemViewType(int position) {
        return delegatesManager.getItemViewType(dataItems.get(position), position);
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        AdapterDelegate<?, ?> delegate = delegatesManager.getDelegate(viewType);
        if (delegate == null) {
            throw new IllegalStateException("No AdapterDelegate for view type " + viewType);
        }
        return delegate.onCreateViewHolder(parent);
    }

    @SuppressWarnings({"unchecked", "rawtypes"})
    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        AdapterDelegate delegate = delegatesManager.getDelegate(holder.getItemViewType());
        if (delegate == null) {
            throw new IllegalStateException("No AdapterDelegate for view type " + holder.getItemViewType());
        }
        delegate.onBindViewHolder(holder, position, dataItems.get(position));
    }
}
