/*
 * Reads a transit card's recent transaction records over NFC once the inherited NfcManager reports
 * the card is ready. nfcIsReadyCallback first sends a probe command through getCardType. A
 * response ending in 9000 sends it straight to reading records with getSpendingHistory. Any other
 * result goes to zjbSpendingHistory, which selects the application first and reads records only if
 * that succeeds. Separately, readTag runs a JSON list of APDUs through requestCommand and
 * checkApdu, which stores chosen responses in the shared apdusResult map.
 */
package com.vellarex.customize.bus.model.xd.nfc.nfcv2

import android.app.Activity
import android.text.TextUtils
import androidx.lifecycle.LifecycleOwner
import com.vellarex.customize.bus.http.bean.Apdu
import com.vellarex.customize.bus.http.bean.BaoJiNFCReadResponse
import com.vellarex.ibd.base.model.nfc.NfcManager
import com.vellarex.ibd.base.model.util.LogUtil
import com.vellarex.ibd.base.model.util.bytesToHexString
import com.vellarex.ibd.base.model.util.hexStringToBytes
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken

class NfcAdapterV2(
    val activity: Activity,
    private val lifecycleOwner: LifecycleOwner,
) : NfcManager(activity) {

    private val TAG = "NfcAdapter"

    override fun nfcErrorCallback(error: String?) {
    }

    /**
     * getCardType returns "" when it throws, so a failed probe takes the same non-JTB branch as
     * "LOCAL".
     */
    override fun nfcIsReadyCallback(isReady: Boolean) {
        if ("JTB" == getCardType()) {
            getSpendingHistory()
            return
        }

        // A null result (a command could not be built or had no response) is turned into an empty
        // list here.
        val historyData: List<Pair<String, String>>? = zjbSpendingHistory()
        val list = if (historyData == null) {
            emptyList()
        } else {
            historyData
        }
    }

    /**
     * Keyed by apdu.name, so a repeated name overwrites the earlier value. Entries stay from
     * earlier readTag runs because the shown code never clears the map.
     */
    private final val apdusResult = HashMap<String, String>()

    // 检查每条 APDU 的返回值
    private fun checkApdu(apdu: Apdu, commandCallback: String) {

        // A type that matches none of these four branches is ignored, with no check and nothing
        // stored.
        when (apdu.type) {
            "checkNoReturn" -> {
                if (!isEnd9000(commandCallback)) {
                    LogUtil.e(TAG, "checkApdu: checkNoReturn = false")
                    throw Exception("读写卡失败...")
                }
            }

            "checkAndReturn" -> {
                if (isEnd9000(commandCallback)) {
                    // Drops the four-character status word, so "1234AB9000" is stored as "1234AB".
                    apdusResult[apdu.name] =
                        commandCallback.substring(0, commandCallback.length - 4).uppercase()
                } else {
                    LogUtil.e(TAG, "checkApdu: checkAndReturn = false")
                    throw Exception("读写卡失败...")
                }
            }

            "noCheckNoReturn" -> {
            }

            "noCheckReturn" -> {
                apdusResult[apdu.name] = commandCallback.uppercase()
            }
        }
    }

    private fun isEnd9000(commandCallback: String): Boolean {
        // The check needs at least four hex characters: "6F109000" passes, while "6A82" and ""
        // fail.
        if (TextUtils.isEmpty(commandCallback) || commandCallback.length < 4) {
            return false
        } else {
            val statusWord = commandCallback.substring(commandCallback.length - 4)
            return statusWord == "9000"
        }
    }


    /**
     * 读取最近十条消费记录
     */
    private fun zjbSpendingHistory(): List<Pair<String, String>>? {
        try {
            // 选择应用，检查卡片是否支持
            val bytesFromHexString = "00A4040009A00000000386980701".hexStringToBytes()

            bytesFromHexString ?: return null

            val request = requestCommand(bytesFromHexString)

            request ?: return null

            //不支持则终止
            if (
                request[request.size - 2] != 0x90.toByte()
                || request[request.size - 1] != 0x0.toByte()
            ) {
                // An empty list means the card answered but rejected the select, while null means
                // no response was obtained.
                return emptyList()
            }

            return getSpendingHistory()
        } catch (e: Exception) {
            // Any exception while selecting or reading is reported as an empty history.
            return emptyList()
        }
    }

    /**
     * 消费历史记录
     */
    private fun getSpendingHistory(): List<Pair<String, String>> {
        val readRecordCommand = ("00B201C417").hexStringToBytes()

        val historyList = ArrayList<Pair<String, String>>()

        // Each pass overwrites byte 2 of the read command with the record number, reading records
        // 1 to 10 in turn.
        for (i in 1..10) {
            readRecordCommand?.set(2, i.toByte())

            val request = readRecordCommand?.let {
                try {
                    requestCommand(readRecordCommand)
                } catch (e: Exception) {
                    null
                }
            }

            // A record that threw or returned null is skipped, and the loop goes on to the next
            // one.
            request ?: continue

            //返回非 9000 则终止
            when {
                // The first response without the 9000 ending stops the loop, and the records read
                // so far are kept.
                request[request.size - 2] != 0x90.toByte()
                        || request[request.size - 1] != 0x00.toByte() -> break
            }

            // 第 5~8 字节为交易金额（分），换算为元
            var dealAmount: String = (
                    (request[5].toInt() shl 24 and 0xff000000.toInt())
                            + (request[6].toInt() shl 16 and 0xff0000.toInt())
                            + (request[7].toInt() shl 8 and 0xff00.toInt())
                            + (request[8].toInt() and 0xff.toInt())
                    ).toDouble().div(100).toString() + "元"


            // Hex characters 32 to 45 are bytes 16 to 22, formatted as YYYY-MM-DD HH:MM:SS.
            var dealTime: String? = request.bytesToHexString()?.run {
                "${substring(32, 36)}-${substring(36, 38)}-${substring(38, 40)} " +
                        "${substring(40, 42)}:${substring(42, 44)}:${substring(44, 46)}"
            }

            // An all-zero time marks an empty slot, and the record is discarded along with all
            // later ones.
            when (dealTime == "0000-00-00 00:00:00") {
                true -> break //当读取到末条数据
                else -> {}
            }

            historyList.add(Pair(dealTime ?: "", dealAmount))
        }

        return historyList

    }

    private fun readTag(response: BaoJiNFCReadResponse): Boolean {

        // Any failure returns false: a JSON parse error, a null command or response hitting !!, or
        // a status word rejected by checkApdu. Entries stored before the failing APDU stay in
        // apdusResult.
        try {
            val type = object : TypeToken<ArrayList<Apdu>>() {}.type

            val apdus = Gson().fromJson<ArrayList<Apdu>>(response.apdus, type)

            // An empty APDU list counts as failure, not success.
            if (apdus.isEmpty()) return false

            LogUtil.d(TAG, "readTag: begin...")
            for (apdu in apdus) {
                val bytesFromHexString = apdu.apdu.hexStringToBytes()
                //不用校验直接发送
                val request =
                    requestCommand(bytesFromHexString!!).bytesToHexString()!!//如果等于null throw异常

                //校验对应的 apdu 返回值
                checkApdu(apdu, request)

            }
        } catch (e: Exception) {
            return false
        }

        return true
    }

    /**
     * Only the status word of the response is used. Its data bytes are logged and nothing more.
     */
    private fun getCardType(): String {
        try {
            val standardCmd = "00A4040008A000000632010105".hexStringToBytes()!!
            val bytes = requestCommand(standardCmd)
            val hexStr = bytes.bytesToHexString()!!
            LogUtil.d(TAG, "cardType: " + bytes.bytesToHexString()!!)
            return when {
                isEnd9000(hexStr) -> "JTB"
                else -> "LOCAL"
            }
        } catch (e: Exception) {
            return ""
        }
    }
}
