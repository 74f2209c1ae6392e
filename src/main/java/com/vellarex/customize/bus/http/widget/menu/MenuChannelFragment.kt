/*
 * Shows one menu channel as a paged banner of icon items fetched through InformationMenuPresenter.
 * newInstance packs the channel code, display code, scroller flag and JSON options into the
 * arguments, and initChildView reads them back, sets up the banner and requests the menu. The
 * presenter is created in onCreate, bound in initChildView and unbound in onDestroyView.
 * informationMenu splits the result into pages by display mode, hands them to the banner, and
 * posts a MenuChannelAddEvent reporting either success with the item count or failure.
 */
package com.vellarex.customize.bus.http.widget.menu

import android.os.Bundle
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.vellarex.customize.bus.http.R
import com.vellarex.customize.bus.http.bean.InformationMenuRequest
import com.vellarex.customize.bus.http.bean.InformationMenuResponse
import com.vellarex.customize.bus.http.bean.ResultBean
import com.vellarex.customize.bus.http.event.MenuChannelAddEvent
import com.vellarex.customize.bus.http.event.NoticeStatus
import com.vellarex.customize.bus.http.presenter.user.zqInformation.InformationMenuPresenter
import com.vellarex.customize.bus.http.widget.menu.config.MenuChannel
import com.vellarex.customize.bus.http.widget.menu.config.MenuOptions
import com.vellarex.customize.bus.http.widget.menu.config.MenuShowDisplay
import com.vellarex.ibd.base.model.base.BaseFragment
import com.vellarex.ibd.base.model.util.dp2px
import com.vellarex.ibd.base.model.util.toIntSafely
import com.google.gson.Gson
import com.zhpan.bannerview.BannerViewPager
import com.zhpan.bannerview.holder.ViewHolder
import org.greenrobot.eventbus.EventBus

