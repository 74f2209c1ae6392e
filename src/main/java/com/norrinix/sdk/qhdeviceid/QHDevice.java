/*
 * Public entry point for device identifiers, keeping configuration and lazily built
 * DeviceIdManager stores in static fields. init sets appId, productId, maxDelay and debugEnabled;
 * maxDelay stays 0 until then, which limits getDeviceIdWithRetry to one attempt. getDeviceId maps
 * a numeric type to a store and reads its best stored id. If none is stored, it falls back to a
 * fresh value, usually md5-hashed, and writes it back when a refresh is due. initialize syncs the
 * DM1 store directly, and reset does the same on the shared background executor.
 */
package com.norrinix.sdk.qhdeviceid;

import android.content.Context;
import android.os.SystemClock;
import android.text.TextUtils;

import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Random;

/**
 * 设备唯一标识获取接口
 * 
 */
public class QHDevice {

    public static final String sdkVersion = "2.6.7_1";
    /**
     * Maps a permission name to an allow flag; checkPermission treats a missing entry as allowed.
     */
    public static final Map<String, Boolean> permissionControls = new HashMap<String, Boolean>();
    public static String appId;
    public static String productId = "360";
    /**
     * Seconds of retry budget; 0 or 1 means a single fetch attempt.
     */
    public static int maxDelay;
    public static boolean debugEnabled;

    public static DeviceIdManager m1Store;
    public static DeviceIdManager androidIdStore;
    public static DeviceIdManager serialNoStore;
    public static DeviceIdManager imeiStore;
    /**
     * Built once under double-checked locking; volatile so other threads see the fully constructed
     * watcher.
     */
    public static volatile CacheFileObserver deviceIdWatcher = null;

    /**
     * Type codes taken by getDeviceId next to the literals 1, 2, 5, 6, 7 and 9; IDT_QDID matches
     * no case there and yields an empty string.
     */
    public static final int IDT_M1 = 20;
    public static final int IDT_M2 = 21;
    public static final int IDT_DM1 = 24;
    public static final int IDT_QDID = 23;

    public static void initialize(Context context) {
        syncDeviceId(context);
    }

    public static void addPermissionControl(String permission, Boolean control) {
        permissionControls.put(permission, control);
    }

    /**
     * Synchronized so only one store is built; its three sources are ordered by sortSources before
     * first use.
     */
    public static synchronized DeviceIdManager getM1Store(final Context context) {
        if (m1Store == null) {
            m1Store = new DeviceIdManager();
            m1Store.addSource(new DeviceIdManager.SettingsDeviceIdSource(context, true,
                    "DC_DeviceId_D_M1"));
            m1Store.addSource(new DeviceIdManager.CacheDeviceIdSource(context, true, "SP_DM1"));
            m1Store.addSource(new DeviceIdManager.SdcardDeviceIdSource(context, true, ".deviceId",
                    "FILE_DM1"));
            m1Store.sortSources();
        }
        return m1Store;
    }

    /**
     * Only clears the DM1 store's current id; nothing new is written here.
     */
    public static void saveM1(Context context) {
        DeviceIdManager dm1Store = getM1Store(context);
        dm1Store.clearCurrentId();
    }

    /**
     * 未配置控制的权限默认允许
     */
    public static boolean checkPermission(String permission) {
        Boolean control = permissionControls.get(permission);
        if (control == null) {
            return true;
        }
        return control.booleanValue();
    }

    public static void syncDeviceId(Context application) {
        DeviceIdManager dm1Store = getM1Store(application);
        // May sleep when called off the main thread; the raw id is hashed before saving, and an
        // empty result leaves the store untouched.
        String deviceId = DeviceIdUtils.getDeviceIdWithRetry(application);
        if (!TextUtils.isEmpty(deviceId)) {
            deviceId = DeviceIdUtils.md5(deviceId);
            dm1Store.saveDeviceId(deviceId);
        }
    }

