/*
 * Shows the transit plans held in TransferPlanCache as swipeable pages, with a row of indicator
 * views and an AMap map that draws the selected plan. initChildView reads the cache and the
 * fragment arguments, builds one PlanDetailsFragment per path, opens the pager at the given
 * position and builds the indicator row. Once the map has loaded, it draws the path at position.
 * Each page change moves the shared position index, swaps indicator backgrounds and redraws the
 * map. EventBus events keep at most one station reminder name in tipsName; while it is set,
 * leaving through the toolbar or the back key asks for confirmation first.
 */
package com.vellarex.ibd.smart.model.custom.bus.modular.real.transfer

import android.graphics.Color
import android.media.MediaPlayer
import android.os.Bundle
import android.view.Gravity
import android.view.KeyEvent
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import android.widget.TextView

import androidx.appcompat.app.AlertDialog
import androidx.appcompat.widget.Toolbar
import androidx.fragment.app.FragmentPagerAdapter.BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT
import androidx.viewpager.widget.ViewPager

import com.amap.api.maps.CameraUpdateFactory
import com.amap.api.maps.MapView
import com.amap.api.services.route.BusPath
import com.vellarex.ibd.base.model.adapter.TabFragmentAdapter
import com.vellarex.ibd.base.model.base.BaseFragment
import com.vellarex.ibd.base.model.base.setBaseSetting
import com.vellarex.ibd.base.model.bean.PoiInfo
import com.vellarex.ibd.base.model.cache.UserLocationCache
import com.vellarex.ibd.base.model.config.BackgroundConfig
import com.vellarex.ibd.base.model.util.dp2px
import com.vellarex.ibd.smart.model.custom.bus.R
import com.vellarex.ibd.smart.model.custom.bus.app.CustomBusApplication
import com.vellarex.ibd.smart.model.custom.bus.event.ArrivalsStationTips
import com.vellarex.ibd.smart.model.custom.bus.event.CancelArrivalsStationTips
import com.vellarex.ibd.smart.model.custom.bus.modular.real.transfer.view.BusPathOverLay
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.google.android.material.bottomsheet.BottomSheetBehavior.STATE_EXPANDED

import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

class DetailsManagerFragment : BaseFragment() {

