/*
 * Stand-in for the app's server: the calls made at start and by the home, hall and mine tabs
 * before anyone logs in — signing seed, server time, dictionaries, ad slots, server menus,
 * notices/banners by channel, agreements and menu-click reports. Answers are built from
 * BackendData and BackendState per request.
 */
package standin.backend;

import com.google.gson.JsonObject;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import standin.backend.StandInBackend.ApiError;
import standin.backend.StandInBackend.Request;

final class PublishRoutes {

    /** Information lists are paged ten to a page unless the request asks for another size. */
    static final int PAGE_SIZE = 10;

    private PublishRoutes() {
    }

    static void register(BackendState st) {
        // UserApiService.getAuthCode: the seed table the app signs requests with (DigitExecute.setSeed).
        StandInBackend.route("api/appClient/noAuth/auth/v1/getAuthCode", req -> st.seedTable());

        // UserApiService.getServiceTime: the server clock in epoch millis (StampExecute.setStamp parses it).
        StandInBackend.route("api/appClient/noAuth/auth/v1/getSystemTime",
                req -> String.valueOf(System.currentTimeMillis()));

        // CustomBusApiService.getDictionary / getDictionary2: the entries of one dictionary type.
        StandInBackend.route("api/appClient/noAuth/other/v1/getDictionary", req -> {
            String type = req.soleString("type", "dictType", "dictionaryType", "code", "dictCode", "typeCode");
            if (type == null || type.isEmpty()) {
                throw new ApiError(StandInBackend.BAD_REQUEST, "缺少字典类型");
            }
            List<Map<String, Object>> out = new ArrayList<>();
            for (JsonObject e : st.data.dictionary(type)) {
                Map<String, Object> m = new LinkedHashMap<>();
                m.put("key", BackendData.str(e, "key", ""));
                m.put("value", BackendData.str(e, "value", ""));
                m.put("status", BackendData.str(e, "status", "1"));
                m.put("remark", absoluteFile(st.dictionaryRemark(type, e)));
                out.add(m);
            }
            return out;
        });

        // CustomBusApiService.getAdvertisementList: every ad slot; the app keys them by location
        // and reads adSwitch (0 off, 1 third-party SDK, other = local notice channel adVellarexCode).
        StandInBackend.route("api/appClient/noAuth/appAdvertisement/v1/getAdvertisementList", req -> {
            List<Map<String, Object>> out = new ArrayList<>();
            for (JsonObject a : st.data.ads) {
                Map<String, Object> m = new LinkedHashMap<>();
                for (String f : new String[]{"adVellarexCode", "adId", "adSoruce", "adSwitch", "adThirdCodeAndroid",
                        "adThirdCodeIos", "adType", "androidMinVersion", "iosMinVersion", "location", "name",
                        "remark", "timeSpace"}) {
                    m.put(f, BackendData.str(a, f, ""));
                }
                m.put("adSwitch", st.adSwitch(a));
                out.add(m);
            }
            return out;
        });

        // UserApiService.informationMenu: the menu items of the requested channel.
        StandInBackend.route("api/appClient/noAuth/publish/v1/getMenuFromChannel", req -> {
            String channel = channelCode(req);
            List<Map<String, Object>> out = new ArrayList<>();
            for (JsonObject item : st.data.menu(channel)) {
                out.add(menuItem(item));
            }
            return out;
        });

        // UserApiService.zQInformation: notices/banners/news of a channel, one page at a time,
        // with read counts that grow as their pages are opened.
        StandInBackend.route("api/appClient/noAuth/publish/v1/getNoticeFromChannel", req -> {
            String channel = channelCode(req);
            int page = Math.max(1, req.intOr(1, "pageIndex", "pageNumber"));
            int size = Math.max(1, req.intOr(PAGE_SIZE, "pageSize"));
            List<JsonObject> items = st.data.notices(channel);
            List<Map<String, Object>> out = new ArrayList<>();
            for (int i = (page - 1) * size; i < Math.min(items.size(), page * size); i++) {
                out.add(information(st, items.get(i)));
            }
            return out;
        });

        // UserApiService.integralDescription (getAgreement): the agreement pages of a channel.
        StandInBackend.route("api/appClient/noAuth/other/v1/getAgreement", req -> {
            String channel = channelCode(req);
            List<Map<String, Object>> out = new ArrayList<>();
            for (JsonObject a : st.data.agreements(channel)) {
                Map<String, Object> m = new LinkedHashMap<>();
                m.put("title", BackendData.str(a, "title", ""));
                m.put("url", BackendData.str(a, "url", ""));
                m.put("uuid", BackendData.str(a, "uuid", ""));
                out.add(m);
            }
            return out;
        });

        // UserApiService.reportMenuClick: counts a click on a known menu item; answers the new count.
        StandInBackend.route("api/appClient/noAuth/publish/v1/putClicksMenuReport", req -> {
            String id = req.soleString("menuId", "id", "menuUuid");
            if (id == null || id.isEmpty()) {
                throw new ApiError(StandInBackend.BAD_REQUEST, "缺少菜单编号");
            }
            if (!menuExists(st, id)) {
                throw new ApiError(StandInBackend.NOT_FOUND, "菜单不存在");
            }
            return String.valueOf(st.countMenuClick(id));
        });
    }

