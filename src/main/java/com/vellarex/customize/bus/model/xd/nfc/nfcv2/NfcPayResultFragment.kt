/*
 * Displays the result of a top-up by copying the card number and two balance strings from the
 * arguments straight into text views, with no formatting. The binding is inflated in initRootView
 * and read in initChildView, so that order is required.
 */
package com.vellarex.customize.bus.model.xd.nfc.nfcv2

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.vellarex.customize.bus.model.xd.nfc.databinding.XdFragmentPayResultBinding
import com.vellarex.customize.bus.model.xd.nfc.nfc.NfcBaseFragment
import com.vellarex.ibd.base.model.nfc.NfcInductionListener
import com.vellarex.ibd.base.model.util.bundleData

/**
 * <pre>
 * desc   : 一卡通充值结果界面
 */
class NfcPayResultFragment : NfcBaseFragment() {

    // The result page only shows the top-up: a card held to the phone here is not read.
    override fun getNfcRechargeInterface(): NfcInductionListener = object : NfcInductionListener {
        override fun nfcIsReady() {}

        override fun nfcReadyError(error: String) {}
    }
    private lateinit var binding: XdFragmentPayResultBinding

    override fun initRootView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = XdFragmentPayResultBinding.inflate(layoutInflater)
        return binding.root
    }

    override fun initChildView() {
        super.initChildView()
        // An absent key leaves its text view blank, because bundleData falls back to the empty
        // default.
        val tvNumber = bundleData("cardNumber", "")
        binding.tvNumber.text=tvNumber
        val tvBalance = bundleData("balance", "")
        binding.tvBalance.text=tvBalance
        val tvBalance2 = bundleData("balance2", "")
        binding.tvBalance2.text=tvBalance2
    }

    override fun initListener() {
        super.initListener()

        binding.btn.setOnClickListener {

        }
    }


}
