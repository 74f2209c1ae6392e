/*
 * Shows a map and a list of operation areas for a set of dynamic lines, and lets the user pick one
 * before opening its details screen. requestData reads the line ids for the page name, and
 * getOperationArea fetches the areas, fills the list, draws every line's route or dispatch areas
 * on the map and records each line's points in polygonList. The list selection and the map share
 * polygonList and dynamicCarLinesResponse: a checkbox click swaps the checked item, stores its
 * line info and frames the camera on that line's points. The button hands the stored line info to
 * DynamicLineDetailsV2Fragment and closes this screen. The fragment forwards its lifecycle events
 * to the map view.
 */
package com.vellarex.ibd.smart.model.custom.bus.modular.customized.dynamicLineV2

import android.graphics.Color
import android.os.Bundle
import android.text.Html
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
import com.vellarex.customize.bus.http.config.safeRequest
import com.vellarex.ibd.base.model.app.BaseModelApplication
import com.vellarex.ibd.base.model.base.BaseFragment
import com.vellarex.ibd.base.model.base.UiStatusListener
import com.vellarex.ibd.base.model.util.BtnClickUtils
import com.vellarex.ibd.base.model.util.dp2px
import com.vellarex.ibd.base.model.util.openFragment
import com.vellarex.ibd.base.model.util.toDoubleSafely
import com.vellarex.ibd.smart.model.custom.bus.databinding.CustomFragmentDyanmicLineOperationAreaBinding
import com.vellarex.ibd.smart.model.custom.bus.modular.customized.dynamic.map.OperationAreaAdapter
import com.kevin.delegationadapter.DelegationAdapter
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

