/*
 * Holds app credentials and a placement ID and lazily initialises one ReaperApi that is kept in a
 * static field and shared by every AdView. Builder copies its values into an existing AdView and
 * can install a ready ReaperApi; create() then calls init, which builds and initialises the API
 * only if none exists yet.
 */
package com.norrinix.loader.view;

import android.app.Activity;
import android.content.Context;

import com.norrinix.ReaperLog;
import com.norrinix.loader.ReaperApi;
import com.norrinix.loader.ReaperInit;

public class AdView {
    public static final String TAG = "AdView";
    public Context mContext;
    public String mAppId;
    public String mAppKey;
    public boolean mTestMode;
    public String mPosId;

    /**
     * Static, so the first instance that initialises it, or any Builder that sets one, decides the
     * API for all AdViews.
     */
    public static ReaperApi mReaperApi;

    public AdView(Context context) {
        // Keeps the application context here, but Builder.build later overwrites mContext with the
        // Builder's context as given.
        mContext = context.getApplicationContext();
    }

    private void init() {
        ReaperLog.debugWithTag(TAG, "init.");
        // Credentials are read only on this first call; once the shared API exists, later AdViews
        // with different app IDs or keys do not reinitialise it.
        if (mReaperApi == null) {
            mReaperApi = ReaperInit.init(mContext);
            mReaperApi.init(mContext, mAppId, mAppKey, mTestMode);
        }
    }

    public void create(Activity activity) {
        init();
    }

    public static class Builder {
        public ReaperApi reaperApi;
        public Context context;
        public String appId;
        public String appKey;
        public boolean testMode;
        public String posId;

        public Builder(Context context) {
            this.context = context;
        }

        public void setAppInfo(String appId, String appKey, boolean testMode) {
            this.appId = appId;
            this.appKey = appKey;
            this.testMode = testMode;
        }

        public void setPosId(String posId) {
            this.posId = posId;
        }

        public void setReaperApi(ReaperApi reaperApi) {
            this.reaperApi = reaperApi;
        }

        /**
         * Must run before create(), since init reads mAppId, mAppKey and mTestMode from the
         * AdView.
         */
        public void build(AdView adView) {
            adView.mContext = this.context;
            adView.mAppId = appId;
            if (this.reaperApi != null) {
                AdView.mReaperApi = this.reaperApi;
            }
            adView.mAppId = this.appId;
            adView.mAppKey = this.appKey;
            adView.mTestMode = this.testMode;
            adView.mPosId = this.posId;
        }
    }
}
