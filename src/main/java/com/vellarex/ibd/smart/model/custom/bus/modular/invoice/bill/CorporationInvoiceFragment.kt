/*
 * Collects corporate invoice details for selected tickets and submits them as a group invoice
 * request. Arguments carry the ticket JSON, the price, an optional MaxInvoice and MinInvoice, and
 * the busType. The company fields can be typed in, or filled from a picker page whose choice comes
 * back through an EventBus RouteData event. The commit button checks the required fields and, when
 * a maximum is given, the amount bounds. It then sends the request from a lifecycle coroutine and
 * closes the page when the server reports success.
 */
package com.vellarex.ibd.smart.model.custom.bus.modular.invoice.bill

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import android.widget.ImageView
import androidx.lifecycle.lifecycleScope
import com.vellarex.customize.bus.http.bean.InvoiceCompanyInfo
import com.vellarex.customize.bus.http.bean.InvoiceRequest
import com.vellarex.customize.bus.http.bean.InvoiceTicket
import com.vellarex.customize.bus.http.config.safeRequest
import com.vellarex.customize.bus.http.http.getCustomBusApiService
import com.vellarex.ibd.base.model.base.BaseFragment
import com.vellarex.ibd.base.model.router.RouteData
import com.vellarex.ibd.base.model.router.RouterForwardUtils
import com.vellarex.ibd.base.model.util.getEmptyReplaceNull
import com.vellarex.ibd.base.model.weidget.CanClearEditTextView
import com.vellarex.ibd.smart.model.custom.bus.R
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

/**
 * Describe 单位开票页
 */
class CorporationInvoiceFragment : BaseFragment() {


