/*
 * Renders log entries as scrollable text rows with coloured highlights. The highlights cover an
 * optional bracketed tag after a marker, fixed keyword groups for send/receive, show/click/load
 * and error events, and a caller-set filter term. Each bind rebuilds the holder's reusable
 * SpannableStringBuilder from the message, adds a background span and a white foreground span for
 * each match, and then sets the builder on the view. Rows also hide the soft keyboard on touch and
 * copy the raw message to the clipboard on long press, with a toast.
 */
package com.elravo.sdk.dg.adapter;

import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;
import android.graphics.Color;
import android.text.SpannableStringBuilder;
import android.text.Spanned;
import android.text.method.ScrollingMovementMethod;
import android.text.style.BackgroundColorSpan;
import android.text.style.ForegroundColorSpan;
import android.view.MotionEvent;
import android.view.View;
import android.widget.TextView;
import android.widget.Toast;

import com.elravo.baseutil.StringUtil;
import com.elravo.sdk.dg.adapter.base.SupperBaseAdapter;
import com.elravo.sdk.dg.adapter.base.SupperListHolder;
import com.elravo.sdk.dg.bean.LogBean;
import com.elravo.sdk.dg.util.KeyboardUtil;
import com.elravo.sdk.util.ResourceUtil;

public class LogAdapter extends SupperBaseAdapter {
    /**
     * Only the first occurrence of this marker in a message is considered by highlightMarker.
     */
    private static final String SPAN_MARKER = "{*}";
    private static final char OPEN_BRACKET = '[';

    /**
     * Each keyword group gets its own background colour in bindLog, so the kind of event can be
     * told apart at a glance.
     */
    private static final String[] SEND_KEYWORDS = {
            "ad send", "ad_send",
            "ad receive", "ad_receive",
    };
    private static final String[] SHOW_KEYWORDS = {
            "ad show", "ad_shown_adn", "ad click", "ad_click", "ad_loaded"
    };
    private static final String[] ERROR_KEYWORDS = {
            "ad error", "ad_error", "ad_failed"
    };
    /**
     * Extra search term highlighted after the keyword groups; null or empty turns it off. A new
     * value only shows on rows when they are next bound.
     */
    private String filter;

    protected static class LogHolder extends SupperListHolder {
        public TextView logView;
        /**
         * Owned by this row and reused across binds; bindLog clears it before appending so the
         * previous message's text is not kept.
         */
        public SpannableStringBuilder logBuilder = new SpannableStringBuilder();

        public LogHolder(View itemView) {
            super(itemView);
        }
    }

    @Override
    protected void onBindViewHolder(int position, Object data, SupperListHolder holder) {
        bindLog(position, data, (LogHolder) holder);
    }

    public void setFilter(String filter) {
        this.filter = filter;
    }

    @Override
    protected int getContentViewId(Context context, Object data) {
        return ResourceUtil.getLayoutIdByName("noah_adapter_log");
    }

    @Override
    protected SupperListHolder getViewHolder(View itemView) {
        LogHolder holder = new LogHolder(itemView);
        holder.logView = itemView.findViewById(ResourceUtil.getViewId(itemView.getContext(), "noah_etLogContent"));
        // Lets the text view scroll its own content, so a long message can be read inside one row.
        holder.logView.setMovementMethod(ScrollingMovementMethod.getInstance());
        return holder;
    }


    protected void bindLog(final int position, Object data, LogHolder holder) {
        if (data instanceof LogBean) {
            LogBean info = (LogBean) data;
            String log = info.getMessage();


            holder.logBuilder.clear();
            holder.logBuilder.append(log);

            // All highlight offsets are computed on the raw message, which matches the builder's
            // text exactly because the builder was just filled with it.
            highlightMarker(log, holder.logBuilder);
            highlightKeywords(log, holder.logBuilder, SEND_KEYWORDS, Color.parseColor("#008B8B"));
            highlightKeywords(log, holder.logBuilder, SHOW_KEYWORDS, Color.parseColor("#FFA500"));
            highlightKeywords(log, holder.logBuilder, ERROR_KEYWORDS, Color.parseColor("#B22222"));
            if (StringUtil.isNotEmpty(filter)) {
                // The filter is matched case-sensitively and, like the keywords, only at its first
                // occurrence.
                highlightKeywords(log, holder.logBuilder, new String[]{filter}, Color.parseColor("#9400D3"));
            }
            holder.logView.setText(holder.logBuilder);

            if (info.getLevel() == "E") {
                holder.logView.setTextColor(Color.RED);
            } else {
                holder.logView.setTextColor(Color.WHITE);
            }
            // Returning false leaves the touch to the text view's normal handling, so scrolling
            // still works after the keyboard is hidden.
            holder.logView.setOnTouchListener((v, event) -> {
                if (event.getAction() == MotionEvent.ACTION_DOWN) {
                    KeyboardUtil.hideKeyboard(v.getContext(), v.getWindowToken());
                }
                return false;
            });
            // The copied text is the raw message, without any spans. Returning false reports the
            // long click as not consumed.
            holder.logView.setOnLongClickListener((v) -> {
                ClipboardManager cmb = (ClipboardManager) v.getContext().getSystemService(Context.CLIPBOARD_SERVICE);
                ClipData clip = ClipData.newPlainText("log_info", log);
                cmb.setPrimaryClip(clip);
                Toast.makeText(v.getContext(), "复制成功", Toast.LENGTH_SHORT).show();
                return false;
            });
        }
    }

    // Highlights the bracketed tag that follows the marker and a single separator character
    private void highlightMarker(String logMessage, SpannableStringBuilder logBuilder) {
        // When the message has no marker, no tag is highlighted.
        int markerIndex = logMessage.indexOf(SPAN_MARKER);
        if (markerIndex < 0) {
            return;
        }

        int spanStartIndex = markerIndex + SPAN_MARKER.length() + 1;
        // Example: for "x{*} [tag] y" the marker is at 1, so spanStartIndex is 1+3+1=5, where '['
        // sits. The ']' at 9 gives spanEndIndex 10, which highlights "[tag]".
        if (spanStartIndex < logMessage.length() && logMessage.charAt(spanStartIndex) == OPEN_BRACKET) {
            int spanEndIndex = logMessage.indexOf("]", spanStartIndex) + 1;
            // When no ']' follows, indexOf returns -1 and spanEndIndex becomes 0, which this check
            // rejects.
            if (logBuilder != null && spanEndIndex > spanStartIndex) {
                logBuilder.setSpan(new BackgroundColorSpan(Color.parseColor("#1E90FF")), spanStartIndex, spanEndIndex, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
                logBuilder.setSpan(new ForegroundColorSpan(Color.parseColor("#ffffff")), spanStartIndex, spanEndIndex, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
            }
        }
    }

    private void highlightKeywords(String logMessage, SpannableStringBuilder logBuilder, String[] keywords, int backgroundColor) {
        if (keywords == null || keywords.length == 0) {
            return;
        }
        for (String keyword : keywords) {
            // Only the first occurrence of each keyword is highlighted; later repeats in the same
            // message stay plain.
            int index = logMessage.indexOf(keyword);
            if (index >= 0) {
                int end = index + keyword.length();
                if (logBuilder != null) {
                    logBuilder.setSpan(new BackgroundColorSpan(backgroundColor), index, end, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
                    logBuilder.setSpan(new ForegroundColorSpan(Color.parseColor("#ffffff")), index, end, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
                }
            }
        }
    }

    @Override
    protected View getContentView(Context context, Object data) {
        return null;
    }
}
