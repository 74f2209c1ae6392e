/*
 * Shows a list of bus orders that can be invoiced and sends a chosen one to a routed invoice-form
 * screen. Each resume, and each retry from the page-status view, first requests a data dictionary.
 * A successful reply sets the min and max invoice limits from matching entries, and only then
 * requests the invoice list, so a dictionary failure stops the list from loading. The list
 * observer fills the adapter or shows an empty page. Each row's button calls clickOpen, which
 * packs the row's price, the current limits and a one-ticket JSON array into a Bundle for the next
 * screen.
 */
package com.vellarex.user.invoice.home

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import android.widget.TextView
import androidx.recyclerview.widget.LinearLayoutManager
import com.vellarex.customize.bus.http.bean.DataDictionaryRequest
import com.vellarex.customize.bus.http.bean.DictionaryInfo
import com.vellarex.customize.bus.http.bean.InvoiceList
import com.vellarex.customize.bus.http.bean.InvoiceTicket
import com.vellarex.customize.bus.http.bean.ResultBean
import com.vellarex.customize.bus.http.presenter.card.DataDictionaryPresenter
import com.vellarex.customize.bus.http.presenter.card.DataDictionaryPresenter.DataDictionaryCallback
import com.vellarex.customize.bus.http.presenter.user.invoice.UserInvoiceListPresenter
import com.vellarex.ibd.base.model.adapter.BaseRecyclerViewAdapter
import com.vellarex.ibd.base.model.adapter.BaseRecyclerViewHolder
import com.vellarex.ibd.base.model.adapter.RecyclerViewBindDataInterface
import com.vellarex.ibd.base.model.base.BaseCallback
import com.vellarex.ibd.base.model.base.BaseFragment
import com.vellarex.ibd.base.model.base.UiStatusListener
import com.vellarex.ibd.base.model.cache.ActiveCache
import com.vellarex.ibd.base.model.util.CurrencyUtils
import com.vellarex.ibd.base.model.util.openFragment
import com.vellarex.user.R
import com.google.gson.Gson
import kotlinx.android.synthetic.main.user_fragment_bus_invoice.*
import java.math.BigDecimal

/*
 * 公交开票首页界面
 */
class BusInvoiceFragment : BaseFragment(), BaseCallback, UiStatusListener, DataDictionaryCallback {
    private val userInvoiceListPresenter: UserInvoiceListPresenter by lazy { UserInvoiceListPresenter() }
    private val dataLibPresenter by lazy { DataDictionaryPresenter() }
    /**
     * Limits are held as text and stay "-1.0" when the dictionary reply has no matching entry, and
     * clickOpen formats them at click time.
     */
    private var maxInvoice = "-1.0"
    private var minInvoice = "-1.0"
    override fun initRootView(inflater: LayoutInflater?, container: ViewGroup?, savedInstanceState: Bundle?): View {
        return inflater!!.inflate(R.layout.user_fragment_bus_invoice, container, false)
    }

    /**
     * Built lazily on first use. Each row shows stored amounts passed to CurrencyUtils.divide with
     * divisor 100 and scale 2, so a stored 250 is shown as 2.50.
     */
    private val adapter by lazy {
        BaseRecyclerViewAdapter(object : RecyclerViewBindDataInterface<InvoiceList> {
            override fun getItemLayoutId(viewType: Int): Int {
                return R.layout.user_item_bus_invoice
            }

            override fun onBindData(bean: InvoiceList?, holder: BaseRecyclerViewHolder?, position: Int, type: Int, size: Int) {
                if (bean != null && holder != null) {
                    holder.getSubView<TextView>(R.id.tvTicketNumber).text = bean.ticketNumber
                    // BigDecimal(String) throws NumberFormatException if invoicePrice or
                    // totalOrderPrice is not numeric text.
                    holder.getSubView<TextView>(R.id.tvMoney).text = CurrencyUtils.divide(BigDecimal(bean.invoicePrice), BigDecimal("100"), 2).toString()
                    holder.getSubView<TextView>(R.id.tvSum).text = CurrencyUtils.divide(BigDecimal(bean.totalOrderPrice), BigDecimal("100"), 2).toString()
                    holder.getSubView<Button>(R.id.button3).setOnClickListener {
                        clickOpen(bean)
                    }
                }
            }
        })
    }