    /**
     * Registering here, and unregistering in onDestroy, keeps the subscriber live for the
     * fragment's whole life, so a picker result posted while another page is on top still reaches
     * onInvoiceCompanyInfoEvent.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        EventBus.getDefault().register(this)
    }

    override fun initRootView(
        inflater: LayoutInflater?,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // The view is not attached here (attachToRoot false); the base class decides where the
        // returned root goes.
        return inflater!!.inflate(R.layout.custom_fragment_corporation_invoice, container, false)
    }

    override fun initChildView() {
        // The money field starts at the passed price, or at "0" when the price argument is absent.
        val invoiceMoney = arguments?.getString("price", "0")
        val MaxInvoice = arguments?.getString("MaxInvoice", "-1.0")
        // A MaxInvoice other than the "-1.0" default locks the amount field, so the user submits
        // the prefilled price; the same value later enables the bound checks in initListener.
        if (MaxInvoice != "-1.0") {
            getRootView().findViewById<CanClearEditTextView>(R.id.tv_invoice_money)
                .setContentUneditable(true)
        }
        getRootView().findViewById<CanClearEditTextView>(R.id.tv_invoice_money)
            .setContentText(invoiceMoney)
        if (requireContext().packageName == "com.vellarex.xian.intelligence.travel"){
            getRootView().findViewById<CanClearEditTextView>(R.id.tv_applicant_name)
                .visibility = View.GONE
            getRootView().findViewById<CanClearEditTextView>(R.id.tv_applicant_phone)
                .visibility = View.GONE
            getRootView().findViewById<CanClearEditTextView>(R.id.tv_remarks)
                .visibility = View.GONE
        }
        // Opens the company picker in use mode 1; the chosen company does not come back here but
        // as a RouteData event handled by onInvoiceCompanyInfoEvent.
        getRootView().findViewById<ImageView>(R.id.iv_add_company).setOnClickListener {
            val bundle = Bundle()
            //设置使用模式
            bundle.putInt("useModel", 1)
            RouterForwardUtils.startFragmentRouter(
                requireContext(),
                "userInvoiceCompany",
                "开票信息",
                bundle
            )
        }
    }

    override fun initListener() {
        getRootView().findViewById<Button>(R.id.commit_btn).setOnClickListener {
            // Only the buyer name and email are required; every other field is sent as typed, even
            // when empty.
            if (getRootView().findViewById<CanClearEditTextView>(R.id.tv_corporation_name)
                    .contentText.isEmpty()
            ) {
                showLongToast("请填写购方名称")
                return@setOnClickListener
            }
            if (getRootView().findViewById<CanClearEditTextView>(R.id.tv_email)
                    .contentText.isEmpty()
            ) {
                showLongToast("请填写您的邮箱地址")
                return@setOnClickListener
            }
            // The ticket list is parsed on every tap, before any amount check, and is sent
            // unchanged in either submit branch.
            val ticketArray = requireArguments().getString("ticketArray")
            val data =
                Gson().fromJson<ArrayList<InvoiceTicket>>(
                    ticketArray,
                    object : TypeToken<ArrayList<InvoiceTicket>>() {}.type
                )
            val MaxInvoice = arguments?.getString("MaxInvoice", "-1.0")
            val MinInvoice = arguments?.getString("MinInvoice", "-1.0")
            // Amount checks run only when a maximum was passed. Example: MaxInvoice "100.0",
            // MinInvoice "10.0", price "80.0", entered "50" gives 50 < 100, 50 >= 10 and 80 >= 50,
            // so it submits; entering "100" fails the first test, because the maximum itself is
            // excluded.
            if (MaxInvoice != "-1.0") {
                // An amount that does not parse counts as 0.0, so it passes the maximum test and
                // is then judged against the minimum.
                if ((getRootView().findViewById<CanClearEditTextView>(R.id.tv_invoice_money)
                        .contentText.toDoubleOrNull() ?: 0.0) < (MaxInvoice?.toDoubleOrNull()
                        ?: 0.0)
                ) {//判断是否小于最大可开发票金额
                    if ((getRootView().findViewById<CanClearEditTextView>(R.id.tv_invoice_money)
                            .contentText.toDoubleOrNull() ?: 0.0) >= (MinInvoice?.toDoubleOrNull()
                            ?: 0.0)
                    ) {
                        // The price is read again with a "-1.0" default, so a missing price fails
                        // this test for any non-negative amount.
                        val price = arguments?.getString("price", "-1.0")
                        if ((price?.toDoubleOrNull()
                                ?: -1.0) >= (getRootView().findViewById<CanClearEditTextView>(R.id.tv_invoice_money)
                                .contentText.toDoubleOrNull() ?: 0.0)
                        ) {
                            submitInvoice(
                                InvoiceRequest(
                                    getRootView().findViewById<CanClearEditTextView>(R.id.tv_address)
                                        .contentText,
                                    getRootView().findViewById<CanClearEditTextView>(R.id.tv_bank_account)
                                        .contentText,
                                    getRootView().findViewById<CanClearEditTextView>(R.id.tv_applicant_phone)
                                        .contentText,
                                    getRootView().findViewById<CanClearEditTextView>(R.id.tv_email)
                                        .contentText,
                                    getRootView().findViewById<CanClearEditTextView>(R.id.tv_invoice_money)
                                        .contentText,
                                    getRootView().findViewById<CanClearEditTextView>(R.id.tv_corporation_name)
                                        .contentText,
                                    "0",  // 0为团体 1为个人
                                    getRootView().findViewById<CanClearEditTextView>(R.id.tv_remarks)
                                        .contentText,
                                    getRootView().findViewById<CanClearEditTextView>(R.id.tv_applicant_name)
                                        .contentText,
                                    getRootView().findViewById<CanClearEditTextView>(R.id.tv_ird)
                                        .contentText,
                                    requireArguments().getString("busType", "0"),
                                    data!!
                                )
                            )
                        } else {
                            // Each failed bound shows its own toast and sends nothing, so the user
                            // can correct the amount and tap again.
                            showLongToast("发票金额不能超过￥${price}")
                        }
                    } else {
                        showLongToast("开票金额必须大于等于￥${MinInvoice}")
                    }
                } else {
                    showLongToast("最大可开发票金额为￥${MaxInvoice}")
                }
            } else {
                // With no maximum passed, the amount goes to the server with no local range check.
                submitInvoice(
                    InvoiceRequest(
                        getRootView().findViewById<CanClearEditTextView>(R.id.tv_address)
                            .contentText,
                        getRootView().findViewById<CanClearEditTextView>(R.id.tv_bank_account)
                            .contentText,
                        getRootView().findViewById<CanClearEditTextView>(R.id.tv_applicant_phone)
                            .contentText,
                        getRootView().findViewById<CanClearEditTextView>(R.id.tv_email)
                            .contentText,
                        getRootView().findViewById<CanClearEditTextView>(R.id.tv_invoice_money)
                            .contentText,
                        getRootView().findViewById<CanClearEditTextView>(R.id.tv_corporation_name)
                            .contentText,
                        "0",  // 0为团体 1为个人
                        getRootView().findViewById<CanClearEditTextView>(R.id.tv_remarks)
                            .contentText,
                        getRootView().findViewById<CanClearEditTextView>(R.id.tv_applicant_name)
                            .contentText,
                        getRootView().findViewById<CanClearEditTextView>(R.id.tv_ird)
                            .contentText,
                        requireArguments().getString("busType", "0"),
                        data!!
                    )
                )
            }

        }
    }


    /**
     * The request is built only in initListener, after the field checks have passed.
     */
    private fun submitInvoice(data: InvoiceRequest) {
        // The coroutine runs on the main thread and is tied to the fragment's lifecycle, so the
        // dialog and toast calls touch views safely.
        lifecycleScope.launch(Dispatchers.Main) {
            buildDialog("提示", "正在提交,请稍等...")
            // The call suspends while it waits for the response; the result exposes isSuccessful
            // and message.
            val emptyDataResult = safeRequest { getCustomBusApiService().doInvoice(data) }
            // The dialog closes whatever the outcome, before the result is looked at.
            closedDialog()
            if (emptyDataResult.isSuccessful()) {
                finishThis()
            }
            // The server message is shown on success and on failure alike; on success it appears
            // after finishThis has been called.
            showLongToast(emptyDataResult.message)
        }
    }

