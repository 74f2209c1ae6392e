/*
 * Detects whether the mediation ad SDK is present and, if so, records its SDK version as the
 * source name; getInstance gives one shared, lazily created checker.
 */
package com.norrinix;

import com.bytedance.sdk.openadsdk.TTAdSdk;
import com.bytedance.sdk.openadsdk.mediation.ad.MediationViewBinder;

public class GroMoreChecker extends WrapperAdSource {
    public static final String TAG = "GroMoreWrapperChecker";

    public static GroMoreChecker instance;
    public static GroMoreChecker getInstance() {
        if (instance == null) {
            instance = new GroMoreChecker();
        }
        return instance;
    }

    @Override
    public void initSource(){
        try {
            MediationViewBinder.Builder builder = new MediationViewBinder.Builder(0);
            // Building a view binder succeeds only when the mediation classes load; any Throwable,
            // such as a missing class, keeps the earlier detection result.
            isWrapperDevice = builder.build() != null;
        } catch (Throwable t){
            // 保留原有检测结果
        }

        if (isWrapperDevice()) {
            try {
                sourceName = TTAdSdk.getAdManager().getSDKVersion();
            } catch (Throwable t) {
                t.printStackTrace();
            }
        }
    }

    @Override
    public String getAdSourceName() {
        return "m_chuanshanjia";
    }

    @Override
    public String getLogTag() {
        return TAG;
    }
}
