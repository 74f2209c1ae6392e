/*
 * Activity and Fragment access to the text-only notice banner's TextView. The public getters cast
 * to AndroidExtensionsBase, which throws ClassCastException if the host does not implement it.
 */
package kotlinx.android.synthetic.main.http_view_notice_style_text

import android.app.Activity
import android.widget.TextView

import androidx.fragment.app.Fragment

import com.vellarex.customize.bus.http.R
import com.kanyun.kace.AndroidExtensionsBase

private val AndroidExtensionsBase.tv_banner: TextView get() = findViewByIdCached(this, R.id.tv_banner, TextView::class.java)

val Activity.tv_banner: TextView get() = (this as AndroidExtensionsBase).tv_banner

val Fragment.tv_banner: TextView get() = (this as AndroidExtensionsBase).tv_banner
