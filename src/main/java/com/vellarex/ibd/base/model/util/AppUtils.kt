/*
 * Reads device and app facts (status bar height, label, version, build fields, manifest
 * meta-data), sets window brightness and deletes leftover APKs. Most functions come as a top-level
 * form taking a Context plus a Context extension. Each extension has a @JvmName because it would
 * otherwise compile to the same static signature as its top-level twin. The meta-data readers all
 * go through getAppMetaDataValueAny.
 */
package com.vellarex.ibd.base.model.util

import android.app.Activity
import android.content.Context
import android.content.pm.PackageManager
import android.os.Build
import android.view.WindowManager
import com.vellarex.ibd.base.model.app.BaseModelApplication
import java.io.File

/**
 * Height of the status bar in px, from the system dimen; 0 when the system has none.
 */
fun getStatusBarHeight(context: Context): Int {
    // getIdentifier returns 0 when no such dimen exists, which leads to the 0 result.
    val resId = context.resources.getIdentifier("status_bar_height", "dimen", "android")
    return if (resId > 0) context.resources.getDimensionPixelSize(resId) else 0
}

/**
 * Without this name the extension would compile to getStatusBarHeight(Context), the same signature
 * as the function above.
 */
@JvmName("statusBarHeight")
fun Context.getStatusBarHeight(): Int = getStatusBarHeight(this)

/**
 * The label the app shows under its icon.
 */
fun getAppName(context: Context): String {
    return context.applicationInfo.loadLabel(context.packageManager).toString()
}

@JvmName("appName")
fun Context.getAppName(): String = getAppName(this)

fun getVersionCode(context: Context): Int {
    val info = context.packageManager.getPackageInfo(context.packageName, 0)
    return if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) {
        // longVersionCode is cut to its low 32 bits to keep the Int result on every API level.
        info.longVersionCode.toInt()
    } else {
        @Suppress("DEPRECATION")
        info.versionCode
    }
}

@JvmName("versionCode")
fun Context.getVersionCode(): Int = getVersionCode(this)

/**
 * versionName from the manifest, "" when it has none.
 */
fun getVersionName(context: Context): String {
    return context.packageManager.getPackageInfo(context.packageName, 0).versionName ?: ""
}

fun getDeviceBrand(): String = Build.BRAND ?: ""

fun getSystemModel(): String = Build.MODEL ?: ""

fun getSystemVersion(): String = Build.VERSION.RELEASE ?: ""

/**
 * A value from the application's meta-data in the manifest, or null when the key is absent.
 * Numbers and booleans that aapt stored as such are returned as their text.
 */
fun getAppMetaDataValue(context: Context, key: String): String? {
    // Non-string values become text, e.g. a stored Integer 5 gives "5" and a Boolean gives "true".
    return context.getAppMetaDataValueAny(key)?.toString()
}

@JvmName("appMetaDataValue")
fun Context.getAppMetaDataValue(key: String): String? = getAppMetaDataValue(this, key)

/**
 * A meta-data value as aapt stored it (String, Integer, Boolean, Float), or null.
 */
fun Context.getAppMetaDataValueAny(key: String): Any? {
    return try {
        val info = packageManager.getApplicationInfo(packageName, PackageManager.GET_META_DATA)
        // metaData is null when the manifest declares none, which gives null.
        info.metaData?.get(key)
    } catch (e: PackageManager.NameNotFoundException) {
        null
    }
}

/**
 * A meta-data flag: a stored boolean, or the text "true"/"1". An absent key gives default.
 */
fun getAppMetaDataValueBoolean(context: Context, key: String, default: Boolean = false): Boolean {
    // Examples: Boolean true gives true; " TRUE " or Integer 1 gives true; Integer 0 or Float 1.0
    // (text "1.0") gives false.
    return when (val value = context.getAppMetaDataValueAny(key)) {
        null -> default
        is Boolean -> value
        else -> value.toString().trim().let { it.equals("true", true) || it == "1" }
    }
}

@JvmName("appMetaDataValueBoolean")
fun Context.getAppMetaDataValueBoolean(key: String, default: Boolean = false): Boolean =
    getAppMetaDataValueBoolean(this, key, default)

/**
 * Sets the window's brightness from 0 (dark) to 1 (full); any value outside that range hands
 * brightness back to the system setting.
 */
fun setWindowBrightness(activity: Activity, brightness: Float) {
    val window = activity.window ?: return
    val lp = window.attributes
    // The range is inclusive, so 0 and 1 are kept; -1 or 1.5 restores system control.
    lp.screenBrightness = if (brightness in 0f..1f) {
        brightness
    } else {
        WindowManager.LayoutParams.BRIGHTNESS_OVERRIDE_NONE
    }
    // The attributes are assigned back so the window applies the change.
    window.attributes = lp
}

/**
 * Deletes update packages (*.apk) left in the app's external cache folder, where the in-app
 * updater downloads them, once the installed version is current.
 */
fun deleteUpdateApk() {
    val context = BaseModelApplication.getContext() ?: return
    // Both the external cache (null when storage is unavailable) and the internal cache are
    // scanned.
    val dirs = listOfNotNull(context.externalCacheDir, context.cacheDir)
    dirs.forEach { dir ->
        dir.listFiles { file: File -> file.isFile && file.name.endsWith(".apk") }?.forEach { it.delete() }
    }
}
