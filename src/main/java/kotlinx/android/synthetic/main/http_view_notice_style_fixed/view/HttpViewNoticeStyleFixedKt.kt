/*
 * View-receiver forms of the fixed-style banner lookups. Each read calls
 * KaceViewUtils.findViewById from the given View, with no cast.
 */
package kotlinx.android.synthetic.main.http_view_notice_style_fixed.view

import android.view.View
import android.widget.ImageView
import android.widget.TextView

import com.vellarex.customize.bus.http.R
import com.kanyun.kace.KaceViewUtils

val View.iv_banner: ImageView
    get() = KaceViewUtils.findViewById(this, R.id.iv_banner,ImageView::class.java)

val View.tv_banner: TextView
    get() = KaceViewUtils.findViewById(this, R.id.tv_banner,TextView::class.java)
