/*
 * Shows the rental car types for a chosen station and time window, and passes the tapped type on
 * to a description screen. initChildView builds the list adapter, shows the station and times
 * taken from the arguments, and asks the presenter for car types using the two times. The
 * presenter answers through onCarInfoSuccess, which fills the list or shows the server message, or
 * through onFail, which shows a toast. The tap handler reads the adapter's data at the tapped
 * position, so rows come only from the last successful response. EventBus registration lasts from
 * onCreate to onDestroy, so a ClosePayResult event closes this screen.
 */
package com.vellarex.ibd.smart.model.custom.bus.modular.rental

import android.graphics.Typeface
import android.os.Bundle
import android.text.Spannable
import android.text.SpannableString
import android.text.style.AbsoluteSizeSpan
import android.text.style.StyleSpan
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import androidx.recyclerview.widget.LinearLayoutManager
import com.bumptech.glide.Glide
import com.vellarex.customize.bus.http.bean.RentalCarInfoRequest
import com.vellarex.customize.bus.http.bean.RentalCarType
import com.vellarex.customize.bus.http.bean.ResultBean
import com.vellarex.customize.bus.http.presenter.custom.rental.RentalCarInfoPresenter
import com.vellarex.ibd.base.model.adapter.BaseRecyclerViewAdapter
import com.vellarex.ibd.base.model.adapter.BaseRecyclerViewHolder
import com.vellarex.ibd.base.model.adapter.RecyclerViewBindDataInterface
import com.vellarex.ibd.base.model.adapter.RecyclerViewClickListenerImpl
import com.vellarex.ibd.base.model.adapter.RecyclerViewOnItemClickListener
import com.vellarex.ibd.base.model.app.BaseModelApplication
import com.vellarex.ibd.base.model.base.BaseMvpFragment
import com.vellarex.ibd.base.model.event.ClosePayResult
import com.vellarex.ibd.base.model.util.BtnClickUtils
import com.vellarex.ibd.base.model.util.dp2px
import com.vellarex.ibd.base.model.util.getFullPath
import com.vellarex.ibd.base.model.util.openFragment
import com.vellarex.ibd.smart.model.custom.bus.R
import kotlinx.android.synthetic.main.custom_fragment_rental_car_info.*
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

/**
 * 租车
 */
