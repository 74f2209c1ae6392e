/*
 * Shows a refreshable list of delivery regions, lets the user pick one, and opens a
 * station-selection screen for the chosen region's line. The presenter's get() runs once when the
 * child views are built and again on every refresh callback. Results arrive through the observer,
 * and the begin, finish and fail callbacks toggle the loading state or show a toast. A tap stores
 * the row index in pos, which the binder uses to check that row's checkbox. The fragment stays
 * registered on EventBus from onCreate to onDestroy and closes itself when a DeliveryStation event
 * is posted.
 */
package com.vellarex.ibd.smart.model.custom.bus.modular.delivery

import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.CheckBox
import android.widget.TextView

import androidx.recyclerview.widget.LinearLayoutManager

import com.vellarex.customize.bus.http.bean.DeliveryRegion
import com.vellarex.customize.bus.http.presenter.custom.delivery.DeliveryRegionPresenter
import com.vellarex.ibd.base.model.adapter.BaseRecyclerViewHolder
import com.vellarex.ibd.base.model.adapter.RecyclerViewOnItemClickListener
import com.vellarex.ibd.base.model.adapter.abstractdapter.AbstractAsyncListDifferBindData
import com.vellarex.ibd.base.model.adapter.abstractdapter.BaseAsyncListDifferAdapter
import com.vellarex.ibd.base.model.base.BaseCallback
import com.vellarex.ibd.base.model.base.BaseFragment
import com.vellarex.ibd.base.model.util.BtnClickUtils
import com.vellarex.ibd.base.model.util.openFragment
import com.vellarex.ibd.base.model.weidget.RecyclerViewRefreshListener
import com.vellarex.ibd.base.model.weidget.RefreshRecyclerView
import com.vellarex.ibd.smart.model.custom.bus.R
import com.vellarex.ibd.smart.model.custom.bus.databinding.CustomFragmentDeliveryStationBinding
import com.vellarex.ibd.smart.model.custom.bus.event.DeliveryStation

import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

class DeliveryRegionFragment : BaseFragment(), BaseCallback, RecyclerViewRefreshListener {
    private lateinit var binding: CustomFragmentDeliveryStationBinding
    private lateinit var refreshRecyclerView: RefreshRecyclerView<DeliveryRegion>
    private lateinit var deliveryRegionPresenter: DeliveryRegionPresenter
    /**
     * Index of the selected row. It starts at 0, so the first row's checkbox is checked before any
     * tap.
     */
    private var pos = 0
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Registration lasts from here until onDestroy, so stationEvent receives events for the
        // whole fragment lifetime, not only while its view exists.
        EventBus.getDefault().register(this)
    }

    override fun onDestroy() {
        super.onDestroy()
        EventBus.getDefault().unregister(this)
    }

    override fun initRootView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        binding = CustomFragmentDeliveryStationBinding.inflate(layoutInflater)
        return binding.root
    }

    override fun initChildView() {
        refreshRecyclerView = binding.root.findViewById(R.id.recyclerView)
        refreshRecyclerView.isUpLoad = true
        refreshRecyclerView.setRefreshListener(this)
        refreshRecyclerView.setRecyclerView(LinearLayoutManager(context), adapter())
        deliveryRegionPresenter = DeliveryRegionPresenter()
        deliveryRegionPresenter.bindView(this)
        deliveryRegionPresenter.observe(this) {
            if (it.code == 0) {
                // A successful response replaces the list only when loadStatus is 1. With any
                // other status the data is dropped and no message is shown.
                if (refreshRecyclerView.loadStatus == 1) {
                    refreshRecyclerView.setNewData(it.data)
                }
            } else {
                showLongToast(it.message)
            }
        }
        deliveryRegionPresenter.get()
    }

    private fun adapter(): BaseAsyncListDifferAdapter<DeliveryRegion> {
        return BaseAsyncListDifferAdapter(object : AbstractAsyncListDifferBindData<DeliveryRegion>() {
            override fun onBindData(bean: DeliveryRegion?, holder: BaseRecyclerViewHolder?, position: Int, type: Int) {
                bean ?: return
                holder ?: return
                holder.getSubView<TextView>(R.id.tv).text = bean.lineName
                // Each row's checkbox mirrors pos, so rebinding after refreshAdapter moves the
                // check to the tapped row and clears the previous one.
                holder.getSubView<CheckBox>(R.id.checkBox).isChecked = pos == position
            }

            override fun getItemLayoutId(viewType: Int) = R.layout.custom_item_delivery_region
        })
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun stationEvent(event: DeliveryStation) {
        finishThis()
    }

    override fun initListener() {
        refreshRecyclerView.setOnItemTouchListener(object : RecyclerViewOnItemClickListener {
            override fun onItemClick(view: View?, position: Int) {
                pos = position
                // Rebinds the rows so the checkbox follows the new pos before navigating away.
                refreshRecyclerView.refreshAdapter()

                val bundle = Bundle()
                // Throws if the data list is null or the item at position is null.
                bundle.putString("lineUuid", refreshRecyclerView.getData()?.get(position)!!.lineUuid)
                val context: Context = this@DeliveryRegionFragment.context!!
                // Ignore rapid repeated taps
                if (BtnClickUtils.isFastDoubleClick()) {
                    return
                }
                openFragment(context, DeliverySelectStationFragment::class.java.name, "选择站点", bundle)
            }

            override fun onItemLongClick(view: View?, position: Int) {}
        })
    }

    override fun onRequestBegin(presenter: Any?) {
        refreshRecyclerView.openLoadStatus()
    }

    override fun onRequestFinish(presenter: Any?) {
        refreshRecyclerView.cancelLoadStatus()
    }

    override fun onFail(presenter: Any?, msg: String?) {
        showLongToast(msg)
    }

    override fun refreshRecycler(status: Int, pageNumber: Int) {
        // status and pageNumber are ignored, so every refresh callback requests the same full list
        // again.
        deliveryRegionPresenter.get()
    }
}
