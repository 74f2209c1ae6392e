package com.vellarex.ibd.base.model.nfc

import java.util.HashMap

/**
 * @information NFC操作回调类
 */
interface NfcRechargeListener {

    /**
     * 圈存成功
     */
    fun rechargeSuccess(apdusResult: HashMap<String, String>)

    /**
     * 圈存异常
     */
    fun rechargeError(error: String)
}
