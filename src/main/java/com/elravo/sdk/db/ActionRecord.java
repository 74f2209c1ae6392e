/*
 * Holds one ad action: a generated id, slot, action type, placement, creation time and an int
 * hash. The short constructor builds the id from "AC-" plus a random UUID, takes the time from the
 * current clock and gets the hash from computeHash; the long one takes every value as given.
 */
package com.elravo.sdk.db;

import com.elravo.baseutil.StringUtil;

import java.util.UUID;

public class ActionRecord {
    
    private String actionId;
    private String slotId;
    private String actionType;
    private String placementId;
    private long time;
    private int hash;

    /**
     * @param slotId    广告位
     * @param eventType 行为类型
     * @param hashStr   用来生成hash值的字符串,如果为空则hash为-1
     */
    public ActionRecord(String slotId, String eventType, String placementId, String hashStr, String aeId) {
        this(generateActionId(), slotId, eventType, placementId, System.currentTimeMillis(), computeHash(hashStr, aeId));
    }

    public ActionRecord(String actionId, String slotId, String actionType, String placementId, long time, int hash) {
        this.slotId = slotId;
        this.actionType = actionType;
        this.placementId = placementId;
        this.time = time;
        this.actionId = actionId;
        this.hash = hash;
    }

    /**
     * 生成一个AC唯一主键，从而实现无冲突无重复。
     */
    public static String generateActionId() {
        return "AC-" + UUID.randomUUID();
    }

    public static int computeHash(String hashStr, String aeId) {
        int slotHash = -1;
        // Both strings must be non-empty, and they are joined with "-", so ("abc", "x") hashes the
        // string "abc-x". An empty or missing part gives -1.
        if (StringUtil.isNotEmpty(hashStr) && StringUtil.isNotEmpty(aeId)) {
            slotHash = (hashStr + "-" + aeId).hashCode();
        }
        return slotHash;
    }

    public String getSlotId() {
        return slotId;
    }

    public String getActionType() {
        return actionType;
    }

    public long getTime() {
        return time;
    }

    public String getPlacementId() {
        return placementId;
    }

    @Override
    public String toString() {
        // actionId and placementId are left out of this text.
        return "slot_id=" + slotId + ", hash=" + hash + ", time=" + time + ", action_type=" + actionType;
    }

    public int getHash() {
        return hash;
    }

    public String getActionId() {
        return actionId;
    }
}
