/*
 * Shows the insurance fee passed in the arguments and pays it. Tapping the button asks
 * BaoJiPayOrderPresenter to create an order, and its payUrl is handed to AliPay. A result code of
 * 9000 starts polling NfcOrderPayStatusPresenter. The status observer schedules mRunnable again
 * every 6000 ms until orderStatus "2" arrives, and then posts NfcReviewStep(5, uuid) on EventBus.
 * Both presenters are bound in onCreate and unbound in onDestroyView, where pending polls are also
 * removed.
 */
package com.vellarex.customize.bus.model.xd.nfc.nfc.review

import android.app.Activity
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import android.widget.TextView

import com.vellarex.customize.bus.http.bean.NfcBJPayRequest
import com.vellarex.customize.bus.http.bean.NfcOrderUuidRequest
import com.vellarex.customize.bus.http.presenter.nfc.BaoJiPayOrderPresenter
import com.vellarex.customize.bus.http.presenter.nfc.NfcOrderPayStatusPresenter
import com.vellarex.customize.bus.model.xd.nfc.R
import com.vellarex.customize.bus.model.xd.nfc.event.NfcReviewStep
import com.vellarex.ibd.base.model.base.BaseCallback
import com.vellarex.ibd.base.model.base.BaseFragment
import com.vellarex.model.pay.wxapi.AliPay
import com.vellarex.model.pay.wxapi.AliPayListener

import org.greenrobot.eventbus.EventBus

class NfcInsurancePayFragment : BaseFragment(), BaseCallback {

    /**
     * Set in initChildView and reused by payPrice; "0.0" when the argument is missing.
     */
    private var mCheckFee: String? = null
    private var mNfcPayOrderPresenter: BaoJiPayOrderPresenter?=null
  var mNfcOrderPayStatusPresenter:NfcOrderPayStatusPresenter ?=null
    var mOrderUuid:String?=null

    /**
     * Main-looper handler, so each delayed poll runs on the UI thread.
     */
    private val mHandler: Handler = Handler(Looper.getMainLooper())
    /**
     * One status request; a null mOrderUuid is sent as an empty string.
     */
    private val mRunnable = Runnable {
        mNfcOrderPayStatusPresenter?.requestCardNfcOrder(NfcOrderUuidRequest(mOrderUuid?:""))

    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        mNfcOrderPayStatusPresenter = NfcOrderPayStatusPresenter()
        mNfcOrderPayStatusPresenter?.bindView(this)
        mNfcPayOrderPresenter = BaoJiPayOrderPresenter()
        mNfcPayOrderPresenter?.bindView(this)
        // Must run after both presenters are created, because observeInit registers through these
        // nullable fields and would silently do nothing if they were still null.
        observeInit()
    }

    override fun initRootView(
        inflater: LayoutInflater?,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        return inflater!!.inflate(R.layout.xd_fragment_insurance_pay, container, false)
    }

    override fun initChildView() {
        super.initChildView()
        mCheckFee = arguments?.getString("checkFee") ?: "0.0"
        val insureTips = requireView().findViewById<TextView>(R.id.insure_tips)
        insureTips.text = "保险费用：" + mCheckFee + "元"
        val payInsureFee = requireView().findViewById<TextView>(R.id.pay_price)
        payInsureFee.text = "¥" + mCheckFee
    }

    override fun initListener() {
        super.initListener()
        val goPay = requireView().findViewById<Button>(R.id.go_pay)
        goPay.setOnClickListener {
            payPrice()
        }

    }

    override fun onDestroyView() {
        super.onDestroyView()
        mNfcOrderPayStatusPresenter?.unBindView()
        mNfcPayOrderPresenter?.unBindView()
        // Cancels any scheduled poll so that no request fires after the views are gone; the next
        // line clears every other queued message too.
        mHandler.removeCallbacks(mRunnable)
        mHandler.removeCallbacksAndMessages(null)
    }

    private fun payPrice() {
        // The uuid is read only when the button is tapped, so mRunnable has no uuid before the
        // first payment attempt.
        mOrderUuid=arguments?.getString("OrderUuid")?:""

        // The fee falls back to "0" if mCheckFee is null.
        mNfcPayOrderPresenter?.payOrder(NfcBJPayRequest(mOrderUuid?:"",mCheckFee?:"0","51"))
    }

    fun observeInit() {
        mNfcOrderPayStatusPresenter?.observe(this) {
            if (it.code == 0) {
                // Only "2" ends polling. Any other status, or a non-zero code, schedules another
                // request 6000 ms later. A request that reaches onFail instead schedules nothing,
                // which also stops the loop.
                when (it.data.orderStatus) {
                    "2" -> {
                        // Cleared before posting, so a poll queued earlier cannot report
                        // completion a second time.
                        mHandler.removeCallbacks(mRunnable)
                        EventBus.getDefault().post(NfcReviewStep(5,mOrderUuid))
                        closedDialog()
                    }
                    else -> {
                        mHandler.postDelayed(mRunnable, 6000)
                    }
                }
            } else {
                mHandler.postDelayed(mRunnable, 6000)
            }
        }
        mNfcPayOrderPresenter?.observe(this) { it ->
            closedDialog()
            if (it.code == 0) {
                AliPay.pay(context as Activity, it.data.payUrl, object : AliPayListener {
                    override fun payResult(code: Int) {
                        when (code) {
                            9000 -> {
                                // Polls immediately rather than after the 6000 ms delay; later
                                // retries come from the status observer.
                                buildDialog()
                                mNfcOrderPayStatusPresenter?.requestCardNfcOrder(
                                    NfcOrderUuidRequest(
                                        mOrderUuid ?: ""
                                    )
                                )
                            }
                            // 6001 and every other non-9000 code only show a toast and never start
                            // polling.
                            6001 -> {
                                showLongToast("支付取消")
                            }
                            else -> {
                                showLongToast("支付失败")
                            }
                        }
                    }
                })
            } else {
                showLongToast("下单失败")
            }
        }
    }

    companion object {
        /**
         * The argument keys here must match the ones read in initChildView and payPrice.
         */
        fun getNewInstance(orderUuid: String?, checkFee: String?): NfcInsurancePayFragment {
            val args = Bundle().apply {
                putString("OrderUuid", orderUuid)
                putString("checkFee", checkFee)
            }
            val nfcInsurancePayFragment = NfcInsurancePayFragment()
            nfcInsurancePayFragment.arguments = args
            return nfcInsurancePayFragment
        }
    }

    /**
     * Shared by both presenters: shows the message and closes the dialog. No poll is re-posted, so
     * a failed status check ends polling.
     */
    override fun onFail(presenter: Any?, msg: String?) {
        showShortToast(msg)
        closedDialog()
    }

    override fun onRequestBegin(presenter: Any?) {
    }

    override fun onRequestFinish(presenter: Any?) {
    }
}
