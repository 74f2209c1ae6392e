/*
 * A form for adding or editing an invoice company. The arguments pick add mode (modelType 0) or
 * edit mode (1, with the company passed as JSON under "bean"), and edit mode pre-fills the fields.
 * The submit button builds an InvoiceCompanyInfo and hands it to the matching presenter. Both
 * presenters are created and bound in onCreate and unbound in onDestroy. Their callbacks show or
 * close a progress dialog, toast messages, and, on result code 0, post an InvoiceEvent and close
 * the screen.
 */
package com.vellarex.user.invoice.company

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.vellarex.customize.bus.http.bean.InvoiceCompanyInfo
import com.vellarex.customize.bus.http.bean.ResultBean
import com.vellarex.customize.bus.http.presenter.user.invoice.AddNewCompanyPresenter
import com.vellarex.customize.bus.http.presenter.user.invoice.ModifyCompanyPresenter
import com.vellarex.ibd.base.model.base.BaseFragment
import com.vellarex.user.R
import com.vellarex.user.event.InvoiceEvent
import com.vellarex.user.event.InvoiceStatus
import com.google.gson.Gson
import kotlinx.android.synthetic.main.fragment_user_invoice_details.*
import org.greenrobot.eventbus.EventBus

class InvoiceCompanyFragment :
    BaseFragment(),
    AddNewCompanyPresenter.CompanyListCallback,
    ModifyCompanyPresenter.CompanyListCallback {

    /**
     * 0 means add and 1 means modify; any other value skips pre-filling but is still submitted
     * through the modify path.
     */
    private var modelType: Int = 0
    /**
     * Parsed only in modify mode; it stays null in add mode or when the JSON argument is absent,
     * because Gson returns null for a null string.
     */
    private var bean: InvoiceCompanyInfo? = null
    private lateinit var addNewPresenter: AddNewCompanyPresenter
    private lateinit var modifyPresenter: ModifyCompanyPresenter

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Binding in onCreate means both presenters are ready before initListener's button handler
        // can run.
        addNewPresenter = AddNewCompanyPresenter()
        addNewPresenter.bindView(this)

        modifyPresenter = ModifyCompanyPresenter()
        modifyPresenter.bindView(this)
    }

    override fun onDestroy() {
        super.onDestroy()
        addNewPresenter.unBindView()
        modifyPresenter.unBindView()
    }

    override fun initRootView(inflater: LayoutInflater?, container: ViewGroup?, savedInstanceState: Bundle?): View {
        return inflater!!.inflate(R.layout.fragment_user_invoice_details, container, false)
    }

    override fun initChildView() {
        // Missing arguments and a missing key both give 0, which is add mode.
        modelType = arguments?.getInt("modelType", 0) ?: 0
        if (modelType == 1) {
            //修改
            bean = Gson().fromJson<InvoiceCompanyInfo>(arguments?.getString("bean"), InvoiceCompanyInfo::class.java)
            bean?.let {
                ctd_company.setContentText(it.companyName)
                ctd_tax.setContentText(it.taxNum)
                ctd_address.setContentText(it.companyAddress)
                ctd_tel.setContentText(it.companyTel)
                ctd_bank_name.setContentText(it.companyBank)
                ctd_bank_card.setContentText(it.companyBankCardNum)
            }
        }
    }

    override fun initListener() {
        btn_add_new_company.setOnClickListener {
            // Only the company name is required; every other field may be submitted as an empty
            // string.
            if (ctd_company.contentText.isEmpty()) {
                showLongToast("请填写公司名称")
            } else {
                //提交
                val companyName = ctd_company.contentText
                val taxNumString = ctd_tax.contentText
                val addressString = ctd_address.contentText
                val telString = ctd_tel.contentText
                val bankString = ctd_bank_name.contentText
                val bankCardString = ctd_bank_card.contentText
                // In add mode no bean was parsed, so the uuid is empty.
                val uuid = bean?.companyUuid ?: ""

                // The field bean keeps the originally parsed company.
                val company = InvoiceCompanyInfo(
                    companyAddress = addressString,
                    companyBank = bankString,
                    companyBankCardNum = bankCardString,
                    companyName = companyName,
                    companyTel = telString,
                    companyUuid = uuid,
                    taxNum = taxNumString
                )
                // Mode 0 goes to addNewPresenter and ends in onAddNewSuccess; any other value goes
                // to modifyPresenter and ends in onModifySuccess.
                if (modelType == 0) addNewPresenter.addNewCompanyInfo(company)
                else modifyPresenter.modifyCompanyInfo(company)
            }
        }
    }

    override fun onModifySuccess(data: ResultBean<String>) {
        showLongToast(data.message)
        // The server message is toasted whatever the code. Only code 0 notifies listeners and
        // closes the form, so a nonzero code leaves the input on screen for another try.
        if (data.code == 0) {
            //成功
            EventBus.getDefault().post(InvoiceEvent(InvoiceStatus.MODIFY))
            finishThis()
        }
    }

    override fun onAddNewSuccess(data: ResultBean<String>) {
        showLongToast(data.message)
        if (data.code == 0) {
            //成功
            EventBus.getDefault().post(InvoiceEvent(InvoiceStatus.ADD))
            finishThis()
        }
    }

    /**
     * The presenter argument is ignored, so both presenters share the same single dialog.
     */
    override fun onRequestBegin(presenter: Any?) {
        buildDialog()
    }

    override fun onRequestFinish(presenter: Any?) {
        closedDialog()
    }

    override fun onFail(presenter: Any?, msg: String?) {
        showLongToast(msg)
    }

}
