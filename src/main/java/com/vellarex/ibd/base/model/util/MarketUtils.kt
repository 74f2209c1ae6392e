package com.vellarex.ibd.base.model.util

import android.content.ActivityNotFoundException
import android.content.Context
import android.content.Intent
import android.net.Uri
import android.os.Build
import android.text.TextUtils
import android.util.Log
import java.util.Locale

class MarketUtils {

    /**
     * 根据包名跳转到应用市场
     */
    fun startMarket(mContext: Context): Boolean {
        // The calling app's own package is used, so the store shows this app.
        val packageName = mContext.packageName
        return startMarket(mContext, packageName)
    }

    fun startMarket(mContext: Context, packageName: String): Boolean {
        var flag = false
        try {
            val brand = getDeviceBrand()
            // Upper-casing lets a brand reported in mixed case match the all-caps constants in
            // BRAND, for example "Honor" becomes "HONOR".
            val brandName = brand.uppercase(Locale.getDefault())
            if (TextUtils.isEmpty(brandName)) {
                Log.e(TAG, "没有读取到手机厂商~~")
                return false
            }
            var marketPackage = ""
            marketPackage = getMarketPackageName(brandName)
            // A brand outside the mapping yields "", so the method returns false before any intent
            // is built.
            if (marketPackage.isEmpty()) {
                Log.e(TAG, "没有此商城应用")
                return false
            }
            flag = startMarket(mContext, packageName, marketPackage)
        } catch (e: ActivityNotFoundException) {
            Log.e(TAG, "要跳转的应用市场不存在!")
        } catch (e: Exception) {
            Log.e(TAG, "其他错误：" + e.message)
        }
        return flag
    }

    fun startMarket(mContext: Context, packageName: String, marketPackageName: String?): Boolean {
        var flag = false
        try {
            flag = openMarket(mContext, packageName, marketPackageName)
        } catch (e: ActivityNotFoundException) {
            Log.e(TAG, "要跳转的应用市场不存在!")
        } catch (e: Exception) {
            Log.e(TAG, "其他错误：" + e.message)
        }
        return flag
    }

    private fun openMarket(mContext: Context, packageName: String, marketPackageName: String?): Boolean {
        return try {
            val uri = Uri.parse("market://details?id=$packageName")
            val marketIntent = Intent(Intent.ACTION_VIEW, uri)
            // Because the intent is pinned to one store package, a store that is not installed
            // raises ActivityNotFoundException, which is turned into false here.
            marketIntent.setPackage(marketPackageName)
            // Android requires NEW_TASK when startActivity is called from a context that is not an
            // Activity, and this context may be an application context.
            marketIntent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
            mContext.startActivity(marketIntent)
            true
        } catch (e: ActivityNotFoundException) {
            Log.e(TAG, "要跳转的应用市场不存在!")
            false
        } catch (e: Exception) {
            Log.e(TAG, "其他错误：" + e.message)
            false
        }
    }

    private fun getMarketPackageName(brandName: String): String {
        /*
         * 如添加新的机型：
         * 可以用过打印Build.BRAND为新机型创建新的case
         */
        return when (brandName) {
            BRAND.HUAWEI_BRAND -> {
                //华为
                PACKAGE_NAME.HUAWEI_PACKAGE_NAME
            }
            BRAND.HONOR_BRAND -> {
                //荣耀
                PACKAGE_NAME.HONOR_PACKAGE_NAME
            }
            BRAND.OPPO_BRAND -> {
                //OPPO手机
                PACKAGE_NAME.OPPO_PACKAGE_NAME
            }
            BRAND.VIVO_BRAND -> {
                //VIVO手机
                PACKAGE_NAME.VIVO_PACKAGE_NAME
            }
            BRAND.XIAOMI_BRAND -> {
                //小米手机
                PACKAGE_NAME.XIAOMI_PACKAGE_NAME
            }
            BRAND.REDMI_BRAND -> {
                //红米
                PACKAGE_NAME.REDMI_PACKAGE_NAME
            }
            else -> {
                ""
            }
        }
    }

    private fun getDeviceBrand(): String {
        //不同品牌的手机对应的Build.BRAND不同
        return Build.BRAND
    }

    /**
     * 手机厂商名
     */
    object BRAND {
        /** 华为  */
        const val HUAWEI_BRAND = "HUAWEI"

        /** 荣耀  */
        const val HONOR_BRAND = "HONOR"

        /** OPPO手机  */
        const val OPPO_BRAND = "OPPO"

        /** VIVO手机  */
        const val VIVO_BRAND = "VIVO"

        /** 小米手机  */
        const val XIAOMI_BRAND = "XIAOMI"

        /** 红米手机  */
        const val REDMI_BRAND = "REDMI"
    }

    /**
     * 各平台下载位置
     */
    object PACKAGE_NAME {
        const val HUAWEI_PACKAGE_NAME = "com.huawei.appmarket"
        /**
         * This holds the same value as the constant above, so both of those brands open one store;
         * the last two constants match in the same way.
         */
        const val HONOR_PACKAGE_NAME = "com.huawei.appmarket"
        const val OPPO_PACKAGE_NAME = "com.oppo.market"
        const val VIVO_PACKAGE_NAME = "com.bbk.appstore"
        const val XIAOMI_PACKAGE_NAME = "com.xiaomi.market"
        const val REDMI_PACKAGE_NAME = "com.xiaomi.market"
    }

    companion object {
        private var tools: MarketUtils? = null
        private const val TAG = "MarketUtils"
        /**
         * The instance is created on the first call and the same one is returned on every later
         * call.
         */
        fun getTools(): MarketUtils? {
            if (tools == null) {
                tools = MarketUtils()
            }
            return tools
        }

        /**
         * @param context   context
         * @param appPkg    应用包名
         * @param marketPkg 应用商店包名 ,如果为"", 系统会弹出应用商店列表供用户选择,否则调转到目标市场的应用详情界面
         */
        fun launchAppDetail(context: Context, appPkg: String, marketPkg: String?) {
            try {
                // An empty app package returns at once, before any intent is made.
                if (TextUtils.isEmpty(appPkg)) return
                val uri = Uri.parse("market://details?id=$appPkg")
                val intent = Intent(Intent.ACTION_VIEW, uri)
                // Only a non-empty store package pins the intent; otherwise the system resolves
                // the market URI on its own.
                if (!TextUtils.isEmpty(marketPkg)) intent.setPackage(marketPkg)
                intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
                context.startActivity(intent)
            } catch (e: Exception) {
                // Every failure, including a missing store, is printed and swallowed, so the
                // caller gets no result to check.
                e.printStackTrace()
            }
        }
    }
}
