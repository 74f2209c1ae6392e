/*
 * Shows one NFC bus card annual review order and offers the next action for it. newInstance stores
 * the order uuid and status as arguments, and initListener reads them back. requestOrderInfo then
 * loads the order detail, fills in the card fields, and hands the data to nfcReviewRules.
 * nfcReviewRules sets the single action button from the status string. The view must already exist
 * when the results arrive, because every update goes through requireView. A separate refund path
 * runs through showAlertDialog and requestARefund.
 */
package com.vellarex.ibd.smart.model.custom.bus.modular.order.details

import android.content.DialogInterface
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import android.widget.TextView

import androidx.lifecycle.lifecycleScope

import com.vellarex.customize.bus.http.bean.NfcOrderUuidRequest
import com.vellarex.customize.bus.http.bean.NfcReviewOrderDetailResponse
import com.vellarex.customize.bus.http.config.safeRequest
import com.vellarex.customize.bus.http.http.nfcAPiService
import com.vellarex.customize.bus.http.presenter.nfc.NfcCheckOrderStatusPresenter
import com.vellarex.ibd.base.domain.BaoJiNfcBusCardReview
import com.vellarex.ibd.base.model.base.BaseFragment
import com.vellarex.ibd.base.model.router.RouterForwardUtils
import com.vellarex.ibd.smart.model.custom.bus.R

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

/**
 * The page state (loading, content, error, empty) is switched through the BaseFragment status
 * helpers.
 */
class BaoJiNfcReviewOrderFragment : BaseFragment() {

    companion object {

        /**
         * 创建实例，并通过参数传入订单 uuid 和订单状态。
         *
         * @param orderUuid
         * @param orderStatus
         * @return
         */
        fun newInstance(orderUuid: String, orderStatus: String): BaoJiNfcReviewOrderFragment {
            val fragment = BaoJiNfcReviewOrderFragment()
            val args = Bundle()
            // These keys must match the ones initListener reads, or the fragment gets empty
            // strings.
            args.putString("arg1", orderUuid)
            args.putString("arg2", orderStatus)
            fragment.arguments = args
            return fragment
        }
    }

