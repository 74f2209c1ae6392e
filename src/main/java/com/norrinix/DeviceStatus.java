/*
 * Holds device identifiers and activation data as strings, plus a success time in millis, and
 * converts them to and from JSON. fromJsonString parses text with the bundled JSON parser and
 * fills the fields through fromJsonObject, returning null on empty input or on any parse error.
 * toJsonString writes the same keys back. toString instead adds readable time fields and wraps the
 * result under the TAG key, so fromJsonObject can read only the toJsonString output. Number-like
 * fields kept as strings are parsed on demand and fall back to 0 when empty or malformed.
 */
package com.norrinix;

import android.text.TextUtils;

import com.norrinix.common.Device;
import com.norrinix.common.ReaperJSONObject;
import com.norrinix.thirdparty.fastjson.JSON;
import com.norrinix.thirdparty.fastjson.JSONObject;

/**
 * 设备状态
 *
 */
public class DeviceStatus {
    /**
     * Also used as the outer key in toFormattedJson, so changing it changes the shape of the
     * toString output.
     */
    public static final String TAG = "ReaperDeviceStatus";

    public String internal;
    public String abroad;
    public String osId;
    public String first;
    public String activate;
    public String days;// 第几天
    public String cpuId;
    public String emmcId;
    public static final String INTERNAL_KEY = "internal";
    public static final String ABROAD_KEY = "abroad";
    public static final String OSID_KEY = "osid";
    public static final String FIRST_KEY = "first";
    public static final String ACTIVATE_KEY = "activate";
    public static final String DAYS_KEY = "days";
    public static final String CPUID_KEY = "cpuid";
    public static final String EMMCID_KEY = "emmcid";
    public static final String SUCCESS_TIME_KEY = "successTime";
    //请求成功的时间
    public long successTime;

    public String getAbroad() {
        return abroad;
    }

    public void setAbroad(String abroad) {
        this.abroad = abroad;
    }

    public void setActivate(String activate) {
        this.activate = activate;
    }

    /**
     * 获取激活天数，上次成功时间与当前相差1到7天时，加上相差的天数
     * @return 设备激活天数
     */
    public int getDays() {
        // Adds the whole days since successTime to the stored days, but only when that gap is
        // between 1 and 7. With days "3" and success two days ago the result is 5; after ten days,
        // or on the same day, it stays 3. A successTime of 0 gives a gap far above 7, so nothing
        // is added.
        int daysInt = 0;
        if (!TextUtils.isEmpty(days)) {
            try {
                daysInt = Integer.parseInt(days);
            } catch (NumberFormatException e) {
                ReaperLog.errorWithTag(TAG, "parse days error. exception: " + e.getLocalizedMessage());
                e.printStackTrace();
            }
        }
        long now = System.currentTimeMillis();
        long currentDays = DateUtils.millisToDays(now);
        long successDays = DateUtils.millisToDays(successTime);
        ReaperLog.debugWithTag(TAG, "getDays. " + "daysInt:" + daysInt
                + " currentDays:" + currentDays + " successDays:" + successDays);
        // Both values are day numbers from DateUtils.millisToDays, so the difference counts
        // calendar-day steps rather than 24-hour periods.
        int plus = (int) (currentDays - successDays);
        if (plus > 0 && plus <= 7) {
            daysInt += plus;
        }
        return daysInt;
    }

    public void setDays(String days) {
        this.days = days;
    }

    /**
     * Returns 0 when first is empty or is not a valid long.
     */
    public long getFirstTime() {
        long timeLong = 0;
        if (!TextUtils.isEmpty(first)) {
            try {
                timeLong = Long.parseLong(first);
            } catch (NumberFormatException e) {
                ReaperLog.errorWithTag(TAG, "parse first error. exception: " + e.getLocalizedMessage());
                e.printStackTrace();
            }
        }
        return timeLong;
    }

    public String getInternal() {
        return internal;
    }

    public void setInternal(String internal) {
        this.internal = internal;
    }

    public String getOsId() {
        return osId;
    }

    public long getSuccessTime() {
        return successTime;
    }

    /**
     * Matches osId against the device channel and cpuId against the device CPU id. Because
     * TextUtils.equals treats two nulls as equal, a missing value on both sides counts as a match.
     */
    public boolean isAvailable() {
        String deviceChannel = Device.getChannel();
        String deviceCpuId = Device.getCpuId();
        boolean res = TextUtils.equals(deviceChannel, osId)
                && TextUtils.equals(cpuId, deviceCpuId);
        ReaperLog.debugWithTag(TAG, "isAvailable. " + res + ", deviceChannel: " + deviceChannel
                + ", osId: " + osId + "; deviceCpuId: " + deviceCpuId + ", cpuId: " + cpuId);
        return res;
    }

