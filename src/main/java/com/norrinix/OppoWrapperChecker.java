/*
 * Detects devices whose system property ro.build.version.opporom is non-empty, and connects the
 * MobAdManager SDK to the wrapper ad-source logic of WrapperAdSource. getInstance builds a single
 * instance on first use, and its constructor reads the property. initSource records the SDK
 * version name and sets mWrapperDevice only if that call succeeds. addWrapperPath obtains the path
 * strategy for the app's .MobFileProvider authority and registers two MobDownload roots on it
 * through reflection: one in external storage and one in the app's external files directory.
 */
package com.norrinix;

import android.content.Context;
import android.text.TextUtils;

import com.norrinix.common.Device;
import com.heytap.msp.mobad.api.MobAdManager;

import java.io.File;
import java.lang.reflect.Method;
import java.util.List;

public class OppoWrapperChecker extends WrapperAdSource {

    public static OppoWrapperChecker instance = null;
    public static final String LOG_TAG = "OPPOWrapperChecker";

    public OppoWrapperChecker() {
        String oppoRom = Device.getSystemProperty("ro.build.version.opporom","");
        // Any non-empty value marks the device; a missing property reads as the empty default.
        mIsWrapperDevice = !TextUtils.isEmpty(oppoRom);
        ReaperLog.debugWithTag(LOG_TAG, "oppoRom: " + oppoRom + ", mIsWrapperDevice: " +
                mIsWrapperDevice);

    }

    public static OppoWrapperChecker getInstance() {
        if (instance == null) {
            instance = new OppoWrapperChecker();
        }
        return instance;
    }

    @Override
    public List<String> getBoardList() {
        return OPPO_BRANDS;
    }

    @Override
    public void initSource() {
        try {
            // If the SDK is missing or the call throws, the method returns early and
            // mWrapperDevice is left unchanged.
            mSourceName = MobAdManager.getInstance().getSdkVerName();
        } catch (Throwable e) {
            return;
        }
        mWrapperDevice = true;
    }

    @Override
    public void addWrapperPath(Context context, Method addRootMethod, Object pathStrategy) {

        try {
            String authority = context.getPackageName() + ".MobFileProvider";
            ReaperLog.errorWithTag(LOG_TAG, "addWrapperPath providerInfo: " + resolveProvider(context, authority));
            // addRootMethod is invoked on pathStrategy with the authority; a null result stops
            // here with no roots added.
            Object invoke = addRootMethod.invoke(pathStrategy, authority);
            if (invoke == null) {
                ReaperLog.debugWithTag(LOG_TAG, "addWrapperPath pathStrategy is null");
                return;
            }

            logSourceFilePath("<external-path name=\"mobad_file_download\" " +
                    "path=\"MobDownload\"/>");
            logSourceFilePath("<external-files-path name=\"mobad_internal_file_download\" " +
                    "path=\"MobDownload\"/>");

            // addRoot(String, File) is looked up on the returned object's own class and made
            // accessible so it can be called even if it is not public.
            Method m = invoke.getClass().getDeclaredMethod("addRoot", String.class, File.class);
            m.setAccessible(true);

            File externalDirectory = getExternalStorageDir();
            addRoot(invoke, m, externalDirectory, "mobad_file_download",
                    "MobDownload", "external-path");

            externalDirectory = getExternalFilesDir(context);
            addRoot(invoke, m, externalDirectory, "mobad_internal_file_download",
                    "MobDownload", "external-files-path");
        } catch (Throwable e) {
            // Any reflection or I/O failure is logged and swallowed; a root that was added before
            // the failure stays registered.
            ReaperLog.debugWithTag(LOG_TAG, "addWrapperPath exception: " + e.getMessage());
            e.printStackTrace();
        }

    }

    @Override
    public String getAdSourceName() {
        return "oppo_sdk";
    }

    @Override
    public String getLogTag() {
        return LOG_TAG;
    }

}