    /**
     * 按类型获取设备标识，失败时返回空串
     * 
     * @param application {@link Context}
     * @param dataType 标识类型
     */
    @Deprecated
    public static String getDeviceId(Context application, int dataType) {
        // The static watcher and stores keep the application context rather than the caller's.
        Context ctx = application.getApplicationContext();
        try {
            // Double-checked creation, so the watcher on the internal cache directory is created
            // and started once per process.
            if (deviceIdWatcher == null) {
                synchronized (QHDevice.class) {
                    if (deviceIdWatcher == null) {
                        deviceIdWatcher = new CacheFileObserver(ctx,
                                DeviceFileUtils.getInternalDir(ctx));
                        deviceIdWatcher.startWatching();
                    }
                }
            }

            String deviceId = "";

            switch (dataType) {
                case 1: {
                    if (androidIdStore == null) {
                        androidIdStore = new DeviceIdManager();
                        androidIdStore.addSource(new DeviceIdManager.SettingsDeviceIdSource(ctx, true
                                , "360DC_DeviceID"));
                        androidIdStore.addSource(new DeviceIdManager.CacheDeviceIdSource(ctx, true,
                                "360DC_DeviceID"));
                        androidIdStore.addSource(new DeviceIdManager.SdcardDeviceIdSource(ctx, true,
                                ".iddata", null));
                        androidIdStore.sortSources();
                    }
                    // Type 1 joins the sorted unique ids with commas; for example, ids b and a
                    // give a,b.
                    List<String> deviceIdList = DeviceIdUtils.collectDeviceIds(ctx,
                            androidIdStore);
                    Collections.sort(deviceIdList);

                    StringBuilder builder = new StringBuilder();

                    for (String deviceIdItem : deviceIdList) {
                        builder.append(",").append(deviceIdItem);
                    }

                    // substring(1) drops the leading comma; an empty list leaves deviceId empty.
                    if (builder.length() > 0) {
                        deviceId = builder.substring(1);
                        DeviceIdUtils.logDebug("QHDevice", "AndroidID=" + deviceId, null);
                    }

                    // The joined list is saved only when a refresh is due, and the time is stored
                    // under LastTime_1 for the next check.
                    if (androidIdStore.isRefreshDue(ctx, dataType)) {
                        androidIdStore.saveDeviceId(deviceId);
                        DeviceFileUtils.putCache(ctx, "LastTime_" + dataType,
                                Long.valueOf(System.currentTimeMillis()));
                    }

                    // With more than 10 ids, the caller gets the AndroidID plus up to 9 others
                    // read from a random start in the doubled list, so the window can wrap. For
                    // example, with 12 remaining ids and a start of 10, indexes 10 to 18 are read,
                    // mixing the tail with the head.
                    if (deviceIdList.size() > 10) {
                        String androidId = DeviceIdUtils.getAndroidId(ctx);

                        deviceIdList.remove(androidId);

                        int wordIndex = deviceIdList.size();
                        deviceIdList.addAll(deviceIdList);

                        Random rand = new Random();
                        int secure = rand.nextInt(wordIndex);

                        StringBuilder resultBuilder = new StringBuilder(androidId);
                        for (int i = secure; i < deviceIdList.size() && i < secure + 9; i++) {
                            // Any id already found in the text, even as part of a longer id, is
                            // skipped.
                            if (resultBuilder.indexOf(deviceIdList.get(i)) >= 0) {
                                continue;
                            }
                            resultBuilder.append(",").append(deviceIdList.get(i));
                        }

                        return resultBuilder.toString();
                    }
                    break;
                }
                case IDT_M1: {
                    if (imeiStore == null) {
                        imeiStore = new DeviceIdManager();
                        imeiStore.addSource(new DeviceIdManager.SettingsDeviceIdSource(ctx, false,
                                "360DC_DeviceId_IMEI"));
                        imeiStore.addSource(new DeviceIdManager.CacheDeviceIdSource(ctx, false,
                                "IMEI"));
                        imeiStore.addSource(new DeviceIdManager.SdcardDeviceIdSource(ctx, false,
                                ".deviceId", "IMEI"));
                        imeiStore.sortSources();
                    }
                    // A stored value wins; only when no source has one is the raw id fetched and
                    // hashed.
                    deviceId = imeiStore.getBestDeviceId();

                    if (TextUtils.isEmpty(deviceId)) {
                        deviceId = DeviceIdUtils.getDeviceIdWithRetry(ctx);
                        if (!TextUtils.isEmpty(deviceId)) {
                            deviceId = DeviceIdUtils.md5(deviceId);
                        } else {
                            // Within 10 minutes of boot, an empty id returns at once. Later, an
                            // empty id skips the save and falls through to whatever the store
                            // holds.
                            if (SystemClock.elapsedRealtime() < 10 * 60 * 1000) {
                                DeviceIdUtils.logDebug("QHDevice", "获取失败，系统可能未初始化", null);
                                return "";
                            }
                        }
                    }
                    if (!TextUtils.isEmpty(deviceId) && imeiStore.isRefreshDue(ctx, dataType)) {
                        imeiStore.saveDeviceId(deviceId);
                        DeviceFileUtils.putCache(ctx, "LastTime_" + dataType,
                                Long.valueOf(System.currentTimeMillis()));
                    }
                    // Returns what the store holds after the optional save, not the local value.
                    return imeiStore.getBestDeviceId();
                }
                case IDT_DM1: {
                    DeviceIdManager dm1Store = getM1Store(ctx);
                    deviceId = dm1Store.getBestDeviceId();
                    if (TextUtils.isEmpty(deviceId)) {
                        deviceId = DeviceIdUtils.getDeviceIdWithRetry(ctx);
                        if (!TextUtils.isEmpty(deviceId)) {
                            deviceId = DeviceIdUtils.md5(deviceId);
                        }
                        // saveDeviceId is called even when the fetch gave an empty string, and the
                        // local value is returned.
                        dm1Store.saveDeviceId(deviceId);
                    }
                    return deviceId;
                }
                case 2: {
                    if (serialNoStore == null) {
                        serialNoStore = new DeviceIdManager();
                        serialNoStore.addSource(new DeviceIdManager.SettingsDeviceIdSource(ctx,
                                false, "360DC_DeviceId_SerialNo"));
                        serialNoStore.addSource(new DeviceIdManager.CacheDeviceIdSource(ctx, false,
                                "SerialNo"));
                        serialNoStore.addSource(new DeviceIdManager.SdcardDeviceIdSource(ctx, false, ".deviceId",
                                "SerialNo"));
                        serialNoStore.sortSources();
                    }

                    deviceId = serialNoStore.getBestDeviceId();

                    if (TextUtils.isEmpty(deviceId)) {

                        deviceId = DeviceIdUtils.getSerialNo(ctx);

                        if (!TextUtils.isEmpty(deviceId)) {
                            deviceId = DeviceIdUtils.md5(deviceId);
                        }
                    }

                    // The serial path saves whenever a refresh is due, even an empty value, and
                    // returns the local value.
                    if (serialNoStore.isRefreshDue(ctx, dataType)) {
                        serialNoStore.saveDeviceId(deviceId);
                        DeviceFileUtils.putCache(ctx, "LastTime_" + dataType,
                                Long.valueOf(System.currentTimeMillis()));
                    }
                    return deviceId;
                }
                // Type 21 may compute and cache M2; type 9 only reads the cached M2 and gives an
                // empty string if none has been stored.
                case IDT_M2:
                    return DeviceIdUtils.getM2Id(ctx);
                case 9: {
                    return DeviceFileUtils
                            .getCacheString(ctx, "M2", "");
                }
                // Types 5 to 7 return raw, unhashed values; type 7 may sleep while retrying.
                case 5:
                    return DeviceIdUtils.getAndroidId(ctx);
                case 6:
                    return DeviceIdUtils.getSerialNo(ctx);
                case 7:
                    return DeviceIdUtils.getDeviceIdWithRetry(ctx);
            }

            // Reached by type 1 with 10 or fewer ids, which returns the joined list, and by
            // unmatched types such as 3 or 23, which return the empty initial value.
            return deviceId;

        } catch (Throwable t) {
            // Any Throwable inside the lookup is logged and turned into an empty string.
            DeviceIdUtils.logDebug("QHDevice", "", t);
        }

        return "";
    }

