/*
 * Sells tickets for a bus line by stop: the screen shows the line, plate and the boarding and
 * alighting stops, prices the trip by passenger count, and places an order through
 * LineNoShiftOrderPresenter. A successful order opens PayFragment, and a PayResult event from
 * EventBus starts polling the order. Once the order leaves status "1", onChangeInfoUI turns the
 * screen into a read-only detail view. orderUuid and originalPrice are shared across these steps,
 * so showPayDialog must set orderUuid before any payment event arrives. newInstance skips the
 * purchase path and opens straight into the detail view.
 */
package com.vellarex.ibd.smart.model.custom.bus.modular.customized.ticket

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.appcompat.widget.Toolbar
import androidx.lifecycle.lifecycleScope
import com.vellarex.customize.bus.http.bean.LineAdditionalInfo
import com.vellarex.customize.bus.http.bean.LinePriceInfoResponse
import com.vellarex.customize.bus.http.bean.NoShiftOrderRequest
import com.vellarex.customize.bus.http.bean.OrderByResponse
import com.vellarex.customize.bus.http.bean.OrderInfoRequest
import com.vellarex.customize.bus.http.bean.OrderInfoResponse
import com.vellarex.customize.bus.http.bean.ResultBean
import com.vellarex.customize.bus.http.bean.Station
import com.vellarex.customize.bus.http.config.safeRequest
import com.vellarex.customize.bus.http.http.customBusApiService
import com.vellarex.customize.bus.http.presenter.custom.line.LineNoShiftOrderPresenter
import com.vellarex.ibd.base.model.base.BaseFragment
import com.vellarex.ibd.base.model.event.PayResult
import com.vellarex.ibd.base.model.util.saveOneBitTwoRound
import com.vellarex.ibd.base.model.util.toFloatSafely
import com.vellarex.ibd.base.model.weidget.NumericalView
import com.vellarex.ibd.smart.model.custom.bus.R
import com.vellarex.model.pay.home.PayFragment
import com.google.gson.Gson
import kotlinx.android.synthetic.main.cus_fragment_line_station_pay.*
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

/**
 * 车辆到站购票
 */
