/*
 * Activity and Fragment access to the image-only notice banner, routed through a private
 * AndroidExtensionsBase extension. The fixed-style package declares the same names, so importing
 * both into one file makes iv_banner ambiguous.
 */
package kotlinx.android.synthetic.main.http_view_notice_style_img

import android.app.Activity
import android.widget.ImageView

import androidx.fragment.app.Fragment

import com.vellarex.customize.bus.http.R
import com.kanyun.kace.AndroidExtensionsBase

private val AndroidExtensionsBase.iv_banner: ImageView get() = findViewByIdCached(this, R.id.iv_banner, ImageView::class.java)

val Activity.iv_banner: ImageView get() = (this as AndroidExtensionsBase).iv_banner

val Fragment.iv_banner: ImageView get() = (this as AndroidExtensionsBase).iv_banner
