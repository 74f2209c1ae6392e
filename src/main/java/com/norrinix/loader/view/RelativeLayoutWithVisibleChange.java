/*
 * Relays the window visibility changes of a RelativeLayout to one optional listener as a simple
 * visible-or-not flag.
 */
package com.norrinix.loader.view;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.RelativeLayout;

public class RelativeLayoutWithVisibleChange extends RelativeLayout {

    public OnWindowVisibilityChangedListener listener;

    public RelativeLayoutWithVisibleChange(Context context) {
        super(context);
    }

    public RelativeLayoutWithVisibleChange(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public RelativeLayoutWithVisibleChange(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }
    @Override
    public void onWindowVisibilityChanged(int v) {
        super.onWindowVisibilityChanged(v);
        // Only VISIBLE maps to true, while INVISIBLE and GONE both report false; with no listener
        // set, only the super call runs.
        if (this.listener != null) {
            this.listener.onWindowVisibilityChanged(v == VISIBLE);
        }
    }

    /**
     * Only one listener is kept; a new call replaces the previous one, and null stops
     * notifications.
     */
    public void setOnWindowVisibilityChangedListener(OnWindowVisibilityChangedListener listener) {
        this.listener = listener;
    }

    public interface OnWindowVisibilityChangedListener {
        void onWindowVisibilityChanged(boolean onWindow);
    }

}
