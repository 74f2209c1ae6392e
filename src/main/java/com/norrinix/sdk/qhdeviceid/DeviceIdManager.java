/*
 * Keeps one device id across several stores. Each DeviceIdSource wraps one store: a file on
 * external storage, a Settings.System key, or a key in the internal dc_cache_file. Each source
 * offers readId and writeId and keeps in cachedId the value from its last read. getBestDeviceId
 * returns the first non-empty id in list order and remembers it in currentId. saveDeviceId writes
 * one id to every source, and getAllDeviceIds reports what each source holds by name. sortSources
 * reorders the list by priority; otherwise lookups follow insertion order.
 */
package com.norrinix.sdk.qhdeviceid;

import android.Manifest;
import android.content.ContentResolver;
import android.content.Context;
import android.provider.Settings;
import android.text.TextUtils;

import java.util.Collections;
import java.util.Comparator;
import java.util.HashMap;
import java.util.LinkedList;
import java.util.List;
import java.util.Map;

public class DeviceIdManager {
    /**
     * Iteration order is the lookup order of getBestDeviceId; addSource changes it under the
     * manager's monitor.
     */
    public List<DeviceIdSource> sources = new LinkedList<>();
    /**
     * Once set, getBestDeviceId returns this without reading any source until clearCurrentId sets
     * it back to null.
     */
    public String currentId = null;

    public DeviceIdManager() {

    }

    /**
     * Keeps the id on external storage. It is either the whole content of fileName or, when
     * dirName is set, the value under the key dirName inside fileName's JSON object.
     */
    public static class SdcardDeviceIdSource extends DeviceIdSource {
        public final String fileName;
        public final String dirName;

        public SdcardDeviceIdSource(Context context, boolean rewriteOnChange, String
                fileName, String dirName) {
            super();
            this.context = context;
            this.fileName = fileName;
            this.dirName = dirName;
            this.rewriteOnChange = rewriteOnChange;
            // Priority 2 is below settings (3) and cache (4), so after sortSources this source is
            // tried last of the three.
            priority = 2;
            sourceName = "sdcard";
        }

        @Override
        public String readId() {
            String rs = "";
            try {
                // WRITE_EXTERNAL_STORAGE is required even for reading; without it this source
                // reports "".
                if (!DeviceIdUtils.hasPermission(context, Manifest.permission
                        .WRITE_EXTERNAL_STORAGE)) {
                    DeviceIdUtils.logDebug("DeviceIdManager", "not has permission " + Manifest
                            .permission.WRITE_EXTERNAL_STORAGE, null);
                    return "";
                }
                // An empty dirName passes a null dir, which readFile turns into the external
                // directory.
                if (TextUtils.isEmpty(dirName)) {
                    rs = DeviceFileUtils.readFile(context, null, fileName);
                } else {
                    rs = DeviceFileUtils.getFileValue(context, fileName, dirName);
                }
                // Kept so that writeId can compare the stored value with the new id.
                cachedId = rs;
                return rs;
            } catch (Exception ex) {
                // On an exception, rs keeps whatever it held and cachedId is not updated.
                DeviceIdUtils.logDebug("DeviceIdManager", "failed: getExternStoreId file", null);
            }
            return rs;
        }

        @Override
        public boolean writeId(String id) {
            boolean b = false;
            if (DeviceIdUtils.hasPermission(context, Manifest
                    .permission.WRITE_EXTERNAL_STORAGE)) {
                // Rule shared by all three sources. Refresh cachedId, then skip the write and
                // return false when a value exists and either rewriting is off or the value
                // already equals id. An empty store is always written. Example: with
                // rewriteOnChange false and "abc" stored, writeId("xyz") returns false.
                readId();
                if (!TextUtils.isEmpty(cachedId)) {
                    if (!rewriteOnChange || cachedId.equals(id)) {
                        return false;
                    }
                }
                try {
                    if (TextUtils.isEmpty(dirName)) {
                        DeviceFileUtils.writeFile(context, null, fileName, id);
                    } else {
                        DeviceFileUtils.putFileValue(context, fileName, dirName, id);
                    }
                    // b becomes true once the call returns, whatever boolean writeFile or
                    // putFileValue gave back.
                    b = true;
                } catch (Exception ex) {
                    DeviceIdUtils.logDebug("DeviceIdManager", "failed: exter write id: " + id
                            + " to file", null);
                }
            } else {
                DeviceIdUtils.logDebug("DeviceIdManager", "not has permission " + Manifest
                        .permission.WRITE_EXTERNAL_STORAGE, null);
            }
            return b;
        }

    }

