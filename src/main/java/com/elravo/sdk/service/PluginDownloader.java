/*
 * Downloads and installs plugins through the plugin class loader, at most once per configured
 * interval. scheduleDelayedDownload waits 10 seconds and calls downloadInBackground, which runs
 * the synchronized downloadPlugins on a worker thread. That method checks dynamic support, the
 * plugin_open switch, the network type and the elapsed time saved in shared preferences. It then
 * merges remote and asset configs into one array and issues a DownloadPluginRequest for each
 * allowed plugin. The run time is saved after the loop hands every request to the loader.
 */
package com.elravo.sdk.service;

import android.app.Application;
import android.content.Context;
import android.content.SharedPreferences;

import com.elravo.api.DownloadPluginRequest;
import com.elravo.baseutil.StringUtil;
import com.elravo.baseutil.SdkLog;
import com.elravo.baseutil.ThreadUtil;
import com.elravo.external.newsharedpreferences.SharedPreferencesUtils;
import com.elravo.sdk.business.engine.AdEngine;
import com.elravo.sdk.common.net.request.RequestBuilder2;
import com.elravo.sdk.stats.wa.DownloadStats;
import com.elravo.sdk.util.IoUtil;
import com.elravo.sdk.util.NetworkUtil;
import com.elravo.sdk.util.SdkConstants;

