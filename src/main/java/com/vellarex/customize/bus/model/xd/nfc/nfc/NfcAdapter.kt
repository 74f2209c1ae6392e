/*
 * Extends NfcManager to read a card once a tag is reported ready. It first decides the card type,
 * then reads up to ten spending records into transactionRecord, and only then notifies the
 * listener set through setNfcRechargeInterface. The two readTag overloads send a caller-supplied
 * list of Apdu commands through requestCommand. Each response goes through checkApdu, which either
 * stores it in the shared apdusResult map or throws. The filled map, or an error message, is
 * reported through a listener or through lambdas.
 */
package com.vellarex.customize.bus.model.xd.nfc.nfc

import android.app.Activity
import android.text.TextUtils
import com.vellarex.customize.bus.http.bean.Apdu
import com.vellarex.ibd.base.model.nfc.NfcInductionListener
import com.vellarex.ibd.base.model.nfc.NfcManager
import com.vellarex.ibd.base.model.nfc.NfcRechargeListener
import com.vellarex.ibd.base.model.util.LogUtil
import com.vellarex.ibd.base.model.util.bytesToHexString
import com.vellarex.ibd.base.model.util.hexStringToBytes
import java.util.Locale

class NfcAdapter(activity: Activity) : NfcManager(activity) {
    private val TAG = "NfcAdapter"
    private var mNfcReadyListener: NfcInductionListener? = null
    /**
     * Filled by checkApdu under each Apdu's name. No code in this class clears it, so after a
     * later readTag call the map still holds names stored by earlier calls unless they were
     * overwritten.
     */
    private val apdusResult: HashMap<String, String> = HashMap()
    /**
     * Set to "JTB" or "LOCAL" by getCardType. It becomes an empty string if the card-type request
     * throws.
     */
    var CARD_TYPE: String = ""
    var transactionRecord: List<Pair<String, String>> = emptyList()

    fun setNfcRechargeInterface(listener: NfcInductionListener) {
        mNfcReadyListener = listener
    }

    /**
     * The isReady flag is not read. The steps run in a fixed order so that CARD_TYPE and
     * transactionRecord are already filled when nfcIsReady fires. A JTB card is read directly; any
     * other type goes through zjbSpendingHistory, and a null result there becomes an empty list.
     */
    override fun nfcIsReadyCallback(isReady: Boolean) {
        CARD_TYPE = getCardType()
        transactionRecord = if (CARD_TYPE == "JTB") {
            getSpendingHistory()
        } else {
            zjbSpendingHistory() ?: emptyList()
        }
        mNfcReadyListener?.nfcIsReady()
    }

    override fun nfcErrorCallback(error: String?) {
        mNfcReadyListener?.nfcReadyError(error ?: "")
    }

    /**
     * 检查APDU命令的返回值
     * @param apdu Apdu对象
     * @param commandCallback 指令返回值
     * @throws Exception 读写卡失败过程中抛出的异常
     */
    @Throws(Exception::class)
    private fun checkApdu(apdu: Apdu, commandCallback: String) {
        // Response hex strings end in a four-character status. The check types require it to be
        // 9000 or throw, which aborts readTag. checkNoReturn only checks. noCheckReturn stores the
        // whole response, status included. checkAndReturn checks, then stores it with the last
        // four characters removed. noCheckNoReturn and unknown types are ignored. Stored values
        // are uppercased.
        when (apdu.type) {
            "checkNoReturn" -> {
                if (!isEnd9000(commandCallback)) {
                    LogUtil.e(TAG, "checkApdu: checkNoReturn = false")
                    throw Exception("读写卡失败...")
                }
            }
            "noCheckReturn" -> {
                apdusResult[apdu.name] = commandCallback.uppercase(Locale.ROOT)
            }
            "noCheckNoReturn" -> {}
            "checkAndReturn" -> {
                if (!isEnd9000(commandCallback)) {
                    LogUtil.e(TAG, "checkApdu: checkAndReturn = false")
                    throw Exception("读写卡失败...")
                }
                val end = commandCallback.substring(0, commandCallback.length - 4)
                apdusResult[apdu.name] = end.uppercase(Locale.ROOT)
            }
            else -> {
            }
        }
    }

    /**
     * 判断 最后两位是否是9000
     */
    private fun isEnd9000(str: String): Boolean {
        // Responses that are empty or shorter than four characters can't carry a status, so they
        // count as failure. The status is all digits, so letter case does not affect the
        // comparison.
        if (TextUtils.isEmpty(str) || str.length < 4) {
            return false
        }
        val end = str.substring(str.length - 4)
        return end == "9000"
    }

    /**
     * 获取消费流水
     */
    private fun zjbSpendingHistory(): List<Pair<String, String>>? {
        // Returns null only when building or sending the command yields null. A thrown exception
        // or a non-9000 reply returns an empty list. Only a reply ending 90 00 goes on to read the
        // records.
        try {
            var checkSelect = hexStringToBytes("00A4040009A00000000386980701")
            if (checkSelect != null) {
                checkSelect = requestCommand(checkSelect)
            }
            if (checkSelect != null) {
                if (checkSelect[checkSelect.size - 2] == 0x90.toByte()
                    && checkSelect[checkSelect.size - 1] == 0x00.toByte()) {
                    return getSpendingHistory()
                }
                return emptyList()
            }
        } catch (e: Exception) {
            return emptyList()
        }
        return null
    }

