/*
 * Collects a parcel delivery order on one screen: sender and receiver names and phones, pickup and
 * drop-off stations, a date with a time slot, and remarks, and then submits it. The station choice
 * does not come back from the region picker directly. It arrives as a DeliveryStation event on the
 * EventBus, which fills both place labels and asks DeliverLinePresenter for that line's time
 * slots. The time field opens a date picker and then a slot list, but only once those slots have
 * loaded. The submit button checks each field in order before sending the order through
 * SubmitDeliveryPresenter, whose success result opens the order page and closes this fragment.
 */
package com.vellarex.ibd.smart.model.custom.bus.modular.delivery

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.appcompat.app.AlertDialog
import com.vellarex.customize.bus.http.presenter.custom.delivery.DeliverLinePresenter
import com.vellarex.customize.bus.http.presenter.custom.delivery.SubmitDeliveryPresenter
import com.vellarex.ibd.base.model.base.BaseCallback
import com.vellarex.ibd.base.model.base.BaseFragment
import com.vellarex.ibd.base.model.router.RouterForwardUtils
import com.vellarex.ibd.base.model.util.BtnClickUtils
import com.vellarex.ibd.base.model.util.openFragment
import com.vellarex.ibd.base.model.util.TimePickerHelper
import com.vellarex.ibd.smart.model.custom.bus.R
import com.vellarex.ibd.smart.model.custom.bus.event.DeliveryStation
import kotlinx.android.synthetic.main.custom_delivery_info.*
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

/**
 * Acting as BaseCallback lets bindView(this) hand each presenter this fragment, so the request
 * begin and finish hooks below can show and close the loading dialog.
 */
class DeliveryInfoFragment : BaseFragment(), BaseCallback {

    private lateinit var submitDeliveryPresenter: SubmitDeliveryPresenter
    private lateinit var deliverLinePresenter: DeliverLinePresenter
    /**
     * Holds the last received station event and stays null until stationEvent runs; submit reads
     * the line id, station ids and station names from here rather than from the labels.
     */
    private var deliveryStation:DeliveryStation? = null
    /**
     * Time slots for the current line, each read later as "start-end" text. A successful fetch
     * replaces them, while a failed fetch leaves the earlier slots in place.
     */
    private val times = ArrayList<String>()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Registering here and unregistering in onDestroy keeps station events arriving for the
        // whole fragment life, even while the region picker is on top.
        EventBus.getDefault().register(this)


        deliverLinePresenter = DeliverLinePresenter()
        deliverLinePresenter.bindView(this)
        // A code of 0 replaces the slot list. Any other code clears both place labels, which keeps
        // the time field locked, and shows the server message.
        deliverLinePresenter.observe(this) {
            if (it.code == 0) {
                times.clear()
                if (it.data != null && it.data.isNotEmpty()) {
                    times.addAll(it.data)
                }
            } else {
                tvSendPlace.text = ""
                tvObtainPlace.text = ""
                showLongToast(it.message)
            }
        }

