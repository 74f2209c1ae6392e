/*
 * Runs a buy-and-board ticket screen: it loads the bus's task setting from the plate number in the
 * arguments, then renders whatever the view model's flows emit, such as line details, boarding and
 * drop-off stations, fare, passenger counts and order results. User actions go to the view model,
 * and the view model's flows drive every view update. A station picker opens in a separate
 * activity, and the station it returns goes back through the result launcher. The map part places
 * one boarding marker and one drop-off marker, joins them with an arc bowed to one side, and
 * re-centres the camera. Those markers and the arc are cached on the view model so each redraw
 * removes the previous one.
 */
package com.vellarex.ibd.smart.model.custom.bus.modular.customized

import android.app.Activity
import android.content.Intent
import android.graphics.Color
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.EditText
import android.widget.LinearLayout
import androidx.activity.result.contract.ActivityResultContracts
import androidx.appcompat.app.AlertDialog
import androidx.appcompat.widget.Toolbar
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.res.ResourcesCompat
import androidx.core.view.isGone
import androidx.core.view.isVisible
import androidx.fragment.app.viewModels
import androidx.lifecycle.lifecycleScope
import com.amap.api.maps.AMapUtils
import com.amap.api.maps.CameraUpdateFactory
import com.amap.api.maps.MapsInitializer
import com.amap.api.maps.model.ArcOptions
import com.amap.api.maps.model.BitmapDescriptorFactory
import com.amap.api.maps.model.LatLng
import com.amap.api.maps.model.Marker
import com.amap.api.maps.model.MarkerOptions
import com.amap.api.maps.model.MyLocationStyle
import com.vellarex.customize.bus.http.bean.Station
import com.vellarex.customize.bus.http.bean.getLatLng
import com.vellarex.ibd.base.model.base.BaseFragment
import com.vellarex.ibd.base.model.base.RequestState
import com.vellarex.ibd.base.model.easy.EasyMainActivity
import com.vellarex.ibd.base.model.util.BtnClickUtils
import com.vellarex.ibd.base.model.util.dp2px
import com.vellarex.ibd.base.model.util.openFragment
import com.vellarex.ibd.base.model.util.showAlertDialog
import com.vellarex.ibd.base.model.util.toDoubleSafely
import com.vellarex.ibd.smart.model.custom.bus.R
import com.vellarex.ibd.smart.model.custom.bus.databinding.CustomFragmentDynamicQrBusTicketBinding
import com.vellarex.ibd.smart.model.custom.bus.modular.customized.dynamic.passenger.ChoseStationMarkerView
import com.vellarex.ibd.smart.model.custom.bus.modular.customized.dynamicLineV2.PassengerChoseBottomSheetDialog
import com.vellarex.ibd.smart.model.custom.bus.modular.order.details.OrderDetailManagerFragment
import com.google.android.material.tabs.TabLayout
import com.google.gson.Gson
import kotlinx.coroutines.launch
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach
import kotlin.math.asin
import kotlin.math.atan2
import kotlin.math.cos
import kotlin.math.sin

class DynamicQRBusTicketFragment : BaseFragment() {
    private lateinit var binding: CustomFragmentDynamicQrBusTicketBinding
    val viewModel: DynamicQRBusTicketViewModel by viewModels()


    companion object {
        // Arguments are attached before the fragment is attached; initData later reads
        // "busPlateNumber" from them through requireArguments.
        fun getNewInstance(bundle: Bundle): DynamicQRBusTicketFragment {
            val instance = DynamicQRBusTicketFragment()
            instance.arguments = bundle
            return instance
        }
    }

    /**
     * Registered as a property initializer, so it exists before the fragment starts, as the
     * Activity Result API requires.
     */
    private val launcher =
        registerForActivityResult(ActivityResultContracts.StartActivityForResult()) { result ->
            if (result.resultCode == Activity.RESULT_OK) {
                // The picker sends the chosen station back as a string extra under "station". A
                // cancelled result or a missing extra is ignored.
                val stringExtra = result.data?.getStringExtra("station")

                stringExtra?.let {
                    lifecycleScope.launch {
                        viewModel.onStationSelected(it)
                    }
                }
            }
        }


