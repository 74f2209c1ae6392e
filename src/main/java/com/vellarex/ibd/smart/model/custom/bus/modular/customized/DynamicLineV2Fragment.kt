/*
 * Drives a booking screen for a dynamic bus line. It requests location permission, restarts the
 * shared location service once permission is granted, and asks the view model to load the line
 * named by the "pageName" argument. Three flows from DynamicLineV2ViewModel feed the page. The
 * load state switches between the loading, error and content views. The current station fills the
 * boarding field, and the menu list builds a stack of buttons. The boarding, destination and area
 * pickers all open EasyMainActivity through one result launcher, which reads "onResultType" and
 * "upOrDown" to update the boarding station, switch area or open the order page.
 */
package com.vellarex.ibd.smart.model.custom.bus.modular.customized

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContracts
import androidx.appcompat.widget.Toolbar
import androidx.constraintlayout.widget.ConstraintSet
import androidx.fragment.app.viewModels
import androidx.lifecycle.lifecycleScope
import com.vellarex.customize.bus.http.bean.InformationMenuResponse
import com.vellarex.customize.bus.http.bean.Station
import com.vellarex.ibd.base.model.app.BaseModelApplication
import com.vellarex.ibd.base.model.base.BaseFragment
import com.vellarex.ibd.base.model.base.RequestState
import com.vellarex.ibd.base.model.easy.EasyMainActivity
import com.vellarex.ibd.base.model.util.BtnClickUtils
import com.vellarex.ibd.base.model.util.dp2px
import com.vellarex.ibd.base.model.util.openFragment
import com.vellarex.ibd.base.model.util.PermissionXUtils
import com.vellarex.ibd.base.model.util.showAlertDialog
import com.vellarex.ibd.smart.model.custom.bus.R
import com.vellarex.ibd.smart.model.custom.bus.databinding.CustomFragmentDynamicLineV2Binding
import com.vellarex.ibd.smart.model.custom.bus.modular.customized.dynamicLineV3.DynamicPassengerChoseV3Fragment
import com.vellarex.ibd.smart.model.custom.bus.widget.TopIconButton
import com.google.gson.Gson
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.launch

/**
 * @Desc   公交动态应答服务
 */
class DynamicLineV2Fragment : BaseFragment() {

    /**
     * Assigned in initRootView; any access before that throws.
     */
    private lateinit var binding: CustomFragmentDynamicLineV2Binding
    val viewModel by viewModels<DynamicLineV2ViewModel>()

    /*********************************************************
     *
     *                初始化相关方法
     *
     * 定位-》》》点位-》》设置地图-》》》用户点选-》》》下单
     *
     ***************************************************/

    override fun initRootView(
        inflater: LayoutInflater,
        parent: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        // Inflated without a parent; the returned root becomes the fragment's view.
        binding = CustomFragmentDynamicLineV2Binding.inflate(layoutInflater)
        return binding.root
    }

    override fun initChildView() {
        super.initChildView()
        // 初始化用户定位逻辑
        val explanationSnackbar = buildPermissionExplanationSnackbar(
            "定位权限使用说明:\n用于获取您的当前位置，\n为您提供实时公交、导乘、线路规划等服务"
        )

        // The first callback shows the explanation while permission is being requested, and the
        // second runs once it is granted; the snackbar may be null, hence the safe calls.
        PermissionXUtils.getInstance().requestStart(requireActivity(), PermissionXUtils.getInstance().permissionArrays, {
            explanationSnackbar?.show()
        }, {
            explanationSnackbar?.dismiss()
            showPageContentStatus()

            // Stopping before starting forces a fresh location session rather than reusing one
            // that is already running.
            BaseModelApplication.getUserLocationService().onStop()
            BaseModelApplication.getUserLocationService().onStart()
        })

        // Observers are attached before loadData, so the state changes the load emits reach the
        // collectors.
        initObserver()
        // A missing argument becomes an empty string and is still passed to loadData.
        val pageName = requireArguments().getString("pageName", "")
        viewModel.loadData(pageName)
    }

    private fun initObserver() {
        // Collected in lifecycleScope, so collection lasts for the fragment's lifecycle, not the
        // view's.
        viewModel.loadingStatus.onEach {
            when(it) {
                is RequestState.Loading ->  {
                    showPageLoadingStatus()
                }
                is RequestState.Error ->  {
                    showPageErrorStatus()
                }
                is RequestState.Success ->  {
                    showPageContentStatus()
                    (requireContext() as Activity).findViewById<Toolbar>(R.id.toolbar).title = it.data.lineName
                    binding.tvAreaName.text = it.data.lineName
                    binding.tvTitle.text = it.data.operationTime
                    val dynamicLineStationMarkerV3 = DynamicLineStationMarkerV2Fragment()
                    // The child shares this fragment's arguments, so it sees the same pageName.
                    dynamicLineStationMarkerV3.arguments = requireArguments()

                    // Each Success emission creates and adds a new marker fragment into the
                    // container.
                    this@DynamicLineV2Fragment.onAddChildFragment(binding.container.id, dynamicLineStationMarkerV3)
                }
            }
        }.launchIn(lifecycleScope)

        viewModel.currentStation.onEach {
            binding.edUpBusStation.setText(it.stationName)
        }.launchIn(lifecycleScope)

        viewModel.menuState.onEach {
            createMenuButton(it)
        }.launchIn(lifecycleScope)
    }

