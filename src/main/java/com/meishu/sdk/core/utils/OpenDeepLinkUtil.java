/*
 * Holds one process-wide listener for the result of opening another app through a deep link.
 * notifyJumpDeepLinkRes delivers a single result and then clears the listener, so a listener must
 * be set again before each attempt.
 */
package com.meishu.sdk.core.utils;

public class OpenDeepLinkUtil {
    private OnOpenDeepLinkListener openDeepLinkListener;

    private OpenDeepLinkUtil() {

    }

    /**
     * The singleton is created when this holder class is first loaded, on the first getInstance
     * call.
     */
    private static class OpenDeepLinkUtilHolder {
        private static final OpenDeepLinkUtil instance = new OpenDeepLinkUtil();
    }

    public static OpenDeepLinkUtil getInstance() {
        return OpenDeepLinkUtilHolder.instance;
    }

    /**
     * 监听唤起三方app结果
     */
    public void setJumpDeepLinkListener(OnOpenDeepLinkListener openDeepLinkListener) {
        this.openDeepLinkListener = openDeepLinkListener;
    }

    /**
     * 通知唤起三方app结果
     */
    public static void notifyJumpDeepLinkRes(boolean result) {
        try {
            if (getInstance().openDeepLinkListener != null) {
                getInstance().openDeepLinkListener.onOpenDeepLinkRes(result);
                // Clearing it after delivery makes each listener receive at most one result.
                getInstance().openDeepLinkListener = null;
            }
        } catch (Throwable throwable) {
            throwable.printStackTrace();
        }

    }

    public interface OnOpenDeepLinkListener {
        void onOpenDeepLinkRes(boolean success);
    }
}
