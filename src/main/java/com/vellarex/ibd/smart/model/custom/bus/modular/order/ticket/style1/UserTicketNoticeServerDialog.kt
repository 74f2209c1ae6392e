/*
 * Dialog that collects the phone number for SMS and places a pre-booking ticket order. A
 * SubscribeOrderBuyPresenter is created in onCreate with this dialog as its callback and is
 * unbound in onDestroyView. The confirm button only checks the number and hands it to the
 * registered SubscribeChangePhoneListener. The order itself is sent by setSubscriptionOrderBuy,
 * and its outcome comes back through subscribeTicket or onFail.
 */
package com.vellarex.ibd.smart.model.custom.bus.modular.order.ticket.style1

import android.app.Dialog
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.text.TextUtils
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.EditText
import android.widget.TextView
import androidx.fragment.app.DialogFragment
import com.vellarex.customize.bus.http.bean.OtherInfo
import com.vellarex.customize.bus.http.bean.ResultBean
import com.vellarex.customize.bus.http.bean.SubscribeRequest
import com.vellarex.customize.bus.http.bean.SubscribeResponse
import com.vellarex.customize.bus.http.bean.UserTicketsResponse
import com.vellarex.customize.bus.http.presenter.custom.ticket.SubscribeOrderBuyPresenter
import com.vellarex.ibd.base.model.router.RouterForwardUtils
import com.vellarex.ibd.base.model.util.ToastUtil
import com.vellarex.ibd.smart.model.custom.bus.R
import com.google.gson.Gson

class UserTicketNoticeServerDialog : DialogFragment(), SubscribeOrderBuyPresenter.SubscribeCallback {
    /**
     * Stays null until registerChangePhoneListener runs; until then, confirm only validates the
     * number.
     */
    private var changePhoneListener: SubscribeChangePhoneListener? = null
    /**
     * Bound in onCreate; requests made through it report back to this dialog.
     */
    private var subscriptionPresenter: SubscribeOrderBuyPresenter? = null
    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        return inflater.inflate(R.layout.cus_dialog_ticket_noticeserver,  container, false)
    }


    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        val dialog = super.onCreateDialog(savedInstanceState)
        // The transparent window lets the layout's own background show, and 0.5 half-dims the
        // screen behind.
        dialog.window?.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
        dialog.window?.setDimAmount(0.5f)
        dialog.window?.setGravity(Gravity.CENTER)
        return dialog
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        subscriptionPresenter = SubscribeOrderBuyPresenter()
        subscriptionPresenter?.bindView(this)
    }

    override fun onDestroyView() {
        super.onDestroyView()
        subscriptionPresenter?.unBindView()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Back presses and outside taps are ignored, so the negative button or a subscribe result
        // is what closes the dialog.
        isCancelable = false

        requireView().findViewById<TextView>(R.id.con_dialog_defult_negative).setOnClickListener {
            dismiss()
        }

        requireView().findViewById<TextView>(R.id.con_dialog_defult_positive).setOnClickListener {
            // Only emptiness and length are checked after trimming. An 11-character entry passes,
            // and a 10-digit one is rejected.
            val phoneStr = requireView().findViewById<EditText>(R.id.editTextPhone).text.toString().trim()
            if (TextUtils.isEmpty(phoneStr)) {
                ToastUtil.showLongToast(context, "请您填写接收短信的手机号码！")
                return@setOnClickListener
            }
            if (phoneStr.length != 11) {
                ToastUtil.showLongToast(context, "请您填写正确得手机号码！")
                return@setOnClickListener
            }
            // Confirm does not dismiss; the dialog stays open after handing the number over.
            changePhoneListener?.changePhone(phoneStr)
        }
    }

    /**
     * 预约购票
     */
    fun setSubscriptionOrderBuy(bean: UserTicketsResponse, phone: String) {
        // The local copy lets Kotlin smart-cast the nullable field. If the presenter is null,
        // nothing is sent.
        val subscriptionPresenter = this.subscriptionPresenter
        if (subscriptionPresenter != null) {
            // A missing total price, subscribe UUID or ticket number is sent as an empty string.
            // The OtherInfo JSON carries the display details, including the phone again.
            subscriptionPresenter.subscriptionOrderBuy(
                SubscribeRequest(
                    phone,
                    (bean.subscribeInfo?.totalPrice ?: ""),
                    (bean.subscribeInfo?.subscribeUuid ?: ""),
                    (bean.ticketNum ?: ""),
                    Gson().toJson(
                        OtherInfo(
                            bean.ticketName,
                            bean.effectiveStartTime + "至" + bean.effectiveEndTime,
                            bean.lineTicketInfo?.upStationName,
                            bean.lineTicketInfo?.downStationName,
                            phone,
                            bean.subscribeInfo?.totalPrice,
                            bean.subscribeInfo?.realPrice,
                            bean.subscribeInfo?.subscribeUuid,
                            bean.lineTicketInfo?.lineName,
                        )
                    )
                )
            )
        }
    }

    /**
     * 监听修改手机号码
     */
    fun registerChangePhoneListener(listener: SubscribeChangePhoneListener) {
        this.changePhoneListener = listener
    }

    /**
     * 预约结果，非预售订单跳转到订单界面
     */
    override fun subscribeTicket(data: ResultBean<SubscribeResponse>) {
        // A code of 0 means the request succeeded. For a non-advance order (isAdvance "0"), the
        // order page opens with orderId as the orderUuid parameter; in every other case the server
        // message is toasted.
        if (data.code == 0) {
            if (data.data.isAdvance == "0") { // 非预售需要调转订单界面
                RouterForwardUtils.openWebOrNativeAction(
                    context!!,
                    "/native?pagePath=orderDetailAction&orderUuid=${data.data.orderId}",
                    "订单确认"
                )
            } else {
                ToastUtil.showShortToast(context, data.message)
            }
        } else {
            ToastUtil.showShortToast(context, data.message)
        }
        // Every result that reaches this method closes the dialog. onFail only shows a toast, so
        // the dialog stays open to try again.
        dismiss()
    }

    /**
     * The begin and finish hooks do nothing, so no progress indicator is shown while the request
     * runs.
     */
    override fun onRequestBegin(p0: Any?) {
    }

    override fun onRequestFinish(p0: Any?) {

    }

    override fun onFail(p0: Any?, errorMessage: String?) {
        ToastUtil.showShortToast(context, errorMessage)
    }


    /**
     * Implemented by the host to receive the phone number after it passes the length check.
     */
    interface SubscribeChangePhoneListener {
        fun changePhone(phone: String)
    }
}
