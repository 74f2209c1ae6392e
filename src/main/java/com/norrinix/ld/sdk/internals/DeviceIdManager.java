/*
 * Resolves and persists device identifiers (a locally generated UUID, an MD5-derived M2 value, and
 * platform IDs such as the Android ID) for the SDK, keeping each value in CacheFileStore under a
 * per-type key. Each resolving method takes a named ProcessFileLock, checks the stored value, and
 * only then generates or fetches, so callers in different processes holding the same lock reuse
 * one stored value. A cloud configuration JSON stored under KEY_C_U_RESULT decides per type
 * whether fetching is off, local-first or forced, how long a fetched value stays fresh, and how
 * many API reads are allowed in 24 hours. Each API read is logged through ApiRecordDao, and those
 * rows are what the daily limit counts.
 */
package com.norrinix.ld.sdk.internals;

import android.content.Context;
import android.text.TextUtils;

import com.norrinix.ld.sdk.IDType;
import com.norrinix.ld.sdk.LDConfig;
import com.norrinix.ld.sdk.LDSdk;
import com.norrinix.ld.sdk.storage.ApiRecordDao;
import com.norrinix.ld.sdk.storage.DatabaseHelper;
import com.norrinix.ld.sdk.support.CacheFileStore;
import com.norrinix.ld.sdk.support.DeviceInfo;
import com.norrinix.ld.sdk.support.Logger;
import com.norrinix.ld.sdk.support.ProcessFileLock;

import java.util.UUID;

import org.json.JSONObject;

/**
 * 多进程获取id的整体线程安全， 但是透传给客户的内存缓存是进程内的
 */
public final class DeviceIdManager {
    public static volatile String cachedImei;
    public static volatile String cachedOaid;
    public static volatile String cachedSerialNo;
    public static volatile String cachedUuid;
    /**
     * Process-wide memory copy of the local id, set by getLdId; it is not shared across processes,
     * which each fill their own from the stored value.
     */
    public static volatile String ldIdCache;

    public LocalIdStore localIdStore;
    public LdOaidFetcher ldOaidFetcher;
    public Context context;
    public LDConfig config;

    public DeviceIdManager(Context context, LDConfig config) {
        this.context = context;
        this.config = config;
    }

    /**
     * Returns the in-memory id when present; otherwise it resolves the id under the file lock and
     * caches it, so later calls in this process skip the lock and storage entirely.
     */
    public final String getLdId(DataType fromType) {
        // 尽量从内存中取
        if (!TextUtils.isEmpty(ldIdCache)) {
            Logger.logDebug(" user memory cache LDId");
            return ldIdCache;
        }

        String result = generateLocalId(context, fromType);
        ldIdCache = result;
        return result;
    }

    /**
     * Reading the saved id after acquiring the lock lets a caller that waited on the lock pick up
     * the UUID another caller just stored instead of making a second one. On any exception the
     * result may stay null, and getLdId then caches nothing useful because isEmpty rejects it on
     * the next call.
     */
    private String generateLocalId(Context context, DataType idType) {
        String result = null;
        ProcessFileLock lock = null;
        try {
            lock = ProcessFileLock.openNamed(context, "LD_SP_LOCK_FILE_LD_ID", config.isEnableFileLock());
            lock.acquire();
            result = getSavedId(this.context, idType);
            if (!TextUtils.isEmpty(result)) {
                // Returning from inside the try still runs the finally block, so the lock is
                // released and closed on every path.
                return result;
            }
            result = UUID.randomUUID().toString();
            saveId(idType, result);
        } catch (Exception e) {
            Logger.logError("getIdWithFileLock", e);
        } finally {
            if (lock != null) {
                try {
                    lock.release();
                    lock.close();
                } catch (Exception e) {
                    // ignore.
                }
            }
        }

        return result;
    }

