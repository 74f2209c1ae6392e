// Stands in for com.kevin.delegationadapter.extras.ClickableAdapterDelegate (the
// DelegationAdapter library's extras, not served by Maven Central here): a delegate whose rows
// report taps and long presses to onItemClick / onItemLongClick.
package com.kevin.delegationadapter.extras;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.kevin.delegationadapter.AdapterDelegate;

public abstract class ClickableAdapterDelegate<T, VH extends RecyclerView.ViewHolder> extends AdapterDelegate<T, VH> {

    public ClickableAdapterDelegate() {
        super();
    }

    public ClickableAdapterDelegate(String tag) {
        super(tag);
    }

    /** Hooks the row's click and long-click to this item; subclasses call it through super. */
    @Override
    public void onBindViewHolder(VH holder, int position, T item) {
        holder.itemView.setOnClickListener(v -> onItemClick(v, item, currentPosition(holder, position)));
        holder.itemView.setOnLongClickListener(v -> onItemLongClick(v, item, currentPosition(holder, position)));
    }

    public void onItemClick(View view, T item, int position) {
    }

    /** @return true when the long press is consumed. */
    public boolean onItemLongClick(View view, T item, int position) {
        return false;
    }

    private static int currentPosition(RecyclerView.ViewHolder holder, int boundPosition) {
        int p = holder.getBindingAdapterPosition();
        return p == RecyclerView.NO_POSITION ? boundPosition : p;
    }
}
