/*
 * init only stores its arguments, where the real SDK starts itself, and the version is a fixed
 * string.
 */
package com.beizi.fusion;

import android.content.Context;

/**
 * Stand-in for the Beizi ad SDK (an ad service, not rebuilt here): its version (read by
 * com.norrinix's SDK checker), and the init and personalisation switch the Beizi wrapper calls.
 * The ads themselves are placeholders (BeiziPlaceholder).
 */
public class BeiZis {
    private static String appId;
    private static BeiZiCustomController controller;
    private static boolean supportPersonalized = true;

    public static String getSdkVersion() {
        return "4.90.0";
    }

    public static void init(Context context, String appId, BeiZiCustomController controller) {
        BeiZis.appId = appId;
        BeiZis.controller = controller;
    }

    public static void setSupportPersonalized(boolean support) {
        supportPersonalized = support;
    }
}
