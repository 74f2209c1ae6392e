/*
 * Shows one NFC card review order's card number and holder name, and configures a single action
 * button by order status. newInstance stores the order id and status in the arguments, and
 * initChildView reads them back to start requestOrderInfo. When the request returns code 0, the
 * fields are filled and nfcYuLinReviewRules picks the button's text and target from the status.
 */
package com.vellarex.ibd.smart.model.custom.bus.modular.order.details

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.lifecycle.lifecycleScope
import com.vellarex.customize.bus.http.bean.NfcReviewOrderDetail
import com.vellarex.customize.bus.http.bean.NfcReviewOrderDetailResponse
import com.vellarex.customize.bus.http.bean.NfcYuLinReviewOrder
import com.vellarex.customize.bus.http.config.safeRequest
import com.vellarex.customize.bus.http.http.nfcAPiService
import com.vellarex.ibd.base.model.app.BaseModelApplication
import com.vellarex.ibd.base.model.base.BaseFragment
import com.vellarex.ibd.base.model.router.RouterForwardUtils
import com.vellarex.ibd.smart.model.custom.bus.R
import kotlinx.android.synthetic.main.custom_fragment_yulin_nfc_order.*
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

class YlLinNfcReviewOrderFragment : BaseFragment() {
    override fun initRootView(inflater: LayoutInflater?, container: ViewGroup?, savedInstanceState: Bundle?): View {
        return inflater!!.inflate(R.layout.custom_fragment_yulin_nfc_order, container, false)
    }


    override fun initChildView() {
        super.initChildView()
        // Missing arguments fall back to empty strings, so an empty status reaches the else branch
        // and hides the button.
        val orderUuid = requireArguments().getString("orderId", "")
        val orderStatus = requireArguments().getString("arg1", "")
        requestOrderInfo(orderUuid,orderStatus)
    }

    /**
     * 查询订单详细信息
     */
    private fun requestOrderInfo(orderUuid : String , orderStatus : String) {
        // The coroutine runs on the main dispatcher because the result is written straight into
        // views, and lifecycleScope cancels it when the fragment is destroyed.
        lifecycleScope.launch(Dispatchers.Main) {
            val result = safeRequest { nfcAPiService.getUserNfcReviewOrderDetail(NfcReviewOrderDetail(orderUuid)) }
            // With any nonzero code the text fields and button stay as inflated, and no click
            // handler is attached.
            if (result.code == 0) {
                tv_card_num.text = result.data?.cardNumber
                tv_name.text = result.data?.cardholderName
                // Assumes data is present whenever code is 0; a null body here throws.
                nfcYuLinReviewRules(result.data!!,orderStatus,orderUuid)
            }

        }
    }

    /**
     * 根据订单状态设置按钮: "8" 去审核, "12" 写卡, 其他隐藏
     */
    private fun nfcYuLinReviewRules(info : NfcReviewOrderDetailResponse, orderStatus : String, orderId: String) {
        // One bundle is captured by the chosen listener, so repeated clicks overwrite the same key
        // rather than adding entries.
        val bundle = Bundle()
        when(orderStatus){
            "8" -> {
                btn.setText("去审核")
                btn.setOnClickListener {
                    // The payload is built at click time from the fetched detail plus this
                    // fragment's order id, then passed as JSON under "object".
                    val reviewOrder = NfcYuLinReviewOrder(info.cardNumber,info.cardholderName,info.idNumber,info.thirdOrderNo,orderId)
                    bundle.putString("object",BaseModelApplication.getGson().toJson(reviewOrder))
                    RouterForwardUtils.startFragmentRouter(requireContext(),"VerifyAction","身份信息录入",bundle)
                }
            }

            "12" -> {
                btn.setText("写卡")
                btn.setOnClickListener {
                    bundle.putString("orderNo",info.thirdOrderNo)
                    RouterForwardUtils.startActivityRouter(requireContext(),"ReviewWriteAction","年审写卡",bundle)
                }
            }
            else -> {
                btn.visibility = View.GONE
            }
        }
    }

    companion object {
        fun newInstance(
            orderUuid : String , orderStatus : String
        ) : YlLinNfcReviewOrderFragment {
            // Values go into arguments so they are restored when the system recreates the
            // fragment.
            return YlLinNfcReviewOrderFragment().apply {
                arguments = Bundle().apply {
                    putString("orderId",orderUuid)
                    putString("arg1",orderStatus)
                }
            }
        }
    }


}
