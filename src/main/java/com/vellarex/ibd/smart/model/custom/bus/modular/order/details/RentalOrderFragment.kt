/*
 * Shows a rental order's details and lets the user pay for it. The factory stores the order's
 * values as arguments, which later steps read back by key. `initChildView` fetches the details by
 * `orderUuid` and fills the labels on success. The pay button opens a `PayFragment` with the cost
 * and order id. The dictionary presenter is bound in `onCreate` and unbound in `onDestroy`, so its
 * callbacks reach this fragment only between those two points.
 */
package com.vellarex.ibd.smart.model.custom.bus.modular.order.details

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.lifecycle.lifecycleScope
import com.vellarex.customize.bus.http.bean.DataDictionaryRequest
import com.vellarex.customize.bus.http.bean.DictionaryInfo
import com.vellarex.customize.bus.http.bean.OrderInfoRequest
import com.vellarex.customize.bus.http.bean.RentalOrderDetails
import com.vellarex.customize.bus.http.bean.ResultBean
import com.vellarex.customize.bus.http.config.safeRequest
import com.vellarex.customize.bus.http.http.customBusApiService
import com.vellarex.customize.bus.http.presenter.card.DataDictionaryPresenter
import com.vellarex.ibd.base.model.base.BaseFragment
import com.vellarex.ibd.base.model.util.fenToYuan
import com.vellarex.ibd.smart.model.custom.bus.R
import com.vellarex.model.pay.home.PayFragment
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

class RentalOrderFragment : BaseFragment(),
    DataDictionaryPresenter.DataDictionaryCallback {
    /**
     * Assigned in `onCreate`, so touching it before then throws
     * `UninitializedPropertyAccessException`.
     */
    private lateinit var dataDictionaryPresenter: DataDictionaryPresenter

    companion object {
        /**
         * Build the fragment through this factory: `initChildView` and the pay button call
         * `requireArguments()`, which throws if no arguments bundle was set.
         */
        fun newInstance(
            orderUuid: String,
            orderStatus: String,
            realCost: String
        ): RentalOrderFragment {
            return RentalOrderFragment().apply {
                val bundle = Bundle()
                bundle.putString("orderUuid", orderUuid)
                bundle.putString("orderStatus", orderStatus)
                bundle.putString("realCost", realCost)
                arguments = bundle
            }
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        dataDictionaryPresenter = DataDictionaryPresenter()
        // Binding registers this fragment as the receiver of the presenter's callbacks, such as
        // `onDataDictionarySuccess`.
        dataDictionaryPresenter.bindView(this)
    }

    override fun onDestroy() {
        super.onDestroy()
        // Unbinding pairs with the bind in `onCreate`.
        dataDictionaryPresenter.unBindView()
    }

    override fun initRootView(
        inflater: LayoutInflater?,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // `attachToRoot` is false because the fragment manager attaches the returned view itself.
        return inflater!!.inflate(R.layout.custom_fragment_order_rental, container, false)
    }

    override fun initChildView() {
        // An absent key falls back to the given default instead of null, so the request is still
        // sent.
        val orderUuid = requireArguments().getString("orderUuid", "")
        requestInfo(orderUuid)
    }

    private fun requestInfo(orderUuid: String) {

        // The coroutine runs in `lifecycleScope`, which is cancelled when the lifecycle is
        // destroyed. It runs on Main because the result writes to views.
        lifecycleScope.launch(Dispatchers.Main) {
            val res = safeRequest {
                customBusApiService.getUserRentalOrderDetails(
                    OrderInfoRequest(orderUuid)
                )
            }
            // Only code 0 fills the screen; any other code leaves the labels untouched without any
            // message.
            if (res.code == 0) {
                // `!!` assumes a successful response always carries data; a null body would throw
                // here.
                setOrderInfo(res.data!!)
            }
        }
    }

    override fun initListener() {
        requireView().findViewById<TextView>(R.id.tv_pay).setOnClickListener {
            val dialogFragment = PayFragment()
            dialogFragment.isCancelable = false // 禁止点击空白处关闭弹框
            val bundle = Bundle()
            //amount、orderId
            bundle.putString("amount", requireArguments().getString("realCost","").fenToYuan())
            bundle.putString("orderId", requireArguments().getString("orderUuid", ""))
            dialogFragment.arguments = bundle
            // The dialog is shown through the activity's fragment manager under the tag
            // `pay_fragment`, not as a child of this fragment.
            dialogFragment.show(requireActivity().supportFragmentManager, "pay_fragment")
        }
    }

    private fun setOrderInfo(info: RentalOrderDetails) {
        // The dictionary request goes out each time details load, and its answer arrives later in
        // `onDataDictionarySuccess`.
        dataDictionaryPresenter.getDictionaryInfo(DataDictionaryRequest("ZCD001"))

        requireView().findViewById<TextView>(R.id.tv_chartered_type).setText(info.carType)
        requireView().findViewById<TextView>(R.id.tv_chartered_userName)
            .setText("联系人：" + info.userName)
        requireView().findViewById<TextView>(R.id.tv_chartered_userPhone)
            .setText("联系电话：" + info.userPhone)
        requireView().findViewById<TextView>(R.id.tv_chartered_operation_cycle)
            .setText("取车地点：" + info.stationArray?.firstOrNull()?.stationName)
        requireView().findViewById<TextView>(R.id.tv_chartered_start_time)
            .setText("用车时间：" + info.startTime)
        requireView().findViewById<TextView>(R.id.tv_chartered_end_time)
            .setText("还车时间：" + info.endTime)
    }

    override fun onDataDictionarySuccess(data: ResultBean<ArrayList<DictionaryInfo>>) {
        // Entries are iterated only when the response code is 0.
        if (data.code == 0) data.data.forEach {
            if (it.value.equals("appInfo")) {

            }
        }
    }

    override fun onFail(presenter: Any?, msg: String?) {

    }

    override fun onRequestBegin(presenter: Any?) {

    }

    override fun onRequestFinish(presenter: Any?) {

    }
}
