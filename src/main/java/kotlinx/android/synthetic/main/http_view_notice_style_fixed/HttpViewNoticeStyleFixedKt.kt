/*
 * Gives Activity and Fragment receivers typed access to the banner image and text of the
 * fixed-style notice layout. Each public property casts its receiver to AndroidExtensionsBase and
 * reads a private extension that calls findViewByIdCached.
 */
package kotlinx.android.synthetic.main.http_view_notice_style_fixed

import android.app.Activity
import android.widget.ImageView
import android.widget.TextView

import androidx.fragment.app.Fragment

import com.vellarex.customize.bus.http.R
import com.kanyun.kace.AndroidExtensionsBase

private val AndroidExtensionsBase.iv_banner: ImageView get() = findViewByIdCached(this, R.id.iv_banner, ImageView::class.java)

/**
 * The cast throws ClassCastException when the Activity does not implement AndroidExtensionsBase.
 */
val Activity.iv_banner: ImageView get() = (this as AndroidExtensionsBase).iv_banner

val Fragment.iv_banner: ImageView get() = (this as AndroidExtensionsBase).iv_banner

private val AndroidExtensionsBase.tv_banner: TextView get() = findViewByIdCached(this, R.id.tv_banner, TextView::class.java)

val Activity.tv_banner: TextView get() = (this as AndroidExtensionsBase).tv_banner

val Fragment.tv_banner: TextView get() = (this as AndroidExtensionsBase).tv_banner