    override fun initRootView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = CustomFragmentDynamicQrBusTicketBinding.inflate(layoutInflater)
        return binding.root
    }

    override fun initChildView(savedInstanceState: Bundle?) {
        super.initChildView(savedInstanceState)
        (requireContext() as Activity).findViewById<Toolbar>(R.id.toolbar).setTitle("买票上车")

        // Collectors are registered before initData requests data. This keeps the screen from
        // missing early emissions if these flows do not replay to late collectors.
        initObserver()
        initMap(savedInstanceState)
        initData()
    }

    private fun initData() {

        // A missing plate number becomes an empty string rather than null, and it is still sent to
        // getTaskSetting.
        val busPlateNumber = requireArguments().getString("busPlateNumber", "")
        lifecycleScope.launch {
            viewModel.getTaskSetting(busPlateNumber)
        }
    }

    private fun initObserver() {
        // Tracks the first page load: a loading state shows the page loader, success shows the
        // content, and an error shows its message and closes the screen.
        viewModel.loadFirstState.onEach {
            when (it) {
                is RequestState.Loading -> showPageLoadingStatus()
                is RequestState.Success -> showPageContentStatus()
                is RequestState.Error -> {
                    showLongToast(it.msg)
                    finishThis()
                }
            }

        }.launchIn(lifecycleScope)

        // Handles a line that arrives through this flow. It shows only the line name, plate and
        // boarding station: the tabs, the direction switch and the last-station row are hidden.
        viewModel.connectionModel.onEach {
            when (it) {
                is RequestState.Loading -> buildDialog()
                is RequestState.Success -> {
                    closedDialog()
                    binding.tabLayout.isGone = true
                    binding.btnCommutation.isGone = true
                    binding.tvLineName.text = "线  路:${it.data.lineName}"
                    binding.tvCarNumber.text = "车牌号:${it.data.busNumber}"
                    binding.cl.isGone = true
                    // 设置上车站点信息
                    binding.edUpBusStation.text = it.data.upStation.stationName
                    // 设置地图上车马克
                    addMapMarker(1,it.data.upStation)
                    moveMap(it.data.upStation.getLatLng(), null)
                }
                is RequestState.Error -> {
                    showLongToast(it.msg)
                    closedDialog()
                }
                else -> closedDialog()
            }
        }.launchIn(lifecycleScope)

        // Handles the full line result, which decides whether the tabs, the last-station row and
        // the direction switch are shown.
        viewModel.lineModel.onEach {
            when (it) {
                is RequestState.Loading -> buildDialog()
                is RequestState.Success -> {
                    closedDialog()

                    binding.tvLineName.text = "线  路:${it.data.lineName}"
                    binding.tvCarNumber.text = "车牌号:${it.data.busNumber}"

                    // Tabs appear only for an empty car. Carpool is always added, and a
                    // special-car tab is added only when the line also allows special cars.
                    if (it.data.isEmptyCar) {
                        binding.tabLayout.removeAllTabs()
                        binding.tabLayout.isVisible = true
                        binding.tabLayout.addTab(binding.tabLayout.newTab().setText("拼车"))
                        if (it.data.isSpecialCar) {
                            binding.tabLayout.addTab(binding.tabLayout.newTab().setText("专车"))
                        }

                        // Child 0 of the TabLayout is the strip that holds the tab views. Each tab
                        // gets a fixed width of half the screen minus the TabLayout's horizontal
                        // padding. For example, a 1080px screen with 16px padding on each side
                        // gives 540 - 32 = 508px per tab.
                        val childAt = binding.tabLayout.getChildAt(0)
                        val tableLayout = childAt as ViewGroup
                        //循环遍历tabview，重新给它们的宽度数值
                        val screenWidth: Int = this.resources.displayMetrics.widthPixels
                        var width: Int =
                            (screenWidth / 2f - binding.tabLayout.paddingStart - binding.tabLayout.paddingEnd).toInt()
                        var childCount = tableLayout.childCount
                        for (i in 0 until childCount) {
                            val tabChildAtView = tableLayout.getChildAt(i)
                            val layoutParams = tabChildAtView.layoutParams
                            if (layoutParams is LinearLayout.LayoutParams) {
                                layoutParams.width = width
                                // The weight is set to zero so that the LinearLayout uses the
                                // fixed width instead of sharing the leftover space between tabs.
                                layoutParams.weight = 0f
                                tabChildAtView.layoutParams = layoutParams
                            } else if (layoutParams is ConstraintLayout.LayoutParams) {
                                layoutParams.width = width
                                tabChildAtView.layoutParams = layoutParams
                            } else {
                                tabChildAtView.layoutParams.width = width
                            }
                        }
                    } else {
                        binding.tabLayout.isGone = true
                    }

                    // An empty last-station name hides the whole row rather than showing a blank
                    // label.
                    if (it.data.lastStationName.isEmpty()) {
                        binding.cl.isGone = true
                    } else {
                        binding.cl.isGone = false
                        binding.tvLastStationName.text = it.data.lastStationName
                    }

                    if (it.data.isSwitchDirection) {
                        binding.btnCommutation.isVisible = true
                    } else {
                        binding.btnCommutation.isGone = true
                    }

                    // 设置上车站点信息
                    binding.edUpBusStation.text = it.data.upStation.stationName
                    // 设置地图上车马克
                    addMapMarker(1,it.data.upStation)
                    moveMap(it.data.upStation.getLatLng(), null)
                }
                is RequestState.Error -> {
                    showLongToast(it.msg)
                    closedDialog()
                }
                else -> closedDialog()
            }
        }.launchIn(lifecycleScope)

        // A general loading state that only drives the progress dialog and shows error messages.
        viewModel.loadState.onEach {
            when (it) {
                is RequestState.Loading -> buildDialog()
                is RequestState.Error -> {
                    closedDialog()
                    showLongToast(it.msg)
                }
                else -> closedDialog()
            }

        }.launchIn(lifecycleScope)

        viewModel.openSelectSite.onEach {
            // upOrDown equal to 1 means the boarding station is being chosen; any other value gets
            // the destination title.
            val title = if (it.upOrDown == 1) "请选择上车站" else "请选择目的地"
            val bundle = Bundle().apply {
                // The whole request is serialized with Gson. EasyMainActivity reads "className" to
                // host DynamicSelectSiteFragment, and the result comes back through launcher.
                putString("data", Gson().toJson(it))
                putString("title", title)
                putString("className", DynamicSelectSiteFragment::class.java.name)
            }
            val intent =
                Intent(context, EasyMainActivity::class.java).apply {
                    putExtras(
                        bundle
                    )
                }

            launcher.launch(intent)
        }.launchIn(lifecycleScope)

        // A non-null station sets the drop-off station; null clears the label, the drop-off marker
        // and the arc.
        viewModel.downStation.onEach {
            if (it != null) {
                binding.edDownBusStation.text = it.stationName

                // 构建两点之间的弧形绘制
                val upStationLatLng = viewModel.cacheUpMarker!!.position
                val downStationLatLng = LatLng(it.lat.toDoubleSafely(), it.lng.toDoubleSafely())
                addMapMarker(2,it)
                drawRadian(upStationLatLng,downStationLatLng)
                // Passing the drop-off station makes moveMap centre on the midpoint between the
                // two stops instead of on the boarding stop.
                moveMap(upStationLatLng,it)
            } else {
                binding.edDownBusStation.text = "请选择目的地"
                viewModel.cacheDownMarker?.remove()
                viewModel.cacheArc?.remove()
            }
        }.launchIn(lifecycleScope)

        // A reset hides the discount button and disables buying. Otherwise both become available,
        // and the amounts come from the same emission.
        viewModel.updatePrice.onEach {
            if (it.reset) {
                binding.btnOffer.isVisible = false
                binding.tvBuyTickets.isEnabled = false
            } else {
                binding.btnOffer.isVisible = true
                binding.tvBuyTickets.isEnabled = true
            }
            binding.tvMoneySum.text = it.realPrice
            binding.btnOffer.text = "共减${it.discountPrice}"
            // The listener is replaced on every emission, so the dialog always shows the prices
            // from the most recent update.
            binding.btnOffer.setOnClickListener { _ ->
                showAlertDialog(
                    message = "票价：${it.totalPrice}元\n优惠：${it.discountPrice}元\n实付款：${it.realPrice}"
                )
            }
        }.launchIn(lifecycleScope)

        viewModel.numberAdults.onEach {
            if (it.reset) {
                binding.tvRider.text = ""
            } else {
                // Child counts are shown only when the line allows child tickets.
                if (it.showChildrenOrNot) {
                    binding.tvRider.text =
                        "成人x${it.numberOfAdults} 儿童x${it.numberOfChildTickets}"
                } else {
                    binding.tvRider.text = "成人x${it.numberOfAdults}"
                }
            }
        }.launchIn(lifecycleScope)

        viewModel.orderState.onEach {
            when (it) {
                is RequestState.Empty -> {
                    val editText = EditText(requireContext())
                    AlertDialog.Builder(requireContext())
                        .setTitle("请向司机询问补票码并填写")
                        .setView(editText)
                        .setPositiveButton("购票") { dialog, _ ->
                            val trim = editText.text.toString().trim()
                            if (trim.isNotEmpty()) {
                                viewModel.order(trim)
                            } else {
                                showLongToast("补票码不能为空!")
                            }
                            dialog.dismiss()
                        }
                        .setNegativeButton("取消", null)
                        .show()
                    closedDialog()
                }
                is RequestState.Success -> {
                    closedDialog()


                    val bundle = Bundle()
                    // openType "1" is passed to the order detail page along with the new order id.
                    bundle.putString("orderUuid", it.data.orderId)
                    bundle.putString("openType", "1")

                    val context = requireContext()
                    // The double-click guard can skip opening the detail page, but finishThis
                    // still runs, so the screen closes either way.
                    if (!BtnClickUtils.isFastDoubleClick()) {
                        openFragment(
                            context,
                            OrderDetailManagerFragment::class.java.name,
                            "详情",
                            bundle
                        )
                    }

                    finishThis()
                }

                is RequestState.Error -> {
                    closedDialog()
                    showLongToast(it.msg)
                }
                else -> closedDialog()
            }
        }.launchIn(lifecycleScope)

        // Mode "1" pairs with the special-car tab and "2" with carpool, matching the values
        // onTabSelected sends. Other values leave the background unchanged.
        viewModel.upBusMode.onEach {
            if (it == "1") {
                binding.tabLayout.background =
                    ResourcesCompat.getDrawable(resources, R.mipmap.custom_bg_qr_bus_right, null)
            } else if (it == "2") {
                binding.tabLayout.background =
                    ResourcesCompat.getDrawable(resources, R.mipmap.custom_bg_qr_bus_left, null)
            }
        }.launchIn(lifecycleScope)


    }

    private fun initMap(savedInstanceState: Bundle?) {
        // The AMap SDK requires its privacy-consent calls before a map is created, so these must
        // run before mapView.onCreate.
        MapsInitializer.updatePrivacyShow(context, true, true)
        MapsInitializer.updatePrivacyAgree(context, true)

        // The MapView must receive the fragment's lifecycle calls, starting here with onCreate and
        // continuing in onResume, onPause and onDestroyView.
        binding.mapView.onCreate(savedInstanceState)
        // 设置自定义定位样式
        binding.mapView.map.apply {
            uiSettings.isZoomControlsEnabled = false
            uiSettings.isTiltGesturesEnabled = false
            uiSettings.isCompassEnabled = true;
            //显示比例尺控件。
            uiSettings.isScaleControlsEnabled = true;
            //设置缩放的中心点为地图中心
            uiSettings.setGestureScaleByMapCenter(true);


            val myLocationStyle = MyLocationStyle()
            // The LOCATE type finds the user's position once and moves the camera there. The fully
            // transparent stroke and fill hide the accuracy circle around the location dot.
            myLocationStyle.myLocationType(MyLocationStyle.LOCATION_TYPE_LOCATE)
            myLocationStyle.strokeColor(Color.argb(0, 0, 0, 0))// 设置圆形的边框颜色
            myLocationStyle.radiusFillColor(Color.argb(0, 0, 0, 0))// 设置圆形的填充颜色

            setMyLocationEnabled(true)//可触发定位并显示当前位置
            setMyLocationStyle(myLocationStyle)

        }

        // 地图加载完成后设置 logo 的底部边距
        binding.mapView.map.setOnMapLoadedListener {
            // The logo margin is applied once the map has finished loading, so 24dp is converted
            // to pixels for the current screen density.
            binding.mapView.map.uiSettings.setLogoBottomMargin(
                requireContext().dp2px(24f).toInt()
            )
        }
    }

    override fun initListener() {
        super.initListener()
        binding.edDownBusStation.setOnClickListener {
            // The value 2 asks for the drop-off station picker; the title logic in openSelectSite
            // treats 1 as boarding.
            viewModel.openSelectSitePage(2)
        }

        binding.llNoAuthPassenger.setOnClickListener {
            // Passenger limits exist only after a drop-off station is chosen. Until then the click
            // just asks the user to pick one.
            viewModel.selectNumberPeople?.let {
                // 构建并显示dialog
                showBottomSheetDialog(
                    it.maxNumberOfPeople,
                    it.showChildrenOrNot,
                    it.numberOfAdults,
                    it.numberOfChildTickets
                )
            } ?: showLongToast("请选择下车站点!")
        }

        binding.tvBuyTickets.setOnClickListener {
            // Buying needs the agreement checkbox ticked; order() is called without a
            // supplementary code here.
            if (binding.cbAgreement.isChecked) {
                viewModel.order()
            } else {
                showLongToast("请先阅读并同意购票协议!")
            }
        }

        binding.btnCommutation.setOnClickListener {
            viewModel.switchDirection()
        }

        binding.tabLayout.addOnTabSelectedListener(object : TabLayout.OnTabSelectedListener {
            override fun onTabSelected(tab: TabLayout.Tab?) {
                tab?.text?.let {
                    // Tabs are matched by their visible text, so renaming a tab label also changes
                    // which mode is sent.
                    if (it == "拼车") {
                        viewModel.upBusMode("2")
                    } else if (it == "专车") {
                        viewModel.upBusMode("1")
                    }
                }

            }

            override fun onTabUnselected(tab: TabLayout.Tab?) {

            }

            override fun onTabReselected(tab: TabLayout.Tab?) {

            }
        })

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
        // The map is destroyed before super.onDestroyView, while the binding still refers to the
        // live view.
        binding.mapView.onDestroy()
        super.onDestroyView()
    }

    // 弹出选择乘车人，儿童专属弹窗
    private fun showBottomSheetDialog(
        max: Int,
        showChildrenOrNot: Boolean,
        maxAdultAndChild: Int,
        numberOfChildTickets: Int
    ) {
        // The fourth argument slot receives numberOfAdults from the caller, and the dialog gets
        // the current counts as its starting values.
        val bottomSheetDialog = PassengerChoseBottomSheetDialog.newInstance(
            max, showChildrenOrNot, maxAdultAndChild, numberOfChildTickets
        )
        // max is passed back together with the confirmed counts so the view model can check them
        // against the same limit.
        bottomSheetDialog.setOnAffirmClick { adults, children ->
            viewModel.updateNumberAdults(max, adults, children)
        }
        // 显示 BottomSheetDialog
        bottomSheetDialog.show(requireActivity().supportFragmentManager, "MyBottomSheetDialog")
    }


    // 地图处理开始---------------------------------------------------------
    private fun addMapMarker(type: Int, station: Station): Marker {
        // Type 1 is the boarding marker and any other value is the drop-off marker. The matching
        // cached marker is removed first, so each type has at most one marker on the map.
        if (type == 1) {
            viewModel.cacheUpMarker?.remove()
        } else {
            viewModel.cacheDownMarker?.remove()
        }
        val descriptor = ChoseStationMarkerView(requireContext(), station, type, false).let {
            BitmapDescriptorFactory.fromView(it)
        }
        // An anchor of (0.5, 1) puts the bottom centre of the icon on the station's coordinate. A
        // z-index of 2 draws it above the arc.
        val markerOptions = MarkerOptions().position(station.getLatLng())
            .icon(descriptor).anchor(0.5f, 1f).zIndex(2f)
        val marker = binding.mapView.map.addMarker(markerOptions)
        // The Station is attached to the marker so that code handling the marker can get the
        // station data back.
        marker.`object` = station

        // 缓存创建的 marker，重新点击时通过此 marker 删除先前标记
        if (type == 1) {
            viewModel.cacheUpMarker = marker
        } else {
            viewModel.cacheDownMarker = marker
        }
        return marker
    }

    private fun moveMap(upStation: LatLng, downStation: Station?) {
        // With two stops the camera aims at the plain average of their coordinates. For example,
        // (30.0, 120.0) and (30.2, 120.4) give a centre of (30.1, 120.2). The zoom level is fixed
        // at 14.
        val downStationLatLng = downStation?.getLatLng()
        val centerLatLng = if (downStationLatLng != null) {
            LatLng(
                (upStation.latitude + downStationLatLng.latitude) / 2,
                (upStation.longitude + downStationLatLng.longitude) / 2
            )
        } else {
            upStation
        }
        val cameraUpdate =
            CameraUpdateFactory.newLatLngZoom(centerLatLng, 14f)
        binding.mapView.map.animateCamera(cameraUpdate)
    }

    // 构建两点之间的弧形绘制
    private fun drawRadian(p1: LatLng, p2: LatLng) {
        // Only one arc is kept: the previous one is removed before a new arc is built.
        viewModel.cacheArc?.remove()
        val arcOptions = ArcOptions()
        val middleLatitude = (p1.latitude + p2.latitude) / 2
        val middleLongitude = (p1.longitude + p2.longitude) / 2
        val bearing = calculateBearing(
            p1.latitude, p1.longitude,
            p2.latitude, p2.longitude
        )
        // The bulge points 90 degrees clockwise from the direction of travel. For example, a
        // bearing of 300 gives (300 + 90) % 360 = 30.
        val perpendicularBearing = (bearing + 90) % 360
        // The distance is in metres, and the arc bends away by a quarter of it. For example, stops
        // 8000 m apart give 2000 m, which is passed as 2.0 km. Stops 2000 m apart give 500 m,
        // which is under the 1000 m floor, so 0.2 km is used.
        val offset = AMapUtils.calculateLineDistance(p1, p2)
        val arcHeight = offset * 0.25

        // 计算偏移后的坐标
        val (offsetLatitude, offsetLongitude) = calculateOffsetCoordinates(
            middleLatitude,
            middleLongitude,
            perpendicularBearing,
            if (arcHeight < 1000) 200.0 / 1000.0 else arcHeight / 1000.0
        )
        // The arc passes through the three points, with the shifted midpoint setting how far it
        // curves.
        arcOptions.point(
            p1, LatLng(offsetLatitude, offsetLongitude),
            p2
        )
        arcOptions.strokeWidth(requireContext().dp2px(6f))
        arcOptions.visible(true)
        // Uses the deprecated getColor without a theme, which resolves the colour from the app
        // resources.
        arcOptions.strokeColor(requireContext().resources.getColor(R.color.colorPrimary))
        val arc = binding.mapView.map.addArc(arcOptions)
        viewModel.cacheArc = arc
    }

    // 构建两点之间的弧形绘制 帮助方法
    private fun calculateBearing(lat1: Double, lon1: Double, lat2: Double, lon2: Double): Double {
        // Computes the initial great-circle bearing from point 1 to point 2. For example, from (0,
        // 0) to (0, 1), y = sin(1°) and x = 0, so atan2 gives 90 degrees, which is due east.
        val latRad1 = Math.toRadians(lat1)
        val latRad2 = Math.toRadians(lat2)
        val deltaLonRad = Math.toRadians(lon2 - lon1)
        val y = sin(deltaLonRad) * cos(latRad2)
        val x = cos(latRad1) * sin(latRad2) - sin(latRad1) * cos(latRad2) * cos(deltaLonRad)
        val bearingRad = atan2(y, x)
        val bearingDeg = Math.toDegrees(bearingRad)
        // atan2 returns a value between -180 and 180, and adding 360 before the modulo maps it
        // into 0 to 360. For example, -45 becomes 315.
        return (bearingDeg + 360) % 360
    }

    // 构建两点之间的弧形绘制 帮助方法
    private fun calculateOffsetCoordinates(
        lat: Double,
        lon: Double,
        bearing: Double,
        distance: Double
    ): Pair<Double, Double> {
        val radius = 6371.0 // 地球的平均半径，单位：千米
        val latRad = Math.toRadians(lat)
        val lonRad = Math.toRadians(lon)
        // The distance is in kilometres, and dividing by the Earth's radius turns it into an angle
        // in radians on a sphere. For example, 0.2 km gives about 3.14e-5 rad.
        val d = distance / radius
        val angularDistance = d

        // Spherical destination-point formula for the new latitude. For example, moving 0.2 km due
        // north from the equator raises the latitude by about 0.0018 degrees.
        val newLatRad = asin(
            sin(latRad) * cos(angularDistance) +
                    cos(latRad) * sin(angularDistance) * cos(Math.toRadians(bearing))
        )
        // The longitude is shifted by an atan2 term that depends on the bearing and the new
        // latitude. The result is not wrapped back into the -180 to 180 range.
        val newLonRad = lonRad + atan2(
            sin(Math.toRadians(bearing)) * sin(angularDistance) * cos(latRad),
            cos(angularDistance) - sin(latRad) * sin(newLatRad)
        )

        return Pair(Math.toDegrees(newLatRad), Math.toDegrees(newLonRad))
    }
// 地图处理结束---------------------------------------------------------
}
