/*
 * Builds the device part of the fingerprint as a map from short "D" keys to strings, reading
 * values from the DeviceProbe helpers, IdStore and UmidUtils. IMEI and IMSI are read live first,
 * and each is replaced by its stored copy when the live value is empty. The first ten keys are
 * written only when their value is non-empty. D11 through D22 are always put with whatever the
 * helper returns. Yes/no checks are encoded as "1" or "0". FpInfoCollector merges this map with
 * the other categories.
 */
package com.elravo.external.utdid.ta.audid.collect;

import android.content.Context;
import android.text.TextUtils;

import com.elravo.external.utdid.ta.audid.store.IdStore;
import com.elravo.external.utdid.ta.audid.utils.UmidUtils;

import java.util.HashMap;
import java.util.Map;

/**
 * D 类：设备相关信息<br>
 *
 */
public class DeviceInfoCollector {

    private static final String keyD1 = "D1";//imei
    private static final String keyD2 = "D2";//imsi
    private static final String keyD3 = "D3";//设备名 //定量
    private static final String keyD4 = "D4";//手机品牌 //定量
    private static final String keyD5 = "D5";//手机型号 //定量
    private static final String keyD6 = "D6";//手机系统版本 //定量
    private static final String keyD7 = "D7";//手机分辨率 //定量
    private static final String keyD8 = "D8";//CPU型号 //定量
    private static final String keyD9 = "D9";//MAC地址
    private static final String keyD10 = "D10";//UUID
    private static final String keyD11 = "D11";//生产商
    private static final String keyD12 = "D12";//屏幕高度
    private static final String keyD13 = "D13";//屏幕宽度
    private static final String keyD14 = "D14";//主板名
    private static final String keyD15 = "D15";//CPU序列号
    private static final String keyD16 = "D16";
    private static final String keyD17 = "D17";//UMSKEY
    private static final String keyD18 = "D18";//是否广播发送消息权限
    private static final String keyD19 = "D19";
    private static final String keyD20 = "D20";//是否是 root手机
    private static final String keyD21 = "D21";
    private static final String keyD22 = "D22";//是否模拟器

    static Map<String, String> collectDeviceInfo(Context context) {
        Map<String, String> map = new HashMap<String, String>();

        String imei = DeviceProbe.getImei(context);
        String imsi = DeviceProbe.getImsi(context);
        // fall back to the stored values when the live ones are unavailable
        if (TextUtils.isEmpty(imei)) {
            imei = IdStore.getStoredImei();
        }

        if (TextUtils.isEmpty(imsi)) {
            imsi = IdStore.getStoredImsi();
        }

        // D1 and D2 can still be left out of the map when both the live value and the stored value
        // are empty.
        putIfNotEmpty(map, keyD1, imei);
        putIfNotEmpty(map, keyD2, imsi);
        putIfNotEmpty(map, keyD3, DeviceProbe.getDeviceName(context));
        putIfNotEmpty(map, keyD4, DeviceProbe.getBrand());
        putIfNotEmpty(map, keyD5, DeviceProbe.getModel(context));
        putIfNotEmpty(map, keyD6, DeviceProbe.getOsVersion());
        putIfNotEmpty(map, keyD7, DeviceProbe.getResolution(context));
        putIfNotEmpty(map, keyD8, DeviceProbe.getCpuModel());
        putIfNotEmpty(map, keyD9, DeviceProbe.getMacAddress());
        putIfNotEmpty(map, keyD10, DeviceProbe.getUuid(context));
        // From here on there is no emptiness check, so these keys are always present, even when a
        // probe returns an empty or null value.
        map.put(keyD11, DeviceProbe.getManufacturer());
        map.put(keyD12, DeviceProbe.getScreenHeight());
        map.put(keyD13, DeviceProbe.getScreenWidth());
        map.put(keyD14, DeviceProbe.getBoardName(context));
        map.put(keyD15, DeviceProbe.getCpuSerial(context));
        map.put(keyD16, DeviceProbe.getBoardInfo(context));
        map.put(keyD17, UmidUtils.getUmsKey(context));
        // Each boolean probe becomes "1" for true and "0" for false, so these five keys always
        // hold one of those two strings.
        map.put(keyD18, DeviceProbe.hasBroadcastPermission(context) ? "1" : "0");
        map.put(keyD19, DeviceProbe.hasSensor(context, 9) ? "1" : "0");
        map.put(keyD20, DeviceProbe.isRooted(context) ? "1" : "0");
        map.put(keyD21, DeviceProbe.hasSensor(context, 4) ? "1" : "0");
        map.put(keyD22, DeviceProbe.isEmulator(context) ? "1" : "0");

        return map;
    }

    /**
     * TextUtils.isEmpty treats both null and "" as empty, so either one leaves the key absent
     * instead of mapping it to a blank value.
     */
    private static void putIfNotEmpty(Map<String, String> map, String key, String value) {
        if (!TextUtils.isEmpty(value)) {
            map.put(key, value);
        }
    }
}
