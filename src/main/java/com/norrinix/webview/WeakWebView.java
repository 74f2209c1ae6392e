/*
 * A WebView that applies fixed settings at construction and resets the page session of its
 * attached WebViewListener before every load or reload. The listener supplies the WebViewClient,
 * WebChromeClient and DownloadListener. Their callbacks forward to the listener's onWeb hooks,
 * which drive a PageSession holding the current page URL and whether an error hit that exact URL.
 * From that session the listener reports session start, progress, title, typed errors and a final
 * success flag to its abstract callbacks. Links that are not http, https or file are turned into
 * intents and launched after a confirmation step, and the context is then finished as an Activity.
 */
package com.norrinix.webview;

import android.annotation.TargetApi;
import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.graphics.Bitmap;
import android.net.Uri;
import android.net.http.SslError;
import android.provider.Browser;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.util.Log;
import android.view.View;
import android.webkit.CookieManager;
import android.webkit.DownloadListener;
import android.webkit.SslErrorHandler;
import android.webkit.URLUtil;
import android.webkit.WebChromeClient;
import android.webkit.WebResourceError;
import android.webkit.WebResourceRequest;
import android.webkit.WebResourceResponse;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import com.norrinix.AdRewardHelper;
import com.norrinix.DeepLinkResolver;
import com.norrinix.ReaperLog;
import com.norrinix.WebViewDownloadListener;

import java.net.URISyntaxException;
import java.util.Map;

public class WeakWebView extends WebView {
    public static final String TAG = "WeakWebView";
    /**
     * Attached listener; while it is null, the load overrides skip the session reset.
     */
    public WebViewListener mWebViewListener;
    public Context mContext;

    public WeakWebView(Context context) {
        super(context);
        init(context);
    }

    public WeakWebView(Context context, AttributeSet attrs) {
        super(context, attrs);
        init(context);
    }

