/*
 * Base for per-source checkers that decide whether a direct ad request may go ahead on this device
 * and whether the app is packaged and declared correctly for that source. Each subclass instance
 * registers itself in the static sourcesByName map under its getAdSourceName value, and
 * checkDirectRequest looks a source up there by the config's adsName. For direct requests, a
 * source with a board list is gated by a Build.BOARD or Build.MANUFACTURER match unless a
 * wrapper-device flag is set. Sources without a board list, and unregistered ones, go to the
 * installed-app check. Instance helpers check native libraries and FileProvider setup, and reach
 * FileProvider's static cache through reflection to add paths.
 */
package com.norrinix;

import android.content.Context;
import android.content.pm.PackageManager;
import android.content.pm.ProviderInfo;
import android.content.res.XmlResourceParser;
import android.os.Build;
import android.os.Environment;
import android.text.TextUtils;

import com.norrinix.common.Device;
import com.norrinix.loader.ReaperCustomController;
import com.norrinix.thirdparty.support.v4.content.ContextCompat;

import java.io.File;
import java.io.IOException;
import java.lang.reflect.Field;
import java.lang.reflect.Method;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.xmlpull.v1.XmlPullParser;
import org.xmlpull.v1.XmlPullParserException;

/**
 * 兼容机型检测工具类。
 */
public abstract class WrapperAdSource {
    public static final String TAG = "WrapperChecker";
    public static final String FILE_PROVIDER_CLASS = "androidx.core.content.FileProvider";
    public static final String FILE_PROVIDER_CLASS_COPY = "android.support.v4.content.FileProvider";

    /**
     * Entries are lowercase because isDeviceBoardSupported compares them as substrings of the
     * lowercased board and manufacturer names.
     */
    public static final List<String> HUAWEI_BRANDS = new ArrayList<>();
    public static final List<String> XIAOMI_BRANDS = new ArrayList<>();
    public static final List<String> OPPO_BRANDS = new ArrayList<>();
    public static final List<String> VIVO_BRANDS = new ArrayList<>();

    static {
        HUAWEI_BRANDS.add("huawei");
        HUAWEI_BRANDS.add("honor");

        XIAOMI_BRANDS.add("xiaomi");
        XIAOMI_BRANDS.add("redmi");
        XIAOMI_BRANDS.add("blackshark");

        OPPO_BRANDS.add("oppo");
        OPPO_BRANDS.add("realme");
        OPPO_BRANDS.add("oneplus");

        VIVO_BRANDS.add("vivo");
    }

    /**
     * 聚合源集合，由子类触发添加
     */
    public static Map<String, WrapperAdSource> sourcesByName = new HashMap<>();

    public String sourceName;
    public boolean wrapperDevice;
    /**
     * This flag is not part of isWrapperDevice(). checkDirectRequest ORs it in on its own, so
     * setting only this flag skips board matching but still leaves addFileProviderPaths returning
     * early.
     */
    public boolean isWrapperDeviceFlag;
    /*
     * Some checkers set the same facts under other names: mSourceName for sourceName,
     * mIsWrapperDevice, mWrapperDevice and isWrapperDevice for wrapperDevice, and mark a found SDK
     * with mIsSdkAvailable or mIsWrapperSource. getVersion, isSupported and isWrapperDevice read
     * them all.
     */
    public String mSourceName;
    public boolean mIsWrapperDevice;
    public boolean mWrapperDevice;
    public boolean isWrapperDevice;
    public boolean mIsSdkAvailable;
    public boolean mIsWrapperSource;

    /**
     * initSource and getAdSourceName run here, before the subclass's field initializers and
     * constructor body, so they must not rely on those. A later instance with the same name
     * replaces the earlier entry in the shared map.
     */
    public WrapperAdSource() {
        initSource();
        sourcesByName.put(getAdSourceName(), this);   // 添加到集合
    }

    /**
     * 初始化源配置，由子类实现
     */
    public abstract void initSource();

    /**
     * 获取源名称，由子类实现
     */
    public abstract String getAdSourceName();

    /**
     * 获取源日志打印 tag，由子类实现
     */
    public abstract String getLogTag();

    /**
     * 获取设备列表，当存在直接检查设备列表时实现，由子类实现
     */
    public List<String> getBoardList() {
        // Null, as here, or an empty list means the source is not gated by device;
        // checkDirectRequest then goes on to the installed-app check.
        return null;
    }

    /**
     * 检查初始化相关，由子类实现。
     */
    public void checkSource(Context context, ErrorDetail error) {

    }

