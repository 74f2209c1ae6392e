/*
 * Gives price and priority to one bidding candidate, which is either a loaded adapter or a network
 * result still loading; the adapter field is checked first.
 */
package com.elravo.sdk.business.fetchad.ssp;

import com.elravo.sdk.business.adn.AdnResult;
import com.elravo.sdk.business.adn.adapter.AdnAdapter;

public class SspAdnWrapper implements PriceSource {

    public AdnAdapter mAdapter;
    public AdnResult adn;

    public SspAdnWrapper(AdnAdapter adapter) {
        mAdapter = adapter;
    }

    public SspAdnWrapper(AdnResult adn) {
        this.adn = adn;
    }

    public AdnAdapter getAdapter() {
        return mAdapter;
    }

    @Override
    public double getPrice() {
        if (mAdapter != null) {
            return mAdapter.getPrice();
        } else if (adn != null) {
            if (adn.getAdnInfo().isRealTimeBid()) {
                return Integer.MAX_VALUE;
            }
            return adn.getPrice();

        }
        return -1;
    }


    @Override
    public double getPriority() {
        if (mAdapter != null) {
            double priority = mAdapter.getAdParams().getPriority();
            if (priority > 0) {
                return priority;
            } else {
                return mAdapter.getAdnInfo().getPriority();
            }
        } else if (adn != null) {
            if (adn.getAdnInfo().isBottomPriority()) {
                return 0.001;
            }
            if (adn.getAdnInfo().isBackupPriority()) {
                return 0.001;
            }
            return adn.getAdnInfo().getPriority();
        }
        return -1;
    }
}