    /**
     * 获取json字符串
     * @return json字符串
     */
    public String toJsonString() {
        // Writes the raw field values only, with successTime as a number; this is the form
        // fromJsonObject reads back.
        ReaperJSONObject jsonObject = new ReaperJSONObject();
        jsonObject.put(INTERNAL_KEY, internal);
        jsonObject.put(ABROAD_KEY, abroad);
        jsonObject.put(OSID_KEY, osId);
        jsonObject.put(FIRST_KEY, first);
        jsonObject.put(ACTIVATE_KEY, activate);
        jsonObject.put(DAYS_KEY, days);
        jsonObject.put(CPUID_KEY, cpuId);
        jsonObject.put(EMMCID_KEY, emmcId);
        jsonObject.put(SUCCESS_TIME_KEY, successTime);
        return jsonObject.toString();
    }

    @Override
    public String toString() {
        return toFormattedJson().toJSONString();
    }

    public void setSuccessTime(long successTime) {
        this.successTime = successTime;
    }

    /**
     * Returns 0 when activate is empty or malformed. Unlike getFirstTime, it logs at debug level
     * and prints no stack trace.
     */
    public long getActivateTime() {
        long time = 0;
        if (!TextUtils.isEmpty(activate)) {
            try {
                time = Long.parseLong(activate);
            } catch (NumberFormatException e) {
                ReaperLog.debugWithTag(TAG, "parse activate error. exception: " + e.getLocalizedMessage());
            }
        }
        return time;
    }

    public String getCpuId() {
        return cpuId;
    }

    public String getEmmcId() {
        return emmcId;
    }

    public void setFirst(String first) {
        this.first = first;
    }

    /**
     * Adds a "_format" twin for first, activate and successTime, for example "first_format", each
     * built from the parsed millis.
     */
    public ReaperJSONObject toFormattedJson() {
        ReaperJSONObject jsonObject = new ReaperJSONObject();
        jsonObject.put(INTERNAL_KEY, internal);
        jsonObject.put(ABROAD_KEY, abroad);
        jsonObject.put(OSID_KEY, osId);
        jsonObject.put(FIRST_KEY, first);
        jsonObject.put(FIRST_KEY + "_format", DateUtils.formatTimestamp(getFirstTime()));
        jsonObject.put(ACTIVATE_KEY, activate);
        jsonObject.put(ACTIVATE_KEY + "_format", DateUtils.formatTimestamp(getActivateTime()));
        jsonObject.put(DAYS_KEY, days);
        jsonObject.put(CPUID_KEY, cpuId);
        jsonObject.put(EMMCID_KEY, emmcId);
        jsonObject.put(SUCCESS_TIME_KEY, successTime);
        jsonObject.put(SUCCESS_TIME_KEY + "_format", DateUtils.formatTimestamp(getSuccessTime()));
        // The wrapping object is keyed by TAG, so fromJsonObject cannot parse this output
        // directly.
        ReaperJSONObject formatted = new ReaperJSONObject();
        formatted.put(TAG, jsonObject);
        return formatted;
    }

    public void setOsId(String osId) {
        this.osId = osId;
    }

    public static DeviceStatus fromJsonString(String deviceStatusString) {
        DeviceStatus deviceStatus = null;
        if (!TextUtils.isEmpty(deviceStatusString)) {
            try {
                // Catching Throwable means any malformed input yields null instead of an
                // exception.
                deviceStatus = fromJsonObject(JSON.parseObject(deviceStatusString));
            } catch (Throwable e) {
                ReaperLog.errorWithTag(TAG, "parseString error. message: " + e.getMessage());
            }
        }
        ReaperLog.debugWithTag(TAG, "parseString. " + deviceStatus);
        return deviceStatus;
    }

    public static DeviceStatus fromJsonObject(JSONObject jsonObject) {
        DeviceStatus deviceStatus = null;
        if (jsonObject != null) {
            deviceStatus = new DeviceStatus();
            deviceStatus.setInternal(jsonObject.getString(INTERNAL_KEY));
            deviceStatus.setAbroad(jsonObject.getString(ABROAD_KEY));
            deviceStatus.setOsId(jsonObject.getString(OSID_KEY));
            deviceStatus.setFirst(jsonObject.getString(FIRST_KEY));
            deviceStatus.setActivate(jsonObject.getString(ACTIVATE_KEY));
            deviceStatus.setDays(jsonObject.getString(DAYS_KEY));
            deviceStatus.setCpuId(jsonObject.getString(CPUID_KEY));
            deviceStatus.setEmmcId(jsonObject.getString(EMMCID_KEY));
            // successTime is set only when the key is present; otherwise it keeps its default of
            // 0.
            if (jsonObject.containsKey(SUCCESS_TIME_KEY)) {
                deviceStatus.setSuccessTime(jsonObject.getLong(SUCCESS_TIME_KEY));
            }
        }
        return deviceStatus;
    }

    public void setEmmcId(String emmcId) {
        this.emmcId = emmcId;
    }

    public void setCpuId(String cpuId) {
        this.cpuId = cpuId;
    }
}
