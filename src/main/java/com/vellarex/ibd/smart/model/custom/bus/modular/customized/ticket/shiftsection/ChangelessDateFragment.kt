/*
 * Lets the user pick one departure shift and one or more travel dates for a fixed bus line, then
 * passes the matching tickets to ChosePassengerFragment. initChildView reads the line and stations
 * from the arguments as JSON and requests the shift list, which onShiftInfoSuccess puts into the
 * five-column grid. Choosing a shift arrives as a ChoseTicketPositionEvent, which stores the index
 * in currentShift and requests tickets for that shift. shiftTicketSuccess refills ticketList and
 * rebuilds the calendar, and a background task then adds price and seat labels to the days. The
 * buy button matches the calendar selection against ticketList, so tickets must have loaded before
 * it can find anything.
 */
package com.vellarex.ibd.smart.model.custom.bus.modular.customized.ticket.shiftsection

import android.os.AsyncTask
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.GridLayoutManager
import com.vellarex.customize.bus.http.bean.DynamicCarLinesResponse
import com.vellarex.customize.bus.http.bean.ResultBean
import com.vellarex.customize.bus.http.bean.ShiftSectionTicketRequest
import com.vellarex.customize.bus.http.bean.ShiftTicketInfo
import com.vellarex.customize.bus.http.bean.ShiftsRequest
import com.vellarex.customize.bus.http.bean.ShiftsTime
import com.vellarex.customize.bus.http.bean.Station
import com.vellarex.customize.bus.http.presenter.custom.changeless.ShiftInfoPresenter
import com.vellarex.customize.bus.http.presenter.custom.ticket.ShiftTicketPresenter
import com.vellarex.ibd.base.model.base.BaseFragment
import com.vellarex.ibd.base.model.event.ClosePayResult
import com.vellarex.ibd.base.model.util.BtnClickUtils
import com.vellarex.ibd.base.model.util.LogUtil
import com.vellarex.ibd.base.model.util.currentDate
import com.vellarex.ibd.base.model.util.dateFormatDate
import com.vellarex.ibd.base.model.util.getNewData
import com.vellarex.ibd.base.model.util.getTimeToString
import com.vellarex.ibd.base.model.util.openFragment
import com.vellarex.ibd.base.model.util.saveOneBitTwoRound
import com.vellarex.ibd.base.model.util.stringReplaceNull
import com.vellarex.ibd.base.model.weidget.calendarView.CalendarDay
import com.vellarex.ibd.base.model.weidget.calendarView.MaterialCalendarView
import com.vellarex.ibd.base.model.weidget.calendarView.bean.DateTicketInfo
import com.vellarex.ibd.base.model.weidget.calendarView.decorators.HighlightWeekendsDecorator
import com.vellarex.ibd.base.model.weidget.calendarView.format.MySelectorDecorator
import com.vellarex.ibd.smart.model.custom.bus.R
import com.vellarex.ibd.smart.model.custom.bus.event.ChoseTicketPositionEvent
import com.vellarex.ibd.smart.model.custom.bus.modular.customized.passenger.ChosePassengerFragment
import com.google.gson.Gson
import com.kevin.delegationadapter.DelegationAdapter
import java.util.concurrent.Executors
import kotlinx.android.synthetic.main.customized_fragment_select_date.*
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode
import org.threeten.bp.LocalDate

