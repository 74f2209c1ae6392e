/*
 * Wraps the Android NfcAdapter to find an ISO-DEP card, connect to it and exchange APDUs with it.
 * Tags arrive in one of two ways: through foreground dispatch, where the host activity passes its
 * new intents to onNewIntent, or through reader mode, where the callback is posted to the UI
 * thread. Both paths end in callbackTag. callbackTag stores the tag id and historical bytes, opens
 * the IsoDep connection, and then calls the subclass's nfcIsReadyCallback or nfcErrorCallback.
 * Once the card is ready, requestCommand sends one APDU or a batch over that stored connection.
 * releaseNfc closes the connection and drops the adapter.
 */
package com.vellarex.ibd.base.model.nfc

import android.app.Activity
import android.app.PendingIntent
import android.content.Intent
import android.content.IntentFilter
import android.nfc.NfcAdapter
import android.nfc.Tag
import android.nfc.tech.IsoDep
import android.nfc.tech.Ndef
import android.nfc.tech.NdefFormatable
import android.nfc.tech.NfcA
import android.nfc.tech.NfcB
import android.nfc.tech.NfcF
import android.nfc.tech.NfcV
import android.provider.Settings

/**
 * @information NFC操作封装类
 */
abstract class NfcManager(activity: Activity) {

    private val TAG = "NfcManager"
    /**
     * Null on devices without an NFC controller and after releaseNfc. Every method that uses it
     * checks isHasNfc first, except isNfcEnabled.
     */
    private var mNfcAdapter: NfcAdapter? //NFC适配器
    var atqa : ByteArray? = null
    var sak: Short? = null
    private var isoDep: IsoDep? = null //IsoDep
    private var nfca: NfcA? = null //NfcA
    /**
     * Timeout in milliseconds applied to IsoDep transceive calls. It is set on the handle each
     * time a tag is handled.
     */
    private var TIMEOUT = 5000
    var ats: ByteArray? = ByteArray(0)
    private var mActivity: Activity? = activity
    var tagId: ByteArray? = null
    /**
     * Reused by the batched requestCommand. The list it returns is this same object, so the next
     * batch clears what an earlier caller still holds.
     */
    private val commandBack = ArrayList<ByteArray>()

    init {
        // getDefaultAdapter returns null when the device has no NFC, and isHasNfc relies on that.
        mNfcAdapter = NfcAdapter.getDefaultAdapter(activity)
    }

    /**
     * 当前设备是否支持NFC
     */
    fun isHasNfc(): Boolean {
        return mNfcAdapter != null
    }

    /**
     * 当前设备NFC功能是否开启
     */
    fun isNfcEnabled(): Boolean {
        // Throws when no adapter exists, so call isHasNfc first.
        return mNfcAdapter!!.isEnabled
    }

    //*******************************Intent分发相关*******************************//
    private var mPendingIntent = PendingIntent.getActivity(
        activity, 0, Intent(activity, activity.javaClass)
            .addFlags(Intent.FLAG_ACTIVITY_SINGLE_TOP),
        PendingIntent.FLAG_MUTABLE
    ) //前台分发系统

    //设置Filter(系统会先去匹配一次我的Filter,如果我的Filter 和实际不符合，NFC不会工作)
    private val FILTERS = arrayOf(IntentFilter(NfcAdapter.ACTION_TECH_DISCOVERED, "*/*"))

    //设置过滤技术
    private val TECHLISTS =
        arrayOf(
            arrayOf(IsoDep::class.java.name),
            arrayOf(NfcA::class.java.name),
            arrayOf(NfcB::class.java.name),
            arrayOf(NfcV::class.java.name),
            arrayOf(NfcF::class.java.name),
            arrayOf(Ndef::class.java.name),
            arrayOf(NdefFormatable::class.java.name)
        )

    /**
     * 开启NFC前台分发调度系统
     */
    fun enableForegroundDispatch() {
        if (!isHasNfc()) return
        // With NFC switched off, the user is sent to the system NFC settings instead. Dispatch
        // stays off until this method is called again.
        if (mNfcAdapter!!.isEnabled) {
            mNfcAdapter?.enableForegroundDispatch(mActivity,mPendingIntent,FILTERS,TECHLISTS)
        } else {
            val intent = Intent(Settings.ACTION_NFC_SETTINGS)
            mActivity?.startActivity(intent)
        }
    }

    /**
     * 暂停NFC前台分发调度系统
     */
    fun disableForegroundDispatch() {
        if (isHasNfc()) {
            mNfcAdapter?.disableForegroundDispatch(mActivity)
        }
    }

