/*
 * Rental-car search screen that collects a pickup time, a return time and a pickup location,
 * checks them, and opens the car-model list with them. Each time comes from a date picker chained
 * into a time picker. The location is picked in a POI search screen and comes back through an
 * EventBus event, which this fragment receives from onCreate until onDestroy. The submit handler
 * reads the times from the view texts and the location from the station view's tag, so those views
 * hold the form's state.
 */
package com.vellarex.ibd.smart.model.custom.bus.modular.rental

import android.os.Bundle
import android.text.TextUtils
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.vellarex.customize.bus.http.widget.notice.NoticeBannerFragment
import com.vellarex.customize.bus.http.widget.notice.config.NoticeChannel
import com.vellarex.ibd.base.model.base.BaseFragment
import com.vellarex.ibd.base.model.poi.PoiSearchFragment
import com.vellarex.ibd.base.model.poi.event.SearchPoiEvent
import com.vellarex.ibd.base.model.util.BtnClickUtils
import com.vellarex.ibd.base.model.util.getTimeFromString
import com.vellarex.ibd.base.model.util.openFragment
import com.vellarex.ibd.base.model.util.TimePickerHelper
import com.vellarex.ibd.smart.model.custom.bus.R
import com.vellarex.ibd.smart.model.custom.bus.databinding.CustomFragmentRentalHomeBinding
import com.google.gson.Gson
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

class RentalHomeFragment : BaseFragment() {

    /**
     * Sent to the POI search as posMode and matched against the returned event type, so only
     * results from this request are accepted; both uses must stay the same value.
     */
    private val station = 1893
    private lateinit var binding: CustomFragmentRentalHomeBinding
    private lateinit var bannerView: NoticeBannerFragment

    companion object {
        /**
         * Sets tabName directly on the instance, and stores the card name and id in the arguments
         * bundle.
         */
        fun newInstance(cardName: String, cardId: String): RentalHomeFragment {
            val fragment = RentalHomeFragment()
            fragment.tabName = cardName
            val bundle = Bundle()
            bundle.putString("cardName", cardName)
            bundle.putString("cardId", cardId)
            fragment.arguments = bundle
            return fragment
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        EventBus.getDefault().register(this)
    }

    override fun onDestroy() {
        super.onDestroy()
        EventBus.getDefault().unregister(this)
    }

    override fun initRootView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        binding = CustomFragmentRentalHomeBinding.inflate(layoutInflater)
        return binding.root
    }

    override fun initChildView() {
        super.initChildView()
        // Banner for notice channel CODE_15, placed as a child fragment into the vp_information
        // container.
        bannerView = NoticeBannerFragment.getNewInstance(NoticeChannel.CODE_15.channelCode)
        onAddChildFragment(R.id.vp_information, bannerView)
    }

    override fun initListener() {
        binding.customTvStartTime.setOnClickListener {
            // The time picker opens only after a date is chosen, and seconds are fixed at ":00",
            // giving "date hh:mm:00", which getTimeFromString parses on submit.
            TimePickerHelper.showDatePicker(context!!) { _, _, _, date ->
                TimePickerHelper.showTimePicker(context!!) { _, _, time ->
                    binding.customTvStartTime.setText("$date $time:00")
                }
            }
        }
        binding.customTvEndTime.setOnClickListener {
            TimePickerHelper.showDatePicker(context!!) { _, _, _, date ->
                TimePickerHelper.showTimePicker(context!!) { _, _, time ->
                    binding.customTvEndTime.setText("$date $time:00")
                }
            }
        }
        binding.customTvStation.setOnClickListener {
            val bundle = Bundle().apply { putInt("posMode", station) }
            val ctx = context!!
            // A fast repeat tap returns here, so no second search screen opens.
            if (BtnClickUtils.isFastDoubleClick()) return@setOnClickListener
            openFragment(ctx, PoiSearchFragment::class.java.name, "选择地点", bundle)
        }
        binding.commitBtn.setOnClickListener {
            val startTime = binding.customTvStartTime.text.toString()
            val endTime = binding.customTvEndTime.text.toString()
            // Only searchLineResult sets this tag, so null means no location has been picked yet.
            val stationTag = binding.customTvStation.tag
            if (TextUtils.isEmpty(startTime)) {
                showLongToast("请选择用车时间")
                return@setOnClickListener
            }
            if (TextUtils.isEmpty(endTime)) {
                showLongToast("请选择还车时间")
                return@setOnClickListener
            }
            if (stationTag == null) {
                showLongToast("请选择取车地点")
                return@setOnClickListener
            }
            // Both times become epoch milliseconds; a pickup before now is rejected, and an equal
            // return time passes because only et < st fails.
            val st = getTimeFromString(startTime)
            val et = getTimeFromString(endTime)
            if (st < System.currentTimeMillis()) {
                showLongToast("取车时间必须大于当前")
                return@setOnClickListener
            }
            if (et < st) {
                showLongToast("还车时间必须大于取车时间")
                return@setOnClickListener
            }
            val bundle = Bundle()
            bundle.putString("arg1", startTime)
            bundle.putString("arg2", endTime)
            // The POI's Gson JSON, as stored in the tag.
            bundle.putString("station", stationTag.toString())
            bundle.putString("station_name", binding.customTvStation.text.toString())
            val ctx = context!!
            // Validation toasts still show on fast taps; this only stops opening the list twice.
            if (BtnClickUtils.isFastDoubleClick()) return@setOnClickListener
            openFragment(ctx, RentalCarInfoFragment::class.java.name, "车型列表", bundle)
        }
    }

    /**
     * MAIN thread mode lets the handler update views directly.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun searchLineResult(event: SearchPoiEvent) {
        if (event.type == station) {
            binding.customTvStation.setText(event.poiInfo.name)
            // The whole POI is kept as JSON so that submit can forward it unchanged.
            binding.customTvStation.setTag(Gson().toJson(event.poiInfo))
        }
    }

}
