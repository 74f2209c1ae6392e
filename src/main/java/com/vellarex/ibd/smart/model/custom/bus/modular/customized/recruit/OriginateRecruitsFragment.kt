/*
 * Shows a paged list of bus recruits: either the ones the user has already started, or ones
 * similar to a given route, depending on the "type" argument. Both presenters are created and
 * observed in onCreate, before any view exists. initChildView then builds the list, reads the
 * arguments and requests page 1. loadData routes each page request to one presenter, and its
 * observer puts the results into the list. Later pages come through the refresh listener in
 * refreshRecycler, and tapping a row opens the detail screen with that row serialized as JSON.
 */
package com.vellarex.ibd.smart.model.custom.bus.modular.customized.recruit

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.recyclerview.widget.LinearLayoutManager
import com.vellarex.customize.bus.http.bean.DetectionRecruitRequest
import com.vellarex.customize.bus.http.bean.OriginateRecruits
import com.vellarex.customize.bus.http.presenter.custom.recruit.DetectionRecruitPresenter
import com.vellarex.customize.bus.http.presenter.custom.recruit.OriginateRecruitsPresenter
import com.vellarex.ibd.base.model.adapter.BaseRecyclerViewHolder
import com.vellarex.ibd.base.model.adapter.RecyclerViewOnItemClickListener
import com.vellarex.ibd.base.model.adapter.abstractdapter.AbstractAsyncListDifferBindData
import com.vellarex.ibd.base.model.adapter.abstractdapter.BaseAsyncListDifferAdapter
import com.vellarex.ibd.base.model.base.BaseCallback
import com.vellarex.ibd.base.model.base.BaseFragment
import com.vellarex.ibd.base.model.cache.UserLoginCache
import com.vellarex.ibd.base.model.util.BtnClickUtils
import com.vellarex.ibd.base.model.util.openFragment
import com.vellarex.ibd.base.model.weidget.RecyclerViewRefreshListener
import com.vellarex.ibd.base.model.weidget.RefreshRecyclerView
import com.vellarex.ibd.smart.model.custom.bus.R
import com.vellarex.ibd.smart.model.custom.bus.app.CustomBusApplication
import com.vellarex.ibd.smart.model.custom.bus.databinding.CustomFragmentOriginateBinding

