/*
 * Public static entry point for ten extend parameters: eight ext fields, a channel id and a first
 * activation time. Each setter logs the value, marks its key in flagSet, stores the value in a
 * static field and forwards it to ExtendParamCache.saveExtendParam. Each getter returns its static
 * field once the key is flagged. Until then it reloads from ExtendParamCache.getExtendParam on
 * every call, so values stored by an earlier run come back through the cache and preferences.
 * EXTEND_KEYS is the list that ExtendParamCache.loadExtendParams preloads.
 */
package com.norrinix.loader;

import com.norrinix.DateUtils;
import com.norrinix.ReaperLog;

import java.util.HashSet;
import java.util.Set;

/**
 * 扩展参数设置类
 */
public class ExtendParamSetter {

    public static final String TAG = "ExtendParamSetter";

    /**
     * ExtendParamCache also uses these strings as preference keys, so renaming one stops values
     * stored under the old name from being found.
     */
    public static final String KEY_EXT1 = "ext1";
    public static final String KEY_EXT2 = "ext2";
    public static final String KEY_EXT3 = "ext3";
    public static final String KEY_EXT4 = "ext4";
    public static final String KEY_EXT5 = "ext5";
    public static final String KEY_EXT6 = "ext6";
    public static final String KEY_EXT7 = "ext7";
    public static final String KEY_EXT8 = "ext8";

    public static final String KEY_CHANNEL_ID = "channelId";
    public static final String KEY_FIRST_ACTIVATE_TIME = "firstActivateTime";

    /**
     * Holds all ten keys. A key left out of this list is not preloaded by
     * ExtendParamCache.loadExtendParams and is only read when its getter asks for it.
     */
    public static final String[] EXTEND_KEYS = {
            KEY_EXT1,
            KEY_EXT2,
            KEY_EXT3,
            KEY_EXT4,
            KEY_EXT5,
            KEY_EXT6,
            KEY_EXT7,
            KEY_EXT8,
            KEY_CHANNEL_ID,
            KEY_FIRST_ACTIVATE_TIME
    };

    /**
     * Keys set during this process. Once a key is flagged, its getter returns the static field and
     * no longer asks the cache.
     */
    public static final Set<String> flagSet = new HashSet<String>();

    /**
     * These start as "" and are replaced either by a setter or by each getter call made while the
     * key is unflagged.
     */
    public static String channelId = "";
    public static String firstActivateTime = "";
    public static String ext1 = "";
    public static String ext2 = "";
    public static String ext3 = "";
    public static String ext4 = "";
    public static String ext5 = "";
    public static String ext6 = "";
    public static String ext7 = "";
    public static String ext8 = "";

    /**
     * Unflagged, each call goes through the synchronized cache lookup. After setChannelId, the
     * stored argument is returned as given, so setChannelId(null) makes this return null while the
     * cache holds "".
     */
    public static String getChannelId() {
        if (!flagSet.contains(KEY_CHANNEL_ID)) {
            channelId = ExtendParamCache.getExtendParam(KEY_CHANNEL_ID);
        }
        return channelId;
    }

    /**
     * getExt1 through getExt8 follow the same pattern as getChannelId, each with its own key and
     * field.
     */
    public static String getExt1() {
        if (!flagSet.contains(KEY_EXT1)) {
            ext1 = ExtendParamCache.getExtendParam(KEY_EXT1);
        }
        return ext1;
    }

    public static String getExt2() {
        if (!flagSet.contains(KEY_EXT2)) {
            ext2 = ExtendParamCache.getExtendParam(KEY_EXT2);
        }
        return ext2;
    }

    public static String getExt3() {
        if (!flagSet.contains(KEY_EXT3)) {
            ext3 = ExtendParamCache.getExtendParam(KEY_EXT3);
        }
        return ext3;
    }

    public static String getExt4() {
        if (!flagSet.contains(KEY_EXT4)) {
            ext4 = ExtendParamCache.getExtendParam(KEY_EXT4);
        }
        return ext4;
    }

    public static String getExt5() {
        if (!flagSet.contains(KEY_EXT5)) {
            ext5 = ExtendParamCache.getExtendParam(KEY_EXT5);
        }
        return ext5;
    }

    public static String getExt6() {
        if (!flagSet.contains(KEY_EXT6)) {
            ext6 = ExtendParamCache.getExtendParam(KEY_EXT6);
        }
        return ext6;
    }

    public static String getExt7() {
        if (!flagSet.contains(KEY_EXT7)) {
            ext7 = ExtendParamCache.getExtendParam(KEY_EXT7);
        }
        return ext7;
    }

    public static String getExt8() {
        if (!flagSet.contains(KEY_EXT8)) {
            ext8 = ExtendParamCache.getExtendParam(KEY_EXT8);
        }
        return ext8;
    }

    /**
     * Returns the seconds string written by setFirstActivateTime, or the cached value if it was
     * never set in this process.
     */
    public static String getFirstActivateTime() {
        if (!flagSet.contains(KEY_FIRST_ACTIVATE_TIME)) {
            firstActivateTime = ExtendParamCache.getExtendParam(KEY_FIRST_ACTIVATE_TIME);
        }
        return firstActivateTime;
    }

