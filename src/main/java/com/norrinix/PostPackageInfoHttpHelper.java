/*
 * Reports which packages from a stored package-to-id mapping are installed on the device, on a
 * daily cycle. The mapping is loaded from SettingsStore under pkg_map when the shared instance is
 * built, and setPkgMap can replace it. checkAndPost schedules a runnable on DelayedTaskRunner,
 * with a first delay chosen from the last recorded success time. The runnable waits while the ad
 * request cache holds entries. Otherwise it sends the comma-joined ids through AdEventBus, saves
 * the time and reschedules itself one day later.
 */
package com.norrinix;

import android.content.Context;
import android.text.TextUtils;

import com.norrinix.common.Device;
import com.norrinix.loader.ReaperCustomController;
import com.norrinix.thirdparty.fastjson.JSON;

import java.util.Map;

public class PostPackageInfoHttpHelper {
    public static final String TAG = "PostPackageInfoHttpHelper";
    /**
     * 24 * 60 * 60 * 1000 = 86,400,000, which fits in int before it is widened to long.
     */
    public static final long ONE_DAY_MILLIS = 24 * 60 * 60 * 1000;
    public static final long ONE_MINUTE_MILLIS = 60 * 1000;
    public static PostPackageInfoHttpHelper instance = null;

    public Context context;
    public PkgMapping pkgMap = null;

    /**
     * An empty stored string or the text null leaves pkgMap null, and getInstalledAppInfo then
     * returns an empty string.
     */
    public PostPackageInfoHttpHelper(Context context) {
        this.context = context;
        String pkgMapStr = SettingsStore.getString(context, "pkg_map", "");
        if (!TextUtils.isEmpty(pkgMapStr) && !"null".equalsIgnoreCase(pkgMapStr)) {
            pkgMap = PkgMapping.fromJson(JSON.parseArray(pkgMapStr));
        }
        ReaperLog.debugWithTag(TAG, "init. mPkgMap: " + pkgMap
                + ", pkgMapStr: " + pkgMapStr);
    }

    /**
     * Only the context from the first call is kept; contexts passed to later calls are ignored.
     */
    public static PostPackageInfoHttpHelper getInstance(Context context) {
        if (instance == null) {
            instance = new PostPackageInfoHttpHelper(context);
        }
        return instance;
    }

    public void setPkgMap(PkgMapping pkgMap) {
        this.pkgMap = pkgMap;
    }

    public void checkAndPost() {
        final Runnable runnable = new Runnable() {
            @Override
            public void run() {
                // Posts only when the ad request cache is empty; otherwise it reschedules itself
                // one minute later, so the report waits until pending requests clear.
                if (AdRequestCacheManager.getInstance().isEmpty()) {
                    ReaperLog.debugWithTag(TAG, "checkAndPost#Runnable start post");
                    String installedPkgList = getInstalledAppInfo(context);
                    if (!TextUtils.isEmpty(installedPkgList)) {
                        InstalledPkgIdEvent installedPkgIdEvent = new InstalledPkgIdEvent();
                        installedPkgIdEvent.installedPkgIds = installedPkgList;
                        AdEventBus.getInstance().trackInstalledPkgIdList(context, installedPkgIdEvent);
                    }

                    // The success time is saved even when no listed package was found, so an empty
                    // result still counts as today's report.
                    long currentTimeMillis = System.currentTimeMillis();
                    SettingsStore.putLong(context, "report_install_list_success_time", currentTimeMillis);
                    // Asks the runner to drop earlier scheduled copies of this runnable before the
                    // next daily post.
                    DelayedTaskRunner.removeCallbacks(this);
                    DelayedTaskRunner.postDelayed(this, ONE_DAY_MILLIS);
                }else {
                    DelayedTaskRunner.postDelayed(this, ONE_MINUTE_MILLIS);
                    ReaperLog.debugWithTag(TAG, "checkAndPost request cache is not idle. delay one minute retry");
                }
            }
        };

        long reportSuccessTime = getReportSuccessTime();
        long currentTimeMillis = System.currentTimeMillis();
        long reportSuccessDays = DateUtils.millisToDays(reportSuccessTime);
        long currentDays = DateUtils.millisToDays(currentTimeMillis);
        ReaperLog.debugWithTag(TAG, "checkAndPost reportSuccessDays: " + reportSuccessDays
                + ", currentDays: " + currentDays
                + ", reportSuccessTime: " + reportSuccessTime
                + ", currentTimeMillis: " + currentTimeMillis);

        // Day 0 covers the default stored time of 0, when no report has been recorded; the first
        // attempt then starts after one minute.
        if (reportSuccessDays == 0) {
            DelayedTaskRunner.postDelayed(runnable, ONE_MINUTE_MILLIS);
            ReaperLog.debugWithTag(TAG, "checkAndPost delay one minute retry");
        } else {
            // Same day as the last success: wait until a full day has passed since it. Example:
            // success at 10:00, now 15:00 gives 86,400,000 − 5 hours = 68,400,000 ms, which is 19
            // hours.
            if (Math.abs(currentDays - reportSuccessDays) == 0) {
                long delayMillis = ONE_DAY_MILLIS;
                // 防止用户修改系统时间，导致本次上报成功时间大于当前时间，延时 1 天后上报
                if (currentTimeMillis > reportSuccessTime) {
                    delayMillis = reportSuccessTime + ONE_DAY_MILLIS - currentTimeMillis;
                }
                DelayedTaskRunner.postDelayed(runnable, delayMillis);
                ReaperLog.debugWithTag(TAG, "checkAndPost delayMillis: " + delayMillis);
            } else {
                // A different day, whether earlier or later since Math.abs ignores direction,
                // means today has no report yet, so it starts after one minute.
                DelayedTaskRunner.postDelayed(runnable, ONE_MINUTE_MILLIS);
                ReaperLog.debugWithTag(TAG, "checkAndPost delay one minute retry");
            }
        }
    }

    private long getReportSuccessTime() {
        return SettingsStore.getLong(context, "report_install_list_success_time", 0L);
    }

    private String getInstalledAppInfo(Context context) {
        StringBuffer installedPkgList = new StringBuffer();
        // Nothing is collected unless a mapping exists and
        // ReaperCustomController.isCanUseAppList() allows it; the empty result makes the runnable
        // skip the event.
        if (null != pkgMap && ReaperCustomController.isCanUseAppList()) {
            Map<String, Integer> pkgIdMap = pkgMap.getPkgIdMap();
            for (Map.Entry<String, Integer> entry : pkgIdMap.entrySet()) {
                // Only packages that Device reports as installed add their mapped id, with commas
                // between ids; for example, ids 3 and 7 give "3,7".
                if (Device.getInstalledPackageInfo(context, entry.getKey()) != null) {
                    if (installedPkgList.length() > 0) {
                        installedPkgList.append(",");
                    }
                    installedPkgList.append(entry.getValue());
                }
            }
        }
        String res = installedPkgList.toString();
        ReaperLog.debugWithTag(TAG, "getInstalledAppInfo. installedPkgList: " + res);
        return res;
    }
}
