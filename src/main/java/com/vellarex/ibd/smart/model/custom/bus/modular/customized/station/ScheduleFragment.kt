/*
 * Shows the stations of one line direction in a vertical list with dividers. initChildView reads
 * shiftTime, lineUuid and directionType from the arguments and registers a ScheduleDelegate built
 * from shiftTime. It then launches the station request. On success the returned data becomes the
 * adapter's items, and on failure the response message is shown in a long toast.
 */
package com.vellarex.ibd.smart.model.custom.bus.modular.customized.station

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.DividerItemDecoration
import androidx.recyclerview.widget.LinearLayoutManager

import com.vellarex.customize.bus.http.bean.LineDirectionRequest
import com.vellarex.customize.bus.http.config.safeRequest
import com.vellarex.customize.bus.http.http.customBusApiService
import com.vellarex.ibd.base.model.base.BaseFragment
import com.vellarex.ibd.smart.model.custom.bus.databinding.CustomFragmentScheduleBinding
import com.kevin.delegationadapter.DelegationAdapter

import kotlinx.coroutines.launch

class ScheduleFragment : BaseFragment(){
    private val adapter = DelegationAdapter()

    /**
     * Assigned in initRootView, so reading it before that throws and initChildView depends on
     * running afterwards.
     */
    private lateinit var binding : CustomFragmentScheduleBinding

    override fun initRootView(inflater: LayoutInflater?, container: ViewGroup?, savedInstanceState: Bundle?): View {
        binding = CustomFragmentScheduleBinding.inflate(inflater!!, container, false)
        return binding.root
    }


    override fun initChildView() {
        super.initChildView()
        // Missing keys fall back to defaults: shiftTime becomes 00:00, while lineUuid and
        // directionType become empty strings that are still sent in the request.
        val shiftTime = requireArguments().getString("shiftTime","00:00")
        val lineUuid = requireArguments().getString("lineUuid", "")
        val directionType = requireArguments().getString("directionType", "")
        binding.recyclerView.layoutManager = LinearLayoutManager(requireContext())
        val divider = DividerItemDecoration(requireContext(), DividerItemDecoration.VERTICAL)
        binding.recyclerView.addItemDecoration(divider)

        adapter.addDelegate(ScheduleDelegate(shiftTime!!))
        binding.recyclerView.adapter = adapter

        getLineStation(lineUuid!!, directionType!!)
    }

    private fun getLineStation(lineUuid: String, directionType: String) {
        // The coroutine runs in the fragment's lifecycleScope, so it is cancelled when that
        // lifecycle ends.
        lifecycleScope.launch {
            val req = LineDirectionRequest(lineUuid, directionType)
            val resp = safeRequest {
                customBusApiService.getLineStationDirection(req)
            }

            if(resp.isSuccessful()) {
                // A null data list is passed on as null rather than as an empty list.
                adapter.setDataItems(resp.data?.toMutableList())
            } else {
                showLongToast(resp.message)
            }
        }
    }
}
