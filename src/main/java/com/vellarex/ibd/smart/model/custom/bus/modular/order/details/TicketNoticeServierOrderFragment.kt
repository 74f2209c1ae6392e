/*
 * Loads one subscription order's details and lets the user pay for it, refund it or change its
 * receiving phone number. newInstance stores the order uuid, price and status as arguments, and
 * initChildView reads them to start requestInfo. The status listener registered with the base
 * class reruns the same fetch. A successful fetch fills the views, binds the click handlers to the
 * fetched order and chooses the bottom controls from the status argument. The refund and
 * phone-update calls run on the lifecycle scope and toast the server's message.
 */
package com.vellarex.ibd.smart.model.custom.bus.modular.order.details

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import android.widget.TextView
import androidx.appcompat.app.AlertDialog
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.constraintlayout.widget.Group
import androidx.lifecycle.lifecycleScope
import com.vellarex.customize.bus.http.bean.OrderInfoRequest
import com.vellarex.customize.bus.http.bean.SMSSubscriptionOrder
import com.vellarex.customize.bus.http.bean.SubscribeRefundRequest
import com.vellarex.customize.bus.http.bean.SubscribeUpdatePhoneRequest
import com.vellarex.customize.bus.http.config.safeRequest
import com.vellarex.customize.bus.http.http.customBusApiService
import com.vellarex.ibd.base.model.base.BaseFragment
import com.vellarex.ibd.base.model.util.fenToYuan
import com.vellarex.ibd.smart.model.custom.bus.R
import com.vellarex.ibd.smart.model.custom.bus.modular.order.ticket.style1.UserTicketNoticeServerDialog
import com.vellarex.model.pay.home.PayFragment
import com.kanyun.kace.AndroidExtensions
import com.kanyun.kace.AndroidExtensionsBase
import com.kanyun.kace.AndroidExtensionsImpl
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import com.vellarex.ibd.smart.model.custom.bus.util.findViewByIdCached

class TicketNoticeServierOrderFragment : BaseFragment(),AndroidExtensions by AndroidExtensionsImpl() {
    override fun initRootView(
        inflater: LayoutInflater?,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // Inflates without attaching to the container; the !! turns a null inflater into an
        // exception.
        return inflater?.inflate(
            R.layout.cus_fragtment_ticket_noticeserver, container, false
        )!!
    }

    companion object {
        /**
         * All three values are kept as strings: realPrice later becomes the payment amount through
         * fenToYuan, and orderStatus decides the bottom controls ("1" or "2").
         */
        fun newInstance(
            orderUuid: String,
            realPrice: String,
            orderStatus: String
        ): TicketNoticeServierOrderFragment {
            val fragment = TicketNoticeServierOrderFragment()
            val args = Bundle()
            args.putString("orderUuid", orderUuid)
            args.putString("realPrice", realPrice)
            args.putString("orderStatus", orderStatus)
            fragment.arguments = args
            return fragment
        }
    }

    override fun initChildView() {
        super.initChildView()
        // With a "" default, a missing key gives an empty string, so the !! below does not throw
        // for an absent argument.
        val orderUuid = requireArguments().getString("orderUuid", "")
        val orderStatus = requireArguments().getString("orderStatus", "")
        // The listener captures these two values, so every rerun fetches the same order with the
        // same status.
        setUiStatusListener {
            requestInfo(orderUuid!!, orderStatus!!)
        }
        requestInfo(orderUuid!!, orderStatus!!)
    }

    /**
     * Runs after each successful fetch, so the handlers are set again with the latest order data.
     */
    private fun setListener(orderUuid: String, data: SMSSubscriptionOrder) {
        findViewByIdCached<Button>(R.id.go_pay).setOnClickListener {
            //弹出支付框
            val dialog = PayFragment()
            // Not cancelable, so the user must leave through the dialog itself.
            dialog.isCancelable = false
            val arguments = Bundle()
            // The amount comes from the realPrice argument, not from the fetched order.
            arguments.putString("amount", fenToYuan(requireArguments().getString("realPrice", "")))
            arguments.putString("orderId", orderUuid)
            dialog.arguments = arguments
            dialog.show(requireActivity().supportFragmentManager, "pay_fragment")
        }
        findViewByIdCached<TextView>(R.id.tv_refund).setOnClickListener {
            // The refund is sent only after the user confirms; the request carries the uuid and a
            // fixed description.
            AlertDialog.Builder(requireContext())
                .setTitle("提示")
                .setMessage("您要申请该订单退款吗？")
                .setPositiveButton("确定") { _, _ ->
                    requestRefund(
                        SubscribeRefundRequest(
                            orderUuid, "短信订阅服务"
                        )
                    )
                }
                .setCancelable(false)
                .show()
        }
        findViewByIdCached<TextView>(R.id.tv_update_phone).setOnClickListener {
            //弹出修改
            val dialog = UserTicketNoticeServerDialog()
            // The listener gets the fetched order, this fragment, the uuid and the dialog itself.
            dialog.registerChangePhoneListener(
                ChangePhoneListener(data, this@TicketNoticeServierOrderFragment, orderUuid, dialog)
            )
            dialog.show(childFragmentManager, "dialog")
        }
    }

