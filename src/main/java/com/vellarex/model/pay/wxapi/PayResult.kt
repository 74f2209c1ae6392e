/*
 * Copies two entries from the map unchanged; a null map or a missing key yields null.
 */
package com.vellarex.model.pay.wxapi

/**
 * 支付宝 payV2 的返回结果：resultStatus 为状态码（9000 成功，6001 取消），result 为支付结果串。
 */
class PayResult(rawResult: Map<String, String>?) {

    val resultStatus: String? = rawResult?.get("resultStatus")

    val result: String? = rawResult?.get("result")
}
