/*
 * Subclasses the Tencent X5 WebView so that each of its four constructors, including the one with
 * a private-browsing flag, passes its Context through one static hook before reaching the matching
 * superclass constructor.
 */
package com.vellarex.ibd.base.model.webview;

import android.content.Context;
import android.util.AttributeSet;

import com.tencent.smtt.sdk.WebView;

/**
 * Lollipop 兼容修复的WebView
 */
public class LollipopFixedWebView extends WebView {
    public LollipopFixedWebView(Context context) {
        super(getFixedContext(context));
    }

    public LollipopFixedWebView(Context context, AttributeSet attrs) {
        super(getFixedContext(context), attrs);
    }

    public LollipopFixedWebView(Context context, AttributeSet attrs, int defStyle) {
        super(getFixedContext(context), attrs, defStyle);
    }

    public LollipopFixedWebView(Context context, AttributeSet attrs, int defStyle, boolean privateBrowsing) {
        super(getFixedContext(context), attrs, defStyle, privateBrowsing);
    }

    /**
     * Returns the given context unchanged, so every constructor behaves like the superclass; a
     * change made here reaches all four constructors.
     */
    public static Context getFixedContext(Context context) {
        return context;
    }
}