    /**
     * 开启NFC reader模式
     */
    fun enableReaderMode() {
        // Unlike foreground dispatch, reader mode simply stays off when the NFC radio is disabled,
        // with no prompt to the user.
        if (isHasNfc() && mNfcAdapter!!.isEnabled) {
            val flag = NfcAdapter.FLAG_READER_NFC_A
                .or(NfcAdapter.FLAG_READER_NFC_B)
                .or(NfcAdapter.FLAG_READER_NFC_F)
                .or(NfcAdapter.FLAG_READER_NFC_V)
                .or(NfcAdapter.FLAG_READER_SKIP_NDEF_CHECK)
            // The reader callback runs off the main thread, so the tag is posted to the UI thread
            // before the subclass callbacks fire.
            mNfcAdapter?.enableReaderMode(mActivity,
                NfcAdapter.ReaderCallback { tag ->
                    mActivity?.runOnUiThread {
                        callbackTag(tag)
                    }
                }, flag, null)
        }
    }

    /**
     * 暂停NFC reader模式
     */
    fun disableReaderMode() {
        if (isHasNfc()) {
            mNfcAdapter?.disableReaderMode(mActivity)
        }
    }

    //*******************************逻辑相关*******************************//


    protected abstract fun nfcErrorCallback(error: String?)

    protected abstract fun nfcIsReadyCallback(isReady: Boolean)


    /**
     * 释放nfc连接，重置mNfcAdapter
     */
    fun releaseNfc(){
        nfcClose()
        // After this, isHasNfc returns false and every enable and disable call returns without
        // effect.
        mNfcAdapter = null
    }

    /**
     * 处理Tag
     * @param tag Tag
     */
    private fun callbackTag(tag: Tag?) {
        // tagId is updated even when the card is then rejected for lacking IsoDep.
        tagId = tag?.id
        isoDep = IsoDep.get(tag)
        isoDep?.timeout = TIMEOUT
        // Historical bytes exist only for IsoDep over NfcA; a Type B card yields null here.
        ats = isoDep?.historicalBytes
        // Cards without IsoDep support are reported as unsupported and never connected.
        if (isoDep == null) {
            nfcErrorCallback("不支持此卡片")
            return
        }
        // Connection failures are reported through nfcErrorCallback inside nfcConnect; readiness
        // is signalled only when the connection succeeded.
        nfcConnect()
        if (isNfcConnected()) {
            nfcIsReadyCallback(true)
        }
    }

    /**
     * 前台分发系统Intent获取及解析后回调
     * @param intent
     */
    fun onNewIntent(intent: Intent?) {
        if (NfcAdapter.ACTION_TECH_DISCOVERED == intent?.action ||
            NfcAdapter.ACTION_TECH_DISCOVERED == intent?.action) {
            val tagFromIntent = intent.getParcelableExtra<Tag>(NfcAdapter.EXTRA_TAG)
            callbackTag(tagFromIntent)
        }
    }

    /**
     * 发送多插APDU
     */
    fun requestCommand(bytes : ArrayList<ByteArray>) : ArrayList<ByteArray>{
        // Commands are sent in list order. If a transceive throws, the exception leaves this loop
        // and the responses gathered so far stay in commandBack.
        commandBack.clear()
        bytes.forEach {
            val response = transceive(it)
            if (response != null)
                // Responses are appended to the shared commandBack list, which this method clears
                // at the start of each call.
                commandBack.add(response)
        }
        return commandBack
    }

    /**
     * 发送APDU
     */
    fun requestCommand(byte : ByteArray) :ByteArray{
        // Needs a connected tag, otherwise the underlying transceive throws.
        return transceive(byte)
    }

    /**
     * 连接NFC
     */
    private fun nfcConnect() {
        try {
            isoDep?.run {
                if (!isConnected) {
                    connect()
                }
            } ?: nfca?.run {
                if (!isConnected) {
                    connect()
                }
            }
        } catch (e: Exception) {
            // The exception message can be null, which is why the callback takes String?.
            nfcErrorCallback(e.message)
        }
    }

    /**
     * 断开nfc连接
     */
    private fun nfcClose() {
        try {
            isoDep?.close()
            nfca?.close()
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    /**
     * 判断nfc是否连接
     */
    fun isNfcConnected(): Boolean {
        // With no stored IsoDep handle, this falls through to return false.
        try {
            isoDep?.run {
                return isConnected
            } ?: nfca?.run {
                return isConnected
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }
        return false
    }

    /**
     * 发送APDU
     *
     * 采用Transcieve发送指令
     */
    private fun transceive(bs: ByteArray): ByteArray {
        var response: ByteArray? = null
        isoDep?.let {
            if (it.isConnected) {
                response = it.transceive(bs)
            }
        }
        nfca?.let {
            if (it.isConnected) {
                response = it.transceive(bs)
            }
        }
        // If no stored technology is connected, response is still null here and the !! throws.
        // Callers therefore need a successful connect first.
        return response!!
    }

}
