/*
 * Fills a user notice page from a UserNoticeInfo. Glide loads the icon path, resolved through
 * getFullPath, with no extra options, and the title, creation date and notice text are copied into
 * three text views.
 */
package com.vellarex.customize.bus.http.widget.notice.view

import android.view.View
import android.widget.ImageView
import android.widget.TextView
import com.bumptech.glide.Glide
import com.vellarex.customize.bus.http.R
import com.vellarex.customize.bus.http.bean.UserNoticeInfo
import com.vellarex.ibd.base.model.util.getFullPath
import com.zhpan.bannerview.holder.ViewHolder

class UserNoticeViewHolder: ViewHolder<UserNoticeInfo> {
    override fun getLayoutId(): Int {
        return R.layout.http_item_user_notice
    }

    override fun onBind(itemView: View?, data: UserNoticeInfo?, position: Int, size: Int) {
        // A null view or item returns at once and leaves the views as they were.
        if(itemView==null||data==null)return

        val ivNoticeIcon = itemView.findViewById<ImageView>(R.id.iv_notice_icon)
        Glide.with(itemView.context).load(data.icon.getFullPath()).into(ivNoticeIcon)
        val tvNoticeTitle = itemView.findViewById<TextView>(R.id.tv_notice_title)
        tvNoticeTitle.text = data.noticeTitle
        val tvPublishTime = itemView.findViewById<TextView>(R.id.tv_publish_time)
        // createDate is shown exactly as stored; no date formatting happens here.
        tvPublishTime.text = data.createDate
        val  tvNoticeContent = itemView.findViewById<TextView>(R.id.tv_notice_content)
        tvNoticeContent.text = data.noticeContext
    }
}
