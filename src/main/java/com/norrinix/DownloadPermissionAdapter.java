/*
 * RecyclerView adapter that shows one row per entry of items, pairing each title with the subtitle
 * at the same index. onCreateViewHolder inflates the row layout and wraps it in an ItemViewHolder,
 * which finds the two TextViews once. onBindViewHolder then fills those views for a position. Both
 * lists are taken as given by the constructor and read on each bind.
 */
package com.norrinix;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.norrinix.loader.R;
import com.norrinix.thirdparty.support.v7.widget.RecyclerView;

import java.util.ArrayList;

/**
 * Lists download permission items, each with a title and a content text.
 */
public class DownloadPermissionAdapter<V> extends RecyclerView.Adapter {
    public String TAG = "EasyErrorDialogAdapter";
    public Context context;
    public ArrayList<String> items = new ArrayList<>();
    /**
     * Read at the same index as items, so it must hold at least as many entries as items, or
     * binding throws.
     */
    public ArrayList<String> subtitles;

    public DownloadPermissionAdapter(Context context, ArrayList<String> items,
            ArrayList<String> subtitles) {
        new ArrayList<>();
        this.items = items;
        this.subtitles = subtitles;
        this.context = context;
    }

    @Override
    public int getItemCount() {
        // A null items list shows an empty list instead of failing.
        if (items == null) {
            return 0;
        }

        return items.size();
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        // A position outside items leaves the holder showing whatever it was last bound to.
        if (position >= items.size()) {
            return;
        }

        // The cast holds because onCreateViewHolder only ever returns ItemViewHolder.
        ItemViewHolder mHolder = (ItemViewHolder) holder;

        mHolder.titleView.setText(items.get(position));
        mHolder.contentView.setText(subtitles.get(position));
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // attachToRoot is false because RecyclerView adds the row itself; parent is still passed
        // so the row gets its layout params.
        View view = LayoutInflater.from(context)
                .inflate(R.layout.reaper_download_permission_item, parent, false);
        return new ItemViewHolder(view);
    }

    public static class ItemViewHolder extends RecyclerView.ViewHolder {
        public TextView titleView;
        public TextView contentView;

        public ItemViewHolder(View itemView) {
            super(itemView);
            // The lookups run once per holder, so later binds reuse the found views.
            titleView = (TextView) itemView.findViewById(R.id.title);
            contentView = (TextView) itemView.findViewById(R.id.content);
        }
    }
}
