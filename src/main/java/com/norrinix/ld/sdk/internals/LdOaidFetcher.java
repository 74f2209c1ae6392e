/*
 * Fetches the device OAID once per process and fans the result out to every caller that asked
 * while the request was in flight. getDeviceId takes a cross-process file lock, reads the cloud
 * status to decide whether to answer from local storage, refuse, or query the system API, and
 * queues callbacks as soft references in a shared list. requestOaid runs on the shared executor
 * and picks the Honor or generic API; both result callbacks return through saveInfo into
 * notifyCallbacks, which caches a valid result in the static deviceInfo, clears isRequesting,
 * drains the queue and persists the result via DeviceIdSaveTask. All of this state is static, so
 * every instance shares one cache and one queue.
 */
package com.norrinix.ld.sdk.internals;

import android.content.Context;
import android.os.Build;
import android.text.TextUtils;

import com.norrinix.ld.sdk.DeviceIdCallback;
import com.norrinix.ld.sdk.DeviceIdInfo;
import com.norrinix.ld.sdk.OaidDeviceIdInfo;
import com.norrinix.ld.sdk.IDType;
import com.norrinix.ld.sdk.LDConfig;
import com.norrinix.ld.sdk.oaid.OAIDManager;
import com.norrinix.ld.sdk.support.DeviceInfo;
import com.norrinix.ld.sdk.support.FileLockRunner;
import com.norrinix.ld.sdk.support.Logger;
import com.norrinix.ld.sdk.support.ProcessFileLock;
import com.norrinix.ld.sdk.support.SafeTask;
import com.norrinix.ld.sdk.support.ThreadPools;

import java.lang.ref.SoftReference;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.concurrent.CopyOnWriteArrayList;
import java.util.concurrent.ExecutorService;

public final class LdOaidFetcher {
    /**
     * Process-wide cache; it is only replaced by a value that passes hasOaid, so once set it holds
     * a usable identifier.
     */
    public static volatile DeviceIdInfo deviceInfo;
    /**
     * True from the moment getDeviceId starts an API request until notifyCallbacks runs; guarded
     * by lock together with pendingCallbacks.
     */
    public static volatile boolean isRequesting;
    public static final byte[] lock = new byte[0];
    /**
     * Soft references let the garbage collector drop a caller's callback under memory pressure;
     * such entries are skipped when notifying.
     */
    public static List<SoftReference<DeviceIdCallback>> pendingCallbacks = new CopyOnWriteArrayList();
    public Context context;
    public LDConfig config;
    public DeviceIdManager localStore;
    /**
     * Codes 101 to 104 mapped to messages used only for debug logging in the API callbacks.
     */
    public final Map<Integer, String> errorMessages;
    public static ExecutorService executor = ThreadPools.newCachedThreadPool();

    public LdOaidFetcher(Context context, DeviceIdManager localStore, LDConfig config) {
        this.errorMessages = new HashMap<>();
        this.context = context;
        this.config = config;
        this.localStore = localStore;
        this.errorMessages.put(101, "请求错误");
        this.errorMessages.put(102, "不支持的厂商");
        this.errorMessages.put(103, "不支持的设备");
        this.errorMessages.put(104, "请求超时");
        OAIDManager.setLogEnable(Logger.debugEnabled);
    }

    private void notifyCallbacks(DeviceIdInfo deviceInfo) {
        synchronized (lock) {
            // An invalid or null result still notifies waiters but never overwrites a good cached
            // value.
            if (hasOaid(deviceInfo)) {
                LdOaidFetcher.deviceInfo = deviceInfo;
            }

            LdOaidFetcher.isRequesting = false;
            Logger.logDebug("notify OAIDLD callback.list.size is %d", pendingCallbacks.size());
            // The copy-on-write iterator walks a snapshot, so removing each entry inside the loop
            // is allowed and callbacks added concurrently wait for the next notification;
            // callbacks run synchronously while lock is held.
            Iterator i = pendingCallbacks.iterator();

            while (i.hasNext()) {
                SoftReference reference = (SoftReference) i.next();
                pendingCallbacks.remove(reference);
                DeviceIdCallback callback = (DeviceIdCallback) reference.get();
                if (callback == null) {
                    Logger.logDebug("callOAIDCallBack.callBack is null");
                } else {
                    try {
                        callback.onValue(deviceInfo);
                    } catch (Throwable e) {
                        Logger.logError("callOAIDCallBack", e);
                    }
                }
            }
        }


        // From here on deviceInfo is the parameter, not the static field, so any non-null result
        // is persisted, even one that failed hasOaid.
        if (deviceInfo == null) {
            Logger.logDebug("complete deviceInfo is null");
            return;
        }
        FileLockRunner.runWithFileLock(context, this.config.isEnableFileLock(),
                new DeviceIdSaveTask(this, deviceInfo));

    }

