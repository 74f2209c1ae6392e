/*
 * Turns route ids, page paths and action URLs into navigation: a fragment or activity found
 * through ActiveCache, a WebViewFragment, an outside browser view, or a WeChat mini program
 * launch. openWebOrNativeAction is the dispatcher. It parses native URLs into a map and picks a
 * branch by pagePath, and other URLs go to the web view. The openers that build pages switch to a
 * DialogContainerPage when the Bundle's showWindow is popupWindow, and in that case the context
 * must be a BaseActivity.
 */
package com.vellarex.ibd.base.model.router

import android.content.Context
import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.text.TextUtils
import androidx.appcompat.app.AlertDialog
import com.vellarex.ibd.base.model.base.BaseActivity
import com.vellarex.ibd.base.model.cache.ActiveCache
import com.vellarex.ibd.base.model.cache.UserLoginCache
import com.vellarex.ibd.base.model.config.WXKey
import com.vellarex.ibd.base.model.config.configBaseUrl
import com.vellarex.ibd.base.model.config.OpenPageAction
import com.vellarex.ibd.base.model.util.BtnClickUtils
import com.vellarex.ibd.base.model.util.StringToHex
import com.vellarex.ibd.base.model.util.getFullPath
import com.vellarex.ibd.base.model.util.openFragment
import com.vellarex.ibd.base.model.webview.WebViewFragment
import com.tencent.mm.opensdk.modelbiz.WXLaunchMiniProgram
import com.tencent.mm.opensdk.openapi.WXAPIFactory

/**
 * title: RouterForwardUtils
 * description: 路由转发跳转类
 */

