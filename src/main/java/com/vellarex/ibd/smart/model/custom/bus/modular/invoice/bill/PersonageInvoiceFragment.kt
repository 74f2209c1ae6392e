/*
 * Collects a personal invoice application and submits it. Fragment arguments supply the prefilled
 * amount, optional minimum and maximum limits, a JSON ticket list and the bus type. initChildView
 * fills in and may lock the amount field. The commit button's listener checks the inputs, builds
 * an InvoiceRequest and hands it to submitInvoice. That method sends it from a lifecycle coroutine
 * and closes the screen on success.
 */
package com.vellarex.ibd.smart.model.custom.bus.modular.invoice.bill

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.lifecycle.lifecycleScope
import com.vellarex.customize.bus.http.bean.InvoiceRequest
import com.vellarex.customize.bus.http.bean.InvoiceTicket
import com.vellarex.customize.bus.http.config.safeRequest
import com.vellarex.customize.bus.http.http.customBusApiService
import com.vellarex.ibd.base.model.base.BaseFragment
import com.vellarex.ibd.base.model.weidget.CanClearEditTextView
import com.vellarex.ibd.smart.model.custom.bus.R
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import kotlinx.android.synthetic.main.custom_fragment_personage_invoice.*
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

/**
 * 开个人票的申请界面
 *
 */
class PersonageInvoiceFragment : BaseFragment() {
    override fun initRootView(inflater: LayoutInflater?, container: ViewGroup?, savedInstanceState: Bundle?): View {
        return inflater!!.inflate(R.layout.custom_fragment_personage_invoice, container, false)
    }

    override fun initChildView() {
        val price = arguments?.getString("price", "0")
        // Any MaxInvoice other than the "-1.0" default marks a limited invoice, and the user then
        // cannot edit the prefilled amount.
        if (arguments?.getString("MaxInvoice", "-1.0") != "-1.0") {
            this.tv_invoice_money.setContentUneditable(true)
        }

        this.tv_invoice_money.setContentText(price)
        // 该包名下隐藏申请人姓名、电话和备注
        if (requireActivity().packageName == "com.vellarex.xian.intelligence.travel") {
            this.tv_applicant_name.setVisibility(View.GONE)
            this.tv_applicant_phone.setVisibility(View.GONE)
            this.tv_remarks.setVisibility(View.GONE)
        }
    }

    override fun initListener() {

        this.commit_btn.setOnClickListener {
            if (this.tv_corporation_name.contentText.isEmpty()){
                showLongToast("请填写购方名称")
                return@setOnClickListener
            }
            if (this.tv_email.contentText.isEmpty()){
                showLongToast("请填写您的邮箱地址")
                return@setOnClickListener
            }
            val myInvoiceTicket_str = requireArguments().getString("ticketArray")
            // The anonymous TypeToken subclass keeps the generic element type at runtime, so Gson
            // builds InvoiceTicket objects instead of generic maps.
            val listType = object : TypeToken<ArrayList<InvoiceTicket>>() {}.type
            // 将 JSON 字符串解析为票据列表
            val myInvoiceTicketArray: ArrayList<InvoiceTicket> = Gson().fromJson(myInvoiceTicket_str, listType)

            val MaxInvoice = arguments?.getString("MaxInvoice", "-1.0")
            val MinInvoice = arguments?.getString("MinInvoice", "-1.0")
            //金额校验,如果有上限
            if (MaxInvoice!="-1.0"){
                // The upper bound is exclusive: with MaxInvoice "500", an amount of 500 is
                // rejected and 499.99 passes. Text that fails to parse counts as 0.0 on either
                // side.
                if ((this.tv_invoice_money.contentText.toDoubleOrNull() ?:0.0) >= (MaxInvoice?.toDoubleOrNull() ?: 0.0)){
                    showLongToast("最大可开发票金额为￥$MaxInvoice")
                    return@setOnClickListener
                } else if ((this.tv_invoice_money.contentText.toDoubleOrNull() ?:0.0) < (MinInvoice?.toDoubleOrNull() ?: 0.0)) {
                    showLongToast("开票金额必须大于等于￥$MinInvoice")
                    return@setOnClickListener
                } else {
                    val price = arguments?.getString("price", "-1.0")
                    // A missing price falls back to -1.0, so any non-negative amount fails this
                    // check.
                    if ((this.tv_invoice_money.contentText.toDoubleOrNull() ?:0.0) > (price?.toDoubleOrNull()?: -1.0)){
                        showLongToast("发票金额不能超过￥$price")
                        return@setOnClickListener
                    }
                }
            }
            val corporationName = this.tv_corporation_name.contentText
            val invoiceMoney = this.tv_invoice_money.contentText
            val remarks = this.tv_remarks.contentText
            val email = this.tv_email.contentText
            val applicantPhone = this.tv_applicant_phone.contentText
            val applicantName = this.tv_applicant_name.contentText
            val address = this.tv_address.contentText
            val busType = requireArguments().getString("busType", "0")

            val invoiceRequest = InvoiceRequest(
                address          ,
                "",
                applicantPhone  ,
                email,
                invoiceMoney,
                corporationName  ,
                "1",  // 0为团体 1为个人
                remarks,
                applicantName   ,
                "",
                busType  ,
                myInvoiceTicketArray
            )
            submitInvoice(invoiceRequest)
        }
    }

    private fun submitInvoice(body: InvoiceRequest) {
        // Work starts on the Main dispatcher because the dialog, toast and finish calls touch the
        // UI. lifecycleScope cancels the job if the fragment is destroyed.
        lifecycleScope.launch(Dispatchers.Main) {
            buildDialog("提示", "正在提交,请稍等...")
            val res = safeRequest {
                customBusApiService.doInvoice(body)
            }
            // The dialog is closed before the result is checked, so it is dismissed on both
            // success and failure.
            closedDialog()
            if (res.isSuccessful()) finishThis()
            // The server message is shown in every case, including after finishThis on success.
            showLongToast(res.message)
        }
    }
}
