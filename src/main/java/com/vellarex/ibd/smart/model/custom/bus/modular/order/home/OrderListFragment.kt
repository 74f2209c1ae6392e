/*
 * Shows one tab of the order list, either "待完成" (to be completed) or "已完成" (completed), as a paged
 * RecyclerView with swipe-to-refresh. getInstance stores the tab mode under "arg1", and both
 * getTabName and the paging source read it back, treating missing arguments as 0. initChildView
 * wires the adapter and footer and ties the refresh spinner to the adapter's load state. onResume
 * then either shows a not-logged-in page or starts a Pager. The dictionary helpers wrap
 * safeRequest around getDictionary2 and hand its list to callbacks.
 */
package com.vellarex.ibd.smart.model.custom.bus.modular.order.home

import android.os.Bundle
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.lifecycle.lifecycleScope
import androidx.paging.LoadState
import androidx.paging.Pager
import androidx.paging.PagingConfig
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import com.vellarex.customize.bus.http.bean.DataDictionaryRequest
import com.vellarex.customize.bus.http.bean.DictionaryInfo
import com.vellarex.ibd.base.model.cache.UserLoginCache
import com.vellarex.customize.bus.http.config.safeRequest
import com.vellarex.customize.bus.http.http.customBusApiService
import com.vellarex.ibd.base.model.base.BaseFragment
import com.vellarex.ibd.smart.model.custom.bus.R
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

class OrderListFragment : BaseFragment() {

    private val orderListPagingAdapter by lazy { OrderListPagingAdapter() }

    companion object {
        /**
         * Mode 0 selects the "待完成" tab; any other value selects "已完成".
         */
        fun getInstance(model: Int): OrderListFragment {
            val fragment = OrderListFragment()
            val bundle = Bundle()
            bundle.putInt("arg1", model)
            fragment.arguments = bundle
            return fragment
        }
    }

    override fun getTabName(): String {
        return if ((arguments?.getInt("arg1") ?: 0) == 0) {
            "待完成"
        } else {
            "已完成"
        }
    }

    /**
     * Assumes a non-null inflater, because the !! below throws on null.
     */
    override fun initRootView(
        inflater: LayoutInflater?,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        return inflater!!.inflate(R.layout.chartered_fragment_incomplete_order, container, false)
    }

    override fun initChildView() {
        requireView().findViewById<RecyclerView>(R.id.sw_incomplete_order).layoutManager =
            LinearLayoutManager(requireContext())
        // The footer adapter shows the append load state below the last order.
        requireView().findViewById<RecyclerView>(R.id.sw_incomplete_order).adapter =
            orderListPagingAdapter.withLoadStateFooter(
                ListFooterAdapter()
            )

        // Only the refresh state moves the spinner: Loading turns it on, and NotLoading or Error
        // turn it off, so a failed first load still stops the spinner.
        orderListPagingAdapter.addLoadStateListener {
            when (it.refresh) {
                is LoadState.NotLoading -> {
                    requireView().findViewById<SwipeRefreshLayout>(R.id.swipeRefreshLayout).isRefreshing = false
                    Log.d("initChildView", "initChildView: NotLoading" + orderListPagingAdapter.itemCount)
                }

                is LoadState.Loading -> {
                    requireView().findViewById<SwipeRefreshLayout>(R.id.swipeRefreshLayout).isRefreshing = true
                    Log.d("initChildView", "initChildView: Loading")
                }

                is LoadState.Error -> {
                    requireView().findViewById<SwipeRefreshLayout>(R.id.swipeRefreshLayout).isRefreshing = false
                    Log.d("initChildView", "initChildView: Error")
                }
            }
        }

        requireView().findViewById<SwipeRefreshLayout>(R.id.swipeRefreshLayout).setOnRefreshListener() {
            // Refresh invalidates the current source, and the factory then builds a new
            // OrderListPagingSource for the same mode starting from the first page.
            orderListPagingAdapter.refresh()
        }
    }

    override fun onResume() {
        super.onResume()
        // With no cached user, no Pager is started and the not-logged-in page is shown instead.
        if (UserLoginCache.getUserInfo() == null) {
            showPageNotLoginStatus()
        } else {
            showPageContentStatus()
            // Runs on every resume, so each return to this tab starts a new Pager and reloads the
            // list.
            requestData()
        }
    }

    private fun pageLoadingOrder() {
        lifecycleScope.launch(Dispatchers.Main) {
            // Pages hold 10 orders, and the mode is passed as text, so mode 1 becomes "1".
            Pager(PagingConfig(pageSize = 10), pagingSourceFactory = {
                OrderListPagingSource((arguments?.getInt("arg1") ?: 0).toString())
            }).flow.collect {
                // submitData suspends while that generation is shown, so this collect lasts as
                // long as the lifecycle scope.
                orderListPagingAdapter.submitData(it)
            }
        }
    }

    private fun requestData() {
        pageLoadingOrder()
    }


    private suspend fun requestShowCustomerService(
        onStart: () -> Unit,
        onError: (String) -> Unit,
        onSuccess: suspend (isShowCustomerService: Boolean) -> Unit
    ) {
        // The result is true when the dictionary list is non-empty; an empty list gives false.
        requestDictionary("YDDV", onError, onStart) { onSuccess(it.isNotEmpty()) }
    }

    private suspend fun requestCustomerServicePhone(
        onError: (String) -> Unit,
        onSuccess: suspend (List<DictionaryInfo>) -> Unit
    ) {
        // Unlike requestDictionary, this passes no onStart callback.
        safeRequest(
            call = { customBusApiService.getDictionary2(DataDictionaryRequest("PCBSCSN")) },
            onError = onError,
            onSuccess = { response, _ -> onSuccess(response) }
        )
    }

    private suspend fun requestDictionary(
        code: String,
        onError: (String) -> Unit,
        onStart: () -> Unit,
        onSuccess: suspend (data: List<DictionaryInfo>) -> Unit
    ) {
        // Only the response list is forwarded; the second argument of safeRequest's success
        // callback is ignored.
        safeRequest(
            call = { customBusApiService.getDictionary2(DataDictionaryRequest(code)) },
            onStart = onStart,
            onError = onError,
            onSuccess = { response, _ -> onSuccess(response) }
        )
    }


}
