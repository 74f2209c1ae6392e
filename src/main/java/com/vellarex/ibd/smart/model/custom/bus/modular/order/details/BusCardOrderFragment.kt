/*
 * Shows a bus card order screen with a pay button for orders whose status is "1". newInstance
 * stores the order id, price and status under fixed argument keys, and initChildView reads them
 * back by the same keys, so both must change together. Tapping pay opens a payment dialog for that
 * order.
 */
package com.vellarex.ibd.smart.model.custom.bus.modular.order.details

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import com.vellarex.ibd.base.model.base.BaseFragment
import com.vellarex.ibd.base.model.util.fenToYuan
import com.vellarex.ibd.smart.model.custom.bus.R
import com.vellarex.model.pay.home.PayFragment
import kotlinx.android.synthetic.main.custom_bus_crad_order.btn_pay

class BusCardOrderFragment : BaseFragment() {


    override fun initRootView(
        inflater: LayoutInflater?,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // attachToRoot is false because the fragment manager attaches the returned view itself; a
        // null inflater throws here.
        return inflater!!.inflate(R.layout.custom_bus_crad_order, container, false)
    }

    override fun initChildView() {
        super.initChildView()
        // requireArguments throws if the fragment was created without a bundle, and keys missing
        // from it read back as empty strings.
        val orderId = requireArguments().getString("orderId", "")
        val realPrice = requireArguments().getString("realPrice", "")
        val orderStatus = requireArguments().getString("orderStatus", "")

        // Only unpaid orders (status "1") show the pay button
        if (orderStatus == "1") {
            btn_pay.visibility = View.VISIBLE
            btn_pay.setOnClickListener {
                val payFragment = PayFragment()
                // Back presses and outside taps cannot dismiss the payment dialog.
                payFragment.isCancelable = false
                val bundle = Bundle()
                // realPrice goes through fenToYuan before PayFragment receives it as "amount".
                bundle.putString("amount", realPrice.fenToYuan())
                bundle.putString("orderId", orderId)
                payFragment.arguments = bundle
                payFragment.show(requireActivity().supportFragmentManager, "pay_fragment")
            }
        } else {
            btn_pay.visibility = View.GONE
        }
    }

    companion object {
        fun newInstance(orderId: String, realPrice: String, orderStatus: String): BusCardOrderFragment {
            val fragment = BusCardOrderFragment()
            val bundle = Bundle()
            bundle.putString("orderId", orderId)
            bundle.putString("realPrice", realPrice)
            bundle.putString("orderStatus", orderStatus)
            fragment.arguments = bundle
            return fragment
        }
    }

}