    public void prepareSource(Context context, ErrorDetail error) {

    }

    /**
     * 添加 Android FileProvider 的 Path
     */
    public void addFileProviderPaths(Context context) {
        // Uses isWrapperDevice(), so isWrapperDeviceFlag alone does not enable this. Any failure
        // from the reflection below, such as a missing sCache field, is caught and logged.
        if (!isWrapperDevice()) {
            ReaperLog.debugWithTag(getLogTag(), "addFileProviderPath source " + getAdSourceName() + " not support wrapper");
            return;
        }
        try {
            Class fileProviderClaz = getFileProviderClass();
            if (fileProviderClaz == null) {
                ReaperLog.debugWithTag(getLogTag(), "addFileProviderPath fileProviderClaz is null");
                return;
            }

            Field cacheField = fileProviderClaz.getDeclaredField("sCache");
            cacheField.setAccessible(true);
            // sCache is static, so it is read with a null receiver.
            final Object cache = cacheField.get(null);
            if (cache == null) {
                ReaperLog.debugWithTag(getLogTag(), "addFileProviderPath cache is null");
                return;
            }

            //创建路径
            Method getMethod = cache.getClass().getMethod("get", Object.class);
            addWrapperPath(context, getMethod, cache);
        } catch (Throwable e) {
            ReaperLog.debugWithTag(getLogTag(), "addFileProviderPath exception: " + e.getMessage());
            e.printStackTrace();
        }
    }

    /**
     * 添加 Android FileProvider 的 Path，由子类实现
     */
    public void addWrapperPath(Context context, Method getMethod, Object cacheObj) {
        // The base version only logs; a subclass that needs FileProvider roots overrides this and
        // can call addRoot.
        ReaperLog.errorWithTag(getLogTag(), "addWrapperPath source " + getAdSourceName() + " not need add fileprovider path");
        return;
    }

    public String getSourceName() {
        return sourceName;
    }

    public boolean isWrapperDevice() {
        // True when any of the four names is set.
        return wrapperDevice || mIsWrapperDevice || mWrapperDevice || isWrapperDevice;
    }

    /** The SDK's version as its checker read it, or null when the SDK isn't there. */
    public String getVersion() {
        // sourceName wins whenever it is non-null, even if empty. For example, with sourceName ""
        // and mSourceName "1.2", this returns "", and isSupported then depends only on the two SDK
        // flags.
        return sourceName != null ? sourceName : mSourceName;
    }

    /** True when the checker found the network's SDK in the app. */
    public boolean isSupported() {
        return !TextUtils.isEmpty(getVersion()) || mIsSdkAvailable || mIsWrapperSource;
    }

    /**
     * Null or empty input gives "unknown"; otherwise the no-argument toLowerCase uses the default
     * locale.
     */
    public static String normalize(String msg) {
        try {
            if (!TextUtils.isEmpty(msg)) {
                return msg.toLowerCase();
            }
        } catch (Throwable ignore) {
        }

        return "unknown";
    }

    /**
     * 检查聚合广告是否被打包
     */
    public void checkSoFile(Context context, ErrorDetail errorDetail, String[] soFiles) {
        try {
            // Expected names are matched exactly against the file names directly inside
            // nativeLibraryDir. A missing folder or an empty one adds a single error and stops;
            // otherwise each missing library adds its own line. Example: expecting a.so and b.so
            // with only a.so present adds one line naming b.so. Any exception is logged, and no
            // entry is added.
            if (soFiles == null || soFiles.length == 0) {
                return;
            }
            String nativePath = Device.getOwnPackageInfo(context).applicationInfo.nativeLibraryDir;
            ReaperLog.errorWithTag(getLogTag(), "checkSoFile Library Dir: " + nativePath);

            StringBuilder errorBuilder = new StringBuilder();
            File file = new File(nativePath);
            if (!file.exists()) {
                errorBuilder.append("    so库所在的文件夹不存在，请检查apk是否正常打包,如果未打包会导致应用运行异常。");
                ReaperLog.errorWithTag(getLogTag(), errorBuilder.toString());
                ComponentUtils.addChild(errorDetail, "e", errorBuilder.toString());
                return;
            }

            File[] files = file.listFiles();
            if (files == null || files.length == 0) {
                errorBuilder.append("    so文件不存在，请检查apk是否正常打包,如果未打包会导致应用运行异常。");
                ReaperLog.errorWithTag(getLogTag(), errorBuilder.toString());
                ComponentUtils.addChild(errorDetail, "e", errorBuilder.toString());
                return;
            } else {
                for (String soFile : soFiles) {
                    boolean found = false;
                    for (File f : files) {
                        if (f.getName().equals(soFile)) {
                            found = true;
                            break;
                        }
                    }
                    if (!found) {
                        errorBuilder.append("    " + soFile + " 库未被打包到apk文件中。\n");
                    }
                }


                String soErrorLog = errorBuilder.toString();
                // The builder's text is never null here; empty means every expected library was
                // found, so nothing is reported.
                if (soErrorLog == null || soErrorLog.length() == 0) {
                    return;
                }

                ReaperLog.errorWithTag(getLogTag(), soErrorLog);
                ComponentUtils.addChild(errorDetail, "e", soErrorLog);
            }
        } catch (Throwable e) {
            ReaperLog.errorWithTag(getLogTag(), "checkSoFile error. exception: " + e.getMessage());
            if (ReaperLog.debuggable) {
                e.printStackTrace();
            }
        }
    }

