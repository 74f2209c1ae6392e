/*
 * Stand-in for the app's ad server (the lanmevik media server that PandaServerUtil calls): the app's
 * ad config by ad app id (platform, its channels and positions), its enabled/deleted status, and the
 * reqType posts to media/common (block list, own splash and interstitial images, own banners, click
 * and SDK-use counts). Answers are built per request from stubs/backend-data/media.json and the
 * counts kept in BackendState; they are sent in the ad server's own shapes, not the app's envelope.
 */
package standin.backend;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import standin.backend.StandInBackend.Raw;
import standin.backend.StandInBackend.Request;

final class MediaRoutes {

    /** The status reply's success code, as PandaMediaManager.loadStatus checks it. */
    static final int STATUS_OK = 1000;
    static final int UNKNOWN_APP = 404;
    /** The provider whose positions the app loads through WindMill (PandaConvertUtil.PROVIDER_SIGMOB). */
    static final String PROVIDER = "sigMob";

    private MediaRoutes() {
    }

    static void register(BackendState st) {
        // PandaServerUtil.getAppInfo: YTAdRespData {code, msg, data: [platform with channels and positions]}.
        StandInBackend.route("media/app/info", req -> {
            JsonObject app = st.mediaApp(query(req, "appId"));
            Map<String, Object> out = new LinkedHashMap<>();
            if (app == null) {
                out.put("code", UNKNOWN_APP);
                out.put("msg", "unknown appId");
                out.put("data", new ArrayList<>());
                return new Raw(out);
            }
            Map<String, Object> platform = new LinkedHashMap<>();
            platform.put("appId", BackendData.str(app, "sigMobAppId", ""));
            platform.put("appKey", BackendData.str(app, "appKey", ""));
            platform.put("os", "android");
            platform.put("provider", PROVIDER);
            platform.put("storeUrl", BackendData.str(app, "storeUrl", ""));
            platform.put("appList", BackendData.str(app, "appList", "0"));
            platform.put("preInit", BackendData.str(app, "preInit", "0"));
            platform.put("channels", app.get("channels"));
            platform.put("position", app.get("positions"));
            List<Object> data = new ArrayList<>();
            data.add(platform);
            out.put("code", STATUS_OK);
            out.put("msg", "success");
            out.put("data", data);
            return new Raw(out);
        });

        // PandaServerUtil.getAppStatus: YTAdStatusModel {code 1000, data {appKey, status, delete}}.
        StandInBackend.route("media/app/status", req -> {
            JsonObject app = st.mediaApp(query(req, "appId"));
            Map<String, Object> out = new LinkedHashMap<>();
            if (app == null) {
                out.put("code", UNKNOWN_APP);
                out.put("msg", "unknown appId");
                out.put("data", null);
                return new Raw(out);
            }
            Map<String, Object> data = new LinkedHashMap<>();
            data.put("appKey", BackendData.str(app, "appKey", ""));
            data.put("status", BackendData.str(app, "status", "1"));
            data.put("delete", BackendData.str(app, "delete", "0"));
            out.put("code", STATUS_OK);
            out.put("msg", "success");
            out.put("data", data);
            return new Raw(out);
        });

        // Every PandaServerUtil post: one signed model whose reqType names the request.
        StandInBackend.route("media/common", req -> {
            String type = req.str("reqType");
            JsonObject datas = req.body.has("datas") && req.body.get("datas").isJsonObject()
                    ? req.body.getAsJsonObject("datas") : new JsonObject();
            JsonObject media = st.data.media;
            Object results;
            if ("CommonBlockList".equals(type)) {
                String loginId = BackendData.str(datas, "loginId", "");
                Map<String, Object> r = new LinkedHashMap<>();
                r.put("respCode", contains(media.getAsJsonArray("blockedLoginIds"), loginId) ? 1 : 0);
                results = r;
            } else if ("CommonStartup".equals(type) || "CommonTableScreenAd".equals(type)) {
                JsonObject s = media.getAsJsonObject("startup");
                if (s == null || BackendData.str(s, "imgUrl", "").isEmpty()) {
                    return envelope(false, 1, "no image", null);
                }
                Map<String, Object> r = new LinkedHashMap<>();
                if ("CommonStartup".equals(type)) {
                    r.put("startAdId", s.get("startAdId").getAsInt());
                }
                r.put("displaySeconds", s.get("displaySeconds").getAsInt());
                r.put("clickUrl", BackendData.str(s, "clickUrl", ""));
                r.put("imgUrl", BackendData.str(s, "imgUrl", ""));
                results = r;
            } else if ("MarketingBannerAd".equals(type)) {
                JsonObject byCode = media.getAsJsonObject("bannerAds");
                String code = BackendData.str(datas, "showCode", "");
                Map<String, Object> r = new LinkedHashMap<>();
                r.put("bannerAds", byCode != null && byCode.has(code) ? byCode.get(code) : new JsonArray());
                results = r;
            } else if ("CommonStartupClick".equals(type) || "MarketingBannerAdClick".equals(type)
                    || "CommonSdkCount".equals(type)) {
                String key = type + ":" + (datas.has("startAdId") ? BackendData.str(datas, "startAdId")
                        : datas.has("bannerId") ? BackendData.str(datas, "bannerId") : BackendData.str(datas, "adFrom", ""));
                results = st.countMedia(key);
            } else {
                return envelope(false, 400, "unknown reqType: " + type, null);
            }
            return envelope(true, 0, "success", results);
        });
    }

    /** The reply shape of the reqType posts (YTJsonBaseModel and its kin). */
    private static Raw envelope(boolean success, int msgCode, String msg, Object results) {
        Map<String, Object> out = new LinkedHashMap<>();
        out.put("success", success);
        out.put("msgCode", msgCode);
        out.put("msg", msg);
        out.put("results", results);
        out.put("timestamp", System.currentTimeMillis());
        return new Raw(out);
    }

    private static boolean contains(JsonArray a, String value) {
        if (a == null || value == null || value.isEmpty()) {
            return false;
        }
        for (JsonElement e : a) {
            if (value.equals(e.getAsString())) {
                return true;
            }
        }
        return false;
    }

    /** A query parameter of the request URL, decoded; empty when absent. */
    static String query(Request req, String name) {
        String q = req.exchange.getRequestURI().getRawQuery();
        if (q == null) {
            return "";
        }
        for (String pair : q.split("&")) {
            int eq = pair.indexOf('=');
            String k = eq < 0 ? pair : pair.substring(0, eq);
            if (k.equals(name)) {
                return eq < 0 ? "" : URLDecoder.decode(pair.substring(eq + 1), StandardCharsets.UTF_8);
            }
        }
        return "";
    }
}
