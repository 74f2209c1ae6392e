/*
 * Shows a transport card's balance, number and card type, parsed from JSON strings in the fragment
 * arguments. Its buttons open either the transaction record screen or the top-up screen.
 * initRootView must set the lateinit binding before initChildView reads the arguments and wires
 * both click handlers.
 */
package com.vellarex.customize.bus.model.xd.nfc.nfcv2

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.vellarex.customize.bus.http.bean.NfcSpecialInfo
import com.vellarex.customize.bus.http.bean.OReadCard
import com.vellarex.customize.bus.model.xd.nfc.databinding.XdFragmentCardInfoV2Binding
import com.vellarex.customize.bus.model.xd.nfc.nfc.NfcConsumptionRecordFragment
import com.vellarex.ibd.base.model.base.BaseFragment
import com.vellarex.ibd.base.model.util.BtnClickUtils
import com.vellarex.ibd.base.model.util.bundleData
import com.vellarex.ibd.base.model.util.fromJson
import com.vellarex.ibd.base.model.util.openFragment

/**
 * <pre>
 * desc   : 一卡通
 */
class NfcCardInfoV2Fragment : BaseFragment() {

    private lateinit var binding: XdFragmentCardInfoV2Binding

    override fun initRootView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        binding = XdFragmentCardInfoV2Binding.inflate(layoutInflater)
        return binding.root
    }

    override fun initChildView() {
        super.initChildView()
        // A missing key falls back to an empty string. If parsing then yields null, the template
        // below shows the balance as "null元".
        val info = bundleData("cardInfo", "").fromJson(OReadCard::class.java)
        val nfcSpecialInfo = bundleData("NfcSpecialInfo", "").fromJson(NfcSpecialInfo::class.java)
        val transactionRecord=bundleData("transactionRecord", "")


        binding.tvBalance.text= "${info?.cardRealBalance}元"

        binding.tvCardNumber.text=info?.cardNo

        // Only roleType "1" counts as a regular card; any other value, including a null
        // nfcSpecialInfo, shows the student label.
        if(nfcSpecialInfo?.roleType=="1"){
            binding.tvCardType2.text="普通卡"
        }else{
            binding.tvCardType2.text="学生卡"
        }



        binding.clExpenseCalendar.setOnClickListener {
            val bundle=Bundle().apply {
                // The raw transactionRecord string is passed on to the record screen without being
                // parsed here.
                putString("record",transactionRecord)
            }
            val context = requireContext()
            // BtnClickUtils.isFastDoubleClick drops a second tap that follows too quickly, so one
            // click opens only one screen.
            if (BtnClickUtils.isFastDoubleClick()) {
                return@setOnClickListener
            }
            context.openFragment(NfcConsumptionRecordFragment::class.java.name,"交易记录",bundle)
        }


        //底部充值
        binding.btnTopUp.setOnClickListener {
            val context = requireContext()
            // The top-up screen gets this fragment's own arguments unchanged, so it sees the same
            // cardInfo, NfcSpecialInfo and transactionRecord keys.
            val bundle = requireArguments()
            if (BtnClickUtils.isFastDoubleClick()) {
                return@setOnClickListener
            }
            context.openFragment(NfcPaymentV2Fragment::class.java.name,"充值",bundle)
        }
    }


}
