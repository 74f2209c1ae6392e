// Stands in for the X5/TBS WebView SDK (Tencent smtt), written from the app's callers: handed on to android.webkit.
// The answer to a page's JavaScript alert.
package com.tencent.smtt.export.external.interfaces;

public interface JsResult {

    /**
     * The SDK's JsResult also has cancel(), which this stub lacks.
     */
    void confirm();
}