    /**
     * Keeps the id in a Settings.System string. Both reading and writing need WRITE_SETTINGS
     * granted and Settings.System.canWrite to return true.
     */
    public static class SettingsDeviceIdSource extends DeviceIdSource {
        public final String settingKey;

        public SettingsDeviceIdSource(Context context, boolean rewriteOnChange, String
                settingKey) {
            super();
            this.rewriteOnChange = rewriteOnChange;
            this.context = context;
            priority = 3;
            this.settingKey = settingKey;
            sourceName = "setting";
        }

        @Override
        public String readId() {
            try {
                if (DeviceIdUtils.hasPermission(context, Manifest
                        .permission.WRITE_SETTINGS)) {
                    if (Settings.System.canWrite(context)) {
                        String str_setting;
                        // For this one key, the id lives under settingKey + "_NEW" with
                        // DeviceIdUtils.xorDecode applied; other keys store the id unchanged.
                        if (settingKey.equals("360DC_DeviceId_NEWID")) {
                            str_setting = Settings.System.getString(context.getContentResolver(),
                                    settingKey + "_NEW");
                            if (TextUtils.isEmpty(str_setting)) {
                                // Copy an old value into the "_NEW" key in transformed form
                                cachedId = Settings.System.getString(context.getContentResolver(),
                                        settingKey);
                                // On this path cachedId holds the old untransformed value, and
                                // that is what is returned.
                                if (!TextUtils.isEmpty(cachedId)) {
                                    Settings.System.putString(context.getContentResolver(),
                                            settingKey + "_NEW", DeviceIdUtils.xorDecode(cachedId));
                                }
                            } else {
                                cachedId = DeviceIdUtils.xorDecode(str_setting);
                            }
                        } else {
                            cachedId = Settings.System.getString(context.getContentResolver(),
                                    settingKey);
                        }
                        if (TextUtils.isEmpty(cachedId)) {
                            DeviceIdUtils.logDebug("DeviceIdManager", "id from setting is empty" +
                                    Thread.getAllStackTraces(), null);
                        }
                    } else {
                        DeviceIdUtils.logDebug("DeviceIdManager", "not has permission " + Manifest
                                .permission.WRITE_SETTINGS, null);
                    }
                } else {
                    DeviceIdUtils.logDebug("DeviceIdManager", "not has permission " + Manifest
                            .permission.WRITE_SETTINGS, null);
                }
            } catch (Exception ex) {
                DeviceIdUtils.logDebug("DeviceIdManager", "get settings saved id failed: ", ex);
            }
            // When a permission check fails, cachedId is not reset, so this can return the value
            // from an earlier read rather than null.
            return cachedId;
        }

        @Override
        public boolean writeId(String id) {
            boolean b = false;
            if (DeviceIdUtils.hasPermission(context, Manifest
                    .permission.WRITE_SETTINGS)) {
                if (Settings.System.canWrite(context)) {
                    // Same skip-or-rewrite rule as the sdcard source.
                    readId();
                    if (!TextUtils.isEmpty(cachedId)) {
                        if (!rewriteOnChange || cachedId.equals(id)) {
                            return false;
                        }
                    }
                    // Uses the same xorDecode transform that readId applies to the "_NEW" value.
                    if (settingKey.equals("360DC_DeviceId_NEWID")) {
                        Settings.System.putString(context.getContentResolver(), settingKey + "_NEW",
                                DeviceIdUtils.xorDecode(id));
                    } else {
                        Settings.System.putString(context.getContentResolver(), settingKey, id);
                    }
                    // Set once putString returns, whatever it returned.
                    b = true;
                } else {
                    DeviceIdUtils.logDebug("DeviceIdManager", "not has WRITE_SETTINGS permission",
                            null);
                }
            } else {
                DeviceIdUtils.logDebug("DeviceIdManager", "not has permission " + Manifest
                        .permission.WRITE_SETTINGS, null);
            }
            return b;
        }
    }

    /**
     * Keeps the id under cacheKey in the internal dc_cache_file. It needs no permission and has
     * the highest priority, 4.
     */
    public static class CacheDeviceIdSource extends DeviceIdSource {
        public final String cacheKey;

        public CacheDeviceIdSource(Context context, boolean rewriteOnChange, String cacheKey) {
            super();
            this.rewriteOnChange = rewriteOnChange;
            this.context = context;
            priority = 4;
            this.cacheKey = cacheKey;
            sourceName = "cache";
        }

        @Override
        public String readId() {
            // The "" default makes a missing key read as empty.
            cachedId = DeviceFileUtils.getCacheString(context, cacheKey, "");
            if (TextUtils.isEmpty(cachedId)) {
                DeviceIdUtils.logDebug("DeviceIdManager", "get settings saved id failed: ", null);
            }
            return cachedId;
        }

