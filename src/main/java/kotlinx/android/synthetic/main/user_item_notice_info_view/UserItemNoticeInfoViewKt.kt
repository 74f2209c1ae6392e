/*
 * Gives Activity and Fragment access to the notice item's custom ItemUserNoticeView. It goes
 * through a private AndroidExtensionsBase extension that calls findViewByIdCached with that class,
 * so the result comes back already typed.
 */
package kotlinx.android.synthetic.main.user_item_notice_info_view

import android.app.Activity

import androidx.fragment.app.Fragment

import com.vellarex.user.R
import com.vellarex.user.notice.ItemUserNoticeView
import com.kanyun.kace.AndroidExtensionsBase

private val AndroidExtensionsBase.info_view: ItemUserNoticeView
    get() = findViewByIdCached(this, R.id.info_view, com.vellarex.user.notice.ItemUserNoticeView::class.java)

public val Activity.info_view: ItemUserNoticeView
    get() = (this as AndroidExtensionsBase).info_view

public val Fragment.info_view: ItemUserNoticeView
    get() = (this as AndroidExtensionsBase).info_view
