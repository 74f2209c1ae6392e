/*
 * Decides whether an ad creative repeats one recorded recently, and keeps the history behind that
 * decision. Each adapter is reduced to a key built from creative fields chosen by server config.
 * Models holding that key plus the times it was added are stored per scope: the request's scene
 * key, or the slot key for the default scene. addRepeatModel records an occurrence,
 * findRepeatModel reports a model once its occurrences within the configured interval reach the
 * limit, and filterRepeatAds applies that check to a batch. findRepeatModel, addRepeatModel and
 * removeExpiredModels are synchronized on the single shared instance.
 */
package com.elravo.sdk.business.repeat;

import com.elravo.api.AdScene;
import com.elravo.baseutil.StringUtil;
import com.elravo.logger.util.RunLog;
import com.elravo.sdk.business.adn.adapter.AdnAdapter;
import com.elravo.sdk.business.engine.AdEngine;
import com.elravo.sdk.service.AdContextHolder;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

import org.json.JSONException;
import org.json.JSONObject;

public class RepeatAdManager {
    private static final String TAG = "RepeatAdManager";
    private static final int MAX_NUM = 500;
    /**
     * Scope key to models in insertion order, oldest first. ConcurrentHashMap covers the map
     * itself; in this class the ArrayList values change only inside the synchronized methods.
     */
    private final Map<String, List<RepeatModel>> mMap = new ConcurrentHashMap<>();

    /**
     * Keeps history separate per scope, so the same creative under a named scene and under the
     * plain slot is counted independently.
     */
    private String getScopeKey(AdnAdapter adnAdapter) {
        AdScene adScene = adnAdapter.getRequestContext().getRequestInfo().scene;
        if (adScene != AdScene.DEFAULT) {
            return adScene.getKey();
        }
        return adnAdapter.getRequestContext().getSlotKey();
    }

    /**
     * Gate shared by lookup and recording. Null adapters and ADN id 16 are never checked, and
     * video creatives are skipped unless noah_repeatedad_video is 1 for the slot. Everything else
     * depends on noah_repeatedad_switch being 1, with the default 0 meaning off.
     */
    private boolean isRepeatCheckNeeded(AdnAdapter adnAdapter) {
        if (adnAdapter == null) {
            return false;
        }
        if (adnAdapter.getAdnInfo().getAdnId() == 16) {
            return false;
        }
        if (!isRepeatVideoEnabled(adnAdapter.getAdnInfo().getSlotKey()) && adnAdapter.getCreative().isVideo()) {
            return false;
        }
        return isRepeatAdEnabled(adnAdapter.getAdnInfo().getSlotKey());
    }

    public boolean isRepeatAdEnabled(String slotKey) {
        return AdContextHolder.getAdContext().getServerConfig().getIntConfig(slotKey, "noah_repeatedad_switch", 0) == 1;
    }

    private boolean isRepeatVideoEnabled(String slotKey) {
        return AdContextHolder.getAdContext().getServerConfig().getIntConfig(slotKey, "noah_repeatedad_video", 0) == 1;
    }

    /**
     * Returns the stored model only when the adapter's key has been recorded at least limit times
     * within the last interval seconds. Otherwise it returns null, which filterRepeatAds treats as
     * not a repeat.
     */
    public synchronized RepeatModel findRepeatModel(AdnAdapter adnAdapter) {
        if (!isRepeatCheckNeeded(adnAdapter)) {
            return null;
        }

        RepeatModel repeatModel = null;

        // An empty key means no element config applies, so the ad cannot be compared.
        String strKey = buildRepeatKey(adnAdapter);
        if (StringUtil.isEmpty(strKey)) {
            return null;
        }

        String scopeKey = getScopeKey(adnAdapter);
        List<RepeatModel> modelList = mMap.get(scopeKey);
        if (modelList == null || modelList.isEmpty()) {
            return null;
        }

        for (RepeatModel model : modelList) {
            if (strKey.equals(model.getKey())) {
                repeatModel = model;
                break;
            }
        }
        if (repeatModel != null) {
            // Config is re-read from server JSON on every call. A missing interval or limit parses
            // as -1 and disables the match.
            RepeatConfig config = getRepeatConfig(adnAdapter);
            if (config == null) {
                return null;
            }
            if (config.interval < 0 || config.limit < 0) {
                return null;
            }

            long interval = config.interval;
            List<Long> timestamps = repeatModel.getTimestamps();
            long curTime = System.currentTimeMillis();

            // Example: interval 60 and limit 3, with timestamps 10 s, 30 s and 90 s old. minTime
            // is 60 s ago, so num is 2 and null is returned.
            long minTime = curTime - (1000L * interval);
            int num = 0;
            if (timestamps != null && !timestamps.isEmpty()) {
                for (Long ts : timestamps) {
                    if (ts >= minTime) {
                        num++;
                    }
                }
                // With limit 0, any model with at least one timestamp counts as a repeat.
                if (num >= config.limit) {
                    return repeatModel;
                }
            }
        }

        return null;
    }

