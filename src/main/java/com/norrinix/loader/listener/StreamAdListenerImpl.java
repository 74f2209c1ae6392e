/*
 * Wraps a caller's StreamAdListener and passes each stream-ad event (click, show, load, failure,
 * render success and render failure) on to it after writing a debug log line. Calling release()
 * cuts the link, so the wrapped listener can be dropped while the wrapper may still be referenced
 * elsewhere. After release, or if the constructor got null, every event is only logged and then
 * dropped.
 */
package com.norrinix.loader.listener;

import com.norrinix.ReaperLog;

import java.util.List;

/**
 * 信息流广告监听器
 */

public class StreamAdListenerImpl implements StreamAdListener, ReleaseListener {
    public static final String TAG = "StreamAdListenerImpl";
    /**
     * Public and not final; release() sets it to null, and each callback checks it again on every
     * call rather than caching it.
     */
    public StreamAdListener mStreamAdListener;

    public StreamAdListenerImpl(StreamAdListener listener) {
        mStreamAdListener = listener;
    }

    @Override
    public void onAdClicked(StreamAdCallBack callback) {
        // The log includes the listener, so a logged "null" shows the event arrived after
        // release() or with no listener set.
        ReaperLog.debugWithTag(TAG, "onAdClicked mStreamAdListener: " + mStreamAdListener);
        if (mStreamAdListener != null) {
            mStreamAdListener.onAdClicked(callback);
        }
    }

    @Override
    public void onAdShow(StreamAdCallBack callback) {
        ReaperLog.debugWithTag(TAG, "onAdShow mStreamAdListener: " + mStreamAdListener);
        if (mStreamAdListener != null) {
            mStreamAdListener.onAdShow(callback);
        }
    }

    @Override
    public void onStreamAdLoaded(List<StreamAdCallBack> list) {
        ReaperLog.debugWithTag(TAG, "onStreamAdLoaded mStreamAdListener: " + mStreamAdListener);
        if (mStreamAdListener != null) {
            // The list goes on as received; this wrapper does not check it for null or empty.
            mStreamAdListener.onStreamAdLoaded(list);
        }
    }

    @Override
    public void onFailed(String code, String message) {
        ReaperLog.debugWithTag(TAG, "onFailed StreamAdListenr: " + mStreamAdListener);
        if (mStreamAdListener != null) {
            mStreamAdListener.onFailed(code, message);
        }
    }

    @Override
    public void release() {
        ReaperLog.debugWithTag(TAG, "release");
        // Once this is null there is no way to reattach a listener, and later events are silently
        // ignored apart from the log line.
        mStreamAdListener = null;
    }

    @Override
    public void onRenderSuccess(StreamAdCallBack callback) {
        ReaperLog.debugWithTag(TAG, "onRenderSuccess mStreamAdListener: " + mStreamAdListener);
        if (mStreamAdListener != null) {
            mStreamAdListener.onRenderSuccess(callback);
        }
    }

    @Override
    public void onRenderFail(StreamAdCallBack callback, String errCode, int errType) {
        ReaperLog.debugWithTag(TAG, "onRenderFail mStreamAdListener: " + mStreamAdListener);
        if (mStreamAdListener != null) {
            mStreamAdListener.onRenderFail(callback, errCode, errType);
        }
    }
}
