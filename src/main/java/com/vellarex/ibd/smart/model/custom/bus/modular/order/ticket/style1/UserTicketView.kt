/*
 * A card view that shows one user ticket and lets the user pick it or open its notice service.
 * setTicketInfo stores the ticket and its list position, then fills the inflated layout. The click
 * listeners set up in the constructor read that stored state when tapped. Tapping the card posts a
 * UserTicketChoseEvent on the default EventBus. Tapping the notice-service row opens a purchase
 * dialog when subscribeAction is empty, and otherwise forwards that action to RouterForwardUtils.
 */
package com.vellarex.ibd.smart.model.custom.bus.modular.order.ticket.style1

import android.content.Context
import android.os.Bundle
import android.text.TextUtils
import android.util.AttributeSet
import android.view.View
import android.widget.Button
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.TextView

import androidx.constraintlayout.widget.ConstraintLayout
import androidx.fragment.app.FragmentActivity

import com.bumptech.glide.Glide
import com.vellarex.customize.bus.http.bean.UserTicketsResponse
import com.vellarex.customize.bus.http.cache.AppConfigCache
import com.vellarex.ibd.base.model.config.dyTicketStatus
import com.vellarex.ibd.base.model.router.RouterForwardUtils
import com.vellarex.ibd.base.model.util.BtnClickUtils
import com.vellarex.ibd.base.model.util.dp2px
import com.vellarex.ibd.base.model.util.openFragment
import com.vellarex.ibd.base.model.util.getFullPath
import com.vellarex.ibd.base.model.util.transferMoneyUnit
import com.vellarex.ibd.smart.model.custom.bus.R
import com.vellarex.ibd.smart.model.custom.bus.event.UserTicketChoseEvent
import com.vellarex.ibd.smart.model.custom.bus.modular.customized.station.ScheduleFragment
import com.kanyun.kace.KaceViewUtils

import org.greenrobot.eventbus.EventBus

/**
 * setTicketInfo must run before taps have any effect, because both listeners read ticketBean and
 * position from it.
 */
class UserTicketView : FrameLayout {

    /**
     * Can be read from outside but is written only by setTicketInfo, so it stays null until the
     * first bind.
     */
    var ticketBean: UserTicketsResponse? = null
        private set

    /**
     * -1 means no position is bound yet, and the card's click listener ignores taps while this is
     * negative.
     */
    private var position: Int = -1

    constructor(context: Context) : this(context, null)

    constructor(context: Context, attrs: AttributeSet?) : this(context, attrs, 0)

    /**
     * The other two constructors delegate here. inflate attaches the layout as children of this
     * FrameLayout, so every later findViewById searches that tree.
     */
    constructor(context: Context, attrs: AttributeSet?, defStyleAttr: Int) : super(context, attrs, defStyleAttr) {
        inflate(context, R.layout.custom_view_one_way_ticket, this)
        setOnClickListener {
            // Blocks the selection event when the view has not been bound yet.
            if (ticketBean == null || position < 0) {
                return@setOnClickListener
            }
            EventBus.getDefault().post(UserTicketChoseEvent(position))
        }
        // The cast throws ClassCastException when the view is built with a context that is not a
        // FragmentActivity. It is needed only to reach supportFragmentManager for the dialog.
        val activity = context as FragmentActivity
        findViewById<ConstraintLayout>(R.id.tv_ticket_noticeServer_layout).setOnClickListener {
           val subscribeAction= ticketBean?.subscribeInfo?.subscribeAction
            // A null or empty action marks the service as not yet opened, so the dialog path is
            // taken. A non-empty value is treated as a destination to open.
            if (TextUtils.isEmpty(subscribeAction)){
                val userTicketNoticeServerDialog =
                    UserTicketNoticeServerDialog()
                userTicketNoticeServerDialog.registerChangePhoneListener(object : UserTicketNoticeServerDialog.SubscribeChangePhoneListener{
                    override fun changePhone(phone: String) {
                        // This runs later, when the dialog reports a phone number, so it uses
                        // whatever ticket is bound at that moment. The !! throws if none is bound.
                        userTicketNoticeServerDialog.setSubscriptionOrderBuy(ticketBean!!, phone)
                    }

                })
                userTicketNoticeServerDialog.show(activity.supportFragmentManager, "dialog")
            }else{
              val url=  ticketBean?.subscribeInfo?.subscribeAction?:""
                RouterForwardUtils.openWebOrNativeAction(
                    context,
                    url,
                    "详情"
                )
            }

        }

    }

