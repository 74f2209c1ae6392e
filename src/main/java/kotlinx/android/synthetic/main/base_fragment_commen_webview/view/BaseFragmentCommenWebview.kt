/*
 * Typed extension properties on any View that look up child views by id through
 * KaceViewUtils.findViewById, passing the receiver, an R.id constant and the expected class on
 * every read; the properties are independent of each other and keep no state here.
 */
package kotlinx.android.synthetic.main.base_fragment_commen_webview.view

import com.vellarex.ibd.base.model.R

@Suppress("NOTHING_TO_INLINE", "EXPERIMENTAL_API_USAGE")
public val android.view.View.webView: com.vellarex.ibd.base.model.webview.LollipopFixedWebView
  get() = com.kanyun.kace.KaceViewUtils.findViewById(this, R.id.webView, com.vellarex.ibd.base.model.webview.LollipopFixedWebView::class.java)

@Suppress("NOTHING_TO_INLINE", "EXPERIMENTAL_API_USAGE")
public val android.view.View.myProgressBar: android.widget.ProgressBar
  get() = com.kanyun.kace.KaceViewUtils.findViewById(this, R.id.myProgressBar,
      android.widget.ProgressBar::class.java)

/**
 * The property type and the class argument must name the same widget class, so changing one means
 * changing the other.
 */
@Suppress("NOTHING_TO_INLINE", "EXPERIMENTAL_API_USAGE")
public val android.view.View.fl_banner: android.widget.FrameLayout
  get() = com.kanyun.kace.KaceViewUtils.findViewById(this, R.id.fl_banner, android.widget.FrameLayout::class.java)
