/*
 * Shows the details of one delivery order and lets the user cancel it. The order uuid goes into
 * the arguments in newInstance and is read in initChildView. From there requestOrderInfo loads the
 * order and onChangeInfoUI fills the views. Cancelling goes through a presenter made in onCreate,
 * with the fragment bound as its BaseCallback. The presenter's begin and finish hooks open and
 * close a dialog, and its observed result closes the screen when the code is 0.
 */
package com.vellarex.ibd.smart.model.custom.bus.modular.order.details

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import android.widget.TextView
import androidx.lifecycle.lifecycleScope
import com.vellarex.customize.bus.http.bean.OrderInfoRequest
import com.vellarex.customize.bus.http.bean.OrderInfoResponse
import com.vellarex.customize.bus.http.bean.SubmitDeliveryRequest
import com.vellarex.customize.bus.http.config.safeRequest
import com.vellarex.customize.bus.http.http.customBusApiService
import com.vellarex.customize.bus.http.presenter.custom.delivery.CancelDeliveryOrderPresenter
import com.vellarex.ibd.base.model.app.BaseModelApplication
import com.vellarex.ibd.base.model.base.BaseCallback
import com.vellarex.ibd.base.model.base.BaseFragment
import com.vellarex.ibd.smart.model.custom.bus.R
import com.google.android.material.button.MaterialButton
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

class DeliveryOrderFragment : BaseFragment(), BaseCallback {

    /**
     * This is lateinit and is set in onCreate, so reading it before onCreate has run throws.
     */
    private lateinit var cancelDeliveryOrderPresenter: CancelDeliveryOrderPresenter

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        cancelDeliveryOrderPresenter = CancelDeliveryOrderPresenter()
        cancelDeliveryOrderPresenter.bindView(this)
        // The presenter is observed with the fragment as owner. A code of 0 closes the screen, and
        // the message is shown as a toast whatever the code.
        cancelDeliveryOrderPresenter.observe(this) {
            if (it.code == 0) {
                finishThis()
            }
            showLongToast(it.message)
        }

    }

    override fun initRootView(
        inflater: LayoutInflater?,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        return inflater!!.inflate(R.layout.custom_fragment_delivery_order, container, false)
    }

    override fun initChildView() {
        // Falls back to an empty string when the argument is missing, so the non-null assertions
        // below do not throw.
        val orderUuid = requireArguments().getString("orderUuid", "")
        // The retry hook repeats the same load for the same uuid.
        setUiStatusListener {
            requestOrderInfo(orderUuid!!)
        }
        requestOrderInfo(orderUuid!!)
    }


    /**
     * 网络-请求订单数据
     */
    private fun requestOrderInfo(orderUuid: String) {
        // Runs on the main thread inside the lifecycle scope, so the views can be updated right
        // after the request returns.
        lifecycleScope.launch(Dispatchers.Main) {
            showPageLoadingStatus()
            val orderInfo = safeRequest {
                customBusApiService.orderInfoV1(OrderInfoRequest(orderUuid))
            }
            // Only code 0 counts as success, and data is then asserted non-null. Any other code
            // switches the page to its error state and shows the message as a toast.
            if (orderInfo.code == 0) {
                showPageContentStatus()
                onChangeInfoUI(orderInfo.data!!)
            } else {
                showPageErrorStatus()
                showShortToast(orderInfo.message)
            }
        }
    }

    private fun onChangeInfoUI(order: OrderInfoResponse) {
        // otherInfo holds a JSON string that is parsed into the station, sender, receiver and
        // remark fields used below.
        val info = BaseModelApplication.getGson().fromJson(
            order.otherInfo,
            SubmitDeliveryRequest.AdditionalInfo::class.java
        )
        requireView().findViewById<TextView>(R.id.tv_first).text = info.upStation
        requireView().findViewById<TextView>(R.id.tv_last_station).text = info.downStation
        requireView().findViewById<TextView>(R.id.tvSender).text = info.sendMan
        requireView().findViewById<TextView>(R.id.btnSenderPhone).text = info.sendPhone
        requireView().findViewById<TextView>(R.id.tvConsignee).text = info.receMan
        requireView().findViewById<TextView>(R.id.btnConsigneePhone).text = info.recePhone
        // A null or empty remark shows the placeholder text instead.
        if (!info.remark.isNullOrEmpty()) {
            requireView().findViewById<TextView>(R.id.tvInfo).text = info.remark
        } else {
            requireView().findViewById<TextView>(R.id.tvInfo).text = "无"
        }

        requireView().findViewById<TextView>(R.id.tvNumber).text =
            "运单号：${order.orderNumber}"
        // With no pay time the money field is also shown as dashes. When a pay time is present,
        // tvMoney is not touched here.
        if (!order.payTime.isNullOrEmpty()) {
            requireView().findViewById<TextView>(R.id.tvPayTime).text =
                "支付时间：${order.payTime}"
        } else {
            requireView().findViewById<TextView>(R.id.tvPayTime).text = "支付时间：--"
            requireView().findViewById<TextView>(R.id.tvMoney).text = "--"
        }
        requireView().findViewById<TextView>(R.id.tvOrderStatus).text =
            order.orderStatusDisplay

        // The cancel request sends the uuid taken from the loaded order, not the argument.
        requireView().findViewById<MaterialButton>(R.id.btnCancel).setOnClickListener {
            cancelDeliveryOrderPresenter.cancelDeliveryOrder(order.orderUuid!!)
        }

        requireView().findViewById<Button>(R.id.tvStatus).setOnClickListener {
        }

    }

    /**
     * Opens a dialog while a presenter request runs, and onRequestFinish closes it.
     */
    override fun onRequestBegin(presenter: Any?) {
        buildDialog()
    }

    override fun onRequestFinish(presenter: Any?) {
        closedDialog()
    }

    /**
     * Failure messages from the presenter are shown as long toasts.
     */
    override fun onFail(presenter: Any?, msg: String?) {
        showLongToast(msg)
    }

    companion object {
        /**
         * Stores the uuid under the same key that initChildView reads.
         */
        fun newInstance(orderUuid: String): DeliveryOrderFragment {
            return DeliveryOrderFragment().apply {
                arguments = Bundle().apply {
                    putString("orderUuid", orderUuid)
                }
            }
        }
    }

}
