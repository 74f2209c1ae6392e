/*
 * Drives an NFC transit card recharge from order creation up to the card-write trigger, in one of
 * two modes chosen from the arguments. One mode resumes an existing order whose id, price and
 * status are passed in; the other builds a new order after the server confirms there are no
 * unfinished orders. New orders show either dictionary quick amounts or, for a special role, a
 * fixed fee plus a month list, then go through NfcOrderPresenter and PayFragment. A successful
 * PayResult event starts a status poll every 6 seconds via mHandler; at status 2 or 22 the poll
 * stops and NfcPayStatus is posted if NFC is connected. OrderStatus, mOrderId, mCardNumber and
 * event_cardNo are shared by the click handler, the presenter observers and the EventBus
 * subscribers.
 */
package com.vellarex.customize.bus.model.xd.nfc.nfc

import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.text.TextUtils
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import android.widget.LinearLayout
import android.widget.TextView
import androidx.appcompat.app.AlertDialog
import androidx.appcompat.widget.AppCompatCheckBox
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.vellarex.customize.bus.http.bean.BusIcCardMoneyDefine
import com.vellarex.customize.bus.http.bean.DataDictionaryRequest
import com.vellarex.customize.bus.http.bean.DictionaryInfo
import com.vellarex.customize.bus.http.bean.NfcAbnormalOrderEvent
import com.vellarex.customize.bus.http.bean.NfcOrderRequest
import com.vellarex.customize.bus.http.bean.NfcOrderUuidRequest
import com.vellarex.customize.bus.http.bean.NfcPayStatus
import com.vellarex.customize.bus.http.bean.NfcSpecialInfo
import com.vellarex.customize.bus.http.bean.OReadCard
import com.vellarex.customize.bus.http.bean.ResultBean
import com.vellarex.customize.bus.http.config.apiService
import com.vellarex.customize.bus.http.config.safeRequest
import com.vellarex.customize.bus.http.presenter.card.DataDictionaryPresenter
import com.vellarex.customize.bus.http.presenter.nfc.NfcGetRechargeCountPresenter
import com.vellarex.customize.bus.http.presenter.nfc.NfcOrderPayStatusPresenter
import com.vellarex.customize.bus.http.presenter.nfc.NfcOrderPresenter
import com.vellarex.customize.bus.model.xd.nfc.R
import com.vellarex.customize.bus.model.xd.nfc.event.MoneyDefineChoseEvent
import com.vellarex.customize.bus.model.xd.nfc.event.NfcIsRecharge
import com.vellarex.ibd.base.model.base.BaseFragment
import com.vellarex.ibd.base.model.cache.UserLocationCache
import com.vellarex.ibd.base.model.event.PayResult
import com.vellarex.ibd.base.model.router.RouterForwardUtils
import com.vellarex.ibd.base.model.util.BtnClickUtils
import com.vellarex.ibd.base.model.util.CurrencyUtils
import com.vellarex.ibd.base.model.util.LogUtil
import com.vellarex.ibd.base.model.util.fenToYuan
import com.vellarex.ibd.base.model.util.getFullPath
import com.vellarex.ibd.base.model.util.openFragment
import com.vellarex.ibd.base.model.util.showAlertDialog
import com.vellarex.ibd.base.model.util.transferMoneyUnit
import com.vellarex.ibd.base.model.webview.WebViewFragment
import com.vellarex.model.pay.home.PayFragment
import com.google.gson.Gson
import com.kevin.delegationadapter.DelegationAdapter
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode
import java.math.BigDecimal

/**
 * Dictionary results arrive through onDataDictionarySuccess, while the order, status and count
 * presenters are consumed through the observe blocks in initListener.
 */
class NfcPaymentFragemt : BaseFragment(), DataDictionaryPresenter.DataDictionaryCallback {

