/*
 * Zero-size marker view that detects when a parent ad view becomes exposed. Attaching it notifies
 * the callback and starts polling through a handler on the main looper. Each START_CHECK message
 * asks ViewExposureUtils whether mParent is exposed: if so, polling stops, onAdShow fires and
 * checking is switched off; otherwise the check is queued again after 1000 ms. Detaching reports
 * onAdClosed and cancels pending checks. mNeedCheck gates whether polling may start, and
 * isStartCheck marks an active poll so only one check loop is queued.
 */
package com.norrinix.loader.view;

import android.content.Context;
import android.os.Looper;
import android.os.Message;
import android.view.View;
import android.view.ViewGroup;

import com.norrinix.ReaperLog;
import com.norrinix.ViewExposureUtils;

/**
 * 用来监听拥有空View的控件的曝光效果
 */

public class EmptyView extends View implements WeakHandler.MessageSender {
    public static final String TAG = "EmptyView";
    public static final int START_CHECK = 1;
    /**
     * The view whose exposure is measured; the EmptyView itself takes no space.
     */
    public View mParent;
    public WeakHandler mWeakHandler;
    public boolean mNeedCheck;
    public boolean isStartCheck;
    public Callback mCallback;
    public String mUuid;

    public EmptyView(Context context, View parentView) {
        super(context);
        this.mParent = parentView;
        // 0x0 params so the marker adds nothing visible to the layout it is placed in.
        setLayoutParams(new ViewGroup.LayoutParams(0,0));
        mWeakHandler = new WeakHandler(Looper.getMainLooper(), this);
    }

    @Override
    public void onAttachedToWindow() {
        super.onAttachedToWindow();
        if(ViewExposureUtils.isDebug) {
            ReaperLog.debugWithTag(TAG, "uuid: "+mUuid+", onAttachedToWindow, startCheck");
        }
        if(mCallback!=null) {
            if(ViewExposureUtils.isDebug) {
                ReaperLog.debugWithTag(TAG, "uuid: " + mUuid + ", callback onAttachedToWindow");
            }
            mCallback.onAttachedToWindow();
        } else {
            if(ViewExposureUtils.isDebug) {
                ReaperLog.debugWithTag(TAG, "uuid: "+mUuid+", onAttachedToWindow, callback is null");
            }
        }
        // Does nothing unless setNeedCheckingShow(true) was called before; otherwise that call
        // starts the polling later.
        startCheck();
    }

    @Override
    public void onDetachedFromWindow() {
        super.onDetachedFromWindow();
        if(ViewExposureUtils.isDebug) {
            ReaperLog.debugWithTag(TAG, "uuid: "+mUuid+", onDetachedFromWindow, endCheck");
        }
        if(mCallback!=null) {
            if(ViewExposureUtils.isDebug){
                ReaperLog.debugWithTag(TAG, "uuid: "+mUuid+", callback onAdClosed");
            }
            // Fires on every detach, whether or not onAdShow was ever reported.
            mCallback.onAdClosed();
        }else{
            if(ViewExposureUtils.isDebug) {
                ReaperLog.debugWithTag(TAG, "uuid: " + mUuid + ", onDetachedFromWindow, callback is null");
            }
        }
        endCheck();
    }

    @Override
    public void sendMessage(Message msg) {

        switch (msg.what) {
            case START_CHECK:
                // Drops a START_CHECK that arrives after endCheck has cleared the flag.
                if(!isStartCheck) {
                    return;
                }
                if (ViewExposureUtils.isExposed(mParent, 20, mUuid)) {
                    // Stops polling before reporting, which removes any queued check and clears
                    // isStartCheck.
                    endCheck();
                    // 表示不再需要检查
                    if (mCallback != null) {
                        if(ViewExposureUtils.isDebug) {
                            ReaperLog.debugWithTag(TAG, "uuid: " + mUuid + ", callback onAdShow");
                        }
                        mCallback.onAdShow();
                    }else{
                        if(ViewExposureUtils.isDebug) {
                            ReaperLog.debugWithTag(TAG, "uuid: " + mUuid + ", callback is null");
                        }
                    }
                    // With mNeedCheck false, a later reattach will not restart polling unless
                    // setNeedCheckingShow(true) is called again, so onAdShow fires once per
                    // enable.
                    mNeedCheck = false;
                } else {
                    // 继续检查
                    mWeakHandler.sendEmptyMessageDelayed(START_CHECK, 1000);
                }
                break;
            default:
                break;
        }
    }

    private void startCheck() {
        if(ViewExposureUtils.isDebug) {
            ReaperLog.debugWithTag(TAG, "uuid: "+mUuid+", startCheck mNeedCheck="+mNeedCheck+", isStartCheck="+isStartCheck);
        }
        if (mNeedCheck && !isStartCheck) {
            isStartCheck = true;
            mWeakHandler.sendEmptyMessage(START_CHECK);
        }
    }

    private void endCheck() {
        if(ViewExposureUtils.isDebug) {
            ReaperLog.debugWithTag(TAG, "uuid: "+mUuid+", endCheck isStartCheck="+isStartCheck);
        }
        if (isStartCheck) {
            // A null token removes every pending message and callback on this handler, not just
            // START_CHECK.
            mWeakHandler.removeCallbacksAndMessages(null);
            isStartCheck = false;
        }
    }

    /**
     * Takes effect at once, even while detached: true starts polling if it is idle, false cancels
     * an active poll.
     */
    public void setNeedCheckingShow(boolean needCheck) {
        if(ViewExposureUtils.isDebug) {
            ReaperLog.debugWithTag(TAG, "uuid: "+mUuid+", setNeedCheckingShow needCheck="+needCheck+", isStartCheck="+isStartCheck);
        }
        this.mNeedCheck = needCheck;
        if (needCheck && !isStartCheck) {
            startCheck();
        } else if(!needCheck && isStartCheck){
            endCheck();
        }
    }

    /**
     * Scans only direct children and returns the first EmptyView; returns null when the group is
     * null or has none.
     */
    public static EmptyView findEmptyView(ViewGroup view) {
        if (view != null) {
            int childCount = view.getChildCount();
            for (int i = 0; i < childCount; i++) {
                View child = view.getChildAt(i);
                if (child instanceof EmptyView) {
                    return (EmptyView) child;
                }
            }
        }
        return null;
    }

    public void setUuid(String uuid) {
        this.mUuid = uuid;
    }

    public void setCallback(Callback callback) {
        this.mCallback = callback;
    }

    public interface Callback{
        void onAttachedToWindow();
        void onAdShow();
        void onAdClosed();
    }
}
