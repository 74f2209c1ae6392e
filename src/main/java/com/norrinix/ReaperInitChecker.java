/*
 * Builds a one-time diagnostic report about the host app, the device and its integrated SDKs.
 * recordInitStart stores a thread-and-time note in initInfo, and runChecks then drives logSdkInfo,
 * which logs each finding and appends "i" or "e" entries through ComponentUtils. Those entries
 * cover the SDK build, device details, device versus APK native ABIs, each optional ad SDK
 * checker, the class-name check, an OpenSDK and permissions. After a 2000 ms delay the collected
 * components go to ReaperPropertyManager. checkHardwareAcceleration runs on its own through
 * AsyncExecutor and inserts a separate standalone entry carrying appCode.
 */
package com.norrinix;

import android.app.Activity;
import android.content.ComponentName;
import android.content.Context;
import android.content.pm.ActivityInfo;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.os.Build;
import android.os.Looper;
import android.text.TextUtils;
import android.view.View;
import android.view.Window;

import com.norrinix.common.Device;
import com.norrinix.provider.ReaperFileProvider;
import com.norrinix.reaper.BumpVersion;

import java.io.File;
import java.io.IOException;
import java.lang.reflect.Field;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Enumeration;
import java.util.HashSet;
import java.util.List;
import java.util.Set;
import java.util.zip.ZipEntry;
import java.util.zip.ZipFile;

/**
 * Holds the context and cached PackageManager used by every check, plus the nativeAbis set that
 * readApkAbis and collectAbiDir share while scanning the APK.
 */
public class ReaperInitChecker {
    public static final String TAG = "ReaperSDK-InitChecker";
    /**
     * Severity passed to checkPermission: a denied permission at this level or level 2 becomes an
     * "e" entry, and any other value is treated like level 3.
     */
    public static final int LEVEL_REQUIRED = 1;
    public static final int LEVEL_STRONGLY_RECOMMENDED = 2;
    public static final int LEVEL_RECOMMENDED = 3;
    /**
     * Stays null until recordInitStart runs; logSdkInfo adds it as the very first root entry
     * either way.
     */
    public String initInfo = null;
    public int initMode = 1;
    /**
     * Attached as the detail of the hardware-acceleration entry; nothing in this class changes it
     * from the default.
     */
    public String appCode = "1001";
    /**
     * Filled by the first getInstance call; the context of later calls is ignored once it is set.
     */
    public static ReaperInitChecker instance;
    public PackageManager packageManager;
    public Context context;
    /**
     * ABI folder names found under lib/ in the APK; readApkAbis clears it after reporting, so each
     * scan starts from an empty set.
     */
    public Set<String> nativeAbis = new HashSet();

