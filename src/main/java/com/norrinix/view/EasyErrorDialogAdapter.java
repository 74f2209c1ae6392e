/*
 * Shows a list of dislike items as text rows in a RecyclerView and passes the tapped item to a
 * listener. Callers set the items and listener; getItemCount reads the list, onCreateViewHolder
 * inflates each row and finds its text view, and onBindViewHolder fills the text and attaches a
 * click handler.
 */
package com.norrinix.view;

import android.content.Context;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.norrinix.NegativeFeedbackDialog;
import com.norrinix.loader.R;
import com.norrinix.thirdparty.support.v7.widget.RecyclerView;

import java.util.List;

/**
 * 错误码弹窗列表适配器
 */
public class EasyErrorDialogAdapter<V> extends RecyclerView.Adapter {

    public Context context;
    public List<NegativeFeedbackDialog.DislikeItem> items;
    public ClickListener listener;
    public String logTag = "EasyErrorDialogAdapter";

    public EasyErrorDialogAdapter(Context context) {
        this.context = context;
    }

    @Override
    public int getItemCount() {
        // A list that was never set counts as empty, so RecyclerView binds no rows.
        if (items == null) {
            return 0;
        }
        return items.size();
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, final int position) {
        // A position beyond the current list skips binding, leaving that row's previous content.
        if (position >= items.size()) {
            return;
        }
        MessageViewHolder messageViewHolder = (MessageViewHolder) holder;
        messageViewHolder.messageView.setText(items.get(position).getText());
        messageViewHolder.messageView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The listener is read at tap time, so one set after binding still receives taps;
                // with none set the tap does nothing.
                if (listener != null) {
                    listener.click(items.get(position));
                    Log.d(logTag, "position = " + position + "\tmsg = " + items.get(position));
                }
            }
        });
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // Passing false lets RecyclerView attach the row itself while the parent still supplies
        // the layout params.
        View itemView = LayoutInflater.from(context).inflate(R.layout.reaper_easydialog_error_item, parent, false);
        return new MessageViewHolder(itemView);
    }

    public void setItems(List<NegativeFeedbackDialog.DislikeItem> items) {
        this.items = items;
    }

    public void setListener(ClickListener listener) {
        this.listener = listener;
    }

    public static class MessageViewHolder extends RecyclerView.ViewHolder {
        public TextView messageView;

        public MessageViewHolder(View itemView) {
            super(itemView);
            messageView = (TextView) itemView.findViewById(R.id.message);
        }
    }

    public interface ClickListener {
        void click(NegativeFeedbackDialog.DislikeItem item);
    }
}