class OriginateRecruitsFragment : BaseFragment(), BaseCallback,
    RecyclerViewRefreshListener {

    private lateinit var binding: CustomFragmentOriginateBinding

    private lateinit var originateRecruitsPresenter: OriginateRecruitsPresenter
    private lateinit var detectionRecruitPresenter: DetectionRecruitPresenter

    private lateinit var recyclerView: RefreshRecyclerView<OriginateRecruits.Recruit>

    /**
     * Read from the "type" argument in initChildView and passed on to the detail screen; any value
     * other than 1 or 2 makes loadData send no request.
     */
    private var type = 1 // 1==已经发起的 2==搜索相似的线路
    /**
     * Set only when type is 2, from the JSON in the "detectionRecruit" argument; it acts as a
     * template whose coordinates are copied into every page request.
     */
    private lateinit var detectionRecruitRequest: DetectionRecruitRequest


    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        originateRecruitsPresenter = OriginateRecruitsPresenter()
        originateRecruitsPresenter.bindView(this)
        // A non-zero code shows the message and the empty-page state, and leaves the list as it
        // was.
        originateRecruitsPresenter.observe(this) {
            if (it.code != 0) {
                showLongToast(it.message)
                showPageEmptyStatus()
                return@observe
            }
            // The list's loadStatus decides what happens to the response: 1 replaces the list and
            // 2 appends to it. Any other value drops the response.
            when (recyclerView.loadStatus) {
                1 -> recyclerView.setNewData(it.data.list)
                2 -> recyclerView.setAddData(it.data.list)
            }
        }

        detectionRecruitPresenter = DetectionRecruitPresenter()
        detectionRecruitPresenter.bindView(this)
        // On failure this observer only shows a toast and does not switch to the empty-page state,
        // so the rows already shown stay visible.
        detectionRecruitPresenter.observe(this) {
            if (it.code != 0) {
                showLongToast(it.message)
                return@observe
            }
            when (recyclerView.loadStatus) {
                1 -> recyclerView.setNewData(it.data.list)
                2 -> recyclerView.setAddData(it.data.list)
            }
        }
    }


    override fun initRootView(
        inflater: LayoutInflater?,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // Inflates with the fragment's own layoutInflater instead of the inflater parameter, and
        // does not attach the view to the container.
        binding = CustomFragmentOriginateBinding.inflate(layoutInflater)
        return binding.root
    }

    override fun initChildView() {
        // The list must be assigned here before any presenter result arrives, because both
        // observers in onCreate read recyclerView.
        recyclerView = requireView().findViewById(R.id.recyclerView)
        recyclerView.setRefreshListener(this)
        recyclerView.setRecyclerView(LinearLayoutManager(context), adapter())

        // requireArguments throws if the fragment was opened without arguments; a missing "type"
        // key falls back to 1.
        type = requireArguments().getInt("type", 1)
        if (2 == type) {
            detectionRecruitRequest = CustomBusApplication.getGson()
                .fromJson(
                    arguments?.getString("detectionRecruit"),
                    DetectionRecruitRequest::class.java
                )
        }
        loadData("1")  //加载数据
    }

    private fun loadData(pageNumber: String) {
        when (type) {
            1 -> {
                load(pageNumber)  //加载已经发起的招募数据
            }
            2 -> {
                // For example, page "3" builds a request with the template's down and up station
                // coordinates, page "3", a fixed page size of "10" and the logged-in user's phone.
                // Note the constructor takes the down coordinates before the up ones.
                val request = detectionRecruitRequest
                loadSimilar(
                    DetectionRecruitRequest(
                        request.downStationLat,
                        request.downStationLng,
                        pageNumber,
                        "10",
                        request.upStationLat,
                        request.upStationLng,
                        UserLoginCache.getUserInfo().phone!!
                    )
                )
            }
        }
    }

    private fun loadSimilar(detectionRecruitRequest: DetectionRecruitRequest) {
        detectionRecruitPresenter.get(detectionRecruitRequest)
    }

    private fun load(page: String) {
        originateRecruitsPresenter.get(page)
    }

    override fun initListener() {
        recyclerView.setOnItemTouchListener(object : RecyclerViewOnItemClickListener {
            override fun onItemClick(view: View?, position: Int) {
                val bundle = Bundle()
                // The current type goes along so the detail screen knows which kind of list the
                // row came from.
                bundle.putInt("type", type)
                bundle.putString(
                    "originateRecruits",
                    CustomBusApplication.getGson().toJson(recyclerView.getData()?.get(position))
                )
                val currentContext = context!!
                // The bundle is already built by this point, but a fast second tap returns here
                // without opening another screen.
                if (BtnClickUtils.isFastDoubleClick()) return
                currentContext.openFragment(
                    OriginateRecruitInfoFragment::class.java.name,
                    "线路详情",
                    bundle
                )
            }

            override fun onItemLongClick(view: View?, position: Int) {
            }
        })
    }

    /**
     * Binds each recruit into custom_item_originate_recruits, filling four text views: the start
     * station, the end station, the enrolment count and the creation time.
     */
    private fun adapter(): BaseAsyncListDifferAdapter<OriginateRecruits.Recruit> {
        return BaseAsyncListDifferAdapter(
            object : AbstractAsyncListDifferBindData<OriginateRecruits.Recruit>() {
                override fun onBindData(
                    bean: OriginateRecruits.Recruit?,
                    holder: BaseRecyclerViewHolder?,
                    position: Int,
                    type: Int
                ) {
                    if (bean == null || holder == null) return  //数据为空就不展示
                    holder.getSubView<TextView>(R.id.tv_start_line).text =
                        "起：${bean.upStationName}"
                    holder.getSubView<TextView>(R.id.tv_end_line).text =
                        "起：${bean.downStationName}"
                    holder.getSubView<TextView>(R.id.tv_num).text =
                        "${bean.enrolment}人报名"
                    holder.getSubView<TextView>(R.id.tv_time).text =
                        "发起时间：${bean.createTime}"

                }

                override fun getItemLayoutId(viewType: Int): Int =
                    R.layout.custom_item_originate_recruits
            })
    }

    /**
     * Both presenters report failures here, because both were bound to this fragment in onCreate.
     */
    override fun onFail(presenter: Any?, msg: String?) {
        showLongToast(msg)
    }

    /**
     * Both presenters call this, so either kind of request turns on the same loading indicator on
     * the list.
     */
    override fun onRequestBegin(presenter: Any?) {
        recyclerView.openLoadStatus()
    }

    override fun onRequestFinish(presenter: Any?) {
        recyclerView.cancelLoadStatus()
    }

    /**
     * The status argument is ignored. Only the page number is used, and loadData sends it to the
     * presenter chosen by type.
     */
    override fun refreshRecycler(status: Int, pageNumber: Int) {
        loadData(pageNumber.toString())
    }
}
