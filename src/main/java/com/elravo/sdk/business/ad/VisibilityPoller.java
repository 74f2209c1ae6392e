/*
 * Polls a view's visibility on a Handler at a fixed interval and reports once, when two
 * consecutive checks both find it visible. Attaching the view to a window starts polling and
 * detaching pauses it. stop cancels polling and drops the listener, the view and the attach
 * listener, so after reporting the poller is spent.
 */
package com.elravo.sdk.business.ad;

import android.os.Handler;
import android.view.View;

import com.elravo.sdk.util.ViewUtils;

public class VisibilityPoller {

    public static final long DEFAULT_INTERVAL = 100L;

    /**
     * Replaced only by a positive constructor interval.
     */
    private long intervalMs = DEFAULT_INTERVAL;
    private Handler mHandler;

    private VisibilityTask pollTask;
    private ShownListener listener;

    private View targetView;
    private View.OnAttachStateChangeListener attachListener;

    private class VisibilityTask implements Runnable {

        /**
         * Starts false, so the earliest report comes on the second run. For a view visible from
         * the start with a 100 ms interval, that is about 100 ms after start.
         */
        private boolean lastVisible;

        @Override
        public void run() {
            boolean currentVisible = ViewUtils.isViewVisible(targetView);
            if (currentVisible && lastVisible) {
                //连续两次检查都是可见状态才认为是可见
                if (null != listener) {
                    listener.onShown();
                }
                // Clears the listener, so onShown fires at most once.
                stop();
            } else {
                lastVisible = currentVisible;
                mHandler.postDelayed(this, intervalMs);
            }
        }
    }

    public VisibilityPoller(View view, long interval, ShownListener listener) {
        this.listener = listener;

        // Binds to the constructing thread's Looper, so the constructor must run on a thread with
        // one.
        mHandler = new Handler();
        targetView = view;
        if (null != view) {
            attachListener = new View.OnAttachStateChangeListener() {
                @Override
                public void onViewAttachedToWindow(View v) {
                    start();
                }

                @Override
                public void onViewDetachedFromWindow(View v) {
                    // Pauses polling but keeps the task. Reattaching calls start, which posts a
                    // fresh task with lastVisible reset.
                    if (pollTask != null) {
                        mHandler.removeCallbacks(pollTask);
                    }
                }
            };
            view.addOnAttachStateChangeListener(attachListener);
        }
        if (interval > 0) {
            intervalMs = interval;
        }
    }

    public void start() {
        // Restarting discards the pending task, so the two-check count starts over.
        if (pollTask != null) {
            mHandler.removeCallbacks(pollTask);
        }
        pollTask = new VisibilityTask();
        mHandler.post(pollTask);
    }

    public void stop() {
        if (pollTask != null) {
            mHandler.removeCallbacks(pollTask);
        }
        pollTask = null;
        listener = null;
        if (null != targetView && attachListener != null) {
            targetView.removeOnAttachStateChangeListener(attachListener);
        }
        attachListener = null;
        targetView = null;
    }

    public interface ShownListener {
        void onShown();
    }

}
