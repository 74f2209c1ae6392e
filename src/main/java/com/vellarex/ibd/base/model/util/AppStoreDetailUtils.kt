package com.vellarex.ibd.base.model.util

import android.content.ActivityNotFoundException
import android.content.Context
import android.content.Intent
import android.content.pm.ResolveInfo
import android.net.Uri

/**
 * 在应用商店打开本应用详情页
 */

private val packageNameList = mutableListOf(
    "com.oppo.market",
    "com.bbk.appstore",
    "com.huawei.appmarket",
    "com.xiaomi.market"
)

/**
 * Returns true only after a whitelisted store's detail page was started; false when none matches
 * or any exception is thrown.
 */
fun launchAppDetail(context: Context): Boolean {
    try {
        val uri = Uri.parse("market://details?id=" + context.packageName)
        val intent = Intent(Intent.ACTION_VIEW, uri)
        val pm = context.packageManager
        // Lists every installed activity that can open the market link; an empty list falls
        // through to return false.
        val list = pm.queryIntentActivities(intent, 0)
        var result: ResolveInfo? = null
        for (resolveInfo in list) {
            // With an empty whitelist every candidate is skipped, so the function returns false.
            if (packageNameList.isEmpty()) {
                continue
            }

            // The first match in queryIntentActivities order wins, not the order of
            // packageNameList.
            if (packageNameList.any { it == resolveInfo.activityInfo.packageName }) {
                result = resolveInfo
                break
            }
        }
        if (result != null) {
            // Pinning the package opens that store directly instead of showing a chooser.
            intent.setPackage(result.activityInfo.packageName)
            // Needed because context may be a non-Activity context.
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
            context.startActivity(intent)
            return true
        }
    } catch (e: Exception) {
        // Any failure, such as a lookup or start error, reports false instead of crashing the
        // caller.
        return false
    }
    return false
}


fun jumpToAppStoreDetailUpdate(context: Context) {
    val intent = Intent()
    // The th_name=self_update parameter is passed to the store as part of the link.
    intent.data = Uri.parse("vivomarket://details?id=" + context.packageName + "&th_name=self_update")
    // The store package is set with no resolve check, so a missing store is ignored at startActivity.
    intent.setPackage("com.bbk.appstore")
    // NEW_TASK allows a non-Activity context to start the store.
    intent.flags = Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TOP
    try {
        context.startActivity(intent)
    } catch (e: ActivityNotFoundException) {
    }
}
