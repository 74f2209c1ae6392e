/*
 * Drives an NFC card read as a back-and-forth between the card and a server. When NFC is ready and
 * type is 1, requestReadCommand sends a first request with no card results. readCard turns a
 * server reply's APDU list into card commands through mNfcManage.readTag. On success, readCard
 * passes the card's answers back into requestReadCommand together with that reply, so each round
 * carries the previous one forward. whetherTopUpIsSupported asks the server whether a read card
 * can be recharged, and otherwise opens the card-info screen with the card, its records and its
 * role data.
 */
package com.vellarex.customize.bus.model.xd.nfc.nfcv2

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.lifecycleScope
import com.vellarex.customize.bus.http.bean.Apdu
import com.vellarex.customize.bus.http.bean.BaoJiNFCReadRequest
import com.vellarex.customize.bus.http.bean.BaoJiNFCReadRequestResponse
import com.vellarex.customize.bus.http.bean.BaoJiNFCReadResponse
import com.vellarex.customize.bus.http.bean.NfcConsumptionRecordResponse
import com.vellarex.customize.bus.http.bean.NfcGetCardRoleRequest
import com.vellarex.customize.bus.http.bean.OReadCard
import com.vellarex.customize.bus.http.config.safeRequest
import com.vellarex.customize.bus.http.http.nfcAPiService
import com.vellarex.customize.bus.model.xd.nfc.databinding.XdFragmentReadWriteBinding
import com.vellarex.customize.bus.model.xd.nfc.nfc.NfcBaseFragment
import com.vellarex.ibd.base.model.nfc.NfcInductionListener
import com.vellarex.ibd.base.model.nfc.NfcRechargeListener
import com.vellarex.ibd.base.model.util.BtnClickUtils
import com.vellarex.ibd.base.model.util.bytesToHexString
import com.vellarex.ibd.base.model.util.dateFormatDateyyyyMMddHHmmss
import com.vellarex.ibd.base.model.util.getTimeToString
import com.vellarex.ibd.base.model.util.openFragment
import com.vellarex.ibd.base.model.util.toJson
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

/**
 * These hold the same numbers the type field uses, though the code below compares type against the
 * literals 1 and 2.
 */
const val NFC_READ = 1
const val NFC_WRITE = 2

class NfcReadWriteFragment : NfcBaseFragment(), NfcInductionListener {
    private lateinit var binding: XdFragmentReadWriteBinding

    /**
     * Hands this fragment to the base class as its NfcInductionListener, so nfcIsReady and
     * nfcReadyError are called on it.
     */
    override fun getNfcRechargeInterface(): NfcInductionListener = this
    /** 1：读卡；2：充值 */
    private var type: Int = 1
    internal var mOReadCard: OReadCard? = null
    /**
     * Reset to 0 when a fresh read starts and when a card exchange fails.
     */
    private var endTimes: Int = 0

    /** The read instruction's serial number (baoJiNfcReadCommand), and the message of a failed request. */
    val data = MutableLiveData<String?>()
    val readCommandFailure = MutableLiveData<String>()

