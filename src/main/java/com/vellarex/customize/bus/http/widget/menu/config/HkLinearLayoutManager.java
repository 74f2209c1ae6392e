/*
 * Linear layout manager that acts as LinearLayoutManager except that canScrollVertically always
 * returns false; its constructors only forward to the superclass.
 */
package com.vellarex.customize.bus.http.widget.menu.config;

import android.content.Context;
import android.util.AttributeSet;

import androidx.recyclerview.widget.LinearLayoutManager;

public class HkLinearLayoutManager extends LinearLayoutManager {
    public HkLinearLayoutManager(Context context) {
        super(context);
    }

    public HkLinearLayoutManager(Context context, int orientation, boolean reverseLayout) {
        super(context, orientation, reverseLayout);
    }

    public HkLinearLayoutManager(Context context, AttributeSet attrs,
                                 int defStyleAttr, int defStyleRes) {
        super(context, attrs, defStyleAttr, defStyleRes);
    }

    /**
     * RecyclerView consults this before handling vertical drags and flings, so vertical scrolling
     * is left to any scrolling parent.
     */
    @Override
    public boolean canScrollVertically() {
        return false;
    }
}
