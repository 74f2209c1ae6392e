/*
 * Shows a page, given as a path resolved against the configured base URL, inside an X5 WebView in
 * a fixed-size dialog, and reports the user's choice. newInstance stores the path and title as
 * arguments arg1 and arg2, and onCreate may force the system WebView. initChildView, run from
 * onViewCreated, configures the WebView, loads the full URL with one retry on main-frame errors,
 * and wires both buttons to the optional Callback. Back presses and outside touches are ignored,
 * so only the buttons close the dialog.
 */
package com.vellarex.ibd.base.model.webview;

import android.annotation.SuppressLint;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.util.DisplayMetrics;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.DialogFragment;

import com.vellarex.ibd.base.model.R;
import com.vellarex.ibd.base.model.config.ConfigKt;
import com.vellarex.ibd.base.model.util.UrlUtilsKt;
import com.tencent.smtt.export.external.interfaces.WebResourceError;
import com.tencent.smtt.export.external.interfaces.WebResourceRequest;
import com.tencent.smtt.export.external.interfaces.WebResourceResponse;
import com.tencent.smtt.sdk.QbSdk;
import com.tencent.smtt.sdk.WebChromeClient;
import com.tencent.smtt.sdk.WebSettings;
import com.tencent.smtt.sdk.WebView;
import com.tencent.smtt.sdk.WebViewClient;

/**
 * 通用协议展示
 */
public class WebConfirmFragmentDialog extends DialogFragment {
    /**
     * Optional listener. Each button checks it for null and dismisses the dialog either way, so it
     * must be set before the user can tap.
     */
    private WebConfirmFragmentDialog.Callback callback;
    private View view;

    public interface Callback {
        void confirm();

        void cancel();
    }

    public void setCallback(WebConfirmFragmentDialog.Callback callback) {
        this.callback = callback;
    }

