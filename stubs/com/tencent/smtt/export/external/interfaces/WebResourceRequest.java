// Stands in for the X5/TBS WebView SDK (Tencent smtt), written from the app's callers: handed on to android.webkit.
// The request a load error is about.
package com.tencent.smtt.export.external.interfaces;

public interface WebResourceRequest {

    /**
     * The SDK's request also gives the URL, method and headers; this stub gives only this flag.
     */
    boolean isForMainFrame();
}
