/*
 * Shows a chartered bus order: trip, passenger and contact fields, a route of stations whose
 * intermediate stops can be expanded or collapsed, and a list of assigned buses with their
 * drivers. newInstance stores four string arguments, and initChildView and onResume read them
 * back. Each onResume fetches the order details and then the car list inside lifecycleScope, and
 * sets up the revoke button from the order status. The page shows content if either request
 * succeeds and shows the error state only when both fail. The fragment stays registered with
 * EventBus from onCreate to onDestroy and calls finishThis when a ClosePayResult arrives.
 */
package com.vellarex.ibd.smart.model.custom.bus.modular.order.details

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.LinearLayoutManager
import com.vellarex.customize.bus.http.bean.CharterBusInfo
import com.vellarex.customize.bus.http.bean.CharterCarOrderDetails
import com.vellarex.customize.bus.http.config.safeRequest
import com.vellarex.ibd.base.model.adapter.BaseRecyclerViewAdapter
import com.vellarex.ibd.base.model.adapter.BaseRecyclerViewHolder
import com.vellarex.ibd.base.model.adapter.RecyclerViewBindDataInterface
import com.vellarex.ibd.base.model.base.BaseFragment
import com.vellarex.ibd.base.model.event.ClosePayResult
import com.vellarex.ibd.base.model.util.callPhone
import com.vellarex.ibd.smart.model.custom.bus.R
import com.kanyun.kace.AndroidExtensions
import com.kanyun.kace.AndroidExtensionsImpl
import kotlinx.android.synthetic.main.custom_fragment_chartered_order.*
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

/**
 * @description:包车订单详情
 */
class CharteredOrderFragment : BaseFragment(), AndroidExtensions by AndroidExtensionsImpl() {
    /**
     * Assigned in initChildView; requestInfo calls setNewData on it, so initChildView must have
     * run before any request completes.
     */
    private lateinit var adapter: BaseRecyclerViewAdapter<CharterBusInfo>