    /**
     * Parsed from the "NfcSpecialInfo" JSON argument. When it is null or roleType is "1", the page
     * uses dictionary amounts and a yuan balance; otherwise it uses the role's fixed fee, its
     * month list and a balance counted in "次".
     */
    private var nfcSpecialInfo: NfcSpecialInfo? = null
    /**
     * Set only in onDataDictionarySuccess. The click handler splits its quickMoney by commas and
     * indexes it with the chosen grid position, so it must be loaded before a default-mode order
     * is created.
     */
    private var define: BusIcCardMoneyDefine? = null


    private var mDataDictionaryPresenter: DataDictionaryPresenter? = null
    private var mNfcOrderPresenter: NfcOrderPresenter? = null
    private var mNfcOrderPayStatusPresenter: NfcOrderPayStatusPresenter? = null
    private var mNfcGetRechargeCountPresenter: NfcGetRechargeCountPresenter? = null
    /**
     * Month grid, filled only in special mode; loadSpecialPageInfo resets its chosen position to
     * -1 so the user has to pick a month.
     */
    private val delegateAdapterMonth = DelegationAdapter()
    private val monthAdapter = MonthDefineAdapter()
    /**
     * Created in onViewCreated, so any access before the view exists fails as an uninitialized
     * lateinit.
     */
    private lateinit var delegateAdapter: DelegationAdapter
    private lateinit var moneyAdapter: MoneyDefineAdapter
    private val TAG = "NfcPayment"

    private var mAlertDialog: AlertDialog? = null
    /**
     * The card the order belongs to. It comes from the arguments and, only in new-order mode, is
     * replaced by each card read.
     */
    var mCardNumber = ""
    /**
     * Card number from the latest OReadCard event, compared with mCardNumber to detect a different
     * card while an order exists; it stays empty until a card is read.
     */
    private var event_cardNo = ""
    /**
     * Comes from the arguments or from a successful order creation. The polling runnable reads it
     * on every run, so a later assignment is picked up.
     */
    private var mOrderId = ""
    private var mCardRealBalance = ""

    private var mRealPrice = ""
    /**
     * Empty in new-order mode. "1" marks an unpaid order, and "2" or "22" are the values at which
     * polling stops and the card write is triggered; each successful status response overwrites
     * it.
     */
    private var OrderStatus = ""
    private var OrderStatusDisplay = ""
    private var ypCardBalance = ""

    // 创建Handler对象
    private val mHandler = Handler(Looper.getMainLooper())

    // 定义一个Runnable，用于每6秒请求一次API
    private val mRunnable = Runnable { mNfcOrderPayStatusPresenter?.requestCardNfcOrder(NfcOrderUuidRequest(mOrderId)) }
    /**
     * Passed in by getNewInstance rather than through arguments; it is used only to check
     * isNfcConnected before posting NfcPayStatus.
     */
    private var mNfcManage: NfcAdapter? = null

    companion object {
        /**
         * The bundle becomes the arguments read in onCreate, while the adapter reference is kept
         * directly on the instance.
         */
        fun getNewInstance(bundle: Bundle, adapter: NfcAdapter): NfcPaymentFragemt {
            val fragment = NfcPaymentFragemt()
            fragment.arguments = bundle
            fragment.mNfcManage = adapter
            return fragment
        }
    }


