// Stands in for the X5/TBS WebView SDK (Tencent smtt), written from the app's callers: handed on to android.webkit.
// The HTTP answer of a failed load.
package com.tencent.smtt.export.external.interfaces;

public interface WebResourceResponse {

    int getStatusCode();
}
