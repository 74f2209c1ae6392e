/*
 * Collects the contact name and phone for a rental booking and forwards them, with the earlier
 * arguments, to a confirmation screen. Two presenters are created and bound in onCreate and
 * unbound in onDestroy. One fetches dictionary entries that can fill an explanation text; the
 * other fetches agreements that become ItemAgreementView rows. The submit button checks, in order,
 * for a name, a phone, every agreement row ticked and a logged-in user, then adds the contact to
 * the arguments and opens RentalPriceFragment. Failures from either request are ignored.
 */
package com.vellarex.ibd.smart.model.custom.bus.modular.rental

import android.os.Bundle
import android.text.TextUtils
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.view.children
import com.vellarex.customize.bus.http.bean.DataDictionaryRequest
import com.vellarex.customize.bus.http.bean.DictionaryInfo
import com.vellarex.customize.bus.http.bean.InformationMenuRequest
import com.vellarex.customize.bus.http.bean.IntegralDescriptionResponse
import com.vellarex.customize.bus.http.bean.OrderByResponse
import com.vellarex.customize.bus.http.bean.ResultBean
import com.vellarex.customize.bus.http.presenter.card.DataDictionaryPresenter
import com.vellarex.customize.bus.http.presenter.custom.chartered.IntegralDescriptionPresenter
import com.vellarex.ibd.base.model.base.BaseFragment
import com.vellarex.ibd.base.model.cache.UserLoginCache
import com.vellarex.ibd.base.model.util.BtnClickUtils
import com.vellarex.ibd.base.model.util.openFragment
import com.vellarex.ibd.smart.model.custom.bus.R
import kotlinx.android.synthetic.main.custom_fragment_rental_contacts.*

class RentalContactsFragment : BaseFragment(),DataDictionaryPresenter.DataDictionaryCallback,
    IntegralDescriptionPresenter.IntegralDescriptionCallback {


    override fun initRootView(
        inflater: LayoutInflater?,
        container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View {
        return inflater!!.inflate(R.layout.custom_fragment_rental_contacts, container, false)
    }
    // Both presenters are set in onCreate, so initChildView and onDestroy rely on onCreate having
    // run first.
    private lateinit var dataDictionaryPresenter: DataDictionaryPresenter
    private lateinit var descriptionPresenter: IntegralDescriptionPresenter
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        dataDictionaryPresenter =  DataDictionaryPresenter()
        dataDictionaryPresenter.bindView(this)
        descriptionPresenter=IntegralDescriptionPresenter()
        descriptionPresenter.bindView(this)

    }

    override fun onDestroy() {
        super.onDestroy()
        dataDictionaryPresenter.unBindView()
        descriptionPresenter.unBindView()
    }

    override fun initChildView() {
        super.initChildView()
        val startTime = arguments?.getString("arg1") ?: ""
        val endTime = arguments?.getString("arg2") ?: ""
        val stationName = arguments?.getString("station_name") ?: ""
        time.text = "$stationName\n$startTime - $endTime"
        // The two requests are independent and may answer in any order; the dictionary goes to
        // onDataDictionarySuccess and the agreements to integralDescription.
        dataDictionaryPresenter.getDictionaryInfo(DataDictionaryRequest("ZCD001"))
        descriptionPresenter.getIntegralDescription(InformationMenuRequest("12"))
    }


    override fun initListener() {
        super.initListener()
        commit_btn.setOnClickListener {
            // The form is processed only while orderInfo is null.
            if (orderInfo==null){
                val name = customer_name_edt.text.toString()
                val phone = telephone_title_edt.text.toString()
                if (TextUtils.isEmpty(name)) {
                    showLongToast("请输入联系人")
                    return@setOnClickListener
                }

                if (TextUtils.isEmpty(phone)) {
                    showLongToast("请输入联系电话")
                    return@setOnClickListener
                }
                // Only ItemAgreementView children are checked, and the first unticked one stops
                // submission with its title. If the agreements have not loaded yet there are no
                // rows, so this check passes.
                root_agreement_ll.children.forEach {
                    if (it is ItemAgreementView) {
                        if (!it.checkStatus) {
                            showLongToast("请同意${it.info.title}")
                            return@setOnClickListener
                        }
                    }
                }
                // Login is checked last, so the user sees field errors first; after the login
                // screen opens, submit must be tapped again.
                if (!UserLoginCache.isLogin()) {
                    showLongToast("请先登录")
                    UserLoginCache.openLogin(context!!)
                    return@setOnClickListener
                }
                // Written into the same bundle that opens RentalPriceFragment, next to the station
                // and time keys it already holds.
                arguments?.putString("userName",name)
                arguments?.putString("userPhone1",phone)
                val fragmentContext = context!!
                val fragmentArguments = arguments!!
                // The double-tap guard comes after the contact keys are written, so a skipped
                // navigation still leaves them in the bundle.
                if (!BtnClickUtils.isFastDoubleClick()){
                    openFragment(
                        fragmentContext,
                        RentalPriceFragment::class.java.name, "信息确认", fragmentArguments
                    )
                }

            }
        }
    }
    override fun integralDescription(data: ResultBean<ArrayList<IntegralDescriptionResponse>>?) {
        if (data?.code==0){
            // Each agreement is appended as a new row and nothing is removed first, so a second
            // successful response would add a duplicate set.
            data.data.forEach {
                root_agreement_ll.addView(
                    ItemAgreementView(
                        context!!,
                        it
                    )
                )
            }
        }
    }

    override fun onRequestBegin(presenter: Any) {

    }

    override fun onRequestFinish(presenter: Any) {

    }


    // A failure from either presenter shows nothing to the user.
    override fun onFail(presenter: Any?, msg: String?) {

    }

    private var orderInfo: OrderByResponse? = null

    override fun onDataDictionarySuccess(data: ResultBean<ArrayList<DictionaryInfo>>) {
        if (data.code==0){
            data.data.forEach {
                // Only entries whose value equals "appInfo" are used; if several match, the last
                // one's remark stays shown.
                if (it.value.equals("appInfo")){
                    tv_explain.visibility=View.VISIBLE
                    tv_explain.text=it.remark
                }
            }
        }
    }
}