    override fun initRootView(inflater: LayoutInflater?, container: ViewGroup?, savedInstanceState: Bundle?): View {
        return inflater!!.inflate(R.layout.xd_fragment_nfc_payment, container, false)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        EventBus.getDefault().register(this)
        mDataDictionaryPresenter = DataDictionaryPresenter()
        mDataDictionaryPresenter?.bindView(this)
        mNfcOrderPresenter = NfcOrderPresenter()
        mNfcOrderPresenter?.bindView(this)
        mNfcOrderPayStatusPresenter = NfcOrderPayStatusPresenter()
        mNfcOrderPayStatusPresenter?.bindView(this)
        mNfcGetRechargeCountPresenter = NfcGetRechargeCountPresenter()
        mNfcGetRechargeCountPresenter?.bindView(this)
        // Missing keys fall back to an empty string. requireArguments below throws when no bundle
        // was set, so a bundle must be supplied, as getNewInstance does.
        mOrderId = arguments?.getString("OrderId", "").toString()
        mRealPrice = arguments?.getString("RealPrice", "").toString()
        mCardRealBalance = arguments?.getString("CardRealBalance", "").toString()
        mCardNumber = arguments?.getString("CardNumber", "").toString()
        OrderStatusDisplay = arguments?.getString("OrderStatusDisplay", "").toString()
        OrderStatus = arguments?.getString("OrderStatus", "").toString()
        ypCardBalance = arguments?.getString("ypCardBalance", "").toString()
        // A null result selects the default page in every role check below; roleData is
        // dereferenced with !! only on the special path.
        nfcSpecialInfo = Gson().fromJson(requireArguments().getString("NfcSpecialInfo",""), NfcSpecialInfo::class.java)

    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        delegateAdapter = DelegationAdapter()
        moneyAdapter = MoneyDefineAdapter()
        delegateAdapter.addDelegate(moneyAdapter)
        requireView().findViewById<RecyclerView>(R.id.nfc_money_listView).adapter = delegateAdapter
        val gridLayoutManager = GridLayoutManager(context, 3)
        requireView().findViewById<RecyclerView>(R.id.nfc_money_listView).layoutManager = gridLayoutManager

        delegateAdapterMonth.addDelegate(monthAdapter)
        requireView().findViewById<RecyclerView>(R.id.nfc_month_listView).adapter = delegateAdapterMonth
        val gridLayoutManager2 = GridLayoutManager(context, 2)
        requireView().findViewById<RecyclerView>(R.id.nfc_month_listView).layoutManager = gridLayoutManager2

        requireView().findViewById<TextView>(R.id.nfc_cardNo).text = mCardNumber
        requireView().findViewById<TextView>(R.id.nfc_cardAddress).text = UserLocationCache.CITY_NAME
        requireView().findViewById<Button>(R.id.nfc_btn_recharge).text = "立即支付"

        // All three of order id, price and status must be present to resume an order; if any is
        // missing, the page is treated as a new order.
        if (!TextUtils.isEmpty(mOrderId) && !TextUtils.isEmpty(mRealPrice) && !TextUtils.isEmpty(OrderStatus)) {
            // Orders at status 2 or 22 hide the protocol row and the button, so the card write is
            // then driven by card reads in eventReadCard.
            if (OrderStatus == "2" || OrderStatus == "22") {
                requireView().findViewById<LinearLayout>(R.id.ll_protocol).visibility = View.GONE
                requireView().findViewById<Button>(R.id.nfc_btn_recharge).text = "立即充值"
                requireView().findViewById<Button>(R.id.nfc_btn_recharge).visibility = View.GONE
            }

            if (OrderStatus == "1") {
                //已经创建了交易订单
                requireView().findViewById<LinearLayout>(R.id.ll_protocol).visibility = View.VISIBLE
                requireView().findViewById<Button>(R.id.nfc_btn_recharge).text = "立即支付"
            }
            // An existing order shows its fixed price instead of the amount and month grids, and
            // the balance row is relabelled to show the order status text.
            requireView().findViewById<Button>(R.id.nfc_btn_recharge).isEnabled = true
            requireView().findViewById<RecyclerView>(R.id.nfc_money_listView).visibility = View.GONE
            requireView().findViewById<TextView>(R.id.tv_money_hint).visibility = View.GONE
            requireView().findViewById<RecyclerView>(R.id.nfc_month_listView).visibility = View.GONE
            requireView().findViewById<TextView>(R.id.tv_month_hint).visibility = View.GONE

            requireView().findViewById<TextView>(R.id.nfc_recharge_num).visibility = View.VISIBLE
            requireView().findViewById<TextView>(R.id.nfc_recharge_num).text = "￥" + mRealPrice.fenToYuan()
            requireView().findViewById<TextView>(R.id.nfc_recharge_tips).visibility = View.VISIBLE
            requireView().findViewById<TextView>(R.id.textView20).text = "订单状态"
            requireView().findViewById<TextView>(R.id.nfc_cardBalance).text = OrderStatusDisplay
        } else {
            //新订单 检查是否存在未完成的订单
            checkForOutstandingOrders {
                // Runs only when the outstanding-order check succeeds or is retried. On an error
                // or failure the button is not enabled here and no amounts load.
                requireView().findViewById<Button>(R.id.nfc_btn_recharge).isEnabled = true
                // The balance unit follows the role rule: yuan for the default page and a count
                // for the special role.
                if (nfcSpecialInfo == null || nfcSpecialInfo!!.roleType == "1") {
                    requireView().findViewById<TextView>(R.id.nfc_cardBalance).text = mCardRealBalance + "元"
                } else {
                    requireView().findViewById<TextView>(R.id.nfc_cardBalance).text = ypCardBalance + "次"
                }
                if (nfcSpecialInfo != null) {
                    if (nfcSpecialInfo!!.roleType == "1") {
                        loadDefaultPageInfo()
                    } else {
                        loadSpecialPageInfo()
                    }
                } else {
                    loadDefaultPageInfo()
                }
            }
        }
    }

