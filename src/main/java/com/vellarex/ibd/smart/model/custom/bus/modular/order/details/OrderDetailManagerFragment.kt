/*
 * Shows the detail page for a single order, identified by the "orderUuid" argument.
 * requestOrderInfo fetches the order. setDataSrc then fills the shared header: type, number,
 * times, prices and the coupon row. loadOrderDetail then picks a child fragment by orderType and
 * decides whether the pay-time countdown and the bottom pay bar appear. For orders in status "1"
 * (unpaid), the coupon shown in the coupon row is held in couponUserId; pressing pay applies it
 * through useCoupon and then either settles a zero amount or opens PayFragment. A PayResult event
 * with code 0 re-runs requestOrderInfo so the whole page is rebuilt from fresh data.
 */
package com.vellarex.ibd.smart.model.custom.bus.modular.order.details

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import androidx.activity.result.contract.ActivityResultContracts
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.constraintlayout.widget.Group
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import com.bumptech.glide.Glide
import com.vellarex.customize.bus.http.bean.HttpResponse
import com.vellarex.customize.bus.http.bean.OrderInfoResponse
import com.vellarex.customize.bus.http.config.safeRequest
import com.vellarex.ibd.base.model.base.BaseFragment
import com.vellarex.ibd.base.model.cache.ActiveCache
import com.vellarex.ibd.base.model.easy.EasyMainActivity
import com.vellarex.ibd.base.model.event.PayResult
import com.vellarex.ibd.base.model.util.BtnClickUtils
import com.vellarex.ibd.base.model.util.fenToYuan
import com.vellarex.ibd.base.model.util.getFullPath
import com.vellarex.ibd.base.model.util.getTimeFromString
import com.vellarex.ibd.base.model.util.openFragment
import com.vellarex.ibd.base.model.util.toIntSafely
import com.vellarex.ibd.model.common.data.ad.AdPosition
import com.vellarex.ibd.model.common.data.ad.AdRepository
import com.vellarex.ibd.smart.model.custom.bus.R
import com.vellarex.ibd.smart.model.custom.bus.modular.coupon.SelectCouponFragment
import com.vellarex.ibd.smart.model.custom.bus.modular.customized.cbBranchLine.BranchLineOrderFragment
import com.vellarex.ibd.smart.model.custom.bus.modular.customized.cbBranchLine.BranchLinePayFragment
import com.vellarex.ibd.smart.model.custom.bus.modular.customized.dynamicLineV2.CountdownManager
import com.vellarex.ibd.smart.model.custom.bus.modular.customized.ticket.BusLineStationPayFragment
import com.vellarex.model.pay.home.PayFragment
import java.math.BigDecimal
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode
import com.vellarex.ibd.smart.model.custom.bus.util.findViewByIdCached

/**
 * 订单详情
 */
