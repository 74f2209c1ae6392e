/*
 * Shows a calendar of purchasable days for a product and lets the user pick one before moving on
 * to the contact page. The product JSON from the arguments drives a ProductTicketDatePresenter
 * request. Its observed result fills tickets, switches the page status and runs ApiSimulator,
 * which attaches per-day descriptions to the calendar. The button matches the selected day against
 * tickets by date string and forwards the match in the arguments bundle. Presenter callbacks drive
 * the loading and error status, a status-view tap repeats the request, and a ClosePayResult event
 * closes the page.
 */
package com.vellarex.ibd.smart.model.custom.bus.modular.customized.commodity

import android.os.AsyncTask
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import com.vellarex.customize.bus.http.bean.ProduceInfoResponse
import com.vellarex.customize.bus.http.bean.ProductTicketDate
import com.vellarex.customize.bus.http.bean.ProductTicketDateRequest
import com.vellarex.customize.bus.http.presenter.custom.ticket.ProductTicketDatePresenter
import com.vellarex.ibd.base.model.app.BaseModelApplication
import com.vellarex.ibd.base.model.base.BaseCallback
import com.vellarex.ibd.base.model.base.BaseFragment
import com.vellarex.ibd.base.model.base.UiStatusListener
import com.vellarex.ibd.base.model.event.ClosePayResult
import com.vellarex.ibd.base.model.util.BtnClickUtils
import com.vellarex.ibd.base.model.util.getNewData
import com.vellarex.ibd.base.model.util.getCurrentDate
import com.vellarex.ibd.base.model.util.getDateFormatDate
import com.vellarex.ibd.base.model.util.getTimeToString
import com.vellarex.ibd.base.model.util.openFragment
import com.vellarex.ibd.base.model.util.saveOneBitTwoRound
import com.vellarex.ibd.base.model.util.saveToYuan
import com.vellarex.ibd.base.model.util.stringReplaceNull
import com.vellarex.ibd.base.model.util.toIntSafely
import com.vellarex.ibd.base.model.weidget.calendarView.CalendarDay
import com.vellarex.ibd.base.model.weidget.calendarView.MaterialCalendarView
import com.vellarex.ibd.base.model.weidget.calendarView.bean.DateTicketInfo
import com.vellarex.ibd.base.model.weidget.calendarView.decorators.HighlightWeekendsDecorator
import com.vellarex.ibd.base.model.weidget.calendarView.format.MySelectorDecorator
import com.vellarex.ibd.smart.model.custom.bus.R
import com.kanyun.kace.AndroidExtensions
import com.kanyun.kace.AndroidExtensionsBase
import com.kanyun.kace.AndroidExtensionsImpl
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode
import org.threeten.bp.LocalDate
import java.util.concurrent.Executors

/**
 * 订单日期页面
 */
