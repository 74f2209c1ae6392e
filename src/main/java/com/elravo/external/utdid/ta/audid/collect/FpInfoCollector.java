/*
 * Assembles the complete fingerprint as a JSONObject. It starts with a "V" version entry, then
 * merges the device, sensor and system maps in that order. Because of putAll, a later collector
 * overwrites any key an earlier one already set.
 */
package com.elravo.external.utdid.ta.audid.collect;

import android.content.Context;

import com.elravo.external.utdid.ta.audid.utils.AudidLog;
import com.elravo.external.utdid.ta.utdid2.android.utils.MapUtils;

import java.util.HashMap;
import java.util.Map;

import org.json.JSONObject;

/**
 * 采集负责指纹信息采集对外统一接口<br>
 *
 */
public class FpInfoCollector {

    private static final String VERSION = "1.0";

    private static final String versionKey = "V";

    private static Map<String, String> collectAll(Context context) {
        Map<String, String> map = new HashMap<String, String>();
        //版本号
        map.put(versionKey, VERSION);
        //设备信息
        map.putAll(DeviceInfoCollector.collectDeviceInfo(context));
        //传感器信息
        map.putAll(SensorInfoCollector.collectSensorInfo(context));
        //系统信息
        map.putAll(SystemInfoCollector.collectInfo(context));

        return map;
    }

    /**
     * In debug mode, the map passes through MapUtils.convertMap before wrapping, and the JSON and
     * the elapsed milliseconds are logged. Otherwise the raw map is wrapped directly with no
     * timing or logging.
     */
    public static JSONObject buildFingerprintJson(Context context){
        if(AudidLog.isDebug()){
            long start = System.currentTimeMillis();
            JSONObject json = new JSONObject(MapUtils.convertMap(collectAll(context)));
            AudidLog.d(json.toString());
            AudidLog.d("getFPInfo time:" + (System.currentTimeMillis() - start));
            return json;
        }else{
            JSONObject json = new JSONObject(collectAll(context));
            return json;
        }
    }
}