    /**
     * 检查设备是否支持当前聚合广告源。
     */
    public static boolean isDeviceBoardSupported(String sourceName, List<String> boardList) {
        // A match on either name is enough. Example: Build.MANUFACTURER "HONOR" normalizes to
        // "honor", which contains the list entry "honor". An empty list gives false, a null list
        // would throw in the loop, and checkDirectRequest passes only non-empty ones.
        String board = normalize(Build.BOARD);
        String manufacturer = normalize(Build.MANUFACTURER);

        boolean isContains = false;
        for (String str : boardList) {
            if (board.contains(str) || manufacturer.contains(str)) {
                isContains = true;
                break;
            }
        }

        ReaperLog.debugWithTag(TAG, "containsDeviceBoard isContains: " + isContains
                + ", source: " + sourceName
                + ", Build.BOARD: " + board + ", Build.MANUFACTURER: " + manufacturer
                + ", boardList: " + boardList);
        return isContains;
    }

    /**
     * 检查设备是否支持当前请求 Ad Source
     * 如果不支持不做请求，直接返回错误结果。
     */
    public static AdResponse checkDirectRequest(Context context, AdRequest adPositionRequest, AdSenseConfig adSenseConfig) {
        // Returns null to let the request go on, or a built error response to stop it. Non-direct
        // requests return at once, without the installed-app check.
        if (!adPositionRequest.isDirectReq()) {
            ReaperLog.debugWithTag(TAG, "checkDirectReq. is not direct req. reaperAdSense: " + adSenseConfig);
            return null;
        }

        ReaperLog.debugWithTag(TAG, "checkDirectReq. is direct req. reaperAdSense: " + adSenseConfig);
        String directPkgName = adSenseConfig.direct_pkg_name;

        // An adsName with no registered source skips board gating and goes straight to the
        // installed-app check.
        WrapperAdSource adSource = sourcesByName.get(adSenseConfig.adsName);
        if (adSource != null) {
            // 1. 先检测设备
            List<String> boardList = adSource.getBoardList();
            if (boardList != null && !boardList.isEmpty()) {
                String sourceName = adSource.getAdSourceName();

                // For a gated source, an empty direct package name lets the request go on with no
                // board or installed-app check.
                if (TextUtils.isEmpty(directPkgName)) {
                    ReaperLog.debugWithTag(TAG, "checkDirectReq direct package name is empty, "
                            + " adsource name: " + sourceName
                            + ", directPkgName: " + directPkgName);
                    return null;
                }

                // A set flag, under any of its names, skips board matching entirely.
                boolean isWrapperDevice = adSource.isWrapperDeviceFlag || adSource.isWrapperDevice();
                ReaperLog.debugWithTag(TAG, "checkDirectReq mIsWrapperDevice: " + isWrapperDevice
                        + ", adsource name: " + sourceName
                        + ", directPkgName: " + directPkgName);
                boolean isAdSourceSupport = true;
                // Board matching runs only when neither the separate flag nor any
                // isWrapperDevice() name is set.
                if (!isWrapperDevice) {
                    isAdSourceSupport = isDeviceBoardSupported(sourceName, boardList);
                }
                if (!isAdSourceSupport) {
                    String msg = "Build.BOARD[" + Build.BOARD +"] Build.MANUFACTURER["
                            + Build.MANUFACTURER + "] Phone not support " + sourceName + " Ad Source";
                    ReaperLog.debugWithTag(TAG, "checkDirectReq. " + msg + ", reaperAdSense: " + adSenseConfig);
                    return adPositionRequest
                    .responseBuilder().errorCode("AD_SOURCE_NOT_SUPPORT_DEVICE_BRAND")
                    .errorTag("WH_0").errorMessage(msg).build();
                }

                // A gated source that passes returns here, so the installed-app check below runs
                // only for ungated or unregistered sources.
                return null;
            }
            ReaperLog.debugWithTag(TAG, "checkDirectReq ad source checked board list is empty, "
                    + " boardList: " + boardList + ", directPkgName: " + directPkgName);
        }
        return checkAppInstalled(context, adPositionRequest, adSenseConfig);
    }