    /**
     * 初始化监听
     */
    override fun initListener() {
        super.initListener()
        // 上车地点
        binding.edUpBusStation.setOnClickListener {
            // Code 1 marks boarding and code 2 the destination; the launcher uses the same codes
            // when the picker returns.
            openSelectSitePage(1, "请选择乘车站点")
        }

        // 下车地点
        binding.edDownBusStation.setOnClickListener {
            openSelectSitePage(2, "请选择目的地")
        }

        binding.btnOperatingArea.setOnClickListener {
            // pageName is added so the area page works on the same page as this screen.
            val bundle = viewModel.openSelectAreaPage()
            bundle.putString("pageName", requireArguments().getString("pageName", ""))
            val intent = Intent(context, EasyMainActivity::class.java).apply {
                putExtras(bundle)
            }
            launcher.launch(intent)
        }
    }

    /*********************************************************
     *
     *                逻辑处理相关方法
     *
     ***************************************************/
    private val launcher: ActivityResultLauncher<Intent> = registerForActivityResult(ActivityResultContracts.StartActivityForResult()) {result ->
        if (result.resultCode == Activity.RESULT_OK) {
            val checkOnPoiListData = result?.data?.getStringExtra("station")
            val upOrDown = result?.data?.getStringExtra("upOrDown")
            val gson = Gson()
            // Parsed before dispatching; results without "station", such as an area switch, give
            // null here.
            val station = gson.fromJson(checkOnPoiListData, Station::class.java)
            // 区分回调的类型
            val onResultType = result?.data?.getStringExtra("onResultType")

            // Nullable equals gives false for a missing type, so an untagged result is ignored.
            if (onResultType.equals("SwitchOperationArea")) {
                val lineInfo = result?.data?.getStringExtra("lineInfo")
                lifecycleScope.launch {
                    switchOperationArea(lineInfo, this@DynamicLineV2Fragment)
                }
            } else if (onResultType.equals("selectStation")){
                // Only "1" updates the boarding station, and the view model's currentStation flow
                // then refills the boarding field.
                if (upOrDown.equals("1")) {
                    viewModel.updateCurrentStation(station)
                } else if (upOrDown.equals("2")) {
                    // 打开下单的拼车页面
                    val bundle = requireArguments()
                    // The first callback receives a message shown as a long toast. The second
                    // receives the value forwarded to openFragment for the order confirmation
                    // page.
                    viewModel.openOrderPage(bundle, station, {
                        showLongToast(it)
                    }, {
                        val context = requireContext()
                        // The double-click guard only skips opening the page; finishThis still
                        // runs either way.
                        if (!BtnClickUtils.isFastDoubleClick()) {
                            openFragment(context,
                                DynamicPassengerChoseV3Fragment::class.java.name,
                                "确认下单",
                                it)
                        }
                        this@DynamicLineV2Fragment.finishThis()
                    })
                }
            }
        }
    }

    /**
     * 打开下车或者上车页面
     *
     * @param upOrDown  1为上车，2为下车
     */
    private fun openSelectSitePage(upOrDown: Int, title:String) {
        // Both pickers are blocked outside operating hours, so neither station can be chosen then.
        if (!viewModel.isCurrentTimeInRange()) {
            showAlertDialog(message = "当前时间不在运营时间内，暂时无法乘车")
            return
        }

        val site = viewModel.openSelectSitePage(upOrDown)
        // 打开站点选择页面
        val bundle = Bundle().apply {
            // The view model's site data is sent as JSON under "data" for the picker to read.
            putString("data", Gson().toJson(site))
            putString("title", title)
            // This tag routes the picker's result back into the station branch of the launcher.
            putString("onResultType", "selectStation")
            putString("className", DynamicSelectSiteFragment::class.java.name)
        }
        val intent = Intent(context, EasyMainActivity::class.java).apply {
            putExtras(bundle)
        }
        launcher.launch(intent)
    }

    private fun createMenuButton(data:List<InformationMenuResponse>) {
        // Buttons are stacked upward, starting above tvOrientation.
        var beforeViewId = binding.tvOrientation.id
        // The list is reversed so the last item sits nearest tvOrientation. For example, [A, B, C]
        // places C first, then B above C and A above B, so the stack reads A, B, C from top to
        // bottom.
        data.reversed().forEach {
            val constaintLayout = ConstraintSet()
            val topIconButton = TopIconButton(requireContext())
            // A generated id is required before ConstraintSet can connect to the new view.
            topIconButton.id = View.generateViewId()
            // Only URLs containing this marker get a click that opens the area picker, the same as
            // btnOperatingArea; other items are set with an empty second argument.
            if (it.url.contains("flexSwitchLineAction")) {
                topIconButton.setData(it) {
                    val bundle = viewModel.openSelectAreaPage()
                    bundle.putString("pageName", requireArguments().getString("pageName", ""))
                    val intent = Intent(topIconButton.context, EasyMainActivity::class.java).apply {
                        putExtras(bundle)
                    }
                    launcher.launch(intent)
                }
            } else {
                topIconButton.setData(it, "")
            }

            // The view is added before cloning so the cloned set includes it.
            binding.root.addView(topIconButton)

            constaintLayout.clone(binding.root)
            // The button's bottom meets the previous view's top with a 16dp margin. Its start and
            // end match the previous view, so each button takes that view's horizontal extent.
            constaintLayout.connect(topIconButton.id,
                ConstraintSet.BOTTOM,
                beforeViewId,
                ConstraintSet.TOP,
                dp2px(requireContext(), 16f).toInt())
            constaintLayout.connect(topIconButton.id,
                ConstraintSet.START,
                beforeViewId,
                ConstraintSet.START,
                0)
            constaintLayout.connect(topIconButton.id,
                ConstraintSet.END,
                beforeViewId,
                ConstraintSet.END,
                0)
            // Applied on every pass, so each button's constraints take effect before the next
            // button is chained to it.
            constaintLayout.applyTo(binding.root)

            // The next button anchors to this one, which builds the column upward.
            beforeViewId = topIconButton.id
        }
    }
}
