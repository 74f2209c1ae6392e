/*
 * Runs the screen for topping up a transit card read over NFC, in one of two modes chosen by
 * nfcSpecialInfo.roleType. When roleType is "1", the user picks an amount from a fetched grid.
 * Otherwise a single fixed fee is shown and the user picks a month. The recharge button builds an
 * NfcOrderRequest, creates the order and opens PayFragment. The PayResult event that follows
 * drives status polling until the order is paid, and then the result page opens. The orderId field
 * carries the created order from the first request into that polling, so events only arrive
 * between onCreate and onDestroy.
 */
package com.vellarex.customize.bus.model.xd.nfc.nfcv2

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.GridLayoutManager
import com.vellarex.customize.bus.http.bean.BusIcCardMoneyDefine
import com.vellarex.customize.bus.http.bean.NfcOrderRequest
import com.vellarex.customize.bus.http.bean.NfcSpecialInfo
import com.vellarex.customize.bus.http.bean.OReadCard
import com.vellarex.customize.bus.http.config.safeRequest
import com.vellarex.customize.bus.model.xd.nfc.databinding.XdFragmentV2PaymentBinding
import com.vellarex.ibd.base.model.base.BaseFragment
import com.vellarex.ibd.base.model.event.PayResult
import com.vellarex.ibd.base.model.util.BtnClickUtils
import com.vellarex.ibd.base.model.util.CurrencyUtils
import com.vellarex.ibd.base.model.util.bundleData
import com.vellarex.ibd.base.model.util.fromJson
import com.vellarex.ibd.base.model.util.openFragment
import com.vellarex.ibd.base.model.util.showAlertDialog
import com.vellarex.ibd.base.model.util.transferMoneyUnit
import com.vellarex.model.pay.home.PayFragment
import com.kevin.delegationadapter.DelegationAdapter
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode
import java.math.BigDecimal
import java.text.DecimalFormat

class NfcPaymentV2Fragment : BaseFragment() {

    private lateinit var binding: XdFragmentV2PaymentBinding

    /**
     * When roleType is "1", quickMoney is read as a comma-separated list, and
     * moneyAdapter.chosePosition indexes into it.
     */
    var define: BusIcCardMoneyDefine? = null
    /**
     * Parsed from the "cardInfo" bundle JSON; cardRealBalance is a decimal text such as "12.50"
     * and feeds both the displayed totals and the order's balance.
     */
    private var cardInfo: OReadCard? = null
    private var nfcSpecialInfo: NfcSpecialInfo? = null

    internal lateinit var moneyAdapter: MoneyDefineDelegate
    val delegateAdapter = DelegationAdapter()

    private lateinit var monthAdapter: MonthDefineDelegate
    private val delegateAdapterMonth = DelegationAdapter()

