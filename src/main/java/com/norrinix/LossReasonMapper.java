/*
 * Translates an ad source id into the codes that different ad platforms expect, and delivers
 * bidding win and loss notifications. The three lookup methods are plain string comparisons with
 * fixed fallbacks. The two notify methods post work to BiddingHandler, whose Handler runs on the
 * single BiddingThread, so notifications run one at a time in the order posted. Each notification
 * first records a bidding event with EventTracker. It then forwards to the ad's callback when that
 * is a BiddingAdCallBack, and otherwise falls back to the shared AdCacheManager if one has been
 * set.
 */
package com.norrinix;

import android.content.Context;
import android.os.Handler;
import android.os.HandlerThread;
import android.os.Looper;

import com.norrinix.cache.AdCacheManager;
import com.norrinix.loader.listener.AdCallBack;
import com.norrinix.loader.listener.BiddingAdCallBack;

public class LossReasonMapper {
    public static final String TAG = "BiddingUtils";
    /**
     * Local loss reason codes, translated per platform by getPlatformAdType. The loss notification
     * below always uses CODE_100.
     */
    public static final int CODE_100 = 100;
    public static final int CODE_101 = 101;
    public static final int CODE_102 = 102;
    public static final int CODE_103 = 103;
    public static final int CODE_104 = 104;
    /**
     * Shared by every notification. It stays null until setAdCacheManager is called, and the
     * fallback paths skip their update while it is null.
     */
    public static AdCacheManager adCacheManager;

    /**
     * 获取缓存管理器。
     */
    public static AdCacheManager getAdCacheManager() {
        return adCacheManager;
    }

    /**
     * Returns "1" or "3" for the two ids tested below and "2" for any other id, including null.
     */
    public static String getAdSourceType(String adId) {
        String adSourceType = "2";
        if (adId != null) {
            if (adId.equals("meishu")) {
                adSourceType = "1";
            } else if (adId.equals("huayi")) {
                adSourceType = "3";
            }
        }
        return adSourceType;
    }

    /**
     * 设置缓存管理器。
     */
    public synchronized static void setAdCacheManager(AdCacheManager cacheManager) {
        ReaperLog.debugWithTag(TAG, "init adCacheManager: " + cacheManager);
        LossReasonMapper.adCacheManager = cacheManager;
    }

    /**
     * 将本地竞价失败原因码转换为对应平台的码，未知组合返回 0。
     */
    public static final int getPlatformAdType(String adId, int localErrorCode) {
        int code = 0;
        if ("beizi".equals(adId)) {
            switch (localErrorCode) {
                case CODE_100:
                    code = 1;
                    break;
                case CODE_101:
                    code = 2;
                    break;
                case CODE_102:
                case CODE_103:
                case CODE_104:
                    code = 999;
                    break;
            }
        } else if ("guangdiantong".equals(adId)) {
            switch (localErrorCode) {
                case CODE_100:
                    code = 1;
                    break;
                case CODE_101:
                case CODE_102:
                    code = 2;
                    break;
                case CODE_103:
                case CODE_104:
                    code = 10001;
                    break;
            }
        } else if ("kuaishou".equals(adId)) {
            switch (localErrorCode) {
                case CODE_100:
                    code = 2;
                    break;
            }
        } else if ("chuanshanjia".equals(adId)) {
            switch (localErrorCode) {
                case CODE_100:
                    code = 102;
                    break;
                case CODE_101:
                    code = 2;
                    break;
                case CODE_102:
                case CODE_103:
                case CODE_104:
                    code = 1;
                    break;
            }
        } else if ("oppo_sdk".equals(adId)) {
            switch (localErrorCode) {
                case CODE_100:
                    code = 1;
                    break;
                case CODE_101:
                    code = 2;
                    break;
                case CODE_102:
                    code = 3;
                    break;
                case CODE_103:
                case CODE_104:
                    code = 4;
                    break;
            }
        } else if ("vivo_sdk".equals(adId)) {
            switch (localErrorCode) {
                case CODE_100:
                    code = 1;
                    break;
                case CODE_101:
                    code = 2;
                    break;
                case CODE_102:
                    code = 3;
                    break;
                case CODE_103:
                case CODE_104:
                    code = 10001;
                    break;
            }
        } else if ("meishu".equals(adId)) {
            switch (localErrorCode) {
                case CODE_100:
                    code = 1;
                    break;
                case CODE_101:
                case CODE_102:
                case CODE_103:
                case CODE_104:
                    code = 10001;
                    break;
            }
        } else if ("baidu_sdk".equals(adId)) {
            switch (localErrorCode) {
                case CODE_100:
                    code = 203;
                    break;
                case CODE_101:
                    code = 100;
                    break;
                case CODE_102:
                    code = 202;
                    break;
                case CODE_103:
                    code = 301;
                    break;
                case CODE_104:
                    code = 900;
                    break;
            }
        } else if ("octopus".equals(adId)) {
            switch (localErrorCode) {
                case CODE_100:
                    code = 1002;
                    break;
                case CODE_101:
                    code = 1005;
                    break;
                case CODE_102:
                case CODE_103:
                case CODE_104:
                    code = 1006;
                    break;
            }
        }
        return code;
    }

