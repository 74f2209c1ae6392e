package com.vellarex.user.notice

import android.content.Context
import android.text.TextUtils
import android.util.AttributeSet
import android.view.View
import android.widget.FrameLayout

import com.bumptech.glide.Glide
import com.vellarex.customize.bus.http.bean.UserNoticeInfo
import com.vellarex.customize.bus.http.bean.UserPostReadRequest
import com.vellarex.customize.bus.http.presenter.user.notice.AppNoticePostReadPresenter
import com.vellarex.ibd.base.model.router.RouterForwardUtils
import com.vellarex.ibd.base.model.util.BtnClickUtils
import com.vellarex.ibd.base.model.util.getFullPath
import com.vellarex.user.R

import kotlinx.android.synthetic.main.user_item_user_notice.view.*

/**
 * 通知消息item
 */
class ItemUserNoticeView @JvmOverloads constructor(
        context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0
) : FrameLayout(context, attrs, defStyleAttr) {
    // Null until setUserNotice runs, so taps on an unbound view do nothing.
    private var bean: UserNoticeInfo? = null
    // Created again on each setUserNotice call; the null-safe call in refreshUserNoticeStatus
    // skips the report if none exists.
    private var mPostReadPresenter: AppNoticePostReadPresenter? = null

    init {
        inflate(context, R.layout.user_item_user_notice, this)
        con_item_root.setOnClickListener {
            if (bean != null && isContains(bean!!)) {
                // Repeated fast taps are dropped, so the read report and the navigation run once.
                if (!BtnClickUtils.isFastDoubleClick()) {
                    refreshUserNoticeStatus(bean!!)
                    RouterForwardUtils.openWebOrNativeAction(context, bean!!.nativeUrl, "订单详情", bean!!.icon)
                }
            }
        }
    }

    private fun isContains(bean: UserNoticeInfo): Boolean {
        return !TextUtils.isEmpty(bean.nativeUrl) && !bean.nativeUrl.contains("/*")
    }

    private fun refreshUserNoticeStatus(bean: UserNoticeInfo) {
        mPostReadPresenter?.postUserNotice(UserPostReadRequest(bean.userNoticeUuid))
        // The unread marker and text color change at once, without waiting for the report's
        // result.
        is_read.visibility = View.GONE //修改已读状态
        tv_notice_content.setTextColor(resources.getColor(R.color.textGray))
    }

    fun setUserNotice(bean: UserNoticeInfo) {
        this.bean = bean
        mPostReadPresenter = AppNoticePostReadPresenter()
        Glide.with(context).load(bean.icon.getFullPath()).into(iv_notice_icon)

        tv_notice_title.text = bean.noticeTitle
        tv_notice_content.text = bean.noticeContext
        tv_publish_time.text = bean.createDate
        tv_notice_type.text = bean.templateName
        // bottom_group is visible exactly when a tap on the item will act.
        if (isContains(bean)) {
            bottom_group.visibility = View.VISIBLE
        } else {
            bottom_group.visibility = View.GONE
        }

        //处理已读状态
        if (bean.userNoticeStatus == "1") { //1：未阅读
            is_read.visibility = View.VISIBLE
            tv_notice_content.setTextColor(resources.getColor(R.color.textGray3))
        } else {
            is_read.visibility = View.GONE
            tv_notice_content.setTextColor(resources.getColor(R.color.textGray))
        }
    }
}
