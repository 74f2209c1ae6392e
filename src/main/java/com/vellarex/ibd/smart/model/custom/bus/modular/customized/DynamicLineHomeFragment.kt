/*
 * Fragment for a dynamic-line home screen: it inflates its binding, asks for location permission,
 * subscribes to view-model flows and then loads data for the "pageName" argument. Each flow is
 * handed to its own collector class or to createMenuButton, so the view model's state reaches the
 * UI only through these subscriptions. Click handlers ask the view model for a Bundle and open
 * either a fragment or EasyMainActivity. EasyMainActivity is always started through the single
 * launcher. The launcher callback checks the "onResultType" extra and handles either a station
 * selection or an operating-area switch.
 */
package com.vellarex.ibd.smart.model.custom.bus.modular.customized

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.activity.result.contract.ActivityResultContracts
import androidx.constraintlayout.widget.ConstraintSet
import androidx.core.content.res.ResourcesCompat
import androidx.fragment.app.viewModels
import androidx.lifecycle.lifecycleScope
import com.vellarex.customize.bus.http.bean.DynamicSelectSite
import com.vellarex.customize.bus.http.bean.InformationMenuResponse
import com.vellarex.customize.bus.http.bean.Station
import com.vellarex.ibd.base.domain.response.LinesByPublishTabNameResp
import com.vellarex.ibd.base.model.app.BaseModelApplication
import com.vellarex.ibd.base.model.base.BaseFragment
import com.vellarex.ibd.base.model.cache.UserLocationCache
import com.vellarex.ibd.base.model.easy.EasyMainActivity
import com.vellarex.ibd.base.model.util.BtnClickUtils
import com.vellarex.ibd.base.model.util.PermissionXUtils
import com.vellarex.ibd.base.model.util.dp2px
import com.vellarex.ibd.base.model.util.openFragment
import com.vellarex.ibd.base.model.util.toDoubleSafely
import com.vellarex.ibd.base.model.weidget.navigation.NavigationPopupWindow
import com.vellarex.ibd.smart.model.custom.bus.databinding.CustomDynamicLineHomeBinding
import com.vellarex.ibd.smart.model.custom.bus.modular.customized.cbBranchLine.BranchLineHomeFragment
import com.vellarex.ibd.smart.model.custom.bus.modular.customized.dynamicLineV2.DynamicPassengerChoseFragment
import com.vellarex.ibd.smart.model.custom.bus.modular.dynamic.station.SelectStationListFragment
import com.vellarex.ibd.smart.model.custom.bus.widget.TopIconButton
import com.google.android.material.tabs.TabLayout
import com.google.gson.Gson
import com.kanyun.kace.AndroidExtensions
import com.kanyun.kace.AndroidExtensionsBase
import com.kanyun.kace.AndroidExtensionsImpl
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.launch

/**
 * Implements AndroidExtensions by passing every cached view lookup to androidExtensionsImpl.
 */
class DynamicLineHomeFragment : BaseFragment(), AndroidExtensions {
    /**
     * Reading this before initRootView assigns it throws UninitializedPropertyAccessException, so
     * initChildView and initListener depend on initRootView running first.
     */
    lateinit var binding: CustomDynamicLineHomeBinding
    /**
     * Scoped to this fragment and created lazily on first access.
     */
    internal val viewModel: DynamicLineHomeViewModel by viewModels()

    override fun initRootView(
        inflater: LayoutInflater?,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // Throws if the inflater is null; inflating without the container means no parent layout
        // params are applied.
        binding = CustomDynamicLineHomeBinding.inflate(inflater!!)
        return binding.root
    }

