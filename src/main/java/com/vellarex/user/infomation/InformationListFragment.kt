/*
 * Shows one paged list of information items for a single channel, loaded through
 * InformationPresenter. The fragment is built through newInstance, which stores the tab name,
 * channel code and title flag in its arguments, and later methods read them back from there. The
 * presenter is bound in onCreate and unbound in onDestroy. Between those points it reports through
 * the callback methods, which open and close the loading state and hand results to the
 * RefreshRecyclerView. Page 1 is requested from initListener and later pages from the refresh
 * listener, all through requestData.
 */
package com.vellarex.user.infomation

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.LinearLayoutManager
import com.vellarex.customize.bus.http.bean.InformationRequest
import com.vellarex.customize.bus.http.bean.InformationResponse
import com.vellarex.customize.bus.http.bean.ResultBean
import com.vellarex.customize.bus.http.cache.AppConfigCache
import com.vellarex.customize.bus.http.presenter.user.zqInformation.InformationPresenter
import com.vellarex.ibd.base.model.adapter.BaseRecyclerViewHolder
import com.vellarex.ibd.base.model.adapter.abstractdapter.AbstractAsyncListDifferBindData
import com.vellarex.ibd.base.model.adapter.abstractdapter.BaseAsyncListDifferAdapter
import com.vellarex.ibd.base.model.base.BaseFragment
import com.vellarex.ibd.base.model.util.ToastUtil
import com.vellarex.ibd.base.model.weidget.RecyclerViewRefreshListener
import com.vellarex.ibd.base.model.weidget.RefreshRecyclerView
import com.vellarex.ibd.model.widget.infomation.ItemInformationListView
import com.vellarex.user.R
import com.vellarex.user.databinding.UserFragmentZqInformationBinding

class InformationListFragment : BaseFragment(),
    InformationPresenter.ZQInformationCallback,
    RecyclerViewRefreshListener {
    /**
     * Set in initChildView; onRequestBegin, onRequestFinish and zQInformation all use it, so they
     * depend on initChildView having run first.
     */
    private lateinit var refreshRecyclerView: RefreshRecyclerView<InformationResponse>
    private lateinit var zQInformationPresenter: InformationPresenter
    private lateinit var binding: UserFragmentZqInformationBinding

    override fun getTabName(): String {
        // Reads the name that newInstance put in the arguments, so the fragment has to be created
        // through newInstance.
        return arguments?.getString("cardName")!!
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        zQInformationPresenter = InformationPresenter()
        zQInformationPresenter.bindView(this)
    }

    override fun initRootView(inflater: LayoutInflater?, container: ViewGroup?, savedInstanceState: Bundle?): View {
        // Inflates with the fragment's own layoutInflater rather than the inflater parameter, and
        // keeps the binding so initChildView can reach tvTitle.
        binding = UserFragmentZqInformationBinding.inflate(layoutInflater)
        return binding.root
    }

    override fun initChildView() {
        refreshRecyclerView = binding.root.findViewById(R.id.refreshRecyclerView)
        refreshRecyclerView.setRefreshListener(this)
        refreshRecyclerView.setRecyclerView(LinearLayoutManager(context), adapter())
        // The title shows only when newInstance got isShowTitle true; TabInformationFragment
        // always passes false, so inside its tabs the title stays hidden.
        if (arguments!!.getBoolean("isShowTitle", false)) {
            binding.tvTitle.visibility = View.VISIBLE
            binding.tvTitle.text = arguments!!.getString("cardName", "")
        } else {
            binding.tvTitle.visibility = View.GONE
        }
    }

    private fun adapter(): BaseAsyncListDifferAdapter<InformationResponse> =
        BaseAsyncListDifferAdapter(
            object : AbstractAsyncListDifferBindData<InformationResponse>() {
                // The flag passed to setInformationInfo is true for any config value of
                // informationReadCountStatus except exactly the string "false".
                override fun onBindData(
                    bean: InformationResponse?,
                    holder: BaseRecyclerViewHolder?,
                    position: Int,
                    type: Int
                ) {
                    // A null bean or holder leaves the row unbound instead of failing.
                    bean ?: return
                    holder ?: return
                    (holder.getSubView(R.id.info_view) as ItemInformationListView).setInformationInfo(
                        bean,
                        AppConfigCache.getAppConfigValue("informationReadCountStatus") != "false"
                    )
                }

                override fun getItemLayoutId(viewType: Int): Int {
                    // Every row uses the same layout whatever the viewType.
                    return R.layout.user_item_information_info_view
                }

            },
        )

    override fun initListener() {
        // Starts the first load at page 1.
        requestData(1)
    }


    override fun onRequestBegin(presenter: Any?) {
        refreshRecyclerView.openLoadStatus()
    }

    override fun onRequestFinish(presenter: Any?) {
        refreshRecyclerView.cancelLoadStatus()
    }

    override fun zQInformation(data: ResultBean<ArrayList<InformationResponse>>, channelCode: String) {
        // A result whose code is not 0 is dropped and leaves the list as it was; errors that reach
        // onFail show a toast instead.
        if (data.code == 0) {
            // 1: refreshing, 2: loading more
            when (refreshRecyclerView.loadStatus) {
                1 -> refreshRecyclerView.setNewData(
                    data.data
                )

                2 -> refreshRecyclerView.setAddData(
                    data.data
                )
            }
        }
    }

    override fun onFail(presenter: Any?, msg: String?) {
        ToastUtil.showLongToast(context, msg)
    }

    private fun requestData(pageNumber: Int) {
        // Sends the channel code from the arguments with the page number as a string, so page 2
        // becomes "2".
        zQInformationPresenter.getZQInformation(
            InformationRequest(
                arguments?.getString("channelCode")!!,
                pageNumber.toString()
            )
        )
    }

    override fun onDestroy() {
        super.onDestroy()
        // Pairs with bindView in onCreate.
        zQInformationPresenter.unBindView()
    }

    companion object {
        fun newInstance(cardName: String, code: String, isShowTitle: Boolean): InformationListFragment {
            val fragment = InformationListFragment()
            // The tab name is set directly on the fragment and also stored in the bundle, where
            // getTabName reads it.
            fragment.setTabName(cardName)
            val bundle = Bundle()
            bundle.putString("cardName", cardName)
            bundle.putString("channelCode", code)
            bundle.putBoolean("isShowTitle", isShowTitle)
            fragment.arguments = bundle
            return fragment
        }
    }

    override fun refreshRecycler(status: Int, pageNumber: Int) {
        // The status argument is ignored; only the page number is passed on.
        requestData(pageNumber)
    }
}