    /**
     * M2 is always an MD5 hex of either the Android ID or, as a fallback, the local id; the first
     * non-empty result is stored and returned unchanged on later calls. This takes the M2 lock and
     * then, through getLdId, may take the separate LD_ID lock while still holding it.
     */
    public final String getM2Id(Context context) {
        String result = null;
        ProcessFileLock lock = null;
        try {
            lock = ProcessFileLock.openNamed(context, "LD_SP_LOCK_FILE_M2", config.isEnableFileLock());
            lock.acquire();
            result = getSavedId(this.context, DataType.M2);
            if (!TextUtils.isEmpty(result)) {
                return result;
            }
            String aid = LDSdk.getAndroidId();
            // With no Android ID available, safe mode with the Android ID disabled yields null and
            // nothing is saved, so the next call tries again.
            if (TextUtils.isEmpty(aid)) {
                // 安全模式且禁用了 AID 时不取 AID
                if (config.isEnableSafeMode() && !config.isEnableAndroidIdInSafeMode()) {
                    Logger.logWarning("is in SafeModel and aid is disable, m2 return null");
                } else {
                    result = DeviceInfo.md5(getLdId(DataType.LDID));
                }
            } else {
                // aid maybe all zero, ignore it
                if ("0000000000000000".equals(aid)) {
                    aid = getLdId(DataType.LDID);
                }
                result = DeviceInfo.md5(aid);
            }

            // Only non-empty results are stored, which keeps a null from safe mode from being
            // cached as the permanent M2.
            if (!TextUtils.isEmpty(result)) {
                saveId(DataType.M2, result);
            }

            return result;
        } catch (Exception e) {
            Logger.logError("getIdWithFileLock", e);
        } finally {
            if (lock != null) {
                try {
                    lock.release();
                    lock.close();
                } catch (Exception e) {
                    // ignore.
                }
            }
        }
        return result;
    }

    /**
     * Outcome depends on getCloudStatus: 2 returns null without touching storage; 3 returns the
     * saved value if there is one; 1, or any status once isCloudConfigExpired says the last fetch
     * is stale, allows an API attempt. Example: status 3 with nothing saved and a fresh last-use
     * time skips fetching, result stays empty, and the saved (empty) value is returned.
     */
    public final String getId(Context context, DataType type) {
        String result = null;
        ProcessFileLock lock = null;
        try {
            lock = ProcessFileLock.openNamed(context, "LD_SP_LOCK_FILE", config.isEnableFileLock());
            lock.acquire();
            long cloudStatus = getCloudStatus(this.context, type);
            Logger.logDebug(type.toString() + " get id current config  type is %d", cloudStatus);
            if (cloudStatus == 2L) {
                Logger.logDebug(type.toString() + " get id  now is disable ");
            } else {
                if (cloudStatus == 3L) {
                    Logger.logDebug(type.toString() + " get id try use local info first");
                    result = getSavedId(this.context, type);
                    if (!TextUtils.isEmpty(result)) {
                        return result;
                    }
                }

                if (cloudStatus == 1L || isCloudConfigExpired(context, type)) {
                    Logger.logDebug(type.toString() + "cloud config Meet the conditions to obtain ID");
                    boolean isHasPermission;
                    // Only ANDROID_ID, OAID and OAID_MSA pass this gate; of those, only ANDROID_ID
                    // has a fetch branch below, so the OAID types leave result null and fall
                    // through to the saved value.
                    switch (type) {
                        case IMEI:
                            isHasPermission = false;
                            break;
                        case ANDROID_ID:
                        case OAID:
                        case OAID_MSA:
                            isHasPermission = true;
                            break;
                        default:
                            isHasPermission = false;
                            break;
                    }
                    Logger.logDebug(type.toString() + " get id is  has permission" + isHasPermission);
                    if (isHasPermission) {
                        Context appContext = this.context;
                        Logger.logDebug(type + " try to get id from API");
                        switch (type) {
                            case IMEI:
                                result = DeviceInfo.getImei();
                                insertRecord(config, IDType.IMEI.getType(), null);
                                break;
                            case SERIAL_NO:
                                result = DeviceInfo.getSerialNo();
                                insertRecord(config, IDType.SERNO.getType(), null);
                                break;
                            case ANDROID_ID:
                                result = fetchAndroidId(appContext);
                                break;
                        }
                        // The timestamp is written after any attempt, even one that returned
                        // empty, which restarts the staleness interval used by
                        // isCloudConfigExpired.
                        updateLastUseTime(type);
                    }
                }
                if (!TextUtils.isEmpty(result)) {
                    // A freshly read all-zero Android ID never overwrites a stored real one: the
                    // stored value is returned instead, and the zeros are saved only when nothing
                    // better is stored.
                    if (type.equals(DataType.ANDROID_ID) && TextUtils.equals("0000000000000000", result)) {
                        // aid 为全 0 的时候
                        String savedAndroidId = getSavedId(this.context, type);
                        Logger.logDebug("savedAndroidId: " + savedAndroidId);
                        if (TextUtils.isEmpty(savedAndroidId) || TextUtils.equals(savedAndroidId, "0000000000000000")) {
                            saveId(type, result);
                        } else {
                            // 如果有缓存， 就用缓存的 aid
                            result = savedAndroidId;
                        }
                    } else {
                        saveId(type, result);
                    }
                } else {
                    // An empty fetch falls back to whatever was stored earlier, so a transient
                    // failure does not blank out a known id.
                    return getSavedId(this.context, type);
                }
            }
        } catch (Exception e) {
            Logger.logError("getIdWithFileLock", e);
        } finally {
            if (lock != null) {
                try {
                    lock.release();
                    lock.close();
                } catch (Exception e) {
                    // ignore.
                }
            }
        }

        return result;
    }

