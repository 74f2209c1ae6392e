/*
 * Shows a list of charter car types and passes the user's chosen one on to the car explanation
 * screen. onCreate creates the presenter and its observer before initChildView calls request(), so
 * a response can always find its handler. The observer puts each successful response into
 * refreshRecyclerView, using that view's loadStatus to decide whether to replace the list or
 * append to it. charteredDataBean comes in through the fragment arguments, gets the tapped car
 * type on each click, and is passed on as JSON. A ClosePayResult event closes the fragment.
 */
package com.vellarex.ibd.smart.model.custom.bus.modular.chartered.stly2

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import android.widget.ImageView
import android.widget.TextView

import androidx.recyclerview.widget.LinearLayoutManager

import com.bumptech.glide.Glide
import com.bumptech.glide.load.resource.bitmap.RoundedCorners
import com.bumptech.glide.request.RequestOptions
import com.vellarex.customize.bus.http.bean.CharterCarType
import com.vellarex.customize.bus.http.presenter.custom.chartered.CharterCarTypePresenter
import com.vellarex.ibd.base.model.adapter.BaseRecyclerViewHolder
import com.vellarex.ibd.base.model.adapter.abstractdapter.AbstractAsyncListDifferBindData
import com.vellarex.ibd.base.model.adapter.abstractdapter.BaseAsyncListDifferAdapter
import com.vellarex.ibd.base.model.app.BaseModelApplication
import com.vellarex.ibd.base.model.base.BaseCallback
import com.vellarex.ibd.base.model.base.BaseFragment
import com.vellarex.ibd.base.model.event.ClosePayResult
import com.vellarex.ibd.base.model.util.BtnClickUtils
import com.vellarex.ibd.base.model.util.dp2px
import com.vellarex.ibd.base.model.util.getFullPath
import com.vellarex.ibd.base.model.util.openFragment
import com.vellarex.ibd.base.model.weidget.RecyclerViewRefreshListener
import com.vellarex.ibd.base.model.weidget.RefreshRecyclerView
import com.vellarex.ibd.smart.model.custom.bus.R
import com.vellarex.ibd.smart.model.custom.bus.databinding.CustomSelectCarBinding
import com.kanyun.kace.AndroidExtensions
import com.kanyun.kace.AndroidExtensionsImpl

import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

class SelectCarFragment : BaseFragment() , RecyclerViewRefreshListener, BaseCallback, AndroidExtensions by AndroidExtensionsImpl() {

