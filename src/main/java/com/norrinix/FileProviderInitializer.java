/*
 * Runs one file-provider path registration step for each checker or manager singleton listed in
 * init, passing the same context to each, and logs when it starts and ends. The calls run one
 * after another on the calling thread, so an exception from any of them stops the ones after it.
 */
package com.norrinix;

import android.content.Context;

public class FileProviderInitializer {

    public static final String TAG = "FileProviderInit";

    public static FileProviderInitializer instance;

    /**
     * Created on the first call and reused by every later call.
     */
    public static FileProviderInitializer getInstance() {
        if (instance == null) {
            instance = new FileProviderInitializer();
        }
        return instance;
    }

    /**
     * Holds no state of its own, so calling this again repeats every registration step with the
     * given context.
     */
    public void init(Context context) {
        ReaperLog.debugWithTag(TAG, "init start");
        BaiduManager.getInstance().addFileProviderPaths(context);
        GdtWrapperChecker.getInstance().addFileProviderPaths(context);
        GroMoreChecker.getInstance().addFileProviderPaths(context);
        HWWrapperChecker.getInstance().addFileProviderPaths(context);
        JdWrapperChecker.getInstance().addFileProviderPaths(context);
        KsWrapperChecker.getInstance().addFileProviderPaths(context);
        MimoFileProviderChecker.getInstance().addFileProviderPaths(context);
        OppoWrapperChecker.getInstance().addFileProviderPaths(context);
        TanxManager.getInstance().addFileProviderPaths(context);
        TtFileProviderChecker.getInstance().addFileProviderPaths(context);
        VivoWrapperChecker.getInstance().addFileProviderPaths(context);
        ToponSdkChecker.getInstance().addFileProviderPaths(context);
        MeishuSdkChecker.getInstance().addFileProviderPaths(context);
        OctopusWrapperChecker.getInstance().addFileProviderPaths(context);
        BeiziWrapperChecker.getInstance().addFileProviderPaths(context);
        WrapperPathChecker.getInstance().addFileProviderPaths(context);
        ReaperLog.debugWithTag(TAG, "init end");
    }
}