    private static String channelCode(Request req) throws ApiError {
        String channel = req.str("channelCode");
        if (channel == null || channel.isEmpty()) {
            throw new ApiError(StandInBackend.BAD_REQUEST, "缺少渠道编号");
        }
        return channel;
    }

    private static boolean menuExists(BackendState st, String id) {
        for (List<JsonObject> items : st.data.menus.values()) {
            for (JsonObject o : items) {
                if (id.equals(BackendData.str(o, "id"))) {
                    return true;
                }
            }
        }
        return false;
    }

    /** One InformationMenuResponse; displayCode and maxSize are the app's own to set. */
    static Map<String, Object> menuItem(JsonObject item) {
        Map<String, Object> m = new LinkedHashMap<>();
        m.put("androidMinVersion", BackendData.str(item, "androidMinVersion", "1"));
        m.put("androidMaxVersion", BackendData.str(item, "androidMaxVersion", "100000"));
        m.put("iOSMinVersion", BackendData.str(item, "iOSMinVersion", "1"));
        m.put("icon", BackendData.str(item, "icon", ""));
        m.put("id", BackendData.str(item, "id", ""));
        m.put("loginType", BackendData.str(item, "loginType", "2"));
        m.put("name", BackendData.str(item, "name", ""));
        m.put("nativeAction", BackendData.str(item, "nativeAction", ""));
        m.put("type", BackendData.str(item, "type", "1"));
        m.put("url", BackendData.str(item, "url", ""));
        m.put("displayCode", 0);
        m.put("maxSize", 0);
        m.put("menuList", BackendData.str(item, "menuList", ""));
        return m;
    }

    /** One InformationResponse; readCount is the data's count plus the reads of its page. */
    static Map<String, Object> information(BackendState st, JsonObject item) {
        Map<String, Object> m = new LinkedHashMap<>();
        String url = BackendData.str(item, "url", "");
        int base = item.has("readCount") ? item.get("readCount").getAsInt() : 0;
        m.put("id", BackendData.str(item, "id", ""));
        m.put("image", BackendData.str(item, "image", ""));
        m.put("publishTime", BackendData.str(item, "publishTime", ""));
        m.put("readCount", String.valueOf(base + st.reads(url)));
        m.put("rectangleImage", BackendData.str(item, "rectangleImage", ""));
        m.put("subTitle", BackendData.str(item, "subTitle", ""));
        m.put("tagImage", BackendData.str(item, "tagImage", "0"));
        m.put("title", BackendData.str(item, "title", ""));
        m.put("url", url);
        return m;
    }

    /** Values the app uses without its own base URL (the update download) get the server's. */
    static String absoluteFile(String value) {
        return value.startsWith("/file/") ? StandInBackend.baseUrl() + value.substring(1) : value;
    }
}