class MenuChannelFragment : BaseFragment(),
    InformationMenuPresenter.InformationMenuCallback {
    /**
     * Each banner page is one list of menu items, drawn by a MenuViewHolder.
     */
    private lateinit var bannerView: BannerViewPager<List<InformationMenuResponse>, ViewHolder<List<InformationMenuResponse>>>
    /**
     * Stays "-1" when no channel argument was given, and onRefresh treats that value as nothing to
     * load.
     */
    private var channelCode = "-1"
    private var displayCode = 0
    private lateinit var informationMenuPresenter: InformationMenuPresenter
    override fun initRootView(
        inflater: LayoutInflater?,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View = inflater!!.inflate(R.layout.http_view_menu_page, container, false)

    override fun initChildView() {
        super.initChildView()
        bannerView = requireView().findViewById(R.id.http_menu_vp_information)
        channelCode = arguments?.getString("channelCode") ?: "-1"
        displayCode = arguments?.getInt("displayCode") ?: 0
        val gson = Gson()
        // Falls back to empty options when the argument is missing or parses to null, so the
        // holder always gets a MenuOptions.
        val menuOptions =
            gson.fromJson(arguments?.getString("options"), MenuOptions::class.java) ?: MenuOptions("", "")
        val scroller = arguments?.getBoolean("scroller") ?: true
        // Every page is built by a MenuViewHolder that shares this fragment's scroller flag,
        // options and display code.
        bannerView.setCanLoop(true)
            .setAutoPlay(false)
            .setIndicatorVisibility(0)
            .setIndicatorSlideMode(2)
            .setIndicatorMargin(0, 0, 60, 20)
            .setIndicatorGravity(4)
            .setIndicatorSliderColor(
                resources.getColor(R.color.grey_a),
                resources.getColor(R.color.colorPrimary)
            )
            .setHolderCreator { MenuViewHolder(scroller, menuOptions, displayCode) }
            .setInterval(4000)
            .setScrollDuration(1000)
        // Bound with each view, as onDestroyView unbinds it.
        informationMenuPresenter.bindView(this)
        // The second argument is the channel code as an integer, or -1 when it does not parse.
        informationMenuPresenter.getInformationMenu(
            InformationMenuRequest(channelCode),
            channelCode.toIntSafely(-1)
        )
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Created here, before the view exists, so that initChildView can bind it.
        informationMenuPresenter = InformationMenuPresenter()
    }

    override fun onDestroyView() {
        super.onDestroyView()
        informationMenuPresenter.unBindView()
    }

    override fun onResume() {
        super.onResume()
        bannerView.startLoop()
    }

    override fun onPause() {
        super.onPause()
        bannerView.stopLoop()
    }

    override fun informationMenu(data: ResultBean<ArrayList<InformationMenuResponse>>, code: Int) {
        // A nonzero result code counts as failure, so nothing is shown and the FAILED event
        // carries the request code.
        if (data.code != 0) {
            // toString() identifies this fragment instance to event subscribers.
            EventBus.getDefault().post(MenuChannelAddEvent(toString(), NoticeStatus.FAILED, code))
            return
        }
        if (data.data.isNotEmpty()) {
            Log.d("MenuChannel", "informationMenu: " + data.data.size)
            EventBus.getDefault().post(
                MenuChannelAddEvent(toString(), NoticeStatus.SUCCESS, data.data.size, code)
            )
            // EXPAND_GRID_3 and any unmatched mode put all items on one page. DYNAMIC_GRID_MAX_5
            // pages by 4 items and sizes the banner for one row, while DYNAMIC_GRID_MAX_10 pages
            // by 8 and sizes it for two rows. For 10 items that gives pages of 4, 4 and 2, or
            // pages of 8 and 2.
            bannerView.create(
                if (displayCode == MenuShowDisplay.EXPAND_GRID_3.displayCode) {
                    arrayListOf(data.data).map { it.toList() }
                } else if (displayCode == MenuShowDisplay.DYNAMIC_GRID_MAX_5.displayCode) {
                    setHeight()
                    convertToGroupedList(data.data, 4).map { it.toList() }
                } else if (displayCode == MenuShowDisplay.DYNAMIC_GRID_MAX_10.displayCode) {
                    setHeight(2)
                    convertToGroupedList(data.data, 8).map { it.toList() }
                } else {
                    arrayListOf(data.data).map { it.toList() }
                }
            )
        } else {
            // An empty success list is reported as FAILED, the same as an error.
            EventBus.getDefault().post(MenuChannelAddEvent(toString(), NoticeStatus.FAILED, code))
        }
    }

    override fun onFail(presenter: Any?, msg: String?) {
        EventBus.getDefault().post(MenuChannelAddEvent(toString(), NoticeStatus.FAILED))
    }

    override fun onRequestBegin(presenter: Any?) {
    }

    override fun onRequestFinish(presenter: Any?) {
    }

    private fun convertToGroupedList(
        data: List<InformationMenuResponse>,
        chunkSize: Int
    ): List<List<InformationMenuResponse>> {
        // chunked keeps the order and leaves a shorter last chunk, e.g. 6 items in chunks of 4
        // give chunks of 4 and 2.
        return data.chunked(chunkSize).map { it.toList() }
    }

    fun onRefresh() {
        // No channel was passed in, so there is nothing to reload.
        if (channelCode == "-1") {
            return
        }
        informationMenuPresenter.getInformationMenu(InformationMenuRequest(channelCode))
    }

    companion object {
        fun newInstance(
            channel: MenuChannel,
            showDisplay: MenuShowDisplay,
            scroller: Boolean = true,
            options: MenuOptions = MenuOptions()
        ): MenuChannelFragment {
            val bundle = Bundle()
            bundle.putString("channelCode", channel.channelCode)
            bundle.putInt("displayCode", showDisplay.displayCode)
            bundle.putBoolean("scroller", scroller)
            val gson = Gson()
            // Options travel as JSON and are parsed again in initChildView and setHeight.
            bundle.putString("options", gson.toJson(options))
            val fragment = MenuChannelFragment()
            fragment.arguments = bundle
            return fragment
        }
    }

    /**
     * Resizes the banner so that the given number of icon rows fits.
     */
    private fun setHeight(num: Int = 1) {
        val gson = Gson()
        val menuOptions = gson.fromJson(arguments?.getString("options"), MenuOptions::class.java)
        // An icon size that is missing, unparseable or 0 falls back to 48.
        val size = if (menuOptions != null && menuOptions.iconSize.toIntSafely() != 0) {
            menuOptions.iconSize.toIntSafely()
        } else {
            48
        }
        val layoutParams = bannerView.layoutParams
        // Each row takes the icon size plus 32, converted by dp2px, and 60 is added once for the
        // whole banner. With the default 48 and num = 2 this is dp2px(80) * 2 + 60.
        layoutParams.height = (dp2px(requireContext(), size + 32f) * num + 60).toInt()
        bannerView.layoutParams = layoutParams
    }
}