    override fun initChildView() {
        super.initChildView()
        // Built once so both permission callbacks show and dismiss the same instance; it may be
        // null, hence the safe calls.
        val explainSnackbar = buildPermissionExplanationSnackbar(
            "定位权限使用说明:\n" +
                    "用于获取您的当前位置，\n" +
                    "为您提供实时公交、导乘、线路规划等服务"
        )
        // On dismissal the explanation is hidden, page content is shown, and the location service
        // is stopped and then started again, in that order.
        PermissionXUtils.getInstance().requestStart(
            requireActivity(),
            PermissionXUtils.getInstance().getPermissionArrays(),
            explainSnackbarShow = {
                explainSnackbar?.show()
            },
            explainSnackbarDismiss = {
                explainSnackbar?.dismiss()
                showPageContentStatus()
                BaseModelApplication.getUserLocationService().onStop()
                BaseModelApplication.getUserLocationService().onStart()
            })
        // Collectors are launched before loadData, so values the load emits on flows without
        // replay are not missed.
        initObserver()
        // getString with a "" default cannot return null, so the !! never throws; requireArguments
        // throws if the fragment has no arguments.
        val pageName = requireArguments().getString("pageName", "")!!
        viewModel.loadData(pageName)
    }

    private fun initObserver() {
        // A collect call suspends until its flow ends, so each flow gets its own coroutine;
        // sharing one would leave the later flows uncollected.
        lifecycleScope.launch {
            viewModel.loadingStatus.collect(DynamicLineHomeDataCollector(this@DynamicLineHomeFragment))
        }
        lifecycleScope.launch {
            viewModel.orderInfoResp.collect(DynamicLineHomeOrderListCollector(this@DynamicLineHomeFragment))
        }
        // Every menuState emission calls createMenuButton with the whole list.
        viewModel.menuState.onEach { data ->
            createMenuButton(data)
        }
            .launchIn(lifecycleScope)
        lifecycleScope.launch {
            viewModel.currentStation.collect(DynamicLineHomeStationMarkerCollector(this@DynamicLineHomeFragment))
        }
        lifecycleScope.launch {
            viewModel.nearStation.collect(DynamicLineHomeStationButtonsCollector(this@DynamicLineHomeFragment))
        }
        lifecycleScope.launch {
            viewModel.switchDirectionType.collect(DynamicLineHomeCommutationStateCollector(this@DynamicLineHomeFragment))
        }
    }


