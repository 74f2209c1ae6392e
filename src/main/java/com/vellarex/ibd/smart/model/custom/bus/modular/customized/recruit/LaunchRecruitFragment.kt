/*
 * Runs a form for starting a custom bus recruit. The user picks boarding and alighting stations
 * through a POI search screen, whose results come back as EventBus events, and picks a ride time
 * from a dictionary list or a time picker. On submit, the form first asks the detection presenter
 * for existing recruits that match. If there is a match, a dialog offers to join the first one;
 * otherwise, or if the user chooses to continue, the launch presenter sends the new recruit. Each
 * chosen PoiInfo and time value is kept in the view's tag, and the request builders read it back
 * from there.
 */
package com.vellarex.ibd.smart.model.custom.bus.modular.customized.recruit

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.appcompat.app.AlertDialog

import com.vellarex.customize.bus.http.bean.DataDictionaryRequest
import com.vellarex.customize.bus.http.bean.DetectionRecruitRequest
import com.vellarex.customize.bus.http.bean.DictionaryInfo
import com.vellarex.customize.bus.http.bean.LaunchRecruitRequest
import com.vellarex.customize.bus.http.bean.OriginateRecruits
import com.vellarex.customize.bus.http.bean.ResultBean
import com.vellarex.customize.bus.http.presenter.card.DataDictionaryPresenter
import com.vellarex.customize.bus.http.presenter.custom.recruit.DetectionRecruitPresenter
import com.vellarex.customize.bus.http.presenter.custom.recruit.LaunchRecruitPresenter
import com.vellarex.ibd.base.model.base.BaseCallback
import com.vellarex.ibd.base.model.base.BaseFragment
import com.vellarex.ibd.base.model.bean.PoiInfo
import com.vellarex.ibd.base.model.cache.UserLoginCache
import com.vellarex.ibd.base.model.poi.PoiSearchFragment
import com.vellarex.ibd.base.model.poi.event.SearchPoiEvent
import com.vellarex.ibd.base.model.util.BtnClickUtils
import com.vellarex.ibd.base.model.util.TimePickerHelper
import com.vellarex.ibd.base.model.util.getTimeToString
import com.vellarex.ibd.base.model.util.openFragment
import com.vellarex.ibd.smart.model.custom.bus.R
import com.vellarex.ibd.smart.model.custom.bus.app.CustomBusApplication
import kotlinx.android.synthetic.main.custom_launch_recruit.*

import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

//发起招募
class LaunchRecruitFragment : BaseFragment(), BaseCallback, DataDictionaryPresenter.DataDictionaryCallback {

    /**
     * Loads the ride-time options, and onDataDictionarySuccess copies them into timeList.
     */
    private val dictionaryPresenter = DataDictionaryPresenter()
    /**
     * Ride-time options: each key is the text shown in ed_time1 and each remark is stored as
     * ed_time1.tag. While this list is empty, the time field falls back to a free time picker.
     */
    private val timeList = ArrayList<DictionaryInfo>()

