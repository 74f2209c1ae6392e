/*
 * Abstract base fragment that ties an NFC reader to the fragment lifecycle and exchanges card data
 * with a server in rounds. The reader wrapper is created in onViewCreated. Reader mode is switched
 * on in onResume after the NFC check, switched off in onPause, and the wrapper is released in
 * onDestroyView, so calls on mNfcManage belong between onViewCreated and onDestroyView.
 * requestReadCommand sends APDU results and the card's ATS as hex; each reply carries either more
 * APDUs, which go to readCard, or an empty list with the final result, which is stored in
 * readCardInfo. The process and trans_data of a reply are sent back in the next request, carrying
 * state across rounds.
 */
package com.vellarex.customize.bus.model.xd.nfc.nfcv2

import android.content.Intent
import android.os.Bundle
import android.provider.Settings
import android.text.TextUtils
import android.view.View
import androidx.appcompat.app.AlertDialog
import androidx.lifecycle.lifecycleScope
import com.vellarex.customize.bus.http.bean.Apdu
import com.vellarex.customize.bus.http.bean.BaoJiNFCReadRequest
import com.vellarex.customize.bus.http.bean.BaoJiNFCReadResponse
import com.vellarex.customize.bus.http.bean.OReadCard
import com.vellarex.customize.bus.http.config.safeRequest
import com.vellarex.customize.bus.http.http.nfcAPiService
import com.vellarex.ibd.base.model.base.BaseFragment
import com.vellarex.ibd.base.model.util.bytesToHexString
import com.vellarex.ibd.base.model.util.dateFormatDateyyyyMMddHHmmss
import com.vellarex.ibd.base.model.util.getTimeToString
import com.google.gson.Gson
import com.kanyun.kace.AndroidExtensions
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

abstract class NfcBaseV2Fragment : BaseFragment(), AndroidExtensions {

    private lateinit var mNfcManage: NfcAdapterV2
    /**
     * Holds BASE_NFC_READ or BASE_NFC_WRITE and starts as read.
     */
    var readOrWrite = BASE_NFC_READ
    /**
     * Null until a read round ends with no further APDUs. requestExceptRevertCard takes cardType
     * from it and sends an empty string while it is null.
     */
    internal var readCardInfo: OReadCard? = null
    var cardType = ""

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        // Built with each view, as onDestroyView releases it, so onResume always has one.
        mNfcManage = NfcAdapterV2(requireActivity(), viewLifecycleOwner)
        super.onViewCreated(view, savedInstanceState)
    }

    override fun onResume() {
        super.onResume()
        checkOpenNfc()
        mNfcManage.enableReaderMode()
    }

    override fun onPause() {
        super.onPause()
        mNfcManage.disableReaderMode()
    }

    override fun onDestroyView() {
        super.onDestroyView()
        mNfcManage.releaseNfc()
    }

    private fun checkOpenNfc() {
        // Devices without NFC hardware get no dialog; the prompt appears only when the hardware
        // exists but is switched off.
        if (mNfcManage.isHasNfc()) {
            if (!mNfcManage.isNfcEnabled()) {
                // Not cancelable, so the user must either open the NFC settings or press Cancel,
                // which closes the screen through finishThis.
                AlertDialog.Builder(requireContext())
                    .setTitle("温馨提示")
                    .setMessage("公交卡充值需使用NFC功能读取卡片信息，检测到您未开启NFC。NFC仅在充值时用于读写公交卡，不会收集其他信息。是否前往系统设置开启NFC？")
                    .setPositiveButton("确定") { di, i ->
                        val intent = Intent(Settings.ACTION_NFC_SETTINGS)
                        // If the fragment is detached when the button is tapped, activity is null
                        // and nothing starts.
                        activity?.run { startActivity(intent) }
                    }.setNegativeButton("取消") { _, _ ->
                        finishThis()
                    }.setCancelable(false)
                    .show()
            }
        }
    }

    private fun requestReadCommand(
        apdusResult: HashMap<String, String>,
        response: BaoJiNFCReadResponse?
    ) {
        val cTime = getTimeToString(System.currentTimeMillis(), dateFormatDateyyyyMMddHHmmss)
        val params = HashMap<String, String>()
        params["isCheckBLK"] = "00"
        params["ocxTime"] = cTime
        // First-round defaults are process "request" with an empty result and empty trans data. A
        // previous response replaces all three so the server can continue the same exchange.
        var result: Any = Any()
        var trans: Any = hashMapOf<String, String>()
        var process = "request"
        if (null != response) {
            process = response.process
            result = response.result
            trans = response.trans_data
        }

        // ats is sent hex-encoded, and a null conversion becomes an empty string.
        val atr = bytesToHexString(mNfcManage.ats) ?: ""
        val request = BaoJiNFCReadRequest(
            apdusResult,
            atr,
            params,
            process,
            result,
            "", "", "", "",
            "md5",
            cTime, trans
        )
        // Runs in the fragment's lifecycleScope, so the coroutine is cancelled when the fragment
        // is destroyed.
        lifecycleScope.launch(Dispatchers.Main) {
            safeRequest(block = {
                nfcAPiService.nfcReadCardV2(request)
            }, onStart = {
                buildDialog()
            }, onFinish = {
                closedDialog()
            }, onError = {
                showLongToast(it)
            }, onSuccess = { it, status ->
                if (it.result_code != "SUCCESS") {
                    // Any result_code other than SUCCESS stops the rounds here with the server's
                    // message, and readCard is not reached.
                    showLongToast(it.result_msg)
                    closedDialog()
                    return@safeRequest
                }
                if (TextUtils.isEmpty(it.apdus)) {//读卡走完
                    // Serialising and then parsing again turns the untyped result object into an
                    // OReadCard.
                    readCardInfo = Gson().fromJson(Gson().toJson(it.result), OReadCard::class.java)
                    return@safeRequest
                }
                readCard(it)
            })

        }


    }

    internal fun readCard(response: BaoJiNFCReadResponse) {
        // The TypeToken subclass keeps the Apdu element type; with a plain ArrayList class, Gson
        // would produce untyped map elements.
        val apdus = Gson().fromJson<ArrayList<Apdu>>(
            response.apdus,
            ApduListTypeToken().type
        )
        // An empty list means there are no commands to send to the card.
        if (apdus.isEmpty()) {
            return
        }
    }


    /**
     * Builds a request in the same shape as requestReadCommand, but its params carry the order
     * number and card type and its result is always an empty Any.
     */
    fun requestExceptRevertCard(
        orderId: String,
        apdusResult: HashMap<String, String>,
        response: BaoJiNFCReadResponse?
    ) {
        val cTime = getTimeToString(System.currentTimeMillis(), dateFormatDateyyyyMMddHHmmss)
        val params = HashMap<String, String>()
        params["orderNo"] = orderId
        params["cardType"] = readCardInfo?.cardType ?: ""
        var process = "request"
        var trans: Any = hashMapOf<String, String>()
        // Only process and trans_data are taken from the previous response; the result is not
        // carried over.
        if (null != response) {
            process = response.process
            trans = response.trans_data
        }

        val atr = bytesToHexString(mNfcManage.ats) ?: ""
        val request = BaoJiNFCReadRequest(
            apdusResult,
            atr,
            params,
            process,
            Any(),
            "", "", "", "",
            "md5",
            cTime, trans
        )

    }

}