    private fun loadDefaultPageInfo() {
        // The "BCMD" dictionary answer arrives in onDataDictionarySuccess, which fills the money
        // grid and sets define; the month grid stays hidden in this mode.
        mDataDictionaryPresenter?.getDictionaryInfo(DataDictionaryRequest("BCMD"))
        requireView().findViewById<TextView>(R.id.tv_month_hint).visibility = View.GONE
        requireView().findViewById<RecyclerView>(R.id.nfc_month_listView).visibility = View.GONE
    }

    private fun checkForOutstandingOrders(onSuccess: () -> Unit) {
        lifecycleScope.launch(Dispatchers.Main) {
            // A loading dialog wraps the request for mCardNumber, and onRetry continues with
            // onSuccess as if the check had passed.
            safeRequest(
                block = { apiService.reviewUnDoneOrder(mCardNumber) },
                onRequestBegin = { buildDialog() },
                onRequestFinish = { closedDialog() },
                onSuccess = { onSuccess() },
                onError = { code, msg, data ->
                    when (code) {
                        // Code 9 also posts NfcAbnormalOrderEvent. Codes 9 and 11 offer a jump to
                        // the order list, 10 only shows the message, and any other code leaves the
                        // page unloaded with no message.
                        9 -> {
                            showAlertDialogWithOrderMessage("您存在一个异常订单,请在订单页面完成后在充值！")
                            EventBus.getDefault().post(NfcAbnormalOrderEvent())
                        }

                        10 -> showAlertDialog(message = msg)
                        11 -> showAlertDialogWithOrderMessage(msg)
                    }
                },
                onFail = { closedDialog() },
                onRetry = { _, _ -> onSuccess() }
            )
        }
    }

    /**
     * Confirm opens the "userOrderAction" route and closes this page; cancel only dismisses the
     * dialog.
     */
    private fun showAlertDialogWithOrderMessage(message: String) {
        showAlertDialog(message = message, ok = Pair("去我的订单") {
            RouterForwardUtils.startFragmentRouter(requireContext(), "userOrderAction", "我的订单")
            finishThis()
        }, cancel = Pair("取消") {})
    }

