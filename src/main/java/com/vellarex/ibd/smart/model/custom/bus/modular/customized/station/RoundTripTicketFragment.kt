/*
 * Lets the user pick one outbound and one return shift of a single bus line, then opens passenger
 * selection with both. Arguments from the previous page give the line, driving direction and
 * boarding and alighting stations. Two RoundTripTicketAdapter delegates each feed their own
 * DelegationAdapter and RecyclerView, one for each direction. Choosing dates in the date view
 * clears both selections and reloads both lists from one request. Picking an outbound shift passes
 * its shiftTime to the return delegate.
 */
package com.vellarex.ibd.smart.model.custom.bus.modular.customized.station

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.vellarex.customize.bus.http.bean.DynamicCarLinesResponse
import com.vellarex.customize.bus.http.bean.ShiftTicketInfo
import com.vellarex.customize.bus.http.bean.Station
import com.vellarex.customize.bus.http.cache.AppConfigCache
import com.vellarex.customize.bus.http.config.safeRequest
import com.vellarex.ibd.base.domain.request.RoundShiftTicketReq
import com.vellarex.ibd.base.model.base.BaseFragment
import com.vellarex.ibd.base.model.util.BtnClickUtils
import com.vellarex.ibd.base.model.util.openFragment
import com.vellarex.ibd.smart.model.custom.bus.databinding.CustomFragmentRoundTripTicketBinding
import com.vellarex.ibd.smart.model.custom.bus.modular.customized.passenger.ChosePassengerFragment
import com.google.gson.Gson
import com.kevin.delegationadapter.DelegationAdapter
import kotlinx.coroutines.launch

/**
 * @Desc: 往返班次
 */
class RoundTripTicketFragment : BaseFragment() {

    private lateinit var binding: CustomFragmentRoundTripTicketBinding

    private lateinit var lineInfo: DynamicCarLinesResponse
    private lateinit var directionType: String

    private lateinit var upCarStation: Station
    private lateinit var downCarStation: Station
    private val toGoDelegationAdapter = DelegationAdapter()
    private lateinit var toGoDelegate: RoundTripTicketAdapter

    private val toBackDelegationAdapter = DelegationAdapter()
    private lateinit var toBackDelegate: RoundTripTicketAdapter

