/*
 * Shows the user's bookings with one status, page by page, and lets the user cancel a booking or
 * open its details. onViewCreated builds the adapter and the pull-to-refresh layout, then fetches
 * page 1. The list presenter's result, observed in onCreate, either replaces listBean (page 1) or
 * appends to it, and the inner adapter reads that same list directly. A cancel stores the row
 * index in cancelPostion before calling the cancel presenter, and that presenter's observer
 * removes the row on success.
 */
package com.vellarex.ibd.smart.model.custom.bus.modular.customized.appointment

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.appcompat.app.AlertDialog
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.vellarex.customize.bus.http.bean.BookingListBean
import com.vellarex.customize.bus.http.presenter.custom.appointment.BookingMyListCancelPresenter
import com.vellarex.customize.bus.http.presenter.custom.appointment.BookingMyListPresenter
import com.vellarex.ibd.base.model.base.BaseCallback
import com.vellarex.ibd.base.model.base.BaseFragment
import com.vellarex.ibd.base.model.util.BtnClickUtils
import com.vellarex.ibd.base.model.util.openFragment
import com.vellarex.ibd.smart.model.custom.bus.R
import com.google.gson.Gson
import com.scwang.smart.refresh.footer.ClassicsFooter
import com.scwang.smart.refresh.header.ClassicsHeader
import kotlinx.android.synthetic.main.custom_fragment_booking_item_list.*

class BookingMyListItemFragment() : BaseFragment(), BaseCallback {


    // Set in onViewCreated. request() notifies it, so no request may run before the view exists.
    private lateinit var mAdapter: ListAlertAdapter
    private lateinit var mBookingMyListPresenter: BookingMyListPresenter
    private lateinit var mCancelPresenter: BookingMyListCancelPresenter
    // Sent with every list request. The value "1" hides the cancel button on each row.
    var mStatus = "0"
    // Index of the row whose cancel is pending. The dialog sets it, the cancel observer reads it,
    // and it stays -1 until the first cancel.
    var cancelPostion = -1
    // The one list that both the observer and the adapter use. Page 1 replaces the reference with
    // the response data, and later pages append to it.
    var listBean = ArrayList<BookingListBean>()
    // The page last asked for. The observer uses it to choose replace or append; after two
    // load-mores it is 3, so that response is appended.
    var pagerNumber = 1

    // The status is kept in the arguments, so a fragment that the system recreates through the
    // no-argument constructor lists the same bookings.
    constructor(status: String) : this() {
        arguments = Bundle().apply { putString("status", status) }
    }

    override fun initRootView(
        inflater: LayoutInflater?,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {

        // status 3 reloads the first page; the counter goes back to it, as a failed load-more
        // left it raised
        setUiStatusListener { status ->
            if (status == 3) {
                pagerNumber = 1
                request(1)
            }
        }
        return inflater!!.inflate(R.layout.custom_fragment_booking_item_list, container, false)
    }

    override fun onRequestBegin(presenter: Any?) {

    }

    override fun onRequestFinish(presenter: Any?) {
        // Both presenters report here, so both animations are stopped whichever gesture started
        // the request.
        refreshLayout.finishLoadMore()
        refreshLayout.finishRefresh()

    }

    override fun onFail(presenter: Any?, msg: String?) {

        refreshLayout.finishLoadMore()
        refreshLayout.finishRefresh()
        // The error page takes the place of the list. The status listener set up in initRootView
        // brings a reload of page 1 from it.
        showPageErrorStatus()
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Keeps "0" when no status argument was given.
        mStatus = arguments?.getString("status") ?: mStatus
        mBookingMyListPresenter = BookingMyListPresenter()
        mBookingMyListPresenter.bindView(this)
        mBookingMyListPresenter.observe(this) {
            if (it.code == 0) {
                // On page 1 with no rows, the empty page is shown. request(1) has already cleared
                // and notified the list, so no stale rows remain behind it.
                if (pagerNumber == 1) {
                    listBean = it.data
                    if (listBean.isEmpty()) {
                        showPageEmptyStatus()
                        return@observe
                    }
                } else {
                    // On a later page, an empty response ends load-more. pagerNumber stays at the
                    // page that came back empty.
                    if (it.data.isEmpty()) {
                        refreshLayout.setNoMoreData(true)
                        return@observe
                    }
                    listBean.addAll(it.data)
                }
                // Rows to show take away a status page (the error page a retry came from).
                showPageContentStatus()
                mAdapter.notifyDataSetChanged()
            }else{
                // A non-zero code is shown like an empty result: the empty page for page 1, no
                // more data for later pages.
                if (pagerNumber==1){
                    showPageEmptyStatus()
                }else{
                    refreshLayout.setNoMoreData(true)
                }
            }
        }
        mCancelPresenter = BookingMyListCancelPresenter()
        mCancelPresenter.bindView(this)
        mCancelPresenter.observe(this) {
            if (it.code == 0) {
                // Removes the row by the index saved when the dialog was confirmed. The full
                // notify rebinds every row, so click listeners get their new positions.
                listBean.removeAt(cancelPostion)
                mAdapter.notifyDataSetChanged()
            }
        }
    }

    override fun onDestroy() {
        super.onDestroy()
        mBookingMyListPresenter.unBindView()
        mCancelPresenter.unBindView()
    }

    fun request(page: Int){
        if (page == 1) {
            // Clears the shown rows before the first page is fetched again; the list is told at
            // once, or it would bind rows that are gone when scrolled before the answer comes.
            listBean.clear()
            mAdapter.notifyDataSetChanged()
        }
        val map = HashMap<String, String>()
        map["pageNum"] = page.toString()
        map["status"] = mStatus
        // Ten rows per page. For example, pageNum 2 asks for the eleventh to twentieth bookings.
        map["pageSize"] = "10"
        mBookingMyListPresenter.get(map)
    }
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        booking_recyclerView.layoutManager = LinearLayoutManager(context)
        mAdapter = ListAlertAdapter()
        booking_recyclerView.adapter = mAdapter
        request(1)

        refreshLayout.setRefreshHeader(ClassicsHeader(context))
        refreshLayout.setRefreshFooter(ClassicsFooter(context))

        refreshLayout.setOnRefreshListener {
            // pagerNumber is reset after the call. The observer reads it when the result arrives,
            // and it must be 1 by then so the rows replace the list.
            request(1)
            pagerNumber = 1
        }
        refreshLayout.setOnLoadMoreListener {
            // Raised before the call, so load-more from page 1 asks for page 2.
            pagerNumber += 1
            request(pagerNumber)
        }
    }