    /**
     * Fixed report order: init note, SDK version, support library, OS version, device block, ABIs,
     * then one block per ad SDK, then class-name, OpenSDK and permission checks. Root entries
     * appear in exactly this sequence, and an exception anywhere stops the remaining steps,
     * because runChecks catches it only around the whole method.
     */
    private void logSdkInfo() {
        ComponentUtils.addRoot("i", this.initInfo);
        // A channel flag equal to "out" gives the external label; any other value, null included,
        // gives the internal one.
        ComponentUtils.addRoot("i", "" + (TextUtils.equals(BumpVersion.getDefaultChannelFlag(), "out") ? "对外" : "对内") + "SDK版本号：" + BumpVersion.value());
        if (ReaperFileProvider.isAndroidXAvailable()) {
            ReaperLog.errorWithTag("ReaperSDK-InitChecker", "Is AndroidX Library");
            ComponentUtils.addRoot("i", "项目已迁移AndroidX库");
        } else {
            ReaperLog.errorWithTag("ReaperSDK-InitChecker", "Is Support Library");
            ComponentUtils.addRoot("i", "项目依赖Support库");
        }

        ReaperLog.errorWithTag("ReaperSDK-InitChecker", "Android Version: " + Build.VERSION.SDK_INT + ", Name: " + Build.VERSION.RELEASE);
        ComponentUtils.addRoot("i", "设备安卓版本号：" + Build.VERSION.SDK_INT + "， 版本名称：" + Build.VERSION.RELEASE);
        // Gathers all device identifiers and screen metrics into one multi-line string, so they
        // form a single root entry instead of one per value.
        StringBuffer sb = new StringBuffer("M1： ");
        sb.append(Device.getM1(this.context)).append("\nM2： ").append(Device.getM2(this.context)).append("\nOAID： ").append(Device.getOaid()).append("\n设备类型： ").append(Device.getDeviceType(this.context)).append("\n手机品牌： ").append(Device.getBrand()).append("\n硬件制造商： ").append(Device.getManufacturer()).append("\n手机型号： ").append(Device.getModel()).append("\n屏幕分辨率： ").append(Device.getScreenWidth(this.context)).append(" * ").append(Device.getScreenHeight(this.context)).append("\n屏幕密度： ").append(Device.getScreenDensity(this.context));
        ReaperLog.debugWithTag("ReaperSDK-InitChecker", sb.toString());
        ComponentUtils.addRoot("i", sb.toString());
        // Runs before the ad SDK blocks, so the ABI entry and its children come right after the
        // device block.
        this.checkNativeLibraryDir();
        // Each ad SDK block follows the same shape: one root entry stating presence and version.
        // For some SDKs, the returned ErrorDetail is passed to the checker so its source findings
        // attach as children of that entry.
        if (GdtWrapperChecker.getInstance().isSupported()) {
            String version = GdtWrapperChecker.getInstance().getVersion();
            ReaperLog.errorWithTag("ReaperSDK-InitChecker", "Support GDT SDK. version: " + version);
            ErrorDetail errorDetail = ComponentUtils.addRoot("e", "项目已集成广点通广告SDK，SDK版本号：" + version);
            GdtWrapperChecker.getInstance().checkSource(this.context, errorDetail);
        } else {
            ReaperLog.errorWithTag("ReaperSDK-InitChecker", "Not support GDT SDK");
            ComponentUtils.addRoot("e", "项目未集成广点通广告SDK");
        }

        if (TtFileProviderChecker.getInstance().isSupported()) {
            String version = TtFileProviderChecker.getInstance().getVersion();
            ReaperLog.errorWithTag("ReaperSDK-InitChecker", "Support CSJ SDK. version: " + version);
            ErrorDetail errorDetail = ComponentUtils.addRoot("e", "项目已集成穿山甲广告SDK，SDK版本号：" + version);
            TtFileProviderChecker.getInstance().checkSource(this.context, errorDetail);
            // prepareSource runs after checkSource and receives the same ErrorDetail, so both sets
            // of findings share one parent.
            TtFileProviderChecker.getInstance().prepareSource(this.context, errorDetail);
        } else {
            ReaperLog.errorWithTag("ReaperSDK-InitChecker", "Not support CSJ SDK");
            ComponentUtils.addRoot("e", "项目未集成穿山甲广告SDK");
        }

        // Declared once and reassigned by each later block, so it only holds the version of the
        // block currently running.
        String version;
        if (GroMoreChecker.getInstance().isSupported()) {
            version = GroMoreChecker.getInstance().getVersion();
            ReaperLog.errorWithTag("ReaperSDK-InitChecker", "Support GroMore SDK. version: " + version);
            ComponentUtils.addRoot("e", "项目已集成GroMore SDK，SDK版本号：" + version);
        } else {
            ReaperLog.errorWithTag("ReaperSDK-InitChecker", "Not support GroMore SDK");
            ComponentUtils.addRoot("e", "项目未集成GroMore SDK");
        }

        String contentVersion;
        if (BaiduManager.getInstance().isSupported()) {
            version = BaiduManager.getInstance().getVersion();
            ReaperLog.errorWithTag("ReaperSDK-InitChecker", "Support BaiDu SDK. version: " + version);
            ErrorDetail errorDetail = ComponentUtils.addRoot("e", "项目已集成百度广告SDK，SDK版本号：" + version);
            BaiduManager.getInstance().checkSource(this.context, errorDetail);
        } else {
            ReaperLog.errorWithTag("ReaperSDK-InitChecker", "Not support BaiDu SDK");
            ComponentUtils.addRoot("e", "项目未集成百度广告SDK");
        }

        if (KsWrapperChecker.getInstance().isSupported()) {
            version = KsWrapperChecker.getInstance().getVersion();
            ReaperLog.errorWithTag("ReaperSDK-InitChecker", "Support KS SDK. version: " + version);
            String msg = "项目已集成快手广告SDK，广告SDK版本号：" + version;
            // An empty or null content version keeps the ads-only message; a non-empty one
            // switches to the combined ads-plus-content message with both versions.
            contentVersion = KsWrapperChecker.getInstance().getSdkVersion();
            if (!TextUtils.isEmpty(contentVersion)) {
                msg = "项目已集成快手广告+内容 SDK，广告SDK版本号：" + version + ", 内容SDK版本号：" + contentVersion;
            }
            ComponentUtils.addRoot("e", msg);
        } else {
            ReaperLog.errorWithTag("ReaperSDK-InitChecker", "Not support KS SDK");
            ComponentUtils.addRoot("e", "项目未集成快手广告SDK");
        }

        if (JdWrapperChecker.getInstance().isSupported()) {
            version = JdWrapperChecker.getInstance().getVersion();
            ReaperLog.errorWithTag("ReaperSDK-InitChecker", "Support JD SDK. version: " + version);
            ComponentUtils.addRoot("e", "项目已集成京东广告SDK，SDK版本号：" + version);
        } else {
            ReaperLog.errorWithTag("ReaperSDK-InitChecker", "Not support JD SDK");
            ComponentUtils.addRoot("e", "项目未集成京东广告SDK");
        }

        if (TanxManager.getInstance().isSupported()) {
            version = TanxManager.getInstance().getVersion();
            ReaperLog.errorWithTag("ReaperSDK-InitChecker", "Support Tanx SDK. version: " + version);
            ComponentUtils.addRoot("e", "项目已集成Tanx广告SDK，SDK版本号：" + version);
        } else {
            ReaperLog.errorWithTag("ReaperSDK-InitChecker", "Not support Tanx SDK");
            ComponentUtils.addRoot("e", "项目未集成Tanx广告SDK");
        }

        if (HWWrapperChecker.getInstance().isSupported()) {
            version = HWWrapperChecker.getInstance().getVersion();
            ReaperLog.errorWithTag("ReaperSDK-InitChecker", "Support HW SDK. version: " + version);
            ComponentUtils.addRoot("e", "项目已集成华为广告SDK，SDK版本号：" + version);
        } else {
            ReaperLog.errorWithTag("ReaperSDK-InitChecker", "Not support HW SDK");
            ComponentUtils.addRoot("e", "项目未集成华为广告SDK");
        }

        if (OppoWrapperChecker.getInstance().isSupported()) {
            version = OppoWrapperChecker.getInstance().getVersion();
            ReaperLog.errorWithTag("ReaperSDK-InitChecker", "Support OPPO SDK. version: " + version);
            ComponentUtils.addRoot("e", "项目已集成OPPO广告SDK，SDK版本号：" + version);
        } else {
            ReaperLog.errorWithTag("ReaperSDK-InitChecker", "Not support OPPO SDK");
            ComponentUtils.addRoot("e", "项目未集成OPPO广告SDK");
        }

        if (MimoFileProviderChecker.getInstance().isSupported()) {
            version = MimoFileProviderChecker.getInstance().getVersion();
            ReaperLog.errorWithTag("ReaperSDK-InitChecker", "Support MIMO SDK. version: " + version);
            ErrorDetail errorDetail = ComponentUtils.addRoot("e", "项目已集成MIMO广告SDK，SDK版本号：" + version);
            MimoFileProviderChecker.getInstance().checkSource(this.context, errorDetail);
        } else {
            ReaperLog.errorWithTag("ReaperSDK-InitChecker", "Not support MIMO SDK");
            ComponentUtils.addRoot("e", "项目未集成米盟广告SDK");
        }

        if (VivoWrapperChecker.getInstance().isSupported()) {
            version = VivoWrapperChecker.getInstance().getVersion();
            ReaperLog.errorWithTag("ReaperSDK-InitChecker", "Support VIVO SDK. version: " + version);
            ComponentUtils.addRoot("e", "项目已集成VIVO广告SDK，SDK版本号：" + version);
        } else {
            ReaperLog.errorWithTag("ReaperSDK-InitChecker", "Not support VIVO SDK");
            ComponentUtils.addRoot("e", "项目未集成VIVO广告SDK");
        }

        if (ToponSdkChecker.getInstance().isSupported()) {
            version = ToponSdkChecker.getInstance().getVersion();
            ReaperLog.errorWithTag("ReaperSDK-InitChecker", "Support Topon SDK. version: " + version);
            ComponentUtils.addRoot("e", "项目已集成Topon广告SDK，SDK版本号：" + version);
        } else {
            ReaperLog.errorWithTag("ReaperSDK-InitChecker", "Not support Topon SDK");
            ComponentUtils.addRoot("e", "项目未集成Topon广告SDK");
        }

        if (MeishuSdkChecker.getInstance().isSupported()) {
            version = MeishuSdkChecker.getInstance().getVersion();
            ReaperLog.errorWithTag("ReaperSDK-InitChecker", "Support Meishu SDK. version: " + version);
            ComponentUtils.addRoot("e", "项目已集成美数广告SDK，SDK版本号：" + version);
        } else {
            ReaperLog.errorWithTag("ReaperSDK-InitChecker", "Not support Meishu SDK");
            ComponentUtils.addRoot("e", "项目未集成美数广告SDK");
        }

        if (OctopusWrapperChecker.getInstance().isSupported()) {
            version = OctopusWrapperChecker.getInstance().getVersion();
            ReaperLog.errorWithTag("ReaperSDK-InitChecker", "Support Octopus SDK. version: " + version);
            ComponentUtils.addRoot("e", "项目已集成章鱼广告SDK，SDK版本号：" + version);
        } else {
            ReaperLog.errorWithTag("ReaperSDK-InitChecker", "Not support Octopus SDK");
            ComponentUtils.addRoot("e", "项目未集成章鱼广告SDK");
        }

        if (BeiziWrapperChecker.getInstance().isSupported()) {
            version = BeiziWrapperChecker.getInstance().getVersion();
            ReaperLog.errorWithTag("ReaperSDK-InitChecker", "Support Beizi SDK. version: " + version);
            ComponentUtils.addRoot("e", "项目已集成倍孜广告SDK，SDK版本号：" + version);
        } else {
            ReaperLog.errorWithTag("ReaperSDK-InitChecker", "Not support Beizi SDK");
            ComponentUtils.addRoot("e", "项目未集成倍孜广告SDK");
        }

        // These three run after every ad SDK block, so their entries close the report.
        this.checkObfuscation();
        this.checkWeChatSdk();
        this.checkPermissions();
        // The component list is inserted asynchronously with a 2000 ms delay rather than inline;
        // getComponents is read only when the runnable fires.
        AsyncExecutor.postDelayed(new Runnable() {
            @Override
            public void run() {
                ReaperPropertyManager.getInstance().insert(ReaperInitChecker.this.context, ComponentUtils.getComponents());
            }
        }, 2000L);
    }

