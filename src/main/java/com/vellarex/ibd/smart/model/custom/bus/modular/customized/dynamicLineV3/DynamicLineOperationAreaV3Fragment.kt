/*
 * Shows a map and a list of a page's dynamic lines, lets the user pick one, and opens the next
 * page for it. requestData gets the line ids for the pageName argument. getOperationArea loads
 * their operation areas, fills the list, draws each item's route or dispatch areas, and stores
 * each item's points in polygonList. Picking a list item keeps a single item checked, sets
 * dynamicCarLinesResponse and moves the camera to that item's stored points. The button, bound by
 * out after a non-empty load, passes the checked line's data on and closes this page.
 */
package com.vellarex.ibd.smart.model.custom.bus.modular.customized.dynamicLineV3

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
import com.vellarex.ibd.base.model.util.dp2px
import com.vellarex.ibd.base.model.util.BtnClickUtils
import com.vellarex.ibd.base.model.util.toDoubleSafely
import com.vellarex.ibd.base.model.util.openFragment
import com.vellarex.ibd.smart.model.custom.bus.databinding.CustomFragmentDyanmicLineOperationAreaBinding
import com.vellarex.ibd.smart.model.custom.bus.modular.customized.DynamicLineHomeFragment
import com.vellarex.ibd.smart.model.custom.bus.modular.customized.dynamic.map.OperationAreaAdapter
import com.vellarex.ibd.smart.model.custom.bus.modular.customized.dynamicLineV2.DynamicLineDetailsRepository
import com.kevin.delegationadapter.DelegationAdapter
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

class DynamicLineOperationAreaV3Fragment : BaseFragment(), UiStatusListener {


    /**
     * 调度区域集合
     * (线路id，运营类型,集合)
     */
    private val polygonList = mutableListOf<Triple<String,String, List<LatLng>>>()

    /**
     * Line info of the checked list item. It starts null and is set on load and on every pick. The
     * button reads it at click time and sends an empty id or title while it is null.
     */
    private var dynamicCarLinesResponse: DynamicCarLinesResponse? = null


    /**
     * Holds the OperationArea items shown in the list and renders them through the
     * OperationAreaAdapter delegate added in initChildView. The pick handler reads and updates its
     * items to keep one checked.
     */
    private val delegationAdapter: DelegationAdapter by lazy {
        DelegationAdapter()
    }
    private val dynamicLineDetailsRepository = DynamicLineDetailsRepository()


