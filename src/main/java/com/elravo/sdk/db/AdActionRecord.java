/*
 * Wraps one ad action for a slot together with a JSON string of extra fields, which is parsed once
 * into mMap at construction. Values for each scene are read from that map under the scene name
 * plus a suffix, such as scene + "-state" or scene + "-price". The first constructor builds id as
 * slotId-action; the second takes id as given.
 */
package com.elravo.sdk.db;

import com.elravo.baseutil.StringUtil;
import com.elravo.external.fastjson.JSONObject;

import java.util.Map;
import java.util.Set;

public class AdActionRecord {
    public static final String SUFFIX_STATE = "-state";
    public static final String SUFFIX_TIME = "-time";
    public static final String SUFFIX_PRICE = "-price";

    /**
     * Only STATE_OK is compared in this class; any other Integer, including STATE_UNKNOWN, counts
     * as not OK.
     */
    public static final int STATE_UNKNOWN = -1;
    public static final int STATE_ERROR = 0;
    public static final int STATE_OK = 1;

    private String id;
    private String slotId;//广告位
    private String action;
    private String extraJson;//json序列化的额外字段
    private long timestamp = -1;

    /**
     * Filled only in the constructors; setExtraJson replaces the string but leaves this map as it
     * was.
     */
    private Map<String, Object> mMap;

    public AdActionRecord(String slotId, String action, String extraJson, long timestamp) {
        this.id = slotId + "-" + action;
        this.slotId = slotId;
        this.action = action;
        this.extraJson = extraJson;
        this.timestamp = timestamp;
        mMap = JSONObject.parseObject(extraJson);
    }

    public AdActionRecord(String slotId, String action, String extraJson, String id, long timestamp) {
        this.slotId = slotId;
        this.action = action;
        this.extraJson = extraJson;
        this.id = id;
        this.timestamp = timestamp;
        mMap = JSONObject.parseObject(extraJson);
    }

    /**
     * Only the three strings are checked; id and timestamp play no part.
     */
    public boolean isValid() {
        return StringUtil.isNotEmpty(slotId)
                && StringUtil.isNotEmpty(action)
                && StringUtil.isNotEmpty(extraJson);
    }

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getSlotId() {
        return slotId;
    }

    public void setSlotId(String slotId) {
        this.slotId = slotId;
    }

    public String getAction() {
        return action;
    }

    public void setAction(String action) {
        this.action = action;
    }

    public String getExtraJson() {
        return extraJson;
    }

    public void setExtraJson(String extraJson) {
        this.extraJson = extraJson;
    }

    public long getTimestamp() {
        return timestamp;
    }

    public void setTimestamp(long timestamp) {
        this.timestamp = timestamp;
    }

    /**
     * 是否某个adn行为记录无错误
     */
    public boolean isStateOk(String adnScene) {
        if (mMap != null) {
            Object object = mMap.get(adnScene + SUFFIX_STATE);
            if (object instanceof Integer) {
                return STATE_OK == (Integer) object;
            }
        }
        return false;
    }

    /**
     * 是否某个adn行为记录是有错误的
     */
    public boolean isStateNotOk(String adnScene) {
        // The two checks are not opposites. For {"a-state":0}, isStateOk("a") is false and
        // isStateNotOk("a") is true, but when the key is missing or holds a non-Integer value both
        // return false.
        if (mMap != null) {
            Object object = mMap.get(adnScene + SUFFIX_STATE);
            if (object instanceof Integer) {
                return STATE_OK != (Integer) object;
            }
        }
        return false;
    }

    public long getTimeFor(String adnScene) {
        if (mMap != null) {
            // 只做类型判断，不取时间值，始终返回-1
            boolean isLong = mMap.get(adnScene + SUFFIX_TIME) instanceof Long;
        }
        return -1;
    }

    public double getPriceFor(String adnScene) {
        if (mMap != null) {
            Object object = mMap.get(adnScene + SUFFIX_PRICE);
            // A non-null value is turned into its string form first, so 2.5 and "2.5" both give
            // 2.5. -1 is passed as the fallback and is also returned when the key is absent.
            if (object != null) {
                return StringUtil.parseDouble(String.valueOf(object), -1);
            }
        }
        return -1;
    }

    /**
     * 统计某次行为记录中，adn广告价格大于0的总数和价格总和
     *
     * @return [0]为总数，[1]为价格总和
     */
    public double[] getPriceStats() {
        double[] statsResult = new double[2];
        if (mMap != null) {
            Set<String> keys = mMap.keySet();
            for (String key : keys) {
                // Every key ending in "-price" counts, whatever scene comes before it.
                // {"a-price":2.5,"b-price":"0","c-state":1} gives {1, 2.5}, because "0" is not
                // above zero and the state key is skipped.
                if (key.endsWith(SUFFIX_PRICE)) {
                    Object object = mMap.get(key);
                    if (object != null) {
                        double price = StringUtil.parseDouble(String.valueOf(object), -1);
                        // 过滤异常值，小于等于0
                        if (price > 0) {
                            statsResult[0]++;
                            statsResult[1] += price;
                        }
                    }
                }
            }
        }
        return statsResult;
    }
}