    override fun initListener() {
        // The view model's bundle gets this fragment's pageName added before EasyMainActivity is
        // started, so the result comes back to the launcher callback.
        binding.btnOperatingArea.setOnClickListener {
            val bundle = viewModel.openSelectAreaPage().also { bundle ->
                val pageName = requireArguments().getString("pageName", "")
                bundle.putString("pageName", pageName)
            }
            val intent = Intent(
                context,
                EasyMainActivity::class.java
            )
            intent.putExtras(bundle)
            launcher.launch(intent)
        }
        // This and clAppointment behave the same: they open BranchLineHomeFragment with the view
        // model's appointment bundle and drop taps that BtnClickUtils reports as fast double
        // clicks.
        binding.btnAppointment.setOnClickListener {
            val bundle = viewModel.openAppointmentPage()
            val context = requireContext()
            if (BtnClickUtils.isFastDoubleClick()) {
                return@setOnClickListener
            }
            openFragment(
                context,
                BranchLineHomeFragment::class.java.name,
                "预约行程列表", bundle
            )
        }
        binding.clAppointment.setOnClickListener {
            val bundle = viewModel.openAppointmentPage()
            val context = requireContext()
            if (BtnClickUtils.isFastDoubleClick()) {
                return@setOnClickListener
            }
            openFragment(
                context,
                BranchLineHomeFragment::class.java.name,
                "预约行程列表", bundle
            )
        }
        binding.tabLayout.addOnTabSelectedListener(object : TabLayout.OnTabSelectedListener {
            override fun onTabSelected(tab: TabLayout.Tab?) {
                tab?.let {
                    // Tabs are matched by their visible text; a tab with any other text leaves the
                    // cl2 background unchanged.
                    when (it.text) {
                        "拼车" -> {
                            binding.cl2.background = ResourcesCompat.getDrawable(
                                resources,
                                com.vellarex.ibd.smart.model.custom.bus.R.mipmap.custom_bg_dynamic_line_home,
                                null
                            )
                        }

                        "专车" -> {
                            binding.cl2.background = ResourcesCompat.getDrawable(
                                resources,
                                com.vellarex.ibd.smart.model.custom.bus.R.mipmap.custom_bg_dynamic_line_home2,
                                null
                            )
                        }
                    }

                }

            }

            override fun onTabUnselected(tab: TabLayout.Tab?) {

            }

            override fun onTabReselected(tab: TabLayout.Tab?) {

            }
        })
        binding.tvOrientation.setOnClickListener {
            viewModel.updateCurrentStation()

        }
        binding.btnCommutation.setOnClickListener {
            // Runs in lifecycleScope, so the work is cancelled when the fragment's lifecycle is
            // destroyed.
            lifecycleScope.launch {
                switchDirection()
            }
        }
        binding.edUpBusStation.setOnClickListener {
            // A null site opens nothing. The argument 1 here and 2 below pair with the "1"/"2"
            // upOrDown values the launcher callback checks.
            val site: DynamicSelectSite = viewModel.openSelectSitePage(1) ?: return@setOnClickListener
            val bundle = Bundle()
            // The site travels as Gson JSON under "data", and "selectStation" sends the result to
            // the station branch of the launcher callback.
            bundle.putString("data", Gson().toJson(site))
            bundle.putString("title", "请选择乘车站点")
            bundle.putString("onResultType", "selectStation")
            bundle.putString("className", SelectStationListFragment::class.java.name)
            val intent = Intent(
                context,
                EasyMainActivity::class.java
            )
            intent.putExtras(bundle)
            launcher.launch(intent)
        }
        binding.edDownBusStation.setOnClickListener {
            val site: DynamicSelectSite = viewModel.openSelectSitePage(2) ?: return@setOnClickListener
            val bundle = Bundle()
            bundle.putString("data", Gson().toJson(site))
            bundle.putString("title", "请选择目的地")
            bundle.putString("onResultType", "selectStation")
            bundle.putString("className", SelectStationListFragment::class.java.name)
            val intent = Intent(
                context,
                EasyMainActivity::class.java
            )
            intent.putExtras(bundle)
            launcher.launch(intent)
        }
        binding.btnNavigation.setOnClickListener {
            // replayCache gives the latest replayed station without suspending; it is empty, and
            // this is null, until a station has been emitted.
            val station = viewModel.currentStation.replayCache.firstOrNull()
            if (station != null) {
                val iLatLng = UserLocationCache.getLocationLatLng()
                // Latitude comes first, then longitude, matching the order of the user's own pair
                // below.
                val sLatLng = doubleArrayOf(
                    station.lat.toDoubleSafely(),
                    station.lng.toDoubleSafely()
                )
                NavigationPopupWindow(
                    requireContext(),
                    doubleArrayOf(iLatLng.latitude, iLatLng.longitude),
                    sLatLng,
                    "2"
                ).show()
            } else {
                showLongToast("未获取到上车站点！")
            }
        }
    }


