/*
 * Looks up the same ItemUserNoticeView from any View via KaceViewUtils.findViewById, with no cast
 * of the receiver.
 */
package kotlinx.android.synthetic.main.user_item_notice_info_view.view

import android.view.View

import com.vellarex.user.R
import com.vellarex.user.notice.ItemUserNoticeView
import com.kanyun.kace.KaceViewUtils

public val View.info_view: ItemUserNoticeView
    get() = KaceViewUtils.findViewById(this, R.id.info_view, com.vellarex.user.notice.ItemUserNoticeView::class.java)
