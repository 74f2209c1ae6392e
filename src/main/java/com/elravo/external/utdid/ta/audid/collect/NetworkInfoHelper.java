/*
 * Static helpers that read Wi-Fi, telephony and Bluetooth state from system services and return it
 * as strings or booleans. Wi-Fi info, BSSID, RSSI and the adapter-enabled check are all routed
 * through PrivacyInfoHelper rather than called on the platform objects directly. Most methods
 * catch exceptions and fall back to "" or false rather than throwing to the collector.
 */
package com.elravo.external.utdid.ta.audid.collect;

import android.bluetooth.BluetoothAdapter;
import android.bluetooth.BluetoothManager;
import android.content.Context;
import android.net.wifi.WifiInfo;
import android.net.wifi.WifiManager;
import android.telephony.TelephonyManager;

import com.elravo.external.utdid.ta.audid.utils.AudidLog;
import com.elravo.external.utdid.ta.utdid2.android.utils.MapUtils;
import com.elravo.sdk.util.PrivacyInfoHelper;

public class NetworkInfoHelper {

    public static String getWifiBssid(Context context) {
        // Any Throwable is caught and turned into "", including a null context or an unavailable
        // Wi-Fi service.
        try {
            WifiManager mWifiManager = (WifiManager) context.getSystemService(Context.WIFI_SERVICE);
            String bssid = getBssid(getWifiInfo(mWifiManager));
            if (MapUtils.isEmpty(bssid)) {
                return "";
            } else {
                return bssid;
            }

        } catch (Throwable ex) {
            return "";
        }
    }

    /**
     * 网络连接类型
     */
    public static String getNetworkType(Context context) {
        try {
            TelephonyManager manager = (TelephonyManager) context.getSystemService(Context.TELEPHONY_SERVICE);
            if (manager != null) {
                // The raw integer network-type constant is returned as a decimal string, with no
                // mapping to a name.
                return String.valueOf(manager.getNetworkType());
            }
        } catch (Exception e) {
        }
        return "";
    }

    /**
     * 异网标识
     */
    public static String getSimOperatorName(Context context) {
        // A null context returns "" immediately, without reaching the try block.
        if (context == null) {
            return "";
        }
        try {
            TelephonyManager manager = (TelephonyManager) context.getSystemService(Context.TELEPHONY_SERVICE);
            if (manager != null) {
                return manager.getSimOperatorName();
            }
        } catch (Exception e) {
        }

        return "";
    }

    /**
     * 获取运营商代码
     */
    public static String getSimOperator(Context context) {
        if (context == null) {
            return "";
        }
        try {
            TelephonyManager manager = (TelephonyManager) context.getSystemService(Context.TELEPHONY_SERVICE);
            if (manager != null) {
                return manager.getSimOperator();
            }
        } catch (Exception e) {
            return "";
        }
        return null;
    }

    /**
     * wifi信号强度
     *
     * @return 1 -- 好 2 -- 较好 3 -- 一般 4 -- 差 5 -- 极差
     */
    public static String getWifiLevel(Context context) {
        if (context == null) {
            return "";
        }
        try {
            WifiManager wifiManager = (WifiManager) context.getSystemService(Context.WIFI_SERVICE);
            // RSSI is banded into five levels. For example, -65 fails the first test (it is below
            // -50) and matches the second (it is at least -70), giving "2". Values above 0 or
            // below -100 fall through to "5".
            int rssi = getRssi(getWifiInfo(wifiManager));
            if (rssi <= 0 && rssi >= -50) {
                return "1";
            } else if (rssi < -50 && rssi >= -70) {
                return "2";
            } else if (rssi < -70 && rssi >= -80) {
                return "3";
            } else if (rssi < -80 && rssi >= -100) {
                return "4";
            } else {
                return "5";
            }
        } catch (Exception e) {
            return "";
        }
    }

    /**
     * wifi 连接点
     *
     * @return true 好 false 差
     */
    public static boolean isWifiNearby(Context context) {
        if (context == null) {
            return false;
        } else {
            try {
                WifiManager wifiManager = (WifiManager) context.getSystemService(Context.WIFI_SERVICE);
                int rssi = getRssi(getWifiInfo(wifiManager));
                // The -70 cut-off equals the lower bound of level "2". So for the same RSSI, this
                // returns true exactly when getWifiLevel would give "1" or "2".
                if (rssi <= 0 && rssi >= -70) {
                    return true;
                }
            } catch (Exception e) {
                AudidLog.e("", e);
            }
            return false;
        }
    }

    /**
     * 蓝牙是否开启
     */
    public static boolean hasBluetooth(Context context) {
        if (context == null) {
            return false;
        } else {
            try {
                BluetoothManager bluetoothManager = (BluetoothManager) context.getSystemService(Context.BLUETOOTH_SERVICE);
                // If the Bluetooth service is unavailable, the resulting exception is caught and
                // the method returns false.
                BluetoothAdapter bluetoothAdapter = bluetoothManager.getAdapter();
                if (bluetoothAdapter != null && isAdapterEnabled(bluetoothAdapter))
                    return true;
            } catch (Exception e) {
            }
        }
        return false;
    }

    /**
     * These private wrappers keep every WifiInfo and BluetoothAdapter access inside
     * PrivacyInfoHelper, so the public methods never touch those APIs directly.
     */
    private static WifiInfo getWifiInfo(WifiManager wifiManager) {
        return PrivacyInfoHelper.getConnectionInfo(wifiManager);
    }

    private static boolean isAdapterEnabled(BluetoothAdapter bluetoothAdapter) {
        return PrivacyInfoHelper.isEnabled(bluetoothAdapter);
    }

    private static String getBssid(WifiInfo wifiInfo) {
        return PrivacyInfoHelper.getBSSID(wifiInfo);
    }

    private static int getRssi(WifiInfo wifiInfo) {
        return PrivacyInfoHelper.getRssi(wifiInfo);
    }
}
