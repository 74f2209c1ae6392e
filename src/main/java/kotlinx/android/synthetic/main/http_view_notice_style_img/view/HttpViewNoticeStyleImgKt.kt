/*
 * Looks up the image-only banner's ImageView under the given View, repeating findViewById on every
 * read.
 */
package kotlinx.android.synthetic.main.http_view_notice_style_img.view

import android.view.View
import android.widget.ImageView

import com.vellarex.customize.bus.http.R
import com.kanyun.kace.KaceViewUtils

val View.iv_banner: ImageView
    get() = KaceViewUtils.findViewById(this, R.id.iv_banner,ImageView::class.java)