    /**
     * 检查是否安装了指定的 app
     * 如果没有则停止请求，直接返回错误结果。
     */
    public static AdResponse checkAppInstalled(Context context, AdRequest adPositionRequest, AdSenseConfig adSenseConfig) {
        // Starts true, so the request goes on when no package name is configured, or when neither
        // the app-list permission nor the so-based lookup is allowed. Otherwise a comma-separated
        // list is checked with each name trimmed, and one installed package is enough. Example:
        // for "com.a, com.b" with only com.b installed, the flag is set false for com.a, then true
        // for com.b, and the loop stops.
        boolean hasAppInstalled = true;

        String directPkgName = adSenseConfig.direct_pkg_name;

        if (!TextUtils.isEmpty(directPkgName)) {
            boolean canUseAppList = ReaperCustomController.isCanUseAppList();
            boolean isCanUseFromSo = ReaperPackageManager.getInstance().isCanUseFromSo();
            if (canUseAppList || isCanUseFromSo) {
                hasAppInstalled = false;
                String[] multiDirectPkg = directPkgName.split(",");
                for (String packageName : multiDirectPkg) {
                    if (Device.getInstalledPackageInfo(context, packageName.trim()) != null) {
                        hasAppInstalled = true;
                        ReaperLog.debugWithTag(TAG, "checkAppIsInstalled. requestAd direct app is installed, "
                                + "continue request ad. package name: " + packageName.trim()
                                + ", canUseAppList: " + canUseAppList + ", isCanUseFromSo: " + isCanUseFromSo);
                        break;
                    } else {
                        hasAppInstalled = false;
                        ReaperLog.debugWithTag(TAG, "checkAppIsInstalled. requestAd direct app is not installed, "
                                + "ignore request ad. package name: " + packageName.trim()
                                + ", canUseAppList: " + canUseAppList + ", isCanUseFromSo: " + isCanUseFromSo);
                    }
                }
            } else {
                ReaperLog.debugWithTag(TAG, "checkAppIsInstalled. canUseAppList and isCanUseFromSo is false, "
                        + "ignore direct app");
            }
        }

        ReaperLog.debugWithTag(TAG, "checkAppIsInstalled. hasAppInstalled: " + hasAppInstalled
                + ", directPkgName: " + directPkgName);

        // This error and the device error both use tag WH_0; only the error code tells them apart.
        if (!hasAppInstalled) {
            String msg = "the direct app [" + adSenseConfig.direct_pkg_name + "] not installed";
            ReaperLog.debugWithTag(TAG, "checkAppIsInstalled. " + msg + ", reaperAdSense: " + adSenseConfig);
            return adPositionRequest
                    .responseBuilder().errorCode("DIRECT_APP_NOT_INSTALLED")
                    .errorTag("WH_0").errorMessage(msg).build();
        }

        return null;
    }

    /**
     * Both names are tried in order, and the second assignment overwrites the first, so the
     * support-library class wins when both exist. If only the androidx class exists, the failed
     * second lookup leaves it in place. Returns null when neither loads.
     */
    public Class getFileProviderClass() {
        Class fileProviderClaz = null;
        try {
            fileProviderClaz = Class.forName(FILE_PROVIDER_CLASS);
        } catch (Throwable e) {

        }

        try {
            fileProviderClaz = Class.forName(FILE_PROVIDER_CLASS_COPY);
        } catch (Throwable e) {

        }

        return fileProviderClaz;
    }

    /**
     * Registers path under target as a root named name by invoking addRoot reflectively on the
     * given strategy. A null target is only logged, and exceptions from invoke reach the caller.
     */
    public void addRoot(Object mStrategy, Method addRoot, File target, String name, String path, String tag) throws Exception {
        ReaperLog.debugWithTag(getLogTag(), "addRoot sourceName: " + getAdSourceName() + ", tag: " + tag +", name: " + name
                + ", segment: " + path + ", target: " + target + ", pathStrategy: " + mStrategy + ", addRoot: " + addRoot);

        if (target != null) {
            addRoot.invoke(mStrategy, name, childFile(target, path));
        }
    }

