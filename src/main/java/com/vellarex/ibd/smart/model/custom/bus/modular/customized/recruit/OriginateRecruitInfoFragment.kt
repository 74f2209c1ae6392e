/*
 * Shows one bus recruitment that arrives as JSON in the fragment arguments: its endpoints, sign-up
 * count and creation time, with its route drawn on an embedded AMap view. onCreate sets up two
 * presenters whose observers react to results: the route result draws the line, places start and
 * end markers and sets the sign-up button, and the share result opens sharing. initChildView
 * parses the arguments, shows the loading page and requests the route. The button listeners then
 * start sharing or a confirmed sign-up call on the lifecycle scope, and the fragment's lifecycle
 * callbacks are passed on to the map view.
 */
package com.vellarex.ibd.smart.model.custom.bus.modular.customized.recruit

import android.os.Bundle
import android.text.TextUtils
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.lifecycle.lifecycleScope
import com.amap.api.maps.CameraUpdateFactory
import com.amap.api.maps.MapView
import com.amap.api.maps.MapsInitializer
import com.amap.api.maps.model.LatLng
import com.amap.api.maps.model.LatLngBounds
import com.vellarex.customize.bus.http.bean.OriginateRecruits
import com.vellarex.customize.bus.http.bean.Station
import com.vellarex.customize.bus.http.bean.getLatLng
import com.vellarex.customize.bus.http.config.safeRequest
import com.vellarex.customize.bus.http.http.customBusApiService
import com.vellarex.customize.bus.http.presenter.custom.recruit.OriginateRecruitInfoPresenter
import com.vellarex.customize.bus.http.presenter.custom.recruit.ShareUrlInfoPresenter
import com.vellarex.ibd.base.domain.request.ParticipateInRecruitmentRequest
import com.vellarex.ibd.base.model.base.BaseCallback
import com.vellarex.ibd.base.model.base.BaseFragment
import com.vellarex.ibd.base.model.base.UiStatusListener
import com.vellarex.ibd.base.model.cache.UserLoginCache
import com.vellarex.ibd.base.model.config.WXKey
import com.vellarex.ibd.base.model.util.ShareUtils
import com.vellarex.ibd.base.model.util.getFullPath
import com.vellarex.ibd.base.model.util.showAlertDialog
import com.vellarex.ibd.smart.model.custom.bus.R
import com.vellarex.ibd.smart.model.custom.bus.app.CustomBusApplication
import com.vellarex.ibd.smart.model.custom.bus.modular.customized.dynamic.map.StationMarkerOverlay
import com.vellarex.ibd.smart.model.custom.bus.modular.overlay.LineOverlay
import kotlinx.android.synthetic.main.custom_fragment_originate_recruit_info.*
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

class OriginateRecruitInfoFragment: BaseFragment(), BaseCallback, UiStatusListener {

    private lateinit var mapView: MapView

    private lateinit var stationOverlay: StationMarkerOverlay
    /**
     * 路段
     */
    private lateinit var lineOverlay: LineOverlay

    private lateinit var originateRecruits: OriginateRecruits.Recruit

