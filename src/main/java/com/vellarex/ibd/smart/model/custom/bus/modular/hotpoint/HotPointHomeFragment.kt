/*
 * Shows a map and a list of points of one chosen type, lets the user switch type with radio
 * buttons built from the fragment arguments, filter by name, and see one selected point in a card
 * and bottom sheet. initChildView builds the type buttons and calls loadData, which asks the
 * presenter for the list. onHotPointSuccess keeps the full list and hands it to setHotList, which
 * fills the adapter and map overlay and selects the point nearest the user's cached location
 * through onHotPointCheckEvent. That method is also an EventBus subscriber, so any
 * HotPointResponse posted on the default bus updates the card, the checked marker and the camera.
 * moveMapCenter acts only once the map has loaded and a point is selected, and it shifts the
 * target while the sheet is half expanded.
 */
package com.vellarex.ibd.smart.model.custom.bus.modular.hotpoint

import android.annotation.SuppressLint
import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.EditText
import android.widget.LinearLayout
import android.widget.RadioButton
import android.widget.RadioGroup
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.amap.api.maps.CameraUpdateFactory
import com.amap.api.maps.MapView
import com.amap.api.maps.MapsInitializer
import com.amap.api.maps.model.LatLng
import com.vellarex.customize.bus.http.bean.HotPointResponse
import com.vellarex.customize.bus.http.bean.ResultBean
import com.vellarex.customize.bus.http.presenter.custom.hotpoint.HotPointPresenter
import com.vellarex.ibd.base.model.base.BaseCallback
import com.vellarex.ibd.base.model.base.BaseFragment
import com.vellarex.ibd.base.model.base.setBaseSetting
import com.vellarex.ibd.base.model.cache.UserLocationCache
import com.vellarex.ibd.base.model.util.BtnClickUtils
import com.vellarex.ibd.base.model.util.callPhone
import com.vellarex.ibd.base.model.util.dp2px
import com.vellarex.ibd.base.model.util.getDistance
import com.vellarex.ibd.base.model.util.openFragment
import com.vellarex.ibd.base.model.util.toDoubleSafely
import com.vellarex.ibd.base.model.weidget.navigation.NavigationPopupWindow
import com.vellarex.ibd.smart.model.custom.bus.R
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.google.gson.Gson
import com.kevin.delegationadapter.DelegationAdapter
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

@SuppressLint("SetTextI18n")
class HotPointHomeFragment : BaseFragment(), BaseCallback, HotPointPresenter.HotPointCallback {
    private lateinit var mapView: MapView

    private lateinit var hotPoint: HotPointPresenter

    private lateinit var hotPointOverlay: HotPointOverlay

    private val delegationAdapter = DelegationAdapter()

    /**
     * Mirrors the bottom sheet: 0 collapsed, 1 half expanded (the initial state set in
     * initListener), 2 expanded. Only 1 changes the camera target.
     */
    private var status = 1

    /**
     * Point shown in the card. It is null after an empty or failed load, which turns card, phone
     * and navigation taps into no-ops and stops camera moves.
     */
    private var checkedPoint: HotPointResponse? = null

    /**
     * Index of the checked radio button. Button ids are list indexes, so this value indexes both
     * the pointTypeName and the pointTypeCode lists.
     */
    private var checkedPosition: Int = 0

    /**
     * Unfiltered list from the last successful response. Search filtering always starts from it,
     * and an empty search text restores it.
     */
    private var hotList: ArrayList<HotPointResponse>? = null

    /**
     * Set by the map-loaded listener. moveMapCenter does nothing until then.
     */
    private var loaded = false

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // Presenter results come back through this fragment's callbacks until unBindView in
        // onDestroy.
        hotPoint = HotPointPresenter().apply { bindView(this@HotPointHomeFragment) }