    private lateinit var binding: CustomSelectCarBinding
    private lateinit var refreshRecyclerView: RefreshRecyclerView<CharterCarType>
    private lateinit var charterCarTypePresenter: CharterCarTypePresenter
    /**
     * Shared by every row's click handler. A tap overwrites its charterCarType, so after tapping
     * car A and then car B the bean holds B.
     */
    private lateinit var charteredDataBean: CharteredDataBean

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Paired with the unregister in onDestroy, so the fragment gets ClosePayResult events for
        // as long as it exists.
        EventBus.getDefault().register(this)
        charterCarTypePresenter = CharterCarTypePresenter()
        charterCarTypePresenter.bindView(this)
        charterCarTypePresenter.observe(this) {
            // A code of 0 means success. A loadStatus other than 1 or 2 drops the data without
            // showing it.
            if (it.code == 0){
                // 1: refreshing, 2: loading more
                when (refreshRecyclerView.loadStatus) {
                    1 -> refreshRecyclerView.setNewData(it.data)
                    2 -> refreshRecyclerView.setAddData(it.data)
                }
            } else {
                // A non-zero code is reported here. A failure that reaches onFail is reported
                // separately.
                showLongToast(it.message)
            }
        }
    }

    override fun initRootView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // Uses the fragment's own layoutInflater rather than the inflater passed in, and does not
        // attach the view to container.
        binding = CustomSelectCarBinding.inflate(layoutInflater)
        return binding.root
    }

    override fun initChildView() {
        refreshRecyclerView= binding.root.findViewById(R.id.refreshRecyclerView)
        refreshRecyclerView.isUpLoad = true
        refreshRecyclerView.setRefreshListener(this)
        refreshRecyclerView.setRecyclerView(LinearLayoutManager(context),adapter())
        // The request is sent before charteredDataBean is parsed. Click handlers only read that
        // field when a row is tapped, which is after this method has finished.
        request()
        // Rebuilds the bean from the JSON string under "charteredDataBean", the same key this
        // fragment uses when it passes the bean on.
        charteredDataBean = BaseModelApplication.getGson().fromJson(arguments?.getString("charteredDataBean"),CharteredDataBean::class.java)
        binding.textView2.text = "用车时间："+charteredDataBean.time
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun eventPay(event: ClosePayResult) {
        // The MAIN thread mode makes finishThis run on the UI thread, whichever thread posted the
        // event.
        finishThis()
    }

    override fun initListener() {
    }

    private fun request(){
        // Every call sends the same argument, so a refresh fetches the same whole list again.
        charterCarTypePresenter.get("1")
    }


    override fun onDestroy() {
        super.onDestroy()
        EventBus.getDefault().unregister(this)
    }

    private fun adapter(): BaseAsyncListDifferAdapter<CharterCarType> {
        return BaseAsyncListDifferAdapter(object : AbstractAsyncListDifferBindData<CharterCarType>() {

            override fun getItemLayoutId(viewType: Int): Int {
                return R.layout.custom_item_car
            }

            override fun onBindData(
                bean: CharterCarType?,
                recyclerViewHolder: BaseRecyclerViewHolder?,
                position: Int,
                viewType: Int
            ) {
                // If either the bean or the holder is null, the row is left unbound.
                bean?.let { data ->
                    recyclerViewHolder?.let { holder ->
                        Glide.with(context!!).load(getFullPath(data.carImg)).apply(RequestOptions().apply(RequestOptions.bitmapTransform(RoundedCorners(dp2px(context!!,6f).toInt())))).into(holder.getSubView(R.id.image) as ImageView)
                        (holder.getSubView(R.id.textView4) as TextView).text = data.carTypeName
                        (holder.getSubView(R.id.textView6) as TextView).text = data.startPriceDisplay
                        (holder.getSubView(R.id.textView5) as TextView).text = data.milePriceDisplay
                        (holder.getSubView(R.id.button) as Button).setOnClickListener {
                            val bundle = Bundle()
                            // The shared bean is changed and serialized straight away, so the
                            // bundle holds the car type tapped at that moment.
                            charteredDataBean.charterCarType = data
                            bundle.putString("charteredDataBean", BaseModelApplication.getGson().toJson(charteredDataBean))
                            val fragmentContext = context!!
                            // On a fast double tap the bundle is still built, but no screen opens,
                            // so only one explanation screen is pushed.
                            if (BtnClickUtils.isFastDoubleClick()) {
                            } else {
                                openFragment(fragmentContext,CarExplanationFragment::class.java.name,"车辆说明",bundle)
                            }
                        }
                    }
                }
            }
        })
    }

    /**
     * status and pageNumber are ignored.
     */
    override fun refreshRecycler(status: Int, pageNumber: Int) {
        // Only a pull-down refresh gets here: the car types come as one whole list (the request
        // takes a search type, not a page), so load-more is off.
        request()
    }

    /**
     * This and onRequestFinish bracket each presenter request, opening and then cancelling the
     * list's load status.
     */
    override fun onRequestBegin(presenter: Any?) {
        refreshRecyclerView.openLoadStatus()
    }

    override fun onRequestFinish(presenter: Any?) {
        refreshRecyclerView.cancelLoadStatus()
    }

    /**
     * Shows the failure message from the presenter callback, apart from the non-zero code path in
     * the observer.
     */
    override fun onFail(presenter: Any?, msg: String?) {
        showLongToast(msg)
    }
}
