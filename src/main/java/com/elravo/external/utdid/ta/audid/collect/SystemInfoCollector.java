/*
 * Builds the "A" map of app and process details. The app name and signature come from the
 * AudidManager singleton, and the package, version code, channel and call stack come from
 * DeviceUtils. It also adds three permission flags as "1" or "0", the process id, the collection
 * time and two identifiers from IdentityUtils. Every key is put unconditionally, unlike the empty
 * checks in the device map.
 */
package com.elravo.external.utdid.ta.audid.collect;

import android.content.Context;

import com.elravo.external.utdid.ta.audid.AudidManager;
import com.elravo.external.utdid.ta.audid.permission.PermissionUtils;
import com.elravo.external.utdid.ta.audid.utils.DeviceUtils;
import com.elravo.external.utdid.ta.audid.utils.IdentityUtils;

import java.util.HashMap;
import java.util.Map;

/**
 * A 类：系统相关信息<br>
 *
 */
public class SystemInfoCollector {

    private static final String keyA1 = "A1";//应用名
    private static final String keyA2 = "A2";//应用包名
    private static final String keyA3 = "A3";//应用版本号
    private static final String keyA4 = "A4";//精确定位权限
    private static final String keyA5 = "A5";//大致定位权限
    private static final String keyA6 = "A6";//读SD卡权限
    private static final String keyA7 = "A7";//进程id
    private static final String keyA8 = "A8";//渠道号
    private static final String keyA9 = "A9";//调用栈
    private static final String keyA10 = "A10";//采集时间
    private static final String keyA11 = "A11";//签名

    private static final String keyA13 = "A13";//utdid
    private static final String keyA14 = "A14";//用户id
    private static final String keyA15 = "A15";//ta版本号

    /**
     * Each value is computed fresh on every call, so the process id and timestamp reflect the
     * moment of collection.
     */
    static Map<String, String> collectInfo(Context context) {
        Map<String, String> map = new HashMap<String, String>();
        //A1
        map.put(keyA1, AudidManager.getInstance().getAppName());
        //A2
        map.put(keyA2, DeviceUtils.getPackageName(context));
        //A3
        map.put(keyA3, DeviceUtils.getVersionCode(context) + "");
        //A4
        map.put(keyA4, PermissionUtils.hasFineLocationPermission(context) ? "1" : "0");
        //A5
        map.put(keyA5, PermissionUtils.hasCoarseLocationPermission(context) ? "1" : "0");
        //A6
        map.put(keyA6, PermissionUtils.hasReadExternalStoragePermission(context) ? "1" : "0");
        //A7
        map.put(keyA7, android.os.Process.myPid() + "");
        //A8
        map.put(keyA8, DeviceUtils.getChannel(context));
        //A9
        map.put(keyA9, DeviceUtils.getCallStack(context));
        //A10
        map.put(keyA10, System.currentTimeMillis() + "");
        //A11
        map.put(keyA11, AudidManager.getInstance().getSignature());
        //A13
        map.put(keyA13, IdentityUtils.getUtdid());
        //A14
        map.put(keyA14, IdentityUtils.getUserId());
        //A15
        map.put(keyA15, "2.0.6.4");
        return map;
    }
}
