// Stand-in for the Noah (Huichuan) ad SDK's NoahSdkConfig: the app key, whether requests are
// encrypted, and the outer settings, the app's answers for the device facts an ad request carries.
// The stand-in sends no requests, so it reads none of them; NoahOuterSettings' own answers (used
// where the app defers to the SDK) are those of a phone that reveals nothing: no apps, no cells,
// no ids, no location.
package com.elravo.api;

import android.content.pm.ApplicationInfo;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.location.Location;
import android.location.LocationManager;
import android.net.wifi.WifiInfo;
import android.telephony.CellInfo;
import android.telephony.CellLocation;
import android.telephony.NeighboringCellInfo;
import android.telephony.TelephonyManager;

import java.net.NetworkInterface;
import java.util.ArrayList;
import java.util.List;

public class NoahSdkConfig {
    private final String appKey;
    private final boolean encryptRequest;
    private final NoahOuterSettings outerSettings;

    private NoahSdkConfig(Builder builder) {
        this.appKey = builder.appKey;
        this.encryptRequest = builder.encryptRequest;
        this.outerSettings = builder.outerSettings != null ? builder.outerSettings : new NoahOuterSettings();
    }

    public String getAppKey() {
        return appKey;
    }

    public NoahOuterSettings getOuterSettings() {
        return outerSettings;
    }

    public static class Builder {
        private String appKey;
        private boolean encryptRequest = true;
        private NoahOuterSettings outerSettings;

        public Builder setAppKey(String appKey) {
            this.appKey = appKey;
            return this;
        }

        public Builder setEncryptRequest(boolean encryptRequest) {
            this.encryptRequest = encryptRequest;
            return this;
        }

        public Builder setOuterSettings(NoahOuterSettings outerSettings) {
            this.outerSettings = outerSettings;
            return this;
        }

        public NoahSdkConfig build() {
            return new NoahSdkConfig(this);
        }
    }

    /** The device facts, each overridable by the app. */
    public static class NoahOuterSettings {
        public List<ApplicationInfo> getInstalledApplications(PackageManager packageManager, int flags) {
            return new ArrayList<>();
        }

        public List<PackageInfo> getInstalledPackages(PackageManager packageManager, int flags) {
            return new ArrayList<>();
        }

        public List<NeighboringCellInfo> getNeighboringCellInfo(TelephonyManager telephonyManager) {
            return new ArrayList<>();
        }

        public List<CellInfo> getAllCellInfo(TelephonyManager telephonyManager) {
            return new ArrayList<>();
        }

        public CellLocation getCellLocation(TelephonyManager telephonyManager) {
            return null;
        }

        public String getDeviceId(TelephonyManager telephonyManager) {
            return "";
        }

        public String getSubscriberId(TelephonyManager telephonyManager) {
            return "";
        }

        public String getImei(TelephonyManager telephonyManager) {
            return "";
        }

        public String getMeid(TelephonyManager telephonyManager) {
            return "";
        }

        public String getMacAddress(WifiInfo wifiInfo) {
            return "";
        }

        public String getSimSerialNumber(TelephonyManager telephonyManager) {
            return "";
        }

        public int getNetworkId(WifiInfo wifiInfo) {
            return -1;
        }

        public String getNetworkOperator(TelephonyManager telephonyManager) {
            return "";
        }

        public String getNetworkOperatorName(TelephonyManager telephonyManager) {
            return "";
        }

        public Location getLastKnownLocation(LocationManager locationManager, String provider) {
            return null;
        }

        public Location getLocation() {
            return null;
        }

        public byte[] getHardwareAddress(NetworkInterface networkInterface) {
            return null;
        }

        public String getSSID(WifiInfo wifiInfo) {
            return "";
        }

        public String getBSSID(WifiInfo wifiInfo) {
            return "";
        }

        public int getRssi(WifiInfo wifiInfo) {
            return -1;
        }

        public String getSerial() {
            return "";
        }

        public String getSn() {
            return "";
        }

        public boolean grantOaidPermission() {
            return false;
        }

        public String getOAID() {
            return "";
        }

        public String getOAID2() {
            return null;
        }
    }
}