    /**
     * Makes at most three reads (one plus two retries), each logged with insertRecord so it counts
     * toward the daily limit, and rechecks that limit before every retry. Returns an empty string
     * when the limit is already reached, which getId treats as "use the saved value".
     */
    private String fetchAndroidId(Context context) {
        boolean isCanGetApiInOneDayTime = canGetApiToday(this.context, DataType.ANDROID_ID);
        if (!isCanGetApiInOneDayTime) {
            Logger.logDebug("isCanGetApiInOneDayTime is false");
            return "";
        }
        String androidID = DeviceInfo.getAndroidId(context);
        insertRecord(config, IDType.ANDROID_ID.getType(), androidID);
        int tryTimes = 0;
        // aid 为空的时候，多尝试几次
        while (TextUtils.isEmpty(androidID) && tryTimes < 2) {
            isCanGetApiInOneDayTime = canGetApiToday(this.context, DataType.ANDROID_ID);
            if (!isCanGetApiInOneDayTime) {
                Logger.logDebug("isCanGetApiInOneDayTime is false");
                break;
            }
            androidID = DeviceInfo.getAndroidId(context);
            insertRecord(config, IDType.ANDROID_ID.getType(), androidID);
            Logger.logDebug("tryTimes: " + tryTimes + " ,androidID: " + androidID);
            tryTimes++;
        }
        return androidID;
    }

    public final boolean updateLastUseTime(DataType type) {
        long nowTime = System.currentTimeMillis();
        Logger.logDebug(type.toString() + " update  last use time is %s", nowTime);
        // Stored under the same key prefix that isCloudConfigExpired reads, so the two must stay
        // in step.
        return CacheFileStore.putValue(context, "KEY_T_L_TIME_PREFIX_" + type.toString(), nowTime);
    }

    /**
     * 按云端配置限制一天内调用 API 获取 id 的次数
     */
    public final boolean canGetApiToday(Context context, DataType type) {
        try {
            String s = CacheFileStore.getString(context, "KEY_C_U_RESULT");
            int idtypeInt = 0;
            switch (type) {
                case ANDROID_ID:
                    idtypeInt = IDType.ANDROID_ID.getType();
                    break;
                case OAID:
                case OAID_MSA:
                    idtypeInt = IDType.OAID.getType();
                    break;

                default:
                    break;
            }
            long nowTime = System.currentTimeMillis();

            int timesInLastOneDay = ApiRecordDao.countRecords(DatabaseHelper.getInstance().readDatabase(),
                    config.getAppkey(), idtypeInt, nowTime - 86400000L, nowTime);
            Logger.logDebug("isCanGetApiInOneDayTime timesInLastOneDay: " + timesInLastOneDay);
            int timesByCloud = 50;
            JSONObject cloudStatueJson = new JSONObject();
            if (!TextUtils.isEmpty(s)) {
                cloudStatueJson = new JSONObject(s);
            }
            switch (type) {
                case ANDROID_ID:
                    timesByCloud = cloudStatueJson.optInt("amt", 50);
                    break;
                case OAID:
                case OAID_MSA:
                    timesByCloud = cloudStatueJson.optInt("omt", 50);
                    break;

                default:
                    break;
            }
            Logger.logDebug("timesByCloud: " + timesByCloud);
            if (timesInLastOneDay >= timesByCloud) {
                return false;
            }
        } catch (Exception e) {
            Logger.logError("getTypeByDataType", e);
        }

        return true;
    }