    /**
     * Registered in a property initializer, so registration happens while the fragment is
     * constructed, before it is created, as the Activity Result API requires.
     */
    private val launcher =
        registerForActivityResult(
            ActivityResultContracts.StartActivityForResult()
        ) { result ->
            if (result.resultCode == Activity.RESULT_OK) {
                val data = result.data
                val stationJson = data?.getStringExtra("station")
                val upOrDown = data?.getStringExtra("upOrDown")
                // Parsed before the branch is known; the "SwitchOperationArea" branch does not use
                // it.
                val station = Gson().fromJson(stationJson, Station::class.java)
                val onResultType = data?.getStringExtra("onResultType")
                when (onResultType) {
                    "selectStation" -> {
                        // "1" makes the returned station the new boarding station.
                        if (upOrDown == "1") {
                            viewModel.updateCurrentStation(station)
                        } else if (upOrDown == "2") {
                            // A destination with the same stationUuid as the boarding station is
                            // rejected with a toast and the callback returns.
                            if (viewModel.currentStation.replayCache.first().stationUuid == station.stationUuid) {
                                showLongToast("目的地不能和上车站相同!")
                                return@registerForActivityResult
                            }
                            // Tab position 0 maps to "1" and every other position to "2"; for
                            // example, position 1 gives "2".
                            val type = if (binding.tabLayout.selectedTabPosition == 0) {
                                "1"
                            } else {
                                "2"
                            }
                            val openOrderPage =
                                viewModel.openOrderPage(requireArguments(), type, station)
                            val context = requireContext()
                            // A fast double click only skips opening the order page; finishThis
                            // below still runs.
                            if (!BtnClickUtils.isFastDoubleClick()) {
                                openFragment(
                                    context,
                                    DynamicPassengerChoseFragment::class.java.name,
                                    "确认下单", openOrderPage
                                )
                            }
                            finishThis()
                        }
                    }

                    "SwitchOperationArea" -> {
                        // The line info JSON under "lineInfo" is parsed into LineInfo and passed
                        // to launchLineStation in a coroutine.
                        val orderListJson =
                            data!!.getStringExtra("lineInfo")
                        val lineInfo =
                            Gson().fromJson(
                                orderListJson,
                                LinesByPublishTabNameResp.GroupLine.LineInfo::class.java
                            )
                        lifecycleScope.launch { launchLineStation(lineInfo) }


                    }
                }


            }
        }

    private fun createMenuButton(data: List<InformationMenuResponse>) {
        // Each new button is stacked above the previously placed view
        var buttonId = binding.tvOrientation.id
        // The anchor starts at tvOrientation, and each new button's bottom is pinned 16dp above
        // the previous anchor. Walking the list in reverse keeps the on-screen order top-to-bottom
        // the same as the list: for [A, B, C], C sits above tvOrientation, B above C, and A on
        // top.
        data.reversed().forEach { itemData ->
            val set = ConstraintSet()
            val button = TopIconButton(requireContext())
            // A generated id lets ConstraintSet refer to the button and lets the next button
            // anchor to it.
            button.id = View.generateViewId()
            // Items whose url contains "flexSwitchLineAction" open area selection through the
            // launcher, without the pageName that btnOperatingArea adds. All other items get an
            // empty second argument.
            if (itemData.url.contains("flexSwitchLineAction")) {
                button.setData(
                    itemData,
                    clickAction = {
                        val bundle = viewModel.openSelectAreaPage()
                        val intent = Intent(
                            button.context,
                            EasyMainActivity::class.java
                        )
                        intent.putExtras(bundle)
                        launcher.launch(intent)
                    })
            } else {
                button.setData(itemData, "")
            }

            // The button is added before cloning, so the cloned set includes it and applyTo keeps
            // it.
            binding.root.addView(button)
            set.clone(binding.root)
            set.connect(
                button.id,
                ConstraintSet.BOTTOM,
                buttonId,
                ConstraintSet.TOP,
                dp2px(requireContext(), 16f).toInt()
            )
            // Pinning start and end to the anchor gives the button the same horizontal span as the
            // view below it.
            set.connect(button.id, ConstraintSet.START, buttonId, ConstraintSet.START, 0)
            set.connect(button.id, ConstraintSet.END, buttonId, ConstraintSet.END, 0)
            set.applyTo(binding.root)
            // The next button in the loop will stack above this one.
            buttonId = button.id
        }
    }

    private val androidExtensionsImpl = AndroidExtensionsImpl()

    override fun <T : View?> findViewByIdCached(
        owner: AndroidExtensionsBase,
        id: Int,
        viewClass: Class<T>
    ): T {
        // All cached lookups go through this single AndroidExtensionsImpl instance.
        return androidExtensionsImpl.findViewByIdCached(owner, id, viewClass)
    }

}
