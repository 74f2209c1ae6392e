/*
 * Shows one hot point's details, parsed from a JSON string in the arguments: an image banner, a
 * description, the name, address and phone, and tap actions for navigation and calling.
 * initChildView parses the point and fills the views, while the click handlers set in initListener
 * read the stored hotPoint. onResume and onPause start and stop the banner's auto-loop, so
 * mViewPager must be assigned by then. A description that is a link loads in a child
 * WebViewFragment. The EventBus handler loadedWeb then resizes the container and arms the first
 * flag, so the next scroll change snaps the page back to the top.
 */
package com.vellarex.ibd.smart.model.custom.bus.modular.hotpoint

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView

import com.bumptech.glide.Glide
import com.vellarex.customize.bus.http.bean.HotPointResponse
import com.vellarex.ibd.base.model.base.BaseFragment
import com.vellarex.ibd.base.model.cache.UserLocationCache
import com.vellarex.ibd.base.model.event.WebViewContentHeightEvent
import com.vellarex.ibd.base.model.util.callPhone
import com.vellarex.ibd.base.model.util.getFullPath
import com.vellarex.ibd.base.model.util.startOpenBigPhotoPage
import com.vellarex.ibd.base.model.webview.WebViewFragment
import com.vellarex.ibd.base.model.weidget.navigation.NavigationPopupWindow
import com.vellarex.ibd.smart.model.custom.bus.R
import com.vellarex.ibd.smart.model.custom.bus.databinding.CustomFragmentHotPointDetailsBinding
import com.google.gson.Gson
import com.zhpan.bannerview.BannerViewPager
import com.zhpan.bannerview.holder.ViewHolder

import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

class HotPointDetailsFragment : BaseFragment() {

    /**
     * Assigned in initChildView. Reading it earlier, as onResume or onPause would, throws because
     * it is lateinit.
     */
    private lateinit var mViewPager: BannerViewPager<String, NetViewHolder>

