/*
 * Shows a bottom sheet for paying one order, and it needs the "amount", "orderId", "type" and
 * "isWalletPay" arguments before its view is created. It first asks for the order's allowed pay
 * types. It then builds one radio button for each configured channel the order accepts, using the
 * channel code as the button id. The pay button branches on the checked id to the Alipay, WeChat
 * or BaoJi presenters, to a wallet request, or to a UnionPayEvent on EventBus. Alipay, wallet,
 * activity-result and WxPayResult outcomes all go through postPayResult, whose PayResult event
 * comes back to eventPay and is re-posted as ClosePayResult or WebPayResult.
 */
package com.vellarex.model.pay.home

import android.app.Activity
import android.content.Intent
import android.graphics.drawable.Drawable
import android.os.Bundle
import android.text.TextUtils
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import android.widget.ImageView
import android.widget.RadioButton
import android.widget.RadioGroup
import android.widget.TextView
import androidx.appcompat.app.AlertDialog
import androidx.constraintlayout.widget.Group
import androidx.lifecycle.lifecycleScope
import com.vellarex.customize.bus.http.bean.NfcBJPayRequest
import com.vellarex.customize.bus.http.bean.PayRequest
import com.vellarex.customize.bus.http.bean.ResultBean
import com.vellarex.customize.bus.http.bean.WXPayResponse
import com.vellarex.customize.bus.http.cache.AppConfigCache
import com.vellarex.customize.bus.http.config.safeRequest
import com.vellarex.customize.bus.http.presenter.nfc.BaoJiPayOrderPresenter
import com.vellarex.ibd.base.model.easy.EasyMainActivity
import com.vellarex.ibd.base.model.event.ClosePayResult
import com.vellarex.ibd.base.model.event.PayResult
import com.vellarex.ibd.base.model.event.UnionPayEvent
import com.vellarex.ibd.base.model.event.WebPayResult
import com.vellarex.ibd.base.model.event.WxPayResult
import com.vellarex.ibd.base.model.util.BitmapReplaceColorUtils
import com.vellarex.ibd.base.model.util.ToastUtil
import com.vellarex.ibd.base.model.util.dp2px
import com.vellarex.ibd.base.model.util.doubleToCurrency
import com.vellarex.ibd.base.model.util.sp2px
import com.vellarex.ibd.base.model.util.toIntSafely
import com.vellarex.model.pay.R
import com.vellarex.model.pay.http.AliPayPresenter
import com.vellarex.model.pay.http.WXPayPresenter
import com.vellarex.model.pay.wxapi.AliPay
import com.vellarex.model.pay.wxapi.AliPayListener
import com.vellarex.model.pay.wxapi.WXPay
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

/**
 * Acts as the view for both the WeChat and Alipay presenters, so their responses arrive through
 * wXPaySuccess, aliPaySuccess and onFail.
 */
class PayFragment : BottomSheetDialogFragment(), WXPayPresenter.WXPayCallback, AliPayPresenter.AliPayCallback {

    //微信支付
    private lateinit var wXPayPresenter: WXPayPresenter

    //支付宝支付
    private lateinit var aliPayPresenter: AliPayPresenter

    /**
     * Serves channel 51; initView observes its response and hands the returned payUrl to the
     * Alipay flow.
     */
    private lateinit var baoJiPayOrderPresenter: BaoJiPayOrderPresenter


    private var amount: String = ""
    /**
     * Set only by openPayDialog, as a millisecond timestamp of when the dialog was added.
     */
    private var openTime: Long = 0

    /**
     * Sent with every pay request and UnionPayEvent, and used as the key for the pay-type lookup.
     */
    var orderId: String = ""

    // 为"1"时支付结果发送 ClosePayResult，否则发送 WebPayResult
    private var type: String? = "1"

    /**
     * When true, the wallet channel "8" is removed from the offered channels.
     */
    private var isWalletPay = false // 是否钱包支付

