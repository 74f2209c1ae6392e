/*
 * Shows the details of one dynamic-trip bus order, which is passed in as JSON in the fragment
 * arguments. initChildView decodes that order first, and initListener depends on it. Orders with
 * status "2", "11" or "20" are sent straight to TravelFragment and this page closes. For any other
 * status, the page loads the order details from the server and fills the labels. Separate
 * coroutines on lifecycleScope also check for an admin-created refund and, for one status and type
 * pair, load a description text.
 */
package com.vellarex.ibd.smart.model.custom.bus.modular.order.details

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.lifecycle.lifecycleScope

import com.vellarex.customize.bus.http.bean.DynamicOrderDetails
import com.vellarex.customize.bus.http.bean.OrderInfoRequest
import com.vellarex.customize.bus.http.bean.OrderInfoResponse
import com.vellarex.customize.bus.http.bean.OrderTicketRequest
import com.vellarex.customize.bus.http.config.safeRequest
import com.vellarex.customize.bus.http.http.customBusApiService
import com.vellarex.ibd.base.model.base.BaseFragment
import com.vellarex.ibd.base.model.util.BtnClickUtils
import com.vellarex.ibd.base.model.util.openFragment
import com.vellarex.ibd.base.model.util.showAlertDialog
import com.vellarex.ibd.smart.model.custom.bus.R
import com.vellarex.ibd.smart.model.custom.bus.modular.dynamic.travel.TravelFragment
import com.google.gson.Gson

import kotlinx.android.synthetic.main.custom_fragment_order_dynamic.*
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

/**
 * 描述：动态行程订单详情页
 */
class DynamicOrderFragment : BaseFragment() {

    /**
     * Assigned in initChildView from the "object" argument and read again by the trip button, so
     * it must be set before any click arrives.
     */
    lateinit var order: OrderInfoResponse

    override fun initRootView(
        inflater: LayoutInflater?,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        return inflater?.inflate(R.layout.custom_fragment_order_dynamic, container, false)
    }

    override fun initChildView() {
        // Decodes the JSON that newInstance stored under "object", which makes newInstance the
        // expected way to create this fragment.
        this.order =
            Gson().fromJson(requireArguments().getString("object", ""), OrderInfoResponse::class.java)
        // These statuses skip this page: the same argument bundle is forwarded to the trip page
        // and this fragment finishes itself.
        if (order.orderStatus in arrayOf("2", "11", "20")) {
            val bundle = requireArguments()
            val context = requireContext()
            BtnClickUtils.isFastDoubleClick()
            openFragment(context, TravelFragment::class.java.name, "行程详情", bundle)
            finishThis()
        } else {
            requestInfo(order.orderUuid ?: "")
            // Statuses 2, 11 and 20 were already handled by the branch above, so here only status
            // "6" makes the menu visible.
            if (order.orderStatus in arrayOf("2", "6", "11", "20")) {
                ll_menu.visibility = View.VISIBLE
            } else {
                ll_menu.visibility = View.GONE
            }
        }

        // Runs for every status, including orders that were just redirected, because it sits
        // outside the if/else.
        getUserOrderRefund(order.orderUuid ?: "")
        // Requires both values to be "4"; for example, status "4" with type "2" shows no
        // description.
        if (order.orderStatus == "4" && order.orderType == "4") {
            requestOldBringNewDes()
        }
    }

    override fun initListener() {
        super.initListener()
        btn_trip.setOnClickListener {
            // Uses the same status set as the menu, so the trip page opens only for statuses that
            // could reach it. A fast second tap returns early.
            if (order.orderStatus in arrayOf("2", "6", "11", "20")) {
                val bundle = requireArguments()
                val context = requireContext()
                if (BtnClickUtils.isFastDoubleClick()) return@setOnClickListener
                openFragment(
                    context,
                    TravelFragment::class.java.name,
                    "行程详情",
                    bundle
                )
            } else {
                showLongToast("无法查看该行程")
            }
        }

        btn_ticket.setOnClickListener {
            lifecycleScope.launch(Dispatchers.Main) {
                showTicketInfo()
            }
        }
    }

    private fun requestInfo(orderUuid: String) {
        lifecycleScope.launch(Dispatchers.Main) {
            safeRequest {
                customBusApiService.getDynamicOrderDetails(OrderInfoRequest(orderUuid))
            }.run {
                // The views are filled only on code 0, and that path assumes data is non-null when
                // the code is 0.
                if (code == 0) {
                    setOrderInfo(data!!)
                }
            }
        }
    }

    private fun getUserOrderRefund(orderUuid: String) {
        lifecycleScope.launch(Dispatchers.Main) {
            safeRequest {
                customBusApiService.getUserOrderRefund(OrderInfoRequest(orderUuid))
            }.run {
                // The dialog appears only when isCreateByAdmin is the exact string "true". Its
                // confirm action does nothing beyond closing.
                if (code == 0 && data?.isCreateByAdmin == "true") {
                    showAlertDialog("提示", data?.message.toString(), "确认" to { _: Int -> })
                }
            }
        }
    }

    private fun requestOldBringNewDes() {
        lifecycleScope.launch(Dispatchers.Main) {
            // A loading dialog opens in onStart and closes in onComplete. The returned value on
            // success, or the message on failure, is shown as a toast.
            safeRequest(
                request = {
                    customBusApiService.getOldBringNewDes()
                },
                onStart = {
                    buildDialog()
                },
                onComplete = {
                    closedDialog()
                },
                onSuccess = {
                    showLongToast(it)
                },
                onFailure = { _, message ->
                    showLongToast(message)
                }
            )
        }
    }

    private fun setOrderInfo(data: DynamicOrderDetails) {
        tv_area_name.text = data.lineName
        tv_up_bus_station.text = "乘车站点：${data.upStationName}"
        tv_down_bus_station.text = "下车站点：${data.downStationName}"
        // The count comes from the size of the passenger list, so three entries show as "乘车人数：3人".
        tv_passenger_num.text = "乘车人数：${data.passengerArray.size}人"
        tv_chartered_start_time.text =
            "预约班次：${data.departureTimeStr}"
    }


    companion object {
        /**
         * Serializes the order into the "object" key, which is the one initChildView reads.
         */
        fun newInstance(order: OrderInfoResponse): DynamicOrderFragment {
            val fragment = DynamicOrderFragment()
            val args = Bundle().apply {
                putString("object", Gson().toJson(order))
            }
            fragment.arguments = args
            return fragment
        }
    }
}
