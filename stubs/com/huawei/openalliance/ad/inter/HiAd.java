// Stand-in for the Huawei HiAd core (an ad service, not rebuilt here): the app-wide switches the
// wrapper sets (user info, log level), kept and not acted on.
package com.huawei.openalliance.ad.inter;

import android.content.Context;

public class HiAd {
    private static final HiAd INSTANCE = new HiAd();

    private boolean userInfoEnabled;
    private int logLevel;

    public static HiAd getInstance(Context context) {
        return INSTANCE;
    }

    public void enableUserInfo(boolean enable) {
        userInfoEnabled = enable;
    }

    public void initLog(boolean enable, int level) {
        logLevel = enable ? level : 0;
    }
}
