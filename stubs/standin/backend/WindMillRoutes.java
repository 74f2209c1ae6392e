/*
 * Stand-in for the WindMill (ToBid) mediation's own config server: for a WindMill app id, the slots
 * whose waterfall runs through custom networks (the custom adapter and its init proxy by class
 * name, the network's own slot id and its custom info), as the WindMill stand-in
 * (stubs/com/windmill/sdk/CustomNetworks) fetches them at startWithAppId. Built per request from
 * the "customNetworks" of the app in stubs/backend-data/media.json whose sigMobAppId matches.
 */
package standin.backend;

import com.google.gson.JsonObject;

import java.util.LinkedHashMap;
import java.util.Map;

import standin.backend.StandInBackend.Raw;

final class WindMillRoutes {

    private WindMillRoutes() {
    }

    static void register(BackendState st) {
        StandInBackend.route("windmill/config", req -> {
            String appId = MediaRoutes.query(req, "appId");
            Map<String, Object> out = new LinkedHashMap<>();
            for (JsonObject app : BackendData.objectsOf(st.data.media.getAsJsonArray("apps"))) {
                if (appId != null && appId.equals(BackendData.str(app, "sigMobAppId"))) {
                    out.put("code", 0);
                    out.put("slots", app.has("customNetworks") ? app.get("customNetworks") : new JsonObject());
                    return new Raw(out);
                }
            }
            out.put("code", MediaRoutes.UNKNOWN_APP);
            out.put("slots", new JsonObject());
            return new Raw(out);
        });
    }
}
