/*
 * Supports scanning: getScanCameraIntent builds an Intent that opens CaptureActivity with a
 * ZxingConfig attached. getScanLauncher registers a launcher that passes scanned text to
 * RouterForwardUtils. extractUrlParams reads three query parameters from a URL.
 */
package com.vellarex.ibd.base.model.util

import android.content.Context
import android.content.Intent
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContracts
import androidx.fragment.app.Fragment
import com.vellarex.ibd.base.model.R
import com.vellarex.ibd.base.model.router.RouterForwardUtils
import com.vellarex.ibd.base.model.scanning.android.CaptureActivity
import com.vellarex.ibd.base.model.scanning.bean.ZxingConfig

fun getScanCameraIntent(context: Context): Intent {
    val intent = Intent(context, CaptureActivity::class.java)
    val config = ZxingConfig()
    config.isDecodeBarCode = false
    config.isShowbottomLayout = true
    config.isShowAlbum = false
    config.isPlayBeep = true
    config.isShake = true
    config.reactColor = R.color.colorAccent
    config.frameLineColor = R.color.colorAccent
    config.scanLineColor = R.color.colorAccent
    intent.putExtra("zxingConfig", config)
    return intent
}

fun getScanLauncher(fragment: Fragment): ActivityResultLauncher<Intent> {
    // Register this during the fragment's initialization or onCreate, as AndroidX requires. The
    // result code is not checked, so any returned Intent with a non-empty codedContent is opened.
    return fragment.registerForActivityResult(ActivityResultContracts.StartActivityForResult()) { result ->
        result.data?.getStringExtra("codedContent")?.takeIf {
            it.isNotEmpty()
        }?.let { url ->
            RouterForwardUtils.openWebOrNativeAction(fragment.requireContext(), url, "")
        }
    }
}

fun extractUrlParams(url: String): Triple<String?, String?, String?>{
    val baseUrlAndParams = url.split("?", limit = 2)
    var pagePath: String? = null
    var orderId: String? = null
    var userName: String? = null
    // A URL without "?" gives three nulls.
    if (baseUrlAndParams.size != 2) return Triple(pagePath, orderId, userName)
    val paramsString = baseUrlAndParams[1]
    // Only the text after the first "?" is parsed, and values are not URL-decoded. A repeated name
    // keeps its last value, and a segment without "=" gets a key that never matches. Example:
    // a?pagePath=p&qrcode=9 gives (p, 9, null).
    val paramsMap = paramsString.split("&").associate {
        val parts = it.split("=", limit = 2)
        if (parts.size != 2) Pair(null, null) to it else Pair(parts[0], parts[1])
    }
    pagePath =  paramsMap["pagePath"]
    orderId= paramsMap["qrcode"]
    userName=paramsMap["userName"]
    return  Triple(pagePath,orderId,userName)
}
