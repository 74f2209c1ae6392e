/*
 * Shows notice titles for the channel code in the fragment arguments as a vertical list, using one
 * InformationPresenter request made while the child views are set up. The presenter is created and
 * bound in onCreate, so it exists before initChildView sends the request, and it is unbound in
 * onDestroy. The reply comes back in zQInformation, which passes a successful list to the lazily
 * built diffing adapter and shows the empty page otherwise. Tapping a row opens that item's url
 * through RouterForwardUtils, and a request failure is only broadcast as a NoticeBannerAddEvent.
 */
package com.vellarex.ibd.smart.model.custom.bus.modular.notice

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.vellarex.customize.bus.http.bean.InformationRequest
import com.vellarex.customize.bus.http.bean.InformationResponse
import com.vellarex.customize.bus.http.bean.ResultBean
import com.vellarex.customize.bus.http.event.NoticeBannerAddEvent
import com.vellarex.customize.bus.http.event.NoticeStatus
import com.vellarex.customize.bus.http.presenter.user.zqInformation.InformationPresenter
import com.vellarex.ibd.base.model.adapter.BaseRecyclerViewHolder
import com.vellarex.ibd.base.model.adapter.abstractdapter.AbstractAsyncListDifferBindData
import com.vellarex.ibd.base.model.adapter.abstractdapter.BaseAsyncListDifferAdapter
import com.vellarex.ibd.base.model.base.BaseFragment
import com.vellarex.ibd.base.model.router.RouterForwardUtils
import com.vellarex.ibd.base.model.util.getFullPath
import com.vellarex.ibd.smart.model.custom.bus.R
import com.kanyun.kace.AndroidExtensions
import com.kanyun.kace.AndroidExtensionsImpl
import org.greenrobot.eventbus.EventBus

class NoticeTextListFragment : BaseFragment(), InformationPresenter.ZQInformationCallback,AndroidExtensions by AndroidExtensionsImpl()  {

    /**
     * Built on first access, which happens in initChildView when it is attached to the
     * RecyclerView; zQInformation later submits lists to this same instance.
     */
    private val adapter by lazy {
        adapter()
    }
    private lateinit var presenter: InformationPresenter


    /**
     * Every row uses the one cus_notice_text_top layout; the bind callback sets the title and
     * attaches a click listener to the row root, so each listener captures its own row's data
     * item.
     */
    private fun  adapter(): BaseAsyncListDifferAdapter<InformationResponse> {
        return BaseAsyncListDifferAdapter(
            object : AbstractAsyncListDifferBindData<InformationResponse>() {
                override fun onBindData(
                    data: InformationResponse,
                    holder: BaseRecyclerViewHolder?,
                    position: Int,
                    type: Int
                ) {
                    holder?.getSubView<TextView>(R.id.tvmsg)?.apply {
                        text = data.title
                    }

                    holder?.getSubView<ConstraintLayout>(R.id.rootCl)?.apply {
                        setOnClickListener {

                            // The bundle travels with the navigation call alongside the url, the
                            // title and the image path expanded by getFullPath.
                            Bundle().apply {
                                putInt("arg1",2) // 跳转H5 类型


                            }.run {
                                RouterForwardUtils.openWebOrNativeAction(
                                    requireContext(),
                                    data.url,
                          data.title,
                               imageUrl= getFullPath(data.image),
                                bundle = this
                                )
                            }

                        }
                    }
                }

                override fun getItemLayoutId(viewType: Int): Int {
                    return R.layout.cus_notice_text_top
                }

            }
        )
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        presenter = InformationPresenter().also { it.bindView(this) }

    }

    override fun onDestroy() {
        super.onDestroy()
        presenter.unBindView()
    }


    override fun initRootView(
        inflater: LayoutInflater?,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        // The inflater is forced non-null, so a null inflater throws here; the view is inflated
        // without being attached to container.
        return inflater!!.inflate(R.layout.cus_recycle, container, false)
    }


    override fun initChildView() {
        // The when has only an else branch, so every channel code takes the same request path,
        // including a missing one that becomes an empty string; arguments!! throws if the fragment
        // was created without arguments.
        when (arguments!!.getString("channelCode") ?: "") {
            else -> {
                presenter.getZQInformation(InformationRequest(arguments!!.getString("channelCode") ?: "", "1"))
            }
        }

        findViewByIdCached(this, R.id.cus_recyclerview, RecyclerView::class.java).adapter=adapter

        findViewByIdCached(this, R.id.cus_recyclerview, RecyclerView::class.java).layoutManager=LinearLayoutManager(context)
    }

    override fun zQInformation(data: ResultBean<ArrayList<InformationResponse>>, channelCode: String) {

        // Only code 0 counts as success; any other code shows the empty page state and posts no
        // event, unlike onFail.
        if (data.code ==0) {
            adapter.submitList(data.data)
        } else {
            showPageEmptyStatus()
        }
    }

    override fun onFail(presenter: Any?, msg: String?) {

        // The fragment's toString serves as the sender identifier, and no channel code is attached
        // here.
        EventBus.getDefault().post(NoticeBannerAddEvent(this.toString(), NoticeStatus.FAILED))
    }

    override fun onRequestBegin(presenter: Any?) {
    }

    override fun onRequestFinish(presenter: Any?) {
    }



}
