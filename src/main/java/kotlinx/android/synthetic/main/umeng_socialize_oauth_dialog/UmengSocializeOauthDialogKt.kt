/*
 * Maps the umeng_socialize_oauth_dialog layout's views onto Activity and Fragment properties. For
 * each view, a private inline getter on AndroidExtensionsBase calls findViewByIdCached with the
 * R.id and the expected class. Two public getters then cast their receiver to
 * AndroidExtensionsBase and reuse that private getter. Eight views are covered this way. The host
 * must implement AndroidExtensionsBase, and the lookup can only find views already in the host's
 * view hierarchy when a property is read.
 */
package kotlinx.android.synthetic.main.umeng_socialize_oauth_dialog

import android.app.Activity
import android.webkit.WebView
import android.widget.CheckBox
import android.widget.RelativeLayout
import android.widget.TextView
import androidx.fragment.app.Fragment
import com.vellarex.ibd.base.model.R
import com.kanyun.kace.AndroidExtensionsBase

/**
 * The class argument sets the property's declared type, here RelativeLayout for the title bar, as
 * it also is for umeng_back. If the widget type in the layout changes, it has to change here too.
 */
private inline val AndroidExtensionsBase.umeng_socialize_titlebar: RelativeLayout
    get() = findViewByIdCached(this, R.id.umeng_socialize_titlebar, RelativeLayout::class.java)

public val Activity.umeng_socialize_titlebar: RelativeLayout
    get() = (this as AndroidExtensionsBase).umeng_socialize_titlebar

public val Fragment.umeng_socialize_titlebar: RelativeLayout
    get() = (this as AndroidExtensionsBase).umeng_socialize_titlebar

private inline val AndroidExtensionsBase.umeng_title: TextView
    get() = findViewByIdCached(this, R.id.umeng_title, TextView::class.java)

public val Activity.umeng_title: TextView
    get() = (this as AndroidExtensionsBase).umeng_title

public val Fragment.umeng_title: TextView
    get() = (this as AndroidExtensionsBase).umeng_title

private inline val AndroidExtensionsBase.umeng_back: RelativeLayout
    get() = findViewByIdCached(this, R.id.umeng_back, RelativeLayout::class.java)

public val Activity.umeng_back: RelativeLayout
    get() = (this as AndroidExtensionsBase).umeng_back

public val Fragment.umeng_back: RelativeLayout
    get() = (this as AndroidExtensionsBase).umeng_back

private inline val AndroidExtensionsBase.umeng_share_btn: TextView
    get() = findViewByIdCached(this, R.id.umeng_share_btn, TextView::class.java)

public val Activity.umeng_share_btn: TextView
    get() = (this as AndroidExtensionsBase).umeng_share_btn

public val Fragment.umeng_share_btn: TextView
    get() = (this as AndroidExtensionsBase).umeng_share_btn

private inline val AndroidExtensionsBase.umeng_socialize_follow: RelativeLayout
    get() = findViewByIdCached(this, R.id.umeng_socialize_follow, RelativeLayout::class.java)

public val Activity.umeng_socialize_follow: RelativeLayout
    get() = (this as AndroidExtensionsBase).umeng_socialize_follow

public val Fragment.umeng_socialize_follow: RelativeLayout
    get() = (this as AndroidExtensionsBase).umeng_socialize_follow

/**
 * The CheckBox has its own id and getter, separate from the umeng_socialize_follow container
 * above, so the check state can be read without going through the container.
 */
private inline val AndroidExtensionsBase.umeng_socialize_follow_check: CheckBox
    get() = findViewByIdCached(this, R.id.umeng_socialize_follow_check, CheckBox::class.java)

public val Activity.umeng_socialize_follow_check: CheckBox
    get() = (this as AndroidExtensionsBase).umeng_socialize_follow_check

public val Fragment.umeng_socialize_follow_check: CheckBox
    get() = (this as AndroidExtensionsBase).umeng_socialize_follow_check

/**
 * The only WebView in this layout. Activity.webView and Fragment.webView both go through this one
 * private getter, so both host kinds use the same cached lookup path.
 */
private inline val AndroidExtensionsBase.webView: WebView
    get() = findViewByIdCached(this, R.id.webView, WebView::class.java)

public val Activity.webView: WebView
    get() = (this as AndroidExtensionsBase).webView

public val Fragment.webView: WebView
    get() = (this as AndroidExtensionsBase).webView

/**
 * Typed as a RelativeLayout container, so the property exposes only the container type, not any
 * progress widget it may hold.
 */
private inline val AndroidExtensionsBase.progress_bar_parent: RelativeLayout
    get() = findViewByIdCached(this, R.id.progress_bar_parent, RelativeLayout::class.java)

public val Activity.progress_bar_parent: RelativeLayout
    get() = (this as AndroidExtensionsBase).progress_bar_parent

public val Fragment.progress_bar_parent: RelativeLayout
    get() = (this as AndroidExtensionsBase).progress_bar_parent