    /**
     * Presenters are bound and the fragment is registered with EventBus here, before any view
     * exists, so callbacks and events can be received as soon as requests start.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        wXPayPresenter = WXPayPresenter()
        wXPayPresenter.bindView(this)

        aliPayPresenter = AliPayPresenter()
        aliPayPresenter.bindView(this)

        baoJiPayOrderPresenter = BaoJiPayOrderPresenter()
        baoJiPayOrderPresenter.bindView(this)

        // Registration is what lets eventPay and onWxPayResult receive events, including the
        // PayResult that postPayResult posts itself.
        EventBus.getDefault().register(this)
    }


    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?,
    savedInstanceState: Bundle?
    ): View? {
        return inflater.inflate(R.layout.pay_fragment_pay, container, false)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        amount = requireArguments().getString("amount") ?: ""
        orderId = requireArguments().getString("orderId") ?: ""
        // If the key is missing, the default "1" applies; a stored null stays null and therefore
        // leads to WebPayResult in eventPay.
        type = requireArguments().getString("type", "1")
        isWalletPay = requireArguments().getBoolean("isWalletPay")
        // The list of channels cannot be built until the server says which pay types this order
        // allows.
        getPayTypeByOrderId()
    }

    /**
     * Runs on the main thread inside lifecycleScope, so the coroutine is cancelled with the
     * fragment. A response code of 0 is treated as success.
     */
    private fun getPayTypeByOrderId() {
        lifecycleScope.launch(Dispatchers.Main) {
            val response = safeRequest {requestPayTypeByOrderId(orderId)}
            if (response.code == 0) {
                val payType = response.data
                if (payType != null) {
                    // An empty orderType or an empty type list closes the sheet, because there
                    // would be nothing to pay with.
                    if (TextUtils.isEmpty(payType.orderType)) {
                        ToastUtil.showLongToast(requireContext(), "支付数据异常")
                        dismissAllowingStateLoss()
                        return@launch
                    }
                    if (payType.payTypeList.isNullOrEmpty()) {
                        ToastUtil.showLongToast(requireContext(), "支付数据异常")
                        dismissAllowingStateLoss()
                        return@launch
                    }
                    // The progress group is swapped for the content group only after both checks
                    // pass.
                    requireView().findViewById<Group>(R.id.group_progress).visibility = View.GONE
                    requireView().findViewById<Group>(R.id.group_view).visibility = View.VISIBLE
                    initView(payType.orderType, payType.payTypeList)
                } else {
                    ToastUtil.showLongToast(requireContext(), "支付数据异常")
                    dismissAllowingStateLoss()
                }
            } else {
                // On a non-zero code the server message is shown and the sheet closes.
                ToastUtil.showLongToast(requireContext(), response.message)
                dismissAllowingStateLoss()
            }
        }
    }


    /**
     * Fills the amount label, wires the BaoJi observer, adds the channel buttons, and sets the
     * exit and pay handlers. orderType is captured for every pay request made from here.
     */
    private fun initView(orderType: String, payTypeList: List<String>) {
        requireView().findViewById<TextView>(R.id.tv_amount).text =
            doubleToCurrency(amount.toDouble())

        baoJiPayOrderPresenter.observe(this) {
            if (it.code == 0) {
                alipay(it.data.payUrl)
            } else {
                ToastUtil.showLongToast(context, it.message)
            }
        }

        // The configured channel list gives each channel's order and display text; the key is used
        // as the label and the value as the channel code.
        val payChannelList = AppConfigCache.getAppPayChannel()

        // 只保留订单支持的支付方式，钱包支付时去掉钱包
       val availableChannels = payChannelList.filter { channel ->
           payTypeList.contains(channel.value) && !(isWalletPay && channel.value == "8")
       }

        availableChannels.forEach {
            val layoutParams = RadioGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                dp2px(requireContext(), 56F).toInt()
            )
            val btn = RadioButton(requireContext())
            btn.apply {
                text = it.key
                // RTL layout direction puts the radio mark at the far end of the row, while LTR
                // text direction keeps the label reading left to right.
                layoutDirection = View.LAYOUT_DIRECTION_RTL
                textDirection = View.TEXT_DIRECTION_LTR
                gravity = Gravity.CENTER_VERTICAL
                // The channel code becomes the view id, and the pay handler's when branches match
                // on these ids. For example, channel "2" gives id 2 and starts the WeChat order.
                id = it.value.toIntSafely()
                textSize = sp2px(requireContext(), 8f)
                compoundDrawablePadding = dp2px(requireContext(), 10f).toInt()
                // Unknown codes get a null icon and so show no left drawable.
                setCompoundDrawables(getPayIcon(it.value), null, null, null)
            }
            requireView().findViewById<RadioGroup>(R.id.radioGroup)
                .addView(btn, layoutParams)
        }

