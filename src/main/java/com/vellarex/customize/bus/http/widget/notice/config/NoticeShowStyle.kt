/*
 * Gives the three notice display styles integer values and, through getViewHolder, picks the
 * banner view holder for a style value.
 */
package com.vellarex.customize.bus.http.widget.notice.config

import com.vellarex.customize.bus.http.bean.InformationResponse
import com.vellarex.customize.bus.http.widget.notice.view.NoticeStyleFixedViewHolder
import com.vellarex.customize.bus.http.widget.notice.view.NoticeStyleImageViewHolder
import com.vellarex.customize.bus.http.widget.notice.view.NoticeStyleTextViewHolder
import com.zhpan.bannerview.holder.ViewHolder

/**
 * Description: 通知信息展示样式
 */
enum class NoticeShowStyle(val value: Int) {

    // 大图样式
    IMAGE(0),

    // 文本样式
    TEXT(1),

    // 固定样式
    FIXED(2);

    companion object {

        /**
         * Unknown values fall back to the image holder, so 5 gives
         * NoticeStyleImageViewHolder(corners). Only the image holder uses corners, only the text
         * holder uses options, and the fixed holder uses neither.
         */
        fun getViewHolder(
            value: Int,
            corners: Int = 6,
            options: NoticeOptions = NoticeOptions()
        ): ViewHolder<InformationResponse> {
            return when (value) {
                IMAGE.value -> NoticeStyleImageViewHolder(corners)
                TEXT.value -> NoticeStyleTextViewHolder(options)
                FIXED.value -> NoticeStyleFixedViewHolder()
                else -> NoticeStyleImageViewHolder(corners)
            }
        }
    }
}
