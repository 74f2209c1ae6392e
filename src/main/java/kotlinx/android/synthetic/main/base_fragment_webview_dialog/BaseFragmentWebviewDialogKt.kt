/*
 * Exposes the webview dialog layout's views as typed properties on Activity and Fragment,
 * including a LollipopFixedWebView from the model module. Each public property casts its receiver
 * to AndroidExtensionsBase and forwards to a private inline property. That property calls
 * findViewByIdCached with the base, the id and the class. A receiver that does not implement
 * AndroidExtensionsBase fails with ClassCastException when the property is read.
 */
package kotlinx.android.synthetic.main.base_fragment_webview_dialog

import android.app.Activity
import android.view.View
import android.widget.Button
import android.widget.ProgressBar
import android.widget.TextView

import androidx.fragment.app.Fragment

import com.vellarex.ibd.base.model.R
import com.vellarex.ibd.base.model.webview.LollipopFixedWebView
import com.kanyun.kace.AndroidExtensionsBase

private inline val AndroidExtensionsBase.title: TextView
  get() = this.findViewByIdCached(this, R.id.title, TextView::class.java)

val Activity.title: TextView
  get() = (this as AndroidExtensionsBase).title

/**
 * For a Fragment the cast is applied to the fragment object itself, not its view. Nothing here
 * checks that the view exists before the read.
 */
val Fragment.title: TextView
  get() = (this as AndroidExtensionsBase).title

private inline val AndroidExtensionsBase.divider2: View
  get() = this.findViewByIdCached(this, R.id.divider2, View::class.java)

val Activity.divider2: View
  get() = (this as AndroidExtensionsBase).divider2

val Fragment.divider2: View
  get() = (this as AndroidExtensionsBase).divider2

private inline val AndroidExtensionsBase.myProgressBar: ProgressBar
  get() = this.findViewByIdCached(this, R.id.myProgressBar, ProgressBar::class.java)

val Activity.myProgressBar: ProgressBar
  get() = (this as AndroidExtensionsBase).myProgressBar

val Fragment.myProgressBar: ProgressBar
  get() = (this as AndroidExtensionsBase).myProgressBar

/**
 * The class passed is LollipopFixedWebView, not plain WebView, so the view under this id must be
 * of that type to match the property.
 */
private inline val AndroidExtensionsBase.webView: LollipopFixedWebView
  get() = this.findViewByIdCached(this, R.id.webView, LollipopFixedWebView::class.java)

val Activity.webView: LollipopFixedWebView
  get() = (this as AndroidExtensionsBase).webView

val Fragment.webView: LollipopFixedWebView
  get() = (this as AndroidExtensionsBase).webView

private inline val AndroidExtensionsBase.button1: Button
  get() = this.findViewByIdCached(this, R.id.button1, Button::class.java)

val Activity.button1: Button
  get() = (this as AndroidExtensionsBase).button1

val Fragment.button1: Button
  get() = (this as AndroidExtensionsBase).button1

private inline val AndroidExtensionsBase.button2: Button
  get() = this.findViewByIdCached(this, R.id.button2, Button::class.java)

val Activity.button2: Button
  get() = (this as AndroidExtensionsBase).button2

val Fragment.button2: Button
  get() = (this as AndroidExtensionsBase).button2