class ChangelessDateFragment() : BaseFragment(), ShiftTicketPresenter.ShiftTicketCallback,
    ShiftInfoPresenter.ShiftInfoCallback {
    private lateinit var shiftTicketPresenter: ShiftTicketPresenter
    private lateinit var shiftTimePresenter: ShiftInfoPresenter

    /**
     * Ticket offers for the chosen shift, one per date. It is replaced on every ticket response
     * and read by the buy button, by ApiSimulator's background thread and by its onPostExecute.
     */
    private val ticketList = arrayListOf<ShiftTicketInfo>()

    //当前选中的班次
    private var currentShift: Int = -1

    //班次列表
    private val delegationAdapter: DelegationAdapter = DelegationAdapter()

    /**
     * Registered as the grid's only delegate; its chosePosition is kept equal to currentShift so
     * the chosen cell is drawn highlighted.
     */
    private var shiftAdapter = ShiftTimeAdapter()

    private lateinit var date: ArrayList<String>

    /** ===============================上下行数据=============================== */
    private lateinit var upStation: Station
    private lateinit var downStation: Station

    private lateinit var lineDrivingDirection: String //线路上下行

    private lateinit var lineInfo: DynamicCarLinesResponse//线路信息

    /**
     * Both presenters are bound here, before any request is sent, so their callbacks reach this
     * fragment; the EventBus registration is undone in onDestroy.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        LogUtil.d("ChangelessDateFragment")
        shiftTicketPresenter = ShiftTicketPresenter()
        shiftTicketPresenter.bindView(this)
        shiftTimePresenter = ShiftInfoPresenter()
        shiftTimePresenter.bindView(this)
        EventBus.getDefault().register(this)
    }


    override fun initRootView(
        inflater: LayoutInflater?,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        return inflater!!.inflate(R.layout.customized_fragment_select_date, container, false)
    }

    /**
     * Without arguments nothing can be parsed, so the screen shows a toast and closes before any
     * view setup or request.
     */
    override fun initChildView() {
        if (arguments == null) {
            showLongToast("参数错误，请重新获取线路信息")
            finishThis()
            return
        }
        lineInfo = Gson().fromJson(
            arguments?.getString("LineBaseInfo"),
            DynamicCarLinesResponse::class.java
        )

        // A missing direction falls back to "1".
        lineDrivingDirection = arguments?.getString("LineDrivingDirection") ?: "1"

        upStation = Gson().fromJson(arguments?.getString("UpStation"), Station::class.java)
        downStation = Gson().fromJson(arguments?.getString("DownStation"), Station::class.java)

        val gridLayoutManager = GridLayoutManager(context, 5)
        delegationAdapter.addDelegate(shiftAdapter)
        rv_shift_time.adapter = delegationAdapter
        rv_shift_time.layoutManager = gridLayoutManager

        //创建时默认时间
        val currentTime = getTimeToString(format = dateFormatDate)
        // getNewData returns a dash-separated date string (addDate splits its result on "-"), here
        // reached from allowSearchMaxDays, and it bounds the shift search.
        val maxDays = getNewData(lineInfo.allowSearchMaxDays)
        shiftTimePresenter.getShiftInfo(
            ShiftsRequest(
                maxDays,
                lineDrivingDirection,
                lineInfo.lineUuid,
                currentTime
            )
        )
    }

    override fun initListener() {
        // Checks run in order: a shift must be chosen, the date count must not exceed
        // allowBuyMaxDays, at least one date must match, then a fast double tap is ignored.
        tv_buy_tickets.setOnClickListener {
            if (currentShift == -1) {
                showLongToast("请选择发车班次")
                return@setOnClickListener
            }
            //选中班次
            val selectedShift: MutableList<ShiftTicketInfo> = mutableListOf()
            val selectedShiftsTime = delegationAdapter.dataItems[currentShift] as ShiftsTime

            //选中日期
            val selectedDates = calendarView.selectedDates

            // Each selected date takes the first ticket with the same date string and stops. Dates
            // without a ticket are skipped, so picking 3 days where only 2 have tickets gives a
            // list of 2.
            for (selectedDate in selectedDates) {
                for (ticketInfo in ticketList) {
                    if (ticketInfo.date == selectedDate.dateToString) {
                        // This changes the shared ticketList entries themselves, so they keep the
                        // last applied shift time.
                        ticketInfo.shiftTime = selectedShiftsTime.shiftTime
                        selectedShift.add(ticketInfo)
                        break
                    }
                }
            }

            // With allowBuyMaxDays = 5, six matched dates are refused here while five pass.
            if (selectedShift.size > lineInfo.allowBuyMaxDays) {
                showLongToast("购买日期不能超过${lineInfo.allowBuyMaxDays}天")
                return@setOnClickListener
            }

            if (selectedShift.size <= 0) {
                showLongToast("请选择购买日期")
                return@setOnClickListener
            }
            // The fragment's own argument bundle is reused, so the next screen gets the line,
            // direction and station entries together with LineShiftTicket.
            val arguments = arguments!!
            arguments.putString("LineShiftTicket", Gson().toJson(selectedShift))
            val context = context!!
            if (BtnClickUtils.isFastDoubleClick()) {
                return@setOnClickListener
            }
            openFragment(context, ChosePassengerFragment::class.java.name, "购票", arguments)
        }
    }

    /**
     * On a non-zero code the old grid and currentShift stay as they were.
     */
    override fun onShiftInfoSuccess(data: ResultBean<List<ShiftsTime>>) {
        if (data.code == 0) {
            currentShift = -1
            delegationAdapter.dataItems = data.data.toMutableList()
        } else {
            showLongToast("暂无班次信息")
        }
    }

    override fun onRequestBegin(presenter: Any?) {

    }

    override fun onRequestFinish(presenter: Any?) {

    }

    /**
     * Builds the same search window as the shift request, adding both station ids and the chosen
     * shift's time; without a chosen shift it only shows a toast.
     */
    private fun getShiftTicket() {

        if (currentShift == -1) {
            showLongToast("暂无班次信息")
            return
        }
        val selectedShiftsTime = delegationAdapter.dataItems[currentShift] as ShiftsTime
        val lineUuid = lineInfo.lineUuid
        val upStation = upStation.stationUuid
        val downStation = downStation.stationUuid

        //创建时默认时间
        val currentTime = getTimeToString(format = dateFormatDate)
        val maxDays = getNewData(lineInfo.allowSearchMaxDays)
        val shiftTime = selectedShiftsTime.shiftTime

        shiftTicketPresenter.shiftTicket(
            ShiftSectionTicketRequest(
                downStation,
                maxDays,
                lineUuid,
                shiftTime,
                currentTime,
                upStation,
                lineDrivingDirection,
            )
        )
    }


    override fun shiftTicketSuccess(data: ResultBean<ArrayList<ShiftTicketInfo>>) {
        // Cleared first so a failed response leaves no tickets from the previous shift, and
        // addDate still runs to rebuild the calendar either way.
        ticketList.clear()

        if (data.code == 0) {
            ticketList.addAll(data.data)
            date = arrayListOf()
            for (info in data.data) {
                date.add(info.date)
            }
        } else {
            showLongToast("暂无可购买车票")
        }
        addDate()
    }

    override fun onFail(presenter: Any?, msg: String?) {
        showLongToast(msg)
    }

    /**
     * Rebuilds the calendar for the current ticketList. The selectable range runs from today to
     * getNewData(32), not to allowSearchMaxDays.
     */
    private fun addDate() {
        val today = LocalDate.now()
        val calendarView: MaterialCalendarView =
            requireView().findViewById(R.id.calendarView)

        // 设置默认日期为今天
        calendarView.setSelectedDate(today)

        // 按最大可购买天数设置选择模式
        if (lineInfo.allowBuyMaxDays > 1) {
            // Mode 2 is used when more than one day may be bought, mode 1 otherwise.
            calendarView.selectionMode = 2
        } else {
            calendarView.selectionMode = 1
        }


        calendarView.setShowOtherDates(1)
        //获取当前时间
        val currentTime = currentDate.split("-")
        val maxDays = getNewData(32)
        val maxDaysTime = maxDays.split("-")
        //默认最小日期
        val minimumYear: Int = currentTime[0].toInt()
        val minimumMonth: Int = currentTime[1].toInt() //默认最小月份
        val minimumDay: Int = currentTime[2].toInt() //默认最小日
        //默认最大日期
        val maximumYear: Int = maxDaysTime[0].toInt()
        val maximumMonth: Int = maxDaysTime[1].toInt()
        val maximumDay: Int = maxDaysTime[2].toInt()

        calendarView.state().edit()
            .setMinimumDate(CalendarDay.from(minimumYear, minimumMonth, minimumDay))
            .setMaximumDate(CalendarDay.from(maximumYear, maximumMonth, maximumDay))
            .commit()
        calendarView.addDecorators(
            HighlightWeekendsDecorator(), MySelectorDecorator(
                activity
            )
        )
        calendarView.clearSelection()

        try {
            // Each call starts a new single-thread executor; an exception thrown while starting
            // the task is only printed.
            ApiSimulator().executeOnExecutor(Executors.newSingleThreadExecutor())
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    /**
     * Parses the ticket dates in the background, then adds the day descriptions to the calendar
     */
    private inner class ApiSimulator :
        AsyncTask<Void, Void, List<CalendarDay>>() {
        /**
         * Runs off the main thread and turns each "year-month-day" ticket date into a CalendarDay,
         * using the same three-part split as addDate.
         */
        override fun doInBackground(vararg voids: Void): List<CalendarDay> {
            val dates = arrayListOf<CalendarDay>()

            for (ticketInfo in ticketList){
                val split = ticketInfo.date.split("-")
                //日期
                val day = CalendarDay.from(
                    split[0].toInt(),
                    split[1].toInt(),
                    split[2].toInt()
                )
                dates.add(day)
            }

            return dates
        }

        /**
         * Runs on the main thread and builds one label per ticket from its date, price, remaining
         * seats and the chosen shift's time.
         */
        override fun onPostExecute(calendarDays: List<CalendarDay>) {
            val list = arrayListOf<DateTicketInfo>()
            val selectedShiftsTime = delegationAdapter.dataItems[currentShift] as ShiftsTime
            for (info in ticketList){
                // discountPrice is divided by 100.0 before rounding, so 1250 becomes 12.5;
                // ticketSurplus and shiftTime are asserted non-null.
                list.add(DateTicketInfo(stringReplaceNull(info.date), (info.discountPrice / 100.0).saveOneBitTwoRound().toString(),info.ticketSurplus!!.toInt(),selectedShiftsTime.shiftTime!!))
            }

            requireView().findViewById<MaterialCalendarView>(R.id.calendarView)
                .addDayDescription(list)
        }

        override fun onPreExecute() {
        }

    }

    /**
     * Closes this screen when a ClosePayResult event is posted.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun eventPay(message: ClosePayResult) {
        finishThis()
    }

    /**
     * Handles a shift tap from the grid: stores the position, redraws the grid so only that cell
     * is marked, then loads that shift's tickets, which in turn redraws the calendar.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun choseShiftTimeEvent(data: ChoseTicketPositionEvent) {
        //单选模式
        val position = data.position;
        currentShift = position
        shiftAdapter.chosePosition = position
        delegationAdapter.notifyDataSetChanged()
        getShiftTicket()
    }

    /**
     * Unregistering here matches the register call in onCreate, so no events arrive after the
     * fragment is destroyed.
     */
    override fun onDestroy() {
        super.onDestroy()
        shiftTicketPresenter.unBindView()
        EventBus.getDefault().unregister(this)
    }
}