    override fun initRootView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = CustomFragmentRoundTripTicketBinding.inflate(layoutInflater)
        return binding.root
    }

    override fun initChildView() {
        super.initChildView()
        // Order matters: initAdapters reads lineInfo and directionType set by parseArguments, and
        // the date listener set later clears selections on delegates that initAdapters creates.
        parseArguments()
        initAdapters()
        initRecyclerViews()
        initDateLinkageView()
    }

    override fun initListener() {
        super.initListener()
        binding.btnAffirm.setOnClickListener {
            // A selectedIndex of -1 means nothing is chosen, so both checks run before getItem is
            // called with either index.
            if (toGoDelegate.selectedIndex == -1) {
                showLongToast("请选择出发班次")
                return@setOnClickListener
            }
            if (toBackDelegate.selectedIndex == -1) {
                showLongToast("请选择返程班次")
                return@setOnClickListener
            }

            val toGoData = toGoDelegationAdapter.getItem(toGoDelegate.selectedIndex) as ShiftTicketInfo
            val toBackData = toBackDelegationAdapter.getItem(toBackDelegate.selectedIndex) as ShiftTicketInfo

            val sendData = arrayListOf<ShiftTicketInfo>()
            // The outbound copy is tagged "1" and the return copy "2" whatever this page's
            // directionType is, and the list keeps outbound first and return second.
            sendData.add(toGoData.copy(directionType = "1"))
            sendData.add(toBackData.copy(directionType = "2"))

            val bundle = Bundle().apply {
                putString("LineShiftTicket", Gson().toJson(sendData))
                putString("LineBaseInfo", Gson().toJson(lineInfo))
                putString("UpStation", Gson().toJson(upCarStation))
                putString("DownStation", Gson().toJson(downCarStation))
                putString("LineDrivingDirection", directionType)
            }
            val context = requireContext()
            // The bundle is already built, but the quick-tap check comes just before opening, so a
            // fast second tap does not open the passenger page twice.
            if (BtnClickUtils.isFastDoubleClick()) return@setOnClickListener
            openFragment(context, ChosePassengerFragment::class.java.name, "", bundle)
        }
    }

    private fun parseArguments() {
        // Each value is a JSON string under the same key that the confirm button later forwards,
        // so the next page gets these objects unchanged.
        lineInfo = Gson().fromJson(arguments?.getString("LineBaseInfo"), DynamicCarLinesResponse::class.java)
        // If the key is absent, the direction defaults to "1".
        directionType = requireArguments().getString("LineDrivingDirection", "1")

        val upCarStationJson = requireArguments().getString("UpStation", "")
        upCarStation = Gson().fromJson(upCarStationJson, Station::class.java)
        val downCarStationJson = requireArguments().getString("DownStation", "")
        downCarStation = Gson().fromJson(downCarStationJson, Station::class.java)
    }

    private fun initAdapters() {
        // The arrival time is shown only when the config value is exactly "1". Any other or
        // missing value hides it.
        val showArrivalTime = "1" == AppConfigCache.getAppConfigValue("showCustomizedBusShiftArrivalTime")
        toGoDelegate = RoundTripTicketAdapter(lineInfo.lineName, lineInfo.lineUuid, directionType,showArrivalTime)
        // Both the old and new rows are redrawn so the highlight moves. The chosen outbound
        // shiftTime, or "" when info is null, is then handed to the return delegate.
        toGoDelegate.itemSelectedClick = { info, newIndex, oldIndex ->
            toGoDelegationAdapter.notifyItemChanged(oldIndex)
            toGoDelegationAdapter.notifyItemChanged(newIndex)
            toBackDelegate.refresh(info?.shiftTime ?: "")
        }
        toGoDelegationAdapter.addDelegate(toGoDelegate)

        // The return list queries the opposite direction: "1" gives "2", and any other value gives
        // "1".
        val upOrDown = if (directionType == "1") "2" else "1"
        toBackDelegate = RoundTripTicketAdapter(lineInfo.lineName, lineInfo.lineUuid, upOrDown,showArrivalTime)

        toBackDelegate.itemSelectedClick = { _, newIndex, oldIndex ->
            toBackDelegationAdapter.notifyItemChanged(oldIndex)
            toBackDelegationAdapter.notifyItemChanged(newIndex)
        }
        // The return delegate's refresh hook redraws the whole return list, since any row may
        // change after a new outbound time.
        toBackDelegate.refresh = {
            toBackDelegationAdapter.notifyDataSetChanged()
        }
        toBackDelegationAdapter.addDelegate(toBackDelegate)
    }

    private fun initRecyclerViews() {
        initRecyclerView(binding.rvToGo, toGoDelegationAdapter)
        initRecyclerView(binding.rvToBack, toBackDelegationAdapter)
    }

    private fun initDateLinkageView() {
        val rangeList = generateDateList()
        // "current" is 1-based, so the default 1 maps to index 0 and a value of 3 preselects
        // rangeList[2].
        val startPos = requireArguments().getInt("current", 1) - 1

        binding.dateLinkageView.setOnDateSelectedListener(object :
            DateLinkageView.OnDateSelectedListener {
            override fun onDateSelected(startDate: String, endDate: String) {
                // Selections are cleared before the reload so old indices never point into the
                // newly loaded lists.
                toGoDelegate.clearSelectedIndex()
                toBackDelegate.clearSelectedIndex()
                val req = createRoundShiftTicketRequest(startDate, endDate)
                getRoundShiftTicketFromDate(req)
            }
        })
        // Both ends draw from the same list, and start and end are preselected to the same day.
        binding.dateLinkageView.setDateRange(
            rangeList,
            rangeList,
            rangeList[startPos],
            rangeList[startPos]
        )
    }

    private fun generateDateList(): List<String> {
        val result = mutableListOf<String>()
        val rangEnd = lineInfo.allowSearchMaxDays
        // There is one entry for each i from 1 to allowSearchMaxDays, so 7 gives seven dates and 0
        // gives an empty list.
        for (i in 1..rangEnd) {
            result.add(getDayFromAttr(i).realDay)
        }
        return result
    }

    /**
     * 查询往返班次的参数
     */
    private fun createRoundShiftTicketRequest(
        startDate: String,
        endDate: String
    ): RoundShiftTicketReq {
        // The arguments are positional, with endDate before startDate and the alighting station
        // before the boarding one. Reordering them would change the query without any compile
        // error.
        return RoundShiftTicketReq(
            directionType,
            downCarStation.stationUuid,
            lineInfo.lineUuid,
            endDate,
            startDate,
            upCarStation.stationUuid
        )
    }

    private fun getRoundShiftTicketFromDate(param: RoundShiftTicketReq) {
        lifecycleScope.launch {
            // Both lists are emptied before the request, so a failed or empty response shows
            // nothing rather than the previous dates' shifts.
            toGoDelegationAdapter.setDataItems(mutableListOf())
            toBackDelegationAdapter.setDataItems(mutableListOf())
            val result = safeRequest {
                getRoundShiftTicketResponse(param)
            }
            // A failure shows the server message. A success with null data leaves both lists
            // empty.
            if (result.isSuccessful()) {
                result.data?.let {
                    handleToGoTickets(it.goTicketList)
                    handleToBackTickets(it.returnTicketList)
                }
            } else {
                showLongToast(result.message)
            }
        }
    }

    private fun handleToGoTickets(goTicketList: List<ShiftTicketInfo>) {
        // An empty list is skipped, which leaves the list emptied before the request.
        if (goTicketList.isNotEmpty()) {
            toGoDelegationAdapter.setDataItems(goTicketList.toMutableList())
        }
    }

    private fun handleToBackTickets(returnTicketList: List<ShiftTicketInfo>) {
        if (returnTicketList.isNotEmpty()) {
            toBackDelegationAdapter.setDataItems(returnTicketList.toMutableList())
        }
    }

    private fun initRecyclerView(rv: RecyclerView, delegation: DelegationAdapter) {
        // Each list gets its own vertical LinearLayoutManager.
        rv.layoutManager = LinearLayoutManager(requireContext())
        rv.adapter = delegation
    }

}
