/*
 * Exposes native features to page JavaScript through @JavascriptInterface methods and answers by
 * evaluating a JavaScript function, named by the page, in the same WebView. Each reply is built as
 * a javascript: call with single-quoted, escaped arguments and posted to the view's thread.
 * Camera, album and route planning are passed on to the BridgeCallback. Payment opens a pay sheet
 * created from a class name through ProxyHelper, then waits for a WebPayResult on EventBus. The
 * constructor registers with EventBus, so onDestroy must be called to unregister and release the
 * proxy.
 */
package com.vellarex.ibd.base.model.webview;

import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.webkit.JavascriptInterface;

import androidx.appcompat.app.AppCompatActivity;

import com.amap.api.location.AMapLocation;
import com.vellarex.ibd.base.model.bean.CallNavigation;
import com.vellarex.ibd.base.model.cache.UserLocationCache;
import com.vellarex.ibd.base.model.cache.UserLoginCache;
import com.vellarex.ibd.base.model.event.WebPayResult;
import com.vellarex.ibd.base.model.router.RouterForwardUtils;
import com.vellarex.ibd.base.model.util.AppUtilsKt;
import com.vellarex.ibd.base.model.util.LogUtil;
import com.vellarex.ibd.base.model.util.OpenActiveUtilsKt;
import com.vellarex.ibd.base.model.util.ProxyHelper;
import com.vellarex.ibd.base.model.util.ToastUtil;
import com.vellarex.ibd.base.model.webview.locationbean.ActionCall;
import com.google.android.material.bottomsheet.BottomSheetDialogFragment;
import com.google.gson.Gson;
import com.tencent.smtt.sdk.WebView;

import java.util.HashMap;
import java.util.Map;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * 给H5扒的注入对象
 */
public class VellarexBridge {

    /**
     * Must be non-null before a page calls scanQrCode, getLocalImgData or callNavigation; it can
     * be replaced through setBridgeCallback.
     */
    private BridgeCallback bridgeCallback;

    private WebView webView;
    /**
     * Holds the pay fragment from the latest orderPay; onDestroy releases it.
     */
    private ProxyHelper proxyHelper;
    private BottomSheetDialogFragment bottomSheetDialogFragment;
    private long openTime;
    /**
     * Function name and extra argument from the latest orderPay, read back in eventPay; a second
     * orderPay overwrites both.
     */
    private String orderPayCallback = "";
    private String orderAttach = "";

    public VellarexBridge(WebView webView, BridgeCallback bridgeCallback) {
        this.webView = webView;
        this.bridgeCallback = bridgeCallback;

        // The EventBus keeps this bridge registered until onDestroy unregisters it.
        EventBus.getDefault().register(this);
    }

    /**
     * 获取当前用户token
     *
     * @param callbackMethodName 回调方法
     */
    @JavascriptInterface
    public void getUserToken(String callbackMethodName) {
        // When logged in, replies with the token. Otherwise it opens the login screen and sends no
        // reply, so the page's callback is not called.
        if (UserLoginCache.isLogin()) {
            callbackJs(callbackMethodName, UserLoginCache.getToken());
        } else {
            UserLoginCache.openLogin(webView.getContext());
        }
    }

    /**
     * 获取用户手机号
     *
     * @param callbackMethodName 回调方法
     */
    @JavascriptInterface
    public void getUserPhone(String callbackMethodName) {
        if (UserLoginCache.isLogin()) {
            callbackJs(callbackMethodName, UserLoginCache.getUserInfo().getPhone());
        } else {
            // Logged-out users get an empty string, so the page always receives a reply.
            callbackJs(callbackMethodName, "");
        }
    }

    /**
     * 扫码
     *
     * @param callbackMethodName 回调方法
     */
    @JavascriptInterface
    public void scanQrCode(String callbackMethodName) {
        bridgeCallback.openCamera(callbackMethodName);
    }

    /**
     * 使用系统相册
     *
     * @param callbackMethodName 回调方法
     */
    @JavascriptInterface
    public void getLocalImgData(String callbackMethodName) {
        bridgeCallback.openPhoto(callbackMethodName);
    }

    /**
     * 拨打电话
     *
     * @param phone 电话号码
     */
    @JavascriptInterface
    public void callPhone(String phone) {
        OpenActiveUtilsKt.callPhone(webView.getContext(), phone);
    }

    /**
     * 获取当前用户位置
     *
     * @param callbackMethodName 回调名字
     */
    @JavascriptInterface
    public void getUserLocation(String callbackMethodName) {
        Map<String, String> map = new HashMap<>();
        // A cached successful fix gives locationCode "0" plus coordinates, city and address.
        // Otherwise the reply is just {"locationCode":"1"}.
        if (UserLocationCache.isLocationSuccess()) {
            AMapLocation location = UserLocationCache.getLocation();
            map.put("locationCode", "0");
            map.put("latitude", String.valueOf(location.getLatitude()));
            map.put("longitude", String.valueOf(location.getLongitude()));
            map.put("city", location.getCity());
            map.put("cityCode", location.getCityCode());
            map.put("address", location.getAddress());
        } else {
            map.put("locationCode", "1");
        }
        callbackJs(callbackMethodName, new Gson().toJson(map));
    }

    /**
     * 调用原生浏览器打开网页
     *
     * @param html url
     */
    @JavascriptInterface
    public void openWebContainer(String html) {
        Uri content_url = Uri.parse(html);
        Intent intent = new Intent(Intent.ACTION_VIEW, content_url);
        webView.getContext().startActivity(intent);
    }