        submitDeliveryPresenter = SubmitDeliveryPresenter()
        submitDeliveryPresenter.bindView(this)
        // The message is toasted on both outcomes; on success the order page is opened first and
        // then this fragment finishes.
        submitDeliveryPresenter.observe(this) {
            if (it.code == 0){
                RouterForwardUtils.openWebOrNativeAction(
                    context!!,
                    "/native?pagePath=userOrderAction",
                    "我的订单"
                )
                finishThis()
            }
            showLongToast(it.message)
        }
    }

    override fun initRootView(
        inflater: LayoutInflater?,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        return inflater!!.inflate(R.layout.custom_delivery_info, container, false)
    }

    /**
     * MAIN thread mode keeps the label writes on the UI thread, whatever thread posts the event.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun stationEvent(event: DeliveryStation) {
        this.deliveryStation = event
        tvSendPlace.text = event.upStation.stationName
        tvObtainPlace.text = event.downStation.stationName

        // The slot result lands in the observer set up in onCreate.
        deliverLinePresenter.get(event.lineUuid)
    }

    override fun initListener() {
        tvTime.setOnClickListener {
            // Blocks the pickers until both places are set and at least one slot has loaded.
            if (tvSendPlace.text.isNullOrEmpty() || tvObtainPlace.text.isNullOrEmpty() || times.size <= 0) {
                showLongToast("请先选择发货地点和收货地点")
                return@setOnClickListener
            }

            val timeArr = times.toTypedArray<CharSequence>()
            // The date is picked first and the slot second. tvTime becomes the date, a space, and
            // the slot, e.g. "<date> 08:00-10:00".
            TimePickerHelper.showDatePicker(context!!) { _, _, _, date ->
                AlertDialog.Builder(context!!)
                    .setTitle("选择时间")
                    .setSingleChoiceItems(timeArr, 0) { dialog, index ->
                        tvTime.text = date + " " + times[index]
                        dialog.dismiss()
                    }
                    .show()
            }
        }

        tvSendPlace.setOnClickListener {
            val ctx = context!!
            val bundle = Bundle()
            // A quick second tap opens nothing. Both place fields open the same picker with an
            // empty bundle, and the chosen stations return through the event.
            if (BtnClickUtils.isFastDoubleClick()) {
                return@setOnClickListener
            }
            openFragment(
                ctx,
                DeliveryRegionFragment::class.java.name,
                "选择站点",
                bundle
            )
        }

        tvObtainPlace.setOnClickListener {
            val ctx = context!!
            val bundle = Bundle()
            if (BtnClickUtils.isFastDoubleClick()) {
                return@setOnClickListener
            }
            openFragment(
                ctx,
                DeliveryRegionFragment::class.java.name,
                "选择站点",
                bundle
            )
        }

        btnSubmit.setOnClickListener {
            val remarks =
                edRemarks.text.trim()
            // The checks run in field order and stop at the first failure, each with its own
            // toast.
            if (remarks.length > 50) {
                showLongToast("物品信息不能超过50个字符")
                return@setOnClickListener
            }
            val sendGoodsName = edSendGoods.text.trim().toString()
            if (sendGoodsName.isEmpty()) {
                showLongToast("发货人姓名不能为空")
                return@setOnClickListener
            }
            val sendPhone = edSendPhone.text.trim().toString()
            if (sendPhone.isEmpty()) {
                showLongToast("发货人手机号不能为空")
                return@setOnClickListener
            }

            val obtainGoodsName = edObtainGoods.text.trim().toString()
            if (obtainGoodsName.isEmpty()) {
                showLongToast("收货人姓名不能为空")
                return@setOnClickListener
            }

            val obtainPhone = edObtainPhone.text.trim().toString()
            if (obtainPhone.isEmpty()) {
                showLongToast("收货人手机号不能为空")
                return@setOnClickListener
            }

            val sendPlace =
                tvSendPlace.text.trim().toString()
            if (sendPlace.isEmpty()) {
                showLongToast("发货点不能为空")
                return@setOnClickListener
            }

            val obtainPlace =
                tvObtainPlace.text.trim().toString()
            if (obtainPlace.isEmpty()) {
                showLongToast("收货点不能为空")
                return@setOnClickListener
            }

            val sendTime =
                tvTime.text.trim().toString()
            if (sendTime.isEmpty()) {
                showLongToast("送件时间不能为空")
                return@setOnClickListener
            }

            // Time text has the form "<date> <start>-<end>"
            val timeStr = tvTime.text.trim()
            // For example, "D 08:00-10:00" gives arr[0]="D" and arr[1]="08:00-10:00", so the start
            // is "08:00" and the end is "10:00". This relies on exactly one space before the slot
            // and a hyphen inside it.
            val arr = timeStr.split(" ")
            val startTime = arr[1].split("-")[0];
            val endTime = arr[1].split("-")[1];

            val remarkStr = edRemarks.text.toString().trim()
            // The date is put in front of both the start and the end, so the request carries two
            // full "date time" values.
            submitDeliveryPresenter.submitDelivery(
                sendGoodsName,
                sendPhone,
                obtainGoodsName,
                obtainPhone,
                deliveryStation!!.lineUuid,
                deliveryStation!!.upStation.stationUuid,
                deliveryStation!!.downStation.stationUuid,
                arr[0]+ " " + startTime,
                arr[0]+ " " + endTime,
                remarkStr,
                deliveryStation!!.upStation.stationName!!,
                deliveryStation!!.downStation.stationName!!
            )
        }
    }

    override fun onFail(presenter: Any?, msg: String?) {

    }

    override fun onRequestBegin(presenter: Any?) {
        buildDialog()
    }

    override fun onRequestFinish(presenter: Any?) {
        closedDialog()
    }

    override fun onDestroy() {
        super.onDestroy()
        // Pairs with the register call in onCreate.
        EventBus.getDefault().unregister(this)
    }

    override fun initChildView() {

    }

}
