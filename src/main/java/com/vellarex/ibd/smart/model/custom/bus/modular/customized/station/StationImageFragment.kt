/*
 * Shows a station's photos as a swipeable pager of full-size photo pages with a row of indicator
 * dots, plus a button that opens navigation from the user to the station. initChildView builds one
 * page and one dot per photo URL from the arguments. initListener keeps the lit dot in step with
 * the pager through the shared position field. The station's coordinates come from a JSON string
 * argument that is parsed only when the button is pressed.
 */
package com.vellarex.ibd.smart.model.custom.bus.modular.customized.station

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import android.widget.LinearLayout

import androidx.fragment.app.FragmentStatePagerAdapter
import androidx.viewpager.widget.ViewPager

import com.vellarex.customize.bus.http.bean.Station
import com.vellarex.ibd.base.model.adapter.TabFragmentAdapter
import com.vellarex.ibd.base.model.base.BaseFragment
import com.vellarex.ibd.base.model.base.BigPhotoFragment
import com.vellarex.ibd.base.model.cache.UserLocationCache
import com.vellarex.ibd.base.model.util.dp2px
import com.vellarex.ibd.base.model.util.getFullPath
import com.vellarex.ibd.base.model.weidget.navigation.NavigationPopupWindow
import com.vellarex.ibd.smart.model.custom.bus.R
import com.google.gson.Gson
import com.kanyun.kace.AndroidExtensions
import kotlinx.android.synthetic.main.custom_fragment_station_image.*

/**
 * 站点图片展示
 * 接收参数：
 *
 * object 站点图片集合
 * object2 当前站点信息（json）
 *
 */
class StationImageFragment : BaseFragment(), AndroidExtensions {
    /**
     * 当前轮播位置
     */
    private var position = 0

    override fun initRootView(
        inflater: LayoutInflater?,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        return inflater!!.inflate(R.layout.custom_fragment_station_image, container, false)
    }

    override fun initChildView() {
        // If no "object" array is passed, one null entry is used, so a single page and a single
        // dot are still built.
        val strings: Array<out String?> = arguments?.getStringArray("object") ?: arrayOfNulls<String>(1)
        val fragments: MutableList<BaseFragment> = ArrayList()
        //设置点的大小
        val padding = requireContext().dp2px(8f).toInt()
        val wrapContent = LinearLayout.LayoutParams(padding, padding)
        wrapContent.setMargins(padding, 0, padding, 0) //设置点之间的边距

        strings.forEachIndexed { index, s ->
            val bundle = Bundle().apply {
                putString("url", s.getFullPath())
            }
            fragments.add(BigPhotoFragment().apply {
                arguments = bundle
            })

            // 设置点的颜色
            val dot = View(requireContext())
            // position is still 0 here, so the first dot starts lit, matching the pager's starting
            // page set below.
            if (index == position) {
                dot.setBackgroundResource(R.drawable.icon_custom_oval_end)
            } else {
                dot.setBackgroundResource(R.drawable.icon_custom_oval_start)
            }
            point_root.addView(dot, wrapContent)
        }
        TabFragmentAdapter(childFragmentManager, FragmentStatePagerAdapter.BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT).apply {
            setNewData(fragments)
            // A limit equal to the page count keeps every photo page alive off screen, while only
            // the current one is resumed.
            viewPager.offscreenPageLimit = fragments.size
            viewPager.adapter = this
            viewPager.currentItem = position
        }

    }

    override fun initListener() {
        viewPager.addOnPageChangeListener(object : ViewPager.OnPageChangeListener {
            override fun onPageScrolled(
                position: Int,
                positionOffset: Float,
                positionOffsetPixels: Int
            ) {
            }

            // The old dot is dimmed before the field is updated, so exactly one dot stays lit;
            // dots and pages share indices because the same loop creates both.
            override fun onPageSelected(position: Int) {
                point_root.getChildAt(this@StationImageFragment.position)
                    .setBackgroundResource(R.drawable.icon_custom_oval_start)
                this@StationImageFragment.position = position
                point_root.getChildAt(this@StationImageFragment.position)
                    .setBackgroundResource(R.drawable.icon_custom_oval_end)
            }

            override fun onPageScrollStateChanged(state: Int) {
            }
        })

        btn_nav.setOnClickListener {
            // A missing or empty "object2" stops here with a toast instead of reaching the JSON
            // parse.
            val string = requireArguments().getString("object2", "") ?: ""
            if (string.isEmpty()) {
                showLongToast("未获取到当前站点信息")
                return@setOnClickListener
            }
            val latLng = UserLocationCache.getLocationLatLng()
            val station = Gson().fromJson(string, Station::class.java)


            // Origin is the cached user location and destination is the station, each given as a
            // latitude and longitude pair.
            NavigationPopupWindow(
                requireContext(),
                doubleArrayOf(latLng.latitude, latLng.longitude),
                doubleArrayOf(station.lat.toDouble(), station.lng.toDouble()),
                "2",
            ).show()
        }
    }
}
