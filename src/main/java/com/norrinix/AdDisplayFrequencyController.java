/*
 * Decides whether an ad position may be served under per-day, per-hour and interval limits, and
 * keeps the counters those limits read. The counters live in DisplayFrequencyPos records that
 * AdvPosManager holds per position id: recordRequestInfo creates one on a limited position's first
 * request and otherwise refreshes it, recordDisplayInfo only updates a record that already exists,
 * and both write their change to ReaperConfigDb inside a Runnable given to DelayedTaskRunner.post.
 * checkDisplayFrequency reads the same records in the caller's thread and may reset their day or
 * hour counts in memory. A position with no record yet always passes the check, so limits start to
 * apply only after a request has been recorded.
 */
package com.norrinix;

import android.content.Context;
import android.text.TextUtils;

/**
 * 广告展示频率控制器
 *
 */
public class AdDisplayFrequencyController {

    public static final String TAG = "AdDisplayFrequencyController";

    /**
     * Counts one display against the ad's own position and, on its own terms, against its
     * cache-pool position. The first update depends on adInfo.hasShowLimit(); the cache update
     * depends only on getCacheAdPosId() being non-empty, so a cache position can be counted even
     * when the main one is not.
     */
    public static void recordDisplayInfo(final Context context, final AdInfoCache adInfo) {
        if (adInfo.hasShowLimit()) {
            ReaperLog.debugWithTag(TAG, "recordDisplayInfo. should record display info. " + adInfo);
            if (adInfo != null) {
                DelayedTaskRunner.post(new Runnable() {
                    @Override
                    public void run() {
                        // No record is created here: if recordRequestInfo never stored one for
                        // this position, the display goes uncounted and only the null is logged.
                        DisplayFrequencyPos displayFrequencyPos = AdvPosManager.getInstance().getDisplayFrequencyPos(adInfo.getAdPosId());
                        if (displayFrequencyPos != null) {
                            // 更新广告显示频率记录
                            displayFrequencyPos.updateDisplayInfo();
                            // The shared in-memory object is changed first and then written with
                            // updateDisplayFrequency, so later checks that get it from
                            // AdvPosManager see the new counts even before the write finishes.
                            ReaperConfigDb.getInstance(context).updateDisplayFrequency(displayFrequencyPos);
                        }
                        ReaperLog.debugWithTag(TAG,
                                "recordDisplayInfo. displayFrequencyPos: " + displayFrequencyPos);
                    }
                });
            }
        } else {
            ReaperLog.debugWithTag(TAG, "recordDisplayInfo. should not record display info");
        }

        // 缓存池
        final String cachePosId = adInfo.getCacheAdPosId();
        // TextUtils.isEmpty treats null and "" alike, so both skip the cache update and only log
        // the id.
        if (!TextUtils.isEmpty(cachePosId)) {
            DelayedTaskRunner.post(new Runnable() {
                @Override
                public void run() {
                    // 缓存池广告位显示频率
                    DisplayFrequencyPos cacheDisplayFrequencyPos =
                            AdvPosManager.getInstance().getDisplayFrequencyPos(cachePosId);
                    if (cacheDisplayFrequencyPos != null) {
                        // 更新广告显示频率记录
                        cacheDisplayFrequencyPos.updateDisplayInfo();
                        ReaperConfigDb.getInstance(context).updateDisplayFrequency(cacheDisplayFrequencyPos);
                    }
                    ReaperLog.debugWithTag(TAG,
                            "recordDisplayInfo. cacheDisplayFrequencyPos: " + cacheDisplayFrequencyPos);
                }
            });
        } else {
            ReaperLog.debugWithTag(TAG, "recordDisplayInfo. cachePosId: " + cachePosId);
        }
    }

