/*
 * Shows the operating areas of dynamic bus lines on a map next to a single-choice list, and leads
 * on to a line's details page. Setup configures the map and list, then requests areas for the
 * "lineList" argument. The response fills the list, checks one line and draws every line's
 * dispatch areas. The checked line is kept in dynamicCarLinesResponse, and polygonList, keyed by
 * line uuid, lets the camera frame that line's areas on load and on every row check. The button
 * passes the arguments and the checked line as JSON to DynamicLineDetailsFragment.
 */
package com.vellarex.ibd.smart.model.custom.bus.modular.customized.dynamic.map

import android.graphics.Color
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.DividerItemDecoration
import androidx.recyclerview.widget.LinearLayoutManager
import com.amap.api.maps.CameraUpdateFactory
import com.amap.api.maps.model.LatLng
import com.amap.api.maps.model.LatLngBounds
import com.amap.api.maps.model.PolygonOptions
import com.amap.api.maps.model.PolylineOptions
import com.vellarex.customize.bus.http.bean.DynamicCarLinesResponse
import com.vellarex.customize.bus.http.bean.OperationArea
import com.vellarex.customize.bus.http.bean.OperationAreaRequest
import com.vellarex.customize.bus.http.config.safeRequest
import com.vellarex.customize.bus.http.http.getCustomBusApiService
import com.vellarex.ibd.base.model.app.BaseModelApplication
import com.vellarex.ibd.base.model.base.BaseFragment
import com.vellarex.ibd.base.model.base.UiStatusListener
import com.vellarex.ibd.base.model.util.BtnClickUtils
import com.vellarex.ibd.base.model.util.dp2px
import com.vellarex.ibd.base.model.util.openFragment
import com.vellarex.ibd.base.model.util.toDoubleSafely
import com.vellarex.ibd.smart.model.custom.bus.databinding.CustomFragmentOperationAreaBinding
import com.vellarex.ibd.smart.model.custom.bus.modular.customized.dynamic.autonomy.DynamicLineDetailsFragment
import com.kevin.delegationadapter.DelegationAdapter
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

