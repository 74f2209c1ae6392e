/*
 * Panel for a selected bus station that shows its name, distance and same-name station count, plus
 * the lines passing it, each rendered by StationAdapter. It passes user actions outward. The
 * search field opens PoiSearchFragment, the tag button pops up a home or company choice that goes
 * to SaveAddressListener after confirmation, and the switch button cycles through same-name
 * stations via SwitchStationListener. Callers should call setStationInfo before setSameStation.
 * They should also call setStationLine before building requests with getBusPositionReq, then feed
 * the results back through setBusPositionInfo in the same order.
 */
package com.vellarex.ibd.smart.model.custom.bus.modular.real.station

import android.content.Context
import android.os.Bundle
import android.util.AttributeSet
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.PopupWindow
import android.widget.TextView
import androidx.appcompat.app.AlertDialog
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.vellarex.customize.bus.http.bean.LineBasicInfo
import com.vellarex.customize.bus.http.bean.LineStationBusPositionBean
import com.vellarex.customize.bus.http.bean.LineStationBusPositionReq
import com.vellarex.customize.bus.http.bean.StationMap
import com.vellarex.ibd.base.model.poi.PoiSearchFragment
import com.vellarex.ibd.base.model.util.BtnClickUtils
import com.vellarex.ibd.base.model.util.ToastUtil
import com.vellarex.ibd.base.model.util.dp2px
import com.vellarex.ibd.base.model.util.openFragment
import com.vellarex.ibd.smart.model.custom.bus.R
import com.vellarex.ibd.smart.model.custom.bus.config.searchPoiCode
import com.vellarex.ibd.smart.model.custom.bus.util.getFriendlyLength
import com.google.android.material.button.MaterialButton
import com.kevin.delegationadapter.DelegationAdapter

