/*
 * Shows the tickets bound to one order as a list of ticket views. On every resume it first looks
 * for a JSON ticket list in the arguments under "ticketList". Only when that is missing or empty
 * does it fetch tickets from the server for the "orderId" argument. Both paths end in setData,
 * which rebuilds the list and makes each ticket open a QR detail page. The page state (loading,
 * content, empty, error) is switched through the base fragment's status methods.
 */
package com.vellarex.ibd.smart.model.custom.bus.modular.order.details

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import androidx.lifecycle.lifecycleScope
import com.vellarex.customize.bus.http.bean.OrderTicketRequest
import com.vellarex.customize.bus.http.bean.UserTicketsResponse
import com.vellarex.customize.bus.http.config.safeRequest
import com.vellarex.customize.bus.http.http.customBusApiService
import com.vellarex.ibd.base.model.base.BaseFragment
import com.vellarex.ibd.base.model.base.UiStatusListener
import com.vellarex.ibd.base.model.util.BtnClickUtils
import com.vellarex.ibd.base.model.util.openFragment
import com.vellarex.ibd.smart.model.custom.bus.R
import com.vellarex.ibd.smart.model.custom.bus.modular.order.qrcode.QRDetailsFragment
import com.vellarex.ibd.smart.model.custom.bus.modular.order.ticket.style1.UserTicketView
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import com.kanyun.kace.AndroidExtensions
import com.kanyun.kace.AndroidExtensionsImpl
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

class TicketOrderInfoFragment : BaseFragment(), UiStatusListener, AndroidExtensions by AndroidExtensionsImpl() {

    companion object {
        /**
         * Only orderId is stored here, so unless another caller adds "ticketList" to the
         * arguments, onResume always goes to the network.
         */
        fun newInstance(orderId: String?): TicketOrderInfoFragment {
            val fragment = TicketOrderInfoFragment()
            val bundle = Bundle()
            bundle.putString("orderId", orderId)
            fragment.arguments = bundle
            return fragment
        }
    }

    override fun initRootView(
        inflater: LayoutInflater?,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        return inflater!!.inflate(R.layout.custom_fragment_order_info, container, false)
    }

    override fun initChildView() {
        setUiStatusListener(this)
        showPageLoadingStatus()
    }

    override fun onResume() {
        super.onResume()
        // This runs on each resume, so the list is parsed or fetched again every time the page
        // returns to the foreground.
        val ticketList = requireArguments().getString("ticketList", "")
        if (!ticketList.isNullOrEmpty()) {
            val dataBean = Gson().fromJson<ArrayList<UserTicketsResponse>?>(
                ticketList,
                object : TypeToken<ArrayList<UserTicketsResponse>?>() {}.type
            )
            // Gson gives null for the JSON text "null", so that input shows the empty page instead
            // of reaching setData.
            if (dataBean != null) {
                showPageContentStatus()
                setData(dataBean)
            } else {
                showPageEmptyStatus()
            }
        } else {
            requestOrderTicket()
        }
    }

    /**
     * 请求订单绑定的票详情
     */
    private fun requestOrderTicket() {
        lifecycleScope.launch(Dispatchers.Main) {
            val result = safeRequest {
                val orderId = requireArguments().getString("orderId", "")
                customBusApiService.orderTicket(OrderTicketRequest(orderId))
            }
            // Code 0 is success and -20000 shows the error page. Any other code, for example 500,
            // falls to the empty page.
            when(result.code) {
                0 -> {
                    showPageContentStatus()
                    // The !! assumes a success always carries a list. A null body here throws.
                    setData(result.data!!)
                }
                -20000 -> {
                    showPageErrorStatus()
                }
                else -> {
                    showPageEmptyStatus()
                }
            }
        }
    }

    /**
     * 设置数据，加载布局
     */
    private fun setData(dataBeans: List<UserTicketsResponse>) {
        // An empty list changes nothing: old views stay and the page keeps whatever status the
        // caller set.
        if (dataBeans.isNotEmpty()) {
            val linearLayout = findViewByIdCached(this, R.id.fl_ticket_info, LinearLayout::class.java)
            linearLayout.tag = dataBeans
            // Clearing first keeps repeated resumes from stacking duplicate ticket views.
            linearLayout.removeAllViews()
            for (dataBean in dataBeans) {
                val userTicketView = UserTicketView(requireContext())
                userTicketView.setTicketInfo(dataBean, -1)
                findViewByIdCached(this, R.id.fl_ticket_info, LinearLayout::class.java).addView(userTicketView)
                userTicketView.setOnClickListener { v ->
                    if (v is UserTicketView) {
                        val bundle = Bundle()
                        // Each listener captures its own dataBean and passes it as JSON under
                        // "object" to the detail page.
                        bundle.putString("object", Gson().toJson(dataBean))
                        val context = requireContext()
                        // A second quick tap is ignored, so the detail page is not opened twice.
                        if (!BtnClickUtils.isFastDoubleClick()) {
                            openFragment(context, QRDetailsFragment::class.java.name, "详情", bundle)
                        }
                    }
                }

            }
        }
    }

    /**
     * Status 3 only switches back to the loading view. It does not start a new request by itself.
     */
    override fun onUiStatusListener(uiStatus: Int) {
        when(uiStatus) {
            3 -> {
                showPageLoadingStatus()
            }
        }
    }
}