    /**
     * In special mode the money grid holds the single fixed fee, preselected at 0. The month list
     * starts with nothing chosen (-1) so the click handler can demand a month.
     */
    private fun loadSpecialPageInfo() {
        monthAdapter.setChosePosition(-1)
        delegateAdapterMonth.setDataItems(nfcSpecialInfo!!.roleData.monthList.toMutableList())
        moneyAdapter.setChosePosition(0)
        delegateAdapter.setDataItems(arrayListOf(transferMoneyUnit(nfcSpecialInfo!!.roleData.rechargeFee) + "元"))
        requireView().findViewById<TextView>(R.id.tv_month_hint).visibility = View.VISIBLE
        requireView().findViewById<RecyclerView>(R.id.nfc_month_listView).visibility = View.VISIBLE
    }

    /**
     * Wires the protocol link and the pay button, and registers observers for order creation,
     * order status and recharge count, which together carry payment through to the card write.
     */
    override fun initListener() {
        super.initListener()
        requireView().findViewById<TextView>(R.id.tv_user_protocol).setOnClickListener {
            val bundle = Bundle()
            bundle.putString(
                "url",
                getFullPath("/file/agreement/nfcRecharge.html")
            )
            if (BtnClickUtils.isFastDoubleClick()) return@setOnClickListener
            openFragment(
                requireContext(),
                WebViewFragment::class.java.name,
                "充值协议",
                bundle
            )
        }
        requireView().findViewById<Button>(R.id.nfc_btn_recharge).setOnClickListener {
            if (BtnClickUtils.isFastDoubleClick()) return@setOnClickListener
            //检测存不存在未完成的订单
            if (!TextUtils.isEmpty(OrderStatus)) {
                // When an order exists and a card has been read since, a different card number
                // blocks every action and shows the mismatch dialog.
                if (mCardNumber != event_cardNo && !TextUtils.isEmpty(event_cardNo)) {
                    tipsAlert(false)
                    return@setOnClickListener
                }
                // Status 1 opens payment for the existing order at mRealPrice after fenToYuan, but
                // only once the protocol checkbox is ticked.
                if (OrderStatus == "1") {
                    if (requireView().findViewById<AppCompatCheckBox>(R.id.cb_user_protocol).isChecked) {

                        buildDialog()
                        showPay(mRealPrice.fenToYuan(), mOrderId)
                    } else {
                        showLongToast("请阅读并同意充值协议")
                    }
                    return@setOnClickListener
                }
                // For 2 or 22 the button requests the order's recharge count, and the count
                // observer decides whether the card write is triggered.
                if (OrderStatus == "2" || OrderStatus == "22") {
                    mNfcGetRechargeCountPresenter?.getRechargeCount(NfcOrderUuidRequest(mOrderId))
                    return@setOnClickListener
                }
            } else {
                //新订单
                if (delegateAdapter.dataItems.isEmpty()) {
                    showLongToast("请选择充值金额后再试")
                    return@setOnClickListener
                }
                if (nfcSpecialInfo != null && nfcSpecialInfo!!.roleType != "1" && monthAdapter.getChosePosition() == -1) {
                    showLongToast("请选择充值月份")
                    return@setOnClickListener
                }
                if (requireView().findViewById<AppCompatCheckBox>(R.id.cb_user_protocol).isChecked) {
                    buildDialog()
                    // Default mode sends the raw quickMoney element at the chosen index; for
                    // example, "50,100,200" with position 1 sends "100". Special mode sends the
                    // fixed rechargeFee.
                    var rechargeMoney =  if (nfcSpecialInfo == null || nfcSpecialInfo!!.roleType == "1") define!!.quickMoney.split(",")[moneyAdapter.getChosePosition()] else  nfcSpecialInfo!!.roleData.rechargeFee

                    // Empty for default mode. In special mode the month is taken by the chosen
                    // index, which the check above guarantees is not -1.
                    val rechargeMonth = if (nfcSpecialInfo == null || nfcSpecialInfo!!.roleType == "1")  "" else nfcSpecialInfo!!.roleData.monthList[monthAdapter.getChosePosition()]
                    // The balance is multiplied by 100, so "12.5" becomes 1250. The response lands
                    // in the mNfcOrderPresenter observer below.
                    mNfcOrderPresenter?.requestCardNfcOrder(
                        NfcOrderRequest(cardNumber = mCardNumber, rechargeMoney, balance = CurrencyUtils.multiply(BigDecimal(mCardRealBalance), BigDecimal("100"), 0).toString(), rechargeMonth = rechargeMonth)
                    )
                } else {
                    showLongToast("请阅读并同意充值协议")
                }
            }
        }
        // The loading dialog is closed first. Code 0 stores the new order id, which polling later
        // reads, and opens payment at realCost; code 2 shows a hint dialog, and any other code
        // shows a toast.
        mNfcOrderPresenter?.observe(this) {
            closedDialog()
            when (it.code) {
                0 -> {
                    mOrderId = it.data.orderId
                    showPay(it.data.realCost, it.data.orderId)
                }

                2 -> {
                    showAlertDialog("提示！", it.message, Pair("确认") {})
                }

                else -> {
                    showLongToast(it.message)
                }
            }
        }
        // A success at 2 or 22 ends polling and triggers the card write. Any other status, or an
        // error code, schedules one more request 6 seconds later, so the chain continues until
        // 2/22 or onDestroy clears the handler.
        mNfcOrderPayStatusPresenter?.observe(this) {
            if (it.code == 0) {
                OrderStatus = it.data.orderStatus
                if (OrderStatus == "2" || OrderStatus == "22") {
                    closedDialog()
                    // 停止定时器
                    mHandler.removeCallbacks(mRunnable)
                    // Replaced with the server's price so that NfcPayStatus carries it.
                    mRealPrice = it.data.realPrice
                    if (mNfcManage?.isNfcConnected() == true) {
                        EventBus.getDefault().post(NfcPayStatus(mOrderId, mRealPrice))
                    } else {
                        // alertTips keeps this dialog in mAlertDialog, so the next card read
                        // dismisses it and retries through the recharge count check.
                        alertTips("提示！", "请再次贴紧手机NFC感应区域！")
                    }
                } else {
                    // 启动或继续定时器
                    mHandler.postDelayed(mRunnable, 6000)
                }
            } else {
                // 启动或继续定时器
                mHandler.postDelayed(mRunnable, 6000)
                showLongToast(it.message)
            }
        }
        // A count below 3 triggers the card write: "2" proceeds, while "3" shows the server
        // message and closes the page on confirm. Non-zero response codes are ignored here.
        mNfcGetRechargeCountPresenter?.observe(this) {
            if (it.code == 0) {
                if (it.data.toInt() < 3) {
                    if (mNfcManage?.isNfcConnected() == true) {
                        EventBus.getDefault().post(NfcPayStatus(mOrderId, mRealPrice))
                    } else {
                        alertTips("提示！", "请再次贴紧手机NFC感应区域！")
                    }
                } else {
                    AlertDialog.Builder(requireContext()).setTitle("提示").setMessage(it.message).setPositiveButton(
                        "确定"
                    ) { _, _ ->
                        finishThis()
                    }.setCancelable(false).show()
                }
            }
        }
    }
    /**
     * When the "orderInfo" argument is "1", every resume queries the order status, which can start
     * the 6-second polling chain.
     */
    override fun onResume() {
        super.onResume()
        val isFormCard = requireArguments().getString("orderInfo", "")
        if ("1" == isFormCard){
            mNfcOrderPayStatusPresenter?.requestCardNfcOrder(NfcOrderUuidRequest(mOrderId))
        }

    }
    /**
     * Stored in mAlertDialog so eventReadCard can dismiss it when a card is presented; its OK
     * button only closes it.
     */
    private fun alertTips(tips: String = "提示", msg: String) {
        mAlertDialog = AlertDialog.Builder(requireContext()).setTitle(tips).setMessage(msg).setPositiveButton(
            "确定"
        ) { _, _ ->
        }.setCancelable(false).show()
    }

