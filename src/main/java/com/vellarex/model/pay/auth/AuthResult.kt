/*
 * Reads resultStatus straight from the map, then splits the result string on '&' and keeps two
 * keys. A null map or a missing result leaves all three values null.
 */
package com.vellarex.model.pay.auth

/**
 * 支付宝 authV2 的返回结果。result 是 "key=value&key=value" 形式的串，
 * 其中 result_code（200 为授权成功）和 alipay_open_id 取出备用；
 * removeBrackets 为 true 时去掉值两端的引号。
 */
class AuthResult(rawResult: Map<String, String>?, removeBrackets: Boolean) {

    val resultStatus: String? = rawResult?.get("resultStatus")

    var resultCode: String? = null
        private set

    var alipayOpenId: String? = null
        private set

    init {
        rawResult?.get("result")?.split("&")?.forEach { pair ->
            val index = pair.indexOf('=')
            // index > 0 skips pieces with no '=' or an empty key such as "=x". For example,
            // "result_code=200" gives key result_code and value 200. A repeated key keeps its last
            // value.
            if (index > 0) {
                var value = pair.substring(index + 1)
                if (removeBrackets) value = value.removeSurrounding("\"")
                when (pair.substring(0, index)) {
                    "result_code" -> resultCode = value
                    "alipay_open_id" -> alipayOpenId = value
                }
            }
        }
    }
}