    /**
     * Adds a root entry listing device ABIs, then attaches children for the APK path, the native
     * library directory and the ABIs packaged in the APK.
     */
    private void checkNativeLibraryDir() {
        List<String> abis = this.getSupportedAbis();
        // getSupportedAbis never returns null, so in practice only an empty list reaches the else
        // branch, and then no entry is added.
        if (abis != null && abis.size() != 0) {
            ReaperLog.errorWithTag("ReaperSDK-InitChecker", "Support Abi: " + abis.toString());
            ErrorDetail errorDetail = ComponentUtils.addRoot("i", "设备支持的ABI：" + abis.toString());

            // Any failure while reading package info or the APK is only logged; children already
            // attached to errorDetail remain.
            try {
                PackageInfo info = Device.getPackageInfo(this.context);
                ApplicationInfo applicationInfo = info.applicationInfo;
                String apkPath = this.context.getApplicationContext().getPackageResourcePath();
                ReaperLog.errorWithTag("ReaperSDK-InitChecker", "Apk Path: " + apkPath);
                ComponentUtils.addChild(errorDetail, "i", "APK路径：" + apkPath);
                ReaperLog.errorWithTag("ReaperSDK-InitChecker", "Native Library Dir: " + applicationInfo.nativeLibraryDir);
                ComponentUtils.addChild(errorDetail, "i", "so库路径：" + applicationInfo.nativeLibraryDir);
                // Passing the same errorDetail places the APK's packaged ABIs directly beside the
                // device's supported ABIs for comparison.
                this.readApkAbis(errorDetail, new File(apkPath));
            } catch (Throwable e) {
                ReaperLog.errorWithTag("ReaperSDK-InitChecker", "Check native library dir error. exception: " + e.getMessage());
            }
        } else {
            ReaperLog.errorWithTag("ReaperSDK-InitChecker", "checkNativeLibraryDir abi get null");
        }

    }

