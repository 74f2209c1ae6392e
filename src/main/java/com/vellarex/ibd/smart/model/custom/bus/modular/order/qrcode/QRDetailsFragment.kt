/*
 * Shows the ride QR code for one ticket, and lets the user refund the ticket, open its trip page
 * or open the ticket download page. The ticket comes either from the "object" JSON argument or
 * from a fetch by "orderDetailUuid". Each time it is set, setTicketInfo draws it and starts
 * checkTicket → refreshCode → getORCode. A successful oRCode draws the bitmap and starts a status
 * poll. A status event refetches the ticket, whose observer calls setTicketInfo again. The handler
 * re-enables the refresh button and re-runs the poll every 60 s. Refunding takes two steps: a
 * refund-info request, then a confirm dialog that places the refund order.
 */
package com.vellarex.ibd.smart.model.custom.bus.modular.order.qrcode

import android.os.Bundle
import android.os.Handler
import android.os.Message
import android.text.Html
import android.text.TextUtils
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView

import androidx.appcompat.app.AlertDialog

import com.bumptech.glide.Glide
import com.bumptech.glide.request.RequestOptions
import com.vellarex.customize.bus.http.bean.QRCodeRequest
import com.vellarex.customize.bus.http.bean.ResultBean
import com.vellarex.customize.bus.http.bean.TicketCheckEventResponse
import com.vellarex.customize.bus.http.bean.TicketInfoRequest
import com.vellarex.customize.bus.http.bean.TicketRefundInfo
import com.vellarex.customize.bus.http.bean.TicketRefundRequest
import com.vellarex.customize.bus.http.bean.UserTicketsResponse
import com.vellarex.customize.bus.http.cache.AppConfigCache
import com.vellarex.customize.bus.http.presenter.custom.ticket.ORCodePresenter
import com.vellarex.customize.bus.http.presenter.custom.ticket.TicketRefundInfoPresenter
import com.vellarex.customize.bus.http.presenter.custom.ticket.TicketRefundOrderPresenter
import com.vellarex.customize.bus.http.presenter.custom.ticket.TicketStatusPresenter
import com.vellarex.customize.bus.http.presenter.custom.ticket.UserTicketInfoPresenter
import com.vellarex.ibd.base.model.base.BaseFragment
import com.vellarex.ibd.base.model.util.BtnClickUtils
import com.vellarex.ibd.base.model.util.LogUtil
import com.vellarex.ibd.base.model.util.dp2px
import com.vellarex.ibd.base.model.util.getDateFormatDateAndMinute
import com.vellarex.ibd.base.model.util.getTimeFromString
import com.vellarex.ibd.base.model.util.getFullPath
import com.vellarex.ibd.base.model.util.openFragment
import com.vellarex.ibd.base.model.util.toIntSafely
import com.vellarex.ibd.base.model.weidget.EncodingHandler
import com.vellarex.ibd.smart.model.custom.bus.R
import com.vellarex.ibd.smart.model.custom.bus.config.LINE_CLASS_LITTLE
import com.vellarex.ibd.smart.model.custom.bus.modular.order.ticket.style1.UserTicketView
import com.vellarex.ibd.smart.model.custom.bus.modular.order.trip.UserTripFragment
import com.google.gson.Gson

/**
 * 乘车码详情。
 */