class CommodityTicketDateFragment : BaseFragment(), BaseCallback, UiStatusListener, AndroidExtensions {
    private lateinit var productTicketDate: ProductTicketDatePresenter
    private lateinit var ticket: ProduceInfoResponse
    /**
     * Holds every day returned by the presenter; both the button handler and ApiSimulator read it.
     */
    private val tickets = arrayListOf<ProductTicketDate>()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Registration here pairs with unregister in onDestroy, so eventPay only fires while the
        // fragment exists.
        EventBus.getDefault().register(this)
        productTicketDate = ProductTicketDatePresenter().also {
            it.bindView(this)
        }
        productTicketDate.observe(this) {
            // Only code 0 counts as success; any other code shows the empty status, while
            // transport failures reach onFail and show the error status instead.
            if (it.code == 0) {
                showPageContentStatus()
                tickets.addAll(it.data)
                try {
                    // Runs ApiSimulator on a new single-thread executor: doInBackground parses the
                    // dates off the main thread, and onPostExecute updates the calendar back on
                    // it.
                    ApiSimulator().executeOnExecutor(Executors.newSingleThreadExecutor())
                } catch (ex: Exception) {
                    ex.printStackTrace()
                }
            } else
                showPageEmptyStatus()
        }
    }

    override fun onDestroy() {
        super.onDestroy()
        EventBus.getDefault().unregister(this)
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun eventPay(event: ClosePayResult) {
        finishThis()
    }

    override fun initRootView(
        inflater: LayoutInflater?,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        return inflater!!.inflate(
            R.layout.custom_fragment_commodity_ticket_date,
            container,
            false
        )
    }

    override fun initChildView() {
        setUiStatusListener(this)
        val date = LocalDate.now()
        val calendarView = findViewByIdCached(this, R.id.calendarView, MaterialCalendarView::class.java)
        calendarView.setSelectedDate(date)
        calendarView.selectionMode = MaterialCalendarView.SELECTION_MODE_SINGLE
        calendarView.showOtherDates = 1
        // Both bounds are split on '-' and parsed as year, month and day, so getCurrentDate and
        // getNewData must return that order; the minimum is today.
        val mDate = getCurrentDate().split("-")
        val eDate = getNewData(32).split("-")
        calendarView.state().edit()
            .setMinimumDate(CalendarDay.from(mDate[0].toInt(), mDate[1].toInt(), mDate[2].toInt()))
            .setMaximumDate(CalendarDay.from(eDate[0].toInt(), eDate[1].toInt(), eDate[2].toInt()))
            .commit()
        // 添加点缀
        calendarView.addDecorators(
            HighlightWeekendsDecorator(),
            MySelectorDecorator(activity)
        )
        // Clears the selection set above, so selectedDate stays null until the user taps a day and
        // the button shows the toast.
        calendarView.clearSelection()
    }

    override fun initListener() {
        // ticket is lateinit and assigned only here; getDate and onUiStatusListener read it, so a
        // retry before this runs would throw.
        ticket = BaseModelApplication.getGson().fromJson(
            arguments?.getString("commodityTicket"),
            ProduceInfoResponse::class.java
        )
        findViewByIdCached(this, R.id.button, Button::class.java).setOnClickListener {
            val selectDate =
                findViewByIdCached(this, R.id.calendarView, MaterialCalendarView::class.java).selectedDate
            if (selectDate != null) {
                for (date in tickets) {
                    // Matching is exact string equality, so sellDate must use the same format as
                    // dateToString; a selected day with no matching ticket does nothing.
                    if (date.sellDate == selectDate.dateToString) {
                        // Adds productTicketDate to this fragment's own arguments bundle and
                        // passes that same bundle on, so it still carries commodityTicket and
                        // Standard.
                        val bundle = arguments!!
                        bundle.putString(
                            "productTicketDate",
                            BaseModelApplication.getGson().toJson(date)
                        )
                        val context = requireContext()
                        // A fast double click skips opening the page but still ends the loop.
                        if (!BtnClickUtils.isFastDoubleClick()) {
                            openFragment(
                                context,
                                BuyVirtuallyContactFragment::class.java.name,
                                "详情",
                                bundle
                            )
                        }
                        // The first ticket with the selected date wins; later ones with the same
                        // sellDate are ignored.
                        break
                    }
                }
                // Returning here keeps the toast for the no-selection case only, even when no
                // ticket matched.
                return@setOnClickListener
            }
            showLongToast("请选择购买日期")
        }
        getDate(ticket.productUuid, ticket.allowSearchMaxDays)
    }

    private fun getDate(productUuid: String?, allowSearchMaxDays: String?) {
        // allowSearchMaxDays is parsed with toIntSafely and turned into an end date by getNewData;
        // the start is the current time formatted with getDateFormatDate.
        val endTime = getNewData(allowSearchMaxDays.toIntSafely())
        // The Standard argument must be present; the !! throws otherwise.
        val standard = arguments!!.getString("Standard")!!
        val startTime = getTimeToString(format = getDateFormatDate())
        val productTicketDateRequest =
            ProductTicketDateRequest(endTime, productUuid ?: "", standard, startTime)
        productTicketDate.get(productTicketDateRequest)
    }

    /**
     * Shows the loading status only for this presenter; other presenters passed to the shared
     * callback are ignored.
     */
    override fun onRequestBegin(presenter: Any?) {
        if (presenter is ProductTicketDatePresenter)
            showPageLoadingStatus()
    }

    override fun onRequestFinish(presenter: Any?) {

    }

    override fun onFail(presenter: Any?, msg: String?) {
        if (presenter is ProductTicketDatePresenter)
            showPageErrorStatus()
    }

    /**
     * Any status-view tap retries the same request, whatever uiStatus is.
     */
    override fun onUiStatusListener(uiStatus: Int) {
        getDate(ticket.productUuid, ticket.allowSearchMaxDays)
    }

    private inner class ApiSimulator : AsyncTask<Void, Void, List<CalendarDay>>() {

        override fun onPreExecute() {
        }

        override fun doInBackground(vararg voids: Void): List<CalendarDay> {
            val Days = arrayListOf<CalendarDay>()
            for (day in tickets) {
                val date = day.sellDate.split("-")
                // sellDate is split on '-' into year, month and day; a value without three numeric
                // parts throws here.
                Days.add(CalendarDay.from(date[0].toInt(), date[1].toInt(), date[2].toInt()))
            }
            return Days
        }

        /**
         * Builds one description per ticket from tickets directly. The price is divided by 100.0
         * (a sellPrice of 1250 becomes 12.5), then rounded and formatted by the two helpers, and
         * the !! requires productResidue to be non-null.
         */
        override fun onPostExecute(calendarDays: List<CalendarDay>) {
            val dayDescriptions = arrayListOf<DateTicketInfo>()
            for (day in tickets) {
                dayDescriptions.add(
                    DateTicketInfo(
                        day.sellDate.stringReplaceNull(),
                        (day.sellPrice.toIntSafely() / 100.0).saveOneBitTwoRound().saveToYuan(),
                        day.productResidue!!.toInt(),
                        "23:59"
                    )
                )
            }
            findViewByIdCached(
                this@CommodityTicketDateFragment,
                R.id.calendarView,
                MaterialCalendarView::class.java
            ).addDayDescription(dayDescriptions)
        }
    }

    /**
     * Delegation target for findViewByIdCached, which every view lookup in this class goes
     * through.
     */
    private val androidExtensionsImpl = AndroidExtensionsImpl()
    override fun <T : View?> findViewByIdCached(owner: AndroidExtensionsBase, id: Int, viewClass: Class<T>): T {
        return androidExtensionsImpl.findViewByIdCached(owner, id, viewClass)
    }
}
