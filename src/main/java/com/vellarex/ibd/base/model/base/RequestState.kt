package com.vellarex.ibd.base.model.base

/**
 * 请求状态
 */
sealed class RequestState<out T> {

    /**
     * 空闲
     */
    object Idle : RequestState<Nothing>()

    /**
     * 加载中
     */
    data class Loading(val msg: String = "正在加载...") : RequestState<Nothing>()

    /**
     * 信号差
     */
    data class SlowNetwork(val msg: String = "当前网络较慢,请耐心等待...") : RequestState<Nothing>()

    /**
     * 空数据
     */
    data class Empty(val msg: String = "暂无数据") : RequestState<Nothing>()

    /**
     * 错误
     */
    data class Error(val msg: String = "未知错误") : RequestState<Nothing>()

    /**
     * 成功
     */
    data class Success<out T>(val data: T) : RequestState<T>()

}