class BusLineStationPayFragment : BaseFragment(), LineNoShiftOrderPresenter.LineNoShiftOrderCallback {
    /**
     * Set in showPayDialog from the order id and read by requestOrderInfo, so the order query only
     * has a target after an order is placed.
     */
    var orderUuid = ""
    /**
     * Per-passenger price as parsed, shown divided by 100: 250 displays as "2.5". It stays 0 when
     * no price info is passed, so every total is then 0.0.
     */
    private var originalPrice: Float = 0f
    private lateinit var shiftOrderPresenter: LineNoShiftOrderPresenter
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Paired with unregister in onDestroy, so PayResult events reach this fragment from
        // onCreate until onDestroy.
        EventBus.getDefault().register(this)
        shiftOrderPresenter = LineNoShiftOrderPresenter()
        // Binding routes the presenter's callbacks below to this fragment; onDestroy unbinds it.
        shiftOrderPresenter.bindView(this)
    }

    override fun onDestroy() {
        super.onDestroy()
        EventBus.getDefault().unregister(this)
        shiftOrderPresenter.unBindView()
    }

    override fun initRootView(inflater: LayoutInflater?, container: ViewGroup?, savedInstanceState: Bundle?): View {
        return inflater!!.inflate(R.layout.cus_fragment_line_station_pay, container, false)
    }

    override fun initChildView() {
        super.initChildView()
        val gson = Gson()
        // Arguments hold JSON strings, and Gson returns null for a missing one, which the null
        // checks and safe calls below handle.
        val linePriceInfo =
            gson.fromJson(arguments?.getString("LINE_PRICE_INFO"), LinePriceInfoResponse::class.java)
        val lineBusPlate = arguments?.getString("lineBusPlate") ?: ""
        val lineName = arguments?.getString("lineName") ?: ""
        val upStation = gson.fromJson(arguments?.getString("upStation"), Station::class.java)
        val downStation = gson.fromJson(arguments?.getString("downStation"), Station::class.java)
        tv_line_name.text = lineName
        tv_bus_plate.text = lineBusPlate
        tv_up_bus_station.text = upStation?.stationName
        tv_down_bus_station.text = downStation?.stationName
        if (linePriceInfo != null) {
            // The initial total is the single-passenger price, e.g. "250" becomes 250f and shows
            // "2.5".
            originalPrice = linePriceInfo.originalPrice.toFloatSafely(0f)
            tv_money_sum.text = "${originalPrice / 100.0}"
        }
        // Only newInstance supplies OrderInfo; when present, the view switches at once to order
        // details.
        val orderInfo = gson.fromJson(arguments?.getString("OrderInfo"), OrderInfoResponse::class.java)
        if (orderInfo != null) {
            onChangeInfoUI(orderInfo)
        }
    }

    override fun initListener() {
        super.initListener()
        nv_passenger_num.setLisenter(object :
            NumericalView.TextChangedListener {
            override fun onTextChanged(text: CharSequence?, start: Int, before: Int, count: Int) {
                // Each count change recomputes the total from the current count rather than
                // adjusting the shown value.
                tv_money_sum.text =
                    getTotalPrice().toString()
            }
        })

        bt_Buy_pay.setOnClickListener {
            placeOrder()
        }
    }

    private fun placeOrder() {
        val gson = Gson()
        val lineType = arguments?.getString("lineType") ?: ""
        val lineUuid = arguments?.getString("lineUuid") ?: ""
        val upStation = gson.fromJson(arguments?.getString("upStation"), Station::class.java)
        val downStation = gson.fromJson(arguments?.getString("downStation"), Station::class.java)
        val passengers = arrayListOf<NoShiftOrderRequest.Passenger>()
        // Adds one blank passenger per counted seat, so a count of 3 sends three Passenger("", "",
        // "").
        for (i in 0 until nv_passenger_num.value) {
            passengers.add(NoShiftOrderRequest.Passenger("", "", ""))
        }
        // This snapshot is serialized into additionalInfo and read back from orderInfo.otherInfo
        // by onChangeInfoUI. The total comes from the text tv_money_sum currently shows.
        val lineAdditionalInfo = LineAdditionalInfo(
            tv_line_name.text.toString(),
            tv_bus_plate.text.toString(),
            upStation?.stationName ?: "",
            downStation?.stationName ?: "",
            "${nv_passenger_num.value}",
            "${originalPrice / 100.0}",
            tv_money_sum.text.toString()
        )
        val otherInfo = Gson().toJson(lineAdditionalInfo)
        // price carries the per-passenger amount divided by 100, not the total. The presenter
        // reports through onRequestBegin, onRequestFinish, onFail and onNoShiftOrderSuccess.
        shiftOrderPresenter.noShiftOrder(
            NoShiftOrderRequest(
                additionalInfo = otherInfo,
                busPlateNumber = tv_bus_plate.text.toString(),
                downStationName = downStation?.stationName ?: "",
                downStationUuid = downStation?.stationUuid ?: "",
                extendCode = "",
                lineType = lineType,
                lineUuid = lineUuid,
                passengerArray = passengers,
                price = "${originalPrice / 100.0}",
                upStationName = upStation?.stationName ?: "",
                upStationUuid = upStation?.stationUuid ?: ""
            )
        )
    }

    private fun getTotalPrice(): Double {
        // For 3 passengers at 250: 3 * 250 / 100.0 = 7.5, then passed through saveOneBitTwoRound.
        return (nv_passenger_num.value * originalPrice / 100.0).saveOneBitTwoRound()
    }

    private fun showPayDialog(data: OrderByResponse) {
        // Stored before the dialog opens so the query after payment targets this order.
        orderUuid = data.orderId.toString()
        val payDialog = PayFragment()
        // With isCancelable false, the back key and outside taps cannot dismiss the payment
        // dialog.
        payDialog.isCancelable = false
        val bundle = Bundle().apply {
            putString("amount", data.realCost)
            putString("orderId",orderUuid)
        }
        payDialog.arguments = bundle
        payDialog.show(childFragmentManager, "pay_fragment")
    }

    // Polls the order until its status is no longer "1", then shows the order details
    private fun requestOrderInfo() {
        // Runs on the main thread inside lifecycleScope, so a pending request is cancelled once
        // the fragment's lifecycle is destroyed.
        lifecycleScope.launch(Dispatchers.Main) {
            buildDialog()
            val response = safeRequest {
                customBusApiService.orderInfoV1(OrderInfoRequest(orderUuid))
            }
            // The loading dialog closes before any branch, so each retry opens and closes its own
            // dialog.
            closedDialog()
            when (response.code) {
                -20000 -> closedDialog()
                0 -> {
                    response.data.let {
                        // Status "1" issues another request at once; any other status renders the
                        // details.
                        when (it!!.orderStatus) {
                            "1" -> {
                                requestOrderInfo()
                            }

                            else -> {
                                onChangeInfoUI(it)
                            }
                        }
                    }
                }

                else -> {
                    // For any other code, the message is shown and the query is repeated.
                    showShortToast(response.message)
                    requestOrderInfo()
                }
            }
        }

    }

    /**
     * Code 0 opens payment for the returned order; any other code only shows the server message.
     */
    override fun onNoShiftOrderSuccess(data: ResultBean<OrderByResponse>) {
        closedDialog()
        if (data.code == 0) {
            showPayDialog(data.data)
        } else {
            showShortToast(data.message)
        }
    }

    /**
     * Opens a loading dialog for the presenter request; onRequestFinish and onFail close it.
     */
    override fun onRequestBegin(presenter: Any?) {
        buildDialog()
    }

    override fun onRequestFinish(presenter: Any?) {
        closedDialog()
    }

    /**
     * A failure only closes the loading dialog, leaving the form unchanged so the user can retry.
     */
    override fun onFail(presenter: Any?, msg: String?) {
        closedDialog()
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onPayStatusChanged(event: PayResult) {
        if (event.code == 0) {
            requestOrderInfo()
        }
    }


    /**
     * Hides the passenger picker and pay bar, then fills the detail fields from the otherInfo
     * snapshot rather than from the current screen. Any exception is swallowed, leaving the views
     * as far as they were updated.
     */
    private fun onChangeInfoUI(orderInfo: OrderInfoResponse) {
        try {
            val gson = Gson()
            val lineAdditionalInfo = gson.fromJson(orderInfo.otherInfo, LineAdditionalInfo::class.java)
            activity?.findViewById<Toolbar>(R.id.toolbar)?.title = "订单详情"
            ll_no_auth_passenger.visibility = View.GONE
            botom_layout_pay.visibility = View.GONE
            con_info_layout.visibility = View.VISIBLE
            // Status "6" shows the tip view with fixed text; every other status shows tv_bus_time
            // instead.
            if (orderInfo.orderStatus == "6") {
                tv_bus_tips.visibility = View.VISIBLE
                tv_bus_tips.text = "已过期"
            } else {
                tv_bus_time.visibility = View.VISIBLE
            }
            tv_line_name.text = lineAdditionalInfo.lineName
            tv_bus_plate.text = lineAdditionalInfo.busNum
            tv_up_bus_station.text = lineAdditionalInfo?.upStation
            tv_down_bus_station.text =
                lineAdditionalInfo?.downStation
            tv_person_num.text = "${lineAdditionalInfo?.numPerple}人"
            tv_price_one.text = "${lineAdditionalInfo?.perPrice}元"
            tv_price_sum.text = "${lineAdditionalInfo?.totalPrice}元"
            tv_pay_time.text = orderInfo.createTime
        } catch (e: Exception) {

        }
    }

    companion object {
        /**
         * Only OrderInfo is put in the arguments, so the fragment opens directly in the detail
         * view without line or station data.
         */
        fun newInstance(
            orderInfo: OrderInfoResponse
        ): BusLineStationPayFragment {
            val fragment = BusLineStationPayFragment()
            val args = Bundle()
            args.putString("OrderInfo", Gson().toJson(orderInfo))
            fragment.arguments = args
            return fragment
        }
    }
}