    /**
     * 逐条读取消费记录，遇到失败或空记录时停止
     */
    private fun getSpendingHistory(): List<Pair<String, String>> {
        var select = hexStringToBytes("00B201C417")
        val list = ArrayList<Pair<String, String>>()
        // 最多取 10 次记录
        for (i in 1..10) {
            var data: ByteArray? = null
            if (select != null) {
                // Byte index 2 of the record command is replaced with the loop counter, so records
                // 1 to 10 are requested in turn.
                select[2] = i.toByte()
                try {
                    data = requestCommand(select)
                } catch (e: Exception) {
                }
            }
            // If a request throws, data stays null and that record is skipped while the loop goes
            // on. A reply without a 90 00 ending ends the loop and returns what was read so far.
            if (data != null) {
                if (data[data.size - 2] == 0x90.toByte() && data[data.size - 1] == 0x00.toByte()) {
                    // 4位， 十进制以分为单位
                    // 5,6,7,8
                    val a = data[5].toInt()
                    val b = data[6].toInt()
                    val c = data[7].toInt()
                    val d = data[8].toInt()
                    // Bytes 5 to 8 are joined big-endian, with each byte masked so it is read
                    // unsigned. The result is an amount in fen. For example, 00 00 01 F4 gives
                    // 500, which is shown as "5.0元".
                    val money = a shl 24 and -0x1000000 or (b shl 16 and 0x00ff0000) or
                            (c shl 8 and 0x0000ff00) or (d and 0x000000ff)
                    val moneyData: Double = money / 100.0
                    val moneyDataDisplay = "${moneyData}元"
                    val str = bytesToHexString(data)
                    var date: String? = null
                    // The date comes from hex characters 32 to 45, which are bytes 16 to 22. The
                    // hex digits are used as written, two per byte, with four for the year.
                    if (str != null) {
                        // 年
                        val year = str.substring(32, 36)
                        // 月
                        val month = str.substring(36, 38)
                        // 日
                        val day = str.substring(38, 40)
                        // 时
                        val hour = str.substring(40, 42)
                        // 分
                        val minute = str.substring(42, 44)
                        // 秒
                        val second = str.substring(44, 46)
                        date = "$year-$month-$day $hour:$minute:$second"
                    }
                    // A record whose date is all zeros is treated as the end of the history and is
                    // not added.
                    if ("0000-00-00 00:00:00" == date) {
                        return list
                    }
                    list.add(Pair(date ?: "", moneyDataDisplay))
                } else {
                    return list
                }
            }
        }
        return list
    }

    /**
     * 执行 APDU 指令列表并收集返回数据
     */
    fun readTag(commandList: ArrayList<Apdu>, listener: NfcRechargeListener?) {
        try {
            LogUtil.d(TAG, "readTag: begin...")
            // Any exception stops the remaining commands. That includes a null conversion hitting
            // !! and a throw from checkApdu. When the exception has no message, a fixed retry text
            // is reported instead.
            for (c in commandList) {
                val command = hexStringToBytes(c.apdu)!!
                val callback = requestCommand(command)
                val assemble = bytesToHexString(callback)!!
                checkApdu(c, assemble)
            }
            listener?.rechargeSuccess(apdusResult)
        } catch (e: Exception) {
            listener?.rechargeError(e.message ?: "发生未知错误,请重试")
        }
    }

    /**
     * 执行 APDU 指令列表并收集返回数据
     */
    fun readTag(
        commandList: ArrayList<Apdu>,
        error: (String) -> Unit,
        result: (map: HashMap<String, String>) -> Unit
    ) {
        try {
            LogUtil.d(TAG, "readTag: begin...")
            for (c in commandList) {
                val command = hexStringToBytes(c.apdu)!!
                val callback = requestCommand(command)
                val assemble = bytesToHexString(callback)!!
                checkApdu(c, assemble)
            }
            result(apdusResult)
        } catch (e: Exception) {
            error(e.message ?: "发生未知错误,请重试")
        }
    }

    /**
     * 获取卡类型：选择应用成功返回 JTB，否则返回 LOCAL
     */
    private fun getCardType(): String {
        // A reply ending in 9000 gives "JTB"; any other reply gives "LOCAL". If the request
        // throws, the error goes to the ready listener and an empty string is returned. That empty
        // type then makes nfcIsReadyCallback take the non-JTB path.
        return try {
            var cardType = "LOCAL"
            val command = hexStringToBytes("00A4040008A000000632010105")!!
            val callback = requestCommand(command)
            val result = bytesToHexString(callback)!!
            LogUtil.d(TAG, "cardType: " + bytesToHexString(callback)!!)
            if (isEnd9000(result)) {
                cardType = "JTB"
            }
            cardType
        } catch (e: Exception) {
            mNfcReadyListener?.nfcReadyError(e.message ?: "发生未知错误,请重试")
            ""
        }
    }
}