class StationLineView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null,
                                                defStyleAttr: Int = 0) : FrameLayout(context, attrs, defStyleAttr) {
    private val delegationAdapter = DelegationAdapter()
    private val sameStationNameList: ArrayList<StationMap> = arrayListOf()  // 站点名字相同的站点列表
    /**
     * Set only through setStationInfo; read by the popup actions and by setSameStation.
     */
    var station: StationMap? = null
        private set
    private var currentIndex: Int = 0  // 当前站点在同名列表中的位置
    private var popup: PopupWindow? = null  // 悬浮框
    private var switchStationListener: SwitchStationListener? = null  // 切站事件
    private var saveAddressListener: SaveAddressListener? = null  // 收藏地址事件

    init {
        inflate(context, R.layout.custom_view_real_bus_station_line, this)
        findViewById<RecyclerView>(R.id.recyclerView).layoutManager = LinearLayoutManager(context)
        delegationAdapter.addDelegate(StationAdapter())
        findViewById<RecyclerView>(R.id.recyclerView).adapter = delegationAdapter
        findViewById<TextView>(R.id.tv_search_destination).setOnClickListener {  //前往查找目的地
            val bundle = Bundle().apply {
                putInt("posMode", searchPoiCode)  // 设置定位模式
            }
            // Runs after the bundle is built, so a rapid second tap returns before a second search
            // page opens.
            if (BtnClickUtils.isFastDoubleClick()) return@setOnClickListener
            openFragment(context, PoiSearchFragment::class.java.name, "请选择目的地点", bundle)
        }
        findViewById<MaterialButton>(R.id.btn_tag_station).setOnClickListener {  //标记地址
            val popView = View.inflate(context, R.layout.custom_view_popup_window_address, null)
            // The popup and its two button listeners are created only once and then reused; later
            // taps only show or hide it.
            if (popup == null) {
                popup = PopupWindow(popView, ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT).apply {
                    isOutsideTouchable = true
                }
                // The two buttons differ only in the quick-address code passed on. These are the
                // same codes StationCheckOverlay reads to label home and company stations.
                popView.findViewById<TextView>(R.id.btn_up_bus_tips).setOnClickListener {
                    // Does nothing until setStationInfo has supplied a station.
                    if (station != null) {
                        AlertDialog.Builder(context)
                            .setMessage("确认修改: ${station?.stationName} 为家庭地址")
                            .setPositiveButton("确认") { _, _ ->
                                saveAddressListener?.saveAddress(station!!, "quick_address_home")
                                popup?.dismiss()
                            }
                            .setNegativeButton("取消", null)
                            .show()
                    }
                }
                popView.findViewById<TextView>(R.id.btn_down_bus_tips).setOnClickListener {
                    if (station != null) {
                        AlertDialog.Builder(context)
                            .setMessage("确认修改: ${station?.stationName} 为公司地址")
                            .setPositiveButton("确认") { _, _ ->
                                saveAddressListener?.saveAddress(station!!, "quick_address_company")
                                popup?.dismiss()
                            }
                            .setNegativeButton("取消", null)
                            .show()
                    }
                }
            }
            // A second tap on the tag button closes the open popup instead of reopening it.
            if (!popup!!.isShowing) {
                // The offsets shift the popup 24dp left and 110dp up from its default drop-down
                // position under the button.
                popup!!.showAsDropDown(findViewById<MaterialButton>(R.id.btn_tag_station),
                    -dp2px(context, 24f).toInt(), -dp2px(context, 110f).toInt())
            } else {
                popup!!.dismiss()
            }
        }
        findViewById<MaterialButton>(R.id.btn_switch_station).setOnClickListener {  //切换站点
            // A list of zero or one station has nothing to switch to.
            if (sameStationNameList.size <= 1) {
                ToastUtil.showLongToast(context, "当前站点无法切换")
                return@setOnClickListener
            }
            // Increments first, then wraps. With 3 stations and currentIndex 2, the index becomes
            // 3 and 3 % 3 picks station 0. This view's own station changes only when the caller
            // later calls setStationInfo.
            val nextStation = sameStationNameList[++currentIndex % sameStationNameList.size]
            switchStationListener?.switchStation(nextStation)
        }
    }

    fun setStationInfo(station: StationMap) {  //设置当前站点
        this.station = station
        findViewById<TextView>(R.id.stationName).text = station.stationName
    }

    fun setDistance(distance: Int) {  // 站点到我的距离
        findViewById<TextView>(R.id.tv_distance).text = "当前站距您约${getFriendlyLength(distance)}"
    }

    /**
     * Replaces the list and points currentIndex at the current station. The station must already
     * be set, or station!! throws. If the current station is not in the list, currentIndex keeps
     * its old value.
     */
    fun setSameStation(src: ArrayList<StationMap>) {
        this.sameStationNameList.clear()
        this.sameStationNameList.addAll(src)
        findViewById<TextView>(R.id.tv_same_station).text = "${sameStationNameList.size}个同名站台"
        sameStationNameList.forEachIndexed { index, stationMap ->
            if (stationMap.stationId == station!!.stationId) {
                currentIndex = index
                // Because forEachIndexed is inline, this return leaves setSameStation itself at
                // the first match.
                return
            }
        }
    }

    fun setStationLine(list: List<LineBasicInfo>) {  //设置当前站点的线路
        delegationAdapter.setDataItems(list.toMutableList())
    }

    fun getBusPositionReq(): List<LineStationBusPositionReq> {  // 构建各线路在当前站点的公交位置请求
        return delegationAdapter.getDataItems().map {
            (it as LineBasicInfo).run {
                // Builds one request per displayed line, in adapter order, and sends a null
                // dirctionType as "1".
                LineStationBusPositionReq(businessType, dirctionType ?: "1", lineCode, lineStationId, lineType)
            }
        }
    }

    fun setBusPositionInfo(positionList: List<LineStationBusPositionBean>) {  //设置公交信息
        // Results are matched to lines by position, so a list of a different size is dropped
        // without updating anything.
        if (positionList.size != delegationAdapter.dataItems.size) {
            return
        }
        positionList.forEachIndexed { index, it ->
            (delegationAdapter.dataItems[index] as? LineBasicInfo)?.busInfo = it
        }
        // Refreshes the whole list once, after every busInfo field has been set.
        delegationAdapter.notifyDataSetChanged()
    }

    fun setSaveAddressListener(saveAddressListener: SaveAddressListener) {
        this.saveAddressListener = saveAddressListener
    }

    fun setSwitchStationListener(switchStationListener: SwitchStationListener) {
        this.switchStationListener = switchStationListener
    }
}
