/*
 * Opens a Fragment page by class name inside EasyMainActivity, passing title and bundle as Intent
 * extras. Every overload funnels into the first function, so the login gate and the flag handling
 * apply to all of them.
 */
package com.vellarex.ibd.base.model.util

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.os.Bundle
import androidx.fragment.app.Fragment
import com.vellarex.ibd.base.model.cache.ActiveCache
import com.vellarex.ibd.base.model.cache.UserLoginCache
import com.vellarex.ibd.base.model.config.CLASSNAME
import com.vellarex.ibd.base.model.config.TITLE
import com.vellarex.ibd.base.model.easy.EasyMainActivity

/**
 * 在 EasyMainActivity 中打开 className 指定的 Fragment；bundle 中的 showTitle、
 * showTransparentStatusBar 等参数一并交给容器页和该 Fragment。需要登录的页面先打开登录页。
 */
fun openFragment(
    context: Context,
    className: String,
    title: String = "",
    bundle: Bundle = Bundle(),
    flags: Int = Intent.FLAG_ACTIVITY_NEW_TASK
) {
    // When the page needs login, only the login page opens; this code does not open the requested
    // page afterwards.
    if (ActiveCache.needLogin(className)) {
        UserLoginCache.openLogin(context)
        return
    }
    val intent = Intent(context, EasyMainActivity::class.java)
    // Bundle extras go in first, so a CLASSNAME or TITLE key inside bundle is overwritten by the
    // parameters.
    intent.putExtras(bundle)
    intent.putExtra(CLASSNAME, className)
    intent.putExtra(TITLE, title)
    // From a non-Activity context NEW_TASK is always added. For example, flags=0 from an
    // Application context becomes FLAG_ACTIVITY_NEW_TASK, while from an Activity it stays 0.
    intent.addFlags(if (context is Activity) flags else flags or Intent.FLAG_ACTIVITY_NEW_TASK)
    context.startActivity(intent)
}

@JvmName("openFragmentFrom")
fun Context.openFragment(
    className: String,
    title: String = "",
    bundle: Bundle = Bundle(),
    flags: Int = Intent.FLAG_ACTIVITY_NEW_TASK
) = openFragment(this, className, title, bundle, flags)

/** 打开类型 T 的页面 */
inline fun <reified T : Fragment> openFragment(context: Context, title: String = "", bundle: Bundle = Bundle()) =
    openFragment(context, T::class.java.name, title, bundle)

inline fun <reified T : Fragment> Fragment.openFragment(title: String = "", bundle: Bundle = Bundle()) =
    openFragment(requireContext(), T::class.java.name, title, bundle)

/** 打开类型 T 的页面，参数在 args 中填写 */
inline fun <reified T : Fragment> Fragment.openFragment(title: String = "", args: Bundle.() -> Unit) =
    openFragment<T>(title, Bundle().apply(args))