class RouterForwardUtils {
    companion object {

        /**
         * title:startFragmentRouter
         * description: 跳转到指定Fragment 使用路由id
         */

        fun startFragmentRouter(context: Context, router: Int, title: String, bundle: Bundle = Bundle(), launchMode: Int = Intent.FLAG_ACTIVITY_NEW_TASK) {
            // Looks up the numeric route in RouterRegister by its decimal string, then passes it
            // to the path-based overload below.
            startFragmentRouter(context, RouterRegister.getRouter(router.toString()), title, bundle, launchMode)
        }

        /**
         * title:openWebOrNativeAction
         * description: 通过url跳转到web页面 或者打开本地fragment
         */

        fun openWebOrNativeAction(context: Context, pageAction: String, title: String, imageUrl: String = "", bundle: Bundle = Bundle()) {
            // 该页面打开的是远程页面或者是本地fragment
            if (pageAction.indexOf("/*") != 0) {
                val nativePrefix = configBaseUrl + "native?"
                val fullUrl = getFullPath(pageAction.replace(" ", ""))
                if (fullUrl.contains(nativePrefix)) {
                    // Skips past the eight characters of "/native?", so
                    // ".../native?pagePath=a&id=3" gives the map {pagePath=a, id=3}.
                    val map = unPackingParam(fullUrl.subSequence(fullUrl.indexOf("/native?") + 8, fullUrl.length).toString())
                    // A native URL without a pagePath still opens as an ordinary web page.
                    if (!map.containsKey("pagePath")) openWebPageAction(context, fullUrl, title, imageUrl, bundle)
                    else when {
                        // A pagePath known to ActiveCache opens natively. Every query pair is
                        // copied into the Bundle as a string, and openPageAction is set to
                        // OpenPageAction.H5_ACTION's model value.
                        ActiveCache.exitsRoutPath(map["pagePath"]) -> {
                            // 本地打开
                            for ((key, value) in map) {
                                bundle.putString(key, value)
                            }
                            bundle.putInt("openPageAction", OpenPageAction.H5_ACTION.model)
                            startFragmentRouter(context, map["pagePath"] ?: "", title, bundle)
                        }
                        // Opens openUrl, decoded by StringToHex, outside the app after the user
                        // confirms. Without openUrl nothing happens.
                        map["pagePath"] == "webContainerOutsideAction" -> {
                            //外部web页面显示
                            if (map.containsKey("openUrl")){
                                val  url = StringToHex.hexStringToString(map["openUrl"] ?:getFullPath("/file/app/index.html"))
                                openOutsideWebContainer(context,url!!,map["desc"]) }
                        }
                        map["pagePath"] == "openWXAppletAction"-> {
                            //打开微信小程序
                            openWechatApplet(context,map)
                        }
                        else -> openWebPageAction(context, fullUrl, title, imageUrl, bundle)
                    }
                } else openWebPageAction(context, fullUrl, title, imageUrl, bundle)
            }
        }

        /**
         * title:打开web页面
         * description: 打开web页面
         */

        fun openWebPageAction(context: Context, webUrl: String, title: String, imageUrl: String = "", bundle: Bundle = Bundle()) {
            // The caller's Bundle is changed here, and any existing url or imageUrl values are
            // overwritten.
            bundle.putString("url", webUrl)
            bundle.putString("imageUrl", imageUrl)
            if (bundle.getString("showWindow") == "popupWindow"){
                DialogContainerPage.getInstance(WebViewFragment::class.java.name,title,bundle)
                    .show((context as BaseActivity).supportFragmentManager,"DialogContainerPage")
            }else{
                // Only the full-page path is throttled. A quick repeat tap returns without opening
                // anything, while the popup path is never throttled.
                if (BtnClickUtils.isFastDoubleClick()) return
                context.openFragment(WebViewFragment::class.java.name, title, bundle)
            }
        }

        /**
         * title:startFragmentRouter
         * description: 跳转到指定Fragment 使用路由path
         */

        fun startFragmentRouter(context: Context, pageUrl: String, title: String, bundle: Bundle = Bundle(), launchMode: Int = Intent.FLAG_ACTIVITY_NEW_TASK) {
            if (bundle.getString("showWindow") == "popupWindow"){
                val fragmentPath = ActiveCache.getRouterPath(pageUrl)
                DialogContainerPage.getInstance(fragmentPath,title,bundle).show((context  as BaseActivity).supportFragmentManager,"DialogContainerPage")

            }else context.openFragment(ActiveCache.getRouterPath(pageUrl), title, bundle, launchMode)
        }

        /**
         * title:跳转指定Activity 使用路由path
         * description: startActivityRouter
         */

        fun startActivityRouter(context: Context, pageUrl: String, title: String, bundle: Bundle = Bundle(), launchMode: Int = Intent.FLAG_ACTIVITY_NEW_TASK) {
            if (bundle.getString("showWindow") == "popupWindow"){
                val fragmentPath = ActiveCache.getRouterPath(pageUrl)
                DialogContainerPage.getInstance(fragmentPath,title,bundle).show((context  as BaseActivity).supportFragmentManager,"DialogContainerPage")
            }else {
                // Routes that ActiveCache marks as needing login open the login flow instead, and
                // the Bundle is not passed on.
                if (ActiveCache.needLogin(ActiveCache.getRouterPath(pageUrl))) UserLoginCache.openLogin(context)
                else {
                    // The route path is used as a fully qualified activity class name, and
                    // Class.forName throws if no such class exists. launchMode replaces the intent
                    // flags rather than adding to them.
                    val intent = Intent(context, Class.forName(ActiveCache.getRouterPath(pageUrl)))
                    intent.putExtras(bundle)
                    intent.flags = launchMode
                    context.startActivity(intent)
                }
            }

        }

        /**
         * title:unPackingParam
         * description: 拆分 route地址后 后面的参数
         */
        private fun unPackingParam(urlParam: String): Map<String, String> {
            // Each &-piece is split on = and its first two parts are kept, so a=b=c stores a→b,
            // and a later duplicate key overwrites the earlier one. A piece with no =, such as an
            // empty query, throws here, and only the pairs parsed before it are returned.
            val result = HashMap<String, String>()
            try {
                val arr = urlParam.split("&")
                for (s in arr) {
                    s.split("=").let { result[it[0]] = it[1] }
                }
            } catch (e: Exception) {
                return result
            }
            return result
        }

        private fun openOutsideWebContainer(context: Context,url:String,alertMessage:String?){
            // A null or empty message falls back to the built-in warning. The view intent fires
            // only on the positive button.
            val alertMsg = if (TextUtils.isEmpty(alertMessage)){ "即将打开外部链接"} else alertMessage
            AlertDialog.Builder(context).setTitle("提醒").setMessage(alertMsg)
                .setPositiveButton("确定") { _, _ -> val intent = Intent()
                    intent.action = "android.intent.action.VIEW"
                    intent.data = Uri.parse(url)
                    context.startActivity(intent)
                }
            .setNegativeButton("取消") { _, _ ->  }.create().show()
        }

        //打开微信小程序
        private fun openWechatApplet(context: Context,params: Map<String,String>){

            AlertDialog.Builder(context).setTitle("提醒").setMessage("即将打开微信小程序")
                .setPositiveButton("确定") { _, _ ->
                    val req = WXLaunchMiniProgram.Req()
                    // wxAppId is passed unchanged, while wxPath, when present, is hex-decoded like
                    // openUrl. The release type is always requested, through an API created with
                    // WXKey on each confirmation.
                    req.userName = params["wxAppId"] // 填小程序原始id
                    if (params.containsKey("wxPath")) {
                        req.path = StringToHex.hexStringToString(params["wxPath"]) //拉起小程序页面的可带参路径，不填默认拉起小程序首页
                    }
                    req.miniprogramType = WXLaunchMiniProgram.Req.MINIPTOGRAM_TYPE_RELEASE//可选打开 开发版，体验版和正式版
                    val  api = WXAPIFactory.createWXAPI(context, WXKey)
                    api.sendReq(req)
                }
                .setNegativeButton("取消") { _, _ ->  }.create().show()
        }
    }

}
