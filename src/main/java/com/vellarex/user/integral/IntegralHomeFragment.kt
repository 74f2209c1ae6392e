/*
 * Shows the user's point balance and a list of bus IC card coupons that can be exchanged for
 * points. Each resume fetches the balance through a coroutine request and asks the dictionary
 * presenter for "CCQMLB" entries. A successful dictionary reply passes the entry values to the
 * coupon presenter, and its reply fills the list. A BusIcCardSaleCoupon posted on EventBus opens a
 * confirmation dialog that calls the exchange presenter, and a reply code of 0 reloads the
 * balance. Presenters and the EventBus registration live from onCreate to onDestroy.
 */
package com.vellarex.user.integral

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.appcompat.app.AlertDialog
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.LinearLayoutManager
import com.vellarex.customize.bus.http.bean.BusIcCardSaleCoupon
import com.vellarex.customize.bus.http.bean.BusIcCardSaleCouponRequest
import com.vellarex.customize.bus.http.bean.DataDictionaryRequest
import com.vellarex.customize.bus.http.bean.DictionaryInfo
import com.vellarex.customize.bus.http.bean.IntegralForCouponRequest
import com.vellarex.customize.bus.http.bean.ResultBean
import com.vellarex.customize.bus.http.config.safeRequest
import com.vellarex.customize.bus.http.http.userApiService
import com.vellarex.customize.bus.http.presenter.card.BusIcSaleCouponPresenter
import com.vellarex.customize.bus.http.presenter.card.DataDictionaryPresenter
import com.vellarex.customize.bus.http.presenter.user.integral.IntegralV1ForCouponPresenter
import com.vellarex.ibd.base.model.base.BaseFragment
import com.vellarex.ibd.base.model.util.BtnClickUtils
import com.vellarex.ibd.base.model.util.openFragment
import com.vellarex.user.R
import com.kevin.delegationadapter.DelegationAdapter
import kotlinx.android.synthetic.main.user_fragment_integral_home.*
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

class IntegralHomeFragment : BaseFragment(), IntegralV1ForCouponPresenter.IntegralForCouponCallback,
    BusIcSaleCouponPresenter.BusIcCouponCallback, DataDictionaryPresenter.DataDictionaryCallback {
    /**
     * One adapter serves the fragment's whole life, and busIcCoupon replaces its items each time.
     */
    private val delegationAdapter = DelegationAdapter()
    private lateinit var integralForCouponPresenter: IntegralV1ForCouponPresenter
    private lateinit var busIcSaleCouponPresenter: BusIcSaleCouponPresenter
    private lateinit var dataDictionaryPresenter: DataDictionaryPresenter

    /**
     * Presenters are bound here, before any request in onResume can call back. The subscriber
     * stays registered until onDestroy, including while the fragment is not resumed.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        integralForCouponPresenter = IntegralV1ForCouponPresenter()
        integralForCouponPresenter.bindView(this)
        busIcSaleCouponPresenter = BusIcSaleCouponPresenter()
        busIcSaleCouponPresenter.bindView(this)
        dataDictionaryPresenter = DataDictionaryPresenter()
        dataDictionaryPresenter.bindView(this)
        EventBus.getDefault().register(this)
    }

    override fun onDestroy() {
        super.onDestroy()
        EventBus.getDefault().unregister(this)
        integralForCouponPresenter.unBindView()
        busIcSaleCouponPresenter.unBindView()
        dataDictionaryPresenter.unBindView()
    }

    override fun initRootView(
        inflater: LayoutInflater?, container: ViewGroup?, savedInstanceState: Bundle?
    ): View = inflater!!.inflate(R.layout.user_fragment_integral_home, container, false)

    override fun initChildView() {
        super.initChildView()
        recyclerView.layoutManager = LinearLayoutManager(context)
        delegationAdapter.addDelegate(IntegralCouponAdapter())
        recyclerView.adapter = delegationAdapter

        // When no title argument is given, "积分" is used. It prefixes both labels, so the default
        // gives "积分账单" and "积分兑换".
        requireArguments().getString("title", "积分").apply {
            tv_trade.text = this + "账单"
            tv_hint.text = this + "兑换"
        }
    }

    override fun initListener() {
        tv_trade.setOnClickListener {
            val title = requireArguments().getString("title", "积分")
            val context = requireContext()
            val pageTitle = title + "账单"
            val bundle = Bundle()
            // The double-click check comes before navigation, so a second fast tap returns without
            // opening another bill page.
            if (BtnClickUtils.isFastDoubleClick()) {
                return@setOnClickListener
            }
            context.openFragment(IntegralTradeFragment::class.java.name, pageTitle, bundle)
        }
    }

    /**
     * Reloading on every resume refreshes the balance and coupon list after returning from another
     * page, such as the bill page.
     */
    override fun onResume() {
        super.onResume()
        requestGetIntegral()
        dataDictionaryPresenter.getDictionaryInfo(DataDictionaryRequest("CCQMLB"))
    }

    private fun requestGetIntegral() {
        // Running on Dispatchers.Main lets onNext set the text view directly. lifecycleScope
        // cancels the request when the fragment is destroyed.
        lifecycleScope.launch(Dispatchers.Main) {
            safeRequest(requestBlock = { userApiService.getUserIntegralInfo() }, onNext = { info, _ ->
                tv_integral_number.text = info.totalPoint
            })
        }
    }

    /**
     * The message is shown for every reply code. Only code 0 reloads the balance, and the coupon
     * list is not requested again.
     */
    override fun getIntegralCouponSuccess(data: ResultBean<String>) {
        showLongToast(data.message)
        if (data.code == 0) {
            requestGetIntegral()
        }
    }

    /**
     * Progress and failure callbacks do nothing, so a failed request leaves the screen unchanged.
     */
    override fun onRequestBegin(presenter: Any?) {}
    override fun onRequestFinish(presenter: Any?) {}
    override fun onFail(presenter: Any?, msg: String?) {}

    override fun busIcCoupon(data: ResultBean<MutableList<BusIcCardSaleCoupon>>) {
        // A non-zero code keeps the previous items. On success, toMutableList hands the adapter a
        // new list rather than the reply's own.
        if (data.code == 0) {
            delegationAdapter.setDataItems(data.data.toMutableList())
        }
    }

    override fun onDataDictionarySuccess(data: ResultBean<ArrayList<DictionaryInfo>>) {
        if (data.code == 0) {
            // Dictionary values become the coupon request. For example, entries with values A and
            // B request coupons for [A, B].
            busIcSaleCouponPresenter.getBusIcCardSaleCoupon(BusIcCardSaleCouponRequest(data.data.map {
                it.value
            }))
        }
    }


    /**
     * MAIN thread mode builds the dialog on the UI thread. Confirming sends the event's
     * cardCouponUuid, while cancelling only dismisses the dialog.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onBusIcCardSaleCoupon(event: BusIcCardSaleCoupon) {
        AlertDialog.Builder(requireContext()).setMessage("是否确认兑换?")
            .setPositiveButton(resources.getString(R.string.confirm)) { _, _ ->
                integralForCouponPresenter.getIntegral(IntegralForCouponRequest(event.cardCouponUuid))
            }.setNegativeButton(resources.getString(R.string.cancel)) { dialog, _ ->
                dialog?.dismiss()
            }.show()
    }

}
