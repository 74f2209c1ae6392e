/*
 * Shows the detail page for one rental car type, which arrives as JSON under the "carType"
 * argument. The page has an auto-scrolling image banner, the car name, a styled daily price, and a
 * tab strip holding one web page for each agreement the car type carries. initChildView parses the
 * argument and fills every view, so it must run after initRootView has created the binding. The
 * commit button forwards the same arguments to a next screen chosen by "cardTypeSource", and the
 * fragment closes itself when a CloseCharteredCarEvent arrives over EventBus.
 */
package com.vellarex.ibd.smart.model.custom.bus.modular.rental

import android.graphics.Typeface
import android.os.Bundle
import android.text.Spannable
import android.text.SpannableString
import android.text.TextUtils
import android.text.style.AbsoluteSizeSpan
import android.text.style.StyleSpan
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import com.bumptech.glide.Glide
import com.bumptech.glide.request.RequestOptions
import com.vellarex.customize.bus.http.bean.Agreement
import com.vellarex.customize.bus.http.bean.RentalCarType
import com.vellarex.ibd.base.model.adapter.TabFragmentAdapter
import com.vellarex.ibd.base.model.base.BaseFragment
import com.vellarex.ibd.base.model.util.BtnClickUtils
import com.vellarex.ibd.base.model.util.dp2px
import com.vellarex.ibd.base.model.util.getFullPath
import com.vellarex.ibd.base.model.util.openFragment
import com.vellarex.ibd.base.model.webview.WebViewFragment
import com.vellarex.ibd.smart.model.custom.bus.R
import com.vellarex.ibd.smart.model.custom.bus.databinding.CustomFragmentCarDescriptionBinding
import com.vellarex.ibd.smart.model.custom.bus.event.CloseCharteredCarEvent
import com.vellarex.ibd.smart.model.custom.bus.modular.chartered.StepOneFragment
import com.google.gson.Gson
import com.zhpan.bannerview.BannerViewPager
import com.zhpan.bannerview.holder.ViewHolder
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

/**
 * 车型说明fragment
 */
class CarDescriptionFragment : BaseFragment() {
    private lateinit var binding: CustomFragmentCarDescriptionBinding

    /**
     * Banner of image paths, looked up from the binding root and configured once in
     * createViewPager; its loop is started and stopped from the lifecycle callbacks.
     */
    private lateinit var mViewPager: BannerViewPager<String, NetViewHolder>

    /**
     * Car type parsed from the "carType" argument; it is lateinit, so reading it before
     * initChildView throws.
     */
    private lateinit var carInfo: RentalCarType

    override fun initRootView(
        inflater: LayoutInflater?,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = CustomFragmentCarDescriptionBinding.inflate(layoutInflater)
        return binding.root
    }

    override fun initChildView() {
        super.initChildView()
        // arguments!! throws if the fragment was created without arguments.
        carInfo = Gson().fromJson(
            arguments!!.getString("carType"),
            RentalCarType::class.java
        )
        mViewPager = binding.root.findViewById<BannerViewPager<String, NetViewHolder>>(R.id.car_image)
        // carImg is a comma-separated list of image paths, and each piece becomes one banner page,
        // so "a.jpg,b.jpg" gives two pages.
        val imgData = carInfo.carImg.split(",").toMutableList()
        createViewPager(imgData)
        binding.carDesCarname.text = carInfo.carTypeName
        // A null or empty minimum price hides the price view instead of showing a bare currency
        // sign.
        if (TextUtils.isEmpty(carInfo.minDayPrice)) {
            binding.carDesDayprice.visibility = View.GONE
        } else {
            binding.carDesDayprice.text = getPrice(carInfo.minDayPrice!!)
        }
        // Agreements are added in a fixed order (car type, cost, insurance), and any null one is
        // skipped. Both lists grow together, so the page at each index in initTab matches the
        // title at the same index.
        val dataList = arrayListOf<Agreement>()
        val titleList = arrayListOf<String>()
        if (carInfo.carTypeAgreement != null) {
            dataList.add(carInfo.carTypeAgreement!!)
            titleList.add(carInfo.carTypeAgreement!!.tabName)
        }
        if (carInfo.costAgreement != null) {
            dataList.add(carInfo.costAgreement!!)
            titleList.add(carInfo.costAgreement!!.tabName)
        }
        if (carInfo.insuranceAgreement != null) {
            dataList.add(carInfo.insuranceAgreement!!)
            titleList.add(carInfo.insuranceAgreement!!.tabName)
        }
        initTab(dataList, titleList)
    }

