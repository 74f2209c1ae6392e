/*
 * Banner container for one button layout that consumes touches outside four regions: the
 * description, the ad content, the download button and the close view. onAttachedToWindow finds
 * those children by ID. onTouchEvent passes an event to LinearLayout's default handling only when
 * it lands in one of them; any other touch returns true, so it goes no further.
 */
package com.norrinix.loader.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;
import android.widget.LinearLayout;

import com.norrinix.ReaperLog;
import com.norrinix.TouchUtils;
import com.norrinix.loader.R;

/**
 * 该类作为BannerCoverView，专门用来处理600X540的按钮样式特殊处理事件
 */
public class BannerParent600X540 extends LinearLayout {
    public View descTextView;
    public View adContent;
    public View button;
    public View close;

    public static final String TAG = "BannerParent600X540";

    public BannerParent600X540(Context context) {
        super(context);
    }

    public BannerParent600X540(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public BannerParent600X540(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    @Override
    public void onAttachedToWindow() {
        super.onAttachedToWindow();
        // The lookups run at attach time, after the layout's children exist; before the first
        // attach all four fields are null.
        descTextView = findViewById(R.id.desc);
        adContent = findViewById(R.id.ad);
        button = findViewById(R.id.reaper_download_download_btn);
        close = findViewById(R.id.close);
    }

    /**
     * @return 事件不在描述、广告内容、按钮、关闭区域内时返回true，拦截事件；在这些区域内时交给父类正常处理
     */
    @Override
    public boolean onTouchEvent(MotionEvent event) {
        ReaperLog.debugWithTag(TAG, "onTouchEvent");
        // The four tests are ANDed in negated form, so a hit in any single region is enough to
        // reach super.onTouchEvent.
        if (!TouchUtils.isTouchInView(descTextView, event, "descTextView")
                && !TouchUtils.isTouchInView(adContent, event, "adContent")
                && !TouchUtils.isTouchInView(button, event, "button")
                && !TouchUtils.isTouchInView(close, event, "close")) {
            // 如果不响应触摸事件，那么事件将会拦截在这里，不会将事件下传了
            return true;
        } else {
            return super.onTouchEvent(event);
        }

    }
}