    private lateinit var originateRecruitInfoPresenter: OriginateRecruitInfoPresenter
    private lateinit var shareUrlInfoPresenter: ShareUrlInfoPresenter

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        originateRecruitInfoPresenter = OriginateRecruitInfoPresenter()
        originateRecruitInfoPresenter.bindView(this)
        originateRecruitInfoPresenter.observe(this){
            // The safe call also covers null data, so both a failed code and a missing or empty
            // point list end on the empty page with the server message.
            if (it.code == 0 && !it.data?.pointList.isNullOrEmpty()){
                showPageContentStatus()
                // The list is known to be non-empty here, so first() and last() below cannot
                // throw; with a single point, both markers sit on the same spot.
                val points = it.data.pointList.map { point->
                    point.getLatLng()
                }
                addPolylineInPlayGround(points)
                val stationList: MutableList<Station> = ArrayList()
                // Only the coordinates and the label are filled in for these markers; every other
                // field is blank.
                stationList.add(
                    Station(
                        "", points.first().latitude.toString(), points.first().longitude.toString(), ArrayList(), "", "起", "", "", "", "", "", null, "", ""
                    )
                )
                stationList.add(
                    Station(
                        "", points.last().latitude.toString(), points.last().longitude.toString(), ArrayList(), "", "终", "", "", "", "", "", null, "", ""
                    )
                )
                stationOverlay.setStation(stationList)
                // Only the exact string "0" enables signing up; any other value, null included,
                // shows the button as already signed up and disabled.
                if (it.data.joinStatus == "0"){
                    btn_sign_up.isEnabled = true
                    btn_sign_up.text = "我要报名"
                }else{
                    btn_sign_up.isEnabled = false
                    btn_sign_up.text = "已报名"
                }
            }else{
                showPageEmptyStatus()
                showLongToast(it.message)
            }
        }
        shareUrlInfoPresenter = ShareUrlInfoPresenter()
        shareUrlInfoPresenter.bindView(this)
        shareUrlInfoPresenter.observe(this){
            if (it.code == 0){
                // The share link is expanded with getFullPath before it is handed to ShareUtils
                // with the title, image and text.
                ShareUtils.initShare(
                    requireActivity(),
                    it.data.url.getFullPath(),
                    it.data.title,
                    it.data.photoUrl,
                    it.data.content
                )
            }else{
                showLongToast(it.message)
            }
        }
    }

    override fun initRootView(
        inflater: LayoutInflater?,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        val view = inflater!!.inflate(R.layout.custom_fragment_originate_recruit_info, container, false)
        // Privacy display and consent are reported to the map SDK before the MapView is looked up
        // and created.
        MapsInitializer.updatePrivacyShow(context,true,true)
        MapsInitializer.updatePrivacyAgree(context,true)
        mapView = view.findViewById(R.id.mapView) as MapView
        // The saved state is passed to the map view so it can restore itself; the other lifecycle
        // overrides below forward in the same way.
        mapView.onCreate(savedInstanceState)
        return view
    }

    override fun onResume() {
        super.onResume()
        mapView.onResume()
    }

    override fun onPause() {
        super.onPause()
        mapView.onPause()
    }

    override fun onSaveInstanceState(outState: Bundle) {
        super.onSaveInstanceState(outState)
        mapView.onSaveInstanceState(outState)
    }

    override fun onDestroyView() {
        mapView.onDestroy()
        super.onDestroyView()
    }


    override fun initChildView() {
        // This parsed recruitment supplies the uuid for the route, share and sign-up requests.
        originateRecruits = CustomBusApplication.getGson().fromJson(arguments?.getString("originateRecruits"),OriginateRecruits.Recruit::class.java)

        setUiStatusListener(this)
        // The loading page stays until the route observer switches to content or empty, or onFail
        // switches to the error page.
        showPageLoadingStatus()

        originateRecruitInfoPresenter.get(originateRecruits.recruitUuid)

        tv_start_line.text = "起：" + originateRecruits.upStationName
        tv_end_line.text = "终：" + originateRecruits.downStationName
        tv_num.text = "${originateRecruits.enrolment}人报名"
        tv_time.text = "发起时间：" + originateRecruits.createTime

        initMapView()
        // The share button is shown only when WXKey is non-empty.
        if (!TextUtils.isEmpty(WXKey)){
            button.visibility = View.VISIBLE//有wx配置才显示分享功能
        }
    }

    private fun initMapView(){

        val mUiSettings = mapView.map.uiSettings
        mUiSettings.isZoomControlsEnabled = false
        mUiSettings.isTiltGesturesEnabled = false
        mUiSettings.isCompassEnabled = true
        mUiSettings.isScaleControlsEnabled = true
        mUiSettings.logoPosition = 2
        // With this set, pinch zoom scales around the map center rather than around the fingers.
        mUiSettings.isGestureScaleByMapCenter = true

        // stationOverlay must exist before a route result reaches the observer, since that
        // observer uses it.
        stationOverlay = StationMarkerOverlay(mapView)
    }

    override fun initListener() {

        button.setOnClickListener {
            // Each tap fetches share data again for the same uuid.
            shareUrlInfoPresenter.get(originateRecruits.recruitUuid)
        }

        btn_sign_up.setOnClickListener {
            // Each dialog button is a label paired with an action: cancel does nothing, and
            // confirm calls put().
            val months = "取消" to {}
            val empty = "确定" to { it:Int ->
                put()
            }
            showAlertDialog(message = "是否确认报名？", ok = empty, cancel = months)
        }
    }

    private fun put(){
        // A missing phone number is sent as an empty string.
        val phoneNumber = UserLoginCache.getUserInfo().phone
        // If no goTime argument was passed, "12:00" is sent.
        val goTime = requireArguments().getString("goTime" , "12:00")

        val request = ParticipateInRecruitmentRequest(
            goTime,
            originateRecruits.recruitUuid,
            phoneNumber ?: ""
        )
        // The progress dialog is closed before the result is checked, so it is dismissed on
        // success and failure alike.
        lifecycleScope.launch(Dispatchers.Main) {
            buildDialog()
            val safeRequest = safeRequest { customBusApiService.participateInRecruitment(request) }
            closedDialog()
            if (safeRequest.isSuccessful()) {
                // On success the button is hidden, not just disabled, so the user cannot sign up a
                // second time from this screen.
                btn_sign_up.visibility = View.GONE
                showLongToast("报名成功")
            } else showLongToast(safeRequest.message)
        }
    }

    /**
     * 绘制线路，并将镜头移到起终点范围
     * @param points
     */
    private fun addPolylineInPlayGround(points: List<LatLng>) {
        // The camera fits only the first and last points with 50 pixels of padding, so a route
        // that bends far from its endpoints may have parts off screen.
        lineOverlay = LineOverlay(mapView)
        lineOverlay.setData(points)
        val b = LatLngBounds.Builder()
        b.include(points[0])
        b.include(points[points.size - 1])
        mapView.map.animateCamera(CameraUpdateFactory.newLatLngBounds(b.build(), 50))
    }

    override fun onRequestBegin(presenter: Any?) {
    }

    override fun onRequestFinish(presenter: Any?) {
    }

    override fun onFail(presenter: Any?, msg: String?) {
        // Only a failed route request shows the error page; a failed share request leaves the page
        // unchanged.
        if(presenter is OriginateRecruitInfoPresenter){
            showPageErrorStatus()
        }
    }

    override fun onUiStatusListener(uiStatus: Int) {
        // Whatever the status value, a tap on the status page requests the route again.
        originateRecruitInfoPresenter.get(originateRecruits.recruitUuid)
    }
}