    /**
     * Plans in cache order; page index, list index and indicator child index in point_root all
     * line up.
     */
    private var list: List<BusPath>? = null
    /**
     * Currently selected page; onPageSelected reads the old value to reset the previous indicator
     * before overwriting it.
     */
    private var position = 0
    private var start: PoiInfo? = null
    private var end: PoiInfo? = null
    /**
     * Created once on first draw and reused; removeAll clears the earlier path before each redraw.
     */
    private var overLay: BusPathOverLay? = null
    private var mediaPlayer: MediaPlayer? = null
    /**
     * Name of the active station reminder; empty means none, and then exit needs no confirmation.
     */
    private var tipsName = ""

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setHasOptionsMenu(true)
        // Paired with unregister in onDestroy, so reminder events are received for the fragment's
        // whole lifetime.
        EventBus.getDefault().register(this)
    }

    override fun getTabName(): String {
        return "换乘详情页面管理页面"
    }

    override fun initRootView(inflater: LayoutInflater?, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        val view = inflater!!.inflate(R.layout.custom_fragment_details_manager, container, false)
        // The MapView needs its own onCreate with the saved state; later lifecycle calls are
        // forwarded in onResume, onPause and onDestroyView.
        view.findViewById<MapView>(R.id.mapView).onCreate(savedInstanceState)
        return view
    }

    override fun initChildView() {
        list = TransferPlanCache.getCache()
        // Arguments supply the starting page and, as JSON strings, the start and end places.
        position = arguments?.getInt("position", 0) ?: 0
        start = CustomBusApplication.gson.fromJson(arguments?.getString("start", "") ?: "", PoiInfo::class.java)
        end = CustomBusApplication.gson.fromJson(arguments?.getString("end", "") ?: "", PoiInfo::class.java)
        val model = arguments?.getInt("model", 0) ?: 0
        if (list != null) {
            val fragments = ArrayList<BaseFragment>()
            for (path in list!!) {
                // One page per path, passing the display model and the place names (empty if a
                // place is missing).
                fragments.add(PlanDetailsFragment.newInstance(path, model, start?.name ?: "", end?.name ?: ""))
            }
            val adapter = TabFragmentAdapter(childFragmentManager,BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT)
            requireView().findViewById<ViewPager>(R.id.viewPager).adapter=adapter
            // Setting the limit to the page count keeps every plan page alive while swiping.
            requireView().findViewById<ViewPager>(R.id.viewPager).offscreenPageLimit=fragments.size
            adapter.setNewData(fragments)
            requireView().findViewById<ViewPager>(R.id.viewPager).currentItem=position
            // Last index, used as an inclusive bound: 3 plans give size 2 and indicators 0, 1 and
            // 2.
            val size = fragments.size - 1
            // This package gets numbered circles; every other package gets plain dots.
            if (requireContext().packageName == "com.vellarex.rongchang.intelligence.travel") {
                rongChangStyle(size)
            } else {
                // 8dp square dots with 8dp margins left and right.
                val width = dp2px(requireContext(), 8f).toInt()
                val params = LinearLayout.LayoutParams(width, width)
                params.setMargins(width, 0, width, 0)
                for (i in 0..size) {
                    val view = View(requireContext())
                    if (i == position) {
                        view.setBackgroundResource(R.drawable.icon_edit_line_end)
                    } else {
                        view.setBackgroundResource(R.drawable.icon_edit_line_start)
                    }
                    requireView().findViewById<LinearLayout>(R.id.point_root).addView(view, params)
                }
            }

        } else {
            // With no cached plans the fragment finishes, but execution still continues to the
            // sheet and map setup below.
            showLongToast("方案错误！")
            finishThis()
        }
        // Opens the bottom sheet fully expanded.
        BottomSheetBehavior.from(requireView().findViewById<LinearLayout>(R.id.constraintLayout)).state= STATE_EXPANDED
        initMap()
        // Confirms before exit only when a reminder is set, because leaving cancels it; otherwise
        // finishes at once.
        requireActivity().findViewById<Toolbar>(R.id.toolbar).setNavigationOnClickListener {
            tipsName.takeIf {
                it.isNotEmpty()
            }?.run {
                AlertDialog.Builder(requireContext())
                    .setMessage("当前设置了上下车提醒,退出后会自动取消,是否确认退出?")
                    .setPositiveButton("退出") { _, _ ->
                        finishThis()
                    }
                    .setNegativeButton("取消", null)
                    .show()
            } ?: run {
                finishThis()
            }
        }
    }

    /**
     * Numbered 16dp circles showing 1-based labels, so index 0 shows "1"; the highlight matches
     * the starting position.
     */
    private fun rongChangStyle(size: Int) {
        val width = dp2px(requireContext(), 8f).toInt()
        val width1 = dp2px(requireContext(), 16f).toInt()
        val width2 = dp2px(requireContext(), 16f).toInt()
        val params = LinearLayout.LayoutParams(width1, width2)
        params.setMargins(width, 0, width, 0)
        for (i in 0..size) {
            val view = TextView(requireContext())
            view.gravity = Gravity.CENTER
            view.text = (i + 1).toString()
            view.setTextColor(Color.WHITE)
            view.includeFontPadding = false
            if (i == position) {
                view.setBackgroundResource(R.drawable.icon_oval_blue)
            } else {
                view.setBackgroundResource(R.drawable.icon_edit_line_gray)
            }
            requireView().findViewById<LinearLayout>(R.id.point_root).addView(view, params)
        }
    }

    override fun initListener() {
        requireView().findViewById<ViewPager>(R.id.viewPager).addOnPageChangeListener(object : ViewPager.OnPageChangeListener {
            override fun onPageScrolled(i: Int, v: Float, i1: Int) {}

            // The old indicator must be reset before position is reassigned, and the drawables
            // must match the style that initChildView chose for the same package.
            override fun onPageSelected(i: Int) {
                if (requireContext().packageName == "com.vellarex.rongchang.intelligence.travel") {
                    requireView().findViewById<LinearLayout>(R.id.point_root).getChildAt(position)
                        .setBackgroundResource(R.drawable.icon_edit_line_gray)
                    position = i
                    requireView().findViewById<LinearLayout>(R.id.point_root).getChildAt(position)
                        .setBackgroundResource(R.drawable.icon_oval_blue)
                } else {
                    requireView().findViewById<LinearLayout>(R.id.point_root).getChildAt(position)
                        .setBackgroundResource(R.drawable.icon_edit_line_start)
                    position = i
                    requireView().findViewById<LinearLayout>(R.id.point_root).getChildAt(position)
                        .setBackgroundResource(R.drawable.icon_edit_line_end)
                }
                // Redraws the newly selected plan on the map.
                setBusLine(list!![i])
            }

            override fun onPageScrollStateChanged(i: Int) {}
        })
    }

    /**
     * 初始化map切片
     */
    private fun initMap() {
        requireView().findViewById<MapView>(R.id.mapView).setBaseSetting()
        // First centers on the user at zoom 12; zoomToSpan later refits the camera to the route.
        requireView().findViewById<MapView>(R.id.mapView).map.animateCamera(CameraUpdateFactory.newLatLngZoom(UserLocationCache.getLocationLatLng(), 12f))
        requireView().findViewById<MapView>(R.id.mapView).map.setOnMapLoadedListener {
            // Drawing waits for the map to finish loading.
            setBusLine(list!![position])
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun eventTipsArrivalsStation(event: ArrivalsStationTips) {
        // Code 1 stores the reminder, code 2 cancels the current one, and code 3 triggers the
        // alert only when the event's station matches the stored name.
        when (event.code) {
            1 -> {
                tipsName = event.stationName
                showLongToast("${event.stationName}站点提醒设置成功")
            }
            2 -> {
                // The cancel event carries the old name, so it is posted before tipsName is
                // cleared.
                EventBus.getDefault().post(CancelArrivalsStationTips(tipsName, false))
                tipsName = ""
            }
            3 -> {
                if (tipsName == event.stationName) {
                    EventBus.getDefault().post(CancelArrivalsStationTips(tipsName, false))
                    tipsName = ""
                    //提示用户
                    arrivalsStationDialog()
                }
            }
        }
    }

    /**
     * 提示用户
     */
    fun arrivalsStationDialog() {
        // The player is created once and reused; looping makes the sound repeat until the dialog's
        // dismiss listener pauses it.
        if (null == mediaPlayer) {
            mediaPlayer = MediaPlayer.create(context, BackgroundConfig.getUpNoticeMp3())
            mediaPlayer!!.isLooping = true
        }
        // Restarts playback each time the dialog is shown.
        mediaPlayer!!.start()
        AlertDialog.Builder(requireContext())
            .setMessage("您好，车辆即将到站，请准备上车！")
            .setPositiveButton("确定", null)
            .setOnDismissListener {
                if (mediaPlayer!!.isPlaying) {
                    mediaPlayer?.pause()
                }
            }
            .show()
    }

    /**
     * 停止报站提醒音频
     */
    private fun stopAudio() {
        if (null != mediaPlayer) {
            // Called from onDestroy to end playback and free the player.
            mediaPlayer!!.stop()
            mediaPlayer!!.release()
        }
    }


    override fun onDestroyView() {
        // The map view is destroyed together with the fragment view, before super runs.
        view?.findViewById<MapView>(R.id.mapView)?.onDestroy()
        super.onDestroyView()
    }

    override fun onDestroy() {
        super.onDestroy()
        stopAudio()
        EventBus.getDefault().unregister(this)
    }

    override fun onResume() {
        super.onResume()
        requireView().findViewById<MapView>(R.id.mapView).onResume()
    }

    override fun onPause() {
        super.onPause()
        requireView().findViewById<MapView>(R.id.mapView).onPause()
    }

    /**
     * 在地图上绘制换乘方案
     */
    private fun setBusLine(path: BusPath?) {
        // Clears every marker and overlay before redrawing.
        requireView().findViewById<MapView>(R.id.mapView).map.clear()
        // Start and end are parsed again from the arguments rather than read from the fields.
        val start = CustomBusApplication.gson.fromJson(arguments?.getString("start", "") ?: "", PoiInfo::class.java)
        val end = CustomBusApplication.gson.fromJson(arguments?.getString("end", "") ?: "", PoiInfo::class.java)
        // A missing path closes the page instead of drawing.
        if (path == null) {
            showLongToast("线路信息错误！请重新再试")
            finishThis()
            return
        }
        if (null == overLay) {
            overLay = BusPathOverLay(requireView().findViewById<MapView>(R.id.mapView))
        }
        // Clears the previous path, sets the new path and endpoints, then draws them and fits the
        // camera to the route.
        overLay!!.apply {
            removeAll()
            busPath = path
            this.start = start
            this.end = end
            addToMap()
            zoomToSpan()
        }
    }


    override fun onKeyDown(keyCode: Int, event: KeyEvent?): Boolean {
        // Key code 4 is the Android back key; returning true consumes the press while the confirm
        // dialog is open.
        if (keyCode == 4) {
            tipsName.takeIf {
                it.isNotEmpty()
            }?.run {
                AlertDialog.Builder(requireContext())
                    .setMessage("当前设置了上下车提醒,退出后会自动取消,是否确认退出?")
                    .setPositiveButton("退出") { _, _ ->
                        finishThis()
                    }
                    .setNegativeButton("取消", null)
                    .show()
                return true
            }
        }
        // With no reminder set, back is handled normally.
        return super.onKeyDown(keyCode, event)
    }
}
