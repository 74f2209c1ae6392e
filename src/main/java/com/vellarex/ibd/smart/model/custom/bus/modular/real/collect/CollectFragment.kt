/*
 * Shows the user's saved bus lines in a list and keeps each row's live bus status fresh by polling
 * while the fragment is resumed. onResume posts a runnable that reads the saved lines, submits
 * them to the adapter and sends one position request with an entry per line. The presenter's
 * observer copies each returned entry onto the row at the same index and redraws. When the request
 * finishes, onRequestFinish schedules the next poll six seconds later, and onPause cancels it.
 * Binding turns the first bus position's status code, station gap and run time into the row's
 * text.
 */
package com.vellarex.ibd.smart.model.custom.bus.modular.real.collect

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.vellarex.customize.bus.http.bean.LineBasicInfo
import com.vellarex.customize.bus.http.bean.LineStationBusPositionReq
import com.vellarex.customize.bus.http.presenter.real.LineStationBusInfoPresenter
import com.vellarex.customize.bus.http.presenter.real.NearbyPagePresenter
import com.vellarex.ibd.base.model.adapter.BaseRecyclerViewHolder
import com.vellarex.ibd.base.model.adapter.RecyclerViewClickListenerImpl
import com.vellarex.ibd.base.model.adapter.RecyclerViewOnItemClickListener
import com.vellarex.ibd.base.model.adapter.abstractdapter.AbstractAsyncListDifferBindData
import com.vellarex.ibd.base.model.adapter.abstractdapter.BaseAsyncListDifferAdapter
import com.vellarex.ibd.base.model.base.BaseCallback
import com.vellarex.ibd.base.model.base.BaseFragment
import com.vellarex.ibd.base.model.util.toIntSafely
import com.vellarex.ibd.smart.model.custom.bus.R
import com.vellarex.ibd.smart.model.custom.bus.cache.CarCache
import com.vellarex.ibd.smart.model.custom.bus.dao.CollectionLineCache
import com.vellarex.ibd.smart.model.custom.bus.modular.home.trip.openLineDetailsPage
import com.vellarex.ibd.smart.model.custom.bus.util.getFriendlyLength
import kotlinx.android.synthetic.main.custom_fragment_collect.*

