// Stands in for the X5/TBS WebView SDK (Tencent smtt), written from the app's callers: handed on to android.webkit.
// The browser-UI callbacks the app overrides; WebView calls them from android.webkit's client.
package com.tencent.smtt.sdk;

import android.graphics.Bitmap;

import com.tencent.smtt.export.external.interfaces.JsResult;

public class WebChromeClient {

    public void onProgressChanged(WebView view, int newProgress) {
    }

    public Bitmap getDefaultVideoPoster() {
        return null;
    }

    /** @return true when the app has shown the alert itself and answered the result. */
    public boolean onJsAlert(WebView view, String url, String message, JsResult result) {
        return false;
    }
}