    /**
     * Wrapping the value in brackets shows an empty string as "[]", separate from the "value is
     * null" message.
     */
    public static void logExtValue(String methodName, Object value){
        if(value==null) {
            ReaperLog.debugWithTag(TAG, methodName + ". value is null");
        }else {
            ReaperLog.debugWithTag(TAG, methodName + ". value: [" + value + "]");
        }
    }

    /**
     * 设置渠道号
     *
     * @param channelId 渠道号
     */
    public static void setChannelId(String channelId) {
        logExtValue("setChannelId",channelId);
        // The key is flagged before saving, so from here on the getter relies on the field and not
        // the cache.
        flagSet.add(KEY_CHANNEL_ID);
        ExtendParamSetter.channelId = channelId;
        // If no Context exists yet, the cache queues this value until one is supplied.
        ExtendParamCache.saveExtendParam(KEY_CHANNEL_ID, channelId);
    }

    /**
     * 设置扩展字段1
     *
     * @param ext1 String字段
     */
    public static void setExt1(String ext1) {
        logExtValue("setExt1",ext1);
        flagSet.add(KEY_EXT1);
        ExtendParamSetter.ext1 = ext1;
        ExtendParamCache.saveExtendParam(KEY_EXT1, ext1);
    }

    /**
     * 设置扩展字段2
     *
     * @param ext2 String字段
     */
    public static void setExt2(String ext2) {
        logExtValue("setExt2",ext2);
        flagSet.add(KEY_EXT2);
        ExtendParamSetter.ext2 = ext2;
        ExtendParamCache.saveExtendParam(KEY_EXT2, ext2);
    }

    /**
     * 设置扩展字段3
     *
     * @param ext3 String字段
     */
    public static void setExt3(String ext3) {
        logExtValue("setExt3",ext3);
        flagSet.add(KEY_EXT3);
        ExtendParamSetter.ext3 = ext3;
        ExtendParamCache.saveExtendParam(KEY_EXT3, ext3);
    }

    /**
     * 设置扩展字段4
     *
     * @param ext4 String字段
     */
    public static void setExt4(String ext4) {
        logExtValue("setExt4",ext4);
        flagSet.add(KEY_EXT4);
        ExtendParamSetter.ext4 = ext4;
        ExtendParamCache.saveExtendParam(KEY_EXT4, ext4);
    }

    /**
     * 设置扩展字段5
     *
     * @param ext5 String字段
     */
    public static void setExt5(String ext5) {
        logExtValue("setExt5",ext5);
        flagSet.add(KEY_EXT5);
        ExtendParamSetter.ext5 = ext5;
        ExtendParamCache.saveExtendParam(KEY_EXT5, ext5);
    }

    /**
     * 设置扩展字段6
     *
     * @param ext6 String字段
     */
    public static void setExt6(String ext6) {
        logExtValue("setExt6",ext6);
        flagSet.add(KEY_EXT6);
        ExtendParamSetter.ext6 = ext6;
        ExtendParamCache.saveExtendParam(KEY_EXT6, ext6);
    }

    /**
     * 设置扩展字段7
     *
     * @param ext7 String字段
     */
    public static void setExt7(String ext7) {
        logExtValue("setExt7",ext7);
        flagSet.add(KEY_EXT7);
        ExtendParamSetter.ext7 = ext7;
        ExtendParamCache.saveExtendParam(KEY_EXT7, ext7);
    }

    /**
     * 设置扩展字段8
     *
     * @param ext8 String字段
     */
    public static void setExt8(String ext8) {
        logExtValue("setExt8",ext8);
        flagSet.add(KEY_EXT8);
        ExtendParamSetter.ext8 = ext8;
        ExtendParamCache.saveExtendParam(KEY_EXT8, ext8);
    }

    /**
     * 设置首次激活时间，单位是毫秒
     *
     * @param firstActivateTimeMs 首次激活时间，单位是毫秒
     */
    public static void setFirstActivateTime(long firstActivateTimeMs) {
        logExtValue("setFirstActivateTime",firstActivateTimeMs);
        // The key is flagged even when the time is negative. Nothing is stored in that case, and
        // the getter keeps returning the field's current value without asking the cache.
        flagSet.add(KEY_FIRST_ACTIVATE_TIME);
        // Zero is accepted; only negative times are skipped.
        if (firstActivateTimeMs >= 0) {
            ReaperLog.debugWithTag(TAG, "setFirstActivateTime. time: "
                    + DateUtils.formatTimestamp(firstActivateTimeMs));
            // 保存时以秒为单位，这里要除以1000
            ExtendParamSetter.firstActivateTime = String.valueOf(firstActivateTimeMs / 1000);
            // The cache stores seconds as a decimal string, with integer division dropping the
            // remainder. Example: 12345 ms is saved as "12".
            ExtendParamCache.saveExtendParam(KEY_FIRST_ACTIVATE_TIME, ExtendParamSetter.firstActivateTime);
        }
    }

}