class RentalCarInfoFragment : BaseMvpFragment<RentalCarInfoPresenter.RentalCarInfoCallback, RentalCarInfoPresenter>(),
    RentalCarInfoPresenter.RentalCarInfoCallback {

    override fun initRootView(inflater: LayoutInflater?, container: ViewGroup?, savedInstanceState: Bundle?): View {
        // The layout is inflated without attaching it to container, and the inflater is assumed
        // non-null; a null one throws.
        return inflater!!.inflate(R.layout.custom_fragment_rental_car_info, container, false)
    }


    override fun initPresenter(): RentalCarInfoPresenter ?= RentalCarInfoPresenter()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // Must stay paired with the unregister in onDestroy, or EventBus keeps a reference to a
        // destroyed fragment; registering the same subscriber twice throws.
        EventBus.getDefault().register(this)
    }

    override fun onDestroy() {
        super.onDestroy()
        EventBus.getDefault().unregister(this)
    }

    /**
     * Delivered on the main thread, and every ClosePayResult posted while this fragment is
     * registered closes it, whatever the event carries.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun eventPay(event: ClosePayResult){
        finishThis()
    }

    /**
     * Assigned in initChildView; any use before that throws UninitializedPropertyAccessException.
     */
    private lateinit var recyclerViewAdapter: BaseRecyclerViewAdapter<RentalCarType>

    @Suppress("UNCHECKED_CAST")
    override fun initChildView() {
        val rvbdi = object : RecyclerViewBindDataInterface<RentalCarType> {
            override fun onBindData(bean: RentalCarType?, holder: BaseRecyclerViewHolder?, position: Int, type: Int, lastItemPosition: Int) {
                if (bean == null || holder == null)
                    return

                if (!bean.carImg.isNullOrEmpty()) {
                    // carImg may hold several comma-separated paths and only the first is shown,
                    // so "a.jpg,b.jpg" loads the full path built from "a.jpg".
                    val list = bean.carImg.split(",")
                    if (list?.isNotEmpty() == true) {
                        Glide.with(context!!).load(getFullPath(list.first())).into(holder.getSubView(R.id.imageView) as ImageView)
                    }
                }
                (holder.getSubView(R.id.tv_bus_name) as TextView).text = bean.carTypeName
                (holder.getSubView(R.id.tv_minDayPrice) as TextView).text = getPrice(bean.minDayPrice ?: "")

            }

            override fun getItemLayoutId(viewType: Int): Int {
                return  R.layout.custom_item_rental_car
            }

        }
        recyclerViewAdapter = BaseRecyclerViewAdapter(rvbdi)

        recyclerView.layoutManager = LinearLayoutManager(context!!)
        recyclerView.adapter=recyclerViewAdapter

        // Missing arguments fall back to empty strings, so the label and the request are still
        // built.
        val startTime = arguments?.getString("arg1") ?: ""
        val endTime = arguments?.getString("arg2") ?: ""
        val stationName = arguments?.getString("station_name") ?: ""
        time.text = "$stationName\n$startTime - $endTime"
        // The request carries only the two times; the station name is used just for the label.
        presenter.getCarInfo(RentalCarInfoRequest(startTime,endTime))
    }

    /**
     * Enlarges and bolds only the price between the currency sign and the two-character suffix;
     * for "300" the text is "￥300日均", length 6, and the spans cover indices 1 to 4, which is
     * "300".
     */
    fun getPrice(minDayPrice: String):SpannableString? {
        val priceText = "￥$minDayPrice"+"日均"
        val stringBuilder = SpannableString(priceText)
        stringBuilder.setSpan(
            AbsoluteSizeSpan(activity!!.dp2px(16F).toInt()),
            1,
            priceText.length-2,
            Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
        )
        //加粗
        stringBuilder.setSpan(StyleSpan(Typeface.BOLD), 1, priceText.length-2, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
        return stringBuilder
    }

    override fun initListener() {
        recyclerView.addOnItemTouchListener(object : RecyclerViewClickListenerImpl(recyclerView,object :  RecyclerViewOnItemClickListener{
            //RecyclerView单击事件
            override fun onItemClick(view: View?, position: Int) {
                (arguments ?: Bundle()).run {
                    // The chosen RentalCarType is sent as JSON under "carType", written into this
                    // fragment's own arguments bundle, or a fresh one if there is none. That
                    // bundle then opens CarDescriptionFragment, so the station and time keys
                    // travel along with it.
                    putString("carType",BaseModelApplication.getGson().toJson(recyclerViewAdapter.getData()[position]))
                    putString("cardTypeSource","11")
                    val fragmentContext = context!!
                    // The keys are written before this check, so the bundle is updated even when a
                    // fast double tap skips the navigation.
                    if (!BtnClickUtils.isFastDoubleClick()){
                        openFragment(fragmentContext,CarDescriptionFragment::class.java.name,"车辆说明",this)
                    }

                }
            }
            //RecyclerView长按事件
            override fun onItemLongClick(view: View?, position: Int) {

            }
        }) {})
    }

    override fun onCarInfoSuccess(data: ResultBean<List<RentalCarType>>) {
        // Code 0 counts as success; any other code shows the message and leaves the current list
        // as it is.
        if (data.code == 0){
            recyclerViewAdapter.setNewData(data.data)
        }else{
            showLongToast(data.message)
        }
    }

    override fun onFail(presenter: Any?, msg: String?) {
        showLongToast(msg)
    }

    override fun onRequestBegin(presenter: Any?) {
    }

    override fun onRequestFinish(presenter: Any?) {
    }
}
