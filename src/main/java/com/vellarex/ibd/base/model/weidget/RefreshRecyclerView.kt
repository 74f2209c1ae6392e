/*
 * A SwipeRefreshLayout that builds and hosts its own RecyclerView. Pull-down refresh and
 * scroll-to-bottom loading are both sent to a RecyclerViewRefreshListener, along with a status
 * code and a page number. The flags isLoad and lastLoadTime are shared by both triggers.
 * openLoadStatus sets them when a request starts, and cancelLoadStatus, called by setNewData,
 * setAddData and upData, clears them. Call setRecyclerView and setRefreshListener before any
 * gesture or other method, because both backing properties are lateinit.
 */
package com.vellarex.ibd.base.model.weidget

import android.content.Context
import android.util.AttributeSet
import androidx.recyclerview.widget.DividerItemDecoration
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import com.vellarex.ibd.base.model.R
import com.vellarex.ibd.base.model.adapter.BaseRecyclerViewHolder
import com.vellarex.ibd.base.model.adapter.RecyclerViewClickListenerImpl
import com.vellarex.ibd.base.model.adapter.RecyclerViewOnItemClickListener
import com.vellarex.ibd.base.model.adapter.abstractdapter.BaseAsyncListDifferAdapter
import com.kevin.delegationadapter.AdapterDelegate
import com.kevin.delegationadapter.DelegationAdapter
import com.kevin.delegationadapter.extras.ClickableAdapterDelegate

class RefreshRecyclerView<T> : SwipeRefreshLayout, SwipeRefreshLayout.OnRefreshListener {

    private lateinit var recyclerView: RecyclerView
    private var adapter: BaseAsyncListDifferAdapter<T>? = null
    private var delegationAdapter: DelegationAdapter? = null
    /**
     * This is the last page delivered. setNewData resets it to 1, setAddData increments it, and
     * load-more asks for pagerNumber + 1.
     */
    private var pagerNumber: Int = 1
    /**
     * Zero means no request has started yet, so loadTime passes.
     */
    private var lastLoadTime: Long = 0
    /**
     * If a refresh or scroll-to-bottom happens before setRefreshListener, accessing this throws
     * UninitializedPropertyAccessException.
     */
    private lateinit var recyclerViewRefreshListener: RecyclerViewRefreshListener

    var isUpLoad: Boolean = false   //上拉刷新
    var isDownLoad: Boolean = false //下拉刷新
    /**
     * This stays true from openLoadStatus until the next cancelLoadStatus, and blocks both
     * triggers in the meantime.
     */
    var isLoad: Boolean = false

    /**
     * 1 means pull-down refresh and 2 means load more. The value is passed as-is to
     * refreshRecycler.
     */
    var loadStatus: Int = 1

    /**
     * Constructor with context param.
     *
     * @param context An application environment.
     */
    constructor(context: Context) : super(context) {
        this.setOnRefreshListener(this)
        setColorSchemeResources(R.color.colorPrimary)
    }

    /**
     * Constructor with context and attributes.
     *
     * @param context An application environment.
     */
    constructor(context: Context, attrs: AttributeSet?) : super(context, attrs) {
        this.setOnRefreshListener(this)
        setColorSchemeResources(R.color.colorPrimary)
    }

    fun setRecyclerView(layoutManager: RecyclerView.LayoutManager, adapter: BaseAsyncListDifferAdapter<T>) {
        this.adapter = adapter
        setRecycler(layoutManager)
        recyclerView.adapter = this.adapter
    }

    fun setRecyclerView(
        layoutManager: RecyclerView.LayoutManager,
        vararg delegate: AdapterDelegate<T, BaseRecyclerViewHolder>
    ) {
        delegationAdapter = DelegationAdapter()
        delegate.forEach { delegationAdapter!!.addDelegate(it) }
        setRecycler(layoutManager)
        recyclerView.adapter = delegationAdapter
    }

