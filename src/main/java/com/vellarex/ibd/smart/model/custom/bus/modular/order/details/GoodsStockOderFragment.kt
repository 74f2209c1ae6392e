/*
 * Shows one merchandise order's details: every onResume it requests the order and its express info
 * for orderUuid, then fills the consignee section, one row per product in ll_commodity_list and
 * the logistics section. initChildView must read orderUuid from the arguments before onResume
 * sends either request. Each product row either opens TicketOrderInfoFragment with its tickets as
 * JSON or shows a refund button driven by its first ticket's status. The presenter, created and
 * bound in onCreate and unbound in onDestroyView, handles refund calls and reports back through
 * the callback methods at the end.
 */
package com.vellarex.ibd.smart.model.custom.bus.modular.order.details

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView

import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.view.isVisible
import androidx.lifecycle.lifecycleScope

import com.bumptech.glide.Glide
import com.vellarex.customize.bus.http.bean.MerchandiseOrderDetails
import com.vellarex.customize.bus.http.bean.OrderInfoRequest
import com.vellarex.customize.bus.http.bean.ResultBean
import com.vellarex.customize.bus.http.bean.TicketRefundRequest
import com.vellarex.customize.bus.http.config.safeRequest
import com.vellarex.customize.bus.http.http.customBusApiService
import com.vellarex.customize.bus.http.presenter.custom.ticket.TicketRefundOrderPresenter
import com.vellarex.ibd.base.model.base.BaseFragment
import com.vellarex.ibd.base.model.util.dp2px
import com.vellarex.ibd.base.model.util.getFullPath
import com.vellarex.ibd.base.model.util.openFragment
import com.vellarex.ibd.smart.model.custom.bus.R
import com.vellarex.ibd.smart.model.custom.bus.app.CustomBusApplication
import com.kanyun.kace.AndroidExtensions
import com.kanyun.kace.AndroidExtensionsImpl

import kotlinx.android.synthetic.main.custom_fragment_order_goods_stock.*
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