    companion object {
        fun newInstance(
            orderId: String,
            realPrice: String,
            orderStatus: String,
            orderNumber: String
        ): CharteredOrderFragment = CharteredOrderFragment().apply {
            // These keys must match the ones read in initChildView and onResume; note that the
            // "orderUUid" key holds the orderId parameter.
            arguments = Bundle().apply {
                putString("orderUUid", orderId)
                putString("realPrice", realPrice)
                putString("orderStatus", orderStatus)
                putString("orderNumber", orderNumber)
            }
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Registering here and unregistering in onDestroy keeps the subscription for the
        // fragment's whole lifetime, even while its view is destroyed.
        EventBus.getDefault().register(this)
    }

    override fun onDestroy() {
        super.onDestroy()
        EventBus.getDefault().unregister(this)
    }

    /**
     * MAIN delivery runs the handler on the UI thread, whatever thread posted the event.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun eventPay(event: ClosePayResult) {
        finishThis()
    }

    override fun initRootView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        return inflater.inflate(R.layout.custom_fragment_chartered_order, container, false)
    }

    override fun initChildView() {
        // A missing key falls back to an empty string, while requireArguments throws if there is
        // no bundle at all; newInstance always sets one.
        val orderUUid = requireArguments().getString("orderUUid", "")
        val orderNumber = requireArguments().getString("orderNumber", "")

        recyclerView2.layoutManager = LinearLayoutManager(requireContext())
        adapter = adapter()
        recyclerView2.adapter = adapter

        // The retry handler repeats both requests with the same ids that the initial load used.
        setUiStatusListener {
            //错误重试
            requestInfo(orderUUid, orderNumber)
        }
    }

    override fun onResume() {
        super.onResume()
        val orderUUid = requireArguments().getString("orderUUid", "")
        val realPrice = requireArguments().getString("realPrice", "")
        val orderStatus = requireArguments().getString("orderStatus", "")
        val orderNumber = requireArguments().getString("orderNumber", "")
        // Requesting on every resume reloads the details each time the user comes back to this
        // screen.
        requestInfo(orderUUid, orderNumber)
        setButton(orderStatus, realPrice, orderUUid)
    }

    /**
     * 请求数据、UI控制
     */
    private fun requestInfo(orderId: String, orderNumber: String) {
        // The two requests run one after the other, so the car list request starts only after the
        // order request returns.
        lifecycleScope.launch(Dispatchers.Main) {
            showPageLoadingStatus()

            val orderInfoBean = safeRequest { charteredOrderInfo(orderId) }
            val carInfoBean = safeRequest { charteredCarInfo(orderNumber) }

            // Each result is handled on its own; for example, a failed order request with a
            // successful car request still shows content, with only the bus list filled in.
            if (orderInfoBean.code == 0) {
                showPageContentStatus()
                setOrderInfoData(orderInfoBean.data!!)
            }
            if (carInfoBean.code == 0) {
                showPageContentStatus()
                cl2.visibility = View.VISIBLE
                adapter.setNewData(carInfoBean.data)
            }

            // The error state needs both codes to be non-zero; a single failure is covered by the
            // content shown for the other.
            if (orderInfoBean.code != 0 && carInfoBean.code != 0) {
                showPageErrorStatus()
            }
        }
    }

    /**
     * 撤回申请
     */
    private fun requestRevoke(orderId: String) {
        lifecycleScope.launch(Dispatchers.Main) {
            // The button is disabled while the request runs so it cannot be tapped twice, and it
            // is enabled again only on failure; the server message is toasted either way.
            button1.isEnabled = false
            buildDialog()
            val resBean = safeRequest { charteredRevoke(orderId) }
            closedDialog()
            if (resBean.code == 0) {
                button1.visibility = View.GONE
            } else {
                button1.isEnabled = true
            }
            showLongToast(resBean.message)
        }
    }

    /**
     * 填充详情数据
     */
    private fun setOrderInfoData(order: CharterCarOrderDetails) {
        tvUseCarTime.text = "用车时间：${order.operateStartDate}"
        tvPeopleNumber.text = "${order.passengerNum}人"
        tvContact.text = "联系人：${order.userName}"
        tvPhoneNumber.text = "手机号：${order.userPhone}"
        // An empty or null remark shows the placeholder "无" instead of a blank field.
        if (order.remark.isNullOrEmpty()) tvRemarks.text = "无"
        else tvRemarks.text = order.remark

        // 判断包车类型
        when (order.charteredType) {
            "0" -> {
                tv1.text = "单次包车"
                tv_use_end_time.visibility = View.GONE
            }
            "1" -> {
                tv1.text = "长期包车"
                tv_use_end_time.visibility = View.VISIBLE
                tv_use_end_time.text = "用车结束时间：${order.operateEndDate}"
            }
        }
        tvCarType.text = order.busTypeName

        // With two or fewer stations there are no intermediate stops, so the toggle is hidden but
        // still takes up its space.
        if (order.stationList.size <= 2) button3.visibility = View.INVISIBLE
        button3.setOnClickListener { isShowWay(button3.isChecked, order.stationList) }

        //添加起始站
        linearLayout.removeAllViews()
        val view1 = View.inflate(requireContext(), R.layout.custom_view_start_station, null)
        view1.findViewById<TextView>(R.id.tvStartStation).text = order.stationList.first()
        linearLayout.addView(view1)

        //添加途径站
        if (order.stationList.size > 2) {
            // Intermediate stops are drawn only if the toggle is already checked; at this point
            // only the start view is in the container.
            isShowWay(button3.isChecked, order.stationList)
        }

        //添加终点站
        val view3 = View.inflate(requireContext(), R.layout.custom_view_end_station, null)
        view3.findViewById<TextView>(R.id.tvEndStation).text = order.stationList.last()
        linearLayout.addView(view3)
    }

    /**
     * 设置按钮状态
     */
    private fun setButton(orderStatus: String, realPrice: String, orderUUid: String) {
        if (orderStatus == "1" || orderStatus == "2") {
            button1.setOnClickListener { requestRevoke(orderUUid) }
        } else {
            button1.visibility = View.GONE
        }
    }

    /**
     * RecyclerView数据绑定
     */
    private fun adapter(): BaseRecyclerViewAdapter<CharterBusInfo> {
        return BaseRecyclerViewAdapter(object : RecyclerViewBindDataInterface<CharterBusInfo> {
            override fun onBindData(
                bean: CharterBusInfo?,
                holder: BaseRecyclerViewHolder?,
                position: Int,
                type: Int,
                size: Int
            ) {
                // A null bean or holder leaves the row unbound.
                if (bean == null || holder == null) return

                //车牌
                (holder.getSubView(R.id.tvNumber) as TextView).text = bean.busPlateNumber
                //司机名称
                (holder.getSubView(R.id.tvName) as TextView).text = bean.driverName
                //电话
                if (!bean.driverPhone.isNullOrEmpty()) {
                    (holder.getSubView(R.id.tvPhone) as TextView).setOnClickListener {
                        callPhone(context!!, bean.driverPhone)
                    }
                }
            }

            override fun getItemLayoutId(viewType: Int): Int {
                return R.layout.custom_item_chartered_bus_info
            }

        })
    }

    /**
     * 设置途径点的显示和隐藏
     */
    private fun isShowWay(isShow: Boolean, stationList: List<String>) {
        if (isShow) {
            //显示途径站
            for (i in 1..stationList.size - 2) {
                val wayStationView = View.inflate(requireContext(), R.layout.custom_view_way_station, null)
                wayStationView.findViewById<TextView>(R.id.tvWayStation).text = stationList[i]

                // With only the start view present, the stop is appended. Otherwise it goes before
                // the last child so the end station stays last: for start and end (count 2) the
                // first stop lands at index 1, and the next at 2.
                if (linearLayout.childCount == 1) {
                    linearLayout.addView(wayStationView, linearLayout.childCount)
                } else if (linearLayout.childCount > 1) {
                    linearLayout.addView(wayStationView, linearLayout.childCount - 1)
                }
                button3.text = "收起全部站点"
            }
        } else {
            //隐藏途径站
            if (linearLayout.childCount > 2) {
                // Keeps only the first and last children; for example, 5 children gives
                // removeViews(1, 3), leaving the start and end stations.
                linearLayout.removeViews(1, linearLayout.childCount - 2)
                button3.text = "展开全部站点"
            }
        }
    }
}
