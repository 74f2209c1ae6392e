/*
 * Shows one charter vehicle type as an image carousel, agreement tabs that load web pages, and a
 * vehicle-count stepper, then requests a price for the order. initChildView parses
 * charteredDataBean from the fragment arguments. If the bean already holds a car type, load()
 * fills the views at once; otherwise request() asks CharterCarTypePresenter, whose observer stores
 * the first returned type and then calls load(). The submit button builds the station list for
 * PlaceAnOrderPricePresenter, and a successful reply opens CharteredInfoConfirmFragment with the
 * price and the bean as JSON. Registration with EventBus from onCreate to onDestroy lets a
 * ClosePayResult event close this screen.
 */
package com.vellarex.ibd.smart.model.custom.bus.modular.chartered.stly2

import android.annotation.SuppressLint
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.RadioButton
import androidx.core.view.children
import com.bumptech.glide.Glide
import com.vellarex.customize.bus.http.bean.PlaceAnOrderPriceRequest
import com.vellarex.customize.bus.http.presenter.custom.chartered.CharterCarTypePresenter
import com.vellarex.customize.bus.http.presenter.custom.chartered.PlaceAnOrderPricePresenter
import com.vellarex.ibd.base.model.app.BaseModelApplication
import com.vellarex.ibd.base.model.base.BaseCallback
import com.vellarex.ibd.base.model.base.BaseFragment
import com.vellarex.ibd.base.model.config.configBaseUrl
import com.vellarex.ibd.base.model.event.ClosePayResult
import com.vellarex.ibd.base.model.util.getFullPath
import com.vellarex.ibd.base.model.util.openFragment
import com.vellarex.ibd.smart.model.custom.bus.R
import com.vellarex.ibd.smart.model.custom.bus.databinding.CustomFragmentCarExplanationBinding
import com.zhpan.bannerview.BannerViewPager
import com.zhpan.bannerview.holder.ViewHolder
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

/**
 * Acts as the BaseCallback for both presenters, so the begin, finish and fail hooks below tell the
 * two requests apart by their presenter type.
 */
class CarExplanationFragment: BaseFragment(), BaseCallback {
    private lateinit var binding: CustomFragmentCarExplanationBinding
    private lateinit var mViewPager: BannerViewPager<String, NetViewHolder>

    private lateinit var charterCarTypePresenter: CharterCarTypePresenter
    private lateinit var placeAnOrderPricePresenter: PlaceAnOrderPricePresenter

    /**
     * Shared by the observers, the click listeners and load(). It is assigned in initChildView, so
     * reading it before then throws.
     */
    private lateinit var charteredDataBean: CharteredDataBean


    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The subscription lasts from here until onDestroy, so eventPay can run at any time during
        // the fragment's lifetime.
        EventBus.getDefault().register(this)