    public void logSourceFilePath(String path) {
        ReaperLog.debugWithTag(getLogTag(), "logSourceFilePath addWrapperPath " + getAdSourceName() + " FileProvider path: " + path);
    }

    public static ProviderInfo resolveProvider(Context context, String authority) {
        // GET_META_DATA makes the returned ProviderInfo carry meta-data, which loadXmlMetaData in
        // checkFileProvider needs.
        return context.getPackageManager().resolveContentProvider(authority, PackageManager.GET_META_DATA);
    }

    /**
     * When the authority does not resolve, two errors are added: the missing-declaration one and
     * the authorities one from the final else. When it resolves, missing FILE_PROVIDER_PATHS
     * meta-data adds an error. Otherwise the paths XML is walked only to log each named entry, and
     * parse errors are printed without touching errorDetail.
     */
    public void checkFileProvider(Context context, String adFileProviderClass, String authority, ErrorDetail errorDetail) {
        PackageManager pm = context.getPackageManager();
        ProviderInfo info = resolveProvider(context, authority);
        if (info == null) {
            try {
                ReaperLog.errorWithTag(getLogTag(), String.format("FileProvider %s is required in AndroidManifest.xml", adFileProviderClass));
                ComponentUtils.addChild(errorDetail, "e", String.format("FileProvider %s必须在AndroidManifest.xml中定义，否则会影响广告转化", adFileProviderClass));
            } catch (Throwable e) {
                ReaperLog.errorWithTag(getLogTag(), "Check required FileProvider error. " + e.getMessage());
            }
        }

        if (info != null) {
            XmlResourceParser pathInfo = info.loadXmlMetaData(pm, "android.support.FILE_PROVIDER_PATHS");
            if (pathInfo != null) {
                try {
                    List<String> nameList = new ArrayList<>();
                    while (true) {
                        // Every start tag is visited; tags without a name attribute are skipped.
                        final int type = pathInfo.next();
                        if (type == XmlPullParser.END_DOCUMENT) {
                            break;
                        }
                        if (type == XmlPullParser.START_TAG) {
                            String tag = pathInfo.getName();
                            String name = pathInfo.getAttributeValue(null, "name");
                            String path = pathInfo.getAttributeValue(null, "path");

                            if (!TextUtils.isEmpty(name)) {
                                nameList.add(name);
                                ReaperLog.debugWithTag(getLogTag(), "checkFileProvider. tag: " + tag + ", name: " + name + ", path: " + path);
                            }
                        }
                    }

                } catch (IOException e) {
                    e.printStackTrace();
                } catch (XmlPullParserException e) {
                    e.printStackTrace();
                }
            } else {
                StringBuilder builder = new StringBuilder();
                builder.append("    AndroidManifest.xml中FileProvider配置异常：" + adFileProviderClass + " Missing android.support.FILE_PROVIDER_PATHS meta-data");
                ReaperLog.errorWithTag(getLogTag(), builder.toString());
                ComponentUtils.addChild(errorDetail, "e", builder.toString());
            }

        } else {
            StringBuilder builder = new StringBuilder();
            builder.append("    AndroidManifest.xml中FileProvider配置异常：android:authorities，请参考接入文档\n"
                    + "    " + adFileProviderClass + "对应的android:authorities必须为" + authority + "，否则会影响下载类转化，降低收入。");
            ReaperLog.errorWithTag(getLogTag(), builder.toString());
            ComponentUtils.addChild(errorDetail, "e", builder.toString());
        }
    }

    public static File childFile(File parent, String child) {
        return new File(parent, child);
    }

    public static File getRootDir(Context context) {
        // The context is not used; the filesystem root is always returned.
        return new File("/");
    }

    public static File getExternalStorageDir() {
        return Environment.getExternalStorageDirectory();
    }

    public static File getFilesDirectory(Context context) {
        return context.getFilesDir();
    }

    public static File getAppCacheDir(Context context) {
        return context.getCacheDir();
    }

    public static File getExternalFilesDir(Context context) {
        // Returns the primary external files directory, or null when the array is empty. An entry
        // itself can be null when that storage is unavailable.
        File[] dirs = ContextCompat.getExternalFilesDirs(context, null);
        if (dirs.length > 0) {
            return dirs[0];
        }
        return null;
    }

    public static File getExternalCacheDir(Context context) {
        // Same rule as getExternalFilesDir, for the external cache directories.
        File[] dirs = ContextCompat.getExternalCacheDirs(context);
        if (dirs.length > 0) {
            return dirs[0];
        }
        return null;
    }
}
