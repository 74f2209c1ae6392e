/*
 * Grid layout manager that acts as GridLayoutManager except that canScrollVertically always
 * returns false; each constructor only forwards to the matching superclass constructor.
 */
package com.vellarex.customize.bus.http.widget.menu.config;

import android.content.Context;
import android.util.AttributeSet;

import androidx.recyclerview.widget.GridLayoutManager;

public class HkGridLayoutManager extends GridLayoutManager {
    public HkGridLayoutManager(Context context, AttributeSet attrs,
                               int defStyleAttr, int defStyleRes) {
        super(context, attrs, defStyleAttr, defStyleRes);
    }

    public HkGridLayoutManager(Context context, int spanCount) {
        super(context, spanCount);
    }

    public HkGridLayoutManager(Context context, int spanCount, int orientation, boolean reverseLayout) {
        super(context, spanCount, orientation, reverseLayout);
    }

    /**
     * RecyclerView checks this before handling vertical drags and flings, so returning false
     * leaves vertical scrolling to any scrolling parent.
     */
    @Override
    public boolean canScrollVertically() {
        return false;
    }
}