    /**
     * Only positions with a show limit are recorded; checkDisplayFrequency skips the same
     * positions, so both sides agree on which positions are tracked.
     */
    public static void recordRequestInfo(final Context context, final AdRequestInfo adRequestInfo) {
        // 要进行频率控制
        if (adRequestInfo.hasShowLimit()) {
            ReaperLog.debugWithTag(TAG,
                    "recordRequestInfo. should record display info. " + adRequestInfo);
            DelayedTaskRunner.post(new Runnable() {
                @Override
                public void run() {
                    String posId = adRequestInfo.posId;
                    DisplayFrequencyPos displayFrequencyPos =
                            AdvPosManager.getInstance().getDisplayFrequencyPos(posId);

                    // First request for this position: create the record, register it with
                    // AdvPosManager so later checks and display updates find it, then insert it
                    // into the database. Later requests take the else branch, which only refreshes
                    // the request time and updates the existing row.
                    if (displayFrequencyPos == null) {
                        displayFrequencyPos = DisplayFrequencyPos.create(posId);
                        AdvPosManager.getInstance().cacheDisplayFrequencyPos(displayFrequencyPos);
                        ReaperConfigDb.getInstance(context).insertDisplayFrequency(displayFrequencyPos);
                    } else {
                        displayFrequencyPos.updateLastRequestTime();
                        ReaperConfigDb.getInstance(context).updateDisplayFrequency(displayFrequencyPos);
                    }

                    ReaperLog.debugWithTag(TAG,
                            "recordRequestInfo. displayFrequencyPos: " + displayFrequencyPos);
                }
            });
        }
    }

