/*
 * Declares no state itself; the per-request order and held ads live in each implementation, and
 * getSource returns the request the order was built for.
 */
package com.norrinix;

import android.content.Context;

import java.util.List;

/**
 * The order in which a position's ad senses are tried (AdRequestPolicyManager creates one per
 * request): next() hands out the senses one by one, held ads wait through fillList, and
 * resolveValue settles each sense's result against them.
 */
public interface AdPolicy {

    AdRequestInfo getSource();

    boolean hasNext();

    AdSenseConfig next();

    int size();

    void fillList(AdSenseConfig adSense, List<AdInfoCache> adInfos);

    int getPosition();

    Object resolveValue(Context context, Object requestResult);
}