//商品备货各订单详情
class GoodsStockOderFragment : BaseFragment(), TicketRefundOrderPresenter.TicketRefundOrderCallback ,
    AndroidExtensions by AndroidExtensionsImpl() {
    /**
     * Stays empty until initChildView reads the "orderUuid" argument; both requests send this
     * value inside OrderInfoRequest.
     */
    private var orderUuid: String = ""
    /**
     * Created in onCreate, so it already exists when a refund button is clicked; its results
     * return through onTicketRefundOrderSuccess and onFail.
     */
    private lateinit var refundInfoPresenter: TicketRefundOrderPresenter
    companion object {

        /**
         * Both values go into the arguments Bundle, but this class reads only "orderUuid".
         */
        fun newInstance(orderUuid: String, orderStatus: String): GoodsStockOderFragment {
            val fragment = GoodsStockOderFragment()
            val args = Bundle()
            args.run {
                putString("orderUuid", orderUuid)
                putString("orderStatus", orderStatus)
            }
            fragment.arguments = args
            return fragment
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        refundInfoPresenter = TicketRefundOrderPresenter()
        // Binding this fragment lets the presenter call back into the TicketRefundOrderCallback
        // methods.
        refundInfoPresenter.bindView(this)
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Detaches the fragment from the presenter once the view is gone.
        refundInfoPresenter.unBindView()
    }

    override fun initRootView(
        inflater: LayoutInflater?,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        return inflater!!.inflate(R.layout.custom_fragment_order_goods_stock, container, false)
    }

    override fun initChildView() {
        // Falls back to an empty string when the argument is missing.
        orderUuid = requireArguments().getString("orderUuid", "")
    }

    /**
     * Both requests run again on every resume, so the page refreshes whenever it returns to the
     * foreground.
     */
    override fun onResume() {
        super.onResume()
        requestOrderInfo()
        requestLogisticsInformation()
    }

    private fun requestOrderInfo(){
        lifecycleScope.launch(Dispatchers.Main) {
            // Only code 0 counts as success; any other code leaves the page as it was.
            val result = safeRequest { customBusApiService.merchandiseOrderDetails(OrderInfoRequest(orderUuid)) }
            if (result.code == 0) {
                // When code is 0, data is asserted non-null.
                harvestInformation(result.data!!.consigneeName,result.data!!.phoneNumber,result.data!!.address)
                merchandiseList(result.data!!.productInfoList)
            }
        }
    }

    private fun requestLogisticsInformation(){
        lifecycleScope.launch(Dispatchers.Main) {
            val result =
                safeRequest {  customBusApiService.expressOrderInfo(OrderInfoRequest(orderUuid)) }
            if (result.code == 0) {
                ll_express_info.isVisible =true
                // lastSendStatus "1", "4" and "5" each get their own label; any other value shows
                // the fallback label.
                tv_express_status.text =  when (result.data!!.lastSendStatus) {
                    "1" -> {
                        "待确认"
                    }
                    "4" -> {
                        "运送中"
                    }
                    "5" -> {
                        "已完成"
                    }
                    else -> {
                        "未知"
                    }
                }

                // The number text is set only when sendNumber is non-empty; otherwise the view
                // keeps its previous text.
                if (result.data!!.sendNumber.isNotEmpty()){
                    tv_express_number.text = "物流单号：${result.data!!.sendNumber}"
                }
            } else {
                // A non-zero code hides the whole express section.
                ll_express_info.isVisible =false
            }
        }
    }

    //商品列表
    private fun merchandiseList(productInfoList:List<MerchandiseOrderDetails.ProductInfo>){
        // Cleared first because each resume rebuilds the list; without this, rows would pile up on
        // every resume.
        ll_commodity_list.removeAllViews()
        productInfoList.forEach {
            // Inflated with no parent, so the layout params built below decide its size and
            // margins.
            val layoutInflater =layoutInflater.inflate(R.layout.custom_item_goods_stock_order, null)
            layoutInflater.findViewById<TextView>(R.id.tv_name).text = it.productName
            // The count is the number of tickets in userTicketInfoDtoList.
            layoutInflater.findViewById<TextView>(R.id.tv_count).text = "${it.userTicketInfoDtoList.size}个"
            layoutInflater.findViewById<TextView>(R.id.tv_specificationName).text = it.standardName

            // 使用 Glide 加载网络图片到 ImageView
            Glide.with(requireContext())
                .load(getFullPath(it.imageList.firstOrNull()))
                .into(layoutInflater.findViewById<ImageView>(R.id.iv_merchandise))
            // Clicking the cl_root view shows the product name in a toast.
            layoutInflater.findViewById<ConstraintLayout>(R.id.cl_root).setOnClickListener{ _ ->
                showLongToast(it.productName)
            }

            //生成二维码的设置
            if (it.generateQrcodeFlag == "1"){
                // Serialized with the app's Gson and passed to TicketOrderInfoFragment as the
                // "ticketList" string argument.
                val ticketList = CustomBusApplication.getGson().toJson(it.userTicketInfoDtoList)
                layoutInflater.setOnClickListener {view->
                    openFragment<TicketOrderInfoFragment>(it.productName){
                        putString("ticketList",ticketList)
                    }
                }
            }
            else {
                // first() needs at least one ticket; an empty list throws NoSuchElementException.
                val firstTicket = it.userTicketInfoDtoList.first()
                layoutInflater.findViewById<TextView>(R.id.btn_refund).isVisible = true
                val refundButton = layoutInflater.findViewById<TextView>(R.id.btn_refund)
                // Only the first ticket's status decides for the whole product; statuses "1", "12"
                // and "13" enable the refund button.
                if (firstTicket.ticketStatus == "1" || firstTicket.ticketStatus == "12" || firstTicket.ticketStatus == "13"){
                    refundButton.isEnabled = true
                    refundButton.text = "申请退款"
                    refundButton.setOnClickListener { _ ->
                        val ticketList = it.userTicketInfoDtoList.map { it.ticketId }
                        // All ticket ids of this product go in one request; the result arrives at
                        // onTicketRefundOrderSuccess or onFail.
                        refundInfoPresenter.getTicketRefundOrder(TicketRefundRequest(ticketList))
                    }
                }else{
                    refundButton.isEnabled = false
                    // The disabled button shows the first ticket's status text in place of the
                    // action label.
                    refundButton.text = firstTicket.ticketStatusDisplay
                }
            }

            val layoutParams = ConstraintLayout.LayoutParams(
                ConstraintLayout.LayoutParams.MATCH_PARENT,
                ConstraintLayout.LayoutParams.WRAP_CONTENT
            )
            // Sets 16dp side margins and 4dp top and bottom margins, converted to pixels for
            // setMargins.
            val marginInDp = dp2px(requireContext(),16f).toInt()
            val marginhDp = dp2px(requireContext(),4f).toInt()
            layoutParams.setMargins(marginInDp, marginhDp, marginInDp, marginhDp)

            ll_commodity_list.addView(layoutInflater,layoutParams)
        }
    }

    //页面收货人信息的收集
    private fun harvestInformation(consigneeName:String,phoneNumber:String,address:String){
        // The section shows if any of the three fields is non-empty; an empty field still shows
        // its label prefix.
        if (consigneeName.isNotEmpty() || phoneNumber.isNotEmpty() || address.isNotEmpty()){
            ll_receive_info.isVisible = true
            tv_name.text = "收货人姓名：${consigneeName}"
            tv_phone.text = "收货人电话：${phoneNumber}"
            tv_address.text = "收货人地址：${address}"
        }else{
            ll_receive_info.isVisible = false
        }
    }

    override fun onTicketRefundOrderSuccess(data: ResultBean<String>) {
        // A non-zero code is ignored; code 0 shows the message and closes the page through
        // finishThis.
        if (data.code == 0){
            showLongToast(data.message)
            finishThis()
        }
    }

    /**
     * Any failure reported by the presenter is shown as a toast.
     */
    override fun onFail(presenter: Any?, msg: String?) {
        showLongToast(msg)
    }

    /**
     * Left empty, so no loading state is shown while a refund request runs.
     */
    override fun onRequestBegin(presenter: Any?) {
    }

    override fun onRequestFinish(presenter: Any?) {
    }
}