    @Deprecated
    public static String getDeviceId(Context application, DataType dataType) {
        // Delegates through the enum's numeric value; MAC maps to 3, which no case handles.
        return getDeviceId(application.getApplicationContext(), dataType.getValue());
    }

    /**
     * 初始化配置
     *
     * @param appId 应用标识
     * @param productId 产品标识，为空时保留默认值
     * @param privacyManifestMaxDelaySecond 获取设备号的最长等待秒数，上限 180
     * @param debugEnabled 是否输出调试日志
     */
    public static void init(String appId, String productId, int privacyManifestMaxDelaySecond,
            boolean debugEnabled) {
        // appId is always replaced, even with null, while an empty productId keeps the default.
        QHDevice.appId = appId;
        if (!TextUtils.isEmpty(productId)) {
            QHDevice.productId = productId;
        }

        // Non-positive values leave maxDelay unchanged; larger values are capped, so 300 becomes
        // 180 and 90 stays 90.
        if (privacyManifestMaxDelaySecond > 0) {
            QHDevice.maxDelay = privacyManifestMaxDelaySecond > 180 ? 180
                    : privacyManifestMaxDelaySecond;
            if (QHDevice.maxDelay < 0) {
                QHDevice.maxDelay = 0;
            }
        }
        QHDevice.debugEnabled = debugEnabled;
    }

    public static void reset(Context context, final int keyType) {
        try {
            final Context ctx = context.getApplicationContext();
            // Runs on the shared single-thread executor, so resets run in order and never block
            // the caller, even while a retry sleeps.
            DeviceIdUtils.executor.submit(new Runnable() {

                @Override
                public void run() {
                    try {
                        // Only IDT_DM1 triggers work; other key types are accepted and ignored.
                        switch (keyType) {
                            case IDT_DM1: {
                                QHDevice.initialize(ctx);
                                break;
                            }
                        }
                    } catch (Throwable ex2) {
                        DeviceIdUtils.logDebug("QHDevice", "reset", ex2);
                    }
                }
            });
        } catch (Throwable ex) {
        }
    }

    /**
     * Maps names to the type codes; each value must match a case in getDeviceId to return
     * anything.
     */
    @Deprecated
    public enum DataType {
        IMEI(20),
        AndroidID(1),
        SerialNo(2),
        MAC(3),
        M2(21),
        QDID(23);

        public final int value;

        DataType(int value) {
            this.value = value;
        }

        public int getValue() {
            return value;
        }
    }

}
