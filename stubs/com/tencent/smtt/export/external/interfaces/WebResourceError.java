// Stands in for the X5/TBS WebView SDK (Tencent smtt), written from the app's callers: handed on to android.webkit.
// A load error; the app's callers only pass it on to super, so it carries nothing they read.
package com.tencent.smtt.export.external.interfaces;

/**
 * Empty here; the SDK's error gives a code and a description.
 */
public interface WebResourceError {
}