    /**
     * Opens PayFragment as a dialog tagged "pay_fragment" with the amount and order id;
     * onPayResult reacts to the resulting PayResult events.
     */
    private fun showPay(amount: String, orderId: String) {
        val fragment = PayFragment()
        fragment.isCancelable = false // 设置为 false，防止点击外部或返回键取消
        val bundle = Bundle()
        bundle.putString("amount", amount)
        bundle.putString("orderId", orderId)
        fragment.arguments = bundle
        fragment.show(requireActivity().supportFragmentManager, "pay_fragment")
    }


    /**
     * Removing all handler callbacks cancels any pending status poll. Unregistering here pairs
     * with the register in onCreate.
     */
    override fun onDestroy() {
        super.onDestroy()
        LogUtil.i(TAG, "支付页面被销毁")
        mHandler.removeCallbacksAndMessages(null)
        EventBus.getDefault().unregister(this)
        mDataDictionaryPresenter?.unBindView()
        mNfcOrderPresenter?.unBindView()
        mNfcOrderPayStatusPresenter?.unBindView()
        mNfcGetRechargeCountPresenter?.unBindView()
    }

    /**
     * Each dictionary item is matched by value to MinMoney, MaxMoney or QuickMoney and its remark
     * is taken; a missing entry leaves that value empty.
     */
    override fun onDataDictionarySuccess(data: ResultBean<ArrayList<DictionaryInfo>>) {
        if (data.code == 0) {
            if (!data.data.isNullOrEmpty()) {
                var max = ""
                var min = ""
                var money = ""
                data.data.forEach {
                    when (it.value) {
                        "MinMoney" -> {
                            min = it.remark
                        }

                        "MaxMoney" -> {
                            max = it.remark
                        }

                        "QuickMoney" -> {
                            money = it.remark
                        }
                    }
                }
                define = BusIcCardMoneyDefine(max, min, money)

                // Each comma-separated quick amount becomes a label with "元" appended after
                // transferMoneyUnit, and the first is preselected. The order must match quickMoney
                // because the click handler maps the chosen index back into it; an empty
                // quickMoney splits into one empty element.
                val strings = define!!.quickMoney.split(",")
                val list = ArrayList<String>()
                strings.forEach {
                    list.add(transferMoneyUnit(it) + "元")
                }
                moneyAdapter.setChosePosition(0)
                delegateAdapter.setDataItems(list)
            } else {
                showLongToast(data.message)
            }
        } else {
            showLongToast(data.message)
        }
    }


