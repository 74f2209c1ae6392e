/*
 * Reports whether a call comes less than 500 ms after the previous one; calls 300 ms apart return
 * true, and each call resets the stored time.
 */
package com.vellarex.ibd.base.model.util;

/**
 * @ClassName RequestFastUtils
 */

public class RequestFastUtils {
    private long mLastRequestTime = 0;

    /**
     * 判断是否短时间内重复请求
     *
     * @return
     */
    public boolean isFastRequest() {
        long now = System.currentTimeMillis();
        if (now - mLastRequestTime > 0 && now - mLastRequestTime < 500) {
            this.mLastRequestTime = now;
            return true;
        }
       this.mLastRequestTime = now;
        return false;
    }
}
