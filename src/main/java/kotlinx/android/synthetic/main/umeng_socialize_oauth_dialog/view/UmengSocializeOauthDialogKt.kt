/*
 * Exposes the dialog layout's views as read-only extension properties on View, each typed to the
 * widget class it is expected to be. No getter has a backing field, so every read calls
 * KaceViewUtils.findViewById again with the receiver, a resource id and the expected class.
 * Callers that use a property repeatedly can keep the result in a local.
 */
package kotlinx.android.synthetic.main.umeng_socialize_oauth_dialog.view

import android.view.View
import android.webkit.WebView
import android.widget.CheckBox
import android.widget.RelativeLayout
import android.widget.TextView

import com.kanyun.kace.KaceViewUtils

/**
 * The ids come from the R class named in each getter, not from this package. If an id is renamed
 * in the layout, this file stops compiling until its reference is updated.
 */
public val View.umeng_socialize_titlebar: RelativeLayout
  get() = KaceViewUtils.findViewById(this, com.vellarex.ibd.base.model.R.id.umeng_socialize_titlebar,
      RelativeLayout::class.java)

public val View.umeng_title: TextView
  get() = KaceViewUtils.findViewById(this, com.vellarex.ibd.base.model.R.id.umeng_title,
      TextView::class.java)

public val View.umeng_back: RelativeLayout
  get() = KaceViewUtils.findViewById(this, com.vellarex.ibd.base.model.R.id.umeng_back,
      RelativeLayout::class.java)

public val View.umeng_share_btn: TextView
  get() = KaceViewUtils.findViewById(this, com.vellarex.ibd.base.model.R.id.umeng_share_btn,
      TextView::class.java)

public val View.umeng_socialize_follow: RelativeLayout
  get() = KaceViewUtils.findViewById(this, com.vellarex.ibd.base.model.R.id.umeng_socialize_follow,
      RelativeLayout::class.java)

public val View.umeng_socialize_follow_check: CheckBox
  get() = KaceViewUtils.findViewById(this, com.vellarex.ibd.base.model.R.id.umeng_socialize_follow_check,
      CheckBox::class.java)

public val View.webView: WebView
  get() = KaceViewUtils.findViewById(this, com.vellarex.ibd.base.model.R.id.webView, WebView::class.java)

public val View.progress_bar_parent: RelativeLayout
  get() = KaceViewUtils.findViewById(this, com.vellarex.ibd.base.model.R.id.progress_bar_parent,
      RelativeLayout::class.java)
