/*
 * Result screen shown after a card passes review. It reads the card, the count data and the annual
 * check date from the arguments set by getNewInstance. It fills in the card type label, the
 * balance, the card number and the deadline. Card type "06" with count data shows a number of
 * rides instead of a money balance.
 */
package com.vellarex.customize.bus.model.xd.nfc.nfc.review

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView

import com.vellarex.customize.bus.http.bean.NfcCountData
import com.vellarex.customize.bus.http.bean.OReadCard
import com.vellarex.customize.bus.model.xd.nfc.R
import com.vellarex.customize.bus.model.xd.nfc.utils.DateUtils
import com.vellarex.ibd.base.model.base.BaseFragment
import com.vellarex.ibd.base.model.util.toDoubleSafely

class NfcReviewSuccessFragment : BaseFragment() {

    override fun initRootView(
        inflater: LayoutInflater?,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        return inflater!!.inflate(R.layout.xd_fragment_review_success, container, false)

    }

    override fun initChildView() {
        super.initChildView()
        val readCard: OReadCard? = arguments?.getParcelable("OReadCard")
        val annualCheckDate = arguments?.getString("annualCheckDate")
        val nfcCountData: NfcCountData? = arguments?.getParcelable("NfcCountData")
        // annualCheckDate arrives in yyyyMMdd form and is shown again as yyyy-MM-dd.
        val mAnnualCheckDate = DateUtils.parsetDate(annualCheckDate, "yyyyMMdd")
        val deadline = DateUtils.format(mAnnualCheckDate, "yyyy-MM-dd")
        val cardType = readCard?.cardType
        // Codes not listed here, including "04" and a null readCard, fall to the "其它卡" label.
        when (cardType) {
            "00" -> {
                requireView().findViewById<TextView>(R.id.nfc_cardType).text = "普通卡"
            }
            "01" -> {
                requireView().findViewById<TextView>(R.id.nfc_cardType).text = "学生卡"
            }
            "02" -> {
                requireView().findViewById<TextView>(R.id.nfc_cardType).text = "寿星卡"
            }
            "03" -> {
                requireView().findViewById<TextView>(R.id.nfc_cardType).text = "献血卡"
            }
            "05" -> {
                requireView().findViewById<TextView>(R.id.nfc_cardType).text = "优抚卡"
            }
            "06" -> {
                requireView().findViewById<TextView>(R.id.nfc_cardType).text = "老年卡"
            }
            "07" -> {
                requireView().findViewById<TextView>(R.id.nfc_cardType).text = "爱心卡"
            }
            else -> {
                requireView().findViewById<TextView>(R.id.nfc_cardType).text = "其它卡"
            }
        }

        // Both conditions are needed; a type "06" card without count data falls back to the money
        // balance.
        if (cardType == "06" && nfcCountData != null) {
            requireView().findViewById<TextView>(R.id.tv_banlance_tips).text = "次数"
            val number =
                nfcCountData.cardBalance!!.toDoubleSafely().toBigDecimal().movePointRight(2).toInt().toString()
            requireView().findViewById<TextView>(R.id.nfc_cardBalance).text = number + "次"
        } else {
            // Other card types, and "06" without count data, show cardRealBalance as given,
            // followed by the yuan unit.
            requireView().findViewById<TextView>(R.id.nfc_cardBalance).text =
                readCard?.cardRealBalance + "元"
        }
        requireView().findViewById<TextView>(R.id.nfc_cardNo).text = readCard?.cardNo
        requireView().findViewById<TextView>(R.id.nfc_recharge_num).text = "截止\t" + deadline

    }

    companion object {

        /**
         * The keys must match those read in initChildView; any of the three values may be null.
         */
        fun getNewInstance(
            annualCheckDate: String?,
            oReadCard: OReadCard?,
            mNfcCountData: NfcCountData?
        ): NfcReviewSuccessFragment {
            val args = Bundle().apply {
                putString("annualCheckDate", annualCheckDate)
                putParcelable("OReadCard", oReadCard)
                putParcelable("NfcCountData", mNfcCountData)
            }
            val fragment = NfcReviewSuccessFragment()
            fragment.arguments = args
            return fragment
        }

    }

}
