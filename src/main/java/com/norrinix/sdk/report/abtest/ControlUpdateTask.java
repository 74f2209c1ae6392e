/*
 * Fetches control settings from the "/su/index.php" path under ApiConfig.baseUrl and stores them
 * in the preferences that AbTestManager reads. It builds a GET query from the app key, app
 * version, beta suffix, last control version, package name, SDK level, UTC day number and a
 * network provider flag. On HTTP 200 it stamps lastControlUpdate and parses the body. It saves
 * "cv" as the next control version and copies the "g" values into timerInterval, retryTimes and
 * controlInterval. Failures are logged, and any opened connection is closed in finally.
 */
package com.norrinix.sdk.report.abtest;

import android.content.Context;
import android.os.Build;
import android.text.TextUtils;

import com.norrinix.sdk.report.BaseTask;
import com.norrinix.sdk.report.QHConfig;
import com.norrinix.sdk.report.storage.ApiConfig;
import com.norrinix.sdk.report.storage.CommonUtil;
import com.norrinix.sdk.report.storage.NetworkProvider;

import java.io.InputStream;
import java.net.HttpURLConnection;
import java.util.Locale;

import org.json.JSONObject;

public final class ControlUpdateTask extends BaseTask {
    public final AbTestManager manager;
    /**
     * Used for the version name, beta check and package name; the preferences go through
     * AbTestManager.appContext instead.
     */
    public final Context context;

    public ControlUpdateTask(AbTestManager manager, Context context) {
        super(true);
        this.manager = manager;
        this.context = context;
    }

    @Override
    public final void execute() throws Throwable {
        HttpURLConnection con = null;
        try {
            String av = CommonUtil.getVersionName(context);
            String sv = "0.0";
            String slv = "0.0";
            int dnp = 0;
            // dnp is 1 when the provider is a NetworkProvider or a subclass of it.
            if (QHConfig.getNetworkProvider() instanceof NetworkProvider) {
                dnp = 1;
            }
            // The day number is milliseconds divided by 86,400,000 in long arithmetic; for
            // example, 172,800,000 gives 2.
            String url = String.format(Locale.US,
                    ApiConfig.baseUrl + "/su/index.php?k=%s&av=%s&slv=%s&sv=%s&be=%s&cv=%s&p=%s&os=%d&d=%d&dnp=%d",
                    manager.appKey, av, slv, sv,
                    QHConfig.isBetaVersion(context) ? "_beta" : "",
                    PreferenceHelper.getString(AbTestManager.appContext, manager.appKey, "ab_control_version",
                            "0"),// 0表示首次访问
                    context.getPackageName(), Build.VERSION.SDK_INT,
                    System.currentTimeMillis()/ (1000*60*60*24), // 当前UTC时间的天数
                    dnp);
            ABTestLog.logDebug("url: " + url);
            con = CommonUtil.openConnection(url, "GET", null,
                    "UTF-8");
            int responseCode = con.getResponseCode();
            if (responseCode != 200) {
                ABTestLog.logDebug("responseCode: " + responseCode);
                return;
            }
            // Stamped before the body is read, so a 200 reply with an unusable body still counts
            // as a control update.
            PreferenceHelper.put(AbTestManager.appContext, manager.appKey,
                    "lastControlUpdate", System.currentTimeMillis());
            InputStream is = con.getInputStream();
            if (is == null) return;
            String str = CommonUtil.readStreamToString(is, "UTF-8");
            if (TextUtils.isEmpty(str)) return;
            // These bodies are skipped without being parsed.
            if (str.equalsIgnoreCase("e")) return;
            if (str.equalsIgnoreCase("{}")) return;
            JSONObject data = new JSONObject(str);
            if (!data.has("d")) return;
            JSONObject content = data.optJSONObject("d");
            if (null != content) {
                // "cv" is saved even when the "c" section is missing.
                if (content.has("cv"))
                    PreferenceHelper.put(AbTestManager.appContext, manager.appKey,
                            "ab_control_version",
                            content.optString("cv", "0"));
            }
            if (null != content) {
                if (!content.has("c")) return;
                JSONObject control = content.optJSONObject("c");
                if (null == control || !control.has("g")) return;
                JSONObject g = control.optJSONObject("g");
                // timerInterval feeds isUpdateDue in minutes; the defaults 120, 3 and 24 apply
                // when a key is missing.
                long timerInterval = g.optInt("ab_tui", 120);
                long retryTimes = g.optInt("ab_tmr", 3);
                long controlInterval = g.optInt("t", 24);
                PreferenceHelper.put(AbTestManager.appContext, manager.appKey,
                        "controlInterval", controlInterval);
                PreferenceHelper.put(AbTestManager.appContext, manager.appKey,
                        "timerInterval", timerInterval);
                PreferenceHelper.put(AbTestManager.appContext, manager.appKey,
                        "retryTimes", retryTimes);
            }
        } catch (Throwable e) {
            ABTestLog.logException("updateControl", e);
        } finally {
            if (con != null) {
                try {
                    // Closing the stream may throw on a failed connection; that is ignored so
                    // disconnect still runs.
                    con.getInputStream().close();
                } catch (Throwable ignored) {
                }
                con.disconnect();
            }
        }
    }
}