    /**
     * Null or unlisted ids get "9999". This includes several ids that getPlatformAdType does map,
     * since the two lists differ.
     */
    public static String getSdkPlatformCode(String adId) {
        String id = "9999";
        if (adId != null) {
            if (adId.equals("beizi")) {
                id = "6666";
            } else if (adId.equals("guangdiantong")) {
                id = "1012";
            } else if (adId.equals("chuanshanjia")) {
                id = "1013";
            } else if (adId.equals("baidu_sdk")) {
                id = "1018";
            } else if (adId.equals("kuaishou")) {
                id = "1019";
            } else if (adId.equals("huawei")) {
                id = "1020";
            } else if (adId.equals("jd")) {
                id = "1021";
            } else if (adId.equals("m_chuanshanjia")) {
                id = "1022";
            }

        }
        return id;
    }

    /**
     * 发送竞价成功通知。
     */
    public static void sendWinNotification(final Context context, final AdInfoCache adInfoCache, final int
            price, final int secondPrice, final String auctionId, final int auctionType, final int currency) {
        // The body runs later on the bidding thread, so the callback is read from adInfoCache at
        // that time, not when this method is called.
        BiddingHandler.post(new Runnable() {
            @Override
            public void run() {
                AdCallBack adCallBack = adInfoCache.getAdCallBack();
                ReaperLog.debugWithTag(TAG, "sendWinNotification. price: " + price + ", secondPrice: "
                        + secondPrice + ", adCallBack: " + adCallBack + ", " + adInfoCache);
                // An event is tracked for every win before the callback test, built from
                // adInfoCache alone with no reason code.
                EventTracker.getInstance().trackAdBidding(context, new AdLossEvent(adInfoCache));
                if ((adCallBack instanceof BiddingAdCallBack)) {
                    ((BiddingAdCallBack) adCallBack).sendWinNotification(price, secondPrice, auctionId,
                            auctionType, currency);
                } else {
                    // Without a bidding callback, the cache manager is told result 7 for a win. If
                    // no manager is set, the win is only logged and tracked.
                    ReaperLog.debugWithTag(TAG, "sendWinNotification. price: " + price + ", secondPrice: "
                            + secondPrice + ", mAdCacheManager = " + getAdCacheManager());
                    if (getAdCacheManager() != null) {
                        getAdCacheManager().notifyBiddingResult(7, adInfoCache);
                    }
                }
            }
        });
    }

    /**
     * 发送竞价失败通知。
     *
     * @param winBidInfo 竞价成功的广告信息。
     */
    public static void sendLossNotification(final Context context, final AdInfoCache winBidInfo,
                                            final AdInfoCache adInfoCache) {


        BiddingHandler.post(new Runnable() {
            @Override
            public void run() {
                AdCallBack adCallBack = adInfoCache.getAdCallBack();
                ReaperLog.debugWithTag(TAG, "sendLossNotification. adCallBack: " + adCallBack + ", " + adInfoCache);
                // The loss is tracked with CODE_100 as its reason, the same code passed to the
                // callback below.
                EventTracker.getInstance().trackAdBidding(context, new AdLossEvent(adInfoCache, CODE_100));
                if (adCallBack instanceof BiddingAdCallBack) {
                    // With no winning bid known, the callback gets price 0 and an empty source
                    // name, and a null winBidInfo is passed on as is.
                    int price = 0;
                    String adSource = "";
                    if (winBidInfo != null) {
                        price = winBidInfo.getEffectivePrice();
                        adSource = winBidInfo.getAdName();
                    }
                    ((BiddingAdCallBack) adCallBack).sendLossNotification(winBidInfo, price, CODE_100, adSource);

                } else {
                    // This fallback mirrors the win path but reports result 8 for a loss.
                    ReaperLog.debugWithTag(TAG, "sendLossNotification. mAdCacheManager: "
                            + getAdCacheManager() + ", " + adInfoCache);
                    if (getAdCacheManager() != null) {
                        getAdCacheManager().notifyBiddingResult(8, adInfoCache);
                    }
                }
            }
        });
    }

    /**
     * A single background thread for bidding work. The constructor starts it at once, so its
     * looper exists before BiddingHandler builds its Handler.
     */
    public static class BiddingThread extends HandlerThread {

        public static final String THREAD_NAME = "ReaperBiddingThread";

        /**
         * Created, and its thread started, when BiddingThread is first initialized, which happens
         * as BiddingHandler's handler field is set up.
         */
        public static BiddingThread INSTANCE = new BiddingThread();

        public BiddingThread() {
            super(THREAD_NAME);
            start();
            ReaperLog.debugWithTag(THREAD_NAME, "create");
        }

        public static BiddingThread getInstance() {
            return INSTANCE;
        }
    }

    public static class BiddingHandler {

        public static final String TAG = "BiddingHandler";
        /**
         * HandlerThread.getLooper blocks until the thread has prepared its looper, so the handler
         * is bound to the running bidding thread.
         */
        public static final Handler handler = new Handler(BiddingThread.getInstance().getLooper());

        public static void post(Runnable r) {
            ReaperLog.debugWithTag(TAG, "post r: " + r);
            handler.post(r);
        }

        /**
         * Removes only pending posts of that exact Runnable instance. One that is already running
         * is not stopped.
         */
        public static void remove(Runnable r) {
            ReaperLog.debugWithTag(TAG, "remove r: " + r);
            handler.removeCallbacks(r);
        }

        /**
         * The delay is measured from this call on the uptime clock, as Handler.postDelayed does.
         */
        public static void postDelayed(Runnable r, long delayMillis) {
            ReaperLog.debugWithTag(TAG, "postDelayed delayMillis: " + delayMillis + ", r: " + r);
            handler.postDelayed(r, delayMillis);
        }

        public static Looper getLooper() {
            return handler.getLooper();
        }
    }
}
