/*
 * Shows an NFC card order's details and turns one action button into a pay or recharge entry,
 * depending on the app package and the order status. newInstance packs orderId, orderStatus and
 * realPrice into the arguments. onResume reads them, and requestOrderInfo fetches the order, fills
 * in the card number, then passes the returned data to yuLin or baoJi to set up btn. Each click
 * builds a Bundle and opens another screen through RouterForwardUtils, and the key names differ by
 * target route. Because the fetch runs on every resume, the button is set up again when the user
 * comes back from those screens.
 */
package com.vellarex.ibd.smart.model.custom.bus.modular.order.details

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.appcompat.app.AlertDialog
import androidx.core.view.isGone
import androidx.core.view.isVisible
import androidx.lifecycle.lifecycleScope

import com.vellarex.customize.bus.http.bean.NfcOrderUuidRequest
import com.vellarex.customize.bus.http.config.safeRequest
import com.vellarex.customize.bus.http.http.nfcAPiService
import com.vellarex.ibd.base.model.base.BaseFragment
import com.vellarex.ibd.base.model.router.RouterForwardUtils
import com.vellarex.ibd.smart.model.custom.bus.R

import kotlinx.android.synthetic.main.custom_fragment_order_nfc.*
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

class NfcOrderInfoFragment : BaseFragment() {
    override fun initRootView(
        inflater: LayoutInflater?,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View = inflater!!.inflate(R.layout.custom_fragment_order_nfc, container, false)

    override fun onResume() {
        super.onResume()
        // A missing argument falls back to "", so the !! below does not throw for absent keys, and
        // the request then goes out with an empty uuid.
        val orderId = requireArguments().getString("orderId", "")
        val orderStatus = requireArguments().getString("orderStatus", "")
        requestOrderInfo(orderId!!, orderStatus!!)
    }

    private fun requestOrderInfo(orderUuid: String, orderStatus: String) {
        // Launched on Main in lifecycleScope, so the view updates below run on the UI thread and
        // the job is cancelled with the fragment's lifecycle.
        lifecycleScope.launch(Dispatchers.Main) {
            safeRequest { nfcAPiService.nfcOrderInfo(NfcOrderUuidRequest(orderUuid)) }.apply {
                // Only a zero code changes the view; any other code leaves the screen and button
                // as the layout defines them.
                if (code == 0) {
                    tv_card_num.text=data?.cardNumber
                    // The branch is picked by the running application's package id: one package
                    // uses yuLin, three use baoJi (two of them can also show the recharge month),
                    // and any other package hides the button.
                    when (requireContext().packageName) {
                        "com.vellarex.yulin.intelligence.travel"->{
                            yuLin(orderStatus,data!!.thirdOrderNo,orderUuid,data!!.cardNumber)
                        }
                        "com.vellarex.huainan.intelligence.travel","com.vellarex.ibd.smartbus"->{
                            // The row appears only when rechargeMonth is neither null nor empty,
                            // and tv_12 then shows it.
                            if (!data?.rechargeMonth.isNullOrEmpty()) {
                                ll1.visibility=View.VISIBLE
                                tv_12.text = data?.rechargeMonth
                            }
                            baoJi(orderStatus,data!!.cardNumber,orderUuid)

                        }
                        "com.vellarex.baoji.intelligence.travel"->{
                            baoJi(orderStatus,data!!.cardNumber,orderUuid)
                        }
                        else->{
                            btn.isGone = true
                        }
                    }
                }
            }
        }
    }

    private fun baoJi(orderStatus: String,cardNumber:String,orderUuid: String) {
        // Example: "1" shows the pay label and its click calls topUp; "2" or "22" shows the
        // recharge label; any other value, such as "3", hides the button.
        when (orderStatus) {
            "1" -> {
                btn.run {
                    isVisible = true
                    text = "去支付"
                }
                val realPrice = requireArguments().getString("realPrice", "")
                // setOnClickListener replaces any earlier listener, so binding again on each
                // resume still leaves a single handler.
                btn.setOnClickListener {
                    topUp(orderUuid,cardNumber,realPrice!!, orderStatus)
                }
            }
            "2","22" -> {
                btn.run {
                    isVisible = true
                    text = "去充值"
                }
                btn.setOnClickListener {
                    // Uses the same route and keys as topUp, plus two extra keys:
                    // OrderStatusDisplay and orderInfo set to "1".
                    val realPrice = requireArguments().getString("realPrice", "")
                    val bundle = Bundle()
                    bundle.putString("CardNumber",cardNumber)
                    bundle.putString("OrderId",orderUuid)
                    bundle.putString("RealPrice",realPrice)
                    bundle.putString("OrderStatus",orderStatus)
                    bundle.putString("OrderStatusDisplay","充值")
                    bundle.putString("orderInfo","1")
                    RouterForwardUtils.startFragmentRouter(
                        requireContext(),
                        "NFCRechargeAction",
                        "公交卡充值",
                        bundle
                    )
                    // The fragment closes after routing, unlike the yuLin paths, which leave it
                    // open.
                    finishThis()
                }
            }
            else -> {
                btn.isGone = true
            }
        }
    }

    private fun yuLin(orderStatus: String, thirdOrderNo: String, orderUuid: String, cardNumber: String) {
        val realPrice = requireArguments().getString("realPrice", "")
        // Only "1" and "2" are handled here, so "22" hides the button, although baoJi treats it as
        // recharge.
        when (orderStatus) {
            "1" -> {
                btn.run {
                    isVisible = true
                    text = "去支付"
                }
                btn.setOnClickListener {
                    // realPrice was read when the status was bound, not at click time.
                    yuLinPay(thirdOrderNo, orderUuid, realPrice!!,cardNumber)
                }
            }
            "2" -> {
                btn.run {
                    isVisible = true
                    text = "去充值"
                }
                btn.setOnClickListener {
                    yuLinWriteCard(cardNumber, thirdOrderNo, realPrice!!)
                }
            }
            else -> {
                btn.isGone = true
            }
        }
    }

    private fun requestARefund(orderId: String) {
        lifecycleScope.launch(Dispatchers.Main) {
            safeRequest { nfcAPiService.nfcRefund(NfcOrderUuidRequest(orderId)) }.apply {
                if (code == 0) {
                    // 订单号为 "1" 时弹窗提示，否则关闭页面
                    if (orderId == "1") {
                        showAlertDialog(message, orderId)
                    } else {
                        finishThis()
                    }
                }
            }
        }
    }

    /**
     * 写卡
     */
    private fun yuLinWriteCard(cardNo: String, thirdOrderId: String, realPrice: String) {
        // Keys here are lowercase, and orderId carries thirdOrderNo rather than the order uuid;
        // this screen stays open after routing.
        val bundle = Bundle()
        bundle.putString("cardNo", cardNo)
        bundle.putString("orderId", thirdOrderId)
        bundle.putString("realPrice", realPrice)
        RouterForwardUtils.startFragmentRouter(
            requireContext(),
            "RechargeCardAction",
            "公交卡写卡",
            bundle
        )
    }

    /**
     * 去支付
     */
    private fun yuLinPay(thirdOrderId: String, orderUuid: String, realPrice: String, cardNo: String) {
        // Passes both identifiers: the order uuid under orderUuid and thirdOrderId under orderId.
        val bundle = Bundle()
        bundle.putString("orderUuid",orderUuid)
        bundle.putString("realPrice", realPrice)
        bundle.putString("cardNo", cardNo)
        bundle.putString("orderId", thirdOrderId)
        RouterForwardUtils.startFragmentRouter(
            requireContext(),
            "NfcOrderPayAction",
            "支付",
            bundle
        )
    }

    private fun topUp(orderUuid: String,cardNo:String, realPrice: String, orderStatus: String) {
        // Uses the same capitalised keys as baoJi's recharge branch, without the
        // OrderStatusDisplay and orderInfo extras.
        val bundle = Bundle()
        bundle.putString("CardNumber",cardNo)
        bundle.putString("OrderId",orderUuid)
        bundle.putString("RealPrice",realPrice)
        bundle.putString("OrderStatus",orderStatus)
        RouterForwardUtils.startFragmentRouter(
            requireContext(),
            "NFCRechargeAction",
            "公交卡充值",
            bundle
        )
        finishThis()
    }

    /**
     * When requestParam is "1", the message is replaced by a refund question and confirming calls
     * requestARefund with that value; with any other value, confirming closes the screen.
     * setCancelable(false) means only the two buttons dismiss it, and cancel does nothing else.
     */
    private fun showAlertDialog(message: String="",requestParam:String) {
        var shownMessage = message
        if (requestParam=="1"){
            shownMessage = "您是否要对当前订单进行退款？"
        }
        AlertDialog.Builder(requireContext())
            .setTitle("提示")
            .setMessage(shownMessage)
            .setPositiveButton("确定") { dialog, which ->
                if (requestParam=="1"){
                    requestARefund(requestParam)
                }else{
                    finishThis()
                }
            }
            .setNegativeButton("取消") { dialog, which ->

            }
            .setCancelable(false)
            .show()
    }

    companion object {
        /**
         * Keys must match the getString calls in onResume, baoJi and yuLin; realPrice is read only
         * when a button is bound or clicked.
         */
        fun newInstance(orderId: String, orderStatus: String, realPrice: String): NfcOrderInfoFragment {
            val bundle = Bundle()
            bundle.putString("orderId", orderId)
            bundle.putString("orderStatus", orderStatus)
            bundle.putString("realPrice", realPrice)
            return NfcOrderInfoFragment().apply { arguments = bundle }
        }
    }
}
