/*
 * Counts open ad views, capped at MAX_VIEW_COUNT, and notifies one registered ReaperViewListener
 * when a view opens and when the last one closes. openView and closeView update the shared
 * counter. The listener callbacks are posted through MainThreadPoster, and any Exception they
 * throw is logged and not passed on.
 */
package com.norrinix.loader;

import com.norrinix.MainThreadPoster;
import com.norrinix.ReaperLog;
import com.norrinix.loader.listener.ReaperViewListener;

/**
 * 广告视图管理
 */
public class ReaperViewManager {

    /**
     * Upper bound for mOpenedViewCount, so at most two closes are needed to reach zero however
     * many opens came first.
     */
    public static final int MAX_VIEW_COUNT = 2;
    public static ReaperViewManager mInstance = null;

    public int mOpenedViewCount;
    public ReaperViewListener mViewOutListener;

    public static final String TAG = "ReaperViewManager";

    public static ReaperViewManager getInstance() {
        if (mInstance == null) {
            mInstance = new ReaperViewManager();
        }
        return mInstance;
    }

    /**
     * Every call notifies onViewIn, even when the count is already at the cap. Example: three
     * openView calls leave the count at 2 and post three onViewIn callbacks, then two closeView
     * calls bring it to 0 and post a single onViewOut.
     */
    public void openView() {
        mOpenedViewCount ++;
        if (mOpenedViewCount > MAX_VIEW_COUNT) {
            mOpenedViewCount = MAX_VIEW_COUNT;
        }
        ReaperLog.debugWithTag(TAG, "openView. view count: " + mOpenedViewCount);
        onViewIn();
    }

    /**
     * A close at count 0 is ignored, and onViewOut fires only on the step from 1 to 0.
     */
    public void closeView() {
        ReaperLog.debugWithTag(TAG, "closeView. view count: " + mOpenedViewCount);
        if (mOpenedViewCount > 0) {
            mOpenedViewCount --;
            if (mOpenedViewCount == 0) {
                onViewOut();
            }
        }
    }

    public void setViewOutListener(ReaperViewListener viewOutListener) {
        ReaperLog.debugWithTag(TAG, "setViewOutListener. viewOutListener: " + viewOutListener);
        mViewOutListener = viewOutListener;
    }

    private void onViewOut() {
        if (mViewOutListener != null) {
            ReaperLog.debugWithTag(TAG, "onViewOut.");
            // The task reads mViewOutListener when it runs rather than when it is posted, so
            // whichever listener is registered at that moment receives the call.
            MainThreadPoster.postTask(new MainThreadPoster.MainThreadTask() { // post to main thread
                @Override
                public void run() {
                    try { // catch break SDK exceptions
                        mViewOutListener.onViewOut();
                    } catch (Exception e) {
                        ReaperLog.errorWithTag(TAG, "onViewOut error. exception: "
                                + e.getMessage());
                        e.printStackTrace();
                    }
                }
            });
        } else {
            ReaperLog.debugWithTag(TAG, "onViewOut. mViewOutListener is null.");
        }
    }

    private void onViewIn() {
        if (mViewOutListener != null) {
            ReaperLog.debugWithTag(TAG, "onViewIn.");
            MainThreadPoster.postTask(new MainThreadPoster.MainThreadTask() { // post to main thread
                @Override
                public void run() {
                    try { // catch break SDK exceptions
                        mViewOutListener.onViewIn();
                    } catch (Exception e) {
                        ReaperLog.errorWithTag(TAG, "onViewIn error. exception: "
                                + e.getMessage());
                        e.printStackTrace();
                    }
                }
            });
        } else {
            ReaperLog.debugWithTag(TAG, "onViewIn. mViewOutListener is null.");
        }
    }

}