    /**
     * Looks up a version constant by reflection, so the OpenSDK is an optional dependency. Any
     * Throwable, such as a missing class or field, is reported as not integrated through an "e"
     * entry.
     */
    private void checkWeChatSdk() {
        try {
            Class forName = Class.forName("com.tencent.mm.opensdk.constants.Build");
            Field field = forName.getField("SDK_VERSION_NAME");
            // The field is static, so the argument to get is not used as a receiver.
            String sdkVersionName = (String) field.get(forName);
            ReaperLog.errorWithTag("ReaperSDK-InitChecker", "微信OpenSDK version: " + sdkVersionName);
            ComponentUtils.addRoot("i", "微信OpenSDK版本号: " + sdkVersionName);
        } catch (Throwable e) {
            ReaperLog.errorWithTag("ReaperSDK-InitChecker", "未集成微信OpenSDK。");
            ComponentUtils.addRoot("e", "未集成微信OpenSDK。");
        }

    }

    /**
     * All permission results become children of a single "i" root entry, in the fixed order below.
     */
    private void checkPermissions() {
        ErrorDetail errorDetail = ComponentUtils.addRoot("i", "权限检查：");
        this.checkPermission(errorDetail, "android.permission.INTERNET", LEVEL_REQUIRED);
        this.checkPermission(errorDetail, "android.permission.READ_PHONE_STATE", LEVEL_STRONGLY_RECOMMENDED);
        this.checkPermission(errorDetail, "android.permission.ACCESS_COARSE_LOCATION", LEVEL_STRONGLY_RECOMMENDED);
        this.checkPermission(errorDetail, "android.permission.ACCESS_FINE_LOCATION", LEVEL_RECOMMENDED);
        this.checkPermission(errorDetail, "android.permission.WRITE_EXTERNAL_STORAGE", LEVEL_RECOMMENDED);
        this.checkPermission(errorDetail, "android.permission.ACCESS_NETWORK_STATE", LEVEL_RECOMMENDED);
        this.checkPermission(errorDetail, "android.permission.ACCESS_WIFI_STATE", LEVEL_RECOMMENDED);
        this.checkPermission(errorDetail, "android.permission.REQUEST_INSTALL_PACKAGES", LEVEL_RECOMMENDED);
        // These two extra permissions are checked only when TtFileProviderChecker reports support.
        if (TtFileProviderChecker.getInstance().isSupported()) {
            this.checkPermission(errorDetail, "android.permission.GET_TASKS", LEVEL_RECOMMENDED);
            this.checkPermission(errorDetail, "android.permission.WAKE_LOCK", LEVEL_RECOMMENDED);
        }

    }

