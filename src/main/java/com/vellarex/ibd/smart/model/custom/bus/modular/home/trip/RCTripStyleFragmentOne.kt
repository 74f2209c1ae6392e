/*
 * Shows a page with a looping information banner above an embedded RCNearByHomeFragment, inside a
 * pull-to-refresh layout. The presenter is created and bound in onCreate and unbound in onDestroy.
 * initChildView finds the banner, asks the presenter for information and mounts the child
 * fragment. Results come back through zQInformation, which builds the banner, while the
 * presenter's begin and finish callbacks drive the refresh spinner. A pull to refresh repeats the
 * request and posts an event.
 */
package com.vellarex.ibd.smart.model.custom.bus.modular.home.trip

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView

import androidx.swiperefreshlayout.widget.SwipeRefreshLayout

import com.bumptech.glide.Glide
import com.vellarex.customize.bus.http.bean.InformationRequest
import com.vellarex.customize.bus.http.bean.InformationResponse
import com.vellarex.customize.bus.http.bean.ResultBean
import com.vellarex.customize.bus.http.presenter.user.zqInformation.InformationPresenter
import com.vellarex.ibd.base.model.base.BaseFragment
import com.vellarex.ibd.base.model.util.BtnClickUtils
import com.vellarex.ibd.base.model.util.openFragment
import com.vellarex.ibd.base.model.util.getFullPath
import com.vellarex.ibd.base.model.webview.WebViewFragment
import com.vellarex.ibd.smart.model.custom.bus.R
import com.vellarex.ibd.smart.model.custom.bus.databinding.CustomFragmentRcTripStyleOneBinding
import com.vellarex.ibd.smart.model.custom.bus.event.RefreshNearByDate
import com.vellarex.ibd.smart.model.custom.bus.modular.real.home.RCNearByHomeFragment
import com.zhpan.bannerview.BannerViewPager
import com.zhpan.bannerview.holder.ViewHolder

import org.greenrobot.eventbus.EventBus

class RCTripStyleFragmentOne : BaseFragment(), InformationPresenter.ZQInformationCallback,
    SwipeRefreshLayout.OnRefreshListener {

    private lateinit var informationPresenter: InformationPresenter
    /**
     * Assigned in initChildView. onResume and onPause both use it, so they throw if they run
     * before that assignment.
     */
    private lateinit var mViewPager: BannerViewPager<InformationResponse, NetViewHolder>

    private lateinit var binding: CustomFragmentRcTripStyleOneBinding
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        informationPresenter = InformationPresenter()
        informationPresenter.bindView(this)
    }

    override fun onDestroy() {
        super.onDestroy()
        informationPresenter.unBindView()
    }

    override fun initRootView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // Inflates with the fragment's own layoutInflater and no parent, ignoring the inflater and
        // container passed in.
        binding = CustomFragmentRcTripStyleOneBinding.inflate(layoutInflater)
        return binding.root
    }

    override fun initChildView() {
        binding.swipeRefreshLayout.setColorSchemeResources(R.color.colorPrimary)
        binding.swipeRefreshLayout.setOnRefreshListener(this)
        // Found through view!!, so this throws if the fragment's root view is not yet set.
        mViewPager = view!!.findViewById(R.id.vp_information)
        // First load. onRefresh sends an identical request, so keep the two in step.
        informationPresenter.getZQInformation(InformationRequest("11", "1"))

        val childFragmentManager = childFragmentManager
        val fragmentTransaction = childFragmentManager.beginTransaction()
        // Using replace rather than add keeps a single child fragment in the container if this
        // runs again.
        fragmentTransaction.replace(R.id.fl_real_bus, RCNearByHomeFragment())
        fragmentTransaction.commit()
    }

    override fun initListener() {
    }

    /**
     * Positions passed to the click listener index data.data, the same list the banner is created
     * from, so the url and title come from the tapped item. Slides advance every 5000 ms, and each
     * scroll takes 1000 ms.
     */
    private fun createViewPager(data: ResultBean<ArrayList<InformationResponse>>) {
        mViewPager
            .setCanLoop(true) // 可以通过这个方法设置是否需要无限轮播
            .setIndicatorSlideMode(2)
            .setIndicatorMargin(0, 0, 60, 20)
            .setIndicatorGravity(4)
            .setIndicatorSliderColor(
                getResources().getColor(R.color.grey_a),
                getResources().getColor(R.color.colorPrimary)
            )
            .setHolderCreator { NetViewHolder() }
            .setInterval(5000)
            .setScrollDuration(1000)
            .setOnPageClickListener { position ->
                val bdl = Bundle()
                bdl.putString("url", data.data[position].url)
                bdl.putInt("arg1", 2)
                // Throws if the fragment is detached when the tap arrives.
                val context = context!!
                val title = data.data[position].title
                // The bundle is already built at this point, so a fast repeat tap only throws it
                // away and opens no second page.
                if (BtnClickUtils.isFastDoubleClick()) {
                    return@setOnPageClickListener
                }
                val varName = WebViewFragment::class.java.name
                openFragment(
                    context,
                    varName,
                    title,
                    bdl
                )
            }
            .create(data.data)
    }

    override fun onResume() {
        super.onResume()
        // Auto-scroll runs only while the fragment is resumed, and onPause stops it.
        mViewPager.startLoop()
    }

    override fun onPause() {
        super.onPause()
        mViewPager.stopLoop()
    }

    override fun zQInformation(
        data: ResultBean<ArrayList<InformationResponse>>,
        channelCode: String
    ) {
        // The banner is built whatever the code is. The code only sets the container's visibility:
        // 0 shows it, and any other value, such as 1, hides it.
        createViewPager(data)
        when (data.code) {
            0 -> {
                binding.constraintLayoutBanner.setVisibility(View.VISIBLE)
            }
            else -> {
                binding.constraintLayoutBanner.setVisibility(View.GONE)
            }
        }
    }

    override fun onFail(presenter: Any?, msg: String?) {
        // Shows the presenter's failure message and leaves the current banner as it was.
        showLongToast(msg)

    }

    override fun onRequestBegin(presenter: Any?) {
        // Begin and finish wrap every presenter request, so the spinner also appears for the first
        // load from initChildView.
        binding.swipeRefreshLayout.setRefreshing(true)
    }

    override fun onRequestFinish(presenter: Any?) {
        binding.swipeRefreshLayout.setRefreshing(false)
    }

    override fun onRefresh() {
        informationPresenter.getZQInformation(InformationRequest("11", "1"))
        // Also posts RefreshNearByDate(1) on the default EventBus so that subscribers can reload
        // their own data.
        EventBus.getDefault().post(RefreshNearByDate(1))
    }

    class NetViewHolder : ViewHolder<InformationResponse> {
        override fun getLayoutId(): Int = R.layout.custom_item_viewpager_zq_information


        override fun onBind(itemView: View?, data: InformationResponse?, position: Int, size: Int) {
            // If the item view or the data is null, the slide's image is left unchanged.
            if (itemView != null && data != null) {
                val imageView = itemView.findViewById<ImageView>(R.id.banner_image)
                // Turns rectangleImage into a full path with getFullPath, then Glide loads it into
                // banner_image.
                Glide.with(itemView.context)
                    .load(getFullPath(data.rectangleImage))
                    .into(imageView)
            }
        }
    }
}
