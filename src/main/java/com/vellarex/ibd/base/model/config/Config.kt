/*
 * Gathers shared constants (argument keys, page paths, tags) and top-level getters that read the
 * app's manifest meta-data through BaseModelApplication's context. Each getter reads meta-data
 * again on every call and falls back when a key is absent: the extra service URLs fall back to the
 * main base URL, which in turn falls back to getTestUrl, and keys and channels fall back to an
 * empty string. The properties at the end expose the same getters as Kotlin properties, with their
 * own JVM getter names so they do not clash.
 */
package com.vellarex.ibd.base.model.config

import android.os.Build
import android.text.TextUtils

import com.vellarex.ibd.base.model.app.BaseModelApplication
import com.vellarex.ibd.base.model.util.getAppMetaDataValue
import com.vellarex.ibd.base.model.util.getAppMetaDataValueBoolean

/**
 * Argument and extra keys; sender and receiver only need to agree on these string values.
 */
const val CUT_SCREEN = "cutScreenFlag"
const val ARG_1 = "arg1"
const val ARG_2 = "arg2"
const val ARG_3 = "arg3"
const val OBJECT = "object"
const val OBJECT2 = "object2"
const val SHOW_TITLE = "showTitle"
const val TITLE = "title"    // 页面标题传值
const val CLASSNAME = "className"
const val PAY_DIALOG_FRAGMENT_TAG = "pay_fragment"

const val Show_TRANSPARENT_STATUS_BAR = "showTransparentStatusBar"

//未知错误
const val UNKNOWN_ERROR = "未知错误"

/**
 * 常用问题
 */
const val icCardQuestion = "/file/activity/cardQuestion/index.html?cicAllowShareOut=0"

/**
 * Unlike icCardQuestion this is a function, yet it returns the same fixed string on every call.
 */
fun icCardProtocolUrl() = "/file/agreement/cardManual.html?cicAllowShareOut=0"

//测试服地址
fun getTestUrl():String{
    return "https://test.example/"
}
/**
 * 从 Manifest 获取 基础网络地址
 */
fun getConfigBaseUrl(): String {
    val baseUrl = BaseModelApplication.getContext().getAppMetaDataValue("com.vellarex.ibd.service")
    // A missing meta-data entry gives null here, and the test server address is used instead.
    return baseUrl?: getTestUrl()
}

/**
 * 从 Manifest 获取 微信key
 */
fun getWXKey(): String {
    // An empty string is returned when the entry is absent, so callers cannot tell a missing key
    // from an empty one.
    return BaseModelApplication.getContext().getAppMetaDataValue("com.vellarex.ibd.wx.key")?: ""
}

fun getWxSecret(): String {
    return BaseModelApplication.getContext().getAppMetaDataValue("com.vellarex.ibd.wx.secret")?: ""
}

/**
 * 从 Manifest 获取 友盟key
 */
fun getUMengKey(): String {
    return BaseModelApplication.getContext().getAppMetaDataValue("UMENG_APPKEY")?: ""
}

/**
 * 从 Manifest 获取 友盟渠道
 */
fun getUMengChanel(): String {
    return BaseModelApplication.getContext().getAppMetaDataValue("UMENG_CHANNEL")?: ""
}

fun getBrand(): String {
    return Build.BRAND
}

/**
 * 实时公交的基础URL
 */
fun getRealBusUrl(): String {
    val baseUrl = BaseModelApplication.getContext().getAppMetaDataValue("com.vellarex.realtime.bus.service")
    // Two-step fallback: this key first, then the main service key, then the test address.
    return baseUrl?: getConfigBaseUrl()
}

/**
 * 上传服务的基础URL
 */
fun getUploadUrl(): String {
    val baseUrl = BaseModelApplication.getContext().getAppMetaDataValue("com.vellarex.upload.service")
    // Uses the same two-step fallback as getRealBusUrl.
    return baseUrl?: getConfigBaseUrl()
}

/**
 * 微信开放平台（登录换取 openid）的基础URL：Manifest 未设置时为微信的地址
 */
fun getWeChatApiUrl(): String {
    return BaseModelApplication.getContext().getAppMetaDataValue("com.vellarex.ibd.wx.api") ?: "https://api.weixin.qq.com"
}

/**
 * 是否显示用户积分信息
 */
fun getUserIntegral(): Boolean {
    return BaseModelApplication.getContext().getAppMetaDataValueBoolean("com.vellarex.ibd.user.integral")
}

/**
 * In-memory only; it is false again after every process start.
 */
var dyTicketStatus = false

const val OPEN_PAGE_ACTION = "openPageAction"
const val SRC_TYPE = "srcType"

/**
 * 实时公交地图车辆图标旋转角
 */
fun getRealBusMapAngle(): Boolean {
    return BaseModelApplication.getContext().getAppMetaDataValueBoolean("com.vellarex.realtime.bus.map.angle")
}

/**
 * 字体自适应缩放 正确取值 true or false
 */
fun getFontAutoZoom(): Boolean {
    return BaseModelApplication.getContext().getAppMetaDataValueBoolean("com.vellarex.auto.font.zoom")
}
/**
 * 首页首个显示的页面
 */
fun getHomeMenuPage(): List<String> {
    val homeMenuPageValue = BaseModelApplication.getContext().getAppMetaDataValue("com.vellarex.ibd.home.menu")
    // TextUtils.isEmpty is true for both null and "", and either gives the single-entry list
    // ["1"].
    if (TextUtils.isEmpty(homeMenuPageValue)) return arrayListOf("1")

    // The !! holds because null returned early above. Entries are not trimmed: "1,3" gives
    // ["1","3"] but "1, 3" gives ["1"," 3"].
    return homeMenuPageValue!!.split(",")
}
const val SHOPPING_CART_DATA = "shopping_cart_data"

/**
 * 是否司机模式
 */
fun chauffeurMode():Boolean{
    var flag=false
    try {
        val chauffeurMode = BaseModelApplication.getContext().getAppMetaDataValue("com.vellarex.ibd.chauffeur.mode")
        // Only the exact string "1" turns the mode on; "true" or "01" leave it off.
        if(!TextUtils.isEmpty(chauffeurMode) && chauffeurMode=="1"){
            flag=true
        }
    }catch (e:Exception){}
    return flag
}

// Property forms of the getters above. The JVM names differ so they do not clash with them.
@get:JvmName("configBaseUrlValue") val configBaseUrl: String get() = getConfigBaseUrl()
@get:JvmName("WXKeyValue") val WXKey: String get() = getWXKey()
@get:JvmName("wxSecretValue") val wxSecret: String get() = getWxSecret()
@get:JvmName("userIntegralValue") val userIntegral: Boolean get() = getUserIntegral()
@get:JvmName("realBusMapAngleValue") val realBusMapAngle: Boolean get() = getRealBusMapAngle()
@get:JvmName("homeMenuPageValue") val homeMenuPage: List<String> get() = getHomeMenuPage()