import java.io.IOException;
import java.io.InputStream;
import java.util.Arrays;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class PluginDownloader {

  /**
   * The instance is created by the holder class on first use.
   */
  public static PluginDownloader getInstance() {
    return PluginDownloader.InstanceHolder.instance;
  }

  private static final String TAG = "sdk-dynamic-download";
  private static final String LAST_DOWNLOAD_TIME_KEY = "noah_sdk_plugin_download_last_time";
  private static final String SP_DWONLOADER_NAME = "noah_sdk_plugin_downloader";

  /**
   * Synchronized, so concurrent calls from downloadInBackground run one after another.
   */
  private synchronized void downloadPlugins() {

    if (!AdEngine.getPluginClassLoader().supportDynamic()) {
      SdkLog.log("Noah-Plugin", "downloader find no support dynamic");
      return;
    }

    boolean isDynamicClosed = AdContextHolder.getAdContext().getConfigManager().getInt("plugin_open", 1) == 0;
    // The loader is told the switch state before any return, so it learns of both opening and
    // closing.
    AdEngine.getPluginClassLoader().onClose(AdContextHolder.getApplicationContext(), isDynamicClosed);
    if (isDynamicClosed) {
      SdkLog.log("Noah-Plugin", "downloader find dynamic close");
      return;
    }

    // plugin_download_net set to 1, the default, accepts any connection; any other value requires
    // Wi-Fi.
    boolean isNetworkConfigOk = AdContextHolder.getAdContext().getConfigManager().getInt("plugin_download_net", 1) != 1
            ? NetworkUtil.isWifi()
            : NetworkUtil.isNetworkConnected();
    if (!isNetworkConfigOk) {
      SdkLog.log("Noah-Plugin", "downloader find no support net config");
      return;
    }

    int intervalMinutes = AdContextHolder.getAdContext().getConfigManager().getInt("plugin_download_val", 3);
    Application application = AdEngine.getApplication();
    long lastDownloadTime = getLastDownloadTime(application);
    long currentTime = System.currentTimeMillis();
    // The default of 3 minutes is 180000 ms. A first run reads -1 as the last time, so the
    // interval has already passed.
    if (currentTime - lastDownloadTime > intervalMinutes * 60 * 1000L) {
      JSONArray aryConfigs = new JSONArray();

      //从服务器配置里面读取
      String mdaConfigString = AdContextHolder.getAdContext().getConfigManager().getString("plugin_remote_mda", "");
      // The default empty string fails to parse and is caught, leaving only the asset configs.
      try {
        JSONObject remoteMdaConfig = new JSONObject(mdaConfigString);
        JSONArray mdaConfig = remoteMdaConfig.optJSONArray(SdkConstants.getPluginConfigKey());
        if (mdaConfig != null) {
          for (int i = 0; i < mdaConfig.length(); ++i) {
            JSONObject item = mdaConfig.optJSONObject(i);
            // Remote entries are flagged isUpdate 1, which later becomes needUpdateConfig true;
            // asset entries lack the flag and get false.
            item.put("isUpdate", 1);//添加更新参数
            aryConfigs.put(item);
          }
        }
      } catch (JSONException e) {
        e.printStackTrace();
      }

      //从本地配置文件读取
      String splitConfigStr = "";
      try {
        // Asset entries are appended after the remote ones, so a plugin named in both gets one
        // request per entry.
        InputStream inputStream = IoUtil.createInputStreamFromAssets(application, "noah-plugin/noah-splits-config");
        splitConfigStr = IoUtil.readInputStreamContent(inputStream);
      } catch (IOException e) {
        e.printStackTrace();
      }
      if (StringUtil.isNotEmpty(splitConfigStr)) {
        try {
          JSONArray splitConfigs = new JSONArray(splitConfigStr);
          for (int i = 0; i < splitConfigs.length(); ++i) {
            aryConfigs.put(splitConfigs.optJSONObject(i));
          }
        } catch (JSONException e) {
          e.printStackTrace();
        }
      }

      // Returns without saving the time, so the next call retries at once instead of waiting out
      // the interval.
      if (aryConfigs.length() <= 0) {
        SdkLog.log("Noah-Plugin", "downloader find parse download config error");
        return;
      }

      for (int i = 0; i < aryConfigs.length(); ++i) {
        JSONObject object = aryConfigs.optJSONObject(i);
        if (object == null) {
          continue;
        }

        String pluginName = object.optString("plugin_name");
        if (!isDownloadAllowed(pluginName)) {
          continue;
        }

        String downloadUrl = object.optString("url");
        final String md5 = object.optString("md5");
        final String finalPluginName = object.optString("plugin_name");
        DownloadPluginRequest request = new DownloadPluginRequest();
        request.context = application;
        request.downloadUrl = downloadUrl;
        request.pluginMd5 = md5;
        request.pluginName = finalPluginName;
        request.cleanPaths = object.optString("clean_paths");
        // optInt returns -1 when the key is absent, so entries without the flag are not updates.
        boolean isUpdateDownload = object.optInt("isUpdate", -1) == 1 ? true : false;
        request.needUpdateConfig = isUpdateDownload;

        //通过主端的网络库代理插件下载请求
        if (AdContextHolder.getAdContext().getConfigManager().getInt("plugin_download_delegate", 0) == 1
                || AdEngine.getAdSdkConfig().useDelegateDownLoadPlugin()) {
          // Either the remote switch or the SDK config routes the download through the host HTTP
          // connector, with 30-second connect and read timeouts.
          RequestBuilder2.Builder builder = RequestBuilder2.newBuilder();
          builder.get();
          builder.url(downloadUrl);
          builder.connectTimeout(30 * 1000L);
          builder.readTimeout(30 * 1000L);
          request.delegateRequest = builder.build();
          request.delegateConnect = AdEngine.getAdSdkConfig().getHttpConnector();
        }

        // Reports the outcome to DownloadStats with the plugin's name and md5, and logs either
        // success or the error message.
        request.sdkCallBack = new DownloadPluginRequest.ISdkCallBack() {
          @Override
          public void onStatDownload(boolean success, int errorCode, String errorMsg) {
            DownloadStats.statPluginDownload(finalPluginName, errorCode, errorMsg, md5);
            SdkLog.log("Noah-Plugin", "downloader finish download and install plugin: "
                    + finalPluginName + (success ? " success" : " error: " + errorMsg));
          }
        };
        SdkLog.log("Noah-Plugin", "downloader start download and install plugin: " + finalPluginName);
        AdEngine.getPluginClassLoader().downloadInstallPlugin(application, request);
      }
      // Saved even when every entry was skipped.
      saveLastDownloadTime(application);
    } else {
      SdkLog.log("Noah-Plugin", "downloader find no support time interval");
    }
  }

  /**
   * Rejects empty names and names in the comma-separated forbidden list from the SDK config; with
   * "a,b", plugin "b" is refused and "c" is allowed.
   */
  private boolean isDownloadAllowed(String pluginName) {
    if (StringUtil.isEmpty(pluginName)) {
      return false;
    }

    String forbidenPlugins = AdEngine.getAdSdkConfig().getForbidenDownloadPluginNames();
    if (StringUtil.isNotEmpty(pluginName)) {
      List<String> list = Arrays.asList(StringUtil.split(forbidenPlugins, ","));
      if (!list.isEmpty()) {
        return !list.contains(pluginName);
      }
    }

    return true;
  }

  public void scheduleDelayedDownload() {
    ThreadUtil.postDelayed(3, new Runnable() {
      @Override
      public void run() {
        downloadInBackground();
      }
    }, 10 * 1000L);
  }

  public void downloadInBackground() {
    ThreadUtil.execute(new Runnable() {
      @Override
      public void run() {
        downloadPlugins();
      }
    });
  }

  private void saveLastDownloadTime(Context context) {
    // Both time methods use the same preferences file and key, holding wall-clock milliseconds.
    SharedPreferences sharedPreferences = SharedPreferencesUtils.getSharedPreferences(context, SP_DWONLOADER_NAME);
    SharedPreferences.Editor editor = sharedPreferences.edit();
    editor.putLong(LAST_DOWNLOAD_TIME_KEY, System.currentTimeMillis());
    editor.apply();
  }

  private long getLastDownloadTime(Context context) {
    SharedPreferences sharedPreferences = SharedPreferencesUtils.getSharedPreferences(context, SP_DWONLOADER_NAME);
    return sharedPreferences.getLong(LAST_DOWNLOAD_TIME_KEY, -1);
  }

  private PluginDownloader() {
  }

  static class InstanceHolder {
    static PluginDownloader instance = new PluginDownloader();
  }

}
