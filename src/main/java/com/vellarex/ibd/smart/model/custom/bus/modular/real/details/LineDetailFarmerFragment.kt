/*
 * Lists the lines for a given line id in a delegated recycler list, with a notice banner above it.
 * initChildView registers with EventBus, binds the presenter, requests the lines and adds a
 * NoticeBannerFragment for channel CODE_70 into vp_information; onDestroyView undoes the
 * registration and the binding. Presenter results fill the DelegationAdapter, whose
 * TravelineAdapter delegate renders each item. Banner load events show or hide the banner
 * container.
 */
package com.vellarex.ibd.smart.model.custom.bus.modular.real.details

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.LinearLayoutManager
import com.vellarex.customize.bus.http.bean.FarmerLinesRequest
import com.vellarex.customize.bus.http.bean.LineBasicInfo
import com.vellarex.customize.bus.http.event.NoticeBannerAddEvent
import com.vellarex.customize.bus.http.event.NoticeStatus
import com.vellarex.customize.bus.http.presenter.real.LinesFarmerPresenter
import com.vellarex.customize.bus.http.widget.notice.NoticeBannerFragment
import com.vellarex.customize.bus.http.widget.notice.config.NoticeChannel
import com.vellarex.ibd.base.model.base.BaseCallback
import com.vellarex.ibd.base.model.base.BaseFragment
import com.vellarex.ibd.smart.model.custom.bus.R
import com.vellarex.ibd.smart.model.custom.bus.databinding.CustomrParentListviewBinding
import com.vellarex.ibd.smart.model.custom.bus.modular.customized.line.TravelineAdapter
import com.kevin.delegationadapter.DelegationAdapter
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

class LineDetailFarmerFragment : BaseFragment(),BaseCallback {
    private lateinit var bannerView: NoticeBannerFragment

    override fun initRootView(
        inflater: LayoutInflater?,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // Inflated with the fragment's own layoutInflater and no parent. binding is lateinit, so
        // it must be set here before initChildView or onNoticeLoadStatus touch it.
        binding = CustomrParentListviewBinding.inflate(layoutInflater)
        return binding.root
    }

    var mPresenter: LinesFarmerPresenter? = null
    var mArrayListData = ArrayList<LineBasicInfo>()
    private val delegationAdapter: DelegationAdapter = DelegationAdapter()
    private lateinit var binding: CustomrParentListviewBinding

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // Created once per fragment instance but bound only in initChildView, so the same
        // presenter is rebound each time the view is recreated.
        mPresenter = LinesFarmerPresenter()

    }

    override fun onDestroyView() {
        super.onDestroyView()

        EventBus.getDefault().unregister(this)
        mPresenter?.unBindView()
    }

    override fun initChildView() {
        super.initChildView()
        // Registered and bound with each view, as onDestroyView undoes both. Registration is
        // needed for onNoticeLoadStatus to receive banner load events on the main thread.
        EventBus.getDefault().register(this)
        mPresenter?.bindView(this)
        requestDate()

        binding.cusRecyclerview.layoutManager = LinearLayoutManager(context)
        delegationAdapter.addDelegate(TravelineAdapter())
        binding.cusRecyclerview.adapter = delegationAdapter

        // The banner for channel CODE_70 goes into vp_information; onNoticeLoadStatus then shows
        // or hides that container based on how loading went.
        bannerView = NoticeBannerFragment.getNewInstance(NoticeChannel.CODE_70.channelCode)
        onAddChildFragment(R.id.vp_information, bannerView)
    }

    override fun initListener() {
        super.initListener()
        // With code 0, the adapter's items are replaced by a mutable copy of result.data and the
        // whole list is redrawn. Any other code shows the message as a long toast.
        mPresenter?.observe(this) { result ->
            if (result.code == 0) {
                // 显示线路集合
                delegationAdapter.setDataItems(result.data.toMutableList())
                delegationAdapter.notifyDataSetChanged()
            } else {
                showLongToast(result.message)
            }
        }
    }

    fun requestDate(){

        // Missing arguments and a missing "lineId" both yield an empty id, which is still sent as
        // a FarmerLinesRequest.
        val lineId:String = arguments?.getString("lineId","") ?: ""
        val farmerLinesRequest = FarmerLinesRequest(lineId)

        mPresenter?.getFarmerLines(farmerLinesRequest)
    }

    /**
     * Presenter failures appear as a long toast; the begin and finish callbacks below do nothing.
     */
    override fun onFail(presenter: Any?, msg: String?) {
        showLongToast(msg)
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onNoticeLoadStatus(event: NoticeBannerAddEvent) {
        // Events carrying any other channel code are ignored. For CODE_70, any status other than
        // SUCCESS sets the container to GONE, so a banner that failed to load takes no space.
        if (event.channelCode == NoticeChannel.CODE_70.channelCode) {
            if (event.loadStatus == NoticeStatus.SUCCESS) {
                binding.vpInformation.visibility = View.VISIBLE
            } else {
                binding.vpInformation.visibility = View.GONE
            }
        }
    }

    override fun onRequestBegin(presenter: Any?) {}

    override fun onRequestFinish(presenter: Any?) {}
}
