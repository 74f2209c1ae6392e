/*
 * Lifecycle observer that logs and shows a short toast with the app name each time the observed
 * lifecycle reaches ON_RESUME or ON_PAUSE. The messages report that the app entered the foreground
 * or background.
 */
package com.vellarex.ibd.base.model.base;

import android.content.Context;
import android.util.Log;

import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleObserver;
import androidx.lifecycle.OnLifecycleEvent;

import com.vellarex.ibd.base.model.util.AppUtilsKt;
import com.vellarex.ibd.base.model.util.ToastUtil;

/**
 * 程序进入前台或者后台监听
 */
class BaseApplicationObserver implements LifecycleObserver {

    private static final String TAG = "ApplicationStatus";

    private Context mContext;

    public BaseApplicationObserver(Context context) {
        // Keeps the application context rather than the given one, so an Activity passed in is not
        // held.
        mContext = context.getApplicationContext();
    }

    /**
     * 应用生命周期改变为 前台
     */
    @OnLifecycleEvent(Lifecycle.Event.ON_RESUME)
    public void onResume() {
        Log.i(TAG, "应用进入前台");
        ToastUtil.showShortToast(mContext, AppUtilsKt.getAppName(mContext) + ":进入前台");
    }

    /**
     * 应用生命周期改变为 后台
     */
    @OnLifecycleEvent(Lifecycle.Event.ON_PAUSE)
    public void onPause() {
        Log.i(TAG, "应用切入后台");
        ToastUtil.showShortToast(mContext, AppUtilsKt.getAppName(mContext) + ":已切入后台");
    }

}
