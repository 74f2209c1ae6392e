/*
 * Maps package names to display app names for getAppName lookups. getInstance creates one shared
 * instance on first use, and its constructor seeds built-in pairs. init then merges a JSON array
 * stored under "pkg_name", and update merges any other array it is given. init must run before
 * stored names can be found. Later entries replace earlier ones for the same package.
 */
package com.norrinix;

import android.content.Context;
import android.text.TextUtils;

import com.norrinix.thirdparty.fastjson.JSON;
import com.norrinix.thirdparty.fastjson.JSONArray;
import com.norrinix.thirdparty.fastjson.JSONObject;

import java.util.LinkedHashMap;
import java.util.Map;

/**
 * Used to manage pkg name and app name.
 */
public class PkgNameManager {
    public static final String TAG = "ReaperPkgNameManager";

    public static final String PKG_KEY = "pkg";
    public static final String APP_NAME_KEY = "app_name";

    public static PkgNameManager instance;
    /**
     * The LinkedHashMap keeps the order in which entries are added; replacing a key keeps its
     * first position.
     */
    public Map<String, String> appNames;

    public PkgNameManager() {
        // These built-in pairs can be replaced by stored or updated entries for the same package.
        appNames = new LinkedHashMap<>();
        appNames.put("com.eg.android.AlipayGphone", "支付宝");
        appNames.put("ctrip.android.view", "携程旅行");
        appNames.put("com.sankuai.meituan", "美团");
        appNames.put("com.sankuai.meituan.takeoutnew", "美团外卖");
        appNames.put("com.smile.gifmaker", "快手");
        appNames.put("com.kuaishou.nebula", "快手极速版");
        appNames.put("com.ss.android.ugc.live", "抖音火山版 ");
        appNames.put("com.ss.android.ugc.aweme.lite", "抖音极速版");
        appNames.put("com.ss.android.ugc.aweme", "抖音");
        appNames.put("com.xunmeng.pinduoduo", "拼多多");
        appNames.put("com.taobao.litetao", "淘宝特价版");
        appNames.put("com.taobao.taobao", "淘宝");
        appNames.put("com.jd.jdlite", "京东特价版");
        appNames.put("com.jingdong.app.mall", "京东");
        appNames.put("com.achievo.vipshop", "唯品会");
        appNames.put("com.baidu.searchbox", "百度");
        appNames.put("com.baidu.searchbox.lite", "百度极速版");
    }

    public static PkgNameManager getInstance() {
        if (instance == null) {
            instance = new PkgNameManager();
        }
        return instance;
    }

    public void update(JSONArray jsonArray) {
        // A null array leaves the map unchanged.
        if (jsonArray == null) {
            ReaperLog.debugWithTag(TAG, "update jsonArray is null");
            return;
        }
        ReaperLog.debugWithTag(TAG, "update jsonArray: " + jsonArray.toJSONString());
        for (int index = 0; index < jsonArray.size(); ++index) {
            JSONObject jsonObject = jsonArray.getJSONObject(index);
            // Each element supplies "pkg" and "app_name"; when a package appears twice, the later
            // element wins.
            appNames.put(jsonObject.getString(PKG_KEY), jsonObject.getString(APP_NAME_KEY));
        }
    }

    public void init(Context context) {
        String pkgNameStr = SettingsStore.getString(context, "pkg_name", "");
        ReaperLog.debugWithTag(TAG, "init pkgNameStr: " + pkgNameStr);
        // An empty value or the literal "null" means nothing was stored, so nothing is parsed.
        if (TextUtils.isEmpty(pkgNameStr) || "null".equalsIgnoreCase(pkgNameStr)) {
            return;
        }
        // A parse that yields null is only logged by update.
        update(JSON.parseArray(pkgNameStr));
    }

    public String getAppName(String packageName) {
        // Unknown packages return null, so callers must handle a missing name.
        String appName = appNames.get(packageName);
        ReaperLog.debugWithTag(TAG,
                "getAppName packageName: " + packageName + ", appName: " + appName);
        return appName;
    }
}