    //newInstance为activity用来设置参数的静态方法
    public static WebConfirmFragmentDialog newInstance(String agreeUrl, String title) {
        // Arguments survive fragment recreation, but the callback field does not and must be set
        // again.
        Bundle args = new Bundle();
        args.putString("arg1", agreeUrl);
        args.putString("arg2", title);
        WebConfirmFragmentDialog fragment = new WebConfirmFragmentDialog();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Done in onCreate, before onCreateView inflates the layout's WebView.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q && QbSdk.getTbsSdkVersion() < 45114) {
            //Android10及以上且TBS版本较低时，强制使用系统自带webview
            QbSdk.forceSysWebView();
        }
    }

    //此处为DialogFragement的特性之一，导入布局文件方不变
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        //把当前的背景设置成透明
        getDialog().getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        view = LayoutInflater.from(getContext()).inflate(R.layout.base_fragment_webview_dialog, null);
        return view;
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        initChildView();
    }

    public void initChildView() {
        @SuppressLint("ResourceType") ProgressBar progressBar = view.findViewById(R.id.myProgressBar);
        TextView title = view.findViewById(R.id.title);
        // The dialog expects to be created through newInstance, which supplies arg1 and arg2.
        title.setText(getArguments().getString("arg2"));

        WebView myWebView = view.findViewById(R.id.webView);
        WebSettings webSetting = myWebView.getSettings();
        // With no cache, every opening fetches the page again from the network.
        webSetting.setCacheMode(WebSettings.LOAD_NO_CACHE);
        webSetting.setLayoutAlgorithm(WebSettings.LayoutAlgorithm.NARROW_COLUMNS);
        webSetting.setJavaScriptCanOpenWindowsAutomatically(true);
        webSetting.setRenderPriority(WebSettings.RenderPriority.HIGH);/** 加快HTML网页加载完成速度 **/
        webSetting.setAppCacheEnabled(true);
        webSetting.setBlockNetworkImage(false);
        webSetting.setDomStorageEnabled(true);
        // Page text is drawn at 80 percent of its normal size.
        webSetting.setTextZoom(80);
        webSetting.setMixedContentMode(0);//关闭https限制，允许混合内容
        webSetting.setLoadsImagesAutomatically(true);//加载图片

        myWebView.setWebChromeClient(new WebChromeClient() {
            @Override
            public void onProgressChanged(WebView webView, int i) {
                // At 100 the bar is hidden with GONE. Below 100, a bar that is INVISIBLE (4) is
                // shown again, but one already GONE from an earlier finish stays hidden while its
                // value still updates.
                if (i == 100) {
                    progressBar.setVisibility(View.GONE);
                } else {
                    if (4 == progressBar.getVisibility()) {
                        progressBar.setVisibility(View.VISIBLE);
                    }
                    progressBar.setProgress(i);
                }
                super.onProgressChanged(webView, i);
            }
        });
        // Resolved once and captured by the retry handlers, so a reload requests the same address.
        String agreeUrl = UrlUtilsKt.getFullPath(getArguments().getString("arg1"), ConfigKt.getConfigBaseUrl());

        myWebView.setWebViewClient(new WebViewClient() {
            // Shared by both error handlers, so network and HTTP errors together trigger at most
            // one reload for this client.
            private boolean retried;

            @Override
            public void onReceivedError(WebView view, WebResourceRequest request, WebResourceError error) {
                super.onReceivedError(view, request, error);
                if (request.isForMainFrame() && !retried) {/** 主页面出错时，先清空页面再重新加载一次**/
                    retried = true;
                    view.loadUrl("about:blank");
                    view.loadUrl(agreeUrl);
                }

            }

            @Override
            public void onReceivedHttpError(WebView view, WebResourceRequest request, WebResourceResponse errorResponse) {
                super.onReceivedHttpError(view, request, errorResponse);
                int status_code = errorResponse.getStatusCode();
                // Other statuses, such as 403 or 503, are not retried, and errors on subresources
                // never are.
                if (request.isForMainFrame() && !retried && (404 == status_code || 500 == status_code)) {/** 主页面发生404或500时，先清空页面再重新加载一次**/
                    retried = true;
                    view.loadUrl("about:blank");
                    view.loadUrl(agreeUrl);
                }
            }
        });
        // Downloads go to an external app via ACTION_VIEW rather than being handled inside the
        // WebView.
        myWebView.setDownloadListener((url, userAgent, contentDisposition, mimetype, contentLength) -> {
            Uri uri = Uri.parse(url);
            Intent intent = new Intent(Intent.ACTION_VIEW, uri);
            startActivity(intent);
        });
        myWebView.loadUrl(agreeUrl);
        //dialog的两个按钮
        View button1 = view.findViewById(R.id.button1);
        button1.setOnClickListener(v -> {
            if (callback != null) {
                callback.cancel();
            }
            getDialog().dismiss();
        });
        View button2 = view.findViewById(R.id.button2);
        button2.setOnClickListener(v -> {
            if (callback != null) {
                callback.confirm();
            }
            getDialog().dismiss();
        });

        getDialog().setCancelable(false);
        getDialog().setCanceledOnTouchOutside(false);

        // 监听返回键事件
        getDialog().setOnKeyListener((dialog, keyCode, event) -> keyCode == KeyEvent.KEYCODE_BACK);
    }

    /**
     * 设置dialog显示大小
     */
    @Override
    public void onStart() {
        super.onStart();
        Window window = getDialog().getWindow();
        DisplayMetrics metric = new DisplayMetrics();
        getActivity().getWindowManager().getDefaultDisplay().getMetrics(metric);
        WindowManager.LayoutParams params = window.getAttributes();
        // For example, a 720 by 1600 screen gives a 576 by 960 pixel window.
        params.width = (int) (metric.widthPixels * 0.8);
        params.height = (int) (metric.heightPixels * 0.6);
        window.setAttributes(params);
    }
}
