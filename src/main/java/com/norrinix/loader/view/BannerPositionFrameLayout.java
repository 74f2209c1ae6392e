/*
 * FrameLayout that, on every attach to a window, records the activity ActivityUtil resolves from
 * this view, so callers can read it back through getParentContext.
 */
package com.norrinix.loader.view;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.FrameLayout;

import com.norrinix.ActivityUtil;

// 在添加到窗口时记录所在的Activity
public class BannerPositionFrameLayout extends FrameLayout {
    public Context mParentContext;

    public BannerPositionFrameLayout(Context context) {
        super(context);
    }

    public BannerPositionFrameLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public BannerPositionFrameLayout(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    /**
     * Returns null before the first attach; the value is refreshed on each attach and kept after
     * detach.
     */
    public Context getParentContext() {
        return mParentContext;
    }

    @Override
    public void onAttachedToWindow() {
        super.onAttachedToWindow();
        // 可以强转为Activity
        mParentContext = ActivityUtil.getActivity(this);
    }
}
