/*
 * Checks connectivity after a failed post and stores the result as an event. checkNetwork acts
 * only when flag 5 is set in the switch flags: it queues a task on the single executor, which
 * builds the report and passes it to StoreFacade.reportEvent. buildNetworkReport resolves the
 * target host and probes TCP port 80 on it. It also probes a second host, decoded from a stored
 * constant, when the target cannot be resolved or reached. The results go into a
 * "__DC_Network_Status__" event built by NativeLogBuilder.
 */
package com.norrinix.sdk.report.feedback;

import android.content.Context;

import com.norrinix.sdk.report.BaseTask;
import com.norrinix.sdk.report.QHStatAgent;
import com.norrinix.sdk.report.active.TaskExecutor;
import com.norrinix.sdk.report.storage.ApiConfig;
import com.norrinix.sdk.report.storage.BroadcastPermission;
import com.norrinix.sdk.report.storage.CommonUtil;
import com.norrinix.sdk.report.storage.NativeLogBuilder;
import com.norrinix.sdk.report.store.StoreFacade;

import java.net.InetSocketAddress;
import java.net.Socket;
import java.net.URL;
import java.util.HashMap;

import org.json.JSONObject;

public final class NetworkCheck {

    public static void checkNetwork(final Context context,
                                    final String targetUrl) {

        if (CommonUtil.isFlagSet(ApiConfig.getSwitchFlags(), 5)) {
            BaseTask task = new BaseTask(true) {
                @Override
                public final void execute() throws Throwable {
                    JSONObject eventJSON = buildNetworkReport(context, targetUrl);
                    // A null means building the event failed, so nothing is stored.
                    if (eventJSON == null) return;

                    StoreFacade.reportEvent(context, eventJSON, false, QHStatAgent.DataUploadLevel.L5);
                }
            };

            TaskExecutor.getSingleExecutor(context).execute(task);
        }
    }

    public static JSONObject buildNetworkReport(Context context,
                                                String targetUrl) {
        int networkAvailable = 0;
        String address = null;
        String port = null;
        String host = null;
        String port360 = null;

        // Decoded on each call and used only as the second probe host.
        String host360 = CommonUtil.base64Decode(BroadcastPermission.ENCODED_VALUE_4);
        try {
            networkAvailable = CommonUtil.isNetworkAvailable(context) ? 1 : 0;
            URL url = new URL(targetUrl);
            host = url.getHost();
            InetSocketAddress socketAddress = new InetSocketAddress(url.getHost(), 80);
            if (socketAddress.getAddress() != null) {
                address = socketAddress.getAddress().getHostAddress();
                // Example: if the target resolves and connects, the event has ip set, port "1" and
                // port360 null; if it resolves but does not connect, port is "0" and port360 holds
                // the second probe; if it does not resolve, ip and port stay null and only port360
                // is set.
                port = checkPort(url.getHost()) ? "1" : "0";
                // 目标端口不通时再检测备用主机
                if (!port.equals("1")) {
                    port360 = checkPort(host360) ? "1" : "0";
                }
            } else {
                port360 = checkPort(host360) ? "1" : "0";
            }
        } catch (Throwable e) {
            CommonUtil.logError("NetworkCheck", "", e);
            // After any exception, such as a malformed URL, ip is "err" and the second host is
            // still probed; host keeps its value if the URL was parsed.
            address = "err";
            port360 = checkPort(host360) ? "1" : "0";
        }
        CommonUtil.logDebug("NetworkCheck", "检测完成");
        return buildEventJson(context, address, port, host, port360, networkAvailable);
    }

    /**
     * Map values may be null; any failure while building the event returns null.
     */
    private static JSONObject buildEventJson(Context context, String ip, String port, String host, String port360, int shouldUploadAppData) {
        try {
            HashMap<String, Object> parameter = new HashMap<>();
            parameter.put("ip", ip);
            parameter.put("host", host);
            parameter.put("port", port);
            parameter.put("port360", port360);
            return NativeLogBuilder.createEventJson(context, "__DC_Network_Status__", null, parameter, shouldUploadAppData, null, null, System.currentTimeMillis());
        } catch (Throwable e) {
            CommonUtil.logError("NetworkCheck", "", e);
            return null;
        }
    }

    /**
     * Each call can block for the 30-second connect timeout plus name resolution, so one report
     * with two probes can take about a minute; checkNetwork runs it off the caller's thread.
     */
    public static boolean checkPort(String host) {
        CommonUtil.logDebug("NetworkCheck", "开始检测端口:host=" + host + ",port=" + 80);
        boolean result = false;
        Socket socket = new Socket();

        try {
            socket.setSoTimeout(30000);
            socket.connect(new InetSocketAddress(host, 80), 30000);
            result = true;
        } catch (Throwable e) {
            CommonUtil.logError("NetworkCheck", "portCheck error", e);
        } finally {
            try {
                // The socket is closed whether or not the connection succeeded.
                socket.close();
            } catch (Throwable e) {
                CommonUtil.logError("NetworkCheck", "portCheck error", e);
            }
        }
        return result;
    }
}
