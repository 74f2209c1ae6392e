/*
 * Shows estimated departure times for a bus line as a list. The request is read from the fragment
 * arguments and passed to a presenter that is created and bound in onCreate and unbound in
 * onDestroyView. The presenter's observed result replaces the list that the inner adapter reads by
 * position. The first row is bound expanded and the rest collapsed. Non-zero result codes and
 * presenter failures appear as a long toast.
 */
package com.vellarex.ibd.smart.model.custom.bus.modular.real.details

import android.os.Bundle
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.vellarex.customize.bus.http.bean.BusDepartureTime
import com.vellarex.customize.bus.http.bean.BusDepartureTimeRequest
import com.vellarex.customize.bus.http.presenter.real.BusDepartureTimePresenter
import com.vellarex.ibd.base.model.base.BaseCallback
import com.vellarex.ibd.base.model.base.BaseFragment
import com.vellarex.ibd.smart.model.custom.bus.R
import kotlinx.android.synthetic.main.custom_fragment_real_line_details_bus_time.*

class LineDetailBusTimeFragment : BaseFragment(),BaseCallback {

    // Inflates the layout without attaching it to container; the inflater is asserted non-null, so
    // a null inflater throws here.
    override fun initRootView(
        inflater: LayoutInflater?,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        return inflater!!.inflate(
            R.layout.custom_fragment_real_line_details_bus_time,
            container,
            false
        )
    }

    var mPresenter: BusDepartureTimePresenter? = null
    // Each successful result replaces this list as a whole; the adapter reads this field on every
    // bind and count, so a reassignment is picked up once notifyDataSetChanged runs.
    var mArrayListData = ArrayList<BusDepartureTime>()
    private lateinit var mAdapter: DetailsBusAdapter

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The fragment itself is the presenter's BaseCallback, so onFail, onRequestBegin and
        // onRequestFinish below receive its callbacks.
        mPresenter = BusDepartureTimePresenter()
        mPresenter?.bindView(this)
    }

    override fun onDestroyView() {
        super.onDestroyView()
        mPresenter?.unBindView()
    }

    override fun initChildView() {
        super.initChildView()
        requestDate()

        mAdapter = DetailsBusAdapter()
        station_recycleview.adapter = mAdapter
        station_recycleview.layoutManager = LinearLayoutManager(activity)
    }

    override fun initListener() {
        super.initListener()
        // With code 0, the new list is stored first. An empty list only sets a centered "no
        // departure times yet" tip and does not notify the adapter. A non-empty list sets the
        // "calculated from history, for reference only" tip and refreshes the rows. Any other code
        // shows the server message.
        mPresenter?.observe(this) { result ->
            if (result.code == 0) {
                mArrayListData = result.data
                if (mArrayListData.isEmpty()) {
                    station_tips.text = "暂时没有线路时刻"
                    station_tips.gravity =Gravity.CENTER
                } else {
                    station_tips.text = "根据历史计算得出，仅供参考"
                    mAdapter.notifyDataSetChanged()
                }
            } else {
                showLongToast(result.message)
            }
        }
    }

    fun requestDate() {
        // Requests are sent only when the arguments hold a BusDepartureTimeRequest under
        // "REQUEST_DATA"; with no arguments or no such parcelable, nothing is fetched and the list
        // stays empty.
        val busDepartureTimeRequest =
            arguments?.getParcelable<BusDepartureTimeRequest>("REQUEST_DATA")
        if (busDepartureTimeRequest != null) {
            // 更新数据源
            mPresenter?.get(busDepartureTimeRequest)
        }
    }


    override fun onFail(presenter: Any?, msg: String?) {
        showLongToast(msg)
    }

    override fun onRequestBegin(presenter: Any?) {}

    override fun onRequestFinish(presenter: Any?) {}


    inner class DetailsBusAdapter : RecyclerView.Adapter<DetailsBusAdapter.MyViewHold>() {
        override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): MyViewHold {
            val itemView = LayoutInflater.from(parent.context)
                .inflate(R.layout.item_realbus_view, parent, false)
            return MyViewHold(itemView)
        }

        override fun onBindViewHolder(holder: MyViewHold, position: Int) {
            val view = holder.busItemView
            // Binds the item at this position, then opens the times only for position 0. For
            // example, with three rows, row 0 is open and rows 1 and 2 are closed. Passing false
            // explicitly matters because a recycled holder may last have shown row 0 open.
            view.setDataChanged(mArrayListData[position])
            if (position ==0) holder.busItemView.isOpenTimes(true) else holder.busItemView.isOpenTimes(
                false
            )
        }

        override fun getItemCount() = mArrayListData.size

        inner class MyViewHold(itemView: View) : RecyclerView.ViewHolder(itemView) {
            /**
             * The item layout must contain a LineDetailsBusItemView with id item_realbus_view, or
             * findViewById fails when the holder is created.
             */
            var busItemView: LineDetailsBusItemView = itemView.findViewById(R.id.item_realbus_view)
        }
    }
}
