/*
 * Decides native video autoplay per slot from the nativevideo_autoplay JSON config, and counts
 * non-Wi-Fi plays per slot per day in CounterStore. Counter keys combine a prefix, the slot key
 * and a yyyyMMdd date, so each day reads a fresh key. Thirty seconds after the class loads, a task
 * passes the prefix and today's date key to CounterStore.removeExpiredCounts.
 * matchesAutoPlayCondition compares today's count with autoplay_threshold.
 */
package com.elravo.sdk.service;

import com.elravo.baseutil.StringUtil;
import com.elravo.baseutil.ThreadUtil;
import com.elravo.logger.util.RunLog;
import com.elravo.sdk.business.config.server.SlotConfig;
import com.elravo.sdk.util.CounterStore;
import com.elravo.sdk.util.NetworkUtil;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

import org.json.JSONException;
import org.json.JSONObject;

public class VideoPlayCounter {
  private static final String TAG = "sdk-vp";
  private static final String VIDEO_PLAY_COUNT_PREFIX = "noah_sdk_vp_";
  
  /**
   * Uses the device default locale; a formatting error yields "unknown" as the key.
   */
  private static final SimpleDateFormat dateFormat = new SimpleDateFormat("yyyyMMdd", Locale.getDefault());

  static {
    ThreadUtil.postDelayed(0, new Runnable() {
      @Override
      public void run() {
        resetVideoPlayCounts();
      }
    }, 30 * 1000L);
  }

  /**
   * 该广告源是否开启视频自动播放
   */
  public static boolean isAutoPlayEnabled(SlotConfig slotConfig) {
    try {
      String config = AdContextHolder.getAdContext().getConfigManager().getSlotString(
          slotConfig.getSlotKey(), "nativevideo_autoplay", "");
      if (StringUtil.isEmpty(config)) {
        return false;
      }
      
      JSONObject jsonObject = new JSONObject(config);
      // The config maps ADN ids, as strings, to flags: {"7":1} enables ADN 7, while a missing id
      // or any other value disables it.
      int value = jsonObject.optInt(String.valueOf(slotConfig.getAdnId()), -1);

      return value == 1;
    } catch (JSONException e) {
      e.printStackTrace();
    }
    return false;
  }

  public static boolean matchesAutoPlayCondition(SlotConfig slotConfig) {
    String slotKey = slotConfig.getSlotKey();
    try {
      String config = AdContextHolder.getAdContext().getConfigManager().getSlotString(slotKey, "nativevideo_autoplay", "");
      JSONObject jsonObject = new JSONObject(config);
      // A missing threshold reads -1, so any count passes. With a threshold of 3, a count of 3
      // passes and 2 does not. An empty config throws JSONException and the method returns false.
      long limitCount = jsonObject.optInt("autoplay_threshold", -1);
      long playCount = getVideoPlayCount(slotKey);
      RunLog.i(TAG, slotKey + "matchAutoPlayCondition: playCount = " + playCount + " limitCount = " + limitCount);
      return playCount >= limitCount;
    } catch (JSONException e) {
      e.printStackTrace();
    }
    return false;
  }

  private static boolean hasAutoPlayConfig(String slotKey) {
    try {
      String config = AdContextHolder.getAdContext().getConfigManager().getSlotString(slotKey, "nativevideo_autoplay", "");
      if (StringUtil.isEmpty(config)) {
        return false;
      }
      JSONObject jsonObject = new JSONObject(config);
      // An empty object {} counts as having no config.
      return jsonObject.length() > 0;
    } catch (JSONException e) {
      e.printStackTrace();
    }
    return false;
  }

  /**
   * 增加播放计数 - 只有网络不为 wifi 的情况下，进行计数
   */
  public static void increaseVideoPlayCount(String slotKey) {
    if (!hasAutoPlayConfig(slotKey)) {
      return;
    }

    // Plays on Wi-Fi are not counted.
    if (NetworkUtil.isWifi()) {
      return;
    }

    // Must build the same key as getVideoPlayCount, or reads would miss the increments.
    String key = VIDEO_PLAY_COUNT_PREFIX + slotKey + "_" + getDateKey();
    CounterStore.getInstance().increaseCount(key);
    RunLog.i(TAG, slotKey + " increaseVideoPlayCount");
  }

  public static long getVideoPlayCount(String slotKey) {
    String key = VIDEO_PLAY_COUNT_PREFIX + slotKey + "_" + getDateKey();
    return CounterStore.getInstance().getCount(key);
  }

  private static String getDateKey() {
    try {
      Date date = new Date();
      return dateFormat.format(date);
    } catch (Exception e) {
      // If formatting fails, counting continues under one shared key.
      return "unknown";
    }
  }

  private static void resetVideoPlayCounts() {
    String currentDateKey = getDateKey();
    CounterStore.getInstance().removeExpiredCounts(VIDEO_PLAY_COUNT_PREFIX, currentDateKey);
  }
}
