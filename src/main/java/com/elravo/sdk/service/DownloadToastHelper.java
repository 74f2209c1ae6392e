/*
 * Shows a centered toast for download ads, limited by per-slot config and a global minimum
 * interval. showToastForAd filters adapters and passes the slot key to showToastForSlot.
 * showToastForSlot reads the slot's mode and checks the time since the last toast stored in
 * CounterStore. It then schedules the toast 600 ms later and records the current time at once.
 */
package com.elravo.sdk.service;

import android.content.Context;
import android.graphics.Color;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;
import android.widget.Toast;

import com.elravo.baseutil.StringUtil;
import com.elravo.baseutil.ThreadUtil;
import com.elravo.sdk.business.adn.adapter.AdnAdapter;
import com.elravo.sdk.util.CounterStore;
import com.elravo.sdk.util.ResourceUtil;

public class DownloadToastHelper {

  public static void showToastForAd(AdnAdapter adapter) {
    // ADN id 1 is excluded along with non-download ads; a null adapter does nothing.
    if (adapter != null && adapter.getAdnInfo().getAdnId() != 1 && adapter.isDownloadAd()) {
      showToastForSlot(adapter.getAdnInfo().getSlotKey());
    }
  }

  public static void showToastForSlot(String slotKey) {
    // A value of 0 or less disables the toast; 1 selects Toast.LENGTH_SHORT and any other positive
    // value selects LENGTH_LONG.
    final int mode = getToastCount(slotKey);
    if (mode <= 0) {
      return;
    }

    if (!isToastIntervalPassed()) {
      return;
    }

    // Configuring an empty text turns the toast off even when the slot mode allows it.
    final String toastText = AdContextHolder.getAdContext().getConfigManager().getString(
        "noah_dl_toasttext", "\u4e0b\u8f7dAPP\u65f6,\u53ef\u5728\u7cfb\u7edf\u901a\u77e5\u680f\u4e2d\u7ba1\u7406\u4e0b\u8f7d\u8fdb\u5ea6");
    if (StringUtil.isEmpty(toastText)) {
      return;
    }

    ThreadUtil.postDelayed(2, new Runnable() {
      @Override
      public void run() {
        // The view is built inside the delayed task on the application context, using a layout and
        // view looked up by resource name.
        Context context = AdContextHolder.getApplicationContext();
        View toastView = LayoutInflater
            .from(context)
            .inflate(ResourceUtil.getLayoutId("noah_sdk_notice_toast_layout"), null);
        TextView toastTextView = toastView.findViewById(ResourceUtil.getViewId("noah_sdk_toast_tv"));
        toastTextView.setText(toastText);
        toastTextView.setTextColor(Color.WHITE);
        toastTextView.setBackground(ResourceUtil.getDrawable("noah_sdk_toast_shape"));
        Toast toast = new Toast(context);
        toast.setView(toastView);
        toast.setGravity(Gravity.CENTER, 0, 0);
        toast.setDuration(mode == 1 ? Toast.LENGTH_SHORT : Toast.LENGTH_LONG);
        toast.show();
      }
    }, 600L);

    // The time is saved when the toast is scheduled, not when it appears, so the interval counts
    // from this call.
    recordToastShown();
  }

  public static int getToastCount(String slotKey) {
    int toastCount;
    //0:不显示, 1:短时显示, 其他:长时显示
    toastCount = AdContextHolder.getAdContext().getConfigManager().getSlotInt(slotKey, "noah_dl_toast", 0);
    return toastCount;
  }

  public static boolean isToastIntervalPassed() {
    long now = System.currentTimeMillis();
    //默认是10秒
    long interval = AdContextHolder.getAdContext().getConfigManager().getLong("noah_dl_toastinterval", 10L) * 1000L;
    long lastShown = getLastToastTime();
    return (now - lastShown) > interval;
  }

  public static void recordToastShown() {
    CounterStore.getInstance().saveLastToastTime();
  }

  public static long getLastToastTime() {
    return CounterStore.getInstance().getLastToastTime();
  }
}
