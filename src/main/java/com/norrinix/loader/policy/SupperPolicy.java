/*
 * Holds sub-policies keyed by their integer type, together with the listener that receives
 * results. getRequestPolicy looks up a sub-policy by request type. toString renders the map as a
 * JSON object from each key's decimal string to that sub-policy's toString.
 */
package com.norrinix.loader.policy;

import com.norrinix.common.ReaperJSONObject;
import com.norrinix.Preconditions;
import com.norrinix.loader.listener.AdListener;

import java.util.LinkedHashMap;
import java.util.Map;

/**
 * 超级request policy
 */
public class SupperPolicy implements AdRequestPolicy {
    /**
     * LinkedHashMap keeps insertion order, so toString lists sub-policies in the order they were
     * first added; there is one entry per type.
     */
    public Map<Integer, AdRequestPolicy> mPolicyMap;
    public AdListener mAdListener;

    public SupperPolicy(AdListener adListener) {
        Preconditions.checkNotNull(adListener, "adListener\u4e0d\u80fd\u4e3anull");
        mPolicyMap = new LinkedHashMap<>();
        if (adListener == null) {
            throw new IllegalArgumentException("must set ad listener.");
        }
        mAdListener = adListener;
    }

    public void addRequestPolicy(AdRequestPolicy policy) {
        // A null policy is ignored. A second policy with an existing type overwrites the earlier
        // one but keeps that key's original position.
        if (policy != null) {
            mPolicyMap.put(policy.getType(), policy);
        }
    }

    @Override
    public AdListener getListener() {
        return mAdListener;
    }

    public AdRequestPolicy getRequestPolicy(int requestType) {
        // Returns null when no sub-policy of that type was added.
        return mPolicyMap.get(requestType);
    }

    @Override
    public long getTimeOut() {
        // 不需要自定义超时时长
        return 0;
    }

    @Override
    public int getType() {
        return 6;
    }

    @Override
    public String toString() {
        ReaperJSONObject jsonObject = new ReaperJSONObject();
        for (Map.Entry<Integer, AdRequestPolicy> entry : mPolicyMap.entrySet()) {
            int key = entry.getKey();
            AdRequestPolicy policy = entry.getValue();
            jsonObject.put(String.valueOf(key), policy.toString());
        }
        return jsonObject.toString();
    }

    @Override
    public String getTypeName() {
        return "POLICY_SUPPER";
    }
}
