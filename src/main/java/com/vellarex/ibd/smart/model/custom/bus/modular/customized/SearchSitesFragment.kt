/*
 * Lets the user pick a boarding point by searching places. The "object" argument is drawn as
 * polygons on an AMap map and the "object2" argument is kept as a station list. The list shows
 * saved history while the query is empty and search results otherwise. The presenter reports
 * results to onPoiSearched, which, when polygons exist, puts name-matched stations first and then
 * only the places inside a polygon. A tapped row is saved to history, and the host activity
 * finishes with its coordinates as the result.
 */
package com.vellarex.ibd.smart.model.custom.bus.modular.customized

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.recyclerview.widget.LinearLayoutManager
import com.amap.api.maps.MapView
import com.amap.api.maps.MapsInitializer
import com.amap.api.maps.model.LatLng
import com.amap.api.maps.model.Polygon
import com.amap.api.maps.model.PolygonOptions
import com.vellarex.customize.bus.http.bean.Station
import com.vellarex.ibd.base.model.adapter.BaseRecyclerViewAdapter
import com.vellarex.ibd.base.model.adapter.BaseRecyclerViewHolder
import com.vellarex.ibd.base.model.adapter.RecyclerViewBindDataInterface
import com.vellarex.ibd.base.model.adapter.RecyclerViewClickListenerImpl
import com.vellarex.ibd.base.model.adapter.RecyclerViewOnItemClickListener
import com.vellarex.ibd.base.model.base.BaseFragment
import com.vellarex.ibd.base.model.bean.PoiInfo
import com.vellarex.ibd.base.model.cache.UserLocationCache
import com.vellarex.ibd.base.model.poi.PoiSearchPresenter
import com.vellarex.ibd.base.model.poi.dao.PoiDao
import com.vellarex.ibd.base.model.util.GpsUtils
import com.vellarex.ibd.base.model.util.toDoubleSafely
import com.vellarex.ibd.base.model.util.showAlertDialog
import com.vellarex.ibd.smart.model.custom.bus.R
import com.vellarex.ibd.smart.model.custom.bus.databinding.CustomFragmentSearchSitesBinding
import com.vellarex.ibd.smart.model.custom.bus.event.getLatLng
import com.vellarex.ibd.smart.model.custom.bus.util.getFriendlyLength
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken

/**
 * Description:  搜索乘车点
 */
