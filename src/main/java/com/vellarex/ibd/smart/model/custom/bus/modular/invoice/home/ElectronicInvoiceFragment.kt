/*
 * Lists the tickets that can be invoiced, as fetched from the API, and lets the user pick them one
 * at a time or all at once, then opens ApplyInvoiceFragment with the chosen ones. Selection lives
 * only in the isSelected flags of the InvoiceTicketInfo objects that the adapter holds, and the
 * item views flip those same objects directly. A tap on a row posts ChoseInvoiceTicketEvent, which
 * this fragment receives through EventBus and answers by recounting. The count and total are
 * rebuilt by selectedInfo, which stores the total in sumPrice for the next screen. Each onResume
 * reloads the list and resets the selection.
 */
package com.vellarex.ibd.smart.model.custom.bus.modular.invoice.home

import android.os.Bundle
import android.text.Html
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.view.isVisible
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.LinearLayoutManager
import com.vellarex.customize.bus.http.bean.InvoiceListRequest
import com.vellarex.customize.bus.http.bean.InvoiceTicket
import com.vellarex.customize.bus.http.bean.InvoiceTicketInfo
import com.vellarex.customize.bus.http.config.safeRequest
import com.vellarex.customize.bus.http.http.getCustomBusApiService
import com.vellarex.ibd.base.model.base.BaseFragment
import com.vellarex.ibd.base.model.base.UiStatusListener
import com.vellarex.ibd.base.model.util.BtnClickUtils
import com.vellarex.ibd.base.model.util.openFragment
import com.vellarex.ibd.base.model.util.saveOneBitTwoRound
import com.vellarex.ibd.base.model.util.toDoubleSafely
import com.vellarex.ibd.smart.model.custom.bus.R
import com.vellarex.ibd.smart.model.custom.bus.event.ChoseInvoiceTicketEvent
import com.vellarex.ibd.smart.model.custom.bus.modular.invoice.bill.ApplyInvoiceFragment
import com.google.gson.Gson
import com.kevin.delegationadapter.DelegationAdapter
import kotlinx.android.synthetic.main.custom_fragment_electronic_invoice.*
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

class ElectronicInvoiceFragment: BaseFragment(), UiStatusListener {