    /**
     * Records one occurrence of the adapter's key in its scope: an existing model gets a new
     * timestamp, otherwise a new model is stored. Expired models in every scope are pruned first,
     * so stale entries do not take up MAX_NUM slots.
     */
    public synchronized void addRepeatModel(AdnAdapter adnAdapter) {
        if (!isRepeatCheckNeeded(adnAdapter)) {
            return;
        }
        removeExpiredModels();
        String scopeKey = getScopeKey(adnAdapter);
        List<RepeatModel> modelList = mMap.get(scopeKey);
        RepeatModel model = null;

        String strKey = buildRepeatKey(adnAdapter);
        if (StringUtil.isEmpty(strKey)) {
            return;
        }
        // The RepeatModel constructor already stamps the current time, so a new model starts with
        // one occurrence. When a matching model exists, this instance only supplies the key and is
        // then dropped.
        RepeatModel m = new RepeatModel(strKey, getRepeatConfig(adnAdapter));
        if (modelList != null && !modelList.isEmpty()) {
            for (RepeatModel rm : modelList) {
                if (m.getKey().equals(rm.getKey())) {
                    model = rm;
                    break;
                }
            }

            if (model != null) {
                RunLog.i(TAG, scopeKey + " " + adnAdapter.getAdnInfo().getAdnId() + " " + adnAdapter.getAdnInfo().getPlacementId() + " exist repeat model: " + m.getKey());
                model.addTimestamp();
            } else {
                RunLog.i(TAG, scopeKey + " " + adnAdapter.getAdnInfo().getAdnId() + " " + adnAdapter.getAdnInfo().getPlacementId() + " add new repeat model: " + m.getKey());
                addModelLimited(modelList, m);

            }
        } else {
            RunLog.i(TAG, scopeKey + " " + adnAdapter.getAdnInfo().getAdnId() + " " + adnAdapter.getAdnInfo().getPlacementId() + " add new repeat model: " + m.getKey());
            List<RepeatModel> list = new ArrayList<RepeatModel>();
            addModelLimited(list, m);
            mMap.put(scopeKey, list);
        }
    }

    /**
     * Removes from index 0, the oldest insertion, until there is room, so a list never exceeds
     * MAX_NUM. At 500 entries one is removed before the add, leaving 500.
     */
    private void addModelLimited(List<RepeatModel> modelList, RepeatModel m) {
        while (modelList.size() >= MAX_NUM) {
            modelList.remove(0);
        }
        modelList.add(m);
    }

    /**
     * isExpired also trims each model's old timestamps, so this pass shrinks surviving models too.
     * Scope entries whose lists become empty stay in the map.
     */
    public synchronized void removeExpiredModels() {
        for (Map.Entry<String, List<RepeatModel>> entry : mMap.entrySet()) {
            List<RepeatModel> models = entry.getValue();
            if (models != null) {
                Iterator<RepeatModel> iterator = models.iterator();
                while (iterator.hasNext()) {
                    RepeatModel model = iterator.next();
                    if (model.isExpired()) {
                        RunLog.i(TAG, "remove repeat model: " + model.getKey());
                        iterator.remove();
                    }
                }
            }
        }
    }

    /**
     * Parses the slot's repeated-ad JSON into interval seconds and limit, each -1 when absent.
     * Returns null for empty or unparsable config, after printing the parse error.
     */
    private static RepeatConfig getRepeatConfig(AdnAdapter adnAdapter) {
        RepeatConfig repeatConfig = null;
        String configRepeat = adnAdapter.getRequestContext().getAdContext().getServerConfig().getRepeatedAdConfig(adnAdapter.getAdnInfo().getSlotKey());
        if (StringUtil.isNotEmpty(configRepeat)) {
            try {
                JSONObject jsonObject = new JSONObject(configRepeat);
                long interval = jsonObject.optLong("interval", -1);
                int limit = jsonObject.optInt("limit", -1);
                repeatConfig = new RepeatConfig(interval, limit);
            } catch (JSONException e) {
                e.printStackTrace();
            }
        }
        return repeatConfig;
    }