    /**
     * The context must be non-null, or the precondition check rejects it; the PackageManager is
     * fetched once here.
     */
    public ReaperInitChecker(Context context) {
        Preconditions.checkNotNull(context, "context不能为null");
        this.context = context;
        this.packageManager = context.getPackageManager();
    }

    /**
     * Call before runChecks so initInfo is set. A thread with no Looper also counts as non-main,
     * since myLooper then differs from the main looper.
     */
    public void recordInitStart() {
        String timestampStr = DateUtils.formatTimestamp(System.currentTimeMillis());
        StringBuilder sb = new StringBuilder();
        if (Looper.myLooper() == Looper.getMainLooper()) {
            sb.append("主线程初始化.");
        } else {
            sb.append("非主线程初始化.");
        }

        sb.append(" 时间: ").append(timestampStr);
        String info = sb.toString();
        ReaperLog.debugWithTag("ReaperSDK-InitChecker", "startInit. " + info);
        this.initInfo = info;
    }

    /**
     * Lazily creates the single shared checker from the first context supplied.
     */
    public static ReaperInitChecker getInstance(Context context) {
        if (instance == null) {
            instance = new ReaperInitChecker(context);
        }

        return instance;
    }

    /**
     * Compares a hard-coded class name with the runtime name of BumpVersion; a renamed class
     * produces an "e" entry telling the integrator to add the documented keep rules.
     */
    private void checkObfuscation() {
        // The class name only stays intact when the keep rules were applied.
        if (TextUtils.equals("com.norrinix.reaper.BumpVersion", BumpVersion.class.getName())) {
            ReaperLog.debugWithTag("ReaperSDK-InitChecker", "SDK代码没有混淆");
            ComponentUtils.addRoot("i", "SDK代码没有混淆");
        } else {
            ReaperLog.errorWithTag("ReaperSDK-InitChecker", "代码混淆规则没有生效，SDK代码混淆后会引起未知错误，请根据接入文档加入相关混淆规则，并确保生效！");
            ComponentUtils.addRoot("e", "代码混淆规则没有生效，SDK代码混淆后会引起未知错误，请根据接入文档加入相关混淆规则，并确保生效！");
        }

    }