    fun setRecyclerView(
        layoutManager: RecyclerView.LayoutManager,
        vararg delegate: ClickableAdapterDelegate<*, *>
    ) {
        delegationAdapter = DelegationAdapter()
        delegate.forEach { delegationAdapter!!.addDelegate(it) }
        setRecycler(layoutManager)
        recyclerView.adapter = delegationAdapter
    }

    fun setDividerItem() {
        // The divider is always vertical, whatever layout manager is used, and it needs
        // recyclerView to exist already.
        val dividerItem = DividerItemDecoration(recyclerView.context, LinearLayoutManager.VERTICAL)
        recyclerView.addItemDecoration(dividerItem)
    }

    fun setRefreshListener(recyclerViewRefreshListener: RecyclerViewRefreshListener) {
        this.recyclerViewRefreshListener = recyclerViewRefreshListener
    }

    /**
     * setRecycler内部布局
     */
    private fun setRecycler(layoutManager: RecyclerView.LayoutManager) {
        recyclerView = RecyclerView(context)
        recyclerView.layoutManager = layoutManager
        recyclerView.addOnScrollListener(object : OnVerticalScrollListener() {
            override fun onScrolledToBottom() {
                // This fires only when no request is pending and more than a second has passed
                // since the last one started. For example, reaching the bottom 800 ms after a
                // refresh starts is ignored.
                if (!isUpLoad && !isLoad && loadTime()) {
                    openLoadStatus()
                    loadStatus = 2
                    // After two setAddData calls pagerNumber is 3, so page 4 is requested here.
                    recyclerViewRefreshListener.refreshRecycler(loadStatus, pagerNumber + 1)
                }
            }
        })
        addView(recyclerView)
    }

    /**
     * 判断加载数据时间间隔
     */
    private fun loadTime(): Boolean {
        if (0L == lastLoadTime) {
            return true
        }
        // The comparison is strict, so a gap of exactly 1000 ms still counts as too soon.
        return (System.currentTimeMillis() - lastLoadTime) > 1000
    }

    override fun onRefresh() {
        // When the request is refused, the else branch must clear isRefreshing, or the spinner
        // started by the swipe would keep turning.
        if (!isLoad && loadTime() && !isDownLoad) {
            openLoadStatus()
            loadStatus = 1
            recyclerViewRefreshListener.refreshRecycler(loadStatus, 1)
        } else
            this.isRefreshing = false
    }

    fun setNewData(data: MutableList<T>?) {
        // Each installed adapter receives the list, and the safe calls skip an adapter that was
        // never set.
        delegationAdapter?.setDataItems(data)
        adapter?.submitList(data)
        pagerNumber = 1
        cancelLoadStatus()
    }

    fun setAddData(data: MutableList<T>?) {
        // The page is advanced before the data is applied, even when data is null or empty.
        pagerNumber++
        delegationAdapter?.addDataItems(data)
        adapter?.addSubmitList(data)
        cancelLoadStatus()
    }

    fun upData(data: T, index: Int) {
        // upData, getData and refreshAdapter act only on the BaseAsyncListDifferAdapter. With
        // delegates they do nothing, and getData returns null.
        adapter?.upData(data, index)
        cancelLoadStatus()
    }

    fun getData(): MutableList<T>? {
        return adapter?.getData()
    }

    fun refreshAdapter() {
        adapter?.notifyDataSetChanged()
    }

    fun cancelLoadStatus() {
        isRefreshing = false
        isLoad = false
    }

    fun openLoadStatus() {
        // The throttle is measured from when a request starts, not from when its data arrives.
        lastLoadTime = System.currentTimeMillis()
        isRefreshing = true
        isLoad = true
    }

    fun setOnItemTouchListener(recyclerViewOnItemClickListener: RecyclerViewOnItemClickListener) {
        recyclerView.addOnItemTouchListener(
            object : RecyclerViewClickListenerImpl(recyclerView, recyclerViewOnItemClickListener) {}
        )
    }
}
