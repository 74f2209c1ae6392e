/*
 * Shows one product's details. The product arrives as a JSON-encoded ProduceInfoResponse in the
 * "commodityTicket" argument and fills a looping image banner, the title and a starting price. Its
 * web description loads in a child WebViewFragment. EventBus delivery runs from onCreate to
 * onDestroy: ClosePayResult closes the page, and WebViewContentHeightEvent resizes the web
 * container and sets `first`. The scroll listener uses `first` to undo one unwanted scroll. The
 * banner loops only between onResume and onPause.
 */
package com.vellarex.ibd.smart.model.custom.bus.modular.customized.commodity

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.LinearLayout
import com.bumptech.glide.Glide
import com.vellarex.customize.bus.http.bean.ProduceInfoResponse
import com.vellarex.ibd.base.model.app.BaseModelApplication
import com.vellarex.ibd.base.model.base.BaseFragment
import com.vellarex.ibd.base.model.event.ClosePayResult
import com.vellarex.ibd.base.model.event.WebViewContentHeightEvent
import com.vellarex.ibd.base.model.util.getFullPath
import com.vellarex.ibd.base.model.util.startOpenBigPhotoPage
import com.vellarex.ibd.base.model.webview.WebViewFragment
import com.vellarex.ibd.smart.model.custom.bus.R
import com.vellarex.ibd.smart.model.custom.bus.databinding.CustomFragmentCommodityTicketInfoBinding
import com.zhpan.bannerview.BannerViewPager
import com.zhpan.bannerview.holder.ViewHolder
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

class CommodityDetailsInfoFragment : BaseFragment() {
    private lateinit var binding: CustomFragmentCommodityTicketInfoBinding
    /**
     * Set only by loadedWeb after a resize and cleared by the next scroll callback.
     */
    private var first: Boolean = false
    private lateinit var mViewPager: BannerViewPager<String, NetViewHolder>
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Paired with the unregister in onDestroy, so the bus stops delivering events once the
        // fragment is destroyed.
        EventBus.getDefault().register(this)
    }


    override fun onDestroy() {
        super.onDestroy()
        EventBus.getDefault().unregister(this)
    }


    override fun initRootView(
        inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?
    ): View {
        binding = CustomFragmentCommodityTicketInfoBinding.inflate(layoutInflater)
        return binding.root
    }

    override fun initChildView() {

        val gson = BaseModelApplication.getGson()
        // The same Bundle is later handed unchanged to SpecsAlertFragment.
        val commodityTicket =
            gson.fromJson(arguments?.getString("commodityTicket"), ProduceInfoResponse::class.java)
        mViewPager = binding.root.findViewById(R.id.vpInformation)
        createViewPager(commodityTicket.imageList)

        val webViewFragment: WebViewFragment =
            WebViewFragment.newInstance("", getFullPath(commodityTicket.url) + "&cicAllowShareOut=0")
        onAddChildFragment(R.id.frameLayout, webViewFragment)

        binding.tvname.text = commodityTicket.title
        binding.tvprice.text =
            "￥" + commodityTicket.standardList[0].standardPrice.toFloat() / 100 + "起"
        binding.tvpriceOld.visibility = View.GONE

        // One dialog instance is created per view setup and reused on every tap.
        val specsAlertFragment = SpecsAlertFragment()
        binding.button.setOnClickListener {

            // A fragment cannot be added twice, so taps while the dialog is showing are ignored.
            if (!specsAlertFragment.isAdded) {

                specsAlertFragment.arguments = this.getArguments()
                specsAlertFragment.show(childFragmentManager, "DialogFragment")
            }
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun eventPay(event: ClosePayResult) {
        finishThis()
    }


    /**
     * Builds a looping banner over the image paths, with one NetViewHolder per page. Paging
     * advances every 5000 ms with a 1000 ms scroll.
     */
    private fun createViewPager(data: ArrayList<String>) {
        // 指示器滑动模式、位置与页面样式使用库中的整数常量
        mViewPager.setCanLoop(true)
            .setIndicatorSlideMode(2)
            .setIndicatorMargin(0, 0, 60, 20)
            .setIndicatorGravity(4)
            .setIndicatorSliderColor(
                resources.getColor(R.color.grey_a), resources.getColor(
                    R.color.colorPrimary
                )
            ).setHolderCreator { NetViewHolder() }.setPageStyle(8)
            .setRoundCorner(24).setInterval(5000).setScrollDuration(1000)
            .setOnPageClickListener {
                // `it` is the clicked page's index into data, and the image is opened at full
                // size.
                startOpenBigPhotoPage(requireContext(), getFullPath(data[it]))
            }.create(data)
    }

    override fun onResume() {
        super.onResume()
        // Auto-paging runs only while the fragment is resumed and is stopped again in onPause.
        mViewPager.startLoop()
    }

    override fun onPause() {
        super.onPause()
        mViewPager.stopLoop()
    }


    override fun initListener() {
        //处理 WebView 显示位置导致整体页面下拉的问题
        binding.scrollContainer.setOnScrollChangeListener { v, scrollX, scrollY, oldScrollX, oldScrollY ->
            if (first && scrollY != 0) {
                // After the web container is resized, the first non-zero scroll is reverted to the
                // top.
                binding.scrollContainer.scrollTo(0, 0)
            }
            // Cleared on any scroll, so only the first callback after a resize is checked.
            first = false
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun loadedWeb(event: WebViewContentHeightEvent) {
        // The cast requires frameLayout's parent to be a LinearLayout.
        val layoutParams = binding.frameLayout.layoutParams as LinearLayout.LayoutParams
        layoutParams.height = event.height
        binding.frameLayout.layoutParams = layoutParams
        // Arms the one-time scroll reset in initListener.
        first = true
    }


    /**
     * Banner page holder. It loads each image path through Glide into banner_image and does
     * nothing when the view or the data is null.
     */
    class NetViewHolder : ViewHolder<String> {
        override fun getLayoutId(): Int {
            return R.layout.custom_item_viewpager_zq_information
        }

        override fun onBind(itemView: View?, data: String?, position: Int, size: Int) {
            if (itemView == null || data == null) {
                return
            }
            val imageView = itemView.findViewById<ImageView>(R.id.banner_image)
            Glide.with(itemView.context).load(getFullPath(data)).into(imageView)
        }
    }
}