    /**
     * The inflated layout must contain tv1, tv_name and btn, because the request handlers look
     * them up by id.
     */
    override fun initRootView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        return inflater.inflate(R.layout.custom_fragment_baoji_nfc_order, container, false)
    }

    /**
     * Runs after the view is created, so the first request can safely call requireView.
     */
    override fun initListener() {
        super.initListener()


        // A missing argument gives "" rather than null, so the request still runs, just with an
        // empty id.
        var orderUuid = requireArguments().getString("arg1", "")
        val orderStatus = requireArguments().getString("arg2", "")
        // The retry callback reuses the uuid and status captured here, so every retry repeats the
        // same request.
        setUiStatusListener {
            //重试逻辑
            requestOrderInfo(orderUuid, orderStatus)
        }


        requestOrderInfo(orderUuid, orderStatus)
    }

    private fun requestOrderInfo(
        orderId: String,
        orderStatus: String,
    ) {
        // lifecycleScope cancels this coroutine when the fragment's lifecycle ends. The Main
        // dispatcher lets the view updates run without switching threads.
        lifecycleScope.launch(Dispatchers.Main) {
            // The loading state shows until the response code picks one of the three outcomes
            // below.
            showPageLoadingStatus()
            val response = safeRequest { fetchNfcReviewOrderDetail(orderId) }
            // Only code 0 fills in content. Code -20000 shows the error state. Every other code,
            // including other failures, shows the empty state.
            when (response.code) {
                0 -> {
                    showPageContentStatus()
                    requireView().findViewById<TextView>(R.id.tv1).text = BaoJiNfcBusCardReview.getCardType(response.data?.cardType)
                    requireView().findViewById<TextView>(R.id.tv_name).text = response.data?.cardNumber
                    // The button setup depends on both the detail data and the status passed in
                    // through the arguments.
                    nfcReviewRules((response.data) as NfcReviewOrderDetailResponse, orderStatus, orderId)
                }

                -20000 -> {
                    showPageErrorStatus()
                }

                else -> {
                    showPageEmptyStatus()
                }
            }
        }
    }

    /**
     * Reached only from the dialog's confirm button when requestParam is "1". No loading state is
     * shown here, and a non-zero code leaves the page unchanged.
     */
    private fun requestARefund(orderId: String) {
        lifecycleScope.launch(Dispatchers.Main) {
            val response = safeRequest { nfcAPiService.nfcRefund(NfcOrderUuidRequest(orderId)) }
            when (response.code) {
                0 -> {
                    if (orderId=="1"){
                        showAlertDialog(response.message, orderId)
                    }else{
                        finishThis()
                    }
                }
            }
        }
    }

    /**
     * Builds one bundle for each loaded detail. Each click listener captures that bundle, so
     * STEP_KEY holds whatever the branch below put in last.
     */
    private fun nfcReviewRules(bean: NfcReviewOrderDetailResponse, orderStatus: String, orderId: String) {
        var bundle = Bundle()
        bundle.putString("ORDERID_KEY", orderId)
        bundle.putString("TOTALPRICE_KEY", bean.checkFee)
        bundle.putString("ANNUALENDDATE_KEY", bean.annualEndDate)
        bundle.putString("ORDER_CARDNO_KEY", bean.cardNumber)
        bundle.putString("ORDER_CARDTYPE_KEY", bean.cardType)
        bundle.putString("rechargeCount", bean.rechargeCount)
        // Only statuses "1", "12", "8", "2" and "21" touch the button. For "6" or any other value,
        // the button keeps its layout defaults and has no listener.
        when (orderStatus) {
            "1" -> {
                requireView().findViewById<Button>(R.id.btn).text = "去付款"
                requireView().findViewById<Button>(R.id.btn).visibility = View.VISIBLE
                // STEP_KEY tells the review page which step to open. Here, status "1" gives 3, "8"
                // gives 4, "2" gives 5 and "21" gives 8.
                bundle.putInt("STEP_KEY", 0x03)
                requireView().findViewById<Button>(R.id.btn).setOnClickListener {
                    RouterForwardUtils.openWebOrNativeAction(
                        requireContext(),
                        "/native?pagePath=NFCBusCardYearReviewAction",
                        title = "公交卡年审",bundle=bundle
                    )
                }
            }

            "12" -> {
                // For cardType "01" or "07", a status check runs first. The code then still falls
                // into the else branch below, because neither value is "05". For example, cardType
                // "01" ends with the button reading 去充值 and STEP_KEY set to 5.
                if (bean.cardType == "01" || bean.cardType == "07") {
                    NfcCheckOrderStatusPresenter().getNfcCheckOrderStatus(NfcOrderUuidRequest(orderId))
                }
                // With status "12", only card type "05" goes to the payment step (3). Every other
                // card type goes to step 5.
                if (bean.cardType == "05") {
                    requireView().findViewById<Button>(R.id.btn).text = "去支付"
                    requireView().findViewById<Button>(R.id.btn).visibility = View.VISIBLE
                    bundle.putInt("STEP_KEY", 0x03)
                    requireView().findViewById<Button>(R.id.btn).setOnClickListener {
                        RouterForwardUtils.openWebOrNativeAction(
                            requireContext(),
                            "/native?pagePath=NFCBusCardYearReviewAction",
                            title = "公交卡年审",bundle=bundle
                        )
                    }
                } else {
                    bundle.putInt("STEP_KEY", 0x05)
                    requireView().findViewById<Button>(R.id.btn).text = "去充值"
                    requireView().findViewById<Button>(R.id.btn).visibility = View.VISIBLE
                    requireView().findViewById<Button>(R.id.btn).setOnClickListener {
                        RouterForwardUtils.openWebOrNativeAction(
                            requireContext(),
                            "/native?pagePath=NFCBusCardYearReviewAction",
                            title = "公交卡年审",bundle=bundle
                        )
                    }
                }
            }

            "8" -> {
                requireView().findViewById<Button>(R.id.btn).text = "去审核"
                requireView().findViewById<Button>(R.id.btn).visibility = View.VISIBLE
                bundle.putInt("STEP_KEY", 0x04)
                requireView().findViewById<Button>(R.id.btn).setOnClickListener {
                    RouterForwardUtils.openWebOrNativeAction(
                        requireContext(),
                        "/native?pagePath=NFCBusCardYearReviewAction",
                        title = "公交卡年审",bundle=bundle
                    )
                }
            }

            "6" -> {
            }

            "2" -> {
                // Visibility is set to VISIBLE again a few lines below, so the button ends up
                // shown.
                requireView().findViewById<Button>(R.id.btn).visibility = View.GONE
                bundle.putInt("STEP_KEY", 0x05)
                requireView().findViewById<Button>(R.id.btn).text = "去充值"
                requireView().findViewById<Button>(R.id.btn).visibility = View.VISIBLE
                requireView().findViewById<Button>(R.id.btn).setOnClickListener {
                    RouterForwardUtils.openWebOrNativeAction(
                        requireContext(),
                        "/native?pagePath=NFCBusCardYearReviewAction",
                        title = "公交卡年审",bundle=bundle
                    )
                }
            }

            "21" -> {
                // The putInt inside apply still writes to the outer bundle, because apply only
                // changes the receiver and not the bundle captured by the listener.
                requireView().findViewById<Button>(R.id.btn).apply {
                    text = "去充值"
                    visibility = View.VISIBLE
                    bundle.putInt("STEP_KEY", 0x08)
                }
                requireView().findViewById<Button>(R.id.btn).setOnClickListener {
                    RouterForwardUtils.openWebOrNativeAction(
                        requireContext(),
                        "/native?pagePath=NFCBusCardYearReviewAction",
                        title = "公交卡年审",bundle=bundle
                    )
                }
            }
        }
    }

    /**
     * Called with requestParam "1" from requestARefund. That value decides both the message and
     * what the confirm button does.
     */
    internal fun showAlertDialog(message: String? = "", requestParam: String) {
        // When requestParam is "1", the fixed refund question is shown and message is ignored. For
        // any other value, message itself becomes the body.
        val dialogBody = "您是否要对当前订单进行退款？".takeIf { requestParam == "1" } ?: message!!
        // The dialog cannot be cancelled from outside, so only 确定 or 取消 close it. 确定 either starts
        // the refund or closes the page.
        androidx.appcompat.app.AlertDialog.Builder(requireContext())
            .setTitle("提示") // 对话框标题
            .setMessage(dialogBody) // 对话框内容消息
            .setPositiveButton("确定",
                DialogInterface.OnClickListener { _, _ ->
                    if (requestParam == "1") {
                        requestARefund(requestParam)
                    } else {
                        finishThis()
                    }
                }) // “确定”按钮及其回调
            .setNegativeButton("取消", DialogInterface.OnClickListener { _, _ -> }) // “取消”按钮（点击空的回调即为关闭对话框）
            .setCancelable(false) // 不可点击对话框外区域或返回键关闭。
            .show()
    }

}