    private lateinit var binding: CustomFragmentDyanmicLineOperationAreaBinding
    override fun initRootView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = CustomFragmentDyanmicLineOperationAreaBinding.inflate(layoutInflater)
        // The map view is created here with the saved state, and the matching overrides below
        // resume, pause and destroy it.
        binding.mapView.onCreate(savedInstanceState)
        return binding.root
    }

    override fun initChildView() {
        super.initChildView()
        setUiStatusListener(this)
        // The page stays in the loading status until getOperationArea switches it to content or
        // error.
        showPageLoadingStatus()
        val uiSettings = binding.mapView.map.uiSettings
        uiSettings.isZoomControlsEnabled = false
        uiSettings.isTiltGesturesEnabled = false
        uiSettings.isCompassEnabled = true
        uiSettings.isScaleControlsEnabled = true
        uiSettings.logoPosition = 2
        uiSettings.isGestureScaleByMapCenter = true
        val operationAreaAdapter = OperationAreaAdapter()
        // Keeps one item checked. For example, with A checked, picking B unchecks and refreshes A,
        // then checks and refreshes B; picking A again unchecks and rechecks it, so it stays
        // checked. The camera then frames the points stored for the picked line, if polygonList
        // has an entry with its lineUuid.
        operationAreaAdapter.setCheckBoxClick { t ->
            val old = (delegationAdapter.getDataItems() as MutableList<OperationArea>)
                .firstOrNull { it.isChecked }
            if (old != null) {
                old.isChecked = false
                delegationAdapter.updateDataItem(old)
            }
            t.isChecked = true
            delegationAdapter.updateDataItem(t)
            dynamicCarLinesResponse = t.lineInfo
            if (polygonList.isNotEmpty()) {
                val triple =  polygonList.firstOrNull { it.first== t.lineInfo.lineUuid }
                if (triple!=null){ moveToVisualRange(triple.third) }
            }
        }

        val linearLayoutManager = LinearLayoutManager(requireContext())
        binding.recyclerView.setLayoutManager(linearLayoutManager)
        delegationAdapter.addDelegate(operationAreaAdapter)
        binding.recyclerView.addItemDecoration(
            DividerItemDecoration(
                requireContext(),
                DividerItemDecoration.VERTICAL
            )
        )
        binding.recyclerView.adapter = delegationAdapter


        // Loading starts only after the adapter and its delegate are set, so the list given in
        // getOperationArea has somewhere to render.
        requestData()
    }

    private fun requestData() {
        // Runs on the main thread in the fragment's lifecycle scope, so the views touched after
        // the suspend calls are updated on the UI thread.
        lifecycleScope.launch(Dispatchers.Main) {
            val pageName = requireArguments().getString("pageName", "")
            val lineIds = dynamicLineDetailsRepository.getLineIds(pageName)
            // The ids are sent as one comma-joined string, so ["a", "b"] gives "a,b".
            val sb = lineIds.joinToString(",")
            getOperationArea(sb)
        }
    }

    private suspend fun getOperationArea(lineUuids: String) {
        // The wrapped call's code and data decide the outcome below; any code other than 0 shows
        // the error status.
        val safeRequest  = safeRequest{ OperationAreaResponseCall(lineUuids)() }
        // The button is enabled whatever the code; its click action is bound only by out, which
        // runs only for a non-empty list.
        binding.btn.isEnabled = true
        // Code 0 shows the content status, including when the data is null or empty.
        if (safeRequest.code==0){
            showPageContentStatus()
            val listData = safeRequest.data
            if (null!=listData){
                //如果不为空需要处理数据
                if (listData.isNotEmpty()){
                    showPageContentStatus()
                    val currentLineId = requireArguments().getString("currentLineId")
                    val mutableList = listData.toMutableList()
                    // The item whose lineUuid equals the currentLineId argument starts checked; if
                    // none matches, the first item does. toMutableList copies only the list, so
                    // checking the item also marks it in the list handed to the adapter.
                    var lineItem = mutableList.firstOrNull { it.lineInfo.lineUuid == currentLineId }
                    if (lineItem == null) {
                        lineItem = listData.first()
                        lineItem.isChecked = true
                        dynamicCarLinesResponse = lineItem.lineInfo
                    } else {
                        lineItem.isChecked = true
                        dynamicCarLinesResponse = lineItem.lineInfo
                    }
                    delegationAdapter.setDataItems(mutableList)

                    // The first item's runningMode decides both the wording and, through out,
                    // which page the button opens, whichever item is checked later.
                    val runningMode = mutableList.first().lineInfo.runningMode
                    // Mode "3" words the title and count as operation directions, and any other
                    // mode as operation areas. The count shows listData.size in green between grey
                    // text, so 4 items give 共 4 个运营方向.
                    val fromHtml: String = if( runningMode=="3"){
                        binding.tv1.text ="选择运营方向"
                        "<font color='#353535'>共</font> <font color='#4AA38A'>${listData.size}</font> <font color='#353535'>个运营方向</font>"

                    }else {
                        binding.tv1.text = "选择运营区"
                        "<font color='#353535'>共</font> <font color='#4AA38A'>${listData.size}</font> <font color='#353535'>个运营区</font>"
                    }
                    out(runningMode)
                    binding.tvQuantity.text = Html.fromHtml(fromHtml, Html.FROM_HTML_MODE_LEGACY)

                    // Collects each item's points and draws its dispatch areas; mode "1" routes
                    // are drawn after this loop. An item not in mode "1" whose dispatchAreaList is
                    // null gets an empty point list.
                    for (operationAreaItem in mutableList) {
                        val addAllList =    mutableListOf<LatLng>()
                        // Route points come as separate lat and lng fields, so they are used in
                        // order, unlike the lng-first dispatch strings.
                        if (operationAreaItem.lineInfo.runningMode=="1"){
                            val lineMapList = operationAreaItem.lineMapList
                            for (item in lineMapList) {
                                addAllList.add(
                                    LatLng(
                                        item.lat.toDoubleSafely(),
                                        item.lng.toDoubleSafely()
                                    )
                                )
                            }
                        }else{
                            val dispatchAreaList = operationAreaItem.dispatchAreaList
                            dispatchAreaList?.forEach {
                                // Each dispatch area's points are separated by ';', so
                                // "108.9,34.2;109.0,34.3" gives two points.
                                val split = it.tbaLngLat.split(";")
                                val area = split.map {
                                    val split2 = it.split(",")
                                    // The pair is lng first, so the indices are swapped:
                                    // "108.9,34.2" gives LatLng(34.2, 108.9). Each dispatch area is
                                    // drawn as its own shape; the points of all of them together
                                    // frame the camera.
                                    LatLng(split2[1].toDoubleSafely(), split2[0].toDoubleSafely())
                                }
                                addAllList.addAll(area)
                                addPolyline(area)
                            }
                        }
                        // The mode is kept with the points so the drawing loop below can choose
                        // line or not without the response.
                        val element = Triple(operationAreaItem.lineInfo.lineUuid, operationAreaItem.lineInfo.runningMode, addAllList.toList())
                        polygonList.add(element)
                    }
                    for (item in polygonList) {
                        // Lines here; the dispatch areas were drawn one by one above.
                        if (item.second=="1"){
                            addLine(item.third)
                        }
                    }
                    if (polygonList.isNotEmpty()) {
                        // Only the currentLineId argument is looked up here, so when the first
                        // item was checked as a fallback, the camera stays where it was.
                        val triple =  polygonList.firstOrNull { it.first== currentLineId }
                        if (triple!=null){ moveToVisualRange(triple.third) }
                    }
                }
            }
        }else{
            showPageErrorStatus()
        }
    }

    private fun out(runningMode :String) {
        // The listener reads dynamicCarLinesResponse when clicked, so it passes the line picked
        // last. runningMode keeps the value it had when the listener was bound.
        binding.btn.setOnClickListener {
            val bundle = Bundle().apply {
                putString("currentLineId", dynamicCarLinesResponse?.lineUuid?:"")
                // The checked line info goes on as JSON from the app's shared Gson, together with
                // its id and the pageName argument.
                putString("LineBaseInfo", BaseModelApplication.getGson().toJson(dynamicCarLinesResponse))
                putString("pageName", requireArguments().getString("pageName", ""))
            }
            // Mode "3" opens the V3 details page and any other mode opens the line home page, each
            // titled with the line name. Each open is skipped when BtnClickUtils reports a fast
            // double click.
            if (runningMode=="3"){
                if (!BtnClickUtils.isFastDoubleClick()) {
                    openFragment(
                        requireContext(),
                        DynamicLineDetailsV3Fragment::class.java.name,
                        dynamicCarLinesResponse?.lineName?:"" ,
                        bundle
                    )
                }
            }else{
                if (!BtnClickUtils.isFastDoubleClick()) {
                    openFragment(
                        requireContext(),
                        DynamicLineHomeFragment::class.java.name,
                        dynamicCarLinesResponse?.lineName?:"" ,
                        bundle
                    )
                }
            }

            // finishThis runs on every click, outside the double-click checks.
            finishThis()
        }

    }


    //添加面
    fun addPolyline(latLng: List<LatLng>) {
        // 添加多边形
        val polygonOptions = PolygonOptions()
            .strokeWidth(8f)
            .strokeColor(Color.parseColor("#2052C2EA"))
            .fillColor(Color.parseColor("#2052C2EA"))
            .addAll(latLng)

        // The same points also get a dotted outline in the solid color, while the polygon above
        // uses the translucent color for both stroke and fill.
        val addAll = PolylineOptions()
            .width(10f)
            .setDottedLine(true)
            .color(Color.parseColor("#52C2EA"))
            .addAll(latLng)

        binding.mapView.map.addPolygon(polygonOptions)
        binding.mapView.map.addPolyline(addAll)
    }
    //添加线
    private fun addLine(list: List<LatLng>) {
        // Mode "1" routes are drawn as a solid open line at zIndex 2, with no fill.
        val polylineOptions = PolylineOptions()
            .addAll(list)
            .width(8f)
            .color(Color.parseColor("#52C2EA"))
            .zIndex(2f)
        binding.mapView.map.addPolyline(polylineOptions)
    }


    /**
     * 定位到站点可视范围级别
     * **/
    private fun moveToVisualRange(latLngList: List<LatLng>? = null) {
        // The bounds grow to hold every point given, so one call frames a whole route or all of an
        // item's dispatch areas together.
        val boundsBuilder = LatLngBounds.Builder()
        latLngList?.forEach { latLng ->
            boundsBuilder.include(latLng)
        }
        val bounds: LatLngBounds = boundsBuilder.build()
        // The 100 dp padding is turned into pixels for the current screen, which keeps the shape
        // clear of the map edges as the camera animates.
        binding.mapView.map.animateCamera( // 移动地图视图
            CameraUpdateFactory.newLatLngBounds(
                bounds,
                requireContext().dp2px( 100f).toInt()
            )
        )  //移动到可视范围级别
    }

    override fun initListener() {
        super.initListener()
    }

    override fun onResume() {
        super.onResume()
        // Forwarded so the map view follows the fragment's resume and pause.
        binding.mapView.onResume()
    }

    override fun onPause() {
        super.onPause()
        binding.mapView.onPause()
    }

    override fun onUiStatusListener(uiStatus: Int) {

    }

    override fun onDestroyView() {
        // The map view is destroyed before super.onDestroyView, while binding still refers to this
        // view.
        binding.mapView.onDestroy()
        super.onDestroyView()

    }

}