        // Needed for onHotPointCheckEvent to receive posted points. It is unregistered in
        // onDestroy.
        EventBus.getDefault().register(this)
    }

    override fun onDestroy() {
        super.onDestroy()
        hotPoint.unBindView()
        EventBus.getDefault().unregister(this)
    }

    override fun initRootView(
        inflater: LayoutInflater?,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        val view = inflater!!.inflate(R.layout.custom_fragment_hot_point, container, false)

        MapsInitializer.updatePrivacyShow(context, true, true)
        MapsInitializer.updatePrivacyAgree(context, true)

        mapView = view.findViewById(R.id.line_map_view)
        // MapView needs its lifecycle forwarded: onCreate here, then onResume, onPause and
        // onDestroy in the overrides below.
        mapView.onCreate(savedInstanceState)
        mapView.setBaseSetting()
        hotPointOverlay = HotPointOverlay(mapView)

        return view
    }

    override fun initChildView() {
        delegationAdapter.addDelegate(HotPointAdapter())
        with(requireView()) {
            findViewById<RecyclerView>(R.id.rv_hot).adapter = delegationAdapter
            findViewById<RecyclerView>(R.id.rv_hot).layoutManager = LinearLayoutManager(context)
        }

        // Comma-separated names, one button each, with the button id set to its index: "A,B" gives
        // ids 0 and 1. The !! throws if the argument is missing.
        val types = requireArguments().getString("pointTypeName")!!.split(",")

        val spacing = requireContext().dp2px(16f).toInt()
        types.forEachIndexed { index, s ->
            val rb = RadioButton(context)
            rb.text = s
            rb.id = index
            rb.buttonDrawable = null
            rb.setPadding(spacing, 0, spacing, 0)
            rb.setBackgroundResource(R.drawable.custom_rb_status)
            rb.setTextColor(
                ContextCompat.getColorStateList(
                    requireContext(),
                    R.color.custom_rb_text_status
                )
            )

            val layoutParams = RadioGroup.LayoutParams(
                ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.WRAP_CONTENT
            )
            layoutParams.setMargins(0, 0, spacing, 0)
            requireView().findViewById<RadioGroup>(R.id.rg_menu).addView(rb, layoutParams)
        }

        // Checks the button for checkedPosition, which is 0 on a fresh fragment.
        requireView().findViewById<RadioGroup>(R.id.rg_menu).check(checkedPosition)

        // With a single type there is nothing to switch, so the menu is hidden.
        if (types.size < 2) requireView().findViewById<RadioGroup>(R.id.rg_menu).visibility =
            View.GONE

        loadData()
    }

    override fun initListener() {
        mapView.map.setOnMapLoadedListener { loaded = true }

        // Each marker's object is cast to HotPointResponse. Returning true consumes the click.
        mapView.map.setOnMarkerClickListener {
            openDetails(it.`object` as HotPointResponse)
            true
        }

        requireView().findViewById<ConstraintLayout>(R.id.cl_root).setOnClickListener {
            checkedPoint?.apply { openDetails(this) }
        }

        // Switching type reloads the list for the code at the same index.
        requireView().findViewById<RadioGroup>(R.id.rg_menu)
            .setOnCheckedChangeListener { _, checkId ->
                checkedPosition = checkId
                loadData()
            }

        requireView().findViewById<TextView>(R.id.tv_hot_telPhone).setOnClickListener {
            checkedPoint?.apply { requireContext().callPhone(this.mobile) }
        }

        requireView().findViewById<TextView>(R.id.tv_map_link).setOnClickListener {
            checkedPoint?.apply {
                val start = UserLocationCache.getLocationLatLng().let {
                    doubleArrayOf(it.latitude, it.longitude)
                }
                // If lat or lng does not parse, the lambda returns early and no navigation popup
                // is shown.
                val end = doubleArrayOf(this.lat.toDoubleOrNull() ?: return@apply, this.lng.toDoubleOrNull() ?: return@apply)
                NavigationPopupWindow(requireContext(), start, end, "1").show()
            }
        }

        with(BottomSheetBehavior.from(requireView().findViewById<LinearLayout>(R.id.point_details_root))) {
            state = BottomSheetBehavior.STATE_HALF_EXPANDED

            addBottomSheetCallback(object : BottomSheetBehavior.BottomSheetCallback() {
                // Each state change records status and recenters the camera, so the selected point
                // stays in the visible part of the map. Fully expanding the sheet hides the card
                // cl_root.
                override fun onStateChanged(bottomSheet: View, newState: Int) {
                    when (newState) {
                        BottomSheetBehavior.STATE_EXPANDED -> {
                            requireView().findViewById<ConstraintLayout>(R.id.cl_root).visibility =
                                View.GONE
                            status = 2
                        }

                        BottomSheetBehavior.STATE_COLLAPSED -> {
                            requireView().findViewById<ConstraintLayout>(R.id.cl_root).visibility =
                                View.VISIBLE
                            status = 0
                            moveMapCenter()
                        }

                        BottomSheetBehavior.STATE_HALF_EXPANDED -> {
                            requireView().findViewById<ConstraintLayout>(R.id.cl_root).visibility =
                                View.VISIBLE
                            status = 1
                        }

                        else -> {}
                    }
                    moveMapCenter()
                }

                override fun onSlide(bottomSheet: View, slideOffset: Float) {}
            })
        }

        //输入框文字改变监听
        requireView().findViewById<EditText>(R.id.edt_search).addTextChangedListener(object :
            TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
                //输入时及时修改
                if (s.isNullOrEmpty()) hotList?.apply { setHotList(this) }
                else hotList?.let { it ->
                    val matched = ArrayList<HotPointResponse>()
                    for (hotPointResponse in it) {
                        // A point is kept when its name contains the typed text.
                        if (hotPointResponse.pointName?.contains(s) == true) matched.add(
                            hotPointResponse
                        )
                    }
                    // No match clears the list, markers and selection. Otherwise setHotList
                    // reselects the nearest point among the matches.
                    matched.toList().apply {
                        if (isEmpty()) setEmptyData()
                        else setHotList(this)
                    }
                }
            }

            override fun afterTextChanged(s: Editable?) {}
        })
    }

    override fun onResume() {
        super.onResume()
        mapView.onResume()
    }

    override fun onPause() {
        super.onPause()
        mapView.onPause()
    }

    override fun onDestroyView() {
        super.onDestroyView()
        mapView.onDestroy()
    }

    override fun onHotPointSuccess(data: ResultBean<ArrayList<HotPointResponse>>) {
        // Only code 0 is treated as success. Any other code shows an empty list.
        if (data.code == 0) {
            hotList = data.data
            setHotList(data.data)
        } else setEmptyData()
    }

    /**
     * A failed request is shown the same way as an empty result.
     */
    override fun onFail(presenter: Any?, msg: String?) {
        setEmptyData()
    }

    private fun setHotList(src: List<HotPointResponse>) {
        if (src.isEmpty()) {
            setEmptyData()
            return
        }

        // Adapter and overlay always show the same list that the nearest point is then chosen
        // from.
        delegationAdapter.setDataItems(src.toMutableList())

        hotPointOverlay.setHotPoint(src)

        val currentLatLng = UserLocationCache.getLocationLatLng()

        // Nearest-point search. Because the comparison is strict, ties keep the earlier index:
        // distances 300, 120, 120 give markIndex 1. The !! on the cached location throws if none
        // is stored.
        var distance = Int.MAX_VALUE
        var markIndex = 0

        src.forEachIndexed { index, it ->
            val pointLatLng = LatLng(it.lat.toDoubleSafely(), it.lng.toDoubleSafely())

            val dis = getDistance(pointLatLng, currentLatLng!!).toInt()
            if (dis < distance) {
                distance = dis
                markIndex = index
            }
        }

        onHotPointCheckEvent(src[markIndex])

        // The centering call inside onHotPointCheckEvent does nothing if the map has not loaded
        // yet. This retries it after 500 ms.
        mapView.postDelayed({ moveMapCenter() }, 500)
    }

    private fun loadData() {
        // Codes run parallel to the names built in initChildView. A shorter codes list makes the
        // index throw for later buttons.
        val types = requireArguments().getString("pointTypeCode")!!.split(",")
        val type = types[checkedPosition]
        hotPoint.queryHotPointList(type)
    }

    /**
     * Empties the list and the markers, and clears the selection so the card actions and camera
     * moves stop.
     */
    private fun setEmptyData() {
        val list = ArrayList<HotPointResponse>()
        delegationAdapter.setDataItems(list)
        hotPointOverlay.setHotPoint(list)
        checkedPoint = null
    }

    private fun openDetails(bean: HotPointResponse) {
        // The point is passed to the details fragment as JSON under "object". The
        // fast-double-click guard below stops duplicate opens.
        val bundle = Bundle().apply { putString("object", Gson().toJson(bean)) }
        if (BtnClickUtils.isFastDoubleClick()) return
        openFragment(
            requireContext(), HotPointDetailsFragment::class.java.name, bean.pointName, bundle
        )
    }

    /**
     * Runs on the main thread. It is called directly by setHotList and by EventBus for posted
     * points.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onHotPointCheckEvent(event: HotPointResponse) {
        checkedPoint = event
        setCheckedInfo(event)
        hotPointOverlay.setCheckedPoint(event)

        moveMapCenter()
    }

    private fun setCheckedInfo(bean: HotPointResponse) {
        requireView().findViewById<TextView>(R.id.tv_hot_name).text = bean.pointName
        requireView().findViewById<TextView>(R.id.tv_hot_address).text = bean.pointAddress
        requireView().findViewById<TextView>(R.id.tv_hot_telPhone).text = "联系电话：${bean.mobile}"

        // A null or empty mobile hides the phone line with INVISIBLE, so the layout keeps its
        // space.
        if (bean.mobile.isNullOrEmpty()) {
            requireView().findViewById<TextView>(R.id.tv_hot_telPhone).visibility =
                View.INVISIBLE
        } else {
            requireView().findViewById<TextView>(R.id.tv_hot_telPhone).visibility =
                View.VISIBLE
            requireView().findViewById<TextView>(R.id.tv_hot_telPhone).text =
                "联系电话：${bean.mobile}"
        }
    }

    private fun moveMapCenter() {
        if (loaded && checkedPoint != null) {
            var latLng = LatLng(
                checkedPoint!!.lat.toDoubleSafely(), checkedPoint!!.lng.toDoubleSafely()
            )

            // When the sheet is half expanded, the camera target is moved south of the point, so
            // the point appears higher on screen, above the sheet. Example: a height of 1000 px
            // gives em 200; with scalePerPixel 2, off = 200*2/1000*0.01 = 0.004 degrees of
            // latitude.
            if (status == 1)   //半屏
            {
                val em = mapView.height / 5
                val off = em * mapView.map.scalePerPixel / 1000 * 0.01
                latLng = LatLng(latLng.latitude - off, latLng.longitude)
            }

            // The current zoom is kept, so only the center changes.
            mapView.map.animateCamera(
                CameraUpdateFactory.newLatLngZoom(
                    latLng, mapView.map.cameraPosition.zoom
                )
            )
        }
    }

    /**
     * Request begin and finish need no handling here; results arrive through onHotPointSuccess and
     * onFail.
     */
    override fun onRequestBegin(presenter: Any?) {}

    override fun onRequestFinish(presenter: Any?) {}
}