    /**
     * Copies Build.SUPPORTED_ABIS into a new mutable list and returns an empty list instead of
     * null when nothing is reported.
     */
    private List<String> getSupportedAbis() {
        String[] abis = Build.SUPPORTED_ABIS;
        List<String> abiList = new ArrayList();
        if (null != abis && abis.length > 0) {
            abiList.addAll(Arrays.asList(abis));
        }

        return abiList;
    }

    /**
     * Swallows any Throwable from the whole report so init never fails because of diagnostics,
     * though a failure stops every later check.
     */
    public void runChecks() {
        try {
            this.logSdkInfo();
        } catch (Throwable e) {
            e.printStackTrace();
        }

    }

    /**
     * Scans every entry name in the APK zip and gathers the distinct ABI folders into nativeAbis,
     * then reports them as one child of errorDetail.
     */
    private void readApkAbis(ErrorDetail errorDetail, File file) {
        ZipFile zipFile = null;

        try {
            zipFile = new ZipFile(file);
            Enumeration entries = zipFile.entries();

            while(entries.hasMoreElements()) {
                String entryPath = ((ZipEntry)entries.nextElement()).getName();
                // The prefix test also matches names like "libfoo.txt" at the root; collectAbiDir
                // then finds no "lib" parent and adds nothing.
                if (entryPath.startsWith("lib")) {
                    this.collectAbiDir(new File(entryPath));
                }
            }

            String abiMsg = "APK支持的ABI：" + this.nativeAbis.toString();
            ReaperLog.errorWithTag("ReaperSDK-InitChecker", abiMsg);
            ComponentUtils.addChild(errorDetail, "i", abiMsg);
            // Cleared after reporting so a later call does not mix in ABIs from this scan; on an
            // exception this line is skipped, and the set keeps whatever was collected.
            this.nativeAbis.clear();
        } catch (Throwable e) {
            ReaperLog.errorWithTag("ReaperSDK-InitChecker", "readZipFile error. exception: " + e.getMessage());
        } finally {
            // The zip is closed even when reading fails; a close error is ignored.
            try {
                if (zipFile != null) {
                    zipFile.close();
                }
            } catch (IOException ignored) {
            }
        }

    }

    // Walks up an entry path such as lib/<abi>/x.so until the folder directly under "lib".
    private void collectAbiDir(File dir) {
        // Trace for "lib/x86/sub/a.so": the parent is "lib/x86/sub", so recurse on that; its
        // parent is "lib/x86", so recurse again; that path's parent is "lib", so "x86" is added. A
        // file lying directly under lib, such as "lib/a.so", adds "a.so" itself.
        String parent = dir.getParent();
        if (!TextUtils.isEmpty(parent)) {
            if (TextUtils.equals("lib", parent)) {
                this.nativeAbis.add(dir.getName());
            } else {
                File grandParent = dir.getParentFile();
                if (grandParent != null) {
                    this.collectAbiDir(grandParent);
                }
            }

        }
    }