class SearchSitesFragment : BaseFragment(), PoiSearchPresenter.PoiSearchCallback {
    private lateinit var binding: CustomFragmentSearchSitesBinding
    private lateinit var mapView: MapView
    private lateinit var adapter: BaseRecyclerViewAdapter<PoiInfo>
    private val poiSearch = PoiSearchPresenter()
    private var showHistory = true
    /**
     * Holds one single-element list per coordinate list parsed from "object". Whether it is empty
     * decides if onPoiSearched filters results.
     */
    private val polygonList = mutableListOf<List<Polygon>>()
    /**
     * Assigned in initChildView. searchStation reads it, so it must not run earlier.
     */
    private lateinit var stationList: ArrayList<Station>
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Binding here, before initListener can start a search, lets the presenter's callbacks
        // reach this fragment. It is undone in onDestroy.
        poiSearch.bindView(this)
    }

    override fun onDestroy() {
        super.onDestroy()
        poiSearch.unBindView()
    }

    override fun initRootView(
        inflater: LayoutInflater?,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = CustomFragmentSearchSitesBinding.inflate(inflater!!, container, false)
        // The privacy display and consent state is passed to the map SDK before the MapView gets
        // onCreate.
        MapsInitializer.updatePrivacyShow(context, true, true)
        MapsInitializer.updatePrivacyAgree(
            context, true
        )
        mapView = binding.mapView
        // Must receive savedInstanceState. It is paired with mapView.onDestroy in onDestroyView.
        mapView.onCreate(savedInstanceState)
        return binding.root
    }

    override fun onDestroyView() {
        // Runs before super so the map is torn down while its view still exists.
        mapView.onDestroy()
        super.onDestroyView()
    }

    override fun initChildView() {
        super.initChildView()
        val gson = Gson()
        val typeToken = object : TypeToken<List<List<LatLng>>>() {}
        // Expects a JSON array of coordinate lists. For example, [[a,b,c],[d,e,f]] gives two
        // polygons.
        val data = gson.fromJson<List<List<LatLng>>>(
            requireArguments().getString("object"),
            typeToken.type
        )
        stationList = Gson().fromJson(
            requireArguments().getString("object2"),
            object : TypeToken<ArrayList<Station>>() {}.type
        )

        data.forEach { line ->
            val list = mutableListOf<Polygon>()
            // 1元素形成的多边形
            val oneOp = PolygonOptions()
                .addAll(line)
                .zIndex(2f)
            // Each drawn polygon is wrapped in its own list before being stored.
            val oneSuccess = mapView.map.addPolygon(oneOp)!!
            list.add(oneSuccess)
            polygonList.add(list)
        }


        adapter = BaseRecyclerViewAdapter(object : RecyclerViewBindDataInterface<PoiInfo> {
            override fun getItemLayoutId(viewType: Int): Int {
                return R.layout.custom_item_dynamic_poi_search_result
            }

            override fun onBindData(
                bean: PoiInfo?,
                holder: BaseRecyclerViewHolder?,
                position: Int,
                type: Int,
                size: Int
            ) {
                // Rows without a bean or holder are left unbound.
                if (bean == null || holder == null) return
                val currentLatLng = UserLocationCache.getLocationLatLng()
                val lat = bean.getLatLng()
                // Distance from the cached user location to the place is truncated to an Int
                // before formatting. For example, 1234.7 becomes 1234.
                val length = GpsUtils.getDistance(
                    currentLatLng.latitude,
                    currentLatLng.longitude,
                    lat.latitude,
                    lat.longitude
                )

                (holder.getSubView(R.id.tv_distance) as TextView).text = length.toInt().getFriendlyLength()
                (holder.getSubView(R.id.poi_name_txt) as TextView).text = bean.name
                val formattedAddress = (holder.getSubView(R.id.poi_address_txt) as TextView)
                // Both branches set visibility because holders are reused. Without this, a hidden
                // address view would stay hidden on a later row.
                if (bean.adress.isEmpty()) {
                    formattedAddress.visibility = View.GONE
                } else {
                    formattedAddress.visibility = View.VISIBLE
                    formattedAddress.text = bean.adress
                }
            }
        })
        binding.recyclerView.layoutManager = LinearLayoutManager(requireContext())
        binding.recyclerView.adapter = adapter
        // The list opens on the saved history.
        showHistory()
    }

    override fun initListener() {
        super.initListener()
        binding.fgRouteSearchPointEdt.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
                if (s == null) return
                // Any non-empty text starts a place search, after the privacy state is passed
                // again. Clearing the field brings back the history.
                if (s.isNotEmpty()) {
                    MapsInitializer.updatePrivacyShow(context, true, true)
                    MapsInitializer.updatePrivacyAgree(
                        context, true
                    )
                    poiSearch.searchPoi(s.toString())
                } else {
                    showHistory()
                }
            }

            override fun afterTextChanged(s: Editable?) {}
        })
        binding.recyclerView.addOnItemTouchListener(object : RecyclerViewClickListenerImpl(
            binding.recyclerView,
            object : RecyclerViewOnItemClickListener {
                override fun onItemLongClick(view: View?, position: Int) {}

                override fun onItemClick(view: View?, position: Int) {
                    // Reads the row at the tapped position from whichever list is shown, history
                    // or results.
                    val poiInfo = adapter.data[position]
                    PoiDao.savePoiHistory(poiInfo!!)
                    val returnData = Intent()
                    // The result is "lat,lng" as one string. For example, lat 30.1 and lng 120.2
                    // give "30.1,120.2".
                    returnData.putExtra("latLng", "${poiInfo.lat},${poiInfo.lng}")
                    requireActivity().setResult(Activity.RESULT_OK, returnData)
                    requireActivity().finish()
                }

            }) {})
        binding.rlClean.setOnClickListener {
            // History is cleared only after the user confirms. showHistory then reloads the
            // now-empty list, which hides the clean button.
            showAlertDialog(message = "是否清空历史记录？", ok = "确定" to {
                PoiDao.clearHistory()
                showHistory()
            }, cancel = "取消" to {

            })
        }

    }

    /**
     * 查询站点名称
     */
    private fun searchStation(text: String): List<PoiInfo> {
        // Matches the station name as a case-insensitive substring, so "abc" matches "ABC Road".
        // Each match gets an empty address, so its row hides the address line.
        val searchResult = mutableListOf<PoiInfo>()
        stationList.forEach {
            if (it.stationName.contains(text, true)) {
                searchResult.add(
                    PoiInfo(
                        it.stationName, "",
                        it.lat.toDoubleSafely(),
                        it.lng.toDoubleSafely()
                    )
                )
            }
        }
        return searchResult
    }

    private fun showHistory() {
        showHistory = true
        adapter.setNewData(PoiDao.getPoiHistory())
        // The clean button shows only when there is history to clear.
        if (adapter.data.isEmpty()) {
            binding.rlClean.visibility = View.GONE
        } else {
            binding.rlClean.visibility = View.VISIBLE
        }
    }

    override fun onPoiSearched(result: List<PoiInfo>, queryString: String) {
        showHistory = false

        // With polygons, matching stations come first, then the search results inside any polygon.
        // Without polygons, the raw results are shown as they are.
        if (polygonList.isNotEmpty()) {
            val howLines = searchStation(queryString)

            // A result is kept as soon as one polygon contains its coordinates. Polygons are
            // checked in the order they were added.
            val inPolygonDatas = result.filter { poiInfo ->
                if (polygonList.isEmpty()) return@filter false
                polygonList.forEach { polygons ->
                    if (polygons.isEmpty()) return@forEach
                    polygons.forEach { polygon ->
                        if (polygon.contains(poiInfo.getLatLng()))return@filter true
                    }

                }
                return@filter false
            }.toMutableList()


            val _data = howLines + inPolygonDatas
            if (_data.isEmpty()) {
                // When nothing matches, the toast appears and the list keeps its previous
                // contents.
                showLongToast("当前范围内没有您的乘车点")
            } else {
                adapter.setNewData(_data)

            }
        }else {
            adapter.setNewData(result)
        }
        // The clean button applies only to history, so it is hidden for search results.
        binding.rlClean.visibility = View.GONE
    }

    override fun onFail(presenter: Any?, msg: String?) {
        adapter.setNewData(null)
    }

    /**
     * Request start and finish change nothing on screen. Only results and failures update the
     * list.
     */
    override fun onRequestBegin(presenter: Any?) {

    }

    override fun onRequestFinish(presenter: Any?) {

    }
}
