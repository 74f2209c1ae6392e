/*
 * Posts a payload string by HTTP to the primary or the fallback URL, picked by
 * DataReporter.useFallbackUrl, and returns a PostResult whose message is the status code or the
 * exception message. A 2xx reply clears the fallback flag, stores the resolved host address under
 * "LastIP" and re-arms the network check. A failure runs NetworkCheck.checkNetwork once, then
 * disarms it until the next success.
 */
package com.norrinix.sdk.report.feedback;

import android.content.Context;

import com.norrinix.sdk.report.storage.ApiConfig;
import com.norrinix.sdk.report.storage.CommonUtil;
import com.norrinix.sdk.report.storage.LocalReporter;

import java.io.IOException;
import java.net.HttpURLConnection;
import java.net.InetSocketAddress;
import java.net.URL;

public final class HttpPostSender implements PostSender {
    /**
     * Per instance; a run of consecutive failures triggers one network check.
     */
    public boolean retryEnabled = true;
    public static HttpPostSender instance = null;
    public static int retryCount = 0;

    @Override
    public final PostResult send(Context context,
                         String data) throws IOException {
        CommonUtil.logDebug("QHHttpPost", "send http request : data: " + data);

        PostResult postResult = new PostResult();

        String postUrl = DataReporter.useFallbackUrl ?  ApiConfig.fallbackUrl : ApiConfig.primaryUrl;

        HttpURLConnection con = null;
        try {
            con = CommonUtil.openConnection(postUrl, "POST", data, "UTF-8");
            int responseCode = con.getResponseCode();
            CommonUtil.logDebug("Network", "post:" + responseCode);
            // Example: 204 gives success, while 301 or 500 give failure with message "301" or
            // "500".
            postResult.success = responseCode >= 200 && responseCode < 300;
            postResult.message = String.valueOf(responseCode);

            if (postResult.success) {
                DataReporter.useFallbackUrl = false;
                URL url = new URL(postUrl);
                // Building the InetSocketAddress resolves the host name; port 80 is only needed to
                // construct it, and no connection is made.
                InetSocketAddress socketAddress = new InetSocketAddress(
                        url.getHost(), 80);
                if (socketAddress.getAddress() != null) {
                    LocalReporter.putString(context, "LastIP", socketAddress.getAddress().getHostAddress());
                }
                retryEnabled = true;
            } else {
                if (retryEnabled) {
                    NetworkCheck.checkNetwork(context, postUrl);
                    retryEnabled = false;
                }
            }
        } catch (AssertionError error) {
            // Only an AssertionError that has a cause and a message containing "getsockname
            // failed" becomes an IOException for the caller; any other AssertionError propagates
            // unchanged.
            if (error.getCause() != null && error.getMessage() != null && error.getMessage().contains("getsockname failed")) {
                throw new IOException(error.getMessage());
            } else {
                throw error;
            }
        } catch (Throwable e) {
            // Other errors are not thrown; the caller gets an unsuccessful result carrying the
            // exception message.
            postResult.message = e.getMessage();
            CommonUtil.logError("QHStatAgent", "上传数据出错: " + data, e);
            if (retryEnabled) {
                NetworkCheck.checkNetwork(context, postUrl);
                retryEnabled = false;
            }
        } finally {
            if (con != null) {
                try {
                    // The input stream is closed before disconnect, and errors from the close are
                    // ignored.
                    con.getInputStream().close();
                } catch (Throwable e) {
                }
                con.disconnect();
            }
        }
        return postResult;
    }


    @Override
    public final int getRetryCount() {
        return retryCount;
    }
}
