/*
 * Confirms a chartered bus booking. It rebuilds the trip and the price quote from two JSON
 * arguments, shows vehicle, time, passenger count and stations, and collects contact, remarks and
 * invoice choice. Submitting checks the inputs, then creates an order through one presenter, or
 * edits the already held order through the other; a successful result can open a payment dialog.
 * The held charteredOrder decides between create and update, and whether onDestroy posts
 * ClosePayResult. The fragment subscribes to ClosePayResult on EventBus and closes itself whenever
 * one arrives, including the ones it posts itself.
 */
package com.vellarex.ibd.smart.model.custom.bus.modular.chartered.stly2

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.animation.Animation
import android.view.animation.RotateAnimation
import android.widget.CheckBox
import android.widget.EditText
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView

import androidx.appcompat.app.AlertDialog
import androidx.appcompat.widget.AppCompatImageView

import com.bumptech.glide.Glide
import com.bumptech.glide.load.resource.bitmap.RoundedCorners
import com.bumptech.glide.request.RequestOptions
import com.vellarex.customize.bus.http.bean.CharteredOrder
import com.vellarex.customize.bus.http.bean.PlaceAnOrderPrice
import com.vellarex.customize.bus.http.presenter.custom.chartered.CharteredOrderPresenter
import com.vellarex.customize.bus.http.presenter.custom.chartered.CharteredOrderUpdatePresenter
import com.vellarex.ibd.base.model.app.BaseModelApplication
import com.vellarex.ibd.base.model.base.BaseCallback
import com.vellarex.ibd.base.model.base.BaseFragment
import com.vellarex.ibd.base.model.event.ClosePayResult
import com.vellarex.ibd.base.model.util.dp2px
import com.vellarex.ibd.base.model.util.getFullPath
import com.vellarex.ibd.smart.model.custom.bus.R
import com.vellarex.model.pay.home.PayFragment
import com.google.android.material.button.MaterialButton
import com.google.android.material.checkbox.MaterialCheckBox

import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

class CharteredInfoConfirmFragment : BaseFragment(), BaseCallback {

    /**
     * Creates orders; only its requests show the loading dialog in onRequestBegin and
     * onRequestFinish.
     */
    private lateinit var charteredOrderPresenter: CharteredOrderPresenter
    private lateinit var charteredOrderUpdatePresenter: CharteredOrderUpdatePresenter

