/*
 * Describes one wrapped ad source to WrapperAdSource. The device flag comes from a system
 * property, the source name from the SDK's VERSION_NAME, and the checks target the app's own
 * package name plus ".fileprovider" authority. addWrapperPath registers an extra external-files
 * root on a provider path strategy by reflection, and checkSource passes the provider class and
 * that authority to the inherited check.
 */
package com.norrinix;

import android.content.Context;
import android.text.TextUtils;

import com.norrinix.common.Device;
import com.miui.zeus.mimo.sdk.BuildConfig;

import java.io.File;
import java.lang.reflect.Method;
import java.util.List;

public class MimoFileProviderChecker extends WrapperAdSource {
    public static final String TAG = "MimoWrapperChecker";
    public static MimoFileProviderChecker instance;

    public MimoFileProviderChecker() {
        // The flag is set only when Device.getSystemProperty returns non-empty text for
        // ro.miui.ui.version.name, with "" as the fallback.
        String miuiName = Device.getSystemProperty("ro.miui.ui.version.name", "");
        isWrapperDeviceFlag = !TextUtils.isEmpty(miuiName);
        ReaperLog.debugWithTag(TAG, "miuiVersionName: "
                + miuiName + ", mIsWrapperDevice: " + isWrapperDeviceFlag);
    }

    public static MimoFileProviderChecker getInstance() {
        if (instance == null) {
            instance = new MimoFileProviderChecker();
        }
        return instance;
    }

    @Override
    public List<String> getBoardList() {
        return WrapperAdSource.XIAOMI_BRANDS;
    }

    @Override
    public void initSource() {
        String version = null;
        try {
            // Any Throwable here, including a missing SDK class, returns early and leaves
            // sourceName and wrapperDevice unchanged.
            version = (String) ReflectInvoker.getFieldValueByClass(null, BuildConfig.class, "VERSION_NAME");
        } catch (Throwable throwable) {
            return;
        }
        sourceName = version;
        wrapperDevice = true;
    }

    @Override
    public void addWrapperPath(Context context, Method addPathMethod, Object instance) {
        try {
            String providerAuth = context.getPackageName() + ".fileprovider";
            ReaperLog.errorWithTag(TAG, "addWrapperPath providerInfo: " + resolveProvider(context, providerAuth));
            // A null strategy ends the method without adding a root.
            Object pathStrategy = addPathMethod.invoke(instance, providerAuth);
            if (pathStrategy == null) {
                ReaperLog.debugWithTag(TAG, "addWrapperPath pathStrategy is null");
                return;
            }
            //<external-files-path name="files_root" path="mimoDownload" />
            final String path = "<external-files-path name=\"files_root\" path=\"mimoDownload\" />";
            logSourceFilePath(path);
            // addRoot(String, File) is looked up on the strategy's runtime class and made
            // accessible. It is then passed to the inherited addRoot helper with the app's
            // external files directory, root name files_root and path mimoDownload.
            Method addRootMethod = pathStrategy.getClass().getDeclaredMethod("addRoot", String.class, File.class);
            addRootMethod.setAccessible(true);
            addRoot(pathStrategy, addRootMethod, getExternalFilesDir(context), "files_root", "mimoDownload", "external-files-path");
        } catch (Throwable throwable) {
            ReaperLog.debugWithTag(TAG, "addWrapperPath exception: " + throwable.getMessage());
            throwable.printStackTrace();
        }

    }

    @Override
    public void checkSource(Context context, ErrorDetail errorDetail) {
        Class<?> fileProviderClaz = getFileProviderClass();
        ReaperLog.debugWithTag(TAG, "checkFileProvider fileProviderClaz: " + fileProviderClaz);
        checkFileProvider(context, fileProviderClaz.getName(), context.getPackageName() + ".fileprovider", errorDetail);
    }

    @Override
    public String getAdSourceName() {
        return "mimo_sdk";
    }

    @Override
    public String getLogTag() {
        return TAG;
    }
}