    /**
     * Any presenter failure only closes the loading dialog.
     */
    override fun onFail(presenter: Any?, msg: String?) {
        closedDialog()
    }

    override fun onRequestBegin(presenter: Any?) {
    }

    override fun onRequestFinish(presenter: Any?) {
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onDefineMoneyChoseEvent(event: MoneyDefineChoseEvent) {
        // The chosen index is stored and the whole grid is redrawn so the highlight moves.
        moneyAdapter.setChosePosition(event.position)
        delegateAdapter.notifyDataSetChanged()
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onMonthDefineChoseEvent(event: MonthDefineChoseEvent) {
        monthAdapter.setChosePosition(event.position)
        delegateAdapterMonth.notifyDataSetChanged()
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onPayResult(event: PayResult) {
        LogUtil.i(TAG, "收到充值回调")
        when (event.code) {
            0 -> {
                // The same double-click guard used by the buttons is applied here, and a success
                // event it rejects is ignored.
                if (BtnClickUtils.isFastDoubleClick()) return
                buildDialog()
                requireView().findViewById<LinearLayout>(R.id.ll_protocol).visibility = View.GONE
                requireView().findViewById<Button>(R.id.nfc_btn_recharge).text = "立即充值"
                //已经充值成功 交易产生
                requireView().findViewById<Button>(R.id.nfc_btn_recharge).visibility = View.GONE
                requireView().findViewById<RecyclerView>(R.id.nfc_money_listView).visibility = View.GONE
                requireView().findViewById<TextView>(R.id.tv_money_hint).visibility = View.GONE
                requireView().findViewById<RecyclerView>(R.id.nfc_month_listView).visibility = View.GONE
                requireView().findViewById<TextView>(R.id.tv_month_hint).visibility = View.GONE
                LogUtil.i("NfcOrderPay", "NFC 订单充值成功")
                // The loading dialog opened above stays visible until the status observer sees 2
                // or 22.
                mNfcOrderPayStatusPresenter?.requestCardNfcOrder(NfcOrderUuidRequest(mOrderId))
            }

            -2 -> {
                // Cancel and failure only close the dialog. In new-order mode OrderStatus is still
                // empty, so another tap creates a fresh order.
                closedDialog()
                showLongToast("支付取消")
            }

            -1 -> {
                closedDialog()
                showLongToast("支付失败")
            }
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun eventReadCard(event: OReadCard) {
        // Recorded first so the button check and tipsAlert's message can use the latest number.
        event_cardNo = event.cardNo ?: ""
        // A different card while an order exists stops here after showing the mismatch dialog.
        if (mCardNumber != event.cardNo && !TextUtils.isEmpty(OrderStatus)) {
            tipsAlert(false)
            return
        }
        // 在接收到New卡号时关闭弹窗
        mAlertDialog?.let { dialog ->
            if (dialog.isShowing) {
                dialog.dismiss()
            }
        }
        // For an order at 2 or 22, a card read retries the write path through the recharge count
        // check.
        if (OrderStatus.isNotEmpty() && (OrderStatus == "2" || OrderStatus == "22")) {
            mNfcGetRechargeCountPresenter?.run {
                // 不为空才执行方法
                getRechargeCount(NfcOrderUuidRequest(mOrderId))
            }
        } else if (TextUtils.isEmpty(OrderStatus)) {
            // New-order mode adopts the read card as the order card and refreshes its number and
            // balance display.
            mCardNumber = event.cardNo ?: ""
            mCardRealBalance = event.cardRealBalance ?: ""
            ypCardBalance = event.ypCardBalance ?: ""
            requireView().findViewById<TextView>(R.id.nfc_cardNo).text = mCardNumber
            if (nfcSpecialInfo == null || nfcSpecialInfo!!.roleType == "1") {
                requireView().findViewById<TextView>(R.id.nfc_cardBalance).text = mCardRealBalance + "元"
            } else {
                requireView().findViewById<TextView>(R.id.nfc_cardBalance).text = ypCardBalance + "次"
            }
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun eventIsRecharge(event: NfcIsRecharge) {
        // When recharge is not allowed, a dialog that cannot be cancelled shows the event's
        // message and closes the page on confirm.
        if (!event.isRecharge) {
            AlertDialog.Builder(requireContext()).setTitle("提示").setMessage(event.alertMesage).setPositiveButton(
                "确定"
            ) { _, _ ->
                finishThis()
            }.setCancelable(false).show()
        }
    }

    /**
     * Passing true shows nothing, but both callers here pass false. Confirm closes the dialog so
     * the right card can be presented, and cancel closes the page.
     */
    fun tipsAlert(isIdentical: Boolean) {
        if (isIdentical) return
        AlertDialog.Builder(requireContext()).setTitle("提示").setMessage(
            "您当前读取的卡号:" + event_cardNo + "，和订单卡号:" + mCardNumber + "不一致，请确认后重试！"
        ).setPositiveButton(
            "确定"
        ) { _, _ ->
        }.setNegativeButton(
            "取消"
        ) { _, _ ->
            finishThis()
        }.setCancelable(false).show()
    }
}