    /**
     * Maps the level to a label, checks the grant, and adds one child to errorDetail whose kind
     * depends on both the grant result and the level.
     */
    private void checkPermission(ErrorDetail errorDetail, String requiredPermission, int level) {
        String levelMsg = "";
        if (level == LEVEL_REQUIRED) {
            levelMsg = "必须";
        } else if (level == LEVEL_STRONGLY_RECOMMENDED) {
            levelMsg = "强烈建议";
        } else {
            levelMsg = "建议";
        }

        try {
            // Returns the grant state for the calling process or this app; anything other than
            // PERMISSION_GRANTED counts as denied.
            int result = this.context.checkCallingOrSelfPermission(requiredPermission);
            String resultMsg = null;
            String msg;
            if (result != PackageManager.PERMISSION_GRANTED) {
                resultMsg = String.format("未授权权限%s，权限级别：", requiredPermission);
                resultMsg = resultMsg + levelMsg;
                // A denied level 1 or 2 permission is logged as an error with kind "e"; a denied
                // level 3 permission only gets a debug log and kind "i".
                if (level != LEVEL_REQUIRED && level != LEVEL_STRONGLY_RECOMMENDED) {
                    ReaperLog.debugWithTag("ReaperSDK-InitChecker", resultMsg);
                    ComponentUtils.addChild(errorDetail, "i", resultMsg);
                } else {
                    ReaperLog.errorWithTag("ReaperSDK-InitChecker", resultMsg);
                    ComponentUtils.addChild(errorDetail, "e", resultMsg);
                }
            } else {
                // Granted permissions always produce an "i" child at debug level, whatever their
                // level.
                msg = String.format("已获得%s权限授权，权限级别：", requiredPermission);
                msg = msg + levelMsg;
                ReaperLog.debugWithTag("ReaperSDK-InitChecker", msg);
                ComponentUtils.addChild(errorDetail, "i", msg);
            }
        } catch (Throwable e) {
            ReaperLog.errorWithTag("ReaperSDK-InitChecker", "Check required Permissions error. " + e.getMessage());
        }

    }

    /**
     * Runs off the caller's thread through AsyncExecutor. Support is true if any of the three
     * sources says so: the window flag, the manifest flag of the activity, or the view's own
     * state. With both arguments null the result is false and the entry still reports no support.
     */
    public void checkHardwareAcceleration(final Activity hostActivity, final View containerView) {
        AsyncExecutor.post(new Runnable() {
            @Override
            public void run() {
                try {
                    boolean containerSupport = false;
                    if (hostActivity != null) {
                        Window window = hostActivity.getWindow();
                        // 16777216 is the window's hardware-accelerated flag
                        if (window != null && (window.getAttributes().flags & 16777216) != 0) {
                            ReaperLog.debugWithTag("ReaperSDK-InitChecker", "window(self) true");
                            containerSupport = true;
                        }

                        try {
                            PackageManager pm = hostActivity.getPackageManager();
                            ComponentName componentName = hostActivity.getComponentName();
                            // Flags argument 0 requests only the basic ActivityInfo, which is
                            // enough to read its flags field.
                            ActivityInfo info = pm.getActivityInfo(componentName, 0);
                            // 512 is the activity's hardware-accelerated flag
                            if ((info.flags & 512) != 0) {
                                ReaperLog.debugWithTag("ReaperSDK-InitChecker", "ActivityInfo(self) true");
                                containerSupport = true;
                            }
                        } catch (PackageManager.NameNotFoundException e) {
                            ReaperLog.errorWithTag("ReaperSDK-InitChecker", "getActivityInfo(self) should not fail");
                        }
                    }

                    if (containerView != null) {
                        boolean value = containerView.isHardwareAccelerated();
                        if (value) {
                            containerSupport = true;
                        }
                    }

                    ReaperLog.debugWithTag("ReaperSDK-InitChecker", "containerView support:" + containerSupport);
                    String msg;
                    if (containerSupport) {
                        ReaperLog.errorWithTag("ReaperSDK-InitChecker", "Support HardwareAcceleration.");
                        msg = "开屏Activity支持硬件加速";
                    } else {
                        ReaperLog.errorWithTag("ReaperSDK-InitChecker", "Do not support HardwareAcceleration.");
                        msg = "开屏Activity不支持硬件加速";
                    }

                    // addStandalone may return null, in which case nothing is inserted.
                    ErrorDetail errorDetail = ComponentUtils.addStandalone("e", msg);
                    if (errorDetail != null) {
                        // appCode is stored as the entry's detail before it goes straight to
                        // ReaperPropertyManager, separate from the delayed batch insert in
                        // logSdkInfo.
                        errorDetail.setDetail(ReaperInitChecker.this.appCode);
                        ReaperPropertyManager.getInstance().insert(ReaperInitChecker.this.context, errorDetail);
                    }
                } catch (Throwable e) {
                    // Errors are silent unless debug logging is enabled.
                    if (ReaperLog.debuggable) {
                        e.printStackTrace();
                    }
                }

            }
        });
    }
}