    override fun initListener() {
        super.initListener()
        binding.commitBtn.setOnClickListener {
            // The same arguments bundle, which still holds "carType", is handed to the next
            // screen; a missing or unrecognised source makes the button do nothing.
            when (arguments?.getString("cardTypeSource")) {
                "0" -> {
                    val activityContext = context!!
                    val bundle = arguments!!
                    // isFastDoubleClick filters out repeated taps so the next screen is not opened
                    // twice.
                    if (!BtnClickUtils.isFastDoubleClick()) {
                        openFragment(
                            activityContext,
                            StepOneFragment::class.java.name,
                            "预约",
                            bundle
                        )
                    }
                }
                "11" -> {
                    val activityContext = context!!
                    val bundle = arguments!!
                    if (!BtnClickUtils.isFastDoubleClick()) {
                        openFragment(
                            activityContext,
                            RentalContactsFragment::class.java.name,
                            "联系人信息",
                            bundle
                        )
                    }
                }
            }
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Registration here pairs with unregister in onDestroy, so the subscriber is not kept
        // after the fragment is destroyed.
        EventBus.getDefault().register(this)
    }

    override fun onDestroy() {
        super.onDestroy()
        EventBus.getDefault().unregister(this)
    }

    /**
     * Runs on the main thread whenever a CloseCharteredCarEvent is posted, and closes this page
     * through finishThis.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun close(event: CloseCharteredCarEvent) {
        finishThis()
    }

    override fun onResume() {
        super.onResume()
        mViewPager.stopLoop()
    }

    override fun onPause() {
        super.onPause()
        mViewPager.startLoop()
    }

    /**
     * 初始化tabLayout
     */
    fun initTab(dataList: ArrayList<Agreement>, titleList: List<String>) {
        // Each agreement becomes a WebViewFragment that loads its full URL, giving one tab page
        // per agreement in list order.
        val fragmentList = arrayListOf<BaseFragment>()
        dataList.forEach { item ->
            fragmentList.add(
                WebViewFragment.newInstance(
                    "",
                    getFullPath(item.url)
                )
            )
        }
        val payAdapter = TabFragmentAdapter(childFragmentManager, 1)
        payAdapter.setNewData(fragmentList)
        binding.carDesViewPager.adapter = payAdapter
        // setupWithViewPager creates one tab per adapter page, and titles are then set by
        // position, so titleList must follow the same order as dataList.
        binding.carDesTab.setupWithViewPager(binding.carDesViewPager)
        for ((index, title) in titleList.withIndex()) {
            binding.carDesTab.getTabAt(index)?.text = title
        }
    }

    private fun createViewPager(data: List<String>) {
        // Loops through the images every 5000 ms with a 1000 ms scroll animation. create(data)
        // builds the pages, so every setting must be chained before it.
        mViewPager.setCanLoop(true)
            .setIndicatorSlideMode(2)
            .setIndicatorMargin(0, 0, 60, 20)
            .setIndicatorGravity(4)
            .setIndicatorSliderColor(
                resources.getColor(R.color.grey_a),
                resources.getColor(R.color.colorPrimary)
            )
            .setHolderCreator {
                NetViewHolder()
            }.setInterval(5000)
            .setScrollDuration(1000)
            .create(data)
    }

    /**
     * Binds one banner page by loading the path, resolved with getFullPath, center-cropped into
     * banner_image through Glide; a null path leaves the page unchanged.
     */
    internal class NetViewHolder : ViewHolder<String> {
        override fun getLayoutId(): Int {
            return R.layout.custom_item_viewpager_zq_information
        }

        override fun onBind(itemView: View?, data: String?, position: Int, size: Int) {
            if (data != null) {
                itemView?.run {
                    val imageView = findViewById<ImageView>(R.id.banner_image)
                    val options = RequestOptions().centerCrop()
                    Glide.with(context).load(getFullPath(data))
                        .apply(options)
                        .into(imageView)
                }
            }
        }
    }

    /**
     * 获取字符
     */
    fun getPrice(minDayPrice: String): SpannableString {

        // The price sits between a one-character currency prefix and a two-character suffix. For
        // "300" the text is "￥300日均", of length 6, so the spans from 1 to length - 2 = 4 cover
        // just "300".
        val description = "￥$minDayPrice" + "日均"
        val spannableString = SpannableString(description)
        val absoluteSizeSpan =
            AbsoluteSizeSpan(activity!!.dp2px(16f).toInt())
        spannableString.setSpan(
            absoluteSizeSpan,
            1,
            description.length - 2,
            Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
        )
        // Bold covers the same range, so only the number is both enlarged and bold.
        val span = StyleSpan(Typeface.BOLD)
        spannableString.setSpan(
            span,
            1,
            description.length - 2,
            Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
        )
        return spannableString
    }
}