class CollectFragment: BaseFragment() ,BaseCallback{
    // Created in initChildView, so the observer in onCreate and every bind assume the view setup
    // has already run.
    private lateinit var baseAsyncListDifferAdapter:BaseAsyncListDifferAdapter<LineBasicInfo>
    private val stationBusPositionPresenter: LineStationBusInfoPresenter = LineStationBusInfoPresenter()
    private val nearbyPagePresenter = NearbyPagePresenter()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        stationBusPositionPresenter.bindView(this)
        // Responses are paired with rows only by position, so the i-th result must belong to the
        // i-th saved line; a non-zero code leaves the rows as they were.
        stationBusPositionPresenter.observe(this) {
           if (it.code!=0){

           }else{
               // If the response holds fewer entries than there are rows, the exception is
               // printed, and rows assigned before it keep their new value without a redraw.
               try {
                   var i=0
                   baseAsyncListDifferAdapter.data.forEach { lineBasicInfo ->
                       lineBasicInfo.busInfo=it.data[i++]
                   }

                   baseAsyncListDifferAdapter.notifyDataSetChanged()
               }catch (e:Exception){
                   e.printStackTrace()
               }

           }

        }

    }

    override fun initRootView(
        inflater: LayoutInflater?,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        return inflater!!.inflate(R.layout.custom_fragment_collect, container, false)
    }

    override fun initChildView() {
        recyclerView.layoutManager = LinearLayoutManager(context)
         baseAsyncListDifferAdapter= adapter()
        recyclerView.adapter=baseAsyncListDifferAdapter
    }

    override fun onResume() {
        super.onResume()
        // This starts the polling loop; later rounds are scheduled from onRequestFinish, not from
        // here.
        post(stationBusRunnable)
    }

    override fun onPause() {
        super.onPause()
        // This stops the loop so no request is made while the page is hidden.
        removeCallback( stationBusRunnable)
    }

    private val stationBusRunnable = Runnable {
        requestLineBusPosition()
    }

    private fun requestLineBusPosition(){
        // Skipped when the fragment is no longer alive, so a runnable that fires late touches no
        // views.
        if (isAlive){
            val data=ArrayList<LineBasicInfo>()
            val collection = CollectionLineCache.getCollection()
            if (!collection.isNullOrEmpty()){
                showPageContentStatus()
                recyclerView?.visibility=View.VISIBLE
                data.addAll(CollectionLineCache.getCollection())
                // A fresh list is submitted on every round so that added or removed saved lines
                // show up in the list.
                baseAsyncListDifferAdapter.submitList(data)
                val array=ArrayList<LineStationBusPositionReq>()
                // Requests are built in collection order, which the response handler relies on to
                // match results to rows; null fields are sent as empty strings.
                collection.forEach {
                    array.add(LineStationBusPositionReq(
                        businessType=it.businessType?:"",
                        dirctionType=it.dirctionType?:"",
                        lineCode=it.lineCode?:"",
                        lineStationId=it.lineStationId?:"",
                        lineType=it.lineType?:"" ))
                }
                stationBusPositionPresenter.get(array)
            }else{
                recyclerView?.visibility=View.GONE
                showPageEmptyStatus()
            }
        }
    }

   private fun adapter()= BaseAsyncListDifferAdapter<LineBasicInfo>(object :
        AbstractAsyncListDifferBindData<LineBasicInfo>() {
        override fun onBindData(
            bean: LineBasicInfo?,
            holder: BaseRecyclerViewHolder?,
            position: Int,
            type: Int
        ) {
            if (bean!=null&&holder!=null){

                // Every row is filled in; the bus status stays empty until its first bus position has arrived.
                run {
                    (holder.getSubView(R.id.tv_line_name) as TextView).text =bean.lineName
                    (holder.getSubView(R.id.tvCurrentStation) as TextView).text = "开往  ${bean.lastStationName}"
                    (holder.getSubView(R.id.tv_last_station_name) as TextView).text="候车  ${bean.stationName}"

                    // The divider is hidden on the last row only, and set back to visible
                    // otherwise because holders are reused.
                    if (position==baseAsyncListDifferAdapter.data.size-1){
                        holder.getSubView<View>(R.id.divider2).visibility=View.GONE
                    }else{
                        holder.getSubView<View>(R.id.divider2).visibility=View.VISIBLE
                    }
                   setBusStatus(bean, holder.getSubView(R.id.tvDistance) as TextView,holder.getSubView(R.id.tvTime) as TextView,holder.getSubView(R.id.tv1) as TextView)

                }

            }
        }

        override fun getItemLayoutId(viewType: Int): Int {
            return R.layout.custom_item_collect
        }



    })

    private fun setBusStatus(
        bus: LineBasicInfo,
        tvDistance: TextView,
        tvTime: TextView,
        tv1: TextView
    ) {

        // Visibility and text are reset on every bind so that a recycled holder never shows
        // another line's status.
        tvDistance.visibility = View.VISIBLE
        tvTime.visibility = View.VISIBLE
        tv1.visibility = View.VISIBLE
        tvDistance.text = ""
        tvTime.text = ""
        tv1.text = ""
        bus.busInfo?.busPosition?.firstOrNull()?.let { busPosition ->
            val status = busPosition.status
            // A missing status code leaves the three views blank.
            if (status.isNullOrEmpty()) return@let
            // number of stations between the bus and the waiting station
            val index = bus.seq.toIntSafely() - busPosition.seq.toIntSafely()
            when (status) {

                "0" -> {
                    tvDistance.text = "下一班次：${busPosition.departureTime}"
                    tvDistance.setTextColor(
                        requireContext().resources.getColor(R.color.colorPrimary)
                    )
                }
                "1", "2" -> {
                    // With exactly one station to go, a distance under 300 shows the arriving
                    // text; otherwise the layout depends on CarCache.rtbDetailePredictedShowStyle.
                    if (index == 1) {

                        if (busPosition.distance.toIntSafely() < 300) {
                            tvDistance.text = "即将到站"

                        } else {
                            // With style "1", the time and distance go into tvDistance and the
                            // station count into tvTime. Any other style puts the station count
                            // and distance in tvDistance and the time in tvTime via setTime.
                            if (CarCache.rtbDetailePredictedShowStyle == "1") {
                                val busDetailPredicted = "约" + if (busPosition.runTime.toIntSafely() >= 60) {
                                    "${(busPosition.runTime.toIntSafely() / 60)}分钟"
                                } else {
                                    "${busPosition.runTime.toIntSafely()}秒"
                                } + "/${busPosition.distance.toIntSafely().getFriendlyLength()}"
                                tvDistance.text = busDetailPredicted
                                tvTime.text = "${index}"
                                tv1.text = "站"

                            } else {
                                tvDistance.text = "${index}站/${busPosition.distance.toIntSafely().getFriendlyLength()}"
                                setTime(busPosition.runTime.toIntSafely(), tvTime, tv1)

                            }
                        }

                    } else if (index < 1) {
                        tvDistance.text = "已到站"
                    } else {
                        // A runTime of 150 gives 150 / 60 = 2 with the minute unit, since integer
                        // division truncates; 45 stays 45 with the seconds unit.
                        val busDetailPredicted = "约" + if (busPosition.runTime.toIntSafely() >= 60) {
                            "${(busPosition.runTime.toIntSafely() / 60)}分钟"
                        } else {
                            "${busPosition.runTime.toIntSafely()}秒"
                        } + "/${busPosition.distance.toIntSafely().getFriendlyLength()}"
                        tvDistance.text = busDetailPredicted
                        tvTime.text = "${index}"
                        tv1.text = "站"
                    }
                    tvDistance.setTextColor(
                        requireContext().resources.getColor(R.color.colorPrimary)
                    )
                }
                "3" -> {
                    // Status codes 3 and 4 are drawn in red, while codes 0, 1 and 2 use the
                    // primary color.
                    tvDistance.text = "未到早班时刻"

                    tvDistance.setTextColor(
                        requireContext().resources.getColor(R.color.red)
                    )
                }
                "4" -> {

                    tvDistance.text = "已过末班时刻"

                    tvDistance.setTextColor(
                        requireContext().resources.getColor(R.color.red)
                    )
                }
                "5" -> {
                    // Status 5, and any code not listed, leaves tvDistance blank.
                    tvDistance.text = ""

                }
            }
        }
    }

    // This splits seconds into a value and a unit label. 125 gives "2" with the minute label, and
    // 59 gives "59" with the seconds label.
    private fun setTime(time: Int, tvTime: TextView, tv1: TextView) {
        if (time >= 60) {
            tvTime.text = "${time / 60}"
            tv1.text = "分钟"
        } else {
            tvTime.text = "$time"
            tv1.text = "秒"
        }
    }

    override fun initListener() {
        recyclerView.addOnItemTouchListener(object :
            RecyclerViewClickListenerImpl(
                recyclerView, object : RecyclerViewOnItemClickListener {
                    override fun onItemLongClick(view: View?, position: Int) {

                    }

                    override fun onItemClick(view: View?, position: Int) {
                       // The tapped position indexes the adapter's current data, so the page that
                       // opens is for the line shown in that row.
                       openLineDetailsPage(context!!,baseAsyncListDifferAdapter.data[position])
                    }
                })
        {})
    }

    override fun onRequestBegin(presenter: Any?) {

    }

    override fun onRequestFinish(presenter: Any?) {
        // Only the bus position presenter drives polling. Removing any pending runnable first
        // keeps a single poll queued, and one is queued only while resumed, so a reply that lands
        // after onPause does not restart the loop.
        if (presenter is LineStationBusInfoPresenter){
            removeCallback(stationBusRunnable)
            if (isResumed) {
                postDelayed(stationBusRunnable, 6000)
            }

        }
    }

    override fun onFail(presenter: Any?, msg: String?) {

    }
}