    /**
     * Presenters are bound here, before onResume issues any request. The observer is tied to this
     * fragment's lifecycle: code 0 shows the data, and any other code shows the message and an
     * empty page.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        dataLibPresenter.bindView(this)
        userInvoiceListPresenter.bindView(this)
        userInvoiceListPresenter.observe(this) {
            if (it.code == 0) {
                showPageContentStatus()
                adapter.setNewData(it.data)
            } else {
                showLongToast(it.message)
                showPageEmptyStatus()
            }
        }
    }

    /**
     * The page stays in loading status until the list observer, the dictionary callback or onFail
     * changes it. The registered listener routes retries to onUiStatusListener.
     */
    override fun initChildView() {
        setUiStatusListener(this)
        showPageLoadingStatus()
        recyclerView.adapter = adapter
        recyclerView.layoutManager = LinearLayoutManager(context).apply {
            orientation = LinearLayoutManager.VERTICAL
        }
    }

    /**
     * Because the list is fetched only after the dictionary succeeds, every resume, including a
     * return from the invoice screen, reloads both.
     */
    override fun onResume() {
        super.onResume()
        dataLibPresenter.getDictionaryInfo(DataDictionaryRequest("FPMD"))
    }

    override fun initListener() {

    }

    override fun onRequestBegin(presenter: Any?) {
    }

    override fun onRequestFinish(presenter: Any?) {
    }

    /**
     * 开发票
     */
    private fun clickOpen(data: InvoiceList) {
        val divide = CurrencyUtils.divide(BigDecimal(data.invoicePrice.toDouble()), BigDecimal("100"), 2).toString()
        val bundle = Bundle()
        bundle.putString("price", divide)
        bundle.putString("MaxInvoice", CurrencyUtils.format2(maxInvoice.toDoubleOrNull() ?: -1.0))
        bundle.putString("MinInvoice", CurrencyUtils.format2(minInvoice.toDoubleOrNull() ?: -1.0))
        val arrayList = arrayListOf(
            InvoiceTicket(
                data.orderDetailUuid ?: "", "0"
            )
        )
        bundle.putString("ticketArray", Gson().toJson(arrayList))
        bundle.putString("busType", "20")
        openFragment(
            requireContext(),
            ActiveCache.getRouterPath("userInvoiceCustom"),
            "开发票",
            bundle
        )
    }

    override fun onDataDictionarySuccess(data: ResultBean<ArrayList<DictionaryInfo>>) {
        if (data.code == 0) {
            data.data.forEach {
                if (it.value == "ICMinInvoice") {
                    minInvoice = CurrencyUtils.divide(BigDecimal(it.remark.toDouble()), BigDecimal("100"), 2).toString()
                }
                if (it.value == "ICMaxInvoice") {
                    maxInvoice = CurrencyUtils.divide(BigDecimal(it.remark.toDouble()), BigDecimal("100"), 2).toString()
                }
            }
            userInvoiceListPresenter.getList()
        } else {
            showLongToast(data.message)
            showPageEmptyStatus()
        }
    }


    /**
     * Shared by both presenters, so a failure from either one shows the error page.
     */
    override fun onFail(presenter: Any?, msg: String?) {
        showPageErrorStatus()
    }

    /**
     * Ignores uiStatus and restarts the whole chain from the dictionary request.
     */
    override fun onUiStatusListener(uiStatus: Int) {
        dataLibPresenter.getDictionaryInfo(DataDictionaryRequest("FPMD"))
    }
}
