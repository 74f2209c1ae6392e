// Stand-in for the Tencent GDT (YLH) ad SDK's GlobalSetting, only the settings that the app's ad
// manager and com.norrinix's GDT wrapper make. A plain stand-in of the ad service: it keeps the
// settings; no SDK reads them.
package com.qq.e.comm.managers.setting;

import java.util.Collections;
import java.util.HashMap;
import java.util.Map;

public class GlobalSetting {
    private static volatile Map<String, Boolean> convOptimizeInfo = Collections.emptyMap();
    private static volatile boolean enableCollectAppInstallStatus = true;

    private static volatile boolean agreePrivacyStrategy;
    private static volatile int personalizedState;
    private static volatile Map<String, Boolean> agreeReadPrivacyInfo = Collections.emptyMap();
    private static volatile Map<String, String> extraUserData = Collections.emptyMap();

    private GlobalSetting() {
    }

    public static void setConvOptimizeInfo(Map<String, Boolean> info) {
        convOptimizeInfo = info == null ? Collections.<String, Boolean>emptyMap()
                : Collections.unmodifiableMap(new HashMap<>(info));
    }

    public static void setEnableCollectAppInstallStatus(boolean enable) {
        enableCollectAppInstallStatus = enable;
    }

    public static void setAgreePrivacyStrategy(boolean agree) {
        agreePrivacyStrategy = agree;
    }

    public static void setPersonalizedState(int state) {
        personalizedState = state;
    }

    public static void setAgreeReadPrivacyInfo(HashMap<String, Boolean> info) {
        agreeReadPrivacyInfo = info == null ? Collections.<String, Boolean>emptyMap() : new HashMap<>(info);
    }

    public static void setExtraUserData(Map<String, String> data) {
        extraUserData = data == null ? Collections.<String, String>emptyMap() : new HashMap<>(data);
    }
}