    override fun initRootView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding =
            XdFragmentReadWriteBinding.inflate(
                layoutInflater
            )
        return binding.root
    }

    override fun initChildView() {
        super.initChildView()
        // Without NFC only the message text is set here; nothing else in this method stops later
        // calls.
        if (!mNfcManage.isHasNfc()) {
            "抱歉！您的手机暂未开通NFC功能！".also { binding.tvNfcMsg.text = it }
        }
    }

    /** NFC 状态正常 */
    override fun nfcIsReady() {
        // Only type 1 starts a read. Resetting endTimes and passing an empty result map with a
        // null response marks this as the first round.
        if (type == 1) {
            endTimes = 0
            requestReadCommand(hashMapOf(), null)
        }
    }

    private fun requestReadCommand(
        apdusResult: HashMap<String, String>,
        response: BaoJiNFCReadResponse?
    ) {
        // One timestamp feeds both ocxInfo and the request's device time, so the two fields always
        // agree.
        val localDeviceTime = System.currentTimeMillis().getTimeToString(dateFormatDateyyyyMMddHHmmss)
        val ocxInfo = HashMap<String, String>()
        ocxInfo["isCheckBLK"] = "00"
        ocxInfo["ocxTime"] = localDeviceTime

        val standardInfo = HashMap<String, String>().apply {
            // With no manager or no card type, the standard is sent as an empty string.
            put("standard", mNfcManage?.CARD_TYPE ?: "")
        }
        // On the first round (null response), result is an empty Any, trans_data is the standard
        // map and the previous process is "request". Later rounds copy result, trans_data and
        // process from the server's last reply so the server can continue the same exchange.
        val result = if (response != null) response.result else Any()
        val transData = if (response != null) response.trans_data else standardInfo
        val previous = if (response != null) response.process else "request"
        val request = BaoJiNFCReadRequest(
            apdusResult,
            mNfcManage?.ats.bytesToHexString() ?: "",
            ocxInfo,
            previous,
            result,
            "",
            "",
            "",
            "",
            "md5",
            localDeviceTime,
            transData,
        )
        // Runs on the main thread, so the dialog calls and the handlers can touch views directly.
        lifecycleScope.launch(Dispatchers.Main) {
            safeRequest({ nfcReadCardCall(request) }, onStart = {
                buildDialog()
            }, onSuccess = { response, _ ->
                readCommandResponseHandler(response)
            }, onError = {
                readCommandErrorHandler(it)
            }, onFinish = {
                closedDialog()
            })
        }
    }

    /** 读卡成功后，查询此卡是否支持充值 */
    internal suspend fun whetherTopUpIsSupported(mOReadCard: OReadCard) {
        // Null card fields are sent as empty strings, and "credit" is always the first argument.
        val request =
            NfcGetCardRoleRequest("credit", mOReadCard.cardStatus ?: "", mOReadCard.cardType ?: "", mOReadCard.cardNo ?: "", mOReadCard.cardEndDate ?: "")
        safeRequest({ NfcReadWriteFragmentWhetherTopUpIsSupported(request).whetherTopUpIsSupported() }, onStart = {
            buildDialog()
        }, onSuccess = { response, msg ->
            try {
                // Codes n05, n06 and n07 each only show a message and stop. Any other code,
                // including success, goes on to build the card-info screen.
                when (response.result_code) {
                    "n05" -> {
                        "您当前的卡片${mOReadCard.cardNo}不支持充值！".also {
                            binding.tvNfcMsg.text = it
                        }
                        return@safeRequest
                    }

                    "n06" -> {
                        "您当前的卡片${mOReadCard.cardNo},为非正常卡，不支持充值！".also {
                            binding.tvNfcMsg.text = it
                        }
                        return@safeRequest
                    }

                    "n07" -> {
                        response.result_msg.also {
                            binding.tvNfcMsg.text = it
                        }
                        return@safeRequest
                    }
                }

                // Each transaction pair becomes one record with this card's number, taking the
                // pair's second value before its first.
                val records = mNfcManage.transactionRecord.map {
                    NfcConsumptionRecordResponse(
                        mOReadCard.cardNo ?: "",
                        it.second,
                        it.first
                    )
                }
                val title =
                    if (response.result_data.roleType == "1") "普通卡" else "学生卡"
                val mBundle = Bundle()
                mBundle.putString("transactionRecord", records.toJson())
                mBundle.putString("cardInfo", mOReadCard.toJson())
                mBundle.putString("NfcSpecialInfo", response.result_data.toJson())
                val context = requireContext()
                // A fast second tap is ignored, so the card-info screen opens once.
                if (!BtnClickUtils.isFastDoubleClick()) {
                    context.openFragment(NfcCardInfoV2Fragment::class.java.name, title, mBundle)
                }
            } catch (e: Exception) {
                showLongToast(e.message)
                return@safeRequest
            }
        }, onError = {
            showLongToast(it)
        }, onFinish = {
            closedDialog()
        })
    }

    internal fun readCard(response: BaoJiNFCReadResponse) {
        val apdu =
            Gson().fromJson<ArrayList<Apdu>>(response.apdus, object : TypeToken<java.util.ArrayList<Apdu>>() {}.type)
        if (apdu.isEmpty()) return
        mNfcManage.readTag(apdu, object : NfcRechargeListener {
            override fun rechargeSuccess(apdusResult: HashMap<String, String>) {
                // type decides where the card's answers go: 1 loops back into the read request
                // with the last server reply, and 2 passes them to requestRecharge.
                when (type) {
                    1 -> {
                        requestReadCommand(apdusResult, response) /** NFC读指令请求 */
                    }

                    2 -> {
                        requestRecharge(apdusResult, response) /** NFC充值指令查询 */
                    }
                }
            }

            override fun rechargeError(error: String) {
                // A card failure closes the dialog itself, because no further request will run to
                // close it, and resets endTimes so the next attempt starts fresh.
                closedDialog()
                endTimes = 0
                showLongToast("读写失败 $error,请重试！")
            }
        })
    }

    /**
     * Fetches the read instruction; results are delivered through data and readCommandFailure rather than
     * returned. safeRequest opens and closes the dialog around the call. A null success response
     * stores null into data, and a failure posts its message to readCommandFailure.
     */
    suspend fun requestReadCommand(readRequest: BaoJiNFCReadRequest) {
        // This overload takes a ready-made request and never talks to the card; it does not feed
        // into readCard.
        safeRequest(
            request = {
                nfcAPiService.baoJiNfcReadCommand(readRequest)
            }
        , buildDialog = {
                buildDialog()
            },
            closedDialog = {
                closedDialog()
            }, requestSuccess = { res: BaoJiNFCReadRequestResponse? ->
                data.value = res?.instructionSerialNumber
            },
            requestFailCallback = { _, res ->
                readCommandFailure.value = res
            })
    }

    override fun nfcReadyError(error: String) {
    }

    fun requestRecharge(apdusResult: HashMap<String, String>, response: BaoJiNFCReadResponse?) {
    }

}
