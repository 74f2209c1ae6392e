/*
 * Holds one reward record, keyed by slot and session id, and converts it between three forms: an
 * ad adapter's state, a loosely typed result map, and a JSON object used for callbacks and stats.
 * Each factory fills missing or wrongly typed inputs with fixed defaults instead of failing.
 */
package com.elravo.sdk.business.rewards;

import com.elravo.sdk.business.adn.adapter.AdnAdapter;

import java.util.Map;

import org.json.JSONException;
import org.json.JSONObject;

public class RewardQueryBean {

    /**
     * These names are used as keys both in result maps read by fromMap and in the JSON written by
     * toJson.
     */
    public static final String SLOT_KEY           = "slot_key";
    public static final String SID                = "sid";
    public static final String TASK_START_TIME    = "task_start_time";
    public static final String PID                = "pid";
    public static final String ADN_ID             = "adn_id";
    public static final String REWARD_TIME        = "reward_time";
    public static final String PRICE              = "price";
    public static final String APP_ID             = "app_id";
    public static final String REWARD_TYPE        = "reward_type";
    public static final String REWARDED   = "rewarded";

    public String slotKey;
    public String sid;
    public String placementId;
    public int adnId;
    public long taskStartTime;
    public long rewardTime;
    public double price;
    public String appId;
    public int rewardType;

    public boolean rewarded;

    /**
     * Leaves rewarded false and rewardType 0, so callers that need them set them after this call.
     * The reward time is read from ad info key 1133 with a default of -1.
     */
    public static RewardQueryBean fromAdapter(AdnAdapter adapter) {
        RewardQueryBean bean = new RewardQueryBean();
        bean.slotKey = adapter.getAdInfo().getSlotKey();
        bean.sid = adapter.getAdInfo().getSessionId();
        bean.taskStartTime = adapter.getAdnContext().getTaskStartTime();
        bean.placementId = adapter.getAdInfo().getPlacementId();
        bean.adnId = adapter.getAdInfo().getAdnId();
        bean.rewardTime = adapter.getAdInfo().get(1133, -1L);
        bean.price = adapter.getPrice();
        bean.appId = adapter.getAdnContext().getAppKey();
        return bean;
    }

    /**
     * Accepts a value only if its boxed type matches exactly; anything else falls back to "", -1
     * or false. For example, an Integer 5 under task_start_time gives -1 because it is not a Long,
     * and a Float price gives -1.
     */
    public static RewardQueryBean fromMap(Map<String, Object> map) {
        if (map == null) {
            return null;
        }
        RewardQueryBean bean = new RewardQueryBean();
        bean.slotKey = map.get(SLOT_KEY) instanceof String ? (String) map.get(SLOT_KEY) : "";
        bean.sid = map.get(SID) instanceof String ? (String) map.get(SID) : "";
        bean.taskStartTime = map.get(TASK_START_TIME) instanceof Long ? (long)map.get(TASK_START_TIME) : -1L;
        bean.placementId = map.get(PID) instanceof String ? (String) map.get(PID) : "";
        bean.adnId = map.get(ADN_ID) instanceof Integer ? (int)map.get(ADN_ID) : -1;
        bean.rewardTime = map.get(REWARD_TIME) instanceof Long ? (long)map.get(REWARD_TIME) : -1L;
        bean.rewarded = map.get(REWARDED) instanceof Boolean ? (boolean)map.get(REWARDED) : false;
        bean.price = map.get(PRICE) instanceof Double ? (double)map.get(PRICE) : -1;
        bean.appId = map.get(APP_ID) instanceof String ? (String) map.get(APP_ID) : "";
        bean.rewardType = map.get(REWARD_TYPE) instanceof Integer ? (int)map.get(REWARD_TYPE) : -1;
        return bean;
    }

    /**
     * Writes every numeric and boolean field as a string, for example adnId 7 as "7" and rewarded
     * true as "true"; only reward_type stays an int. On JSONException the fields written so far
     * are returned.
     */
    public static JSONObject toJson(RewardQueryBean bean) {
        JSONObject json = new JSONObject();
        try {
            json.put(RewardQueryBean.SLOT_KEY, bean.slotKey);
            json.put(RewardQueryBean.SID, bean.sid);
            json.put(RewardQueryBean.TASK_START_TIME, String.valueOf(bean.taskStartTime));
            json.put(RewardQueryBean.PID, bean.placementId);
            json.put(RewardQueryBean.ADN_ID, String.valueOf(bean.adnId));
            json.put(RewardQueryBean.REWARD_TIME, String.valueOf(bean.rewardTime));
            json.put(RewardQueryBean.REWARDED, String.valueOf(bean.rewarded));
            json.put(RewardQueryBean.PRICE, String.valueOf(bean.price));
            json.put(RewardQueryBean.APP_ID, bean.appId);
            json.put(RewardQueryBean.REWARD_TYPE, bean.rewardType);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        return json;
    }
}
