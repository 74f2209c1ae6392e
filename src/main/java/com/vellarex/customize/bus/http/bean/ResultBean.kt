/*
 * Wraps a typed data payload with an Int code and a message; Gson fills message from "msg" or
 * "message".
 */
package com.vellarex.customize.bus.http.bean

import com.google.gson.annotations.SerializedName

data class ResultBean<T>(
    @SerializedName(value = "code")
    var code: Int = -1,

    @SerializedName(value = "msg", alternate = ["message"])
    var message: String,

    @SerializedName(value = "data")
    val data: T
)
