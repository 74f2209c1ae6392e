package com.norrinix.cache;

import com.norrinix.AdInfoCache;

/**
 * The ad cache that LossReasonMapper tells of a cached ad's bidding result (7 won, 8 lost), once one
 * is set (LossReasonMapper.setAdCacheManager), and of a change of the personal-ads limit
 * (PersonalAdsPolicy.setAdCacheManager).
 */
public interface AdCacheManager {

    void notifyBiddingResult(int result, AdInfoCache adInfo);

    void updatePersonalAds(boolean limitPersonalAds);
}
