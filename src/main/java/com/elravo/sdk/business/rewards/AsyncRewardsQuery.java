/*
 * Finds the ad-network configurations for a slot that can answer a reward query and asks each one
 * to report its rewards to a single callback. queryRewards gets the candidate list from
 * loadAdnConfigs, which walks every level entry in the server configuration through
 * parseAdnConfigs. It then hands the list to AdnCreator and passes each loaded result the caller's
 * callback. The returned count tells the caller how many results to expect, and -1 means none.
 */
package com.elravo.sdk.business.rewards;

import com.elravo.api.IRewardsQueryCallback;
import com.elravo.logger.util.RunLog;
import com.elravo.sdk.business.adn.AdnCreator;
import com.elravo.sdk.business.adn.AdnResult;
import com.elravo.sdk.business.config.server.ServerConfig;
import com.elravo.sdk.business.config.server.SlotConfig;
import com.elravo.sdk.business.engine.AdRequestContext;
import com.elravo.sdk.business.fetchad.AdFilter;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONObject;

public class AsyncRewardsQuery {
    private static final String TAG = "AsyncQueryRewards";

    /**
     * Returns -1 with no callback call when the callback is null. Returns -1 after calling
     * onResult(3, -1, null) right away when no configuration qualifies. Otherwise it returns the
     * number of configurations passed to AdnCreator.loadAdns.
     */
    public int queryRewards(final AdRequestContext context, final IRewardsQueryCallback callback) {
        if (callback == null) {
            RunLog.e(TAG, "queryRewards: callback is null");
            return -1;
        }
        List<SlotConfig> slots = loadAdnConfigs(context);
        // loadAdnConfigs can return null or an empty list, because every level may be filtered
        // out; both cases take the immediate error path.
        if (slots != null && !slots.isEmpty()) {
            AdnCreator.loadAdns(context, slots, new AdnCreator.AdnCallback() {
                @Override
                public void onAdnLoaded(AdnResult result) {
                    // A null result still produces one error callback, so each loaded network is
                    // still counted by a caller that waits for one result per configuration.
                    if (result != null) {
                        result.queryRewards(callback);
                        return;
                    }
                    callback.onResult(3, -1, null);
                }
            });
            // This is the size of the filtered list, which the caller uses as its expected number
            // of results.
            return slots.size();
        } else {
            callback.onResult(3, -1, null);
        }
        return -1;
    }

    /**
     * Returns null only when the slot has no config array or the array is empty. Otherwise it
     * returns a list, possibly empty, holding the qualifying configurations of every level in
     * array order.
     */
    private List<SlotConfig> loadAdnConfigs(final AdRequestContext context) {
        ServerConfig serverConfig = context.getAdContext().getServerConfig();
        JSONArray jsonArray = serverConfig.getAdnConfigArray(context.getSlotKey());
        if (jsonArray != null && jsonArray.length() > 0) {
            List<SlotConfig> configs = new ArrayList<>();
            for (int i = 0; i < jsonArray.length(); i++) {
                JSONObject object = jsonArray.optJSONObject(i);
                // i is the level's position in the server array and is stored as the config's
                // index.
                configs.addAll(parseAdnConfigs(context, object, i));
            }
            return configs;
        }
        return null;
    }

    /**
     * Builds configs for one level entry and always returns a list, empty when json is null or any
     * gate fails, so addAll never receives null. Example: {adn_node_type:1, level_node_type:2,
     * priority:3, adns:[{api_type:12},{api_type:5}]} at index 0 yields at most one config, with
     * priority 3 and index 0, and only if AdFilter accepts it.
     */
    private List<SlotConfig> parseAdnConfigs(final AdRequestContext context, JSONObject json, int index) {
        List<SlotConfig> list = new ArrayList<>();
        if (json != null) {
            final int adnNodeType = json.optInt("adn_node_type");
            // The three gates each need a positive value; a missing key reads as 0 or -1 and
            // rejects the level.
            if (adnNodeType > 0) {
                final int levelNodeType = json.optInt("level_node_type", -1);
                if (levelNodeType > 0) {
                    int priority = json.optInt("priority");
                    if (priority > 0) {
                        JSONArray adns = json.optJSONArray("adns");
                        if (adns != null) {
                            String levelId = json.optString("level_id");
                            // These slot-wide values are the same for every adn in the level, so
                            // they are read once before the inner loop.
                            ServerConfig serverConfig = context.getAdContext().getServerConfig();
                            int adType = serverConfig.getSlotAdType(context.getSlotKey());
                            String unitId = serverConfig.getSlotUnitId(context.getSlotKey());
                            String appId = serverConfig.getSlotAppId(context.getSlotKey());
                            String pid = serverConfig.getSlotPlacementKey(context.getSlotKey());

                            for (int j = 0; j < adns.length(); j++) {
                                JSONObject adnJson = adns.optJSONObject(j);
                                if (adnJson != null) {
                                    final int adnType = adnJson.optInt("api_type", -1);
                                    // only adns of api type 12 take part in the reward query
                                    if (adnType == 12) {
                                        SlotConfig config = new SlotConfig(adnJson);
                                        config.setAdType(adType);
                                        config.setUnitId(unitId);
                                        config.setAppId(appId);
                                        config.setPlacementKey(pid);
                                        config.setAdnNodeType(adnNodeType);
                                        config.setLevelId(levelId);
                                        config.setLevelNodeType(levelNodeType);
                                        config.setIndex(index);
                                        config.setPriority(priority);
                                        config.setSlotKey(context.getSlotKey());
                                        // Falls back to 100 when the slot has no hc_price_rate
                                        // setting.
                                        config.setHcPriceRate(serverConfig.getConfigInt(context.getSlotKey(), "hc_price_rate", 100));
                                        // Adds the config only after all its fields are set,
                                        // because the filter sees the fully built config together
                                        // with the request context.
                                        if (AdFilter.isAvailable(config, context)) {
                                            list.add(config);
                                        }
                                    }

                                }
                            }
                        }
                    }
                }
            }
        }
        return list;
    }
}