    public WeakWebView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        // Only the three-argument constructor turns on the vertical scroll bar; the other two keep
        // the WebView default.
        setVerticalScrollBarEnabled(true);
        init(context);
    }


    private void init(final Context context) {
        mContext = context;
        initWebSettings();
    }

    private void initWebSettings() {
        WebSettings settings = getSettings();
        // When getSettings() gives null, none of the settings below are applied, and neither are
        // the cookie and layer setup.
        if (settings == null) { // 非法初始化
            return;
        }
        settings.setUseWideViewPort(true); // 支持viewport

        settings.setLoadWithOverviewMode(true); // 缩放至屏幕的大小

        settings.setSupportZoom(true); // 支持缩放
        settings.setBuiltInZoomControls(true); // 设置内置的缩放控件
        settings.setDisplayZoomControls(false); // 隐藏原生的缩放控件
        settings.supportMultipleWindows();


        settings.setDomStorageEnabled(true); // 开启DOM存储
        settings.setDatabaseEnabled(true); // 开启数据库存储
        settings.setAppCacheEnabled(true); // 开启缓存
        settings.setAllowFileAccess(false); // 禁止访问文件
        settings.setAllowFileAccessFromFileURLs(false); // 禁止通过file url加载的Js代码访问其它本地文件
        settings.setAllowUniversalAccessFromFileURLs(false); // 禁止通过file url加载的Js代码访问任意来源
        settings.setJavaScriptCanOpenWindowsAutomatically(true); // 允许js代码自动打开新窗口
        settings.setLoadsImagesAutomatically(true); // 自动加载图片
        settings.setDefaultTextEncodingName("utf-8"); // 默认网页编码
        settings.setSavePassword(false); // 不保存密码

        CookieManager.getInstance().setAcceptCookie(true);
        // Mixed content is never allowed, so an https page does not load http subresources.
        settings.setMixedContentMode(WebSettings.MIXED_CONTENT_NEVER_ALLOW);
        // Third-party cookies are enabled for this view only, while setAcceptCookie above changes
        // the process-wide CookieManager.
        CookieManager.getInstance().setAcceptThirdPartyCookies(this, true);

        CookieManager.setAcceptFileSchemeCookies(true); // 接受file的cookie
        settings.setCacheMode(WebSettings.LOAD_DEFAULT);
        settings.setJavaScriptEnabled(true); // 开启JavaScript支持
        settings.setJavaScriptCanOpenWindowsAutomatically(true); // 支持JS打开新窗口
        setLayerType(View.LAYER_TYPE_HARDWARE, null);
    }


    @Override
    public void loadUrl(String url, Map<String, String> additionalHttpHeaders) {
        // Every load entry point resets the session before delegating, so each navigation starts
        // with no page URL, no open session and no recorded error, and the next page start can
        // open a fresh session.
        if (mWebViewListener != null) {
            mWebViewListener.resetSession();
        }
        super.loadUrl(url, additionalHttpHeaders);
    }

    @Override
    public void loadUrl(String url) {
        if (mWebViewListener != null) {
            mWebViewListener.resetSession();
        }
        super.loadUrl(url);
    }

    @Override
    public void reload() {
        if (mWebViewListener != null) {
            mWebViewListener.resetSession();
        }
        super.reload();
    }


    @Override
    public void loadData(String data, String mimeType, String encoding) {
        if (mWebViewListener != null) {
            mWebViewListener.resetSession();
        }
        super.loadData(data, mimeType, encoding);
    }

    @Override
    public void loadDataWithBaseURL(String baseUrl, String data, String mimeType,
                                    String encoding, String historyUrl) {
        if (mWebViewListener != null) {
            mWebViewListener.resetSession();
        }
        super.loadDataWithBaseURL(baseUrl, data, mimeType, encoding, historyUrl);
    }

    /**
     * Passing null while a listener is attached resets its session and detaches all three clients.
     * Passing a non-null listener installs its three clients over whatever was there. Swapping one
     * listener for another does not reset the old listener's session.
     */
    public WeakWebView setWebViewListener(WebViewListener client) {
        final WebViewListener old = mWebViewListener;
        if (old != null && client == null) {
            old.resetSession();
            setWebViewClient(null);
            setWebChromeClient(null);
            setDownloadListener(null);
            mWebViewListener = null;
        }
        mWebViewListener = client;
        if (mWebViewListener != null) {
            setWebViewClient(mWebViewListener.getWebViewClient());
            setWebChromeClient(mWebViewListener.getChromeClient());
            setDownloadListener(mWebViewListener.getDownloadListener());
        }
        return this;
    }

    public static abstract class WebViewListener {
        /**
         * pendingCode is 0, noErrorCode is -1 and defaultErrorCode is -2. onErrorCode maps every
         * reported web error to one of the last two. The derived values are computed once at class
         * initialization from the value pendingCode has then.
         */
        public static int pendingCode = 0;
        public static int noErrorCode = pendingCode - 1; // 其它错误
        public static int defaultErrorCode = noErrorCode - 1; // 网络类错误

        /**
         * Set to this in the constructor. Every client callback is routed through getOwner, so
         * assigning another listener here redirects those callbacks to that listener's hooks.
         */
        public WebViewListener owner;
        public Context context;
        /**
         * Receives download URLs; set through setCallback and read by downloadListener.
         */
        public WebViewDownloadListener callback;

        /**
         * One session per listener, shared by the WebViewClient callbacks and by the resets that
         * WeakWebView triggers.
         */
        public PageSession session;

        public WebViewListener(Context context) {
            this.context = context;
            owner = this;
            session = new PageSession();
        }

        public static WebViewListener getOwner(WebViewListener listener) {
            return listener.owner;
        }

        public static WebViewDownloadListener getCallback(WebViewListener listener) {
            return listener.callback;
        }

        public static Context getContext(WebViewListener listener) {
            return listener.context;
        }


        /**
         * 会话开始回调
         */
        public abstract void onSessionStart();

        /**
         * 进度回调
         */
        public abstract void onProgress(int progress);

        /**
         * 标题回调
         */
        public abstract void onTitle(String title);

        /**
         * 结束回调
         */
        public abstract void onLoadResult(boolean isSuccess);

        /**
         * 错误回调
         */
        public abstract void onError(int errorCode, String errorMessage);


        /**
         * Each callback calls the owner's hook inside try/catch, so an exception thrown by a
         * subclass hook is printed and never reaches the WebView.
         */
        public WebChromeClient chromeClient = new WebChromeClient() {
            @Override
            public void onProgressChanged(WebView view, int newProgress) {
                try {
                    getOwner(WebViewListener.this).onWebProgress(view, newProgress);
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }

            @Override
            public void onReceivedTitle(WebView view, String title) {
                try {
                    getOwner(WebViewListener.this).onReceivedTitle(view, title);
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        };

        public WebChromeClient getChromeClient() {
            return chromeClient;
        }

        public void onReceivedTitle(WebView view, String title) {
            onTitle(title);
        }

        /**
         * Page start, page finish and the three error callbacks all pass through the owner's onWeb
         * hooks into the session logic below, each guarded like the chrome callbacks.
         */
        public WebViewClient webViewClient = new WebViewClient() {

            @Override
            public void onPageFinished(WebView view, String url) {
                try {
                    getOwner(WebViewListener.this).onWebPageFinished(view, url);
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }

            @Override
            public void onPageStarted(WebView view, String url, Bitmap favicon) {
                try {
                    getOwner(WebViewListener.this).onWebPageStarted(view, url, favicon);
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }

            @Override
            @TargetApi(23)
            public void onReceivedError(WebView view, WebResourceRequest request,
                                        WebResourceError error) {
                try {
                    getOwner(WebViewListener.this).onWebResourceError(view, request, error);
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }

            @Override
            @TargetApi(21)
            public void onReceivedHttpError(WebView view,
                                            WebResourceRequest request, WebResourceResponse errorResponse) {
                try {
                    getOwner(WebViewListener.this).onWebHttpError(view, request, errorResponse);
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }

            @Override
            public void onReceivedError(WebView view, int errorCode,
                                        String description, String failingUrl) {
                try {
                    getOwner(WebViewListener.this).onWebErrorCode(view, errorCode, description, failingUrl);
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }

            @Override
            public void onReceivedSslError(WebView view, SslErrorHandler handler,
                                           SslError error) {
                // Cancels on every SSL error, so the resource with a certificate problem is not
                // loaded. onErrorCode is not called here, so no session error is recorded for it.
                handler.cancel();
            }


            @Override
            public WebResourceResponse shouldInterceptRequest(WebView view,
                                                              WebResourceRequest request) {
                try {

                    // The default implementation returns null, which lets the WebView load the
                    // request itself; null is also returned if that call throws.
                    return super.shouldInterceptRequest(view, request);
                } catch (Exception e) {
                    e.printStackTrace();
                }
                return null;
            }

            @Override
            public boolean shouldOverrideUrlLoading(WebView view, WebResourceRequest request) {
                try {
                    // Opens an override session for the target URL before deciding. false lets the
                    // WebView load the URL, and true means dispatchUrl handled it or dropped it.
                    // An exception falls back to false.
                    getOwner(WebViewListener.this).onWebOverrideRequest(view, request);
                    return handleUrlOverride(WebViewListener.this, view, request.getUrl().toString());
                } catch (Exception e) {
                    e.printStackTrace();
                }
                return false;
            }

            @SuppressWarnings("deprecation")
            @Override
            public boolean shouldOverrideUrlLoading(WebView view, String url) {
                try {
                    // Older WebViews call this String variant; it performs the same session start
                    // and dispatch as the request variant above.
                    getOwner(WebViewListener.this).onOverrideUrl(view, url);
                    return handleUrlOverride(WebViewListener.this, view, url);
                } catch (Exception e) {
                    e.printStackTrace();
                }
                return false;
            }
        };

        public WebViewClient getWebViewClient() {
            return webViewClient;
        }

        public void onOverrideUrl(WebView view, String url){
            ReaperLog.debugWithTag(TAG, "shouldOverrideUrlLoading: url= " + url);
            // isOverride true forces a new session even while one is open, so the URL being
            // navigated to becomes the page tracked for errors.
            onStart(url, true);
        }
        public void onWebOverrideRequest(WebView view, WebResourceRequest request){
            ReaperLog.debugWithTag(TAG, "shouldOverrideUrlLoading: url=" + request.getUrl().toString());
            onStart(request.getUrl().toString(), true);
        }

        public void onWebErrorCode(WebView view,int errorCode,String description,String failingUrl){
            onErrorCode(errorCode, failingUrl);
        }

        public void onWebHttpError(WebView view,WebResourceRequest request,WebResourceResponse response){
            // HTTP status codes such as 404 or 500 arrive here as the error code. Because they are
            // positive, none of them matches the negative WebViewClient network constants, so they
            // map to noErrorCode.
            onErrorCode(response.getStatusCode(), request.getUrl().toString());
        }

        public void onWebResourceError(WebView view,WebResourceRequest request,WebResourceError error){
            onErrorCode(error.getErrorCode(), request.getUrl().toString());
        }

        public void onWebPageFinished(WebView view,String url){
            onPageFinish(url);
        }

        public void onWebPageStarted(WebView view,String url,Bitmap favicon){
            // isOverride false opens a session only when none is open, so later page starts during
            // an open session keep the first page URL.
            onStart(url, false);
        }

        public void onWebProgress(WebView view,int newProgress){
            onProgress(newProgress);
        }

        /**
         * Shared by both shouldOverrideUrlLoading variants; a false result means the WebView
         * should load the URL itself.
         */
        public static boolean handleUrlOverride(WebViewListener webCallback, WebView view, String url) {
            return webCallback.dispatchUrl(view, url);
        }

        /**
         * session 开始
         */
        private void onStart(String url, boolean isOverride) {
            // onSessionStart fires only when beginSession accepts the URL.
            if (session.beginSession(url, isOverride)) {
                ReaperLog.debugWithTag(TAG, String.format("onStart url=%s", url));
                onSessionStart();
            }
        }

        /**
         * session 结束
         */
        private void onPageFinish(String url) {
            // success is false when any error checked during the session matched the session URL.
            if (session.endSession(url)) {
                // The flag is read without being cleared; only resetSession or the next accepted
                // beginSession clears it.
                boolean success = !PageSession.isSessionError(session);
                ReaperLog.debugWithTag(TAG, "onFinish success=" + success);
                onLoadResult(success);
            }
        }

        /**
         * 发生错误回调
         */
        private void onErrorCode(int errorCode, String url) {
            // SessionError检查 && 提交会话error
            if (session.checkSessionError(url)) {
                ReaperLog.debugWithTag(TAG, String.format("onError code=%d", errorCode));
                // Example: ERROR_HOST_LOOKUP for the session URL is reported as defaultErrorCode
                // -2, while ERROR_BAD_URL or HTTP 500 is reported as noErrorCode -1. Errors for
                // other URLs, such as a failed image, are dropped before this point.
                if (errorCode == WebViewClient.ERROR_TIMEOUT
                        || errorCode == WebViewClient.ERROR_IO
                        || errorCode == WebViewClient.ERROR_CONNECT
                        || errorCode == WebViewClient.ERROR_PROXY_AUTHENTICATION
                        || errorCode == WebViewClient.ERROR_HOST_LOOKUP) {
                    errorCode = defaultErrorCode;
                } else {
                    errorCode = noErrorCode;
                }
                onError(errorCode, url);
            }
        }

        /**
         * web会话，用于处理error的场景具体处理。当error发生时，只有出错的页面做出反应，其它页面不做反应处理。
         */
        public static class PageSession {
            /**
             * After resetState, pageUrl is null and both flags are false; beginSession sets all
             * three.
             */
            public String pageUrl;
            public boolean inSession = false;
            public boolean sessionError = false;

            public static boolean isSessionError(PageSession session) {
                return session.sessionError;
            }

            /**
             * sessionError stays set once any error's URL was the session page; the return value
             * reflects only whether this error's URL was the session page.
             */
            public synchronized boolean checkSessionError(String url) {
                // TextUtils.equals treats two nulls as equal, so an error with a null URL counts
                // as a page error while no page URL is set.
                boolean isPageError = TextUtils.equals(url, pageUrl);
                if (isPageError) {
                    sessionError = true;
                }
                ReaperLog.debugWithTag(TAG, "onError. sessionError:" + sessionError + " url:" + url
                        + " pageUrl:" + pageUrl);
                return isPageError;
            }

            /**
             * Behaves as a non-override page start for the given URL.
             */
            public synchronized boolean startSessionCheck(String url) {
                return beginSession(url, false);
            }

            public synchronized void resetState() {
                this.sessionError = false;
                this.inSession = false;
                pageUrl = null;
            }

            public synchronized boolean beginSession(String url, boolean isOverrideUrl) {
                // Accepts when no session is open, and always accepts for an override; accepting
                // clears any earlier error. Example: begin(a, false), then begin(b, false), keeps
                // a; a following begin(c, true) switches the session to c.
                if (!inSession || isOverrideUrl) {
                    inSession = true;
                    sessionError = false;
                    pageUrl = url;
                    return true;
                }
                return false;
            }

            public synchronized boolean endSession(String url) {
                boolean endSession = inSession && TextUtils.equals(url, pageUrl);
                ReaperLog.debugWithTag(TAG, "endSession. endSession:" + endSession + " inSession:"
                        + inSession + " url:" + url + " pageUrl:" + pageUrl);
                return endSession;
            }
        }

        /**
         * Called by WeakWebView before each load and when the listener is detached.
         */
        public void resetSession() {
            session.resetState();
        }

        public void setCallback(WebViewDownloadListener callback) {
            this.callback = callback;
        }

        public DownloadListener downloadListener = new DownloadListener() {
            @Override
            public void onDownloadStart(String url,
                                        String userAgent,
                                        String contentDisposition,
                                        String mimetype,
                                        long contentLength) {
                boolean isFinish = false;
                // When callback is null, the NullPointerException is caught and printed. In every
                // case the context is finished if it is an Activity.
                try {
                    callback.setUrl(url);
                } catch (Exception e) {
                    e.printStackTrace();
                } finally {
                    if (!isFinish && context instanceof Activity) {
                        ((Activity) context).finish();
                    }
                }
            }
        };

        public DownloadListener getDownloadListener() {
            return downloadListener;
        }

        private boolean dispatchUrl(WebView view, final String url) {
            // A null or empty URL is consumed by returning true, and nothing is launched.
            if (TextUtils.isEmpty(url)) {
                return true;
            }

            // http and https URLs, and file: URLs below, return false so the WebView loads them in
            // place.
            if (URLUtil.isNetworkUrl(url)) {
                return false;
            }

            if (url.startsWith("file:")) {
                return false;
            }

            Intent intent = null;
            // tel:, mailto: and geo:0,0?q= links become a plain ACTION_VIEW intent in a new task.
            if (url.startsWith("tel:") ||
                    url.startsWith("mailto:") ||
                    url.startsWith("geo:0,0?q=")) {
                intent = new Intent(Intent.ACTION_VIEW, Uri.parse(url));
                intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            } else if (DeepLinkResolver.canResolve(context, url)) {
                try {
                    intent = Intent.parseUri(url, Intent.URI_INTENT_SCHEME);
                    // Clearing the component and the selector means the intent resolves by its
                    // action and data, not to a class named inside the URI.
                    intent.setComponent(null);
                    intent.setSelector(null);

                    // The intent is kept only when some installed activity can handle it. It then
                    // gets the browsable category, the new-task flag and this package name as the
                    // application id.
                    if (!context.getPackageManager().queryIntentActivities(intent,
                            PackageManager.GET_RESOLVED_FILTER).isEmpty()) {
                        intent.addCategory(Intent.CATEGORY_BROWSABLE);
                        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                        intent.putExtra(Browser.EXTRA_APPLICATION_ID, context.getPackageName());
                    } else {
                        Log.i(TAG, "intent: " + intent);
                        intent = null;
                    }
                } catch (URISyntaxException e) {
                    Log.e(TAG, "URISyntaxException: " + e.getLocalizedMessage());
                    intent = null;
                }
            }
            // Launching waits for AdRewardHelper's confirm callback. success() starts the activity
            // and reports the page as finished for this URL. It finishes the context as an
            // Activity only if the start did not throw.
            if (intent != null) {
                final Intent launchIntent = intent;
                AdRewardHelper.confirm(context, new AdRewardHelper.ConfirmCallback() {

                    @Override
                    public void success() {
                        boolean apkExist = true;
                        try {
                            context.startActivity(launchIntent);

                        } catch (Exception e) {
                            // activity 不存在时
                            apkExist = false;
                            Log.e(TAG, "ActivityNotFoundException: " + e.getLocalizedMessage());
                        }
                        try {
                            // Ends the override session opened for this same URL and reports
                            // onLoadResult, unless a reset or another override changed the page
                            // URL while confirmation was pending.
                            onWebPageFinished(view, url);
                            if (apkExist) {
                                ((Activity) context).finish();
                            }
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                    }
                });

            }
            // Returns true even while confirmation is pending or when no intent was built, so the
            // WebView does not load these URLs itself.
            return true;
        }

    }
}
