package com.vellarex.customize.bus.http.widget.notice.config

/**
 * Description: 数据循环模式
 */
enum class NoticeDataLoopModel(val value: Int) {

    // 循环播放
    LOOP(0),

    // 单次播放
    SINGLE(1)
}
