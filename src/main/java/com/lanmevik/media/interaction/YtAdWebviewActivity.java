/*
 * Shows the page given by the "url" intent extra in a portrait WebView, under a title bar showing
 * the "title" extra. Colors for the status bar, title background, title text and the back and
 * close icons come from PandaMediaManager's static color strings, with white and black used when
 * they are empty. Links beginning with "http" load inside the WebView, other schemes go to an
 * installed app through openApp and isInstall, and downloads go to an outside viewer. The
 * title-bar back control and the back key both step through page history before closing.
 */
package com.lanmevik.media.interaction;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.content.pm.PackageManager;
import android.content.pm.ResolveInfo;
import android.graphics.Color;
import android.graphics.drawable.Drawable;
import android.net.Uri;
import android.net.http.SslError;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.View;
import android.webkit.DownloadListener;
import android.webkit.SslErrorHandler;
import android.webkit.WebChromeClient;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.ImageButton;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.core.graphics.drawable.DrawableCompat;

import com.lanmevik.media.PandaMediaManager;
import com.lanmevik.media.R;
import com.lanmevik.media.utils.PandaUtils;

import java.util.List;

/**
 * Registers itself as the click handler for the title bar's back and close areas.
 */
public class YtAdWebviewActivity extends Activity implements View.OnClickListener {

