/*
 * Guards a NormalAdListener so that its success and failure results reach it only until release.
 * Each callback logs and forwards only while the reference is still set, so results that arrive
 * late go nowhere.
 */
package com.norrinix.loader.listener;

import com.norrinix.ReaperLog;
import com.norrinix.loader.AdInfo;

import java.util.List;

/**
 * 可释放的监听器包装类，release后不再转发回调
 */
public class NormalAdListenerImpl implements NormalAdListener, ReleaseListener {

    public static final String TAG = "NormalAdListenerImpl";

    /**
     * Null after release or when constructed with null; both callbacks check it before forwarding.
     */
    public NormalAdListener mNormalAdListener;

    public NormalAdListenerImpl(NormalAdListener normalAdListener) {
        mNormalAdListener = normalAdListener;
    }

    @Override
    public void onFailed(String error_code, String error_msg) {
        ReaperLog.debug(TAG, "onFailed mNormalAdListener" + mNormalAdListener);
        if (null != mNormalAdListener) {
            mNormalAdListener.onFailed(error_code, error_msg);
        }
    }

    @Override
    public void onSuccess(String s, List<AdInfo> list) {
        ReaperLog.debug(TAG, "onSuccess mNormalAdListener" + mNormalAdListener);
        if (null != mNormalAdListener) {
            mNormalAdListener.onSuccess(s, list);
        }
    }

    @Override
    public void release() {
        ReaperLog.debug(TAG, "release");
        // The wrapped listener is not told about the release.
        mNormalAdListener = null;
    }

}