class OrderDetailManagerFragment : BaseFragment() {
    /**
     * Created in initChildView and started by setTimeLimit, while the observer in initChildView
     * turns each emitted value into text. Because it is lateinit, setTimeLimit must not run before
     * initChildView has assigned it.
     */
    private lateinit var countdownManager: CountdownManager
    /**
     * Coupon applied when pay is pressed. resOrderCoupon sets it to the first available coupon,
     * and the picker result in launcher replaces it. An empty value makes useCoupon skip the
     * request, so the order's own price is charged.
     */
    private var couponUserId: String = ""

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Registration lasts from onCreate to onDestroy, so onPayStatusChanged can receive results
        // while the fragment is stopped. The matching unregister in onDestroy keeps the bus from
        // holding this fragment after it is destroyed.
        EventBus.getDefault().register(this)
    }

    override fun onDestroy() {
        super.onDestroy()
        EventBus.getDefault().unregister(this)
    }


    override fun initRootView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        return inflater.inflate(R.layout.custom_fragment_order_detail_manager, container, false)
    }

    override fun initChildView() {
        // Missing arguments or a missing key both fall back to an empty id. The response handler
        // reaches setTimeLimit, which needs countdownManager. This works because a coroutine
        // launched on Dispatchers.Main from the main thread only starts after this method returns,
        // by which time the next line has assigned it.
        requestOrderInfo(arguments?.getString("orderUuid", "") ?: "")
        countdownManager = CountdownManager(lifecycleScope)
        // Zero means the deadline passed, so the text switches to the expired message and the pay
        // button is disabled. Any other value is formatted, e.g. 3725 becomes "01:02:05". The !!
        // requires the emitted value to be non-null.
        countdownManager.countdownState.observe(this) { seconds ->
            if (seconds == 0){
                findViewByIdCached<TextView>(R.id.tv_status_info).setText("支付时间已过期")
                findViewByIdCached<Button>(R.id.tv_pay).isEnabled = false
            }else{
                findViewByIdCached<TextView>(R.id.tv_status_info).text =
                    formatSecondsToHMS(seconds!!)
            }
        }

        // Only a FragmentResult is shown, embedded into vp_information; a ResIdResult is received
        // but nothing is displayed for it.
        AdRepository.loadAd(requireContext(), AdPosition.ORDER_DETAIL.value, { result ->
            when (result) {
                is AdRepository.AdResult.ResIdResult -> {
                }
                is AdRepository.AdResult.FragmentResult -> {
                    // 添加Fragment到容器
                    onAddChildFragment(R.id.vp_information, result.fragment)
                }
            }
        })
    }

    /**
     * Used only for orders in status "1". A failed request leaves the coupon group untouched. On
     * success the group is shown, and the first coupon in the list becomes the preselected one:
     * its couponValue is shown as the discount and its realPrice in both price fields. Its id is
     * stored so pay applies it. An empty list shows "无可用" and removes the picker click handler.
     */
    private fun resOrderCoupon(orderId: String) {
        lifecycleScope.launch {
            val response = safeRequest { fetchOrderCoupon(orderId) }
            if (response.isSuccessful()) {
                findViewByIdCached<Group>(R.id.group_coupon).visibility = View.VISIBLE
                if (!response.data.isNullOrEmpty()) {
                    val couponInfo =
                        response.data.first()
                    findViewByIdCached<TextView>(R.id.tv_offer_roll).text =
                        "-￥${fenToYuan(couponInfo.couponValue)}"
                    findViewByIdCached<TextView>(R.id.tv_real_cost).text =
                        "￥${fenToYuan(couponInfo.realPrice)}"
                    findViewByIdCached<TextView>(R.id.tv_actuallyPaid_money).text =
                        "￥${fenToYuan(couponInfo.realPrice)}"
                    couponUserId = couponInfo.couponUserId
                    // Tapping the discount opens SelectCouponFragment inside EasyMainActivity
                    // through the "className" extra, passing the current coupon as the default.
                    // The chosen coupon comes back through launcher.
                    findViewByIdCached<TextView>(R.id.tv_offer_roll).setOnClickListener {
                        val bundle = Bundle()
                        bundle.putString("orderUuid", orderId)
                        bundle.putString("defaultCouponUserId", couponInfo.couponUserId)
                        bundle.putString(
                            "className",
                            SelectCouponFragment::class.java.name
                        )
                        val intent = Intent(context, EasyMainActivity::class.java)
                        intent.putExtras(bundle)
                        launcher.launch(intent)
                    }
                } else {
                    findViewByIdCached<TextView>(R.id.tv_offer_roll).text = "无可用"
                    findViewByIdCached<TextView>(R.id.tv_offer_roll).setOnClickListener(null)
                }
            }
        }
    }

    /**
     * Registered as a property initializer, so registration happens while the fragment is
     * constructed, as registerForActivityResult requires. On RESULT_OK the returned "couponId" (or
     * an empty string if absent) replaces couponUserId. The displayed prices are not recalculated
     * here; the new coupon only takes effect when pay calls useCoupon.
     */
    private val launcher = registerForActivityResult(
        ActivityResultContracts.StartActivityForResult()
    ) { result ->
        if (result.resultCode == Activity.RESULT_OK) {
            // 获取返回的 couponId
            val couponId = result.data?.getStringExtra("couponId")
            val orderId = requireArguments().getString("orderUuid", "")
            couponUserId = couponId ?: ""
        }
    }

    /**
     * 调用使用优惠卷接口
     */
    private fun useCoupon(couponId: String, orderId: String, callback: (String) -> Unit = {}) {
        // No coupon selected: the callback gets an empty string, which pay reads as "charge the
        // original realCost".
        if (couponId.isEmpty()) {
            callback("")
            return
        }
        lifecycleScope.launch {
            // 构建进度弹框
            buildDialog()
            val response = safeRequest { fetchUseCoupon(couponId, orderId) }
            // The dialog is closed before the result is examined, so it disappears whether or not
            // the request succeeded.
            closedDialog()
            if (response.isSuccessful()) {
                findViewByIdCached<Group>(R.id.group_coupon).visibility = View.VISIBLE
                // With data present, the row is refreshed from the server's confirmed discount and
                // price, and the picker handler is re-bound with this coupon as the default. Every
                // other outcome calls back with an empty string.
                val couponInfo = response.data
                if (null != couponInfo) {
                    findViewByIdCached<TextView>(R.id.tv_offer_roll).text =
                        "-￥${couponInfo.couponValue?.let { fenToYuan(it) }}"
                    findViewByIdCached<TextView>(R.id.tv_actuallyPaid_money).text =
                        "￥${couponInfo.realPrice?.let { fenToYuan(it) }}"
                    findViewByIdCached<TextView>(R.id.tv_real_cost).text =
                        "￥${couponInfo.realPrice?.let { fenToYuan(it) }}"
                    findViewByIdCached<TextView>(R.id.tv_offer_roll).setOnClickListener {
                        val bundle = Bundle()
                        bundle.putString("orderUuid", orderId)
                        bundle.putString("defaultCouponUserId", couponId)
                        bundle.putString(
                            "className",
                            SelectCouponFragment::class.java.name
                        )
                        val intent = Intent(context, EasyMainActivity::class.java)
                        intent.putExtras(bundle)
                        launcher.launch(intent)
                    }
                    // The server's realPrice string is handed to pay, which parses it with
                    // BigDecimal; a non-numeric value ends in the "金额异常!" toast there.
                    callback(couponInfo.realPrice)
                } else {
                    callback("")
                }
            } else {
                callback("")
            }
        }
    }

    /**
     * 查询使用过的优惠卷记录，优惠卷不可修改
     */
    private fun orderCouponRecord(orderId: String) {
        // Orders past status "1" show the coupon already used; clearing the listener first keeps
        // the row from opening the picker while the record loads.
        findViewByIdCached<TextView>(R.id.tv_offer_roll).setOnClickListener(null)
        lifecycleScope.launch {
            loadCouponRecord(orderId)
        }
    }

    /**
     * Called once from initChildView and again after each successful PayResult. closedDialog runs
     * regardless of the outcome. On code 0 the header is filled first, then the type-specific
     * content is added, then review status is checked. Any other code shows the server message and
     * leaves the page unfilled.
     */
    fun requestOrderInfo(orderId: String) {
        lifecycleScope.launch(Dispatchers.Main) {
            val result = safeRequest {
                fetchOrderInfo(orderId)
            }
            closedDialog()
            when (result) {
                is HttpResponse<*> -> {
                    if (result.code == 0) {
                        setDataSrc(result.data as OrderInfoResponse)
                        loadOrderDetail(bean = result.data)
                        requestReviewStatus(orderId)
                    } else {
                        showLongToast(result.message)
                    }
                }
            }
        }
    }


    /**
     * repeatOnLifecycle restarts checkReviewStatus each time the fragment reaches STARTED and
     * cancels it when the fragment drops below STARTED.
     */
    private fun requestReviewStatus(orderId: String) {
        lifecycleScope.launch {
            repeatOnLifecycle(Lifecycle.State.STARTED) {
                checkReviewStatus(orderId)
            }
        }
    }


    /**
     * Dispatches on orderType. Branches differ in three things: which child goes into
     * R.id.container, whether setTimeLimit shows a countdown, and whether the pay bar is shown via
     * setThePayButton or hidden via toBottomButtonIsShow(false). Fields asserted with !! must be
     * present for that type. An orderType not listed adds no child and leaves only the header from
     * setDataSrc. Example: type "3" with status "1" gets a countdown, CharteredOrderFragment and a
     * live pay button.
     */
    private fun loadOrderDetail(bean: OrderInfoResponse) {
        Log.d("TAG", "loadOrderDetail: ${bean.orderType}")
        when (bean.orderType) {
            //巴士票务查询
            "1","2", "22" -> {
                onAddChildFragment(R.id.container, TicketOrderInfoFragment.newInstance(bean.orderUuid))
                setTimeLimit(bean.orderStatus!!, bean.timeLimit!!)
                setThePayButton(bean.orderStatus!!, bean.realPrice!!, bean.orderUuid!!)
            }

            //包车
            "3" -> {
                setTimeLimit(bean.orderStatus!!, bean.timeLimit!!)
                onAddChildFragment(
                    R.id.container,
                    CharteredOrderFragment.newInstance(
                        orderId = bean.orderUuid!!,
                        realPrice = bean.realPrice!!,
                        orderStatus = bean.orderStatus!!,
                        orderNumber = bean.orderNumber!!
                    )
                )
                setThePayButton(bean.orderStatus!!, bean.realPrice!!, bean.orderUuid!!)
            }

            //动态线路 & 支线线路
            "4" -> {
                setTimeLimit(bean.orderStatus!!, bean.timeLimit!!)
                // The pay bar and countdown are configured before the 5003 branch below, so they
                // are set up even when the page then redirects.
                setThePayButton(bean.orderStatus!!, bean.realPrice!!, bean.orderUuid!!)
                // 5003 支线预约
                if (bean.lineBizType == "5003"){
                    val payVisibleType = arrayOf("2", "11", "20")
                    if (payVisibleType.contains(bean.orderStatus)){
                        val bundle = Bundle()
                        bundle.putString("orderUuid", bean.orderUuid)
                        val context = requireContext()
                        if (!BtnClickUtils.isFastDoubleClick()) {
                            openFragment(
                                context, BranchLineOrderFragment::class.java.name,
                                "预约行程单", bundle
                            )
                        }
                        finishThis()
                    }else{
                        onAddChildFragment(
                            R.id.container,
                            BranchLinePayFragment.newInstance(bean.orderUuid!!)
                        )
                    }
                }else{
                    onAddChildFragment(R.id.container, DynamicOrderFragment.newInstance(bean))
                }
            }

            //快递
            "40" -> {
                // The delivery child handles everything: both the order header and the pay bar are
                // hidden.
                isShowOrderInfo(false)
                toBottomButtonIsShow(false)
                onAddChildFragment(R.id.container, DeliveryOrderFragment.newInstance(bean.orderUuid!!))
            }

            //NFC
            "41",
            -> {
                setTimeLimit(bean.orderStatus!!, bean.timeLimit!!)
                // The countdown may still appear, but the pay bar is hidden, so payment is left to
                // the NFC child, which receives the status and price.
                toBottomButtonIsShow(false)
                onAddChildFragment(
                    R.id.container,
                    NfcOrderInfoFragment.newInstance(bean.orderUuid!!, bean.orderStatus!!, bean.realPrice!!)
                )
            }

            // 网约车
            "42", "43" -> {
                // Header and pay bar are hidden, and netCarRules picks the child from the status
                // using orderNumber rather than orderUuid.
                toBottomButtonIsShow(false)
                isShowOrderInfo(false)
                netCarRules(bean.orderNumber!!, bean.orderStatus!!)
            }

            "70" -> {
                toBottomButtonIsShow(false)
                setTimeLimit(bean.orderStatus!!, bean.timeLimit!!)
                onAddChildFragment(
                    R.id.container,
                    TicketNoticeServierOrderFragment.newInstance(bean.orderUuid!!, bean.realPrice!!, bean.orderStatus!!)
                )
            }

            "76", "77", "78" -> {
                isShowOrderInfo(false)
                // The child comes from the ActiveCache router by name and receives orderNumber and
                // orderStatus. This branch does not change the pay bar's visibility.
                val fragment = ActiveCache.getRouterFragment("DriverPayFragment")
                val bundleArrive = Bundle()
                bundleArrive.putString("orderNumber", bean.orderNumber)
                bundleArrive.putString("orderStatus", bean.orderStatus)
                fragment.arguments = bundleArrive
                onAddChildFragment(R.id.container, fragment)
            }

            //定制公交
            "50" -> {
                isShowOrderInfo(false)
                toBottomButtonIsShow(false)
                onAddChildFragment(
                    R.id.container,
                    BusLineStationPayFragment.newInstance(bean)
                )
            }

            "45" -> {
                // The child depends on the application package name. The first listed package gets
                // a countdown (with null-safe defaults) plus the BaoJi child. The second listed
                // package hides the price group and uses the YlLin child. Every other package gets
                // the BaoJi child without a countdown.
                toBottomButtonIsShow(false)
                val packageName = requireContext().packageName
                if (packageName == "com.vellarex.baoji.intelligence.travel"){
                    setTimeLimit(bean.orderStatus ?: "", bean.timeLimit ?: "")
                    onAddChildFragment(
                        R.id.container,
                        BaoJiNfcReviewOrderFragment.newInstance(bean.orderUuid!!, bean.orderStatus!!)
                    )
                }else if(packageName == "com.vellarex.yulin.intelligence.travel") {
                    isShowMoney(false)

                    onAddChildFragment(
                        R.id.container,
                        YlLinNfcReviewOrderFragment.newInstance(bean.orderUuid!!, bean.orderStatus!!)
                    )

                }else {
                    onAddChildFragment(
                        R.id.container,
                        BaoJiNfcReviewOrderFragment.newInstance(bean.orderUuid!!, bean.orderStatus!!)
                    )
                }
            }

            "33", "30" -> {
                setTimeLimit(bean.orderStatus!!, bean.timeLimit!!)
                // The bar is hidden first, then setThePayButton re-shows it for status "1". The
                // net effect is that only unpaid goods orders show the pay bar.
                toBottomButtonIsShow(false)
                setThePayButton(bean.orderStatus!!, bean.realPrice!!, bean.orderUuid!!)
                //商品Fragment
                onAddChildFragment(
                    R.id.container,
                    GoodsStockOderFragment.newInstance(bean.orderUuid!!, bean.orderStatus!!)
                )
            }

            "12" -> {
                setTimeLimit(bean.orderStatus!!, bean.timeLimit!!)
                onAddChildFragment(
                    R.id.container,
                    RentalOrderFragment.newInstance(bean.orderUuid!!, bean.orderStatus!!, bean.realPrice!!)
                )
                setThePayButton(bean.orderStatus!!, bean.realPrice!!, bean.orderUuid!!)
            }

            "8", "62" -> {
                // No child fragment: these types show only the header, the countdown and the pay
                // bar.
                setThePayButton(bean.orderStatus!!, bean.realPrice!!, bean.orderUuid!!)
                setTimeLimit(bean.orderStatus!!, bean.timeLimit!!)
            }
        }
    }


    /**
     * Fills the header shared by all order types, then starts the coupon lookup suited to the
     * status.
     */
    private fun setDataSrc(bean: OrderInfoResponse) {
        //订单信息
        Glide.with(requireContext()).load(getFullPath(bean.orderTypeIcon)).into(
            findViewByIdCached<ImageView>(R.id.iv_order_type)
        )

        findViewByIdCached<TextView>(R.id.tv_order_type).text = bean.orderTypeDisplay.toString()
        findViewByIdCached<TextView>(R.id.tv_order_number).text = "订单编号：${bean.orderNumber}"
        findViewByIdCached<TextView>(R.id.tv_order_create_time).text = "下单时间：${bean.createTime}"
        findViewByIdCached<TextView>(R.id.tv_order_status).text = bean.orderStatusDisplay

        findViewByIdCached<TextView>(R.id.pay_info_tv).text = "¥ ${
            fenToYuan(
                bean.totalPrice ?: "0.00"
            )
        }"
        // The discount is totalPrice minus realPrice as integers, with missing or unparsable
        // values becoming 0. Example: "1500" and "1200" give 300, which is then passed to
        // fenToYuan.
        val originalPrice = toIntSafely(bean.totalPrice ?: "0", 0)
        val changePrice = originalPrice - toIntSafely(bean.realPrice ?: "0", 0)
        findViewByIdCached<TextView>(R.id.tv_discounts_money).text =
            "-￥${fenToYuan(changePrice.toString())}"


        findViewByIdCached<TextView>(R.id.tv_actuallyPaid_money).text =
            "￥${bean.realPrice?.let { fenToYuan(it) }}"

        //支付时间，如果支付时间为空则隐藏
        if (bean.payTime.isNullOrEmpty()) {
            findViewByIdCached<TextView>(R.id.tv_pay_time).visibility = View.GONE
        } else {
            findViewByIdCached<TextView>(R.id.tv_pay_time).text = "支付时间：${bean.payTime}"
        }

        /**
         * 优惠卷查询
         */
        if (bean.orderStatus == "1") {
            // Status "1" (unpaid) loads selectable coupons; any other status loads the used-coupon
            // record, whose row cannot be changed.
            resOrderCoupon(bean.orderUuid ?: "")     //请求优惠卷接口
        } else {
            orderCouponRecord(bean.orderUuid ?: "")
        }
    }

    /**
     * 是否显示订单信息
     */
    private fun isShowOrderInfo(isShow: Boolean) {
        if (isShow) {
            //显示
            findViewByIdCached<ConstraintLayout>(R.id.cl_order).visibility = View.VISIBLE

        } else {
            findViewByIdCached<ConstraintLayout>(R.id.cl_order).visibility = View.GONE
        }
    }


    /**
     * 设置超支付时间时间
     */
    private fun setTimeLimit(orderStatus: String, timelimit: String) {
        // Only unpaid orders show the pay-time row; every other status hides it. The deadline from
        // getTimeFromString is compared with currentTimeMillis, so it is used as epoch
        // milliseconds despite the name diffSeconds.
        if (orderStatus == "1") {
            val diffSeconds = getTimeFromString(timelimit)
            val currentTime = System.currentTimeMillis()
            if ((diffSeconds - currentTime) > 0) {
                // Integer division truncates. Example: a deadline 90,500 ms ahead gives 90, so the
                // countdown starts at 90 and first shows "00:01:30".
                val leftTime = ((diffSeconds - currentTime) / 1000).toInt()
                findViewByIdCached<ConstraintLayout>(R.id.cl_pay_time).visibility = View.VISIBLE
                findViewByIdCached<TextView>(R.id.tv_status_info).visibility =
                    View.VISIBLE
                countdownManager.startCountdown(leftTime)
            } else {
                // A deadline already passed shows the expired text and disables pay at once,
                // without starting the countdown.
                findViewByIdCached<ConstraintLayout>(R.id.cl_pay_time).visibility = View.VISIBLE
                findViewByIdCached<TextView>(R.id.tv_status_info).visibility =
                    View.VISIBLE
                findViewByIdCached<TextView>(R.id.tv_status_info).setText("支付时间已过期")
                findViewByIdCached<Button>(R.id.tv_pay).isEnabled = false
            }

        } else {
            findViewByIdCached<ConstraintLayout>(R.id.cl_pay_time).visibility = View.GONE
        }

    }

    // 秒数格式化为 时:分:秒
    private fun formatSecondsToHMS(seconds: Int): String {
        // Example: 3725 gives h=1, m=2, s=5, formatted "01:02:05". %02d only pads, so 100 or more
        // hours prints three digits.
        val h = seconds / 3600
        val m = (seconds % 3600) / 60
        val s = seconds % 60
        return String.format("%02d:%02d:%02d", h, m, s)
    }

    /**
     * 设置支付按钮
     */
    private fun setThePayButton(orderStatus: String, realCost: String, orderId: String) {
        // For status "1" the bar shows realCost and the button is wired through pay.
        // setOnClickListener replaces any earlier listener, so a refresh does not stack handlers.
        if (orderStatus == "1") {
            toBottomButtonIsShow(true, realCost)
            pay(realCost, orderId)
        } else {
            //底部支付按钮不显示
            findViewByIdCached<TextView>(R.id.tv_status_info).visibility = View.GONE
            findViewByIdCached<LinearLayout>(R.id.pay_ll).visibility = View.GONE
        }

    }

    /**
     * 底部支付按钮是否显示
     */
    private fun toBottomButtonIsShow(isShow: Boolean, realCost: String = "0") {
        // realCost is only read when showing. tv_real_cost written here can later be overwritten
        // by the coupon responses in resOrderCoupon or useCoupon.
        if (isShow) {
            //属于待支付
            findViewByIdCached<TextView>(R.id.tv_real_cost).text =
                "￥${fenToYuan(realCost)}"
            findViewByIdCached<LinearLayout>(R.id.pay_ll).visibility = View.VISIBLE
        } else {
            findViewByIdCached<TextView>(R.id.tv_status_info).visibility = View.GONE
            findViewByIdCached<LinearLayout>(R.id.pay_ll).visibility = View.GONE
        }


    }

    /**
     * 调取支付流程
     */
    private fun pay(realCost: String, orderId: String) {
        // couponUserId is read at click time, so the latest picker choice is applied. In the
        // callback, an empty realPrice means no coupon was applied and realCost is charged
        // instead. Parsing errors from either string are caught below. Example: no coupon with
        // realCost "1200" gives money 1200, which opens PayFragment.
        findViewByIdCached<Button>(R.id.tv_pay).setOnClickListener {
            //优惠卷使用
            useCoupon(couponUserId, orderId) { realPrice ->
                try {
                    val money = if (realPrice.isEmpty()) {
                        BigDecimal(realCost)
                    } else {
                        BigDecimal(realPrice)
                    }

                    when {
                        // The < comparison uses compareTo, so any negative amount is rejected with
                        // a toast and no payment starts.
                        money < BigDecimal.ZERO -> {
                            // 金额小于0，异常处理
                            showLongToast("金额异常!")
                        }

                        money == BigDecimal.ZERO -> {
                            // 金额等于0，使用优惠券可以抵消剩余费用
                            lifecycleScope.launch(Dispatchers.Main) {
                                // The coupon covers everything, so no pay dialog opens and
                                // zeroPayAndRefresh handles the order directly.
                                zeroPayAndRefresh(orderId)
                            }
                        }

                        else -> {
                            // 金额大于0，需要支付
                            val fragment = PayFragment()
                            fragment.setCancelable(false)
                            val bundle = Bundle()
                            // The amount is the parsed money passed through fenToYuan; orderId is
                            // the order's uuid, not its number.
                            bundle.putString("amount", fenToYuan(money.toString()))
                            bundle.putString("orderId", orderId)
                            fragment.arguments = bundle
                            fragment.show(
                                requireActivity().supportFragmentManager,
                                "pay_fragment"
                            )
                        }
                    }
                } catch (e: NumberFormatException) {
                    // 处理无效的金额格式
                    showLongToast("金额异常!")
                }
            }

        }
    }

    /**
     * 是否显示价格
     */
    private fun isShowMoney(isShow: Boolean) {
        // Toggles R.id.group; in this class it is only called with false, from the second package
        // branch of type "45".
        if (isShow) {
            //显示
            findViewByIdCached<Group>(R.id.group).visibility = View.VISIBLE
        } else {
            //不显示
            findViewByIdCached<Group>(R.id.group).visibility = View.GONE

        }
    }

    /**
     * 判断网约车不同订单去哪个页面
     */
    private fun netCarRules(orderNumber: String, orderStatus: String) {
        // Status "1" opens the pay screen with key "orderId". Status "2" or "6" opens the info
        // screen with key "OrderInfo". Status "20" opens the action screen with "orderId". Status
        // "7" and any other status add no child. The safe calls pass a null router result through
        // to onAddChildFragment unchanged.
        when (orderStatus) {
            "1" -> {//未支付
                val fragment = ActiveCache.getRouterFragment("NetCarPayFragemt")?.apply {

                    val bundle = Bundle()
                    bundle.putString("orderId", orderNumber)
                    this.arguments = bundle
                }
                onAddChildFragment(R.id.container, fragment)
            }

            "2", "6" -> {
                val fragment = ActiveCache.getRouterFragment("NetCarOrderInfoFragment")?.apply {
                    val bundle = Bundle()
                    bundle.putString("OrderInfo", orderNumber)
                    arguments = bundle
                }
                onAddChildFragment(R.id.container, fragment)
            }

            "20" -> {
                val fragment = ActiveCache.getRouterFragment("netWorkCarAction")
                val bundle = Bundle()
                bundle.putString("orderId", orderNumber)
                fragment?.arguments = bundle
                onAddChildFragment(R.id.container, fragment)
            }

            "7" -> {
            }
        }
    }


    /**
     * Delivered on the main thread. Only code 0 reloads the order, using the uuid from arguments;
     * other codes leave the page as it is.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onPayStatusChanged(event: PayResult) {
        if (event.code == 0) {
            val orderId = arguments?.getString("orderUuid", "") ?: ""
            requestOrderInfo(orderId)
        }
    }

    companion object {
        /**
         * Stores orderUuid, which initChildView, launcher and onPayStatusChanged read back.
         * "openType" is set here but not read anywhere in this class.
         */
        fun newInstance(orderUuid: String) = OrderDetailManagerFragment().apply {
            arguments = Bundle().apply {
                putString("orderUuid", orderUuid)
                putString("openType", "1")
            }
        }
    }
}
