/*
 * Sets up the Noah ad SDK for the WindMill mediation layer and limits which device details the SDK
 * can read. initializeADN reads an app key from the server config and a permission flag from
 * PandaMediaManager. It then builds the SDK config, whose outer-settings overrides check that flag
 * every time the SDK asks for installed apps, cell, location, Wi-Fi or hardware identifiers. When
 * the flag is false, each request gets an empty list, an empty string, -1 or null instead of real
 * data. The mediation layer is told of success or failure only after NoahSdk.init returns or
 * throws.
 */
package com.lanmevik.media.custom;

import android.app.Application;
import android.content.Context;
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

import com.alibaba.fastjson.JSONObject;
import com.elravo.api.GlobalConfig;
import com.elravo.api.NoahSdk;
import com.elravo.api.NoahSdkConfig;
import com.windmill.sdk.WindMillError;
import com.windmill.sdk.custom.WMCustomAdapterProxy;
import com.lanmevik.media.PandaMediaManager;

import java.net.NetworkInterface;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;

public class NoahAdsConfigProxy extends WMCustomAdapterProxy {

    /**
     * Read live by every outer-settings override below, so changing this field after init changes
     * what later SDK queries return. It starts false and is only set inside initializeADN.
     */
    boolean permission = false;

    /**
     * Must run before any Noah ad is loaded, since the ad adapters in this package call the SDK
     * without initialising it.
     */
    @Override
    public void initializeADN(Context context, Map<String, Object> serverExtra) {
        try {
            // custom_info must be a JSON string with an appid entry. A missing entry, a non-String
            // value or bad JSON throws here, and the outer catch turns that into callInitFail.
            String appKey = JSONObject.parseObject((String) serverExtra.get("custom_info")).getString("appid");

            // Uses its own try so that an error while reading the app-list flag leaves permission
            // at its current value (false on first use) instead of failing the whole init.
            try{
                permission = PandaMediaManager.YTAdMessageData.adAppData.appList;
            }catch (Exception e){
                e.printStackTrace();
            }

            // The anonymous NoahOuterSettings overrides each device-data getter. When permission
            // is true it defers to the default through super; otherwise it returns a neutral
            // value.
            NoahSdkConfig noahSdkConfig = new NoahSdkConfig.Builder()
                    .setAppKey(appKey)
                    .setEncryptRequest(false)
                    .setOuterSettings(new NoahSdkConfig.NoahOuterSettings() {

                        @Override
                        public List<ApplicationInfo> getInstalledApplications(PackageManager packageManager, int flags) {
                            // When permission is false, the SDK gets an empty mutable list rather
                            // than null, so code that iterates the result still works.
                            if(permission){
                                return super.getInstalledApplications(packageManager, flags);
                            }else {
                                return new ArrayList<>();
                            }
                        }

                        @Override
                        public List<PackageInfo> getInstalledPackages(PackageManager packageManager, int flags) {
                            if(permission){
                                return super.getInstalledPackages(packageManager, flags);
                            }else {
                                return new ArrayList<>();
                            }
                        }

                        @Override
                        public List<NeighboringCellInfo> getNeighboringCellInfo(TelephonyManager telephonyManager) {
                            if(permission){
                                return super.getNeighboringCellInfo(telephonyManager);
                            }else {
                                return new ArrayList<>();
                            }
                        }

                        @Override
                        public List<CellInfo> getAllCellInfo(TelephonyManager telephonyManager) {
                            if(permission){
                                return super.getAllCellInfo(telephonyManager);
                            }else {
                                return new ArrayList<>();
                            }
                        }

                        // Object-valued queries such as cell location, last known location and the
                        // hardware address return null when permission is false, so SDK code must
                        // already cope with null here.
                        @Override
                        public CellLocation getCellLocation(TelephonyManager telephonyManager) {
                            if(permission){
                                return super.getCellLocation(telephonyManager);
                            }else {
                                return null;
                            }
                        }

                        @Override
                        public String getDeviceId(TelephonyManager telephonyManager) {
                            if(permission){
                                return super.getDeviceId(telephonyManager);
                            }else {
                                return "";
                            }
                        }

                        @Override
                        public String getSubscriberId(TelephonyManager telephonyManager) {
                            if(permission){
                                return super.getSubscriberId(telephonyManager);
                            }else {
                                return "";
                            }
                        }

                        @Override
                        public String getImei(TelephonyManager telephonyManager) {
                            if(permission){
                                return super.getImei(telephonyManager);
                            }else {
                                return "";
                            }
                        }

                        @Override
                        public String getMeid(TelephonyManager telephonyManager) {
                            if(permission){
                                return super.getMeid(telephonyManager);
                            }else {
                                return "";
                            }
                        }

                        @Override
                        public String getMacAddress(WifiInfo wifiInfo) {
                            if(permission){
                                return super.getMacAddress(wifiInfo);
                            }else {
                                return "";
                            }
                        }

                        @Override
                        public String getSimSerialNumber(TelephonyManager telephonyManager) {
                            if(permission){
                                return super.getSimSerialNumber(telephonyManager);
                            }else {
                                return "";
                            }
                        }

                        // The network id and the signal strength (getRssi) both use -1 as the
                        // value returned when permission is false.
                        @Override
                        public int getNetworkId(WifiInfo wifiInfo) {
                            if(permission){
                                return super.getNetworkId(wifiInfo);
                            }else {
                                return -1;
                            }
                        }

                        @Override
                        public String getNetworkOperator(TelephonyManager telephonyManager) {
                            if(permission){
                                return super.getNetworkOperator(telephonyManager);
                            }else {
                                return "";
                            }
                        }

                        @Override
                        public String getNetworkOperatorName(TelephonyManager telephonyManager) {
                            if(permission){
                                return super.getNetworkOperatorName(telephonyManager);
                            }else {
                                return "";
                            }
                        }

                        // Both location overrides follow the same flag. The provider argument is
                        // passed through only when permission is true.
                        @Override
                        public Location getLastKnownLocation(LocationManager locationManager, String provider) {
                            if(permission){
                                return super.getLastKnownLocation(locationManager, provider);
                            }else {
                                return null;
                            }
                        }

                        @Override
                        public Location getLocation() {
                            if(permission){
                                return super.getLocation();
                            }else {
                                return null;
                            }
                        }

                        @Override
                        public byte[] getHardwareAddress(NetworkInterface networkInterface) {
                            if(permission){
                                return super.getHardwareAddress(networkInterface);
                            }else {
                                return null;
                            }
                        }

                        @Override
                        public String getSSID(WifiInfo wifiInfo) {
                            if(permission){
                                return super.getSSID(wifiInfo);
                            }else {
                                return "";
                            }
                        }

                        @Override
                        public String getBSSID(WifiInfo wifiInfo) {
                            if(permission){
                                return super.getBSSID(wifiInfo);
                            }else {
                                return "";
                            }
                        }

                        @Override
                        public int getRssi(WifiInfo wifiInfo) {
                            if(permission){
                                return super.getRssi(wifiInfo);
                            }else {
                                return -1;
                            }
                        }

                        @Override
                        public String getSerial() {
                            if(permission){
                                return super.getSerial();
                            }else {
                                return "";
                            }
                        }

                        @Override
                        public String getSn() {
                            if(permission){
                                return super.getSn();
                            }else {
                                return "";
                            }
                        }

                        // Ignores permission: the SDK is never allowed to request the OAID
                        // permission through this hook.
                        @Override
                        public boolean grantOaidPermission() {
                            return false;
                        }

                        // Ignores permission and returns the same fixed text on every call.
                        // getOAID2 below likewise always returns null.
                        @Override
                        public String getOAID() {
                            return "oaid";
                        }

                        @Override
                        public String getOAID2() {
                            return null;
                        }
                    })
                    .build();
            // The SDK's debug switch comes from PandaMediaManager.isDebug as it stands at init
            // time, so later changes to that flag have no effect until init runs again.
            GlobalConfig globalConfig = GlobalConfig.newBuilder().setDebug(PandaMediaManager.isDebug).build();
            // Casts the application context to Application. A context whose getApplicationContext
            // is not an Application throws ClassCastException, which the catch below reports as an
            // init failure.
            NoahSdk.init((Application) context.getApplicationContext(), noahSdkConfig, globalConfig);

            // Success is reported only after NoahSdk.init returns normally. Any exception skips
            // this line.
            callInitSuccess();
        } catch (Exception e){
            e.printStackTrace();
            // Every exception in this method is reported with the adapter-load error code and the
            // exception's own message.
            callInitFail(WindMillError.ERROR_AD_ADAPTER_LOAD.getErrorCode(), e.getMessage());
        }
    }

    /**
     * Reports the SDK's own version name straight from NoahSdk.
     */
    @Override
    public String getNetworkSdkVersion() {
        return NoahSdk.getSdkVersionName();
    }

    /**
     * Returns the fixed value 2 to the mediation layer unchanged.
     */
    @Override
    public int baseOnToBidCustomAdapterVersion() {
        return 2;
    }

    /**
     * Privacy-status changes are not forwarded to the Noah SDK here.
     */
    @Override
    public void notifyPrivacyStatusChange() {
    }
}