    public final void getDeviceId(final Context appContext, final DeviceIdCallback callBack, final DataType type) {
        ProcessFileLock fileLock = null;

        try {
            fileLock = ProcessFileLock.openNamed(appContext, "LD_SP_LOCK_FILE", this.config.isEnableFileLock());
            fileLock.acquire();
            // Status 2 disables lookup (callers get null), 1 allows the API, 3 prefers the stored
            // value, and other values fall through to the expiry check below.
            long cloudStatus = DeviceIdManager.getCloudStatus(this.context, DataType.OAID);
            Logger.logDebug(type.toString() + " get id current config  type is %d", cloudStatus);
            if (cloudStatus == 2L) {
                Logger.logDebug(type.toString() + " get id  now is disable");
                this.notifyCallback(callBack, (DeviceIdInfo) null);
                return;
            }

            boolean enable = cloudStatus == 1L;
            if (cloudStatus == 3L) {
                Logger.logDebug(type.toString() + " get id try use local info first");
                String id = DeviceIdManager.getSavedId(context, type);
                if (!TextUtils.isEmpty(id)) {
                    OaidDeviceIdInfo localDeviceInfo = new OaidDeviceIdInfo(id);
                    if (hasOaid(localDeviceInfo)) {
                        // A stored value from status 3 also seeds the static cache so later calls
                        // skip parsing.
                        deviceInfo = localDeviceInfo;
                        notifyCallback(callBack, deviceInfo);
                        return;
                    }
                }
            }

            // An expired cloud config also permits an API request, so the API may be queried even
            // when the status is not 1.
            boolean isCanGetApi = DeviceIdManager.isCloudConfigExpired(appContext, DataType.OAID);
            Logger.logDebug("isCanGetAPI " + isCanGetApi + " ,isNotLimit: " + enable + " ,type: " + cloudStatus);
            if (enable || isCanGetApi) {

                Logger.logDebug(type.toString() + " cloud config Meet the conditions to obtain ID");
                Logger.logDebug(type.toString() + " get id is  has permission true");
                synchronized (lock) {
                    if (hasOaid(deviceInfo)) {
                        Logger.logDebug("getOAIDByLD  now deviceInfo is not null");
                        this.notifyCallback(callBack, deviceInfo);
                        return;
                    }
                    // The callback is queued before the isRequesting check, so a caller arriving
                    // during an in-flight request is answered by that request's notifyCallbacks.
                    pendingCallbacks.add(new SoftReference(callBack));
                    if (isRequesting) {

                        Logger.logDebug("getOAIDByLD  now is calling interface to get id");
                        return;
                    }
                    isRequesting = true;
                }

                // Runs outside lock; only the caller that flipped isRequesting to true gets here,
                // so at most one request is started until notifyCallbacks resets the flag.
                this.localStore.updateLastUseTime(type);
                executor.submit(new SafeTask() {
                    @Override
                    public final void doWork() throws Throwable {
                        requestOaid(LdOaidFetcher.this,appContext, type);
                    }
                });


            } else {
                // Even without API permission, a request already started by another caller will
                // answer this one too, so the callback joins the queue.
                synchronized (lock) {


                    if (isRequesting) {
                        Logger.logDebug("now is calling interface get oaid");
                        pendingCallbacks.add(new SoftReference(callBack));
                        return;
                    }
                }

                Logger.logDebug("cant not get oaid from api  try use local info");
                DeviceIdInfo localDeviceIdInfo = this.loadLocalInfo(type);
                this.notifyCallback(callBack, localDeviceIdInfo);
            }


        } catch (Exception e) {
            Logger.logError("getIdWithFileLock", e);
        } finally {
            if (fileLock != null) {
                try {
                    fileLock.release();
                    fileLock.close();
                } catch (Exception ignored) {
                    ;
                }
            }

        }

    }

