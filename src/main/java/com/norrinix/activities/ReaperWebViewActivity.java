/*
 * Hosts a full-screen web view that loads a URL supplied by a remote service, whose binder arrives
 * in the launching intent's extras. onCreate inflates the layout and posts the intent to
 * messageHandler, which calls handleIntent on a later loop pass. handleIntent obtains the service,
 * registers it as the listener's callback and loads the URL the service returns. Page events flow
 * back through WebEventListener into progress, title, error and visibility updates, and the first
 * load result is reported to the service once. The service and the web view are shared fields that
 * the lifecycle methods pause, resume and finally tear down.
 */
package com.norrinix.activities;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.os.Handler;
import android.os.IBinder;
import android.os.Message;
import android.os.RemoteException;
import android.text.TextUtils;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.webkit.WebSettings;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import com.norrinix.AdRewardHelper;
import com.norrinix.BundleUtils;
import com.norrinix.DeepLinkResolver;
import com.norrinix.NetworkUtils;
import com.norrinix.ReaperLog;
import com.norrinix.WebViewDownloadListener;
import com.norrinix.common.Device;
import com.norrinix.loader.R;
import com.norrinix.webview.ErrorView;
import com.norrinix.webview.WeakWebView;

public class ReaperWebViewActivity extends Activity {

    public static final String TAG = "ReaperWebViewActivity";
    /**
     * Extras key under which the launcher stores the IBinder of the remote service; handleIntent
     * reads it with BundleUtils.getBinder.
     */
    public static final String KEY_BINDER_LISTENER = "binder_listener";

    public ImageView backButton;
    public ProgressBar progressBar;
    public WeakWebView webView;
    public TextView titleView;
    public ErrorView errorView;
    public WebEventListener webViewListener;
    /**
     * Set from the binder in handleIntent; stays null if no intent carried one, and then onDestroy
     * and notifyPageShown skip their remote calls.
     */
    public WebViewDownloadListener remoteService;

    public WebSettings webSettings;
    /**
     * Guards notifyPageShown so the service hears only the first load result, even if later loads
     * report different values.
     */
    public boolean reportedVisible;
    /**
     * Created in a field initializer, so the no-argument Handler binds to the looper of the thread
     * constructing the activity, normally the main thread.
     */
    public Handler messageHandler = new Handler() {

        @Override
        public void handleMessage(Message msg) {
            // A message without an intent is dropped, and any exception from handling is logged
            // rather than crashing the activity.
            Intent intent = (Intent) msg.obj;
            if (intent == null) {
                return;
            }
            try {
                dispatchIntent(ReaperWebViewActivity.this, intent);
            } catch (Exception e) {
                e.printStackTrace();
                ReaperLog.debugWithTag(TAG, "handleIntent exception : " + e.getClass().getName());
            }
        }
    };

    private void setTitleText(String text) {
        if (this.titleView != null) {
            this.titleView.setText(text);
        }
    }

    private void reloadWebView() {
        // Re-attaches the listener before reloading so error and progress events from the retry
        // still reach this activity.
        this.webView.setWebViewListener(this.webViewListener);
        this.webView.reload();
    }