    /**
     * Public, unlike the other requests. On code 0 only the shown phone text changes, with no
     * refetch. The server message is toasted on success and on failure.
     */
    fun requestUpdatePhone(request: SubscribeUpdatePhoneRequest) {
        lifecycleScope.launch(Dispatchers.Main) {
            val safeRequest = safeRequest { customBusApiService.updatePhone(request) }
            if (safeRequest.code == 0) {
                findViewByIdCached<TextView>(R.id.ticket_notice_phone).text =
                    "接收手机号码：${request.phoneNumber}"
            }
            showLongToast(safeRequest.message)
        }
    }

    private fun requestRefund(bean: SubscribeRefundRequest) {
        lifecycleScope.launch(Dispatchers.Main) {
            val safeRequest = safeRequest { customBusApiService.subscribeOrderRefund(bean) }
            // The toast comes before finishThis, so the message still appears when a successful
            // refund closes the page.
            showLongToast(safeRequest.message)
            if (safeRequest.code == 0) {
                finishThis()
            }
        }
    }

    /**
     * Code 0 counts as success, and the data is then assumed non-null by the !!. The status shown
     * comes from the argument, not from the fetched order.
     */
    private fun requestInfo(orderUuid: String, orderStatus: String) {
        lifecycleScope.launch(Dispatchers.Main) {
            showPageLoadingStatus()
            val safeJsonObjRequest = safeRequest {
                customBusApiService.getUserSmsOrderDetails(
                    OrderInfoRequest(orderUuid)
                )
            }
            if (safeJsonObjRequest.code == 0) {
                showPageContentStatus()
                setData(safeJsonObjRequest.data!!)
                // The listeners are bound only after a successful fetch, because the phone dialog
                // needs the fetched order.
                setListener(orderUuid, safeJsonObjRequest.data!!)
                setOrderStatus(orderStatus)
            } else {
                showPageErrorStatus()
                showLongToast(safeJsonObjRequest.message)
            }
        }
    }

    /**
     * A null order or field shows "null" inside the phone and price strings, and blank text in the
     * plain fields.
     */
    private fun setData(orderInfo: SMSSubscriptionOrder?) {
        findViewByIdCached<TextView>(R.id.ticket_notice_time_validity).text= orderInfo?.subTitle
        findViewByIdCached<TextView>(R.id.ticket_notice_line_name).text = orderInfo?.lineName
        findViewByIdCached<TextView>(R.id.ticket_notice_upStationName).text =
            orderInfo?.startStation
        findViewByIdCached<TextView>(R.id.ticket_notice_downStationName).text =
            orderInfo?.endStation
        findViewByIdCached<TextView>(R.id.ticket_notice_phone).text =
            "接收手机号码：${orderInfo?.phone}"
        findViewByIdCached<TextView>(R.id.pay_price).text =
            "￥${orderInfo?.realPrice?.let { fenToYuan(it) }}"
    }

    private fun setOrderStatus(orderType: String?) {
        // For "1", the pay group shows and the detail group hides. For "2", the detail group
        // shows, and the pay group keeps whatever visibility the layout gave it. Any other value,
        // including "", hides the whole bottom_detail_layout.
        when (orderType) {
            "1" -> {
                //未支付 显示支付提示去支付
                findViewByIdCached<Group>(R.id.bottom_pay_group).visibility = View.VISIBLE
                findViewByIdCached<Group>(R.id.bottom_detail_group).visibility = View.GONE
            }
            "2" -> {
                //已支付 显示修改与退款
                findViewByIdCached<Group>(R.id.bottom_detail_group).visibility = View.VISIBLE
            }
            else -> {
                //其余状态 无此框
                findViewByIdCached<ConstraintLayout>(R.id.bottom_detail_layout).visibility =
                    View.GONE
            }
        }
    }

}
