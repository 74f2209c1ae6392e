/*
 * Hosts a Tencent X5 WebView in a fragment and loads a URL taken from its arguments. It also
 * exposes a JavaScript bridge so the page can ask for QR scanning, photo picking and a navigation
 * popup. The camera and photo bridge calls store the page's callback name in a field and start an
 * activity with request code 1000 or 1001. onActivityResult later sends the result back through
 * the bridge under that stored name. When a page finishes, the WebView is measured, its height is
 * posted over EventBus, and loadAD runs. The back key and the toolbar navigation both go through
 * backClose, and onDestroyView tears down the WebView and the bridge together.
 */
package com.vellarex.ibd.base.model.webview;

import android.app.AlertDialog;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.provider.MediaStore;
import android.text.TextUtils;
import android.util.Log;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.Menu;
import android.view.MenuInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;

import androidx.appcompat.widget.Toolbar;

import com.vellarex.ibd.base.model.R;
import com.vellarex.ibd.base.model.base.BaseFragment;
import com.vellarex.ibd.base.model.bean.CallNavigation;
import com.vellarex.ibd.base.model.bean.PoiInfo;
import com.vellarex.ibd.base.model.cache.UserLocationCache;
import com.vellarex.ibd.base.model.config.ConfigKt;
import com.vellarex.ibd.base.model.config.OpenPageAction;
import com.vellarex.ibd.base.model.event.WebViewContentHeightEvent;
import com.vellarex.ibd.base.model.scanning.android.CaptureActivity;
import com.vellarex.ibd.base.model.scanning.bean.ZxingConfig;
import com.vellarex.ibd.base.model.util.AppUtilsKt;
import com.vellarex.ibd.base.model.util.BitmapUtilsKt;
import com.vellarex.ibd.base.model.util.LogUtil;
import com.vellarex.ibd.base.model.util.PermissionXUtils;
import com.vellarex.ibd.base.model.util.RealPathFromUriUtils;
import com.vellarex.ibd.base.model.util.ShareUtils;
import com.vellarex.ibd.base.model.util.StringToHex;
import com.vellarex.ibd.base.model.util.ToastUtil;
import com.vellarex.ibd.base.model.util.UrlUtilsKt;
import com.vellarex.ibd.base.model.weidget.navigation.NavigationPopupWindow;
import com.google.android.material.snackbar.Snackbar;
import com.google.gson.Gson;
import com.tencent.smtt.export.external.interfaces.JsResult;
import com.tencent.smtt.sdk.QbSdk;
import com.tencent.smtt.sdk.WebChromeClient;
import com.tencent.smtt.sdk.WebSettings;
import com.tencent.smtt.sdk.WebView;
import com.tencent.smtt.sdk.WebViewClient;

import kotlin.Pair;
import kotlin.Unit;

import org.greenrobot.eventbus.EventBus;

public class WebViewFragment extends BaseFragment {

    /**
     * Stores only cardName and url, so the other keys read later (openPageAction, arg1,
     * showCloseIcon, imageUrl, openUrl) are absent and their defaults apply.
     */
    public static WebViewFragment newInstance(String cardName, String url){
        WebViewFragment webViewFragment = new WebViewFragment();
        Bundle args = new Bundle();
        args.putString("cardName",cardName);
        args.putString("url",url);
        webViewFragment.setArguments(args);
        return webViewFragment;
    }

    /**
     * Builds the same bundle as the two-argument factory plus the isShowAD string; the keys read
     * in initChildView still fall back to their defaults.
     */
    public static WebViewFragment newInstance(String cardName, String url, String isShowAD){
        WebViewFragment webViewFragment = new WebViewFragment();
        Bundle args = new Bundle();
        args.putString("cardName",cardName);
        args.putString("url",url);
        args.putString("isShowAD",isShowAD);
        webViewFragment.setArguments(args);
        return webViewFragment;
    }

    /**
     * Assigned in initChildView; backClose and onDestroyView use it without a null check, so they
     * assume the view has been built.
     */
    private WebView webView;

    private View view;

    private VellarexBridge vellarexBridge;

    /**
     * When true, onCreateOptionsMenu inflates the share menu instead of deferring to the
     * superclass.
     */
    private boolean needShare = false;

    /**
     * Read from the arg1 argument; a nonzero value is one of the conditions for adding the share
     * menu to the activity toolbar.
     */
    private int modleType = 0;

