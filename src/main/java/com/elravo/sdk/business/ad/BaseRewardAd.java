/*
 * Reward ad wrapper that forwards show to the adapter kept by BaseAd.
 */
package com.elravo.sdk.business.ad;

import com.elravo.api.BaseAd;
import com.elravo.logger.util.RunLog;
import com.elravo.sdk.business.adn.adapter.AdnAdapter;
import com.elravo.sdk.business.adn.adapter.RewardAdapter;

public class BaseRewardAd extends BaseAd{

    private static final String TAG = "BaseRewardAd";

    /**
     * The adapter passed here decides by its type whether show can display anything.
     */
    public BaseRewardAd(AdnAdapter adnAdapter){
        super(adnAdapter);
    }

    /**
     * Only a RewardAdapter can show. Any other adapter type is logged and nothing is shown.
     */
    public void show(){
        if (mAdapter instanceof RewardAdapter) {
            ((RewardAdapter) mAdapter).show();
        } else {
            RunLog.d(TAG, "not support show");
        }
    }

}