class DynamicLineOperationAreaFragment : BaseFragment(), UiStatusListener {
    private lateinit var binding: CustomFragmentDyanmicLineOperationAreaBinding
    override fun initRootView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = CustomFragmentDyanmicLineOperationAreaBinding.inflate(layoutInflater)
        // The map view needs onCreate with the saved state before the map is used in
        // initChildView; onResume, onPause and onDestroyView forward the other lifecycle events.
        binding.mapView.onCreate(savedInstanceState)
        return binding.root

    }

    override fun initChildView() {
        super.initChildView()
        setUiStatusListener(this)
        // The page stays in the loading status until getOperationArea sets the content, empty or
        // error status.
        showPageLoadingStatus()
        val mUiSettings = binding.mapView.map.uiSettings
        mUiSettings.isZoomControlsEnabled = false
        mUiSettings.isTiltGesturesEnabled = false
        mUiSettings.isCompassEnabled = true
        mUiSettings.isScaleControlsEnabled = true
        mUiSettings.logoPosition = 2
        mUiSettings.setGestureScaleByMapCenter(true)

        val operationAreaAdapter = OperationAreaAdapter()
        // Keeps a single checked item: the item checked before is unchecked and refreshed first,
        // then the clicked one is checked. Its line info becomes what the button passes on, and
        // the camera moves only if polygonList already holds points for that line.
        operationAreaAdapter.setCheckBoxClick {
            delegationAdapter.dataItems.firstOrNull { item -> (item as OperationArea).isChecked }
                ?.let {
                    (it as OperationArea).isChecked = false
                    delegationAdapter.updateDataItem(it)
                }
            it.isChecked = true
            delegationAdapter.updateDataItem(it)
            dynamicCarLinesResponse = it.lineInfo
            if (polygonList.isNotEmpty()) {
                polygonList.firstOrNull { polygon -> polygon.first == it.lineInfo.lineUuid }
                    ?.let { polygon ->
                        moveToVisualRange(
                            polygon.third
                        )
                    }
            }
        }
        val layoutManager = LinearLayoutManager(requireContext())
        binding.recyclerView.layoutManager = layoutManager
        delegationAdapter.addDelegate(operationAreaAdapter)
        binding.recyclerView.addItemDecoration(
            DividerItemDecoration(
                requireContext(),
                DividerItemDecoration.VERTICAL
            )
        )
        binding.recyclerView.adapter = delegationAdapter
        // Runs after the adapter is attached, so the response can set dataItems directly.
        requestData()
    }

    /**
     * Lazy, so the checkbox click handler in initChildView gets the same instance no matter which
     * of them first uses it.
     */
    private val delegationAdapter by lazy {
        DelegationAdapter()
    }
    /**
     * The selected line's info. The details button reads it, so it stays null until a response
     * arrives or an item is clicked.
     */
    private var dynamicCarLinesResponse: DynamicCarLinesResponse? = null

    private fun requestData() {
        lifecycleScope.launch(Dispatchers.Main) {
            val pageName = requireArguments().getString("pageName", "")
            val lineIds = dynamicLineDetailsRepository.getLineIds(pageName!!)
            // All of the page's line ids go out in one request as a comma-joined string, for
            // example ids a and b become "a,b".
            val lineUuid = lineIds.joinToString(separator = ",")
            getOperationArea(lineUuid)
        }
    }

    private val dynamicLineDetailsRepository =
        DynamicLineDetailsRepository()

    /**
     * Each entry holds the line uuid, the running mode and its points (a route's to draw, all its
     * areas' to frame). Entries are appended and never removed.
     */
    private val polygonList = mutableListOf<Triple<String, String, List<LatLng>>>()

    private suspend fun getOperationArea(lineUuids: String) {
        val response = safeRequest { fetchOperationArea(lineUuids) }
        // The button is enabled after every request, whether it succeeded or failed.
        binding.btn.isEnabled = true
        if (response.code == 0) {
            // Success with areas shows the content status; an empty list shows the empty status.
            if (!response.data.isNullOrEmpty()) {
                showPageContentStatus()
                // HTML text that puts the number of returned areas in its own colour between two
                // fixed text parts.
                val tvQuantityText =
                    "<font color='#353535'>共</font> <font color='#4AA38A'>${response.data!!.size}</font> <font color='#353535'>个运营区</font>"

                binding.tvQuantity.text =
                    Html.fromHtml(tvQuantityText, Html.FROM_HTML_MODE_LEGACY)

                val currentLineId =
                    requireArguments().getString("currentLineId")
                val dataList = response.data!!.toMutableList()

                var item =
                    dataList.firstOrNull { item ->
                        item.lineInfo.lineUuid == currentLineId
                    }
                // When no item matches currentLineId, the first item is selected. This is allowed
                // because the list was checked to be non-empty. In both branches exactly one item
                // ends up checked and its line info is stored.
                if (item == null) {
                    item = dataList.first()
                    item.isChecked = true
                    dynamicCarLinesResponse = item.lineInfo
                } else {
                    item.isChecked = true
                    dynamicCarLinesResponse = item.lineInfo
                }
                delegationAdapter.dataItems = dataList

                dataList.forEach {
                    val latLngs = mutableListOf<LatLng>()
                    // Running mode "1" takes the route points from lineMapList. Any other mode
                    // draws each dispatch area as its own shape here and merges the points of
                    // every one into one list, which frames the camera.
                    if (it.lineInfo.runningMode == "1") {
                        latLngs.addAll(it.lineMapList.map { LatLng(it.lat.toDoubleSafely(), it.lng.toDoubleSafely()) })
                    } else {
                        it.dispatchAreaList?.forEach {
                            // tbaLngLat holds points separated by ";", each written as longitude
                            // then latitude, so the indexes are swapped for LatLng. For example,
                            // "120.1,30.2;120.3,30.4" gives LatLng(30.2,120.1) and
                            // LatLng(30.4,120.3).
                            val area = it.tbaLngLat.split(";").map {
                                val split = it.split(",")
                                LatLng(split[1].toDoubleSafely(), split[0].toDoubleSafely())
                            }
                            latLngs.addAll(area)
                            addPolyline(area)
                        }

                    }
                    polygonList.add(
                        Triple(
                            it.lineInfo.lineUuid,
                            it.lineInfo.runningMode,
                            latLngs.toList()
                        )
                    )
                }
                polygonList.forEach {
                    // Uses the same mode test as the list building above: mode "1" is drawn as a
                    // solid route; the other modes' areas were drawn above, each a filled area
                    // with a dotted outline.
                    if (it.second == "1") {
                        addLine(it.third)
                    }
                }
                // The camera is framed only on a line whose uuid equals currentLineId. When the
                // first item was selected as the fallback, the camera is not moved here.
                if (polygonList.isNotEmpty()) {
                    polygonList.firstOrNull { it.first == currentLineId }?.let {
                        moveToVisualRange(
                            it.third
                        )
                    }
                }
            } else {
                showPageEmptyStatus()
            }
        } else {
            showPageErrorStatus()
        }
    }

    /**
     * Draws one dispatch area twice with the same points. The first shape is a polygon whose
     * stroke and fill use an eight-digit colour, which Color.parseColor reads as alpha first, so
     * it is translucent. The second is a dotted polyline on top that marks the outline.
     */
    fun addPolyline(latLng: List<LatLng>) {
        val polygonOptions =
            PolygonOptions().strokeWidth(8f).strokeColor(Color.parseColor("#2052C2EA"))
                .fillColor(Color.parseColor("#2052C2EA")).addAll(latLng)

        val option = PolylineOptions().width(10f).setDottedLine(true)
            .color(Color.parseColor("#52C2EA")).addAll(latLng)

        binding.mapView.map.addPolygon(polygonOptions)
        binding.mapView.map.addPolyline(option)
    }

    private fun addLine(options: List<LatLng>) {
        // Draws a solid route for running mode "1". The zIndex of 2 places it above overlays left
        // at a lower z-index.
        val polylineOptions = PolylineOptions()
            .addAll(options)
            .width(8f)
            .color(Color.parseColor("#52C2EA"))

            .zIndex(2f)


        binding.mapView.map.addPolyline(polylineOptions)


    }

    /*
    移动地图中心
     */
    private fun moveToVisualRange(latLngs: List<LatLng>? = null) {
        // The bounds cover every point in the list, so a multi-area line is framed as a whole. The
        // padding is 100dp converted to pixels for this device.
        val boundsBuilder = LatLngBounds.builder()
        latLngs?.forEach {
            boundsBuilder.include(it)
        }
        binding.mapView.map.animateCamera(
            CameraUpdateFactory.newLatLngBounds(
                boundsBuilder.build(),
                dp2px(requireContext(), 100f).toInt()
            )
        )
    }

    override fun initListener() {
        super.initListener()
        // Packs the current selection into the arguments of the details screen: the selected line
        // uuid (or "" when none is selected), the page name and the line info serialised to JSON
        // with the app's shared Gson.
        binding.btn.setOnClickListener {
            val data = Bundle()
            data.putString(
                "currentLineId",
                dynamicCarLinesResponse?.lineUuid ?: ""
            )
            data.putString(
                "pageName",
                requireArguments().getString("pageName", "")
            )
            data.putString(
                "LineBaseInfo",
                BaseModelApplication.getGson().toJson(dynamicCarLinesResponse)
            )

            val context = requireContext()
            val lineName = dynamicCarLinesResponse?.lineName ?: ""
            // A fast repeated tap skips opening the details screen. finishThis still runs below in
            // either case.
            if (!BtnClickUtils.isFastDoubleClick()) {
                openFragment(
                    context,
                    DynamicLineDetailsV2Fragment::class.java.name,
                    lineName,
                    data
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
        // The map view is destroyed before the fragment's own view teardown.
        binding.mapView.onDestroy()
        super.onDestroyView()
    }

    override fun onUiStatusListener(uiStatus: Int) {

    }
}