    /**
     * Main thread mode is needed because the handler writes straight into the form's views.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onInvoiceCompanyInfoEvent(event: RouteData) {
        // 262: 开票信息选择结果
        if (event.router == 262) {
            // Content holds the picked company as JSON, which is mapped onto four form fields,
            // overwriting anything the user typed there.
            val invoiceCompanyInfo = Gson().fromJson(event.content, InvoiceCompanyInfo::class.java)
            getRootView().findViewById<CanClearEditTextView>(R.id.tv_corporation_name)
                .setContentText(invoiceCompanyInfo.companyName)
            getRootView().findViewById<CanClearEditTextView>(R.id.tv_ird)
                .setContentText(invoiceCompanyInfo.taxNum)
            // Bank name and card number are each passed through getEmptyReplaceNull and then
            // joined with no separator into the one bank field; address and phone are joined the
            // same way below.
            getRootView().findViewById<CanClearEditTextView>(R.id.tv_bank_account)
                .setContentText(
                    getEmptyReplaceNull(invoiceCompanyInfo.companyBank) + getEmptyReplaceNull(
                        invoiceCompanyInfo.companyBankCardNum
                    )
                )
            getRootView().findViewById<CanClearEditTextView>(R.id.tv_address)
                .setContentText(
                    getEmptyReplaceNull(invoiceCompanyInfo.companyAddress) + getEmptyReplaceNull(
                        invoiceCompanyInfo.companyTel
                    )
                )
        }
    }

    override fun onDestroy() {
        super.onDestroy()
        // Without this call the EventBus would keep a reference to the destroyed fragment and keep
        // delivering events to it.
        EventBus.getDefault().unregister(this)
    }
}
