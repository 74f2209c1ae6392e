/*
 * Offers the same seven widget lookups as the Activity and Fragment version of this layout, but
 * with a View as the receiver. Each read calls KaceViewUtils.findViewById on that view, so no
 * AndroidExtensionsBase cast is involved and the caller decides which view is searched.
 */
package kotlinx.android.synthetic.main.base_fragment_agreement_webview_dialog.view

import android.view.View
import android.widget.Button
import android.widget.ProgressBar
import android.widget.ScrollView
import android.widget.TextView
import com.vellarex.ibd.base.model.R
import com.kanyun.kace.KaceViewUtils

/**
 * The property is inline, so every use site contains the findViewById call itself, and nothing is
 * kept in a field between reads.
 */
public inline val View.title: TextView
    get() = KaceViewUtils.findViewById(this, R.id.title, TextView::class.java)

public inline val View.divider2: View
    get() = KaceViewUtils.findViewById(this, R.id.divider2, View::class.java)

public inline val View.myProgressBar: ProgressBar
    get() = KaceViewUtils.findViewById(this, R.id.myProgressBar, ProgressBar::class.java)

public inline val View.webView: ScrollView
    get() = KaceViewUtils.findViewById(this, R.id.webView, ScrollView::class.java)

public inline val View.textContent: TextView
    get() = KaceViewUtils.findViewById(this, R.id.textContent, TextView::class.java)

public inline val View.button1: Button
    get() = KaceViewUtils.findViewById(this, R.id.button1, Button::class.java)

public inline val View.button2: Button
    get() = KaceViewUtils.findViewById(this, R.id.button2, Button::class.java)