        // Abandoning asks for confirmation first; dismissing here posts no PayResult.
        requireView().findViewById<ImageView>(R.id.iv_exit).setOnClickListener {
            AlertDialog.Builder(requireContext()).setMessage("是否放弃本次付款")
                .setNegativeButton(
                    "放弃"
                ) { _, _ -> dismiss() }.setPositiveButton("继续支付", null).show()
        }

        requireView().findViewById<Button>(R.id.btn_pay).setOnClickListener {
            // The ids handled here are 1, 2, 8, 51, 11, 12 and 10; any other value, including no
            // selection, shows the prompt to choose a method.
            when (requireView().findViewById<RadioGroup>(R.id.radioGroup).checkedRadioButtonId) {
                //支付宝支付
                1 -> {
                    aliPayPresenter.aliPayOrder(PayRequest(orderId, amount, orderType = orderType))
                }
                //微信支付
                2 -> wXPayPresenter.wXPayOrder(PayRequest(orderId, amount, orderType = orderType))

                //钱包支付
                8 -> walletPay(orderType)

                //宝鸡支付
                51 -> baoJiPayOrderPresenter.payOrder(NfcBJPayRequest(orderId, amount, "51"))

                //支付宝支付
                11 -> {
                    // For codes 11, 12 and 10 the payment is started elsewhere by posting a
                    // UnionPayEvent. The checked id is passed as text, so code 11 sends "11".
                    EventBus.getDefault().post(
                        UnionPayEvent(
                            orderId, amount,
                            "${requireView().findViewById<RadioGroup>(R.id.radioGroup).checkedRadioButtonId}",
                            context = requireContext(),
                            orderType
                        )
                    )
                }
                //微信支付
                12 -> {
                    EventBus.getDefault().post(
                        UnionPayEvent(
                            orderId, amount,
                            "${requireView().findViewById<RadioGroup>(R.id.radioGroup).checkedRadioButtonId}",
                            context = requireContext(),
                            orderType
                        )
                    )
                }

                //云闪付
                10 -> {
                    EventBus.getDefault().post(
                        UnionPayEvent(
                            orderId, amount,
                            "${requireView().findViewById<RadioGroup>(R.id.radioGroup).checkedRadioButtonId}",
                            context = requireContext(),
                            orderType
                        )
                    )
                }
                else -> ToastUtil.showLongToast(context, "请选择支付方式")
            }
        }
    }

    /**
     * A code of 0 hands the order data to WXPay; the outcome is forwarded later by onWxPayResult.
     */
    override fun wXPaySuccess(data: ResultBean<WXPayResponse>) {
        if (data.code == 0) WXPay.pay(requireContext(), data.data)
        else ToastUtil.showLongToast(context, data.message)
    }

    override fun aliPaySuccess(data: ResultBean<String?>?) {
        // A null order string is passed on as an empty string.
        if (data?.code == 0) alipay(data.data ?: "")
        else ToastUtil.showLongToast(context, data?.message)
    }

    /**
     * Starts the Alipay SDK with the order info and maps its status back to this fragment's result
     * codes.
     */
    private fun alipay(orderInfo: String) {
        AliPay.pay(activity as Activity, orderInfo, object : AliPayListener {

            override fun payResult(code: Int) {
                when (code) {
                    // 9000 is Alipay's success status and becomes result code 0.
                    9000 -> {
                        ToastUtil.showLongToast(context, "已支付")
                        postPayResult("0")
                    }

                    // 6001 is Alipay's user-cancel status and becomes -2; every other status
                    // becomes -1.
                    6001 -> {
                        ToastUtil.showLongToast(context, "支付取消")
                        postPayResult("-2")
                    }

                    else -> {
                        ToastUtil.showLongToast(context, "支付失败")
                        postPayResult("-1")
                    }
                }
            }

        })
    }


    /**
     * The pay button is disabled while the request runs so a second tap cannot send a duplicate
     * wallet payment; it is enabled again before the outcome is handled.
     */
    private fun walletPay(orderType: String) {
        lifecycleScope.launch(Dispatchers.Main) {
            requireView().findViewById<Button>(R.id.btn_pay).isEnabled = false
            val response = safeRequest {requestWalletPay(orderId, orderType)}
            requireView().findViewById<Button>(R.id.btn_pay).isEnabled = true
            if (response.code == 0) {
                ToastUtil.showLongToast(context, "已支付")
                postPayResult("0")
            } else {
                ToastUtil.showLongToast(context, "支付失败")
                postPayResult("-1")
            }
        }
    }

   /**
    * Only numeric codes are expected, such as "0", "-1" and "-2". Because this fragment is
    * registered, eventPay receives the posted PayResult as well.
    */
   private fun postPayResult(code: String) {
        EventBus.getDefault().post(PayResult(code.toInt()))
        dismissAllowingStateLoss()
    }

    /**
     * Any presenter failure shows the same generic failure toast and posts no PayResult.
     */
    override fun onFail(presenter: Any?, msg: String?) {
        ToastUtil.showLongToast(context, "支付失败")
    }

    override fun onRequestBegin(presenter: Any?) {
    }

    override fun onRequestFinish(presenter: Any?) {
    }

    /**
     * Only the "pay_result" extra is read. A missing extra does nothing, "success" maps to 0,
     * "cancel" maps to -2, and any other value maps to -1.
     */
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        when (data?.getStringExtra("pay_result")) {
            null -> {
            }

            "success" -> {
                ToastUtil.showLongToast(context, "已支付")
                postPayResult("0")
            }

            "cancel" -> {
                postPayResult("-2")
                ToastUtil.showLongToast(context, "支付取消")
            }

            else -> {
                postPayResult("-1")
                ToastUtil.showLongToast(context, "支付失败")
            }
        }
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // The fragment is unregistered here and not in onDestroy, so events stop once the view is
        // gone.
        EventBus.getDefault().unregister(this)
        wXPayPresenter.unBindView()
        aliPayPresenter.unBindView()
        baoJiPayOrderPresenter.unBindView()
    }

    /**
     * Translates the internal PayResult for the opener: type "1" gets ClosePayResult, and any
     * other type, including null, gets WebPayResult, each carrying the same code.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun eventPay(event: PayResult) {
        if (type == "1") {
            EventBus.getDefault().post(ClosePayResult(event.code))
        } else {
            EventBus.getDefault().post(WebPayResult(event.code))
        }
        dismissAllowingStateLoss()
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onWxPayResult(event: WxPayResult) {
        postPayResult("${event.code}")
    }

    /**
     * Any fragment already holding the "payFragmentDialog" tag is removed in the same transaction,
     * so only one sheet with that tag is attached. The fragment added is the payFragment argument,
     * while openTime is set on the receiver.
     */
    fun openPayDialog(activity: EasyMainActivity, payFragment: PayFragment) {
        val tr = activity.supportFragmentManager.beginTransaction()
        val fragment = activity.supportFragmentManager.findFragmentByTag("payFragmentDialog")
        fragment?.let { tr.remove(fragment) }
        tr.add(payFragment, "payFragmentDialog")
            .commitAllowingStateLoss()
        openTime = System.currentTimeMillis()
    }

    /**
     * Channels 1, 11 and 51 share the Alipay icon, channels 2 and 12 share the WeChat icon, 10 has
     * its own icon, and 8 uses pay_ic_1.
     */
    private fun getPayIcon(payChannel: String): Drawable? {
        return when (payChannel) {
            "8" -> {
                BitmapReplaceColorUtils.getDrawableFromResId(
                    requireContext(),
                    R.mipmap.pay_ic_1
                )
            }
            "1" -> {
                //支付宝
                BitmapReplaceColorUtils.getDrawableFromResId(
                    requireContext(),
                    R.mipmap.pay_icon_ali
                )
            }
            "2" -> {
                //微信
                BitmapReplaceColorUtils.getDrawableFromResId(
                    requireContext(),
                    R.mipmap.pay_icon_wechat
                )
            }

            "10" -> {
                //云闪付
                BitmapReplaceColorUtils.getDrawableFromResId(
                    requireContext(),
                    R.mipmap.pay_icon_unpy
                )
            }
            "11" -> {
                //支付宝
                BitmapReplaceColorUtils.getDrawableFromResId(
                    requireContext(),
                    R.mipmap.pay_icon_ali
                )
            }
            "12" -> {
                //微信
                BitmapReplaceColorUtils.getDrawableFromResId(
                    requireContext(),
                    R.mipmap.pay_icon_wechat
                )
            }
            "51" -> {
                //宝鸡支付
                BitmapReplaceColorUtils.getDrawableFromResId(
                    requireContext(),
                    R.mipmap.pay_icon_ali
                )
            }
            else -> {
                null
            }
        }
    }

}