    private inner class ListAlertAdapter :
        RecyclerView.Adapter<ListAlertAdapter.MyViewHold>() {
        override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): MyViewHold {
            val view = LayoutInflater.from(context)
                .inflate(R.layout.custom_fragment_booking_list_item, parent, false)
            return MyViewHold(view)
        }

        override fun onBindViewHolder(holder: MyViewHold, position: Int) {
            holder.tvTitle.text = listBean[position].appointmentName
            holder.tvsubmitDate.text = "提交时间：${listBean[position].createTime}"
            holder.tvBookingDate.text = "预约时间：${listBean[position].interval}"
            // mStatus is fixed for the fragment, so every holder takes the same branch, and a
            // hidden button is never shown again.
            if (mStatus.equals("1")) {
                holder.btn.visibility = View.GONE
            }

            holder.btn.setOnClickListener {
                // Uses the position as it was at bind time. This holds because every list change
                // in this fragment notifies the whole adapter.
                isCancelAlert(position)
            }

            holder.parent.setOnClickListener {
                val bundle = Bundle()
                // The detail screen gets the row as JSON under the key "BookingListBean".
                bundle.putString("BookingListBean", Gson().toJson(listBean[position]))
                val ctx = context!!
                // A second quick tap leaves here before opening anything, so only one detail
                // screen opens.
                if (BtnClickUtils.isFastDoubleClick()) {
                    return@setOnClickListener
                }
                openFragment(
                    ctx,
                    BookingItemInfoFragment::class.java.name,
                    "预约详情",
                    bundle
                )

            }
        }

        /**
         * Only the positive button sends a cancel, carrying that row's recordUuid; the negative
         * button just closes the dialog.
         */
        fun isCancelAlert(position: Int) {
            AlertDialog.Builder(context!!)
                .setMessage("是否取消该预约?")
                .setPositiveButton("确定") { dialog, which ->
                    val map = HashMap<String, String>()
                    map["recordUuid"] = listBean[position].recordUuid
                    cancelPostion = position
                    mCancelPresenter.cancel(map)
                }.setNegativeButton("取消", null)
                .show()
        }

        override fun getItemCount(): Int {
            // Reads the shared list, so any change to listBean needs a notify before the next
            // layout.
            return listBean.size
        }


        /**
         * Holds the views of one row. Its parent field is the clickable area that opens the
         * details.
         */
        private inner class MyViewHold(itemView: View) : RecyclerView.ViewHolder(itemView) {
            var tvTitle: TextView = itemView.findViewById(R.id.booking_list_item_title)
            var tvsubmitDate: TextView = itemView.findViewById(R.id.booking_list_item_submit_time)
            var tvBookingDate: TextView = itemView.findViewById(R.id.booking_list_item_booking_time)
            var btn: TextView = itemView.findViewById(R.id.booking_list_item_btn_cancel)
            var parent: ConstraintLayout = itemView.findViewById(R.id.item_list_item_parent)

        }
    }
}
