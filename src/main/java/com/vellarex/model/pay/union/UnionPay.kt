/*
 * Maps a payment errCode string to a numeric pay code and a Chinese message.
 */
package com.vellarex.model.pay.union

object UnionPay {

    /**
     * Only 0000 (0) and 1000 (-2) get their own code; every other string, known or not, gives -1.
     */
    fun getPayCode(errCode: String): Int {
        return when(errCode){
            "0000" -> 0
            "1000" -> -2
            else -> -1
        }
    }

    fun getErrorStr(errCode: String): String {
        return when(errCode){
            "0000" -> "成功"
            "1000" -> "用户取消支付"
            "1001" -> "参数错误"
            "1002" -> "网络连接错误"
            "1003" -> "支付客户端未安装"
            "2001" -> "订单处理中"
            "2002" -> "订单号重复"
            "2003" -> "订单支付失败"
            "9999" -> "其他支付错误"
            else -> "未知错误"
        }
    }

}