    @Override
    public void onBackPressed() {
        // Back walks web history only while the page is shown; once the error view has hidden the
        // web view, back closes the activity instead.
        if (webView != null && webView.getVisibility() == View.VISIBLE && webView.canGoBack()) {
            webView.goBack();
        } else {
            finish();
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ReaperLog.debugWithTag(TAG, "onCreate");
        // Lets the activity appear over the keyguard only when the screen is currently locked;
        // otherwise the flag is cleared.
        if (AdRewardHelper.isScreenLocked(this)) {
            ReaperLog.debugWithTag(TAG, "screen is locked");
            getWindow().addFlags(WindowManager.LayoutParams.FLAG_SHOW_WHEN_LOCKED);
        } else {
            ReaperLog.debugWithTag(TAG, "screen is not locked");
            getWindow().clearFlags(WindowManager.LayoutParams.FLAG_SHOW_WHEN_LOCKED);
        }

        setContentView(R.layout.reaper_activity_web_view);
        webViewListener = new WebEventListener(this);
        initViews();
        Intent intent = getIntent();
        // Posted rather than called directly, so handleIntent runs on a later pass of the loop,
        // after onCreate has returned and the views from initViews exist.
        Message msg = messageHandler.obtainMessage(0);
        msg.obj = intent;
        msg.sendToTarget();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        ReaperLog.debugWithTag(TAG, "onDestroy");
        // Calls into the remote service before teardown; a RemoteException, for example from a
        // dead service process, is logged and teardown continues.
        if (this.remoteService != null) {
            try {
                this.remoteService.onDownloadStart();
            } catch (RemoteException e) {
                e.printStackTrace();
                ReaperLog.errorWithTag(TAG, "onDestroy. onWebViewClosed error. exception: " + e.getMessage());
            }
        }
        if (webView == null) {
            return;
        }
        // Blanks the page and drops history and form data, then detaches the view from its parent
        // before destroy; nulling the field makes onPause and onResume skip it if they run
        // afterwards.
        webView.loadDataWithBaseURL(null, "", "text/html", "utf-8", null);
        webView.clearHistory();
        webView.clearFormData();
        webView.removeAllViews();
        ((ViewGroup) webView.getParent()).removeView(webView);
        webView.destroy();
        webView = null;
    }

    @Override
    public void onPause() {
        super.onPause();
        ReaperLog.debugWithTag(TAG, "onPause");
        if (webView == null) {
            return;
        }
        webView.onPause();
        // pauseTimers is process-wide in Android's WebView, pausing JavaScript timers for every
        // web view, which is why onResume calls resumeTimers.
        webView.pauseTimers();
    }

    @Override
    public void onResume() {
        super.onResume();
        ReaperLog.debugWithTag(TAG, "onResume");
        if (webView == null) {
            return;
        }
        webView.onResume();
        webView.resumeTimers();
    }
    /**
     * Turns web view callbacks into UI updates on the enclosing activity, and receives the remote
     * service through setCallback in handleIntent.
     */
    public class WebEventListener extends WeakWebView.WebViewListener {

        public WebEventListener(Context context) {
            super(context);
        }

        @Override
        public void onError(int errorCode, String desc) {
            ReaperLog.errorWithTag(TAG,
                    String.format("onError code=%d,url=%s", errorCode, desc));
            showError(errorCode);
        }

        @Override
        public void onTitle(String title) {
            updateTitle(ReaperWebViewActivity.this, title);
        }

        @Override
        public void onProgress(int progress) {
            // At 100 the bar is hidden; showWebView makes it visible again when a new session
            // starts.
            getProgressBar(ReaperWebViewActivity.this).setProgress(progress);
            if (progress == 100) {
                getProgressBar(ReaperWebViewActivity.this).setVisibility(View.GONE);
            }
        }

        @Override
        public void onSessionStart() {
            showWebView();
        }

        @Override
        public void onLoadResult(boolean url) {
            // The boolean is passed on unchanged; notifyPageShown decides both the visible changes
            // and the one-time report from it.
            notifyPageShown(url);
        }
    }

    /**
     * Missing extras or a missing service return early, skipping both setCallback and loading; an
     * exception while reading the URL leaves url null, so nothing loads unless a property below
     * supplies one.
     */
    private void handleIntent(Intent intent) {
        String url = null;
        try {
            Bundle extras = intent.getExtras();
            if (extras == null) {
                ReaperLog.errorWithTag(TAG, " getExtras == NULL");
                return;
            }
            IBinder binder = BundleUtils.getBinder(extras, KEY_BINDER_LISTENER);
            // A remoteService from an earlier intent is kept when this intent carries no binder.
            if (null != binder) {
                remoteService = WebViewDownloadListener.WebViewDownloadListenerStub.asInterface(binder);
            }
            if (null == remoteService) {
                ReaperLog.errorWithTag(TAG, " mInterface == NULL");
                return;
            }
            url = remoteService.getUrl();
        } catch (Exception e) {
            ReaperLog.errorWithTag(TAG, "handleIntent getExtras Exception:" + e);
        }

        try {
            webViewListener.setCallback(remoteService);
        } catch (Exception e) {
            ReaperLog.errorWithTag(TAG, "handleIntent getStringExtra Exception:" + e);
        }

        // for test
        if (Device.getBooleanProperty("debug.reaper.webview.dl.test",
                false)) {
            // When this device property is true, this fixed URL replaces the one from the service.
            url = "https://lf.snssdk.com/api/ad/union/redirect/?req_id=3c89533e141f2592ef1647878a1a3873u7698&use_pb=1&rit=900547722&call_back=Sv9oq%2BY6%2FZVEYm4Mc5ePR%2Bz6jfp8T02tX%2BA7XWUF%2B%2FvyWCwyeq1GVeQP6tmjgYUO3rwy1zKb5HpUpLwlPF8TKsNi2DFFs94aafznPuy71k5mn1f43BvyA9gIEhcDJHOj&extra=UlNyL%2B9LSvWuZNaDZDjs1EANXRHIhf2gKsYPNTB1bZHfRZT17zv8RH%2BhB%2BmAoX8OP4UKMKZSIxOYXuFcbtIG%2BASuaxC2MjzyaJzIbLZp6GWRVP0C71Pzg7EAvfSg%2FS0Y0MzndTqjMrO8F7SgKh37VwbBKMt4pB2B6OxRXCLwvMB5icNVgJLxdYSUfWFv1waot%2BCUv%2F%2BLBTsYO7KOCiBShRE1sdkSE6QU9qsGhgFDUlECiVHyHmy%2FFvSVwEEpcCKim%2BhQrEHpCX9DVAGAk2MIGay7rsL3Qn8OwE8IyOxaix8gba7%2FjhpiYnYpazaeJd0b4W8PsWwk6BEuZ3x4AMzGv5kR2VGGUGuO4ZjzykVc2qL6xPUmm2lwKCglE0HE23aBu53SC3luY28PtlqyMdXw9ogmWCgI0yIS4BHLC%2BkOLEtCcvSgEPm6oaZwkxV9fF0B4CEyNFQKcyoHIc62d7txuJXW0%2BWeP%2B%2BLmfKIRxC%2FJ4ejiJJfDugVSt%2Fo0C3FYPKnjhZnl9J%2BCBIiUWjnYrQWtYQt60SfIAZMjK%2BLap57qzSe6YZUz%2FMYmfi0v4QcUM4JK3XZYkCbiCzdjSnV2xMQFiUhzXBekr59f5AAoCNAgeEPs0DHqRjAsZEfiuaZva8RQDppU%2BfCfeHrq6eABn6IAIM6n619bDrVd%2FoYOLQOJkEJBlacWMUM14zB%2B6rFx9jMZp9X%2BNwb8gPYCBIXAyRzow%3D%3D&source_type=1&pack_time=1537418413.72&active_extra=%2F5qtnbkboCMk99OTtGf1nff4zGuVPXpkLV8HI7dz6RAL%2Bp0pWP1%2FyD%2FmWZ6axbDYByTskDv4L6hMDQ9CbyTTfg%3D%3D";
        } else if (Device.getBooleanProperty("debug.reaper.webview.hb.test",
                false)) {
            // Used only when the first property is false and this one is true.
            url = "http://tracking.ads.example/s?type=2&r=20&mpf=android&maf=1&mwf=1&mimei5=3f9474d143a06437bd38ab570abbaea7&mdet=1&msdt=5&man=com.example.app&pinfo=&enup=CAAB3LWrXAgAAlyrtdwA&mvid=Mzc0NjEwMDA3MjIwMzAzMDYwMzAxMTg&bid=128ab5cc2f9510f5&price=AAAAAFt7vLAAAAAAAA0ZzxfpC7HKF5Z7K0jcMg&finfo=DAABCAABAAAAAQgAAgAAACMEAAM+0Dx8QAAAAAAIAAIAAAADCgADb6vJGYg9B4sIAAQAAAAjBgAGLbcIAAgAACcQCgAJAAAAAAAABEgGAAoAAAA&ugi=Fb7wIxX6slVMFQIVKBUoFQAAFanipNQKAA&uai=FYSSkwIlLhUCJfgIJZr6ye0BAA&ubi=Ff7hIBWoztEgFbTMp80CFbXOzbsFFQQVKBaSnMiPChbYuoXdscbkq98BRpARJQYV9LvQ9gEUAAA&clickid=0&ubi_ext=FQQVNBUAFbIMJAAA&cpnt=__COMPONENT_TYPE__&csign=c84298ea48e1a1a6&url=http%3A%2F%2Fgame%2Eads%2Eexample%2Fiadgame%3FIMEI%3D3f9474d143a06437bd38ab570abbaea7%26IDFA%3D%26s%3D2253954%26interact_id%3D8046746270818152108%26scenario_id%3D2%26skin_id%3D7&showid=5aawHKnjK9";
        }

        // A null or empty URL leaves the page blank and the title unset.
        if (TextUtils.isEmpty(url)) {
            return;
        }

        loadUrl(url);
        // The URL serves as the title until the page reports its own through onTitle.
        setTitleText(url);
    }

    /**
     * Returns false for an empty URL without trying; otherwise returns whatever DeepLinkResolver
     * reports for launching it.
     */
    private boolean openInExternalApp(String url) {
        if (TextUtils.isEmpty(url)) {
            return false;
        }
        ReaperLog.debugWithTag(TAG,
                " startInOpenUtils " + url);
        return DeepLinkResolver.startAction(ReaperWebViewActivity.this, url);
    }

    public void retryLoad() {
        this.reloadWebView();
    }

    private void initViews() {
        // status bar
        setLightStatusBar(true);
        // A light background paired with the light-status-bar flag set above, so the system draws
        // dark icons on it.
        int c = Color.parseColor("#f5f5f5");
        getWindow().setStatusBarColor(c);

        // title bar
        backButton = (ImageView) findViewById(R.id.btn_back);
        bindBackButtonTouch(backButton);
        // Finishes outright, unlike the system back key, which first walks web history.
        backButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        titleView = (TextView) findViewById(R.id.title_text_view);

        // web view.
        progressBar = (ProgressBar) findViewById(R.id.id_progress_bar);
        webView = (WeakWebView) findViewById(R.id.web_view);
        errorView = (ErrorView) findViewById(R.id.error_view);
        webView.requestFocusFromTouch();
    }

    private void bindBackButtonTouch(final ImageView backButton) {
        if (backButton != null) {
            backButton.setOnTouchListener(new View.OnTouchListener() {
                private int color;
                // Translucent black tint shown while pressed; release paints the background white.
                private int selectColor = Color.parseColor("#14000000");

                @Override
                public boolean onTouch(View v, MotionEvent event) {
                    switch (event.getAction()) {
                        case MotionEvent.ACTION_DOWN:
                            color = selectColor;
                            backButton.setBackgroundColor(color);
                            break;
                        case MotionEvent.ACTION_UP:
                            backButton.setBackgroundColor(Color.WHITE);
                            break;
                    }
                    // Returning false leaves the event unconsumed so the click listener still
                    // receives the tap.
                    return false;
                }
            });
        }
    }

    public static void dispatchIntent(ReaperWebViewActivity activity, Intent intent) {
        activity.handleIntent(intent);
    }

    /**
     * true ORs in SYSTEM_UI_FLAG_LIGHT_STATUS_BAR and false masks it out, leaving the other
     * visibility bits as they were.
     */
    public void setLightStatusBar(boolean dark) {
        View decor = getWindow().getDecorView();
        int originVisibility = decor.getSystemUiVisibility();
        if (dark) {
            decor.setSystemUiVisibility(originVisibility | View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR);
        } else {
            decor.setSystemUiVisibility(originVisibility & (~View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR));
        }
    }

    /**
     * Static forwarders such as this and getProgressBar let the inner listener reach the
     * activity's private setter and its progress bar.
     */
    public static void updateTitle(ReaperWebViewActivity activity, String title) {
        activity.setTitleText(title);
    }

    public static ProgressBar getProgressBar(ReaperWebViewActivity activity) {
        return activity.progressBar;
    }

    /**
     * Hides progress and page and wires retry to reloadWebView. For defaultErrorCode it shows a
     * network error when no network is available and a bad-request error otherwise; noErrorCode
     * and pendingCode show bad-request; any other code just leaves the views hidden.
     */
    public void showError(final int code) {
        progressBar.setVisibility(View.GONE);
        webView.setVisibility(View.GONE);
        if (this.errorView != null) {
            this.errorView.setOnRetryClickListener(new ErrorView.OnRetryClickListener() {

                @Override
                public void onRetry() {
                    retryLoad();
                }
            });
        }
        if (code == WeakWebView.WebViewListener.defaultErrorCode) {
            if (NetworkUtils.isNetworkAvailable(this)) {
                this.errorView.showBadRequestError();
            } else {
                this.errorView.showBadNetError();
            }
        }
        if (code == WeakWebView.WebViewListener.noErrorCode
                || code == WeakWebView.WebViewListener.pendingCode) {
            this.errorView.showBadRequestError();

        }
    }

    public void loadUrl(final String resource) {
        // clearCache(false) clears the resource cache but keeps disk files; the listener is set
        // before loading so callbacks for this load reach this activity.
        webView.clearCache(false);
        webView.setWebViewListener(webViewListener);
        webView.loadUrl(resource);
    }

    public void showWebView() {
        // Called at session start: reveals the page along with a progress bar that onProgress
        // hides again at 100.
        this.progressBar.setVisibility(View.VISIBLE);
        this.webView.setVisibility(View.VISIBLE);
    }

    public void notifyPageShown(boolean shown) {
        // A true result hides progress and any error view; false changes nothing visible but still
        // uses up the one report.
        if (shown) {
            this.progressBar.setVisibility(View.GONE);
            this.webView.setVisibility(View.VISIBLE);
            if (null != this.errorView) {
                this.errorView.gone();
            }
        }
        if (!this.reportedVisible) {
            this.reportedVisible = true;
            if (null != this.remoteService) {
                try {
                    // A RemoteException here is only printed; reportedVisible is already true, so
                    // the report is not retried.
                    this.remoteService.setNotifyEnabled(shown);
                } catch (RemoteException e) {
                    e.printStackTrace();
                }
            }
        }
    }
}
