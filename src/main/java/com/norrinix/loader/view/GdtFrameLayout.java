/*
 * Forwards this FrameLayout's window attach and detach callbacks to one optional listener, after
 * the framework's own handling has run.
 */
package com.norrinix.loader.view;

import android.content.Context;
import android.widget.FrameLayout;

/**
 * The container a native ad is drawn in; it tells its listener when it is attached to and
 * detached from a window (when the ad can be seen, and when it is gone).
 */
public class GdtFrameLayout extends FrameLayout {

    public interface AttachedToWindowListener {
        void onAttachedToWindow();

        void onDetachedFromWindow();
    }

    public AttachedToWindowListener mAttachedListener;

    public GdtFrameLayout(Context context) {
        super(context);
    }

    /**
     * Only one listener is held, so a new one replaces the old and null stops the callbacks. A
     * listener set after attachment misses that attach.
     */
    public void setOnAttachedToWindowListener(AttachedToWindowListener listener) {
        mAttachedListener = listener;
    }

    @Override
    protected void onAttachedToWindow() {
        super.onAttachedToWindow();
        if (mAttachedListener != null) {
            mAttachedListener.onAttachedToWindow();
        }
    }

    @Override
    protected void onDetachedFromWindow() {
        super.onDetachedFromWindow();
        if (mAttachedListener != null) {
            mAttachedListener.onDetachedFromWindow();
        }
    }
}