    /**
     * Set when order creation returns code 0, and read later by the polling loop once PayResult
     * reports success.
     */
    private var orderId = ""

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The pay sheet's outcome arrives as a PayResult event.
        EventBus.getDefault().register(this)
    }

    override fun onDestroy() {
        super.onDestroy()
        EventBus.getDefault().unregister(this)
    }

    override fun initListener() {
        super.initListener()

        // Both values must be parsed before the roleType branch below, which decides which grid is
        // shown and filled.
        cardInfo = bundleData("cardInfo", "").fromJson(OReadCard::class.java)
        nfcSpecialInfo = bundleData("NfcSpecialInfo", "").fromJson(NfcSpecialInfo::class.java)

        moneyAdapter = MoneyDefineDelegate().also {
            // Only the previous and the new cells are redrawn. The gross total is the balance plus
            // the tapped amount with the "元" suffix stripped, so balance "12.50" and item "50元"
            // give "62.50元".
            it.itemClick = { itme, position ->
                delegateAdapter.notifyItemChanged(it.chosePosition)
                it.chosePosition = position
                delegateAdapter.notifyItemChanged(position)

                val money =
                    (cardInfo?.cardRealBalance.orEmpty().removeSuffix("元"))
                        .addCurrency((itme.removeSuffix("元")))
                binding.tvGrossAmount.text = "${money}元"
            }
        }
        delegateAdapter.addDelegate(moneyAdapter)
        binding.nfcMoneyListView.adapter = delegateAdapter
        binding.nfcMoneyListView.layoutManager = GridLayoutManager(context, 3)

        monthAdapter = MonthDefineDelegate().also {
            it.itemClick = { _, position ->
                delegateAdapterMonth.notifyItemChanged(it.chosePosition)
                it.chosePosition = position
                delegateAdapterMonth.notifyItemChanged(position)
            }
        }
        delegateAdapterMonth.addDelegate(monthAdapter)
        binding.nfcMonthListView.adapter = delegateAdapterMonth
        binding.nfcMonthListView.layoutManager = GridLayoutManager(context, 3)

        if (nfcSpecialInfo?.roleType == "1") {
            binding.group.visibility = View.VISIBLE
            binding.groupMonth.visibility = View.GONE

            binding.tvBalance.text = "${cardInfo?.cardRealBalance.orEmpty()}"
            binding.tvBalance2.text = "充值前余额 ${cardInfo?.cardRealBalance.orEmpty()}元"
            binding.tvGrossAmount.text = "${cardInfo?.cardRealBalance.orEmpty()}元"
            getMoneyList()

        } else {
            binding.tvBalance.text = "学生卡"
            binding.group.visibility = View.GONE
            binding.groupMonth.visibility = View.VISIBLE
            // -1 means no month is chosen yet, and the recharge button refuses to proceed while it
            // stays -1.
            monthAdapter.chosePosition = -1
            delegateAdapterMonth.setDataItems(nfcSpecialInfo!!.roleData.monthList.toMutableList())
            // The amount list gets exactly one entry here, so the button's empty-list check
            // passes, and the fixed fee is what gets ordered.
            delegateAdapter.setDataItems(arrayListOf("${(nfcSpecialInfo!!.roleData.rechargeFee).transferMoneyUnit()}元"))
        }

        // The recharge button follows the protocol checkbox, so it can only be pressed while that
        // box is checked.
        binding.cbUserProtocol.setOnCheckedChangeListener { _, isChecked ->
            binding.nfcBtnRecharge.isEnabled = isChecked
        }
    }

    override fun initRootView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = XdFragmentV2PaymentBinding.inflate(layoutInflater)
        return binding.root
    }

    override fun initChildView() {
        super.initChildView()
        binding.nfcBtnRecharge.setOnClickListener {
            if (BtnClickUtils.isFastDoubleClick()) return@setOnClickListener

            // An empty list means no amounts have been loaded into the grid, so there is nothing
            // to charge.
            if (delegateAdapter.dataItems.isEmpty()) {
                showLongToast("请选择充值金额后再试")
                return@setOnClickListener
            }

            if (nfcSpecialInfo!!.roleType != "1" && monthAdapter.chosePosition == -1) {
                showLongToast("请选择充值月份")
                return@setOnClickListener
            }

            val money = if (nfcSpecialInfo!!.roleType == "1") {
                // The chosen grid index selects the matching entry of quickMoney.
                define!!.quickMoney.split(",")[moneyAdapter.chosePosition]
            } else {
                nfcSpecialInfo!!.roleData.rechargeFee
            }

            val beginDate = if (nfcSpecialInfo!!.roleType == "1") {
                ""
            } else {
                // The selected month string is sent as rechargeMonth. In the amount-grid mode it
                // is left as an empty string.
                nfcSpecialInfo!!.roleData.monthList[monthAdapter.chosePosition]
            }

            requestCardNfcOrder(
                NfcOrderRequest(
                    cardNumber = cardInfo?.cardNo.orEmpty(),
                    rechargeAmount = money,
                    balance = CurrencyUtils.multiply(
                        BigDecimal(cardInfo?.cardRealBalance.orEmpty()),
                        BigDecimal("100"),
                        0
                    ).toString(),
                    rechargeMonth = beginDate
                )
            )
        }
    }

    private fun requestCardNfcOrder(nfcOrderRequest: NfcOrderRequest) {
        lifecycleScope.launch(Dispatchers.Main) {

            val response = safeRequest { requestNfcCardOrder(nfcOrderRequest) }

            // Code 0 opens payment, code 2 shows the server message in a confirm-only dialog, and
            // any other code only toasts it.
            when (response.code) {
                0 -> {
                    response.data!!.apply {
                        // The order id is stored on the fragment because the PayResult event that
                        // starts polling carries no order id of its own.
                        this@NfcPaymentV2Fragment.orderId = orderId
                        showPay(realCost, orderId)
                    }
                }

                2 -> {
                    showAlertDialog(
                        "提示！", response.message,
                        "确认" to { _: Int -> }
                    )
                }

                else -> showLongToast(response.message)
            }
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onPayResult(event: PayResult) {
        // Codes -1 and -2 close the dialog and toast, 0 starts polling, and any other code is
        // ignored.
        when (event.code) {
            -1 -> {
                closedDialog()
                showLongToast("支付失败")
            }

            0 -> {
                // Without this guard, a repeated success event would start a second polling loop
                // for the same order.
                if (BtnClickUtils.isFastDoubleClick()) return
                lifecycleScope.launch(Dispatchers.Main) {
                    // The dialog stays up while polling and is closed by the first code-0 status
                    // response.
                    buildDialog()
                    requestCardNfcOrder(orderId)
                }
            }

            -2 -> {
                closedDialog()
                showLongToast("支付取消")
            }
        }
    }

    // Polls the order status every 6 seconds until it is reported as paid
    private suspend fun requestCardNfcOrder(orderUuid: String) {
        // The loop runs in lifecycleScope, so cancellation at delay ends it when the fragment's
        // lifecycle is destroyed, and only statuses "2" or "22" break out of it.
        while (true) {

            val response = safeRequest { requestNfcOrderPayStatus(orderUuid) }

            if (response.code == 0) {
                // This runs on every code-0 response, so later rounds keep waiting with the dialog
                // already closed.
                closedDialog()

                if (response.data?.orderStatus == "2" || response.data?.orderStatus == "22") {
                    showLongToast("支付成功")
                    // The top-up's result page: the card, what was paid and the balance the card holds.
                    requireContext().openFragment(NfcPayResultFragment::class.java.name, "充值结果", Bundle().apply {
                        putString("cardNumber", cardInfo?.cardNo.orEmpty())
                        // "balance" holds the paid realPrice and "balance2" the balance read
                        // before the top-up.
                        putString("balance", "${response.data?.realPrice.transferMoneyUnit()}元")
                        putString("balance2", "${cardInfo?.cardRealBalance.orEmpty()}元")
                    })
                    break
                }
                delay(6000)

            } else {
                // Failed status requests are retried on the same 6-second interval.
                delay(6000)
            }
        }
    }

    private fun showPay(amount: String, orderId: String) {
        // The pay sheet cannot be dismissed by back or an outside tap, so its outcome comes back
        // only as a PayResult event.
        PayFragment().apply {
            isCancelable = false
            arguments = Bundle().apply {
                putString("amount", amount)
                putString("orderId", orderId)
            }
        }.show(requireActivity().supportFragmentManager, "pay_fragment")
    }

    private fun getMoneyList() {
        // A loading dialog wraps the request through doOnStart and doOnEnd, and exceptions are
        // toasted.
        lifecycleScope.launch(Dispatchers.Main) {
            safeRequest(
                requestMoney = { fetchMoneyDictionary() },
                doOnStart = { buildDialog() },
                doOnEnd = { closedDialog() },
                onFailure = { data -> applyMoneyList(data) },
                onException = { _, message -> showLongToast(message.toString()) }
            )
        }
    }

    /**
     * Adds the two amounts exactly with BigDecimal and formats the sum to two decimals, so
     * "12.5".addCurrency("50") gives "62.50". Text that is not a number throws
     * NumberFormatException.
     */
    private fun String.addCurrency(str: String): String = (BigDecimal(this)
        .add(BigDecimal(str)))
        .run { DecimalFormat("0.00").format(this) }
}
