/*
 * Abstract fragment base that ties an NfcAdapter helper to the fragment lifecycle. The helper is
 * built in onCreate with the listener a subclass returns from getNfcRechargeInterface. Reader mode
 * is enabled in onResume and disabled in onPause, and the helper is released in onDestroyView.
 * Each resume first prompts the user if the device has NFC but it is switched off.
 */
package com.vellarex.customize.bus.model.xd.nfc.nfc

import android.content.Intent
import android.os.Bundle
import androidx.appcompat.app.AlertDialog
import com.vellarex.ibd.base.model.base.BaseFragment
import com.vellarex.ibd.base.model.nfc.NfcInductionListener

abstract class NfcBaseFragment : BaseFragment() {

    protected lateinit var mNfcManage: NfcAdapter

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        mNfcManage = NfcAdapter(requireActivity() )
        mNfcManage?.setNfcRechargeInterface(getNfcRechargeInterface())
    }

    override fun onResume() {
        super.onResume()
        // This check runs before reader mode is enabled, so the non-cancelable prompt appears
        // again on every resume, including the return from system settings, for as long as NFC
        // stays off.
        checkOpenNfc()
        mNfcManage?.enableReaderMode()
    }


    override fun onPause() {
        super.onPause()
        mNfcManage?.disableReaderMode()
    }

    override fun onDestroyView() {
        super.onDestroyView()
        mNfcManage?.releaseNfc()
    }


    private fun checkOpenNfc(){
        // A device without NFC skips the dialog entirely. In the dialog, Cancel closes the screen
        // through finishThis, while OK opens the system NFC settings page.
        if(mNfcManage!!.isHasNfc() && !mNfcManage?.isNfcEnabled()!!){
            AlertDialog.Builder(requireContext())
                .setTitle("温馨提示")
                .setMessage(
                    "公交卡充值需使用NFC功能读取卡片信息，检测到您未开启NFC。NFC仅在充值时用于读写公交卡，不会收集其他信息。是否前往系统设置开启NFC？"
                )
                .setPositiveButton("确定") { _, _ ->
                    activity?.startActivity(Intent("android.settings.NFC_SETTINGS"))
                }
                .setNegativeButton("取消") { _, _ ->
                    finishThis()
                }.setCancelable(false).show()

        }
    }




    abstract fun getNfcRechargeInterface(): NfcInductionListener
}