    /**
     * Holds the loaded InvoiceTicketInfo list, whose isSelected flags are the selection state
     * shared with the row views.
     */
    private val delegationAdapter: DelegationAdapter = DelegationAdapter()
    /**
     * Formatted total from the last selectedInfo run, sent as "price"; it starts at "0.00" so the
     * summary reads zero before any data arrives.
     */
    private var sumPrice = "0.00"

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Registration lasts from here until the unregister in onDestroy; without it
        // onChoseTicketInfoEvent never runs and row taps leave the summary stale.
        EventBus.getDefault().register(this)
    }

    override fun initRootView(
        inflater: LayoutInflater?,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        return inflater!!.inflate(R.layout.custom_fragment_electronic_invoice, container, false)
    }

    override fun initChildView() {
        setChoseInfo(0, sumPrice)
        // Retry from a status page goes through onUiStatusListener back into load, and the page
        // shows loading until load settles it.
        setUiStatusListener(this)
        showPageLoadingStatus()
        rv_invoice.layoutManager = LinearLayoutManager(context)
        delegationAdapter.addDelegate(InvoiceTicketAdapter())
        rv_invoice.adapter = delegationAdapter
    }

    override fun initListener() {
        // Writes the box's state to every loaded item. When load switches a checked box back to
        // unchecked, this listener also runs and clears the flags of the new list.
        checkBox.setOnCheckedChangeListener { buttonView, isChecked ->
            val items = delegationAdapter.dataItems as List<InvoiceTicketInfo>

            when(isChecked) {
                true -> {
                    items.forEach {
                        it.isSelected = true
                    }
                }
                else -> {
                    items.forEach {
                        it.isSelected = false
                    }
                }
            }
            // Rebinding makes each row's cb_choose show the new flag.
            delegationAdapter.notifyDataSetChanged()
            selectedInfo()
        }

        tv_next.setOnClickListener {
            // Selected tickets are collected in list order, and a null ticketId becomes an empty
            // string.
            val ticketArray = arrayListOf<InvoiceTicket>()

            (delegationAdapter.dataItems as ArrayList<InvoiceTicketInfo>).forEach {
                if (it.isSelected)
                    ticketArray.add(InvoiceTicket(it.ticketId.orEmpty(), it.costType))
            }

            if (ticketArray.isNotEmpty()) {
                val bundle = Bundle().apply {
                    // The bundle carries the tickets as one JSON string, and the price is whatever
                    // sumPrice held after the last recount.
                    putString("ticketArray", Gson().toJson(ticketArray))
                    putString("price", sumPrice)
                    putString("busType", "1")
                }
                val context = requireContext()
                // A fast second click returns after the bundle is built, so only one
                // ApplyInvoiceFragment opens.
                if (BtnClickUtils.isFastDoubleClick()) return@setOnClickListener
                context.openFragment(ApplyInvoiceFragment::class.java.name, "开发票", bundle)
            } else {
                showLongToast("请选择需要开票的车票")
            }

        }
    }

    override fun onResume() {
        super.onResume()
        // Reloading on every resume means coming back from the apply screen fetches a fresh list
        // with the selection reset.
        load()
    }

    /**
     * Runs on the main thread because selectedInfo writes to tv_selected_info.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onChoseTicketInfoEvent(event: ChoseInvoiceTicketEvent) {
        selectedInfo()
    }

    private fun selectedInfo() {

        // On an empty list nothing is recomputed, so the summary and sumPrice keep their previous
        // values.
        if (delegationAdapter.dataItems.isNotEmpty()) {
            var num = 0
            var price = 0.0
            (delegationAdapter.dataItems as ArrayList<InvoiceTicketInfo>).forEach {
                if (it.isSelected) {
                    num += 1
                    // A null or unparsable realPrice adds 0.0; for example, selected "12.5" and
                    // "7" give num 2 and price 19.5.
                    price += it.realPrice?.toDoubleSafely(0.0) ?: 0.0
                }
            }

            sumPrice = price.saveOneBitTwoRound().toString()

            setChoseInfo(num, sumPrice)
        }
    }

    private fun setChoseInfo(num: Int, realPrice: String) {
        // The count and total are shown in coloured, enlarged text with the total on its own line;
        // Html.fromHtml turns the tags into styled text.
        val choseInfo = "已选中<font color='#27B0EC'><big>$num</big></font>张发票，合计:<br><font color='#FF8056'>￥<big>$realPrice</big></font></br>"
        tv_selected_info.text = Html.fromHtml(choseInfo)
    }

    private fun load() {
        // Tied to lifecycleScope, so the request is cancelled with the lifecycle, and the UI
        // updates below stay on the main thread.
        lifecycleScope.launch(Dispatchers.Main) {
            val request = safeRequest() {
                getCustomBusApiService().invoiceList(InvoiceListRequest("1"))
            }

            when(request.isSuccessful()) {
                true -> {
                    // A successful call with null or empty data shows the empty page along with
                    // the server's message.
                    when(request.data.isNullOrEmpty()) {
                        true -> {
                            showPageEmptyStatus()
                            showLongToast(request.message)
                        }
                        false -> {
                            showPageContentStatus()
                            // New items replace the old ones, then the box is reset and the
                            // summary recomputed so it matches this list; the bottom group appears
                            // only once data exists.
                            delegationAdapter.setDataItems(request.data!!.toMutableList())
                            checkBox.isChecked = false
                            selectedInfo()
                            bottom_group.isVisible = true
                        }
                    }
                }
                // A failed request shows the error page, and a retry comes back here through
                // onUiStatusListener.
                false -> showPageErrorStatus()
            }
        }
    }

    override fun onDestroy() {
        super.onDestroy()
        EventBus.getDefault().unregister(this)
    }

    override fun onUiStatusListener(uiStatus: Int) {
        // Every status callback reloads, whatever the uiStatus value.
        load()
    }
}
