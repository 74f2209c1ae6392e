/*
 * Exposes the views of the http_item_user_notice layout as properties on an Activity or Fragment:
 * a root FrameLayout, an icon and three text fields. It follows the list-menu pattern. A private
 * AndroidExtensionsBase getter passes the R id and view class to findViewByIdCached, and public
 * Activity and Fragment getters cast the receiver to AndroidExtensionsBase before delegating. The
 * file-level suppression again allows access to library members that are not otherwise visible.
 */
@file:Suppress(
        "INVISIBLE_MEMBER",
        "INVISIBLE_REFERENCE"
)

package kotlinx.android.synthetic.main.http_item_user_notice

import android.app.Activity
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.TextView

import androidx.fragment.app.Fragment

import com.vellarex.customize.bus.http.R
import com.kanyun.kace.AndroidExtensionsBase

/**
 * con_item_root is requested as a FrameLayout, so callers can use FrameLayout methods on the item
 * root without a further cast.
 */
private val AndroidExtensionsBase.con_item_root: FrameLayout
    get() = findViewByIdCached(this, R.id.con_item_root, FrameLayout::class.java)

public val Activity.con_item_root: FrameLayout
    get() = (this as AndroidExtensionsBase).con_item_root

/**
 * As with an Activity, a Fragment that is not an AndroidExtensionsBase makes this cast throw
 * ClassCastException.
 */
public val Fragment.con_item_root: FrameLayout
    get() = (this as AndroidExtensionsBase).con_item_root

private val AndroidExtensionsBase.iv_notice_icon: ImageView
    get() = findViewByIdCached(this, R.id.iv_notice_icon, ImageView::class.java)

public val Activity.iv_notice_icon: ImageView
    get() = (this as AndroidExtensionsBase).iv_notice_icon

public val Fragment.iv_notice_icon: ImageView
    get() = (this as AndroidExtensionsBase).iv_notice_icon

private val AndroidExtensionsBase.tv_notice_title: TextView
    get() = findViewByIdCached(this, R.id.tv_notice_title, TextView::class.java)

public val Activity.tv_notice_title: TextView
    get() = (this as AndroidExtensionsBase).tv_notice_title

public val Fragment.tv_notice_title: TextView
    get() = (this as AndroidExtensionsBase).tv_notice_title

private val AndroidExtensionsBase.tv_publish_time: TextView
    get() = findViewByIdCached(this, R.id.tv_publish_time, TextView::class.java)

public val Activity.tv_publish_time: TextView
    get() = (this as AndroidExtensionsBase).tv_publish_time

public val Fragment.tv_publish_time: TextView
    get() = (this as AndroidExtensionsBase).tv_publish_time

private val AndroidExtensionsBase.tv_notice_content: TextView
    get() = findViewByIdCached(this, R.id.tv_notice_content, TextView::class.java)

public val Activity.tv_notice_content: TextView
    get() = (this as AndroidExtensionsBase).tv_notice_content

public val Fragment.tv_notice_content: TextView
    get() = (this as AndroidExtensionsBase).tv_notice_content