    /**
     * The interval comes from the cloud JSON in minutes and is multiplied by 60,000 to compare
     * with milliseconds; the default 2880 minutes gives 172,800,000 ms, so a value last fetched
     * over 48 hours ago counts as stale. Any exception, including unparsable JSON, returns false.
     */
    public static boolean isCloudConfigExpired(Context context, DataType type) {
        try {
            String cloudStatueStr = CacheFileStore.getString(context, "KEY_C_U_RESULT");
            long lastUseTime = CacheFileStore.getLong(context, "KEY_T_L_TIME_PREFIX_" + type.toString());
            JSONObject cloudStatueJson = new JSONObject();
            if (!TextUtils.isEmpty(cloudStatueStr)) {
                cloudStatueJson = new JSONObject(cloudStatueStr);
            }
            long overdueTime = 172800000L;
            switch (type) {
                case ANDROID_ID:
                    overdueTime = cloudStatueJson.optLong("aid_i", 2880L);
                    break;
                case IMEI:
                    overdueTime = cloudStatueJson.optLong("im_i", 2880L);
                    break;
                case OAID:
                case OAID_MSA:
                    overdueTime = cloudStatueJson.optLong("oaid_i", 2880L);
                    break;
                case SERIAL_NO:
                    overdueTime = cloudStatueJson.optLong("sn_i", 2880L);
                    break;

                default:
                    break;
            }
            long nowTime = System.currentTimeMillis();
            if (nowTime - lastUseTime > overdueTime * 60000L) {
                return true;
            }
        } catch (Exception e) {
            Logger.logError("getTypeByDataType", e);
        }
        return false;
    }

    /**
     * True only when some cloud configuration string has been stored; its content is not checked
     * here.
     */
    public static boolean isCloudConfigReady(Context context) {
        try {
            String cloudStatueStr = CacheFileStore.getString(context, "KEY_C_U_RESULT");
            if (!TextUtils.isEmpty(cloudStatueStr)) {
                Logger.logDebug("isCloudConfigReady  is get cloud config");
                return true;
            }
        } catch (Exception e) {
            Logger.logError("isCloudConfigReady", e);
        }
        return false;
    }

    /**
     * No stored configuration, a missing key, or an unlisted type yields 3 (saved value first); a
     * parse failure yields 2, which makes getId skip fetching entirely.
     */
    public static long getCloudStatus(Context context, DataType type) {
        try {
            String cloudStatueStr = CacheFileStore.getString(context, "KEY_C_U_RESULT");
            if (TextUtils.isEmpty(cloudStatueStr)) {
                return 3L;
            }
            JSONObject cloudStatueJson = new JSONObject(cloudStatueStr);
            long status;
            switch (type) {
                case ANDROID_ID:
                    status = cloudStatueJson.optLong("aid", 3L);
                    break;
                case IMEI:
                    status = cloudStatueJson.optLong("im", 3L);
                    break;
                case OAID:
                case OAID_MSA:
                    status = cloudStatueJson.optLong("oaid", 3L);
                    break;
                case SERIAL_NO:
                    status = cloudStatueJson.optLong("sn", 3L);
                    break;

                default:
                    status = 3L;
                    break;
            }
            return status;
        } catch (Exception e) {
            Logger.logError("getTypeByDataType", e);
        }
        return 2L;
    }

    /**
     * An id type of 0 is skipped, and insert failures are only logged, so a failed write lowers
     * the daily count seen by canGetApiToday.
     */
    public static void insertRecord(LDConfig config, int idType, String idValue) {
        if (idType != 0) {
            try {
                long nowTime = System.currentTimeMillis();
                ApiRecordDao.insertRecord(config.getAppkey(), idType, nowTime, nowTime, idValue);
            } catch (Exception e) {
                Logger.logError("insertRecord err", e);
            }
        }
    }

    /**
     * Keys combine a fixed prefix with the enum name, so getSavedId must use the same prefix to
     * read what is written here.
     */
    public final boolean saveId(DataType dataType, String id) {
        Logger.logDebug(dataType.toString() + " update value by dataType value is %s", id);
        return CacheFileStore.putValue(this.context, "KEY_F_C_PREFIX_" + dataType.toString(), id);
    }

    public static String getSavedId(Context context, DataType type) {
        return CacheFileStore.getString(context, "KEY_F_C_PREFIX_" + type.toString());
    }
}