class OperationAreaFragment : BaseFragment(),UiStatusListener {
    private lateinit var binding: CustomFragmentOperationAreaBinding
    private val delegationAdapter by lazy { DelegationAdapter() }
    override fun initRootView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        binding = CustomFragmentOperationAreaBinding.inflate(layoutInflater)
        // The map view must get onCreate with the saved state before its map is used in
        // initChildView; the later lifecycle overrides forward resume, pause and destroy the same
        // way.
        binding.mapView.onCreate(savedInstanceState)
        return binding.root
    }

    override fun initChildView() {
        super.initChildView()
        setUiStatusListener(this)
        showPageLoadingStatus()
        // Zoom buttons and tilt gestures are turned off, and pinch scaling zooms around the map
        // centre rather than the touch point.
        binding.mapView.map.uiSettings.run {
            isZoomControlsEnabled = false
            isTiltGesturesEnabled = false
            isCompassEnabled = true
            isScaleControlsEnabled = true
            logoPosition = 2
            isGestureScaleByMapCenter = true
        }
        val operationAreaAdapter = OperationAreaAdapter()
        // Keeps exactly one row checked: the previously checked item is cleared and redrawn, then
        // the clicked item is checked and redrawn, becomes the line sent by the button, and the
        // camera frames its areas.
        operationAreaAdapter.checkBoxClick = { item ->
            @Suppress("UNCHECKED_CAST")
            val oldCheckedData = (delegationAdapter.dataItems as List<OperationArea>).find{it.isChecked}
            if (oldCheckedData != null) {
                oldCheckedData.isChecked = false
                delegationAdapter.updateDataItem(oldCheckedData)
            }
            item.isChecked =true
            delegationAdapter.updateDataItem(item)
            dynamicCarLinesResponse = item.lineInfo
            if (polygonList.isNotEmpty()){
                // The emptiness check keeps the camera still until requestData has filled the map;
                // after that every listed line has an entry, possibly an empty one.
                moveToVisualRange(polygonList[item.lineInfo.lineUuid])
            }
        }
        val linearLayoutManager = LinearLayoutManager(requireContext())
        binding.recyclerView.layoutManager = linearLayoutManager
        delegationAdapter.addDelegate(operationAreaAdapter)
        binding.recyclerView.addItemDecoration(
            DividerItemDecoration(
                requireContext(),
                DividerItemDecoration.VERTICAL
            )
        )
        binding.recyclerView.adapter = delegationAdapter
        requestData()
    }
    private fun requestData(){
        lifecycleScope.launch(Dispatchers.Main) {
            // Runs on the main dispatcher, so the list, map and button are touched directly after
            // the request returns; code 0 is taken as success and any other code shows the error
            // status.
            val operationAreaResponse = safeRequest { getCustomBusApiService().getOperationArea(
                OperationAreaRequest(requireArguments().getString("lineList", ""))
            )}
            // The button is enabled once any response arrives, whatever its code.
            binding.btn.isEnabled = true
            when (operationAreaResponse.code) {
                0 -> {
                    (operationAreaResponse.data ?: emptyList()).let {
                        // An empty or missing list shows the empty status and returns before
                        // showPageContentStatus.
                        if (it.isEmpty()){
                            showPageEmptyStatus()
                            return@launch
                        }
                        showPageContentStatus()
                        // With no currentLineId argument this is null, nothing matches, and the
                        // first line is checked instead.
                        val currentLineId = requireArguments().getString("currentLineId",)
                        val linesList = it.toMutableList()
                        var localLineInfo = linesList.find{ info ->
                            info.lineInfo.lineUuid == currentLineId
                        }
                        if (localLineInfo == null){
                            localLineInfo = linesList.first().apply { this.isChecked = true }
                            dynamicCarLinesResponse = localLineInfo.lineInfo
                        }else{
                            localLineInfo.isChecked = true
                            dynamicCarLinesResponse = localLineInfo.lineInfo
                        }
                        delegationAdapter.setDataItems(linesList)
                        // For each line, its dispatch areas become a list of polygons stored under
                        // the line uuid; a null area list stores an empty list, and a repeated
                        // uuid replaces the earlier entry, so only the last one's areas are drawn.
                        linesList.forEach{dispatchAreaInfo ->
                            val polygonRequestList = mutableListOf<List<LatLng>>()
                            dispatchAreaInfo.dispatchAreaList?.forEach {  tbaLngLat ->
                                val polygonList = tbaLngLat.tbaLngLat.split(";").map {
                                    val (latitude,longitude) = it.split(",")
                                    // The two values are passed in reverse order, so "120.1,30.2"
                                    // becomes LatLng(30.2, 120.1), with the second value as
                                    // latitude.
                                    LatLng(longitude.toDoubleSafely(),latitude.toDoubleSafely())
                                }
                                polygonRequestList.add(polygonList)
                            }
                            polygonList[dispatchAreaInfo.lineInfo.lineUuid] = polygonRequestList
                        }
                        // All lines' areas are drawn, not just the checked one; drawing starts
                        // only after the whole map is built.
                        polygonList.values.forEach { polygonList ->
                            polygonList.forEach { polygonLatlng ->
                                addPolyline(polygonLatlng)
                            }
                        }
                        if (polygonList.isNotEmpty()){
                            // This frames the entry for the checked line, which is the first item
                            // when currentLineId was not found.
                            moveToVisualRange(polygonList[localLineInfo.lineInfo.lineUuid])
                        }
                    }
                }
                else -> {
                    showPageErrorStatus()
                }
            }
        }
    }
    /**
     * Filled by requestData and read by the click handler and moveToVisualRange; each value holds
     * one list of points per dispatch area.
     */
    private val polygonList = mutableMapOf<String,List<List<LatLng>>>()
    /**
     * Each area is drawn twice over the same points, as a filled polygon and as a dotted outline
     * on top.
     */
    fun addPolyline(latLng:List<LatLng>){
        val polygonOptions = PolygonOptions()
            .strokeWidth(8f) // 多边形的边框
            .strokeColor(Color.parseColor("#2052C2EA")) // 边框颜色
            .fillColor(Color.parseColor("#2052C2EA")) // 多边形的填充色
            .addAll(latLng)
        val dottedLineOption = PolylineOptions()
            .width(10f)
            .setDottedLine(true)
            .color(Color.parseColor("#52C2EA"))
            .addAll(latLng)
        binding.mapView.map.addPolygon(polygonOptions)
        binding.mapView.map.addPolyline(dottedLineOption)
    }
    /**
     * Includes every point of every polygon for one line in the bounds, then animates the camera
     * to fit them with 100dp of padding converted to pixels.
     */
    private fun moveToVisualRange(latLngList: List<List<LatLng>>?= null){
        val latLngBuilder = LatLngBounds.Builder()
        latLngList?.forEach {
            it.forEach { latLng ->
                latLngBuilder.include(latLng)
            }
        }
        binding.mapView.map.animateCamera(
            CameraUpdateFactory.newLatLngBounds(
                latLngBuilder.build(),
                dp2px(requireContext(),100f).toInt())
        )
    }
    /**
     * Set on load and on every row check; null until data loads, and serialized into the details
     * bundle as "LineBaseInfo".
     */
    private var dynamicCarLinesResponse : DynamicCarLinesResponse? = null
    override fun initListener() {
        super.initListener()
        binding.btn.setOnClickListener {
            val bundle = Bundle()
            // The original arguments are passed on unchanged alongside the selected line's JSON.
            bundle.putString("lineList",requireArguments().getString("lineList", ""))
            bundle.putString("currentLineId",requireArguments().getString("currentLineId",""))
            bundle.putString("LineBaseInfo",BaseModelApplication.getGson().toJson(dynamicCarLinesResponse))
            // The details page opens only if this click is not a fast repeat; the title falls back
            // to an empty string when there is no line name.
            if (!BtnClickUtils.isFastDoubleClick()) {
                openFragment(
                    requireContext(),
                    DynamicLineDetailsFragment::class.java.name,
                    dynamicCarLinesResponse?.lineName?:"",
                    bundle
                )
            }
            finishThis()
        }
    }
    override fun onResume() {
        super.onResume()
        binding.mapView.onResume()
    }
    override fun onPause() {
        super.onPause()
        binding.mapView.onPause()
    }
    override fun onDestroyView() {
        // The map is destroyed before the base view teardown runs.
        binding.mapView.onDestroy()
        super.onDestroyView()
    }

    override fun onUiStatusListener(uiStatus: Int) {

    }
}