    /**
     * 检查广告位显示频率，达到频率限制时返回原因，否则返回 null
     */
    public static String checkDisplayFrequency(AdRequestInfo adRequestInfo) {
        // Tests run in this order and the first failure is returned as a reason string: day count,
        // hour count, display interval, request interval. Null means the request may go ahead; it
        // is also returned when the position has no limit or no record yet.
        if (adRequestInfo.hasShowLimit()) {
            String posId = adRequestInfo.posId;

            DisplayFrequencyPos displayFrequencyPos =
                    AdvPosManager.getInstance().getDisplayFrequencyPos(posId);

            if (displayFrequencyPos != null) {
                // A value of zero or less turns the matching test off, since each one is applied
                // only when greater than zero.
                int showDays = adRequestInfo.getShowDays();
                int showHours = adRequestInfo.getShowHours();
                int showInterval = adRequestInfo.getShowInterval();

                long lastDisplayTime = displayFrequencyPos.lastDisplayTime;
                long lastRequestTime = displayFrequencyPos.lastRequestTime;

                // Day and hour come from curTime, while the two differences below read the clock
                // again, so they may be a few milliseconds later.
                long curTime = System.currentTimeMillis();

                String curDays = TimeUtils.getDayString(curTime);
                String lastDisplayDays = TimeUtils.getDayString(lastDisplayTime);

                ReaperLog.debugWithTag(TAG,
                        "checkDisplayFrequency. currentDays: " + curDays + ", lastDisplayDays: " + lastDisplayDays
                                + ", posId: " + posId);


                // Differences are whole seconds: the millisecond gap is divided by 1000 with
                // truncation and then made positive. Example: a display 90,500 ms ago gives 90;
                // with showInterval 120, 90 <= 120 blocks. A gap of exactly 120 s also blocks
                // because the test is <=, so the interval must be exceeded.
                long diffWithDisplayTime = Math.abs((System.currentTimeMillis() - lastDisplayTime) / 1000);
                long diffWithRequestTime = Math.abs((System.currentTimeMillis() - lastRequestTime) / 1000);

                // The day strings choose the branch. On a new day only the interval tests run; the
                // day and hour caps are not checked in this call.
                if (!TextUtils.equals(curDays, lastDisplayDays)) {
                    // 如果当前时间与上次显示时间为跨天了，则重置下天显示次数
                    displayFrequencyPos.resetDisplayCounts();
                    ReaperLog.debugWithTag(TAG,
                            "checkDisplayFrequency. display frequency pos reset, posId: " + posId);
                    if (showInterval > 0) {
                        // 判断当前距离上次广告位展示的时间是否达到了展示间隔
                        if (diffWithDisplayTime <= showInterval) {
                            String checkResult = "The current time does not reach the display interval. posId: " + posId;
                            ReaperLog.debugWithTag(TAG,
                                    "checkDisplayFrequency. checkResult: " + checkResult
                                            + ", displayFrequencyPos: " + displayFrequencyPos
                                            + ", reaperAdvPos: " + adRequestInfo);
                            return checkResult;
                        }

                        // 判断当前距离上次广告位请求的时间是否达到了请求间隔
                        if (diffWithRequestTime <= showInterval) {
                            String checkResult = "The current time does not reach the request interval. posId: " + posId;
                            ReaperLog.debugWithTag(TAG,
                                    "checkDisplayFrequency. checkResult: " + checkResult
                                            + ", displayFrequencyPos: " + displayFrequencyPos
                                            + ", reaperAdvPos: " + adRequestInfo);
                            return checkResult;
                        }
                    }
                } else {
                    // 检验每天显示次数
                    if (showDays > 0 && displayFrequencyPos.dayDisplayTimes >= showDays) {
                        String checkResult = "The maximum number of displays per day has been reached. posId: " + posId;
                        ReaperLog.debugWithTag(TAG,
                                "checkDisplayFrequency. checkResult: " + checkResult
                                        + ", displayFrequencyPos: " + displayFrequencyPos
                                        + ", reaperAdvPos: " + adRequestInfo);
                        return checkResult;
                    }
                    // 检验每小时显示次数
                    if (showHours > 0) {
                        int curHour = TimeUtils.getHourOfDay(curTime);
                        int lastHour = TimeUtils.getHourOfDay(lastDisplayTime);

                        // Only the hour of day is compared, which is enough because this branch is
                        // already the same day. Example: last display at 14:50 and now 15:05 gives
                        // 14 != 15, so the hourly count is reset before the cap test.
                        if (curHour != lastHour) {
                            // 如果当前时间与上次显示时间为跨小时，则重置下小时显示次数
                            displayFrequencyPos.resetHourDisplayTimes();
                            ReaperLog.debugWithTag(TAG,
                                    "checkDisplayFrequency. resetHour. curHour: " + curHour
                                            + ", lastHour: " + lastHour
                                            + ", posId: " + posId);
                        }

                        // 如果达到了上限，则不再展示
                        if (displayFrequencyPos.hourDisplayTimes >= showHours) {
                            String checkResult = "The maximum number of displays per hour has been reached. posId: " + posId;
                            ReaperLog.debugWithTag(TAG,
                                    "checkDisplayFrequency. checkResult: " + checkResult
                                            + ", displayFrequencyPos: " + displayFrequencyPos
                                            + ", reaperAdvPos: " + adRequestInfo);
                            return checkResult;
                        }
                    }

                    // 检验展示间隔、请求间隔
                    if (showInterval > 0) {
                        // 判断当前距离上次广告位展示的时间是否达到了展示间隔
                        if (diffWithDisplayTime <= showInterval) {
                            String checkResult = "The current time does not reach the display interval. posId: " + posId;
                            ReaperLog.debugWithTag(TAG,
                                    "checkDisplayFrequency. checkResult: " + checkResult
                                            + ", displayFrequencyPos: " + displayFrequencyPos
                                            + ", reaperAdvPos: " + adRequestInfo);
                            return checkResult;
                        }

                        // 判断当前距离上次广告位请求的时间是否达到了请求间隔
                        if (diffWithRequestTime <= showInterval) {
                            String checkResult = "The current time does not reach the request interval. posId: " + posId;
                            ReaperLog.debugWithTag(TAG,
                                    "checkDisplayFrequency. checkResult: " + checkResult
                                            + ", displayFrequencyPos: " + displayFrequencyPos
                                            + ", reaperAdvPos: " + adRequestInfo);
                            return checkResult;
                        }
                    }
                }

                // Reaching here means every enabled limit passed.
                ReaperLog.debugWithTag(TAG,
                        "checkDisplayFrequency. fix display frequency, reaperAdvPos: " + adRequestInfo);
            } else {
        	    // 新广告位 display frequency pos为null
                ReaperLog.debugWithTag(TAG,
                        "checkDisplayFrequency. displayFrequencyPos is null, reaperAdvPos: " + adRequestInfo);
            }
            return null;
        } else {
            ReaperLog.debugWithTag(TAG,
                    "checkDisplayFrequency. should not check display frequency, reaperAdvPos: " + adRequestInfo);
            return null;
        }
    }
}
