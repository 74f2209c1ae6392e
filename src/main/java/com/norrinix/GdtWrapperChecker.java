/*
 * Registers the download directories of the ad SDK whose SDKStatus class is imported under that
 * SDK's file-provider authority, and reports the SDK's version and provider setup. addWrapperPath
 * gets a path strategy for the authority from the supplied factory method and adds two roots to it
 * through the strategy's addRoot method, reached by reflection. initSource records the integration
 * version and flags the SDK as present. checkSource verifies that the provider class is declared
 * under the same authority.
 */
package com.norrinix;

import android.content.Context;

import com.qq.e.comm.managers.status.SDKStatus;

import java.io.File;
import java.lang.reflect.Method;

public class GdtWrapperChecker extends WrapperAdSource {

    public static final String TAG = "GDTWrapperChecker";

    public static GdtWrapperChecker instance;

    public static GdtWrapperChecker getInstance() {
        if (instance == null) {
            instance = new GdtWrapperChecker();
        }
        return instance;
    }

    @Override
    public void addWrapperPath(Context context, Method addPathMethod, Object factory) {
        try {
            // This authority must match the one checkSource checks; both are the app's package
            // name followed by ".gdt.fileprovider".
            final String gdtAuthority = context.getPackageName() + ".gdt.fileprovider";
            // The resolved provider is only logged and is not used further.
            Object providerInfo = resolveProvider(context, gdtAuthority);
            ReaperLog.errorWithTag(TAG, "addWrapperPath providerInfo: " + providerInfo);

            Object pathStrategy = addPathMethod.invoke(factory, gdtAuthority);
            // Without a strategy no roots can be added, so the method stops here.
            if (pathStrategy == null) {
                ReaperLog.debugWithTag(TAG, "addWrapperPath pathStrategy is null");
                return;
            }
            String externalCacheXml = "<external-cache-path name=\"gdt_sdk_download_path1\" " +
                    "path=\"com_qq_e_download\" />";
            logSourceFilePath(externalCacheXml);
            String cacheXml = "<cache-path name=\"gdt_sdk_download_path2\" " +
                    "path=\"com_qq_e_download\" />";
            logSourceFilePath(cacheXml);
            // addRoot is looked up by its exact (String, File) signature and made accessible. A
            // missing method or a different signature throws into the catch below.
            Method addRootMethod = pathStrategy.getClass().getDeclaredMethod("addRoot",
                    new Class[]{String.class, File.class});
            addRootMethod.setAccessible(true);

            // Adds the external cache directory and then the app cache directory, both with the
            // same sub-path, under the two names shown in the logged XML.
            addRoot(pathStrategy, addRootMethod, getExternalCacheDir(context),
                    "gdt_sdk_download_path1", "com_qq_e_download",
                    "external-cache-path");
            addRoot(pathStrategy, addRootMethod, getAppCacheDir(context),
                    "gdt_sdk_download_path2", "com_qq_e_download",
                    "cache-path");
        } catch (Throwable e) {
            ReaperLog.debugWithTag(TAG, "addWrapperPath exception: " + e.getMessage());
            e.printStackTrace();
        }
    }

    @Override
    public String getLogTag() {
        return TAG;
    }

    @Override
    public String getAdSourceName() {
        return "guangdiantong";
    }

    @Override
    public void initSource() {
        try {
            // If the SDK class is absent or the call fails, the method returns and leaves
            // wrapperDevice unchanged.
            sourceName = SDKStatus.getIntegrationSDKVersion();
        } catch (Throwable e) {
            return;
        }
        wrapperDevice = true;
    }

    @Override
    public void checkSource(Context context, ErrorDetail detail) {
        checkFileProvider(context, "com.qq.e.comm.GDTFileProvider",
                context.getPackageName() + ".gdt.fileprovider", detail);
    }
}