    private WebView ytad_web_webview;
    private ProgressBar ytad_web_pb;
    private String ytad_web_str_url, ytad_web_str_title;
    private ImageButton ytad_web_ib_back, ytad_web_ib_close;
    private RelativeLayout ytad_web_title_bg, ytad_web_back, ytad_web_close;
    private TextView ytad_web_tv_title;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Color.parseColor throws IllegalArgumentException on a malformed string, so a configured
        // color must be parseable, for example "#3366FF".
        if (!TextUtils.isEmpty(PandaMediaManager.titleBackgroundColor)) {
            PandaUtils.setWindowStatusBarColor(this, Color.parseColor(PandaMediaManager.titleBackgroundColor));
            PandaUtils.setLightStatusBar(this, false);
        } else {
            PandaUtils.setWindowStatusBarColor(this, getResources().getColor(R.color.ytad_white));
            PandaUtils.setLightStatusBar(this, true);
        }
        // Order matters: the extras must be read before afterviews sets the title text, and the
        // views must be bound before initResource configures the WebView.
        setContentView(R.layout.ytad_webview);
        initIntent();
        afterviews();
        initResource();
    }

    private void initIntent() {

        Intent intent = getIntent();
        // When an extra is absent, its field stays null.
        if (null != intent) {
            ytad_web_str_url = intent.getStringExtra("url");
            ytad_web_str_title = intent.getStringExtra("title");
        }

    }

    private void afterviews() {
        this.setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);
        ytad_web_webview = findViewById(R.id.ytad_web_webview);
        ytad_web_pb = findViewById(R.id.ytad_web_pb);
        ytad_web_ib_back = findViewById(R.id.ytad_web_ib_back);
        ytad_web_ib_close = findViewById(R.id.ytad_web_ib_close);
        ytad_web_title_bg = findViewById(R.id.ytad_web_title_bg);
        ytad_web_back = findViewById(R.id.ytad_web_back);
        ytad_web_close = findViewById(R.id.ytad_web_close);
        ytad_web_tv_title = findViewById(R.id.ytad_web_tv_title);
        // Without a configured color, the layout's own title background stays.
        if (!TextUtils.isEmpty(PandaMediaManager.titleBackgroundColor)) {
            ytad_web_title_bg.setBackgroundColor(Color.parseColor(PandaMediaManager.titleBackgroundColor));
        }
        // The same text color tints the back and close icons so they match the title; otherwise
        // both are tinted black.
        if (!TextUtils.isEmpty(PandaMediaManager.titleTextColor)) {
            ytad_web_tv_title.setTextColor(Color.parseColor(PandaMediaManager.titleTextColor));
            Drawable drawable_back = getResources().getDrawable(R.drawable.ytad_light_back);
            DrawableCompat.setTint(drawable_back, Color.parseColor(PandaMediaManager.titleTextColor));
            ytad_web_ib_back.setBackground(drawable_back);

            Drawable drawable_close = getResources().getDrawable(R.drawable.ytad_light_close);
            DrawableCompat.setTint(drawable_close, Color.parseColor(PandaMediaManager.titleTextColor));
            ytad_web_ib_close.setBackground(drawable_close);
        } else {
            Drawable drawable_back = getResources().getDrawable(R.drawable.ytad_light_back);
            DrawableCompat.setTint(drawable_back, Color.parseColor("#000000"));
            ytad_web_ib_back.setBackground(drawable_back);

            Drawable drawable_close = getResources().getDrawable(R.drawable.ytad_light_close);
            DrawableCompat.setTint(drawable_close, Color.parseColor("#000000"));
            ytad_web_ib_close.setBackground(drawable_close);
        }
        // Clicks are taken on the RelativeLayout areas around the image buttons, and onClick tells
        // them apart by these ids.
        ytad_web_back.setOnClickListener(this);
        ytad_web_close.setOnClickListener(this);
        ytad_web_tv_title.setText(ytad_web_str_title);
    }


    private void initResource() {
        WebSettings settings = ytad_web_webview.getSettings();
        //允许http和https混合内容
        settings.setMixedContentMode(WebSettings.MIXED_CONTENT_ALWAYS_ALLOW);
        settings.setRenderPriority(WebSettings.RenderPriority.HIGH);
        settings.setJavaScriptEnabled(true);
        settings.setSupportZoom(false);
        settings.setBuiltInZoomControls(false);
        settings.setLoadWithOverviewMode(true);
        settings.setUseWideViewPort(true);
        settings.setDatabaseEnabled(true);
        //定位数据库路径
        String appCachePath = this.getApplicationContext().getDir(
                "database", Context.MODE_PRIVATE).getPath();
        // Geolocation data is kept in the app's private "database" directory.
        settings.setGeolocationDatabasePath(appCachePath);
        settings.setGeolocationEnabled(true);
        //设置dom存储
        settings.setDomStorageEnabled(true);
        //网页的缓存模式 这里设置的是不缓存
        settings.setCacheMode(WebSettings.LOAD_NO_CACHE);
        settings.setJavaScriptCanOpenWindowsAutomatically(true);
        settings.supportMultipleWindows();
        //设置编码格式
        settings.setDefaultTextEncodingName("UTF-8");
        settings.setLayoutAlgorithm(WebSettings.LayoutAlgorithm.SINGLE_COLUMN);
        settings.setAllowContentAccess(true);
        settings.setAllowFileAccess(true);
        ytad_web_webview.setWebViewClient(new WebViewClient() {
            @Override
            public void onPageFinished(WebView view, String url) {
                super.onPageFinished(view, url);
            }

            @Override
            public void onReceivedSslError(WebView view, SslErrorHandler handler,
                                           SslError error) {
                // 证书无效时不继续加载
                handler.cancel();
            }

            // Returning true stops the WebView from loading the URL itself; openApp returns false
            // for http and https links, so those load in place.
            @Override
            public boolean shouldOverrideUrlLoading(WebView view, String url) {
                return openApp(url);
            }
        });
        //设置 WebChromeClient 类(处理解析，渲染网页间的关系)
        ytad_web_webview.setWebChromeClient(new WebChromeClient() {
            @Override
            public void onProgressChanged(WebView view, int newProgress) {
                // At 100 the bar hides; any lower value shows it again, so a new load after a
                // finished page brings the bar back.
                if (newProgress == 100) {
                    ytad_web_pb.setVisibility(View.GONE);
                } else {
                    if (ytad_web_pb.getVisibility() == View.GONE)
                        ytad_web_pb.setVisibility(View.VISIBLE);
                    ytad_web_pb.setProgress(newProgress);
                }
                super.onProgressChanged(view, newProgress);
            }
        });

        //设置 下载监听
        ytad_web_webview.setDownloadListener(new DownloadListener() {
            // Downloads are not handled in the page: the URL is passed to whatever app handles a
            // browsable VIEW intent.
            @Override
            public void onDownloadStart(String url, String userAgent,
                                        String contentDisposition, String mimetype, long contentLength) {
                Intent intent = new Intent(Intent.ACTION_VIEW);
                intent.addCategory(Intent.CATEGORY_BROWSABLE);
                intent.setData(Uri.parse(url));
                startActivity(intent);
            }
        });

        // Loads the URL last, after the settings and clients are in place, so the first page
        // already goes through them.
        ytad_web_webview.loadUrl(ytad_web_str_url);
    }

    /**
     * 判断意图是否安装了可以接收的app
     *
     * @param intent 判断安装的意图
     * @return 是否可以接收
     */
    private boolean isInstall(Intent intent) {
        // Looks for activities that accept the intent with the default category; any single match
        // counts as installed.
        PackageManager pckManager = getPackageManager();
        List<ResolveInfo> activities = pckManager.queryIntentActivities(intent, PackageManager.MATCH_DEFAULT_ONLY);
        return activities.size() > 0;
    }

    /**
     * 打开app
     */
    private boolean openApp(String url) {
        //拦截自定义scheme
        Uri uri = null;
        try {
            // A blank URL returns false and leaves it to the WebView.
            if (TextUtils.isEmpty(url)) {
                return false;
            } else {
                // Anything beginning with "http", https included, stays in the WebView.
                if (url.startsWith("http") || url.startsWith("https")) {
                    return false;
                }
                uri = Uri.parse(url);
                String host = uri.getHost();
                String schema = uri.getScheme();
                Intent intent = new Intent(Intent.ACTION_VIEW, uri);
                intent.addCategory(Intent.CATEGORY_BROWSABLE);
                // With component and selector cleared, resolution depends only on the action, the
                // category and the URI.
                intent.setComponent(null);
                intent.setSelector(null);
                intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                if (isInstall(intent)) {
                    startActivity(intent);
                }
                return true;
            }
        } catch (Exception e) {
            // A parse or launch failure falls back to letting the WebView handle the URL.
            return false;
        }
    }

    @Override
    public void onClick(View v) {
        // A page whose URL ends with "index" closes the activity instead of going back, even when
        // history exists; with no history the activity also closes.
        if (v.getId() == R.id.ytad_web_back) {// 监测webview是否可以返回
            if (ytad_web_webview.canGoBack()) {
                if (ytad_web_webview.getUrl().endsWith("index"))
                    finish();
                else
                    ytad_web_webview.goBack();
            } else {
                finish();
            }
        } else if (v.getId() == R.id.ytad_web_close) {
            finish();
        }
    }

    /**
     * 监听返回键
     */
    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        switch (keyCode) {
            case KeyEvent.KEYCODE_BACK:
                // The back key follows the same rule as the title-bar back control.
                if (ytad_web_webview.canGoBack()) {
                    if (ytad_web_webview.getUrl().endsWith("index"))
                        finish();
                    else
                        ytad_web_webview.goBack();
                } else {
                    finish();
                }
                //true 不继续执行，false 继续执行
                return false;
        }
        // Every key, the back key included, reports itself as not handled.
        return false;
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Destroys the WebView and clears the field so the view is released with the activity.
        if (ytad_web_webview != null) {
            ytad_web_webview.destroy();
            ytad_web_webview = null;
        }
    }

}