    /**
     * Name of the JavaScript function passed to the bridge's openCamera call; while it is empty,
     * scan results in onActivityResult are ignored.
     */
    private String QRCodeCallback = "";

    /**
     * Name of the JavaScript function passed to openPhoto; while it is empty, picked images in
     * onActivityResult are ignored.
     */
    private String photoCallback = "";

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setHasOptionsMenu(true);//设置有菜单事件

        // Android 10 及以上且 X5 内核版本较低时强制使用系统 WebView
        if (android.os.Build.VERSION.SDK_INT >= android.os.Build.VERSION_CODES.Q) {
            // Runs in onCreate, ahead of view creation: on Android 10 and above, an installed TBS
            // SDK version below 45114 switches to the system WebView.
            if (QbSdk.getTbsSdkVersion() < 45114) {
                QbSdk.forceSysWebView();
            }
        }
    }

    @Override
    public String getTabName() {
        // With no arguments the tab name is an empty string.
        if (getArguments() != null) {
            return getArguments().getString("cardName", "");
        }
        return "";
    }

    @Override
    public View initRootView(LayoutInflater inflater, ViewGroup viewGroup, Bundle bundle) {
        view = LayoutInflater.from(getContext()).inflate(R.layout.base_fragment_commen_webview, null);
        return view;
    }

    @Override
    public void initChildView() {
        ProgressBar progressBar = getChildView(R.id.myProgressBar);
        webView = getChildView(R.id.webView);

        WebSettings webSettings = webView.getSettings();
        //设置缓存模式：不使用缓存，只从网络获取数据
        webSettings.setCacheMode(WebSettings.LOAD_NO_CACHE);
        //缓存模式如下：
        //LOAD_CACHE_ONLY: 不使用网络，只读取本地缓存数据
        //LOAD_DEFAULT: （默认）根据cache-control决定是否从网络上取数据。
        //LOAD_NO_CACHE: 不使用缓存，只从网络获取数据.
        //LOAD_CACHE_ELSE_NETWORK，只要本地有，无论是否过期，或者no-cache，都使用缓存中的数据。

        //设置排版模式
        webSettings.setLayoutAlgorithm(WebSettings.LayoutAlgorithm.NARROW_COLUMNS);
        //设置是否支持JavaScript
        webSettings.setJavaScriptEnabled(true);
        //设置JS是否可以打开窗口
        webSettings.setJavaScriptCanOpenWindowsAutomatically(true);
        //设置页面渲染优先级
        webSettings.setRenderPriority(WebSettings.RenderPriority.HIGH);

        //开启AppCache
        webSettings.setAppCacheEnabled(true);
        webSettings.setBlockNetworkImage(false);//是否禁止加载网络图片
        webSettings.setDomStorageEnabled(true);//是否允许HTML5本地存储

        //设置webview允许混合模式（http和https）
        //MIXED_CONTENT_ALWAYS_ALLOW(0)：允许混合模式（既运行http又运行https）
        //MIXED_CONTENT_NEVER_ALLOW：不允许混合模式（不运行http只运行https）
        //MIXED_CONTENT_COMPATIBILITY_MODE：兼容模式（js和webkit符不加载这些链接）
        webSettings.setMixedContentMode(0);//加载HTTP和HTTPS混合模式

        //加载图片
        webSettings.setLoadsImagesAutomatically(true);

        // The camera and photo callbacks record the callback name before launching, because the
        // result only arrives later in onActivityResult, which reads these fields.
        vellarexBridge = new VellarexBridge(webView, new BridgeCallback() {
            @Override
            public void openCamera(String callback) {
                //记录js回调名，申请权限后打开扫码
                QRCodeCallback = callback;
                openCameraActivity();
            }

            @Override
            public void openPhoto(String callback) {
                //记录js回调名并打开相册
                photoCallback = callback;
                openPhotoActivity();
            }

            @Override
            public void openPlanManager(String data) {
                Gson gson = new Gson();
                // Parses the page's JSON into CallNavigation; the start point comes from the
                // cached user location, and lat/lng are parsed with Double.parseDouble, so
                // non-numeric strings throw. For example, {"lat":"31.2","lng":"121.5"} without a
                // type gives destination [31.2, 121.5] and type "0".
                CallNavigation naviagtion = gson.fromJson(data, CallNavigation.class);
                PoiInfo userLocationPoiInfo = UserLocationCache.getLocationPoiInfo();
                new NavigationPopupWindow(getContext(),
                        new double[]{userLocationPoiInfo.getLat(), userLocationPoiInfo.getLng()},
                        new double[]{Double.parseDouble(naviagtion.getLat()), Double.parseDouble(naviagtion.getLng())},
                        TextUtils.isEmpty(naviagtion.getNavigationType()) ? "0" : naviagtion.getNavigationType())
                .show();
            }
        });
        // Makes the bridge reachable from page scripts under the global name vellarexBridge.
        webView.addJavascriptInterface(vellarexBridge, "vellarexBridge");


        //页面加载完成后测量内容高度并加载广告
        webView.setWebViewClient(new WebViewClient() {
            @Override
            public void onPageFinished(WebView webView, String s) {
                super.onPageFinished(webView, s);
                // Posting defers the work until the current layout pass is done. measure(0, 0)
                // passes an UNSPECIFIED spec of size 0, so the measured height is the content's
                // own height rather than the view's constrained height.
                WebViewFragment.this.webView.post(() -> {
                    WebViewFragment.this.webView.measure(0, 0);
                    int measuredHeight = WebViewFragment.this.webView.getMeasuredHeight();
                    LogUtil.i("zzz","measuredHeight="+measuredHeight);
                    // Listeners receive the content height, which lets them size a container, and
                    // then the banner container id is handed to loadAD.
                    EventBus.getDefault().post(new WebViewContentHeightEvent(measuredHeight));
                    loadAD(R.id.fl_banner);
                });
            }
        });
        webView.setWebChromeClient(new WebChromeClient() {
            //实现网页进度条的显示
            @Override
            public void onProgressChanged(WebView view, int newProgress) {
                // At 100 the bar becomes GONE. Below 100 it is switched back to VISIBLE only from
                // INVISIBLE, so a bar that is GONE stays hidden while its progress value still
                // updates.
                if (newProgress == 100) {
                    progressBar.setVisibility(View.GONE);
                } else {
                    if (View.INVISIBLE == progressBar.getVisibility()) {
                        progressBar.setVisibility(View.VISIBLE);
                    }
                    progressBar.setProgress(newProgress);
                }
                super.onProgressChanged(view, newProgress);
            }

            @Override
            public Bitmap getDefaultVideoPoster() {
                // Supplies the placeholder image that video elements show before playback.
                return BitmapFactory.decodeResource(getContext().getResources(), R.mipmap.bg_video_default);//mipmap下的图片名称
            }

            @Override
            public boolean onJsAlert(WebView webView, String url, String message, final JsResult jsResult) {
                //用原生弹窗显示js的alert
                new AlertDialog.Builder(getContext())
                        .setTitle("提醒")//设置弹窗的标题
                        .setMessage(message)
                        .setPositiveButton("确定", null)//:给dialog的按钮设置文字
                        .create()
                        .show();
                // Confirming at once lets the page's script continue without waiting for the
                // dialog's button.
                jsResult.confirm();
                //返回true表示已自行处理该alert
                return true;
            }
        });

        // Downloads are handed to whatever app handles ACTION_VIEW for the URL; startActivity
        // throws ActivityNotFoundException if no app matches.
        webView.setDownloadListener((url, userAgent, contentDisposition, mimetype, contentLength) -> {
            //通过隐式跳转到系统浏览器下载
            Uri uri = Uri.parse(url);
            Intent intent = new Intent(Intent.ACTION_VIEW, uri);
            startActivity(intent);
        });

        Bundle arguments = getArguments();

        if (arguments != null) {
            // With no openPageAction argument, the DEFAULT model applies. H5_ACTION replaces the
            // url argument with the hex-decoded openUrl argument.
            int openPageAction = arguments.getInt("openPageAction", OpenPageAction.DEFAULT.getModel());
            String loadUrl = arguments.getString("url", "");

            //H5跳转本地页面的URL动作，需要OPENURL字段进行跳转
            if (openPageAction == OpenPageAction.H5_ACTION.getModel()) {
                loadUrl = StringToHex.hexStringToString(arguments.getString("openUrl", ""));
            }
            // The chosen URL goes through getFullPath together with the configured base URL before
            // it is loaded.
            webView.loadUrl(UrlUtilsKt.getFullPath(loadUrl, ConfigKt.getConfigBaseUrl()));
            modleType = arguments.getInt("arg1", 0);
            String wxKey = ConfigKt.getWXKey();
            String wxSecret = ConfigKt.getWxSecret();
            // Checked against loadUrl after the H5_ACTION replacement, so for H5 actions the
            // decoded openUrl decides.
            boolean isAllowShareOut = !loadUrl.contains("cicAllowShareOut=0");
            if (modleType != 0 && !TextUtils.isEmpty(wxKey) && !TextUtils.isEmpty(wxSecret) && isAllowShareOut) {
                // The toolbar belongs to the host activity; if it has none, no share menu is
                // added.
                Toolbar toolbar = getActivity().findViewById(R.id.toolbar);
                if (toolbar != null) {
                    toolbar.inflateMenu(R.menu.menu_webview_share);
                    toolbar.setOnMenuItemClickListener(item -> {
                        if (item.getItemId() == R.id.menu_action_location) {
                            String imageUrl = arguments.getString("imageUrl", "");
                            if (TextUtils.isEmpty(imageUrl)) {
                                imageUrl = "";
                            }
                            // Shares the WebView's current URL and title at click time, so after
                            // in-page navigation the visited page is shared, not the initial URL.
                            ShareUtils.Companion.initShare(getActivity(), webView.getUrl(), webView.getTitle(), imageUrl, "");
                            return true;
                        }
                        return false;
                    });
                }
            }
        }
    }

    // 加载广告，默认仅打印日志
    protected void loadAD(int containerId) {
        // Called after every finished page with the banner container id; subclasses override it to
        // fill that container.
        Log.d("TAG", "loadAD: ");
    }

    // 从应用meta-data中解析Banner配置
    private Pair<String, String> loadBanner(String bannerKey) {
        // Returns null when the meta-data key has no value.
        String bannerStr = AppUtilsKt.getAppMetaDataValue(requireContext(), bannerKey);
        if (bannerStr == null) return null;
        // 格式：以冒号分隔的两段非空内容
        try {
            // The limit of 2 splits only at the first colon, so "abc:def:ghi" yields ("abc",
            // "def:ghi"). A blank side returns null, and the parts are returned untrimmed.
            String[] parts = bannerStr.split(":", 2);
            if (parts.length == 2 && !parts[0].trim().isEmpty() && !parts[1].trim().isEmpty()) {
                return new Pair<>(parts[0], parts[1]);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        return null;
    }

    @Override
    public void initListener() {
        //主要处理webView的mainFragment的返回事件
        Toolbar toolbar = getActivity().findViewById(R.id.toolbar);
        // Without an activity toolbar, neither the close icon nor the navigation listener is set.
        if (toolbar == null) {
            return;
        }
        //主要是解决是否展示关闭webView的显示问题
        if (this.isShowCloseIcon()) {
            // The close icon signals that navigation closes the page outright; backClose applies
            // the same flag.
            toolbar.setNavigationIcon(R.drawable.base_icon_close_white);
        }
        toolbar.setNavigationOnClickListener(view -> {
            //处理事件
            this.backClose();
        });
    }

    private boolean isShowCloseIcon(){
        if(getArguments()==null){
            return false;
        }
        return getArguments().getBoolean("showCloseIcon", false);
    }

    /**
     * When showCloseIcon is set, the fragment finishes even if the WebView has history. Otherwise
     * each call steps back one page until the history is empty, then finishes.
     */
    private void backClose(){
            if(this.isShowCloseIcon()) {
                this.finishThis();
            }else if (webView.canGoBack()) {
                webView.goBack(); // goBack()表示返回WebView的上一页面
            } else {
                this.finishThis();
            }
    }

    @Override
    public void onDestroyView() {
        // The WebView is destroyed before the bridge is released, and the superclass runs last.
        webView.destroy();
        vellarexBridge.onDestroy();
        super.onDestroyView();
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            //替换为当前Fragment处理返回事件
            this.backClose();
            // The back key is always consumed here, whether the WebView steps back or the fragment
            // finishes.
            return true;
        } else {
            return super.onKeyDown(keyCode, event);
        }
    }

    @Override
    public void onCreateOptionsMenu(Menu menu, MenuInflater menuInflater) {
        if (needShare == true) {//判断是否显示右上角分享按钮
            menuInflater.inflate(R.menu.menu_webview_share, menu);
        } else {
            super.onCreateOptionsMenu(menu, menuInflater);
        }
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        //web本地项目中的从扫码和相册返回的操作
        switch (requestCode) {
            // 1000 matches the request code used by openCamera. resultCode is not checked, so the
            // decision rests on data being non-null and the codedContent extra being non-empty.
            case 1000://二维码扫描后的返回
                if (requestCode == 1000 && data != null && !TextUtils.isEmpty(QRCodeCallback)) {//接受二维码识别回调
                    String result = data.getStringExtra("codedContent");
                    if (!TextUtils.isEmpty(result)) {//判断二维码是否有效
                        vellarexBridge.callbackJs(QRCodeCallback, result);//向js端回调
                    } else {
                        this.showLongToast("无效二维码");
                    }
                }
                break;
            case 1001://打开相册后的返回
                if (requestCode == 1001 && data != null && !TextUtils.isEmpty(photoCallback)) {//接受相册选择回调
                    // 1001 matches openPhotoActivity. The picked content URI is resolved to a file
                    // path, and the file is Base64-encoded and sent to the stored JavaScript
                    // callback.
                    String imagePath = RealPathFromUriUtils.getRealPathFromUri(getContext(), data.getData());
                    if (!TextUtils.isEmpty(imagePath)) {
                        String imageBase64 = BitmapUtilsKt.imageToBase64(imagePath);
                        vellarexBridge.callbackJs(photoCallback, imageBase64);//向js端回调
                    } else {
                        this.showLongToast("获取失败");
                    }
                }
                break;
            default:
                break;
        }
    }

    /**
     * 打开扫描界面扫描二维码
     */
    private void openCamera() {
        // Bar-code decoding is turned off and the bottom layout is hidden. Vibration and the beep
        // are on, and the frame, corner and scan-line colours all use the accent colour.
        Intent intent = new Intent(webView.getContext(), CaptureActivity.class);
        /*ZxingConfig是配置类 可以设置是否显示底部布局，闪光灯，相册，是否播放提示音  震动  能否识条形码或二维码等 */
        ZxingConfig config = new ZxingConfig();
        config.setDecodeBarCode(false);
        config.setShowbottomLayout(false);
        config.setShake(true);
        config.setPlayBeep(true);
        config.setShake(true);
        config.setFrameLineColor(R.color.colorAccent);
        config.setReactColor(R.color.colorAccent);
        config.setScanLineColor(R.color.colorAccent);
        // The scanner activity reads its settings from the zxingConfig extra.
        intent.putExtra("zxingConfig", config);
        startActivityForResult(intent, 1000);
    }

    /**
     * The explanation Snackbar is built once and shown by the pre-request callback, then dismissed
     * when the request completes. A status of 0 opens the scanner; any other value shows the
     * denial toast.
     */
    private void openCameraActivity() {
        // 1.定义自定义的权限说明 Snackbar
        Snackbar customSnackbar = buildPermissionExplanationSnackbar("相机权限说明:\n" +
                "网页需使用相机权限拍摄或上传照片，\n仅在您主动使用相关功能时使用，不会收集其他信息");

        // 2.获取相机权限
        PermissionXUtils.getInstance().requestStart(requireActivity(), PermissionXUtils.getInstance().getCamera(), () -> {
            // 在请求权限前显示解释性的 Snackbar
            if (customSnackbar != null) {
                customSnackbar.show();
            }
            return Unit.INSTANCE;
        }, permissionGranted -> {
            // 3.请求完成的回调
            if (customSnackbar != null) {
                customSnackbar.dismiss();
            }
            if (permissionGranted == 0) {
                // 权限已授予，打开扫码
                openCamera();
            } else {
                // 权限被拒绝
                ToastUtil.showLongToast(requireContext(), "您拒绝了相机权限，可在设置中打开！");
            }
            return Unit.INSTANCE;
        });
    }

    /**
     * 选择系统图片
     */
    private void openPhotoActivity() {
        Intent intent = new Intent(Intent.ACTION_PICK, MediaStore.Images.Media.EXTERNAL_CONTENT_URI);
        intent.setDataAndType(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, "image/*");
        startActivityForResult(intent, 1001);
    }
}
