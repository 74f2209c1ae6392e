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
        long timeD = System.currentTimeMillis();
        // The first call compares against 0, so it always returns false.
        if (timeD - mLastRequestTime > 0 && timeD - mLastRequestTime < 500) {
            this.mLastRequestTime = timeD;
            return true;
        }
       this.mLastRequestTime = timeD;
        return false;
    }
}