    private lateinit var launchRecruitPresenter: LaunchRecruitPresenter
    private lateinit var detectionRecruitPresenter: DetectionRecruitPresenter
    override fun initRootView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        return inflater.inflate(R.layout.custom_launch_recruit, container, false)
    }


    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        dictionaryPresenter.bindView(this)
        // Sent once at creation. Until it returns code 0, timeList stays empty and the picker
        // fallback is used.
        dictionaryPresenter.getDictionaryInfo(DataDictionaryRequest("RL001"))
        launchRecruitPresenter = LaunchRecruitPresenter()
        launchRecruitPresenter.bindView(this)
        // On code 0, this builds a Recruit from the current station texts and the returned data,
        // serializes it with Gson under "originateRecruits", opens the detail screen and closes
        // this form. Any other code only shows the message.
        launchRecruitPresenter.observe(this) {
            if (it.code == 0) {
                val bundle = Bundle()
                val recruit =
                    OriginateRecruits.Recruit(
                        "",
                        getTimeToString(),
                        "",
                        "",
                        ed_down_bus_station.text.toString(),
                        "",
                        "1",
                        "",
                        it.data,
                        "",
                        "",
                        "",
                        "",
                        ed_up_bus_station.text.toString(),
                        ""
                    )
                bundle.putString("originateRecruits", CustomBusApplication.getGson().toJson(recruit))
                // The double-click guard only skips opening the detail screen; the toast and
                // finishThis still run.
                if (!BtnClickUtils.isFastDoubleClick()) {
                    openFragment(requireContext(), OriginateRecruitInfoFragment::class.java.name, "线路详情", bundle)
                }
                showLongToast(it.message)
                finishThis()
            } else {
                showLongToast(it.message)
            }
        }
        // Registering is required for searchLineResult to receive station picks, and onDestroy
        // unregisters it.
        EventBus.getDefault().register(this)
        detectionRecruitPresenter = DetectionRecruitPresenter()
        detectionRecruitPresenter.bindView(this)
        detectionRecruitPresenter.observe(this) {
            // A match needs both code 0 and a non-empty list. Any other response, including an
            // error code, goes straight to launchRecruitRequest.
            if (it.code == 0 && it.data?.list?.isNotEmpty() == true) {
                AlertDialog.Builder(requireContext()).setMessage("有匹配度非常高的线路与您的线路相吻合，是否直接参与该线路?").setPositiveButton("参与") { _, _ ->
                    val bundle = Bundle()
                    // Only the first matching recruit is passed on. goTime is ed_time1.tag, which
                    // is either a dictionary remark or the picker's time string.
                    bundle.putString("originateRecruits", CustomBusApplication.getGson().toJson(it.data?.list!!.first()))
                    bundle.putString("goTime", "${ed_time1.tag}")
                    if (!BtnClickUtils.isFastDoubleClick()) {
                        openFragment(requireContext(), OriginateRecruitInfoFragment::class.java.name, "线路详情", bundle)
                    }
                }.setNegativeButton("继续发起") { _, _ -> launchRecruitRequest() }.setNeutralButton("取消", null).show()
            } else {
                launchRecruitRequest()
            }
        }
    }

    override fun initListener() {
        ed_up_bus_station.setOnClickListener {
            val bundle = Bundle()
            // 201 marks the boarding station. searchLineResult checks the same number to route the
            // result back into ed_up_bus_station.
            bundle.putInt("posMode", 201)
            if (!BtnClickUtils.isFastDoubleClick()) {
                openFragment(requireContext(), PoiSearchFragment::class.java.name, "乘车站选择", bundle)
            }
        }

        ed_down_bus_station.setOnClickListener {
            val bundle = Bundle()
            bundle.putInt("posMode", 202)
            if (!BtnClickUtils.isFastDoubleClick()) {
                openFragment(requireContext(), PoiSearchFragment::class.java.name, "下车站选择", bundle)
            }
        }

        ed_time1.setOnClickListener {
            if (timeList.isEmpty()) {
                // Without dictionary entries, the text and the tag both get the picker's string,
                // so busTime later equals the displayed text.
                TimePickerHelper.showTimePicker(requireContext()) { view, millseconds, timeString ->
                    ed_time1.text = timeString
                    val tag: String? = timeString
                    ed_time1.tag = tag
                }
                return@setOnClickListener
            }
            val timeKeys = timeList.map { it.key }
            val items: Array<CharSequence?> = timeKeys.toTypedArray<CharSequence?>()
            // Index 0 is only pre-highlighted. Nothing is written until an item is clicked, so
            // cancelling the dialog leaves the field unchanged.
            val alertDialog = AlertDialog.Builder(requireContext()).setTitle("请选择").setSingleChoiceItems(items, 0) { dialogInterface, i ->
                ed_time1.text = timeList[i].key
                ed_time1.tag = timeList[i].remark
                dialogInterface?.dismiss()
            }.create()
            alertDialog.setCancelable(true)
            alertDialog.show()
        }

        btn_launch.setOnClickListener {
            // The checks run in order, and only the first missing field is reported.
            if (ed_up_bus_station.text.isNullOrEmpty()) {
                showLongToast("请选择上车站");
                return@setOnClickListener
            }
            if (ed_down_bus_station.text.isNullOrEmpty()) {
                showLongToast("请选择下车站");
                return@setOnClickListener
            }
            if (ed_time1.text.isNullOrEmpty()) {
                showLongToast("请选择乘车时刻");
                return@setOnClickListener
            }
            // The login check comes after field validation. Opening login ends this click, so the
            // user must tap again afterwards.
            if (!UserLoginCache.isLogin()) {
                UserLoginCache.openLogin(requireContext())
                return@setOnClickListener
            }

            // These casts rely on the tags set in searchLineResult. That method sets a station's
            // tag together with its text, which the checks above require to be non-empty.
            val downBusInfo = ed_down_bus_station.tag as PoiInfo
            val upBusInfo = ed_up_bus_station.tag as PoiInfo
            // Sends the alighting coordinates before the boarding coordinates, two fixed values
            // and the logged-in phone. The observer in onCreate handles the reply.
            detectionRecruitPresenter.get(
                DetectionRecruitRequest(
                    downBusInfo.lat.toString(),
                    downBusInfo.lng.toString(),
                    "1",
                    "10",
                    upBusInfo.lat.toString(),
                    upBusInfo.lng.toString(),
                    UserLoginCache.getUserInfo().phone!!
                )
            )
        }
    }

    /**
     * Reads every value from the views at the moment it is called, which is either right after
     * detection or later from the dialog's continue button.
     */
    private fun launchRecruitRequest() {
        val downLatitude = (ed_down_bus_station.tag as PoiInfo).lat.toString()
        val downLongitude = (ed_down_bus_station.tag as PoiInfo).lng.toString()
        val downTerminalsCODE = ed_down_bus_station.text.toString()
        // The tag is the dictionary remark or the picker string, not necessarily the text shown in
        // ed_time1.
        val busTime = ed_time1.tag.toString()
        val upLatitude = (ed_up_bus_station.tag as PoiInfo).lat.toString()
        val upLongitude = (ed_up_bus_station.tag as PoiInfo).lng.toString()
        val upTerminalsCODE = ed_up_bus_station.text.toString()
        val phone = UserLoginCache.getUserInfo().phone!!
        launchRecruitPresenter.get(
            LaunchRecruitRequest(
                downLatitude,
                downLongitude,
                downTerminalsCODE,
                busTime,
                upLatitude,
                upLongitude,
                upTerminalsCODE,
                phone
            )
        )

    }


    /**
     * Shared by all three presenters, so any of their failures is shown as a toast.
     */
    override fun onFail(presenter: Any?, msg: String?) {
        showLongToast(msg)
    }

    /**
     * A non-zero code keeps the previous options, while code 0 replaces the whole list.
     */
    override fun onDataDictionarySuccess(data: ResultBean<ArrayList<DictionaryInfo>>) {
        if (data.code == 0) {
            timeList.clear()
            timeList.addAll(data.data!!)
        }
    }

    /**
     * MAIN thread mode lets the handler set view text directly. Event types other than 201 and 202
     * are ignored.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun searchLineResult(event: SearchPoiEvent) {
        if (event.type == 201) {
            ed_up_bus_station.text = event.poiInfo.name
            ed_up_bus_station.tag = event.poiInfo

        } else if (event.type == 202) {
            ed_down_bus_station.text = event.poiInfo.name
            ed_down_bus_station.tag = event.poiInfo
        }
    }

    /**
     * Together with onRequestFinish, this shows and closes a loading dialog around each presenter
     * request.
     */
    override fun onRequestBegin(presenter: Any?) {
        buildDialog()
    }

    override fun onRequestFinish(presenter: Any?) {
        closedDialog()
    }

    /**
     * Unbinding every presenter and leaving EventBus stops late replies or station events from
     * reaching a destroyed fragment.
     */
    override fun onDestroy() {
        super.onDestroy()
        EventBus.getDefault().unregister(this)
        dictionaryPresenter.unBindView()
        launchRecruitPresenter.unBindView()
        detectionRecruitPresenter.unBindView()
    }
}