        @Override
        public boolean writeId(String id) {
            readId();
            if (!TextUtils.isEmpty(cachedId)) {
                if (!rewriteOnChange || cachedId.equals(id)) {
                    return false;
                }
            }
            // The result is putCache's, which is false when the temp-file rename fails or the
            // read-modify-write throws.
            return DeviceFileUtils.putCache(context, cacheKey, id);
        }
    }

    /**
     * Reads every source and maps its sourceName to its id, or "" if it has none. A source that
     * throws is left out of the map, and sources sharing a name keep only the later one's value.
     */
    public synchronized Map<String, String> getAllDeviceIds() {
        final Map<String, String> ids = new HashMap<>();
        for (DeviceIdSource source : sources) {
            try {
                String id = source.readId();
                if (!TextUtils.isEmpty(id)) {
                    DeviceIdUtils.logDebug("DeviceIdManager", source.sourceName + "=" + id, null);
                } else {
                    id = "";
                }
                ids.put(source.sourceName, id);
            } catch (Exception ex) {
                DeviceIdUtils.logDebug("DeviceIdManager", "getAllDeviceId failed: ", ex);
            }
        }
        return ids;
    }

    public synchronized void addSource(DeviceIdSource source) {
        sources.add(source);
    }

    /**
     * Null or empty ids are ignored and never replace currentId. currentId is set before any
     * write, so getBestDeviceId returns it even if every source refuses or fails. Each source
     * applies its own rewrite rule, and a failing source does not stop the rest.
     */
    public synchronized void saveDeviceId(String id) {
        if (id == null || id.length() == 0) {
            return;
        }
        currentId = id;
        for (DeviceIdSource source : sources) {
            try {
                source.writeId(currentId);
            } catch (Exception ex) {
                DeviceIdUtils.logDebug("DeviceIdManager", "saveDeviceId failed: ", ex);
            }
        }
    }

    // True once four hours have passed since the last recorded time of this type
    public boolean isRefreshDue(Context context, int type) {
        // A missing key reads as 0, so the first check is always due. Example: a stored time t and
        // a current time of t + 14,400,000 ms gives true.
        return System.currentTimeMillis() - Long.valueOf(DeviceFileUtils.getLongCache(context,
                "LastTime_" + type, 0L)).longValue() >= 1000 * 60 * 60 * 4;
    }


    /**
     * With currentId unset, tries sources in list order and stores the first non-empty id. Sources
     * that throw are skipped. If none yields an id, it returns "" and leaves currentId null, so
     * the next call reads the sources again.
     */
    public synchronized String getBestDeviceId() {
        if (currentId != null) {
            return currentId;
        }
        for (DeviceIdSource source : sources) {
            try {
                String id = source.readId();
                if (!TextUtils.isEmpty(id)) {
                    DeviceIdUtils.logDebug("DeviceIdManager", source.sourceName + "=" + id, null);
                    currentId = id;
                    return currentId;
                }
            } catch (Exception ex) {
                DeviceIdUtils.logDebug("DeviceIdManager", "getBestDeviceId failed: ", ex);
            }
        }
        return "";
    }

    /**
     * The next getBestDeviceId call reads the sources again.
     */
    public synchronized void clearCurrentId() {
        currentId = null;
        DeviceIdUtils.logDebug("DeviceIdManager", "set currentId =null", null);
    }

    // Highest priority first
    public void sortSources() {
        // Collections.sort is stable, so equal priorities keep insertion order. Sources added as
        // sdcard (2), setting (3), cache (4) end up as cache, setting, sdcard.
        Collections.sort(sources, new Comparator<DeviceIdSource>() {
            @Override
            public int compare(DeviceIdSource o1, DeviceIdSource o2) {
                return o2.priority - o1.priority;
            }
        });
    }

    /**
     * Base for one store. priority ranks it, sourceName keys the map from getAllDeviceIds,
     * cachedId holds the most recent readId value, and rewriteOnChange decides whether writeId may
     * replace a different existing value.
     */
    public static abstract class DeviceIdSource implements Comparable {
        public Context context;
        public int priority = 0;
        public String sourceName = null;
        public String cachedId = null;
        public boolean rewriteOnChange;


        public abstract String readId();

        public abstract boolean writeId(String id);


        /**
         * Puts higher priority first, matching sortSources; a non-source argument compares as
         * equal.
         */
        @Override
        public int compareTo(Object o) {
            if (o instanceof DeviceIdSource) {
                return ((DeviceIdSource) o).priority - this.priority;
            }
            return 0;
        }
    }
}
