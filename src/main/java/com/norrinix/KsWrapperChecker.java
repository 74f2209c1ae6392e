/*
 * A WrapperAdSource for the kuaishou SDK. initSource reads two version strings from KsAdSDK, and
 * it sets wrapperDevice only when both calls succeed. addWrapperPath invokes a reflected method on
 * a given object with the authority "<package>.adFileProvider" to get a path-strategy object. It
 * then adds four roots, each under /ksadsdk/, through that object's addRoot(String, File) method:
 * files, cache, external files and external cache. Any error on that path is logged and swallowed.
 */
package com.norrinix;

import android.content.Context;

import com.kwad.sdk.api.KsAdSDK;

import java.io.File;
import java.lang.reflect.Method;

public class KsWrapperChecker extends WrapperAdSource {

    public static final String LOG_TAG_WITH_MODULE = "KSWrapperChecker";

    public static KsWrapperChecker instance;
    public String ksSdkVersion;

    public KsWrapperChecker() {

    }

    public static KsWrapperChecker getInstance() {
        if (null == instance) {
            instance = new KsWrapperChecker();
        }
        return instance;
    }

    @Override
    public void initSource() {
        // If either version call throws, wrapperDevice is left as it was; if only the second call
        // throws, sourceName has already been set.
        try {
            sourceName = KsAdSDK.getSDKVersion(1);
            ksSdkVersion = KsAdSDK.getSDKVersion(2);
        } catch (Throwable t) {
            return;
        }
        wrapperDevice = true;
    }

    public String getSdkVersion() {
        return ksSdkVersion;
    }

    @Override
    public String getAdSourceName() {
        // A fixed name, returned whether or not initSource succeeded.
        return "kuaishou";
    }

    @Override
    public String getLogTag() {
        return LOG_TAG_WITH_MODULE;
    }

    @Override
    public void addWrapperPath(Context context, Method getUriForFile, Object varResult) {

        try {
            String packageName = context.getPackageName();
            String appInfo = packageName + ".adFileProvider";
            // The resolved provider is only logged; it does not change what follows.
            ReaperLog.errorWithTag(LOG_TAG_WITH_MODULE, "addWrapperPath providerInfo: "
                    + WrapperAdSource.resolveProvider(context, appInfo));
            // varResult is the receiver and the authority is the only argument. A null strategy
            // ends the method without adding any root.
            Object mStrategy = getUriForFile.invoke(varResult, appInfo);
            if (mStrategy == null) {
                ReaperLog.debugWithTag(LOG_TAG_WITH_MODULE, "addWrapperPath pathStrategy is null");
                return;
            }
            // These lines only log the XML entries that match the four roots added below.
            logSourceFilePath("<files-path name=\"ksad_files_path\" path=\"/ksadsdk/\"  />");
            logSourceFilePath("<cache-path name=\"ksad_cache_path\" path=\"/ksadsdk/\" />");
            logSourceFilePath("<external-files-path name=\"ksad_external_files_path\"  path=\"/ksadsdk/\" />");
            logSourceFilePath("<external-cache-path name=\"ksad_external_cache_path\" path=\"/ksadsdk/\"  />");

            // getDeclaredMethod searches only the strategy's own class; if addRoot is not declared
            // there, the lookup throws and the catch below handles it. setAccessible allows the
            // call even when the method is not public.
            Method addRoot = mStrategy.getClass().getDeclaredMethod("addRoot", String.class, File.class);
            addRoot.setAccessible(true);
            addRoot(mStrategy, addRoot, WrapperAdSource.getFilesDirectory(context),
                    "ksad_files_path", "/ksadsdk/", "files-path");
            addRoot(mStrategy, addRoot, WrapperAdSource.getAppCacheDir(context),
                    "ksad_cache_path", "/ksadsdk/", "cache-path");
            addRoot(mStrategy, addRoot, WrapperAdSource.getExternalFilesDir(context),
                    "ksad_external_files_path", "/ksadsdk/", "external-files-path");
            addRoot(mStrategy, addRoot, WrapperAdSource.getExternalCacheDir(context),
                    "ksad_external_cache_path", "/ksadsdk/", "external-cache-path");
        } catch (Throwable throwable) {
            // Catches Throwable, so reflection failures and errors thrown by the invoked methods
            // are logged instead of reaching the caller.
            ReaperLog.debugWithTag(LOG_TAG_WITH_MODULE, "addWrapperPath exception: "
                    + throwable.getMessage());
            throwable.printStackTrace();
        }
    }
}