    /**
     * Both are parsed from arguments in initChildView and read later by the click listeners, so
     * they must be set before any listener fires.
     */
    private lateinit var charteredDataBean: CharteredDataBean
    private lateinit var placeAnOrderPrice: PlaceAnOrderPrice

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Registered here and unregistered in onDestroy, so events reach this fragment for its
        // whole lifetime.
        EventBus.getDefault().register(this)
        charteredOrderPresenter = CharteredOrderPresenter()
        charteredOrderPresenter.bindView(this)
        charteredOrderPresenter.observe(this) {
            if (it.code == 0) {
                // Only an isAdvance of "0" keeps the order and opens payment; any other value
                // posts ClosePayResult, which this fragment also receives, so it closes without
                // keeping the order.
                if (it.data.isAdvance == "0") {
                    charteredOrder = it.data!!
                    pay(charteredOrder!!)
                } else {
                    EventBus.getDefault().post(ClosePayResult(1))
                }
            }
            // The server message is toasted for every response, successful or not.
            showLongToast(it.message)
        }
        /*
        订单数据修改
         */
        charteredOrderUpdatePresenter = CharteredOrderUpdatePresenter()
        charteredOrderUpdatePresenter.bindView(this)
        charteredOrderUpdatePresenter.observe(this) {
            if (it.code == 0) {
                // This path runs only when charteredOrder is already set, because the button picks
                // the update presenter only then; success reopens payment for the held order.
                pay(charteredOrder!!)
            }
            showLongToast(it.message)
        }
    }

    override fun initRootView(
        inflater: LayoutInflater?,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // Not attached here (attachToRoot false), so the caller adds the view to the container
        // itself.
        return inflater!!.inflate(
            R.layout.custom_fragment_chartered_info_confirm,
            container,
            false
        )
    }

    override fun initChildView() {
        //data
        charteredDataBean = BaseModelApplication.getGson()
            .fromJson(
                arguments?.getString("charteredDataBean"),
                CharteredDataBean::class.java
            )
        //data2
        placeAnOrderPrice = BaseModelApplication.getGson()
            .fromJson(
                arguments?.getString("placeAnOrderPrice"),
                PlaceAnOrderPrice::class.java
            )
        //price
        requireView().findViewById<TextView>(R.id.tvPrice).text = placeAnOrderPrice.sumPrice
        //image
        val radius = dp2px(requireContext(), 6f).toInt()
        // The 6dp radius is converted to pixels for the device density before rounding the car
        // image corners.
        val multiTransformation =
            RequestOptions.bitmapTransform(RoundedCorners(radius))
        Glide.with(requireContext())
            .load(charteredDataBean.charterCarType!!.carImg.getFullPath())
            .apply(RequestOptions().apply(multiTransformation))
            .into(requireView().findViewById<ImageView>(R.id.image))
        //carType
        requireView().findViewById<TextView>(R.id.tvCarType).text =
            charteredDataBean.charterCarType!!.carTypeName
        //carNumber
        requireView().findViewById<TextView>(R.id.tvCarNumber).text =
            "用车数量：${charteredDataBean.selectCarNumber}"
        //time
        requireView().findViewById<TextView>(R.id.tvTime).text =
            "用车时间：${charteredDataBean.time}"
        //num
        requireView().findViewById<TextView>(R.id.tvNumber).text =
            "乘车人数：${charteredDataBean.rideNumber}"
        //passenger
        requireView().findViewById<EditText>(R.id.edPassenger).requestFocus()
        /*
        站点
         */
        if (charteredDataBean.stations.size <= 2) {
            // With only a start and an end station there are no intermediate stops, so the expand
            // toggle is hidden.
            requireView().findViewById<CheckBox>(R.id.tvAllStation).visibility = View.GONE
        }
        //起点
        View.inflate(requireContext(), R.layout.custom_view_start_station, null).apply {
            findViewById<TextView>(R.id.tvStartStation).text = charteredDataBean.stations.first().name
        }.also { view ->
            requireView().findViewById<LinearLayout>(R.id.linearLayout).addView(view)
        }
        // Intermediate stops are added before the end station view, following the checkbox's
        // current checked state.
        if (charteredDataBean.stations.size > 2) {
            isShowWay(requireView().findViewById<CheckBox>(R.id.tvAllStation).isChecked)
        }
        //终点
        View.inflate(requireContext(), R.layout.custom_view_end_station, null).apply {
            findViewById<TextView>(R.id.tvEndStation).text = charteredDataBean.stations.last().name
        }.also { view ->
            requireView().findViewById<LinearLayout>(R.id.linearLayout).addView(view)
        }
    }

    override fun initListener() {
        //费用明细
        requireView().findViewById<LinearLayout>(R.id.llDetail).setOnClickListener {
            // The arrow turns a half turn as the detail dialog opens; dismissing turns it from 180
            // to 360 degrees, back to its first orientation.
            anim(0f, 180f)
            View.inflate(requireContext(), R.layout.custom_view_chartered_detail, null).apply {
                //起步价
                findViewById<TextView>(R.id.tvStartPrice).text =
                    charteredDataBean.charterCarType!!.startPriceDisplay
                //里程数
                findViewById<TextView>(R.id.tvMileagePrice).text =
                    "${placeAnOrderPrice.sumMile.toDouble() / 1000}公里"
                //超公里单价
                findViewById<TextView>(R.id.tvSinglePrice).text =
                    charteredDataBean.charterCarType!!.milePriceDisplay
                //总价
                findViewById<TextView>(R.id.tvTotalPrice).text =
                    "${placeAnOrderPrice.sumPrice}元"
            }.also { dl ->
                AlertDialog.Builder(requireContext())
                    .setView(dl)
                    .setOnDismissListener {
                        anim(180f, 360f)
                    }
                    .show()
            }
        }
        //button
        requireView().findViewById<MaterialButton>(R.id.button).setOnClickListener {
            // Remarks are limited to 50 characters after trimming; this check runs first, so it is
            // reported even when the contact fields are empty.
            val trim = requireView().findViewById<EditText>(R.id.edRemarks).text.toString().trim()
            if (trim.length > 50) {
                showLongToast("其他说明不能超过50个字符")
                return@setOnClickListener
            }
            val personName = requireView().findViewById<EditText>(R.id.edPassenger).text.toString().trim()
            // The contact name must be non-empty; the phone number is checked only for emptiness,
            // with no format check.
            if (personName.isNotEmpty()) {
                val phoneNumber = requireView().findViewById<EditText>(R.id.edPhoneNumber).text.toString().trim()
                if (phoneNumber.isEmpty()) {
                    showLongToast("手机号不能为空")
                    return@setOnClickListener
                }
                // The invoice choice is sent as "1" when checked and "0" otherwise.
                val needInvoice = if (requireView().findViewById<MaterialCheckBox>(R.id.checkBox).isChecked) "1" else "0"
                // Without a held order a new one is created from the quote key; once an order is
                // held, the same inputs edit it by orderId instead of creating another.
                if (charteredOrder == null) {
                    val trim =
                        requireView().findViewById<EditText>(R.id.edRemarks).text.toString().trim()
                    charteredOrderPresenter.order(
                        personName,
                        phoneNumber,
                        trim,
                        needInvoice,
                        placeAnOrderPrice.key
                    )
                } else {
                    //订单修改
                    val trim =
                        requireView().findViewById<EditText>(R.id.edRemarks).text.toString().trim()
                    charteredOrderUpdatePresenter.update(personName, phoneNumber, trim, needInvoice, charteredOrder!!.orderId)
                }

            } else {
                showLongToast("联系人不能为空")
                return@setOnClickListener
            }
        }
        //复选框点击事件
        requireView().findViewById<CheckBox>(R.id.tvAllStation).setOnClickListener {
            // By the time the click listener runs, the checkbox has already toggled, so isChecked
            // is the new state.
            isShowWay(requireView().findViewById<CheckBox>(R.id.tvAllStation).isChecked)
        }
    }

    /**
     * Null until a create response with isAdvance "0" arrives; it switches the button to updating
     * and makes onDestroy post ClosePayResult.
     */
    private var charteredOrder: CharteredOrder? = null

    private fun pay(order: CharteredOrder) {
        val dialogFragment = PayFragment()
        // The payment dialog cannot be dismissed by back press or outside touch; it receives the
        // order's realCost as amount and its orderId.
        dialogFragment.isCancelable = false
        val bundle = Bundle()
        bundle.putString("amount", order.realCost)
        bundle.putString("orderId", order.orderId)
        dialogFragment.arguments = bundle
        // It is shown on the activity's fragment manager, not this fragment's child manager.
        dialogFragment.show(requireActivity().supportFragmentManager, "pay_fragment")
    }

    override fun onDestroy() {
        super.onDestroy()
        if (charteredOrder != null) {
            // Posted before unregistering, so this fragment is still a subscriber when the event
            // goes out.
            EventBus.getDefault().post(ClosePayResult(1))
        }
        EventBus.getDefault().unregister(this)
    }

    //展开，收起全部站点
    private fun isShowWay(isShow: Boolean) {
        if (isShow) {
            // Covers every station except the first and last; for 5 stations the indices are 1, 2
            // and 3.
            for (index in 1..charteredDataBean.stations.size -2) {
                val lin = View.inflate(requireContext(), R.layout.custom_view_way_station, null)
                lin.findViewById<TextView>(R.id.tvWayStation).text =charteredDataBean.stations[index].name
                requireView().findViewById<LinearLayout>(R.id.linearLayout).run {
                    // With only the start view present the stop is appended; otherwise it goes
                    // just before the last child, which keeps the end station last once it is in
                    // place.
                    if (this.childCount == 1) this.addView(lin, this.childCount)
                    else if (this.childCount > 1) this.addView(lin, this.childCount - 1)
                }
                requireView().findViewById<CheckBox>(R.id.tvAllStation).text ="收起全部站点"
            }
        } else {
            requireView().findViewById<LinearLayout>(R.id.linearLayout).run {
                if (this.childCount > 2) {
                    // Removes every child between the first and the last; with 5 children it
                    // removes 3 starting at index 1, leaving start and end.
                    removeViews(1, this.childCount - 2)
                    requireView().findViewById<CheckBox>(R.id.tvAllStation).text ="展开全部站点"
                }
            }
        }
    }

    /**
     * Delivered on the main thread, so finishThis runs where UI work is allowed.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun eventPay(result: ClosePayResult) {
        finishThis()
    }

    private fun anim(formDegrees: Float, toDegrees: Float) {
        val rotateAnimation = RotateAnimation(
            formDegrees,
            toDegrees,
            Animation.RELATIVE_TO_SELF,
            0.5f,
            Animation.RELATIVE_TO_SELF, 0.5f
        )
        rotateAnimation.duration = 300
        // fillAfter keeps the arrow at its final angle after the 300 ms animation instead of
        // snapping back.
        rotateAnimation.fillAfter = true
        requireView().findViewById<AppCompatImageView>(R.id.imageView)
            .startAnimation(rotateAnimation)
    }

    /*
    Callback
     */
    override fun onRequestBegin(presenter: Any?) {
        when (presenter) {
            is CharteredOrderPresenter -> {
                // A loading dialog appears only for order creation; updates run without one.
                buildDialog()
            }
        }
    }

    override fun onRequestFinish(presenter: Any?) {
        when (presenter) {
            is CharteredOrderPresenter -> {
                closedDialog()
            }
        }
    }

    override fun onFail(presenter: Any?, msg: String?) {
        // Failures from either presenter are shown as a toast.
        showLongToast(msg)
    }
}
