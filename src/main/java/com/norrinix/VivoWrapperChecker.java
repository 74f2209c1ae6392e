/*
 * Detects an ad SDK wrapper and registers its download cache folder with that SDK's file provider.
 * The constructor marks the device as a wrapper device when a vendor OS version system property is
 * non-empty. initSource reads the SDK's version name by reflection and marks the source as
 * present; if the read throws, both fields are left unchanged. addWrapperPath gets the path
 * strategy for this app's VFileProvider authority and adds the cache root through its addRoot
 * method.
 */
package com.norrinix;

import android.content.Context;
import android.text.TextUtils;

import com.norrinix.common.Device;
import com.vivo.mobad.BuildConfig;

import java.io.File;
import java.lang.reflect.Method;
import java.util.List;

/**
 * VIVO加壳信息获取
 */

public class VivoWrapperChecker extends WrapperAdSource {

    public static final String TAG = "VIVOWrapperChecker";

    public static VivoWrapperChecker instance;

    public static VivoWrapperChecker getInstance() {
        if (instance == null) {
            instance = new VivoWrapperChecker();
        }
        return instance;
    }

    public VivoWrapperChecker() {
        String vivoOsVersion = Device.getSystemProperty("ro.vivo.os.version", "");
        mIsWrapperDevice = !TextUtils.isEmpty(vivoOsVersion);
        ReaperLog.debugWithTag(TAG, "vivoOsVersion: " + vivoOsVersion + ", mIsWrapperDevice: " + mIsWrapperDevice);
    }

    @Override
    public List<String> getBoardList() {
        return VIVO_BRANDS;
    }

    @Override
    public String getAdSourceName() {
        return "vivo_sdk";
    }

    @Override
    public void initSource() {
        try {
            this.sourceName = (String) ReflectInvoker.getFieldValueByClass(null, BuildConfig.class, "VERSION_NAME");
            this.mIsWrapperSource = true;
        } catch (Throwable t) {
        }
    }

    @Override
    public void addWrapperPath(Context context, Method addPathMethod, Object fileProvider) {
        try {
            String providerAuthorities = context.getPackageName() + ".VFileProvider";
            ReaperLog.errorWithTag(TAG, "addWrapperPath providerInfo: " + resolveProvider(context, providerAuthorities));

            Object fileProviderPathStrategy = addPathMethod.invoke(fileProvider, providerAuthorities);
            // With no strategy returned there is nothing to add a root to, so the method stops
            // here.
            if (fileProviderPathStrategy == null) {
                ReaperLog.debugWithTag(TAG, "addWrapperPath pathStrategy is null");
                return;
            }
            final String filepathBasicXmlText = "<cache-path name=\"download\" path=\"adDownload\"/>";
            final String tag = "cache-path";
            final String method = "addRoot";
            logSourceFilePath(filepathBasicXmlText);

            // getDeclaredMethod with setAccessible reaches addRoot(String, File) even when it is
            // not public, but it searches only the strategy's runtime class, not its superclasses.
            Method addRoot = fileProviderPathStrategy.getClass().getDeclaredMethod(method, String.class, File.class);
            addRoot.setAccessible(true);
            File appCacheDir = getAppCacheDir(context);
            // Maps the name download to the adDownload folder under the app cache dir, mirroring
            // the cache-path XML line logged above.
            addRoot(fileProviderPathStrategy, addRoot, appCacheDir, "download", "adDownload", tag);

        } catch (Throwable t) {
            ReaperLog.debugWithTag(TAG, "addWrapperPath exception: " + t.getMessage());
            t.printStackTrace();
        }
    }

    @Override
    public String getLogTag() {
        return "VIVOWrapperChecker";
    }

}
