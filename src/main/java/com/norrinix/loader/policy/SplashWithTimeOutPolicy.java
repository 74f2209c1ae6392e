/*
 * A SupperPolicy for splash requests that adds a settable timeout with a fallback value.
 */
package com.norrinix.loader.policy;

import com.norrinix.loader.listener.AdListener;

public class SplashWithTimeOutPolicy extends SupperPolicy {

    public long mTimeOut;
    public static final long DEFAULT_TIME_OUT = 5 * 1000;

    public SplashWithTimeOutPolicy(AdListener listener) {
        super(listener);
    }

    // 未设置有效超时时使用默认值
    @Override
    public long getTimeOut() {
        // Zero and negative values fall back: setTimeOut(0) or setTimeOut(-1) gives 5000, while
        // setTimeOut(3000) gives 3000.
        return mTimeOut > 0 ? mTimeOut : DEFAULT_TIME_OUT;
    }

    public void setTimeOut(long timeOut) {
        mTimeOut = timeOut;
    }

    @Override
    public String getTypeName() {
        return "POLICY_SPLASH_WITH_TIMEOUT";
    }
}
