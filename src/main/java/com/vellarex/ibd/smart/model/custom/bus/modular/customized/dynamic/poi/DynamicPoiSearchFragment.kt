/*
 * Shows a map-backed search for picking a boarding or alighting point. The arguments carry JSON
 * lists of dispatch areas and stations, the areas are drawn by the polygon overlay, and the list
 * starts with saved history. Typing asks the presenter for POIs, and its callback shows
 * station-name matches plus results inside the areas, or raw results when no areas are set.
 * Tapping a row saves it to history, posts a DynamicPoiEvent with the "arg1" argument and closes
 * the fragment. The presenter is bound in onCreate and unbound in onDestroy, so callbacks arrive
 * only between the two.
 */
package com.vellarex.ibd.smart.model.custom.bus.modular.customized.dynamic.poi

import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView

import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.amap.api.maps.MapView
import com.amap.api.maps.MapsInitializer
import com.vellarex.customize.bus.http.bean.DispatchArea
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
import com.vellarex.ibd.base.model.util.showAlertDialog
import com.vellarex.ibd.base.model.util.toDoubleSafely
import com.vellarex.ibd.smart.model.custom.bus.R
import com.vellarex.ibd.smart.model.custom.bus.event.getLatLng
import com.vellarex.ibd.smart.model.custom.bus.modular.customized.dynamic.station.DynamicPolygonOverlay
import com.vellarex.ibd.smart.model.custom.bus.util.getFriendlyLength
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import kotlinx.android.synthetic.main.custom_fragment_dynamic_poi_search.*

import org.greenrobot.eventbus.EventBus

/**
 * 动态公交选择上、下车点搜索界面
 */