    /**
     * Kept for the click handlers; initChildView parses into a local of the same name and then
     * stores it here.
     */
    private lateinit var hotPoint: HotPointResponse

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Registered from onCreate until onDestroy rather than only while visible, so loadedWeb
        // still receives height events while the fragment is paused.
        EventBus.getDefault().register(this)
    }

    override fun onDestroy() {
        super.onDestroy()
        EventBus.getDefault().unregister(this)
    }

    private lateinit var binding: CustomFragmentHotPointDetailsBinding

    /**
     * Keeps the inflated binding in the field before returning its root, so later steps reach
     * views through binding. It inflates with the fragment's own layoutInflater and never attaches
     * to container.
     */
    override fun initRootView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ) = CustomFragmentHotPointDetailsBinding.inflate(layoutInflater).apply {
        binding = this
    }.root

    override fun onResume() {
        super.onResume()
        mViewPager.startLoop()
    }

    override fun onPause() {
        super.onPause()
        mViewPager.stopLoop()
    }

    override fun initChildView() {
        super.initChildView()

        // The point arrives as JSON under the "object" key. requireArguments throws if no
        // arguments were set.
        val content = requireArguments().getString("object")
        val hotPoint = Gson().fromJson(content, HotPointResponse::class.java)

        mViewPager = requireView().findViewById(R.id.vpInformation)
        this.hotPoint = hotPoint
        // With no images, the banner is hidden and createViewPager is never called.
        if (hotPoint.image.isNullOrEmpty()) {
            binding.vpInformation.visibility = View.GONE
        } else {
            // image holds comma-separated paths, so "a.jpg,b.jpg" gives two banner pages, each
            // resolved later with getFullPath.
            val data = hotPoint.image.split(",")
            binding.vpInformation.visibility = View.VISIBLE
            createViewPager(data.toMutableList())
        }

        // An empty description leaves frameLayout empty.
        if (hotPoint.descript.isNotEmpty()) {
            // Values starting with "http" or "/file" are loaded as pages; any other text is shown
            // as plain text through showDesc.
            if (hotPoint.descript.startsWith("http") || hotPoint.descript.startsWith("/file")) {
                // The URL is the full path with cicAllowShareOut=0 appended, and it loads in a
                // child fragment placed in frameLayout.
                val fragment = WebViewFragment.newInstance(
                    "",
                    getFullPath(hotPoint.descript) + "&cicAllowShareOut=0"
                )
                onAddChildFragment(R.id.frameLayout, fragment)
            } else {
                showDesc(hotPoint.descript)
            }
        }

        binding.tvHotName.text = hotPoint.pointName
        binding.tvHotAddress.text = hotPoint.pointAddress
        // Without a number, the phone line is hidden but keeps its space in the layout.
        if (hotPoint.mobile.isNullOrEmpty()) {
            binding.tvHotTelPhone.visibility = View.INVISIBLE
        } else {
            binding.tvHotTelPhone.text = "联系电话：${hotPoint.mobile}"
        }

    }

    override fun initListener() {
        binding.tvMapLink.setOnClickListener {
            val loc = UserLocationCache.getLocationLatLng()
            val startLocation = doubleArrayOf(loc.latitude, loc.longitude)
            // Navigation starts at the cached user location. If the point's lat or lng does not
            // parse as a double, for example an empty string, the click returns without opening
            // the popup.
            val endLocation = doubleArrayOf(hotPoint.lat.toDoubleOrNull() ?: return@setOnClickListener, hotPoint.lng.toDoubleOrNull() ?: return@setOnClickListener)
            NavigationPopupWindow(requireContext(), startLocation, endLocation, "1").show()
        }
        binding.tvHotTelPhone.setOnClickListener {
            requireContext().callPhone(hotPoint.mobile)
        }
        // After the web content has been resized, keep the page at the top on the first scroll
        binding.scrollContainer.setOnScrollChangeListener { _, _, scrollY, _, _ ->
            if (first && scrollY != 0) {
                // Only the first scroll change after loadedWeb is undone, because first is cleared
                // on every change and later scrolls pass through.
                binding.scrollContainer.scrollTo(0, 0)
            }
            first = false
        }
    }

    /**
     * Set by loadedWeb and cleared by the next scroll change. It starts false, so scrolling before
     * any resize is left alone.
     */
    private var first = false

    /**
     * Handles a plain-text description: builds a 16sp TextView with 20px padding on every side and
     * adds it to frameLayout.
     */
    private fun showDesc(desc: String) {
        val tv = TextView(requireContext())
        tv.textSize = 16f
        tv.setTextColor(tv.resources.getColor(R.color.black_35))
        tv.setPadding(20, 20, 20, 20)
        tv.text = desc
        binding.frameLayout.addView(tv)
    }

    /**
     * Configures a looping banner whose indicator and page style come from fixed settings, then
     * create(data) loads the pages.
     */
    private fun createViewPager(data: List<String>) {
        mViewPager.run {
            setCanLoop(true)
            setIndicatorSlideMode(2)
            setIndicatorMargin(0, 0, 60, 20)
            setIndicatorGravity(4)
            setIndicatorSliderColor(
                this@HotPointDetailsFragment.resources.getColor(R.color.grey_a),
                this@HotPointDetailsFragment.resources.getColor(R.color.colorPrimary)
            )
            setHolderCreator { NetViewHolder() }
            setPageStyle(8)
            setRoundCorner(24)
            // Pages advance every 5000 ms, and each slide takes 1000 ms.
            setInterval(5 * 1000)
            setScrollDuration(1000)
            setOnPageClickListener {
                // The tapped page's index picks its path in data, and that path's full form goes
                // to startOpenBigPhotoPage.
                requireContext().startOpenBigPhotoPage(getFullPath(data[it]))
            }
            create(data)
        }
    }

    /**
     * Delivered on the main thread, so the layout change is safe to make there. It sets
     * frameLayout's height to the reported value and casts its params to
     * LinearLayout.LayoutParams.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun loadedWeb(event: WebViewContentHeightEvent) {
        val layoutParams = binding.frameLayout.layoutParams as LinearLayout.LayoutParams
        layoutParams.height = event.height
        binding.frameLayout.layoutParams = layoutParams
        // Arms the scroll listener so the next scroll change returns the page to the top.
        first = true
    }

    /**
     * Builds each banner page from its layout and loads the page's path, resolved by getFullPath,
     * into banner_image with Glide.
     */
    class NetViewHolder : ViewHolder<String> {
        override fun getLayoutId() = R.layout.custom_item_viewpager_zq_information

        override fun onBind(itemView: View?, data: String?, position: Int, size: Int) {
            // A null view or null path leaves the page unbound.
            if (itemView != null && data != null) {
                val imageView = itemView.findViewById<ImageView>(R.id.banner_image)
                Glide.with(itemView.context).load(getFullPath(data)).into(imageView)
            }
        }
    }

}
