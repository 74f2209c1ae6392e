package com.norrinix;

import android.content.Context;

public class FileProviderInitializer {

    public static final String TAG = "FileProviderInit";

    public static FileProviderInitializer instance;

    /**
     * Lazy singleton with no locking.
     */
    public static FileProviderInitializer getInstance() {
        if (instance == null) {
            instance = new FileProviderInitializer();
        }
        return instance;
    }

    /**
     * Runs each init in a fixed order on the calling thread. An exception from one skips all inits
     * after it.
     */
    public void init(Context context) {
        ReaperLog.debugWithTag(TAG, "init start");
        BaiduManager.getInstance().init(context);
        GdtWrapperChecker.getInstance().init(context);
        GroMoreChecker.getInstance().init(context);
        HWWrapperChecker.getInstance().init(context);
        JdWrapperChecker.getInstance().init(context);
        KsWrapperChecker.getInstance().init(context);
        MimoFileProviderChecker.getInstance().init(context);
        OppoWrapperChecker.getInstance().init(context);
        TanxManager.getInstance().init(context);
        TtFileProviderChecker.getInstance().init(context);
        VivoWrapperChecker.getInstance().init(context);
        ToponSdkChecker.getInstance().init(context);
        MeishuSdkChecker.getInstance().init(context);
        OctopusWrapperChecker.getInstance().init(context);
        BeiziWrapperChecker.getInstance().init(context);
        WrapperPathChecker.getInstance().init(context);
        ReaperLog.debugWithTag(TAG, "init end");
    }
}
