/*
 * Stand-in for the app's server: the fixed data it serves, read once from stubs/backend-data/
 * (the server's settings, the city, bus lines and stations, menus, notices, dictionaries, ad slots,
 * agreements, seed users, user-notice templates). The server's changing state lives in BackendState.
 */
package standin.backend;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import java.io.File;
import java.io.IOException;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

public final class BackendData {

    final File dir;
    /** {fieldCipher, fieldKey}: how the app encrypts phone numbers and passwords (its AESUtils) */
    final JsonObject server;
    final JsonObject city;
    /** stationId -> {stationId, stationName, lat, lng} */
    final Map<String, JsonObject> stations = new LinkedHashMap<>();
    /** {lineId, lineNo, lineName, firstTime, lastTime, price, intervalMinutes, speedKmh, stationIds (up direction)} */
    final List<JsonObject> lines = new ArrayList<>();
    /** menu channel code -> menu items */
    final Map<String, List<JsonObject>> menus;
    /** notice channel code -> information items */
    final Map<String, List<JsonObject>> notices;
    /** dictionary type code -> {key, value, status, remark} entries */
    final Map<String, List<JsonObject>> dictionary;
    final List<JsonObject> ads;
    /** The ad server's data: {apps: [{appId, appKey, status, delete, sigMobAppId, channels, positions}], blockedLoginIds, startup, bannerAds} */
    final JsonObject media;
    /** agreement channel code -> {uuid, title, url} */
    final Map<String, List<JsonObject>> agreements;
    final List<JsonObject> seedUsers;
    final List<JsonObject> userNoticeTemplates;

    private BackendData(File dir) throws IOException {
        this.dir = dir;
        server = read("server.json").getAsJsonObject();
        city = read("city.json").getAsJsonObject();
        JsonObject ls = read("lines.json").getAsJsonObject();
        for (JsonObject s : objects(ls.getAsJsonArray("stations"))) {
            stations.put(s.get("stationId").getAsString(), s);
        }
        lines.addAll(objects(ls.getAsJsonArray("lines")));
        menus = byCode(read("menus.json").getAsJsonObject());
        notices = byCode(read("notices.json").getAsJsonObject());
        dictionary = byCode(read("dictionary.json").getAsJsonObject());
        ads = objects(read("ads.json").getAsJsonArray());
        media = read("media.json").getAsJsonObject();
        agreements = byCode(read("agreements.json").getAsJsonObject());
        seedUsers = objects(read("users.json").getAsJsonArray());
        userNoticeTemplates = objects(read("user-notices.json").getAsJsonArray());
    }

    static BackendData load(File dir) {
        try {
            return new BackendData(dir);
        } catch (IOException | RuntimeException e) {
            throw new IllegalStateException("stand-in backend: bad data in " + dir + ": " + e, e);
        }
    }

    List<JsonObject> menu(String channelCode) {
        return menus.getOrDefault(channelCode, Collections.emptyList());
    }

    List<JsonObject> notices(String channelCode) {
        return notices.getOrDefault(channelCode, Collections.emptyList());
    }

    List<JsonObject> dictionary(String type) {
        return dictionary.getOrDefault(type, Collections.emptyList());
    }

    List<JsonObject> agreements(String channelCode) {
        return agreements.getOrDefault(channelCode, Collections.emptyList());
    }

    /** Every information item of every channel that points at this url. */
    List<JsonObject> noticesWithUrl(String url) {
        List<JsonObject> out = new ArrayList<>();
        for (List<JsonObject> items : notices.values()) {
            for (JsonObject o : items) {
                if (url.equals(str(o, "url"))) {
                    out.add(o);
                }
            }
        }
        return out;
    }

    private JsonElement read(String name) throws IOException {
        String text = new String(Files.readAllBytes(new File(dir, name).toPath()), StandardCharsets.UTF_8);
        return JsonParser.parseString(text);
    }

    private static Map<String, List<JsonObject>> byCode(JsonObject o) {
        Map<String, List<JsonObject>> out = new LinkedHashMap<>();
        for (Map.Entry<String, JsonElement> e : o.entrySet()) {
            out.put(e.getKey(), objects(e.getValue().getAsJsonArray()));
        }
        return out;
    }

    static List<JsonObject> objectsOf(JsonArray a) {
        return a == null ? new ArrayList<>() : objects(a);
    }

    private static List<JsonObject> objects(JsonArray a) {
        List<JsonObject> out = new ArrayList<>();
        for (JsonElement e : a) {
            out.add(e.getAsJsonObject());
        }
        return out;
    }

    static String str(JsonObject o, String name) {
        JsonElement e = o.get(name);
        return e == null || e.isJsonNull() ? null : e.getAsString();
    }

    static String str(JsonObject o, String name, String def) {
        String v = str(o, name);
        return v == null ? def : v;
    }
}
