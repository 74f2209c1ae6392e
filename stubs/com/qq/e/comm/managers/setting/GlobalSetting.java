// Stand-in for the Tencent GDT (YLH) ad SDK's GlobalSetting, only the two settings the app's ad
// manager makes. A plain stand-in of the ad service: it keeps the settings; no SDK reads them.
package com.qq.e.comm.managers.setting;

import java.util.Collections;
import java.util.HashMap;
import java.util.Map;

public class GlobalSetting {
    private static volatile Map<String, Boolean> convOptimizeInfo = Collections.emptyMap();
    private static volatile boolean enableCollectAppInstallStatus = true;

    private GlobalSetting() {
    }

    public static void setConvOptimizeInfo(Map<String, Boolean> info) {
        convOptimizeInfo = info == null ? Collections.<String, Boolean>emptyMap()
                : Collections.unmodifiableMap(new HashMap<>(info));
    }

    public static void setEnableCollectAppInstallStatus(boolean enable) {
        enableCollectAppInstallStatus = enable;
    }
}