        charterCarTypePresenter = CharterCarTypePresenter().apply {
            bindView(this@CarExplanationFragment)
            observe(this@CarExplanationFragment) {
                // A code of 0 means success. Only the first element of the returned list is used,
                // and an empty list leaves the page in content status with nothing loaded.
                if (it.code == 0){
                    showPageContentStatus()
                    binding.textView7.text = "公交车定制"
                    it.data?.let { data->
                        if (data.isNotEmpty()){
                            charteredDataBean.charterCarType = data.first()
                            load()
                        }
                    }
                }else{
                    showPageEmptyStatus()
                    showLongToast(it.message)
                }
            }

        }
        placeAnOrderPricePresenter = PlaceAnOrderPricePresenter().apply {
            bindView(this@CarExplanationFragment)
            observe(this@CarExplanationFragment) {
                if (it.code == 0) {
                    openFragment<CharteredInfoConfirmFragment>("信息确认"){
                        // The count goes into the bean before the bean is serialized, so the
                        // confirm screen receives the chosen number of vehicles.
                        charteredDataBean.selectCarNumber = binding.etCount.text.toString().trim().toInt()
                        putString("placeAnOrderPrice",BaseModelApplication.getGson().toJson(it.data))
                        putString("charteredDataBean",BaseModelApplication.getGson().toJson(charteredDataBean))
                    }
                }else{
                    showLongToast(it.message)
                }
            }
        }
    }
    /**
     * Delivered on the main thread, so finishThis can touch the UI directly.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun eventPay(event: ClosePayResult) {
        finishThis()
    }

    override fun onDestroy() {
        super.onDestroy()
        EventBus.getDefault().unregister(this)
    }

    override fun initRootView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        binding = CustomFragmentCarExplanationBinding.inflate(layoutInflater)
        return binding.root
    }

    override fun initChildView() {
        mViewPager = binding.root.findViewById(R.id.vp_information)

        charteredDataBean = BaseModelApplication.getGson().fromJson(arguments?.getString("charteredDataBean"),CharteredDataBean::class.java)

        // A car type passed in through the arguments skips the network request, and the group is
        // shown only in that case.
        if (charteredDataBean.charterCarType != null){
            binding.group.visibility = View.VISIBLE
            binding.textView7.text = charteredDataBean.charterCarType!!.carTypeName

            load()
        }else{
            binding.group.visibility = View.GONE
            showPageLoadingStatus()

            request()
        }
    }

    private fun request(){
        // The reply arrives in the observer set up in onCreate, which calls load() on success.
        charterCarTypePresenter.get("2")

    }

    private fun load(){
        // carImg is a comma-separated list, so "a.jpg,b.jpg" becomes two carousel pages.
        createViewPager(ArrayList(charteredDataBean.charterCarType!!.carImg.split(",")))

        val carTypeAgreement = charteredDataBean.charterCarType?.carTypeAgreement
        val insuranceAgreement = charteredDataBean.charterCarType?.insuranceAgreement
        val costAgreement = charteredDataBean.charterCarType?.costAgreement
        // The ids 0, 1 and 2 become the radio button ids that the change listener matches. Tabs
        // appear in the order they are added: car type, then cost, then insurance.
        carTypeAgreement?.let { addRadioButton(carTypeAgreement.tabName,carTypeAgreement.url,0) }
        costAgreement?.let { addRadioButton(costAgreement.tabName,costAgreement.url,1) }
        insuranceAgreement?.let { addRadioButton(insuranceAgreement.tabName,insuranceAgreement.url,2) }
        // Finds the child whose id equals the checked id and loads the URL stored in its tag,
        // resolved against configBaseUrl.
        binding.rg.setOnCheckedChangeListener { radioGroup, i ->
            radioGroup.children.forEach {
                if (i == it.id) {
                    binding.webView.loadUrl(getFullPath(it.tag.toString(), configBaseUrl))
                    return@setOnCheckedChangeListener
                }
            }
        }
        // Checks the first tab and loads its page, so a document shows without a tap.
        if (binding.rg.childCount > 0) {
            val childAt = binding.rg.getChildAt(0)
            childAt.let {
                val radioButton = it as RadioButton
                binding.rg.check(radioButton.id)
                binding.webView.loadUrl(getFullPath(radioButton.tag.toString(), configBaseUrl))
            }
        }
    }

    @SuppressLint("InflateParams")
    private fun addRadioButton(title: String,url: String,id: Int){
        // Inflated with no parent. addView then gives the button the RadioGroup's default layout
        // params.
        val radioButton = View.inflate(
            context!!,
            R.layout.custom_view_chartered_radio_button,
            null
        ) as RadioButton
        radioButton.text = title
        radioButton.tag = url
        radioButton.id = id
        binding.rg.addView(radioButton)
    }

    override fun initListener() {
        binding.reduceNum.setOnClickListener {
            // Empty or non-numeric text counts as 0. A value of 3 becomes 2, but 1 becomes 0,
            // which is outside the range, so the toast appears and the count never drops below 1.
            val i = (binding.etCount.text.toString().trim().toIntOrNull() ?: 0) - 1
            if (i in 1..charteredDataBean.maxCarNumber ){
                binding.etCount.setText(i.toString().trim())
            }else{
                showLongToast("最少选择1人!")
            }
        }
        binding.ivAddNum.setOnClickListener {
            // With maxCarNumber 5, a count of 4 becomes 5, but 5 becomes 6, which is rejected with
            // the maximum-count toast.
            val i = (binding.etCount.text.toString().trim().toIntOrNull() ?: 0) + 1
            if (i in 1..charteredDataBean.maxCarNumber ){
                binding.etCount.setText(i.toString().trim())
            }else{
                showLongToast("最多选择${charteredDataBean.maxCarNumber}辆!")
            }
        }
        binding.button.setOnClickListener {
            // A count outside 1..maxCarNumber stops submission here; the empty branch continues on
            // to build the request.
            if ((binding.etCount.text.toString().trim().toIntOrNull() ?: 0) in 1..charteredDataBean.maxCarNumber ){

            }else{
                showLongToast("车辆范围应该在1~${charteredDataBean.maxCarNumber}之间")
                return@setOnClickListener
            }

            val stationList = charteredDataBean.stations
            val arrayList = ArrayList<PlaceAnOrderPriceRequest.StationArray>()
            // Numbers the stations from 1 in list order, so three stations are sent as "1", "2"
            // and "3".
            var i =0
            stationList.forEach {
                i++
                arrayList.add(PlaceAnOrderPriceRequest.StationArray(it.lat.toString(),it.lng.toString(),i.toString(),it.name))
            }
            // The count is sent as the raw trimmed text. The !! relies on load() having already
            // set charterCarType.
            placeAnOrderPricePresenter.get(binding.etCount.text.toString().trim(), charteredDataBean.charterCarType!!.carType,
                charteredDataBean.rideNumber,arrayList,charteredDataBean.time)
        }
    }

    private fun createViewPager(data: java.util.ArrayList<String>) {
        // 页码指示模式
        mViewPager.apply {
            // Loops the pages, auto-advances every 5000 ms with a 1000 ms slide, and binds each
            // image path through NetViewHolder when create(data) runs.
            setCanLoop(true)
            setIndicatorSlideMode(2)
            setIndicatorMargin(0,0,60,20)
            setIndicatorGravity(4)
            setIndicatorSliderColor(resources.getColor(R.color.grey_a), resources.getColor(R.color.colorPrimary))
            setHolderCreator {
                NetViewHolder()
            }
            // 页面切换效果
            setPageStyle(8)
            setInterval(5000)
            setScrollDuration(1000)
            create(data)
        }
    }


    /**
     * Only the price request shows a blocking dialog. The car-type request uses the page loading
     * status set in initChildView instead.
     */
    override fun onRequestBegin(presenter: Any) {
        if (presenter is PlaceAnOrderPricePresenter){
            buildDialog()
        }
    }

    override fun onRequestFinish(presenter: Any) {
        if (presenter is PlaceAnOrderPricePresenter){
            closedDialog()
        }
    }

    /**
     * A failed car-type load switches the whole page to its error status, while a failed price
     * request only shows a toast.
     */
    override fun onFail(presenter: Any, msg: String) {
        if (presenter is CharterCarTypePresenter){
            showPageErrorStatus()
        }
        if (presenter is PlaceAnOrderPricePresenter){
            showLongToast(msg)
        }
    }

    class NetViewHolder : ViewHolder<String> {
        override fun getLayoutId(): Int {
            return R.layout.custom_item_viewpager
        }

        /**
         * Skips binding when the view or the path is null. Otherwise Glide loads the path,
         * expanded by getFullPath, into banner_image.
         */
        override fun onBind(itemView: View?, data: String?, position: Int, size: Int) {
            if (itemView != null && data != null){
                val imageView = itemView.findViewById<ImageView>(R.id.banner_image)
                Glide.with(itemView.context).load(getFullPath(data)).into((imageView))
            }

        }
    }

}
