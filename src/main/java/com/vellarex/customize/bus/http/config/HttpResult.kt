package com.vellarex.customize.bus.http.config

/**
 * Success, Error and Failure are the only outcomes. Error and Failure use Nothing, so they fit any
 * HttpResult<T>.
 */
sealed class HttpResult<out R> {

    /**
     * 请求成功
     * @param msg String 信息
     * @param data T 请求实体
     */
    data class Success<out T>(
        val msg: String, val data: T
    ) : HttpResult<T>()

    /**
     * 请求失败
     * @property errorCode Int? 错误代码
     * @property msg String 错误信息
     */
    data class Error(
        val errorCode: Int? = null, val msg: String
    ) : HttpResult<Nothing>()

    /**
     * 请求异常
     * @property code Int? 错误代码
     * @property msg String 错误信息
     */
    data class Failure(
        val code: Int? = null, val msg: String
    ) : HttpResult<Nothing>()

}
