/*
 * Starts outside activities: the dialer with a number filled in, and the full-screen picture page
 * via openFragment with the URL in a Bundle.
 */
package com.vellarex.ibd.base.model.util

import android.content.ActivityNotFoundException
import android.content.Context
import android.content.Intent
import android.net.Uri
import android.os.Bundle
import com.vellarex.ibd.base.model.base.BigPhotoFragment

/**
 * Opens the dialer with the number filled in; the user still has to press call. An empty
 * number, or a device without a dialer, does nothing.
 */
fun callPhone(context: Context, phone: String?) {
    if (phone.isNullOrBlank()) return
    // The number is trimmed before it goes into the tel: URI.
    val intent = Intent(Intent.ACTION_DIAL, Uri.parse("tel:${phone.trim()}"))
    // NEW_TASK lets a non-Activity context start the dialer.
    intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
    try {
        context.startActivity(intent)
    } catch (e: ActivityNotFoundException) {
        ToastUtil.showShortToast(context, "无法拨打电话")
    }
}

@JvmName("callPhoneExt")
fun Context.callPhone(phone: String?) = callPhone(this, phone)

/**
 * Shows one picture full screen, given its full URL.
 */
fun startOpenBigPhotoPage(context: Context, url: String) {
    val bundle = Bundle()
    // The picture page receives the address under the key "url".
    bundle.putString("url", url)
    openFragment(context, BigPhotoFragment::class.java.name, "", bundle)
}

@JvmName("startOpenBigPhotoPageExt")
fun Context.startOpenBigPhotoPage(url: String) = startOpenBigPhotoPage(this, url)