class QRDetailsFragment : BaseFragment(),
    ORCodePresenter.ORCodeCallback,
    TicketRefundInfoPresenter.TicketRefundInfoCallback,
    TicketStatusPresenter.TicketStatusCallback,
    TicketRefundOrderPresenter.TicketRefundOrderCallback {
    //乘车码状态检测
    private lateinit var ticketStatusPresenter: TicketStatusPresenter

    //车票信息查询
    private lateinit var ticketInfoPresenter: UserTicketInfoPresenter

    /**
     * Fetches the QR content for ticketId; the result arrives in oRCode.
     */
    private lateinit var orCodePresenter: ORCodePresenter
    private lateinit var refundInfoPresenter: TicketRefundInfoPresenter
    private lateinit var refundOrderPresenter: TicketRefundOrderPresenter
    /**
     * Stays empty until setTicketInfo copies it from ticketBean; the QR, status and refund
     * requests all send it.
     */
    private var ticketId: String = ""
    /**
     * Null until the arguments are parsed or the observer receives a ticket.
     */
    private var ticketBean: UserTicketsResponse? = null

    /**
     * Each presenter is created and bound here before any view work, and each is unbound in
     * onDestroy.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        orCodePresenter = ORCodePresenter()
        orCodePresenter.bindView(this)
        refundInfoPresenter = TicketRefundInfoPresenter()
        refundInfoPresenter.bindView(this)
        refundOrderPresenter = TicketRefundOrderPresenter()
        refundOrderPresenter.bindView(this)
        ticketStatusPresenter = TicketStatusPresenter()
        ticketStatusPresenter.bindView(this)
        this.ticketInfoPresenter = UserTicketInfoPresenter()
        this.ticketInfoPresenter.bindView(this)

        // Only a response with code 0 and non-null data replaces ticketBean and redraws; any other
        // response leaves the current ticket on screen.
        ticketInfoPresenter.observe(this) {
            if (it.code == 0 && it.data != null) {
                ticketBean = it.data
                setTicketInfo()
            }
        }
    }

    override fun initRootView(
        inflater: LayoutInflater?,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View = inflater!!.inflate(R.layout.fragment_order_details, container, false)


    override fun initChildView() {
        // JSON passed in "object" wins; otherwise the ticket is fetched by orderDetailUuid and
        // shown later through the observer.
        val ticketInfoJson = requireArguments().getString("object", "")
        if (ticketInfoJson?.isNotEmpty() == true) {
            ticketBean = Gson().fromJson(ticketInfoJson, UserTicketsResponse::class.java)
            setTicketInfo()
        } else {
            val orderDetailUuid = requireArguments().getString("orderDetailUuid", "")
            ticketInfoPresenter.get(TicketInfoRequest(orderDetailUuid))
        }
        // In the JSON case this runs after setTicketInfo and overrides the trip-button visibility
        // it set. For example, ticketType "1" with isShowScanTrip "0" hides the button even for
        // status "1". In the fetch case ticketBean is still null here, so the button is hidden
        // until the observer's setTicketInfo decides.
        val isShowScanTrip = AppConfigCache.getAppConfigValue("isShowScanTrip")
        val tvUserTrip = requireView().findViewById<TextView>(R.id.tv_user_trip)
        tvUserTrip.visibility =
            if (setOf("1", "2").contains(ticketBean?.ticketType) && isShowScanTrip == "1") {
                View.VISIBLE
            } else {
                View.GONE
            }
    }

    override fun initListener() {
        // Adds the raw QR content to this fragment's own arguments bundle and passes that bundle
        // on to QRTicketFragment.
        requireView().findViewById<TextView>(R.id.tv_ticket_cut).setOnClickListener {
            val bundle = arguments
            // The tag holds the raw QR content written by oRCode. Until it is set, this click
            // does nothing.
            bundle!!.putString("QRCode", requireView().findViewById<ImageView>(R.id.iv_qr_code).tag as? String ?: return@setOnClickListener)
            val context = requireContext()
            // The double-click guard runs after putString, so a rejected click has still written
            // "QRCode" into the arguments.
            if (BtnClickUtils.isFastDoubleClick()) return@setOnClickListener
            openFragment(context, QRTicketFragment::class.java.name, "下载车票", bundle)
        }
        requireView().findViewById<TextView>(R.id.tv_back_ticket).setOnClickListener {
            // Requests refund info first; the confirm dialog comes from onTicketRefundInfoSuccess,
            // and onRequestBegin shows a loading dialog meanwhile.
            refundInfoPresenter.getTicketRefundInfo(TicketRefundRequest(arrayListOf(ticketId)))
        }
        requireView().findViewById<TextView>(R.id.tv_user_trip).setOnClickListener {
            val bundle = Bundle()
            bundle.putString("object", Gson().toJson(ticketBean))
            val context = requireContext()
            if (BtnClickUtils.isFastDoubleClick()) return@setOnClickListener
            openFragment(context, UserTripFragment::class.java.name, "行程", bundle)
        }
    }

    /**
     * Each call syncs ticketId, redraws the ticket and buttons, and ends in checkTicket, so every
     * ticket update restarts the QR flow.
     */
    private fun setTicketInfo() {
        ticketBean?.let {
            ticketId = it.ticketId
            requireView().findViewById<UserTicketView>(R.id.view_ticket)
                .setTicketInfo(it, -1)
            // The passenger photo is shown only for LINE_CLASS_LITTLE lines that have a non-empty
            // passengerImagePath argument. With an empty path, the view keeps its current
            // visibility.
            if (it.lineTicketInfo?.lineClass == LINE_CLASS_LITTLE) {
                val url = arguments?.getString("passengerImagePath") ?: ""
                if (!TextUtils.isEmpty(url)) {
                    requireView().findViewById<ImageView>(R.id.tv_passenger_photo).visibility =
                        View.VISIBLE
                    val realPath = getFullPath(url)
                    Glide.with(requireContext()).load(
                        realPath
                    ).apply(RequestOptions().centerCrop())
                        .into(requireView().findViewById<ImageView>(R.id.tv_passenger_photo))
                }
            } else {
                requireView().findViewById<ImageView>(R.id.tv_passenger_photo).visibility =
                    View.GONE
            }
            // Only "0" hides the refund button; any other value, null included, shows it.
            if (it.isRefund == "0") {
                requireView().findViewById<TextView>(R.id.tv_back_ticket).visibility = View.GONE
            } else {
                requireView().findViewById<TextView>(R.id.tv_back_ticket).visibility = View.VISIBLE
            }
            // Ticket types "30" and "33" and line type "5001" hide both buttons whatever the
            // status. In the status branch the cut button is only ever made visible (for type
            // "2"), never hidden. The last branch leaves it unchanged.
            if (it.ticketType == "30" || it.ticketType == "33" || it.lineTicketInfo?.lineType == "5001") {
                requireView().findViewById<TextView>(R.id.tv_user_trip).visibility = View.GONE
                requireView().findViewById<TextView>(R.id.tv_ticket_cut).visibility = View.GONE
            } else if (it.ticketStatus in arrayOf(
                    "1",
                    "4",
                    "5",
                    "12",
                    "13"
                )
            ) {
                requireView().findViewById<TextView>(R.id.tv_user_trip).visibility = View.VISIBLE
                if (it.ticketType == "2") {
                    requireView().findViewById<TextView>(R.id.tv_ticket_cut).visibility =
                        View.VISIBLE
                }
            } else {
                requireView().findViewById<TextView>(R.id.tv_user_trip).visibility = View.GONE
            }
            checkTicket(it)
        }
    }

    /**
     * 检查乘车码可否刷新。
     */
    private fun checkTicket(ticketInfo: UserTicketsResponse) {
        // The threshold is in seconds; a missing or unparsable config gives 0, which turns the
        // reminder off.
        val tem_ticket_show_remind =
            AppConfigCache.getAppConfigValue("temTicketShowRemind")?.toIntSafely()
                ?: 0
        if (ticketInfo.ticketType == "1" && tem_ticket_show_remind != 0) {
            val useTime =
                ticketInfo.useDate + " " + ticketInfo.useTime
            // Seconds until departure. Example: departure 45 min ahead gives 2700. With a
            // threshold of 1800, the dialog says "大于30分钟" (1800 / 60, integer division). A
            // negative result means departure is past, and the QR loads at once.
            val timeStampCha =
                (getTimeFromString(
                    useTime,
                    getDateFormatDateAndMinute()
                )
                        - System.currentTimeMillis()) / 1000
            // The dialog cannot be cancelled, so the QR request only starts when the button is
            // pressed.
            if (timeStampCha > tem_ticket_show_remind) {
                AlertDialog.Builder(requireContext()).setTitle("提示").setMessage(
                    "您好，当前车票距离发车时间大于" + tem_ticket_show_remind / 60 + "分钟！"
                ).setPositiveButton(
                    "确定"
                ) { _, _ ->
                    refreshCode(ticketInfo)
                }.setCancelable(false).show()
            } else {
                refreshCode(ticketInfo)
            }
        } else {
            refreshCode(ticketInfo)
        }

    }

    /**
     * 刷新二维码。
     */
    private fun refreshCode(ticketInfo: UserTicketsResponse) {
        // Only statuses 1, 12 and 13 get a QR. Others are marked invalid with no request and no
        // click listener, although statuses 4 and 5 still show the trip button.
        if (!arrayOf(
                "1",
                "12",
                "13"
            ).contains(ticketInfo.ticketStatus)
        ) {
            requireView().findViewById<TextView>(R.id.refresh).text = "已失效"
        } else {
            orCodePresenter.getORCode(QRCodeRequest(ticketId))

            // Re-setting the listener on each call replaces the previous one. A click disables the
            // button until handler message 2 arrives.
            requireView().findViewById<TextView>(R.id.refresh)
                .setOnClickListener {
                    requireView().findViewById<TextView>(R.id.refresh).text = "正在刷新..."
                    requireView().findViewById<TextView>(R.id.refresh).isEnabled = false
                    orCodePresenter.getORCode(QRCodeRequest(ticketId))
                }
        }
    }

    // 刷新乘车码状态
    private fun refreshQRCodeStatus() {
        // Whatever the result, onRequestFinish for this presenter posts message 1 for 60 s later,
        // which keeps the poll running.
        ticketStatusPresenter.getTicketStatus(TicketInfoRequest(ticketId))
    }

    /**
     * Only code 0 updates the screen. The tag keeps the raw content for the ticket-cut click, and
     * the bitmap side is 300 dp converted to px.
     */
    override fun oRCode(data: ResultBean<String>) {
        if (data.code == 0) {
            requireView().findViewById<ImageView>(R.id.iv_qr_code).tag = data.data
            val qrCode = EncodingHandler.createQRCode(
                data.data,
                dp2px(requireContext(), 300f).toInt()
            )
            requireView().findViewById<ImageView>(R.id.iv_qr_code)
                .setImageBitmap(qrCode)
            requireView().findViewById<TextView>(R.id.refresh).text = "二维码已刷新"
            // After 6 s, message 2 re-enables the refresh button; the status check then starts
            // straight away.
            handler.sendEmptyMessageDelayed(2, 6000)
            refreshQRCodeStatus()
        }
    }

    /**
     * The loading dialog covers only the two refund requests; QR and status requests run silently.
     */
    override fun onRequestBegin(presenter: Any?) {
        if (presenter is TicketRefundInfoPresenter || presenter is TicketRefundOrderPresenter) {
            buildDialog()
        }
    }

    override fun onRequestFinish(presenter: Any?) {
        if (presenter is TicketRefundInfoPresenter || presenter is TicketRefundOrderPresenter) {
            closedDialog()
        }
        // Every status request finish that reaches here schedules the next poll in 60000 ms.
        if (presenter is TicketStatusPresenter) {
            handler.sendEmptyMessageDelayed(1, 60000)
        }
    }

    // 车票状态变更
    override fun ticketStatus(data: ResultBean<TicketCheckEventResponse>) {
        // A status event refetches the full ticket by ticketUuid. The observer then runs
        // setTicketInfo, which repeats checkTicket and its QR request.
        if (data.code == 0 && data.data != null) {
            ticketInfoPresenter.get(TicketInfoRequest(data.data!!.ticketUuid))
        }
    }

    /**
     * Failures are only logged; buttons and texts keep their current state.
     */
    override fun onFail(presenter: Any?, msg: String?) {
        LogUtil.i(msg ?: "")
    }

    override fun onDestroy() {
        super.onDestroy()
        // Drops pending messages 1 and 2 so that neither the poll nor the button reset runs after
        // destruction.
        handler.removeCallbacksAndMessages(null)
        orCodePresenter.unBindView()
        refundOrderPresenter.unBindView()
        refundInfoPresenter.unBindView()
        ticketStatusPresenter.unBindView()
        this.ticketInfoPresenter.unBindView()
    }

    /**
     * The server message is toasted either way; only code 0 closes this page.
     */
    override fun onTicketRefundOrderSuccess(data: ResultBean<String>) {
        showLongToast(data.message)
        if (data.code == 0) {
            finishThis()
        }
    }

    /**
     * Shows price, fee and refund amount in red, followed by the refund notes. Confirming places
     * the refund order for the same ticketId, whose result goes to onTicketRefundOrderSuccess.
     */
    override fun onTicketRefundInfoSuccess(data: ResultBean<TicketRefundInfo>) {
        if (data.code == 0) {
            val message = Html.fromHtml(
                "<font color='#FF0000'>车票总价：${data.data!!.ticketPrice}<br>预计手续费：${data.data!!.freePrice}<br>预计退款：${data.data!!.returnPrice}</font><br>退款说明：${data.data!!.returnSection}"
            )
            AlertDialog.Builder(requireContext()).setTitle("是否确认退款").setMessage(message)
                .setPositiveButton("确认退票") { _, _ ->
                    refundOrderPresenter.getTicketRefundOrder(
                        TicketRefundRequest(
                            arrayListOf(ticketId)
                        )
                    )

                }.setNegativeButton("取消", null).create().show()
        } else {
            showLongToast(data.message)
        }
    }

    // 1：刷新乘车码状态；2：恢复刷新按钮
    private val handler = object : Handler() {
        override fun handleMessage(msg: Message) {
            when (msg.what) {
                1 -> refreshQRCodeStatus()
                2 -> {
                    requireView().findViewById<TextView>(R.id.refresh).isEnabled = true
                    requireView().findViewById<TextView>(R.id.refresh).text = "点击刷新"
                }
            }
        }
    }

}
