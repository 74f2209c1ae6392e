/*
 * Wraps a reply's numeric code, message and typed payload for Gson, which reads the message from
 * "msg" or "message".
 */
package com.vellarex.customize.bus.http.bean

import com.google.gson.annotations.SerializedName

data class HttpResponse<out T>(
    @SerializedName("code")
    var code: Int = -1,
    @SerializedName(value = "msg", alternate = ["message"])
    var message: String,
    @SerializedName("data")
    val data: T
) {
    fun isSuccessful(): Boolean {
        // Only code 0 succeeds; the default -1 fails.
        return code == 0
    }
}
