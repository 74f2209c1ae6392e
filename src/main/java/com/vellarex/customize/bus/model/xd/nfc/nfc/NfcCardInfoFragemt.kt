/*
 * Shows the details of a card held in an NfcCardInfoResponse, which getNewInstance passes in
 * through the fragment arguments. initChildView reads the parcel back and fills in the card
 * number, the cached city name and the balance. When the card is null, the info layout is hidden
 * while the end view is still shown.
 */
package com.vellarex.customize.bus.model.xd.nfc.nfc

import android.annotation.SuppressLint
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.vellarex.customize.bus.http.bean.NfcCardInfoResponse
import com.vellarex.customize.bus.model.xd.nfc.R
import com.vellarex.ibd.base.model.base.BaseFragment
import com.vellarex.ibd.base.model.cache.UserLocationCache
import com.vellarex.ibd.base.model.util.fenToYuan
import kotlinx.android.synthetic.main.xd_fragment_nfc_cardinfo.*

class NfcCardInfoFragemt : BaseFragment() {
    override fun initRootView(
        inflater: LayoutInflater?,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        return inflater!!.inflate(R.layout.xd_fragment_nfc_cardinfo, container,
            false);
    }

    @SuppressLint("SetTextI18n")
    override fun initChildView() {
        super.initChildView()
        nfc_end.visibility  = View.VISIBLE
        val nfcCardInfoResponse = arguments?.getParcelable<NfcCardInfoResponse>("NfcCardInfoResponse")

        if (nfcCardInfoResponse === null){
            nfc_info_layout.visibility  = View.GONE
            return
        }


        nfc_cardNo.text = nfcCardInfoResponse.cardNo
        nfc_cardAddress.text =UserLocationCache.CITY_NAME
        // Card types 8100 and 8500 show cardBalance unchanged followed by 次. Any other type treats
        // the balance as fen, converts it with fenToYuan and appends 元.
        if (nfcCardInfoResponse.cardType == "8100" || nfcCardInfoResponse.cardType == "8500"){
            nfc_cardBalance.text =nfcCardInfoResponse.cardBalance + "次"

        }else{
            nfc_cardBalance.text =(nfcCardInfoResponse.cardBalance?.fenToYuan()) + "元"
        }
    }

    companion object{
        /**
         * The bundle key must match the one read in initChildView. A null card is stored as well,
         * and it leads to the hidden info layout.
         */
        fun getNewInstance(card: NfcCardInfoResponse?):NfcCardInfoFragemt{
            val bundle = Bundle()
            bundle.putParcelable("NfcCardInfoResponse",card)
            val fragment = NfcCardInfoFragemt()
            fragment.arguments = bundle
            return  fragment
        }
    }
}
