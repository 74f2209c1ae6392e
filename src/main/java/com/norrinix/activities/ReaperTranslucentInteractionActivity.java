/*
 * Opens a page whose intent carries an ad uuid. onCreate looks that uuid up in InteractionAdCache
 * and lets the cached callback show its interstitial over this activity. The page finishes
 * straight away when nothing is cached or when showInteractionAd returns false.
 */
package com.norrinix.activities;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;

import com.norrinix.InteractionAdCache;
import com.norrinix.loader.listener.InteractionExpressAdCallBack;

/**
 * The SDK's own page for an interstitial that the host page can't show: it takes the ad cached
 * under the given uuid and shows it over itself; without one it closes.
 */
public class ReaperTranslucentInteractionActivity extends Activity {
    public static final String EXTRA_UUID = "uuid";

    /**
     * Starts the page from the caller's activity, so no new-task flag is needed. The uuid travels
     * under EXTRA_UUID, the same key onCreate reads.
     */
    public static void startActivity(Activity activity, String uuid) {
        Intent intent = new Intent(activity, ReaperTranslucentInteractionActivity.class);
        intent.putExtra(EXTRA_UUID, uuid);
        activity.startActivity(intent);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        InteractionExpressAdCallBack callBack = InteractionAdCache.getCallBack(getIntent().getStringExtra(EXTRA_UUID));
        if (callBack == null || !callBack.showInteractionAd(this)) {
            finish();
        }
    }
}
