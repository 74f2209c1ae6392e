/*
 * Looks up the text-only banner's TextView under the given View on every read.
 */
package kotlinx.android.synthetic.main.http_view_notice_style_text.view

import android.view.View
import android.widget.TextView

import com.vellarex.customize.bus.http.R
import com.kanyun.kace.KaceViewUtils

val View.tv_banner: TextView
    get() = KaceViewUtils.findViewById(this, R.id.tv_banner,TextView::class.java)