    /**
     * Single-callback delivery is posted to the executor so the caller is never invoked while the
     * file lock from getDeviceId is held.
     */
    private void notifyCallback(final DeviceIdCallback callback, final DeviceIdInfo info) {
        executor.submit(new SafeTask() {
            @Override
            public final void doWork() throws Throwable {
                callback.onValue(info);
            }
        });
    }

    public static void requestOaid(LdOaidFetcher manager,final Context context, final DataType type) {
        // When today's API quota is used up, local info goes through notifyCallbacks anyway, which
        // is required to clear isRequesting and release the queued callers.
        if (!manager.localStore.canGetApiToday(context,DataType.OAID)) {
            Logger.logDebug("isCanGetApiInOneDayTime is false");
            DeviceIdInfo localInfo = manager.loadLocalInfo(type);
            manager.notifyCallbacks(localInfo);
        } else {
            Logger.logDebug(type.toString() + " try to get id from API");
            // The returned value identifies the usage record that the API callbacks later update
            // with the real identifier.
            long ts = DeviceInfo.insertUseApiRecord(manager.context, manager.config, IDType.OAID, "");


            // Both values are lower-cased by the helpers below, so brand "HONOR" matches; devices
            // with neither matching use the generic OAID API.
            if (getBrand().contains("honor") || getManufacturer().contains("honor")) {
                Logger.logDebug("isHonor device handleHonorDeviceOAID");
                OAIDManager.getHonorOAID(context, new HonorOaidApiCallback(manager, type, ts));
                return;
            }

            OAIDManager.getOAID(context, new OaidApiCallback(manager, type, ts));
        }

    }

    /**
     * For example, an OaidDeviceIdInfo with empty OAID but Honor OAID "x" counts as valid, while a
     * plain DeviceIdInfo with the same data would not.
     */
    public static boolean hasOaid(DeviceIdInfo info) {
        if (info == null) {
            return false;
        } else if (info instanceof OaidDeviceIdInfo) {
            OaidDeviceIdInfo oaidInfo = (OaidDeviceIdInfo) info;
            // For OaidDeviceIdInfo, a Honor OAID alone is enough.
            return !TextUtils.isEmpty(oaidInfo.getOAID())||!TextUtils.isEmpty(oaidInfo.getHonorOAID());
        } else {
            return !TextUtils.isEmpty(info.getOAID());
        }
    }

    private DeviceIdInfo loadLocalInfo(DataType type) {
        // Note that the result is always the static field: when stored text parses to info without
        // an identifier, the previous cached value (possibly null) is returned instead of the
        // parsed one.
        if (hasOaid(deviceInfo)) {
            return deviceInfo;
        } else {
            String info = DeviceIdManager.getSavedId(this.context, type);
            if (TextUtils.isEmpty(info)) {
                return null;
            } else {
                OaidDeviceIdInfo localDeviceInfo = new OaidDeviceIdInfo(info);
                if (hasOaid(localDeviceInfo)) {
                    deviceInfo = localDeviceInfo;
                }
                return deviceInfo;
            }
        }
    }

    public static String getBrand() {
        try {
            String brand = Build.BRAND;
            // An empty brand becomes "unknown", and any error reading the Build field also yields
            // "unknown", so callers never get null.
            return !TextUtils.isEmpty(brand) ? brand.toLowerCase() : "unknown";
        } catch (Throwable ignored) {
            return "unknown";
        }
    }

    public static String getManufacturer() {
        try {
            String manufacturer = Build.MANUFACTURER;
            return !TextUtils.isEmpty(manufacturer) ? manufacturer.toLowerCase() : "unknown";
        } catch (Throwable ignored) {
            return "unknown";
        }
    }

    /**
     * These static accessors let the callback classes in this package reach instance state and the
     * private notify and load methods.
     */
    public static Context getContext(LdOaidFetcher manager) {
        return manager.context;
    }
    public static LDConfig getConfig (LdOaidFetcher manager) {
        return manager.config;
    }

    public static Map getErrorMessages(LdOaidFetcher manager) {
        return manager.errorMessages;
    }
    public static DeviceIdManager getLocalStore(LdOaidFetcher manager) {
        return manager.localStore;
    }
    public static void saveInfo(LdOaidFetcher manager,DeviceIdInfo deviceInfo) {
        manager.notifyCallbacks(deviceInfo);
    }
    public static DeviceIdInfo loadInfo(LdOaidFetcher manager,DataType type){
        return manager.loadLocalInfo(type);
    }


}
