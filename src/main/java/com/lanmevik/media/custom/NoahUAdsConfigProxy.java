/*
 * Sets up the ad network SDK for the mediation framework. initializeADN reads the app key from the
 * JSON under serverExtra's custom_info entry, builds an SDK config whose outer-settings hooks
 * decide which device data the SDK may read, and adds a global config for debug output. It then
 * calls NoahSdk.init and signals callInitSuccess or callInitFail. Every device-data hook except
 * the two OAID hooks consults the shared permission field each time it is called. When that field
 * is false, the hook returns an empty list, empty string, null or -1 in place of the base
 * implementation's result.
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

public class NoahUAdsConfigProxy extends WMCustomAdapterProxy {

    /**
     * Read by every gated hook in the anonymous settings object at the moment the hook runs. The
     * config does not keep a copy, so any later write to this field changes what the SDK gets
     * back.
     */
    boolean permission = false;

    @Override
    public void initializeADN(Context context, Map<String, Object> serverExtra) {
        try {
            // custom_info has to be a JSON object string carrying an appid key. An exception from
            // the cast, the parse or the key lookup lands in the outer catch, which reports init
            // failure before NoahSdk.init is ever reached.
            String mediaId = (String) serverExtra.get("custom_info");
            String appId = JSONObject.parseObject(mediaId).getString("appid");

            try {
                // Evaluating this chain can throw, for example when one link is null. The inner
                // catch keeps initialization going, and permission keeps its existing value: false
                // on a first call, which makes every gated hook return its fallback.
                permission = PandaMediaManager.YTAdMessageData.adAppData.appList;
            } catch (Exception e) {
                e.printStackTrace();
            }

            NoahSdkConfig config = new NoahSdkConfig.Builder()
                    .setAppKey(appId)
                    .setEncryptRequest(false)//请求参数不加密
                    .setOuterSettings(new NoahSdkConfig.NoahOuterSettings() {
                        @Override
                        public String getOAID() {
                            // Both OAID hooks ignore permission: this one always returns the fixed
                            // text "oaid", and getOAID2 always returns null.
                            return "oaid";
                        }

                        @Override
                        public String getOAID2() {
                            return null;
                        }

                        // When permission is false, a new empty list is returned instead of null,
                        // so the SDK sees no installed applications. getInstalledPackages,
                        // getNeighboringCellInfo and getAllCellInfo follow the same empty-list
                        // rule.
                        @Override
                        public List<ApplicationInfo> getInstalledApplications(PackageManager packageManager, int flags) {
                            //获取应用安装列表
                            if(permission) {
                                return super.getInstalledApplications(packageManager, flags);
                            } else {
                                return new ArrayList<>();
                            }
                        }

                        @Override
                        public List<PackageInfo> getInstalledPackages(PackageManager packageManager, int flags) {
                            if(permission) {
                                return super.getInstalledPackages(packageManager, flags);
                            } else {
                                return new ArrayList<>();
                            }
                        }

                        // The gate is the permission field alone; nothing in this class checks an
                        // Android runtime permission.
                        @Override
                        public List<NeighboringCellInfo> getNeighboringCellInfo(TelephonyManager manager) {
                            //获取网络基站信息，需要权限 Manifest.permission.ACCESS_COARSE_LOCATION
                            if(permission) {
                                return super.getNeighboringCellInfo(manager);
                            } else {
                                return new ArrayList<>();
                            }
                        }

                        @Override
                        public List<CellInfo> getAllCellInfo(TelephonyManager manager) {
                            //获取网络基站信息，需要权限Manifest.permission.ACCESS_COARSE_LOCATION
                            if(permission) {
                                return super.getAllCellInfo(manager);
                            } else {
                                return new ArrayList<>();
                            }
                        }

                        // Hooks that return objects use null as their fallback: this one,
                        // getLastKnownLocation, getLocation and getHardwareAddress all return null
                        // when permission is false.
                        @Override
                        public CellLocation getCellLocation(TelephonyManager manager) {
                            //获取网络基站信息，需要权限 Manifest.permission.ACCESS_COARSE_LOCATION
                            if(permission) {
                                return super.getCellLocation(manager);
                            } else {
                                return null;
                            }
                        }

                        // The text hooks from here down fall back to an empty string. These are
                        // serial, SN, device ID, subscriber ID, IMEI, MEID, MAC address, operator
                        // code and name, SSID and BSSID.
                        @Override
                        public String getSerial() {
                            if(permission) {
                                return super.getSerial();
                            } else {
                                return "";
                            }
                        }

                        @Override
                        public String getSn() {
                            if(permission) {
                                return super.getSn();
                            } else {
                                return "";
                            }
                        }

                        @Override
                        public String getDeviceId(TelephonyManager manager) {
                            //获取设备ID，6.0+需权限Manifest.permission.READ_PHONE_STATE
                            if(permission) {
                                return super.getDeviceId(manager);
                            } else {
                                return "";
                            }
                        }

                        @Override
                        public String getSubscriberId(TelephonyManager manager) {
                            //获取序列号，6.0+需权限 Manifest.permission.READ_PHONE_STATE
                            if(permission) {
                                return super.getSubscriberId(manager);
                            } else {
                                return "";
                            }
                        }

                        @Override
                        public String getImei(TelephonyManager manager) {
                            if(permission) {
                                return super.getImei(manager);
                            } else {
                                return "";
                            }
                        }

                        @Override
                        public String getMeid(TelephonyManager manager) {
                            if(permission) {
                                return super.getMeid(manager);
                            } else {
                                return "";
                            }
                        }

                        @Override
                        public String getMacAddress(WifiInfo wifiInfo) {
                            //权限 Manifest.permission.ACCESS_WIFI_STATE
                            if(permission) {
                                return super.getMacAddress(wifiInfo);
                            } else {
                                return "";
                            }
                        }

                        // This hook and getRssi are the two integer Wi-Fi hooks; both return -1
                        // when permission is false.
                        @Override
                        public int getNetworkId(WifiInfo wifiInfo) {
                            if(permission) {
                                return super.getNetworkId(wifiInfo);
                            } else {
                                return -1;
                            }
                        }

                        @Override
                        public String getNetworkOperator(TelephonyManager manager) {
                            //获取手机运营商
                            if(permission) {
                                return super.getNetworkOperator(manager);
                            } else {
                                return "";
                            }
                        }

                        @Override
                        public String getNetworkOperatorName(TelephonyManager manager) {
                            if(permission) {
                                return super.getNetworkOperatorName(manager);
                            } else {
                                return "";
                            }
                        }

                        // When permitted, the provider argument goes to the base method unchanged.
                        @Override
                        public Location getLastKnownLocation(LocationManager locationManager, String provider) {
                            //获取最近一次定位的位置信息
                            if(permission) {
                                return super.getLastKnownLocation(locationManager, provider);
                            } else {
                                return null;
                            }
                        }

                        @Override
                        public Location getLocation() {
                            //通过系统服务定位获取经纬度
                            if(permission) {
                                return super.getLocation();
                            } else {
                                return null;
                            }
                        }

                        @Override
                        public byte[] getHardwareAddress(NetworkInterface networkInterface) {
                            //获取网卡硬件地址
                            if(permission) {
                                return super.getHardwareAddress(networkInterface);
                            } else {
                                return null;
                            }
                        }

                        @Override
                        public String getSSID(WifiInfo wifiInfo) {
                            if(permission) {
                                return super.getSSID(wifiInfo);
                            } else {
                                return "";
                            }
                        }

                        @Override
                        public String getBSSID(WifiInfo wifiInfo) {
                            if(permission) {
                                return super.getBSSID(wifiInfo);
                            } else {
                                return "";
                            }
                        }

                        @Override
                        public int getRssi(WifiInfo wifiInfo) {
                            if(permission) {
                                return super.getRssi(wifiInfo);
                            } else {
                                return -1;
                            }
                        }
                    })
                    .build();
            // Debug output follows PandaMediaManager.isDebug as read at this point in
            // initialization.
            GlobalConfig globalConfig = GlobalConfig.newBuilder()
                    .setDebug(PandaMediaManager.isDebug)
                    .build();

            // The application context must be an Application for this cast to succeed. A failed
            // cast or an exception from init skips callInitSuccess and goes to the catch, so a
            // failure is reported instead of a success.
            NoahSdk.init((Application) context.getApplicationContext(), config,globalConfig);
            callInitSuccess();
        } catch (Exception e) {
            e.printStackTrace();
            // Failures reuse the adapter load error code and pass only the exception message,
            // which may be null.
            callInitFail(WindMillError.ERROR_AD_ADAPTER_LOAD.getErrorCode(), e.getMessage());
        }
    }

    @Override
    public String getNetworkSdkVersion() {
        // Returns the SDK's own version name to the mediation framework.
        return NoahSdk.getSdkVersionName();
    }

    @Override
    public int baseOnToBidCustomAdapterVersion() {
        return 2;
    }

    /**
     * 隐私协议状态变更
     */
    @Override
    public void notifyPrivacyStatusChange() {
    }

}