    /**
     * 获取原生应用版本号
     *
     * @param callbackMethodName 回调方法
     */
    @JavascriptInterface
    public void getAppVersion(String callbackMethodName) {
        callbackJs(callbackMethodName, String.valueOf(AppUtilsKt.getVersionCode(webView.getContext())));
    }

    /**
     * 调用APP支付，并带回支付结果
     *
     * @param amount           支付金额(分)
     * @param orderId          支付订单号
     * @param orderAttach      额外参数，支付成功后随回调返回
     * @param orderPayCallback 支付回调
     */
    @JavascriptInterface
    public void orderPay(String amount, String orderId, String orderAttach, String orderPayCallback) {
        // An empty amount or order id shows a toast, and no pay sheet opens.
        if (amount.isEmpty() || orderId.isEmpty()) {
            ToastUtil.showLongToast(webView.getContext(), "订单异常,请稍后在试");
            return;
        }
        this.orderPayCallback = orderPayCallback;
        this.orderAttach = orderAttach;
        proxyHelper = ProxyHelper.newInstance("com.vellarex.model.pay.home.PayFragment");
        bottomSheetDialogFragment = (BottomSheetDialogFragment) proxyHelper.getProxyObject();
        bottomSheetDialogFragment.setCancelable(false);
        Bundle arguments = new Bundle();
        // The amount is given in fen and divided by 100, so "1250" becomes "12.5". Non-numeric
        // input throws NumberFormatException.
        arguments.putString("amount", String.valueOf(Double.parseDouble(amount) / 100));
        arguments.putString("orderId", orderId);
        arguments.putString("type", "2");
        bottomSheetDialogFragment.setArguments(arguments);
        // The activity comes from the WebView parent's context, so the WebView must be attached to
        // a parent whose context is an AppCompatActivity.
        proxyHelper.invoke("openPayDialog",
                (AppCompatActivity) ((View) webView.getParent()).getContext(), bottomSheetDialogFragment);

    }

    /**
     * 跳转原生页面（含分享）
     *
     * @param response json
     */
    @JavascriptInterface
    public void openNativePage(final String response) {
        // An actionType of "1" opens actionUrl in an external app via ACTION_VIEW. Any other type
        // goes through the router, with arg1 set to 2 and an empty fourth argument.
        ActionCall actionCall = new Gson().fromJson(response, ActionCall.class);
        if ("1".equals(actionCall.getActionType())) {
            Uri uri = Uri.parse(actionCall.getActionUrl());
            Intent intent = new Intent(Intent.ACTION_VIEW, uri);
            webView.getContext().startActivity(intent);
        } else {
            Bundle bundle = new Bundle();
            bundle.putInt("arg1", 2);
            RouterForwardUtils.Companion.openWebOrNativeAction(
                    webView.getContext(),
                    actionCall.getActionUrl(),
                    actionCall.getActionTitle(),
                    "",
                    bundle
            );
        }
    }

    /**
     * 调起原生导航
     *
     * @param json 导航参数json
     */
    @JavascriptInterface
    public void callNavigation(String json) {
        // An empty payload and a missing lat or lng show the same toast and stop here. Otherwise
        // the raw json, not the parsed object, is forwarded.
        if (TextUtils.isEmpty(json)) {
            ToastUtil.showLongToast(webView.getContext(), "获取位置失败");
            return;
        }
        CallNavigation callNavigation = new Gson().fromJson(json, CallNavigation.class);
        if (TextUtils.isEmpty(callNavigation.getLat()) || TextUtils.isEmpty(callNavigation.getLng())) {
            ToastUtil.showLongToast(webView.getContext(), "获取位置失败");
            return;
        }

        bridgeCallback.openPlanManager(json);
    }

    /**
     * Two-argument reply used only by eventPay. For example, callbackJs("payDone","1","x")
     * evaluates javascript:payDone('1','x').
     */
    private void callbackJs(String methodName, String param_0, String param_1) {
        String content = "javascript:" + methodName + "('" + escapeJs(param_0) + "','" + escapeJs(param_1) + "')";
        LogUtil.i(content);
        webView.post(() -> {
            webView.evaluateJavascript(content, null);
        });
    }

    /**
     * Single-argument reply. An argument of it's fine becomes javascript:cb('it\'s fine'), and the
     * evaluation result is passed to LogUtil.i.
     */
    public void callbackJs(String methodName, String param_0) {
        String content = "javascript:" + methodName + "('" + escapeJs(param_0) + "')";
        webView.post(() -> {
            LogUtil.i(content);
            webView.evaluateJavascript(content, LogUtil::i);
        });
    }

    /**
     * 转义放入单引号JS字符串中的参数
     */
    private static String escapeJs(String value) {
        // A null argument passes through, and string concatenation then writes the text null
        // inside the quotes.
        if (value == null) {
            return null;
        }
        // Backslashes are doubled first, so the backslashes added for quotes and line breaks are
        // not doubled again.
        return value.replace("\\", "\\\\")
                .replace("'", "\\'")
                .replace("\n", "\\n")
                .replace("\r", "\\r");
    }


    public void setBridgeCallback(BridgeCallback callback) {
        this.bridgeCallback = callback;
    }

    /**
     * Must be called when the hosting page goes away; otherwise EventBus keeps the bridge
     * registered and it keeps receiving payment results.
     */
    public void onDestroy() {
        if (proxyHelper != null) {
            proxyHelper.release();
        }
        EventBus.getDefault().unregister(this);
    }

    /**
     * 订单支付事件
     *
     * @param event 事件
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void eventPay(WebPayResult event) {
        // Only code 0 produces a reply, always "1" plus the stored attach value; other codes send
        // the page no answer.
        if (event.getCode() == 0) {
            callbackJs(orderPayCallback, "1", orderAttach);
        }
    }
}
