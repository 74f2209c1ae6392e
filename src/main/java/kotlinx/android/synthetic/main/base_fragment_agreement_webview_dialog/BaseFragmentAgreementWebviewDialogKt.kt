/*
 * Exposes the seven widgets of the agreement dialog layout as properties on any Activity or
 * Fragment. For each widget, one private inline getter on AndroidExtensionsBase calls
 * findViewByIdCached with the receiver, the widget's R.id value and its expected class. The public
 * Activity and Fragment getters cast their receiver to AndroidExtensionsBase and then read that
 * private getter. Because of the cast, the host Activity or Fragment must implement
 * AndroidExtensionsBase; if it does not, any read throws ClassCastException.
 */
package kotlinx.android.synthetic.main.base_fragment_agreement_webview_dialog

import android.app.Activity
import android.view.View
import android.widget.Button
import android.widget.ProgressBar
import android.widget.ScrollView
import android.widget.TextView
import androidx.fragment.app.Fragment
import com.vellarex.ibd.base.model.R
import com.kanyun.kace.AndroidExtensionsBase

/**
 * The getter is private and inline, so its lookup call is copied into the two public getters
 * below, and code outside this file can reach the widget only through the Activity and Fragment
 * forms.
 */
private inline val AndroidExtensionsBase.title: TextView
    get() = findViewByIdCached(this, R.id.title, TextView::class.java)

public val Activity.title: TextView
    get() = (this as AndroidExtensionsBase).title

public val Fragment.title: TextView
    get() = (this as AndroidExtensionsBase).title

/**
 * The type is plain View, so callers get only the base View methods unless they cast the result
 * themselves.
 */
private inline val AndroidExtensionsBase.divider2: View
    get() = findViewByIdCached(this, R.id.divider2, View::class.java)

public val Activity.divider2: View
    get() = (this as AndroidExtensionsBase).divider2

public val Fragment.divider2: View
    get() = (this as AndroidExtensionsBase).divider2

private inline val AndroidExtensionsBase.myProgressBar: ProgressBar
    get() = findViewByIdCached(this, R.id.myProgressBar, ProgressBar::class.java)

public val Activity.myProgressBar: ProgressBar
    get() = (this as AndroidExtensionsBase).myProgressBar

public val Fragment.myProgressBar: ProgressBar
    get() = (this as AndroidExtensionsBase).myProgressBar

private inline val AndroidExtensionsBase.webView: ScrollView
    get() = findViewByIdCached(this, R.id.webView, ScrollView::class.java)

public val Activity.webView: ScrollView
    get() = (this as AndroidExtensionsBase).webView

public val Fragment.webView: ScrollView
    get() = (this as AndroidExtensionsBase).webView

private inline val AndroidExtensionsBase.textContent: TextView
    get() = findViewByIdCached(this, R.id.textContent, TextView::class.java)

public val Activity.textContent: TextView
    get() = (this as AndroidExtensionsBase).textContent

public val Fragment.textContent: TextView
    get() = (this as AndroidExtensionsBase).textContent

private inline val AndroidExtensionsBase.button1: Button
    get() = findViewByIdCached(this, R.id.button1, Button::class.java)

public val Activity.button1: Button
    get() = (this as AndroidExtensionsBase).button1

public val Fragment.button1: Button
    get() = (this as AndroidExtensionsBase).button1

private inline val AndroidExtensionsBase.button2: Button
    get() = findViewByIdCached(this, R.id.button2, Button::class.java)

public val Activity.button2: Button
    get() = (this as AndroidExtensionsBase).button2

public val Fragment.button2: Button
    get() = (this as AndroidExtensionsBase).button2
