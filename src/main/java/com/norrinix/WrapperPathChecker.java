/*
 * Registers five extra root directories with the FileProvider path strategy for this app's
 * authority, using reflection, so files under them can be shared through content URIs.
 * addWrapperPath calls the given method on the given object with the authority to obtain the
 * strategy. It then registers the cache, external storage, external files, external cache and
 * files directories, each through the private addRoot method and the base class helper. Any
 * failure is caught and logged, and roots after the failing step are not added. The remaining
 * overrides give the WrapperAdSource base its provider class, source fields and names.
 */
package com.norrinix;

import android.content.Context;

import com.norrinix.thirdparty.support.v4.content.FileProvider;

import java.io.File;
import java.lang.reflect.Method;

/**
 * wrapper path checker
 */
public class WrapperPathChecker extends WrapperAdSource {

    public static final String TAG = "ReaperWrapperChecker";
    public static WrapperPathChecker instance;

    /**
     * Created on the first call and reused for every later call.
     */
    public static WrapperPathChecker getInstance() {
        if (instance == null) {
            instance = new WrapperPathChecker();
        }
        return instance;
    }

    /**
     * 向 FileProvider 的 PathStrategy 添加路径
     * @param context context
     * @param method 获取 PathStrategy 的方法
     * @param object 调用该方法的对象
     */
    @Override
    public void addWrapperPath(Context context, Method method, Object object) {
        try {
            // Must match the authority declared for the provider; for example, package
            // "com.example.app" gives "com.example.app.ReaperFileProvider".
            String authority = context.getPackageName() + ".ReaperFileProvider";
            ReaperLog.errorWithTag(TAG, "addWrapperPath providerInfo: " + resolveProvider(context, authority));
            Object pathStrategy = method.invoke(object, authority);
            // A null strategy ends the method with no roots added.
            if (pathStrategy == null) {
                ReaperLog.debugWithTag(TAG, "addWrapperPath pathStrategy is null");
                return;
            }

            Class clazz = pathStrategy.getClass();
            // These XML-style strings are only passed to logSourceFilePath. They mirror the name
            // and node pairs registered below.
            String src = "<cache-path name=\"reaper_cache_path\" path=\".\" />";
            logSourceFilePath(src);
            src = "<external-path name=\"reaper_external_path\" path=\".\" />";
            logSourceFilePath(src);
            src = "<external-files-path name=\"reaper_external_files\" path=\".\" />";
            logSourceFilePath(src);
            src = "<external-cache-path name=\"reaper_external_cache\" path=\".\" />";
            logSourceFilePath(src);
            src = "<files-path name=\"reaper_files\" path=\".\" />";
            logSourceFilePath(src);

            // getDeclaredMethod looks only at the strategy's own class, so addRoot must be
            // declared there with (String, File) parameters. Otherwise NoSuchMethodException is
            // raised and handled by the catch below.
            Method addRoot = clazz.getDeclaredMethod("addRoot", String.class, File.class);
            addRoot.setAccessible(true);

            // Each root pairs a directory with a tag and a node name that match the logged strings
            // above, all with path ".".
            File cacheDir = getAppCacheDir(context);
            String tag = "reaper_cache_path";
            String pathName = ".";
            String nodeName = "cache-path";
            addRoot(pathStrategy, addRoot, cacheDir, tag, pathName, nodeName);

            File extDir = getExternalStorageDir();
            tag = "reaper_external_path";

            pathName = ".";
            nodeName = "external-path";
            addRoot(pathStrategy, addRoot, extDir, tag, pathName, nodeName);

            File extFileDir = getExternalFilesDir(context);
            tag = "reaper_external_files";
            nodeName = "external-files-path";
            pathName = ".";
            addRoot(pathStrategy, addRoot, extFileDir, tag, pathName, nodeName);

            File extCacheDir = getExternalCacheDir(context);
            tag = "reaper_external_cache";
            pathName = ".";
            nodeName = "external-cache-path";
            addRoot(pathStrategy, addRoot, extCacheDir, tag, pathName, nodeName);

            File filesDir = getFilesDirectory(context);
            tag = "reaper_files";
            pathName = ".";
            nodeName = "files-path";
            addRoot(pathStrategy, addRoot, filesDir, tag, pathName, nodeName);
        } catch (Throwable throwable) {
            ReaperLog.debugWithTag(TAG, "addWrapperPath exception: " + throwable.getMessage());
            throwable.printStackTrace();
        }
    }

    @Override
    public Class getFileProviderClass() {
        return FileProvider.class;
    }

    @Override
    public void initSource() {
        // Sets the base-class fields sourceName and wrapperDevice, which the shared
        // WrapperAdSource code reads.
        sourceName = "6.103.30";
        wrapperDevice = true;
    }

    @Override
    public String getAdSourceName() {
        return "Wanhui";
    }

    @Override
    public String getLogTag() {
        return TAG;
    }
}
