/*
 * Shows the NFC order review screen by inflating its layout in initRootView. Callers should create
 * it through newInstance, which stores the order UUID in the fragment arguments under the key
 * "orderUuid".
 */
package com.vellarex.ibd.smart.model.custom.bus.modular.order.details

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.vellarex.ibd.base.model.base.BaseFragment
import com.vellarex.ibd.smart.model.custom.bus.R
import com.kanyun.kace.AndroidExtensions

class NfcOrderReviewInfoFragment:BaseFragment(),AndroidExtensions {
    private val REFUNDREQUEST="1"
    private val REFUNDREQUEST_SUCCESS="2"
    /**
     *  卡号
     */
    private var cardNo=""

    companion object {
        /**
         * Putting the UUID in arguments rather than a field lets Android restore it when it
         * recreates the fragment.
         */
        fun newInstance(orderUuid:String):NfcOrderReviewInfoFragment{
            val fragment = NfcOrderReviewInfoFragment()
            fragment.arguments=Bundle().apply {
                putString("orderUuid",orderUuid)
            }
            return fragment
        }
    }

    override fun initRootView(inflater: LayoutInflater?, container: ViewGroup?, savedInstanceState: Bundle?): View {
        // Passing false leaves attaching the view to the fragment machinery, and the !! throws if
        // no inflater is given.
        return inflater!!.inflate(R.layout.custom_fragment_order_nfc_review, container, false)
    }


}
