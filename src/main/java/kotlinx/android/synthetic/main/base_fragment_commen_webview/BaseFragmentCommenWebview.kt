/*
 * Lets an Activity or Fragment that hosts the common web view layout read its web view, progress
 * bar and banner container as typed properties. Each public getter casts the host to
 * AndroidExtensionsBase and forwards to a private extension, which calls findViewByIdCached with
 * the layout id and class.
 */
package kotlinx.android.synthetic.main.base_fragment_commen_webview

import android.app.Activity
import android.widget.FrameLayout
import android.widget.ProgressBar
import androidx.fragment.app.Fragment
import com.vellarex.ibd.base.model.R
import com.vellarex.ibd.base.model.webview.LollipopFixedWebView
import com.kanyun.kace.AndroidExtensionsBase

/**
 * The requested class is LollipopFixedWebView rather than the platform WebView, so callers get
 * that subclass's members directly.
 */
private val AndroidExtensionsBase.webView: LollipopFixedWebView
        get() = findViewByIdCached(this, R.id.webView, LollipopFixedWebView::class.java)

val Activity.webView: LollipopFixedWebView
        get() = (this as AndroidExtensionsBase).webView

val Fragment.webView: LollipopFixedWebView
        get() = (this as AndroidExtensionsBase).webView

private val AndroidExtensionsBase.myProgressBar: ProgressBar
        get() = findViewByIdCached(this, R.id.myProgressBar, ProgressBar::class.java)

val Activity.myProgressBar: ProgressBar
        get() = (this as AndroidExtensionsBase).myProgressBar

val Fragment.myProgressBar: ProgressBar
        get() = (this as AndroidExtensionsBase).myProgressBar

private val AndroidExtensionsBase.fl_banner: FrameLayout
        get() = findViewByIdCached(this, R.id.fl_banner, FrameLayout::class.java)

val Activity.fl_banner: FrameLayout
        get() = (this as AndroidExtensionsBase).fl_banner

val Fragment.fl_banner: FrameLayout
        get() = (this as AndroidExtensionsBase).fl_banner