class DynamicPoiSearchFragment : BaseFragment(), PoiSearchPresenter.PoiSearchCallback {
    private val poiSearch = PoiSearchPresenter()
    private var showHistory: Boolean = true
    private lateinit var mapView: MapView
    private lateinit var polygonOverlay: DynamicPolygonOverlay
    /**
     * Filled from the "object2" argument in initChildView, and read by searchStation, so it must
     * be set before any search result comes back.
     */
    private lateinit var stationList: ArrayList<Station>
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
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
        val rootView =
            inflater?.inflate(R.layout.custom_fragment_dynamic_poi_search, container, false)!!
        // Privacy consent is set before the MapView is inflated into use and created, and again
        // before each search.
        MapsInitializer.updatePrivacyShow(context, true, true)
        MapsInitializer.updatePrivacyAgree(context, true)
        mapView = rootView.findViewById(R.id.mapView)
        // The MapView needs its lifecycle forwarded: it is created here with the saved state and
        // destroyed in onDestroyView.
        mapView.onCreate(savedInstanceState)
        polygonOverlay = DynamicPolygonOverlay(mapView)
        return rootView
    }

    override fun onDestroyView() {
        mapView.onDestroy()
        super.onDestroyView()
    }

    override fun initChildView() {
        super.initChildView()
        // Gson returns null for a missing "object" argument, which makes the !! below throw.
        val dispatchAreaList = Gson().fromJson<ArrayList<DispatchArea>>(
            requireArguments().getString("object"),
            object : TypeToken<ArrayList<DispatchArea>>() {}.type
        )
        stationList = Gson().fromJson(
            requireArguments().getString("object2"), object : TypeToken<ArrayList<Station>>() {}.type
        )
        polygonOverlay.setData(dispatchAreaList!!)
        adapter = BaseRecyclerViewAdapter(object : RecyclerViewBindDataInterface<PoiInfo> {
            override fun getItemLayoutId(viewType: Int): Int {
                return R.layout.custom_item_dynamic_poi_search_result
            }

            // Distance runs from the cached user location to the POI and is truncated to Int
            // before formatting. The address line is hidden when the address is empty.
            override fun onBindData(bean: PoiInfo?, holder: BaseRecyclerViewHolder?, position: Int, type: Int, size:Int) {
                bean?.apply {
                    holder?.apply {
                        val currentLatLng = UserLocationCache.getLocationLatLng()
                        val targetLatLng = bean.getLatLng()
                        val distance = GpsUtils.getDistance(
                            currentLatLng.latitude, currentLatLng.longitude,
                            targetLatLng.latitude, targetLatLng.longitude
                        )
                        getSubView<TextView>(R.id.tv_distance).text =
                            getFriendlyLength(distance.toInt())
                        getSubView<TextView>(R.id.poi_name_txt).text = name
                        getSubView<TextView>(R.id.poi_address_txt).apply {
                            if (adress.isEmpty()) {
                                visibility = View.GONE
                            } else {
                                visibility = View.VISIBLE
                                text = adress
                            }
                        }
                    }
                }
            }

        })
        recyclerView.layoutManager = LinearLayoutManager(requireContext())
        recyclerView.adapter = adapter
        // This must come after the adapter is assigned, because showHistory fills that adapter.
        showHistory()
    }

    override fun initListener() {
        super.initListener()
        edt_search.addTextChangedListener(object : TextWatcher {
            override fun afterTextChanged(s: Editable?) {}

            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
            }

            // Each text change starts a new search while the text is non-empty. Clearing the field
            // returns the list to history.
            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
                s?.apply {
                    if (isNotEmpty()) {
                        MapsInitializer.updatePrivacyShow(context, true, true)
                        MapsInitializer.updatePrivacyAgree(context, true)
                        poiSearch.searchPoi(s.toString())
                    } else {
                        showHistory()
                    }
                }
            }
        })
        recyclerView.addOnItemTouchListener(object : RecyclerViewClickListenerImpl(
            recyclerView,
            object : RecyclerViewOnItemClickListener {
                override fun onItemClick(view: View?, position: Int) {
                    // This reads whatever list is on show, history or results. The event carries
                    // the POI and "arg1", or "" when it is absent.
                    adapter.data[position].apply {
                        PoiDao.savePoiHistory(this)
                        EventBus.getDefault().post(
                            DynamicPoiEvent(
                                this, requireArguments().getString("arg1", "")
                            )
                        )
                        finishThis()
                    }
                }

                override fun onItemLongClick(view: View?, position: Int) {}
            }) {})
        iv_clear.setOnClickListener {
            showAlertDialog(
                ok = "确定" to {
                    // After clearing, the reload gets an empty history, so showHistory hides the
                    // clear icon again.
                    PoiDao.clearHistory()
                    showHistory()
                },
                cancel = "取消" to {},
                message = "是否清空历史记录？"
            )
        }
    }

    private lateinit var adapter: BaseRecyclerViewAdapter<PoiInfo>

    /**
     * This is a case-insensitive substring match on station names, so key "park" matches "Central
     * Park". The address is left empty, so bound rows hide their address line.
     */
    private fun searchStation(key: String): List<PoiInfo> {
        return ArrayList<PoiInfo>().apply {
            stationList.forEach {
                if (it.stationName.contains(key, true)) {
                    add(
                        PoiInfo(
                            it.stationName, "", it.lat.toDoubleSafely(), it.lng.toDoubleSafely()
                        )
                    )
                }
            }
        }
    }

    /**
     * The clear icon is shown only when the stored history is non-empty.
     */
    private fun showHistory() {
        showHistory = true
        adapter.setNewData(PoiDao.getPoiHistory())
        if (adapter.data.isEmpty()) {
            iv_clear.visibility = View.GONE
        } else {
            iv_clear.visibility = View.VISIBLE
        }
    }

    override fun onPoiSearched(result: List<PoiInfo>, queryString: String) {
        // A result can arrive after the view is destroyed, and the synthetic views would then be
        // unavailable.
        if (view == null) return
        showHistory = false
        // When areas exist, matching stations come first, followed by results inside any area. For
        // example, 2 station matches plus 3 of 5 results inside the areas gives 5 rows. If nothing
        // qualifies, only a toast appears and the previous list stays.
        if (polygonOverlay.data.isNotEmpty()) {
            val data: List<PoiInfo> = searchStation(queryString)
            val foregroundData =
                result.filter { polygonOverlay.isInArea(it.getLatLng()) }.toMutableList()
            val filterData = data + foregroundData
            if (filterData.isEmpty()) {
                showLongToast("当前范围内没有您的乘车点")
            } else {
                adapter.setNewData(filterData)
            }
        } else {
            adapter.setNewData(result)
        }
        // The list now holds search results, so clearing history makes no sense here.
        iv_clear.visibility = View.GONE
    }

    override fun onFail(presenter: Any?, msg: String?) {
        if (view == null) return
        // A failed search empties the list.
        adapter.setNewData(null)
    }

    override fun onRequestBegin(presenter: Any?) {
    }

    override fun onRequestFinish(presenter: Any?) {
    }
}
