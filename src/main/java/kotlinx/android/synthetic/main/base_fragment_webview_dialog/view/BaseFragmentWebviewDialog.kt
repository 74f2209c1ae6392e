/*
 * Gives any View typed getters for the webview dialog layout's children: title, a divider, a
 * progress bar, the web view and two buttons. None has a backing field, so each read runs a new
 * KaceViewUtils.findViewById on the receiver.
 */
package kotlinx.android.synthetic.main.base_fragment_webview_dialog.view

import android.view.View
import android.widget.Button
import android.widget.ProgressBar
import android.widget.TextView

import com.vellarex.ibd.base.model.R
import com.vellarex.ibd.base.model.webview.LollipopFixedWebView
import com.kanyun.kace.KaceViewUtils

val View.title: TextView
    get() = KaceViewUtils.findViewById(this, R.id.title, TextView::class.java)
val View.divider2: View
    get() = KaceViewUtils.findViewById(this, R.id.divider2, View::class.java)
val View.myProgressBar: ProgressBar
    get() = KaceViewUtils.findViewById(this, R.id.myProgressBar, ProgressBar::class.java)
/**
 * Typed as LollipopFixedWebView rather than plain WebView, so callers get that subclass without
 * casting.
 */
val View.webView: LollipopFixedWebView
    get() = KaceViewUtils.findViewById(this, R.id.webView, LollipopFixedWebView::class.java)
val View.button1: Button
    get() = KaceViewUtils.findViewById(this, R.id.button1, Button::class.java)
val View.button2: Button
    get() = KaceViewUtils.findViewById(this, R.id.button2, Button::class.java)