    /**
     * Reads noah_repeatedad_element, a JSON object mapping an ADN id (or "default" as fallback) to
     * comma-separated codes 1 to 5. These select ADN id, asset id, title, description and extra
     * info. Fields always join in that fixed order, whatever order the codes are listed in, and
     * unknown codes are ignored. Example: {"default":"2,3"} yields the hash of assetId+title.
     */
    private static String buildRepeatKey(AdnAdapter adapter) {
        String adnId = "";
        String configRepeat = adapter.getRequestContext().getAdContext().getServerConfig().getStringConfig(adapter.getAdnInfo().getSlotKey(), "noah_repeatedad_element", "");
        JSONObject jsonObject = null;
        if (StringUtil.isNotEmpty(configRepeat)) {
            try {
                jsonObject = new JSONObject(configRepeat);
            } catch (JSONException e) {
                e.printStackTrace();
            }
        }
        if (jsonObject != null) {
            String elements = jsonObject.optString(String.valueOf(adapter.getCreative().getAdnId()));
            if (StringUtil.isEmpty(elements)) {
                elements = jsonObject.optString("default");
            }
            if (StringUtil.isNotEmpty(elements)) {
                String[] eeArray = elements.split(",");
                String assetId = "";
                String title = "";
                String description = "";
                String extraInfo = "";
                for (String ee : eeArray) {
                    if ("1".equals(ee)) {
                        adnId = String.valueOf(adapter.getCreative().getAdnId());
                    }
                    if ("2".equals(ee)) {
                        assetId = adapter.getCreative().getAssetId();
                    }
                    if ("3".equals(ee)) {
                        title = adapter.getCreative().getTitle();
                    }
                    if ("4".equals(ee)) {
                        description = adapter.getCreative().getDescription();
                    }
                    if ("5".equals(ee)) {
                        extraInfo = adapter.getCreative().getExtraInfo();
                    }
                }
                // In debug mode the key is the readable space-separated fields, so keys stored
                // then differ from those built outside debug mode.
                if (AdEngine.getInstance().isDebug()) {
                    return adnId + " " + assetId + " " + title + " " + description + " " + extraInfo;
                }
                // Otherwise the key is the decimal text of String.hashCode over the concatenation.
                return String.valueOf((adnId + assetId + title + description + extraInfo).hashCode());
            }
        }
        return "";
    }

    /**
     * Returns the adapters judged repeats and removes them from adnAdapterList in place. When the
     * switch is off or the list is empty, the result is empty and the list is untouched.
     */
    public List<AdnAdapter> filterRepeatAds(String slotKey, List<AdnAdapter> adnAdapterList) {
        List<AdnAdapter> result = new ArrayList<>();
        if (adnAdapterList.isEmpty() || !isRepeatAdEnabled(slotKey)) {
            return result;
        }

        for (AdnAdapter adnAdapter : adnAdapterList) {
            RepeatModel repeatModel = findRepeatModel(adnAdapter);
            if (repeatModel != null) {
                RunLog.i(TAG, getScopeKey(adnAdapter) + " " + adnAdapter.getAdnInfo().getAdnId() + " " + adnAdapter.getAdnInfo().getPlacementId() + " is repeat ad: " + repeatModel.getKey());
                result.add(adnAdapter);
            }
        }

        // Every candidate is a repeat. With noah_repeatedad_stopfill at its default 1 the list is
        // left intact; any other value clears it.
        if (result.size() >= adnAdapterList.size()) {
            boolean remainResult = AdContextHolder.getAdContext().getServerConfig().getIntConfig(slotKey, "noah_repeatedad_stopfill", 1) == 1;
            if (!remainResult) {
                adnAdapterList.clear();
            }
            return result;
        }

        Iterator<AdnAdapter> iterator = adnAdapterList.iterator();
        while (iterator.hasNext()) {
            AdnAdapter adnAdapter = iterator.next();
            if (result.contains(adnAdapter)) {
                iterator.remove();
            }
        }
        return result;
    }

    private RepeatAdManager() {

    }

    /**
     * Holder idiom: the instance is created on the first getInstance call, and class
     * initialization makes that happen once.
     */
    private static class InstanceHolder {
        private static final RepeatAdManager INSTANCE = new RepeatAdManager();
    }

    public static RepeatAdManager getInstance() {
        return InstanceHolder.INSTANCE;
    }

    /**
     * interval is in seconds and limit is an occurrence count; -1 in either means unset.
     */
    public static class RepeatConfig {
        public long interval;
        public int limit;

        public RepeatConfig(long interval, int limit) {
            this.interval = interval;
            this.limit = limit;
        }
    }
}