    fun setTicketInfo(ticketBean: UserTicketsResponse, position: Int) {
        this.ticketBean = ticketBean
        this.position = position

        findViewById<TextView>(R.id.tv_ticket_type_tag).text = ticketBean.ticketTypeDisplay

        findViewById<TextView>(R.id.tv_ticket_num).text = ticketBean.ticketNum
        findViewById<TextView>(R.id.tv_ticket_name).text = ticketBean.ticketName
        findViewById<Button>(R.id.btn).visibility = View.GONE
        // ticketType picks the layout: "1" has its own time label and an optional button, "2"
        // shows a validity range, "22" shows a use date, "30" and "33" are product tickets, and
        // anything else clears the fields.
        when (ticketBean.ticketType) {
            "1" -> {
                findViewById<TextView>(R.id.tv_line_name).text = ticketBean.lineTicketInfo?.lineName
                // The global dyTicketStatus flag picks between the line's first and last stations
                // and the ticket's own boarding and alighting stations.
                if (dyTicketStatus) {
                    setStationName(ticketBean.lineTicketInfo?.lineFirstStationName, ticketBean.lineTicketInfo?.lineLastStationName)
                } else {
                    setStationName(ticketBean.lineTicketInfo?.upStationName, ticketBean.lineTicketInfo?.downStationName)
                }
                // Only lineType "5001" gets the booked-ride-time prefix. All other line types
                // label the time as the first-station departure time.
                if (ticketBean.lineTicketInfo?.lineType == "5001") {
                    findViewById<TextView>(R.id.tv_ticket_shift_display).text = ("预约乘车时刻：" + ticketBean.useDate + " " + ticketBean.useTime);
                } else {
                    findViewById<TextView>(R.id.tv_ticket_shift_display).text = ("首站发车时间：" + ticketBean.useDate + " " + ticketBean.useTime);
                }
                // The same three statuses also decide whether the notice-service row is shown
                // further down.
                if (ticketBean.ticketStatus == "1"
                    || ticketBean.ticketStatus == "12"
                    || ticketBean.ticketStatus == "13") {
                    // The button appears only when the remote config value is exactly "1"; a
                    // missing value keeps it hidden.
                    if (AppConfigCache.getAppConfigValue("showCustomizedBusShiftArrivalTime") == "1") {

                        findViewById<Button>(R.id.btn).visibility = VISIBLE
                        findViewById<Button>(R.id.btn).setOnClickListener {
                            val bundle = Bundle()

                            bundle.putString(
                                "lineUuid",
                                ticketBean.lineTicketInfo?.lineUuid ?: ""
                            )
                            bundle.putString("shiftTime", ticketBean.useTime ?: "")

                            bundle.putString("directionType", ticketBean.lineTicketInfo?.directionType ?: "")
                            // The bundle is built before this check, but a fast repeat tap returns
                            // before openFragment, so only one ScheduleFragment opens.
                            if (BtnClickUtils.isFastDoubleClick()) {
                                return@setOnClickListener
                            }
                            // The line name is passed as the page title, and the bundle carries
                            // the line, shift time and direction to ScheduleFragment.
                            openFragment(
                                context,
                                ScheduleFragment::class.java.name,
                                ticketBean.lineTicketInfo?.lineName ?: "",
                                bundle
                            )
                        }
                    } else {
                        findViewById<Button>(R.id.btn).visibility = View.GONE
                    }
                } else {
                    findViewById<Button>(R.id.btn).visibility = View.GONE
                }

            }
            "2" -> {
                findViewById<TextView>(R.id.tv_line_name).text = ticketBean.lineTicketInfo?.lineName
                // split(" ").first() keeps only the text before the first space, so a value "day
                // time" shows as "day".
                findViewById<TextView>(R.id.tv_ticket_shift_display).text =
                    "有效期：${ticketBean.effectiveStartTime?.split(" ")?.first()}至${ticketBean.effectiveEndTime?.split(" ")?.first()}"
                setStationName(ticketBean.lineTicketInfo?.upStationName, ticketBean.lineTicketInfo?.downStationName)
            }
            "22" -> {
                findViewById<TextView>(R.id.tv_line_name).text = ticketBean.lineTicketInfo?.lineName
                findViewById<TextView>(R.id.tv_ticket_shift_display).text =
                    "使用日期：${ticketBean.useDate}"
                setStationName(ticketBean.lineTicketInfo?.upStationName, ticketBean.lineTicketInfo?.downStationName)
            }
            "30", "33" -> {
                findViewById<TextView>(R.id.tv_line_name).text =
                        ticketBean.productTicketInfo?.productTitle
                // useType "3" adds a note that validity starts only after activation.
                if (ticketBean.productTicketInfo?.useType == "3") {
                    findViewById<TextView>(R.id.tv_ticket_shift_display).text = "有效期(激活后生效)"
                } else {
                    findViewById<TextView>(R.id.tv_ticket_shift_display).text = "有效期"
                }
                // Product tickets have no stations, so the two station labels hold the start and
                // end of validity instead.
                setStationName(ticketBean.effectiveStartTime, ticketBean.effectiveEndTime)
            }
            else -> {
                // Clearing all three fields keeps a reused view from showing an earlier ticket's
                // line data.
                findViewById<TextView>(R.id.tv_line_name).text = null
                findViewById<TextView>(R.id.tv_ticket_shift_display).text = null
                setStationName(null, null)
            }
        }
        // With no passenger name, the fixed label is shown and the card number is left out.
        if (TextUtils.isEmpty(ticketBean.passengerName)) {
            findViewById<TextView>(R.id.tv_ticket_user_info).text = "非实名制"
        } else {
            findViewById<TextView>(R.id.tv_ticket_user_info).text =
                    ticketBean.passengerName + "    " + ticketBean.passengerCardNumber
        }
        findViewById<TextView>(R.id.tv_ticket_noticeServer_name).text =
                ticketBean.subscribeInfo?.subscribeName
        findViewById<TextView>(R.id.tv_ticket_noticeServer_content).text =
                ticketBean.subscribeInfo?.subscribeContent
        val drawable =
            resources.getDrawable(R.drawable.ic_cus_arrow_right)
        if (TextUtils.isEmpty(ticketBean.subscribeInfo?.subscribeAction)) {
            // A missing totalPrice is sent to transferMoneyUnit as an empty string.
            findViewById<TextView>(R.id.tv_ticket_noticeServer_price).text =
                "￥" + transferMoneyUnit(ticketBean.subscribeInfo?.totalPrice ?: "") + "开通"
            // The arrow tint follows the same test as the click handler: the notice colour when
            // the service is not yet opened, the primary colour otherwise.
            drawable.setTint(resources.getColor(R.color.notice_color))
        } else {
            findViewById<TextView>(R.id.tv_ticket_noticeServer_price).text = ""
            drawable.setTint(resources.getColor(R.color.colorPrimary))
        }
        val lp = context
        val w = lp.dp2px(8f).toInt()
        val h = lp.dp2px(14f).toInt()
        // setCompoundDrawables uses the drawable's existing bounds, so without this 8x14 dp box
        // the arrow would not be sized.
        drawable.setBounds(0, 0, w, h)
        findViewById<TextView>(R.id.tv_ticket_noticeServer_price)
            .setCompoundDrawables(null, null, drawable, null)
        // 仅在可用状态且有订阅信息时显示通知服务
        if (listOf(
                "1",
                "12",
                "13"
            ).contains(ticketBean.ticketStatus) && ticketBean.subscribeInfo != null
        ) {
            // Shown only for statuses "1", "12" or "13" with a non-null subscribeInfo, so taps on
            // a hidden row cannot reach the dialog.
            findViewById<ConstraintLayout>(R.id.tv_ticket_noticeServer_layout).visibility =
                VISIBLE
        } else {
            findViewById<ConstraintLayout>(R.id.tv_ticket_noticeServer_layout).visibility =
                GONE
        }
        //设置通用状态
        Glide.with(context)
            .load(ticketBean.ticketStatusIcon.getFullPath())
            .into(findViewById(R.id.iv_ticket_status_icon))
    }

    /**
     * Writes both endpoint labels. Null clears a label, which the else branch uses.
     */
    private fun setStationName(first: String?, last: String?) {
        findViewById<TextView>(R.id.tv_base_line_first_name).text = first
        findViewById<TextView>(R.id.tv_base_line_last_name).text = last
    }
}
