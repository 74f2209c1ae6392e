// Stands in for the X5/TBS WebView SDK (Tencent smtt), written from the app's callers: handed on to android.webkit.
// There is no X5 core here: pages always render in the system WebView, which is what
// forceSysWebView asks for.
package com.tencent.smtt.sdk;

public class QbSdk {

    private QbSdk() {
    }

    /** The version of the loaded X5 core: 0, none is loaded. */
    public static int getTbsSdkVersion() {
        return 0;
    }

    /** The system WebView is already the only engine. */
    public static void forceSysWebView() {
    }
}
