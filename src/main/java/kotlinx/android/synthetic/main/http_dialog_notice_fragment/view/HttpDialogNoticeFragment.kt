/*
 * Exposes the http_dialog_notice_fragment views on any View, looking each one up from the receiver
 * through KaceViewUtils.findViewById with R from com.vellarex.customize.bus.http.
 */
package kotlinx.android.synthetic.main.http_dialog_notice_fragment.view

import android.view.View
import android.widget.FrameLayout
import android.widget.ImageButton

import com.vellarex.customize.bus.http.R
import com.kanyun.kace.KaceViewUtils

/**
 * Kace synthetic properties for http_dialog_notice_fragment
 */

public val View.notice_container: FrameLayout get() = KaceViewUtils.findViewById(this, R.id.notice_container, FrameLayout::class.java)

public val View.ib_close: ImageButton get() = KaceViewUtils.findViewById(this, R.id.ib_close, ImageButton::class.java)
