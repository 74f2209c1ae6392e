/*
 * Second step of a chartered car order: it rebuilds a PriceBudgetRequest from the "request"
 * argument, shows its estimate, and gathers contact name, phones, remark, passenger count and an
 * optional organisation before sending the order through CharteredCarOrderPresenter. A second
 * presenter, IntegralDescriptionPresenter, is bound in onCreate and unbound in onDestroy. It loads
 * agreement entries that become ItemAgreementView rows, and every row must be checked before
 * submitting. The commit listener fills the same request object that initChildView created, so
 * initChildView must run first. A code-0 order result posts CloseCharteredCarEvent and finishes
 * the screen.
 */
package com.vellarex.ibd.smart.model.custom.bus.modular.chartered

import android.os.Bundle
import android.text.Editable
import android.text.TextUtils
import android.text.TextWatcher
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import android.widget.EditText
import android.widget.LinearLayout
import android.widget.TextView
import androidx.appcompat.app.AlertDialog
import androidx.core.view.children
import com.vellarex.customize.bus.http.bean.InformationMenuRequest
import com.vellarex.customize.bus.http.bean.IntegralDescriptionResponse
import com.vellarex.customize.bus.http.bean.OrderByResponse
import com.vellarex.customize.bus.http.bean.PriceBudgetRequest
import com.vellarex.customize.bus.http.bean.ResultBean
import com.vellarex.customize.bus.http.presenter.custom.chartered.CharteredCarOrderPresenter
import com.vellarex.customize.bus.http.presenter.custom.chartered.IntegralDescriptionPresenter
import com.vellarex.ibd.base.model.base.BaseMvpFragment
import com.vellarex.ibd.base.model.bean.Org
import com.vellarex.ibd.base.model.cache.UserLoginCache
import com.vellarex.ibd.base.model.util.toIntSafely
import com.vellarex.ibd.base.model.weidget.NumericalView
import com.vellarex.ibd.smart.model.custom.bus.R
import com.vellarex.ibd.smart.model.custom.bus.event.CloseCharteredCarEvent
import com.vellarex.ibd.smart.model.custom.bus.modular.rental.ItemAgreementView
import com.google.gson.Gson
import org.greenrobot.eventbus.EventBus

class StepTwoFragment :
      BaseMvpFragment<CharteredCarOrderPresenter.CharteredCarOrderCallback, CharteredCarOrderPresenter>(),
      CharteredCarOrderPresenter.CharteredCarOrderCallback,
      IntegralDescriptionPresenter.IntegralDescriptionCallback {

   private var orgs: List<Org>? = null
   private lateinit var descriptionPresenter: IntegralDescriptionPresenter
   /**
    * Passenger count sent with the order, starting at 1 and updated by the NumericalView listener.
    */
   private var chosePassengerNum = 1
   /**
    * Created in initChildView and then changed in place by the commit listener before it is sent.
    */
   private lateinit var request: PriceBudgetRequest
   override fun initPresenter(): CharteredCarOrderPresenter = CharteredCarOrderPresenter()

   override fun onCreate(savedInstanceState: Bundle?) {
      super.onCreate(savedInstanceState)
      descriptionPresenter = IntegralDescriptionPresenter()
      descriptionPresenter.bindView(this)
   }

   override fun initRootView(inflater: LayoutInflater?, container: ViewGroup?, savedInstanceState: Bundle?): View {
      return inflater!!.inflate(R.layout.custom_fragment_contacts, container, false)
   }

   override fun onDestroy() {
      super.onDestroy()
      descriptionPresenter.unBindView()
   }

   override fun initChildView() {
      val gson = Gson()
      // The previous step passes the budget request as a JSON string under the "request" key.
      request = gson.fromJson(requireArguments().getString("request"), PriceBudgetRequest::class.java)
      requireView().findViewById<TextView>(R.id.money_tv).text = "${request.estimate}元"
      if (UserLoginCache.getUserInfo() != null) if (!UserLoginCache.getUserInfo().org.isNullOrEmpty()) orgs = UserLoginCache.getUserInfo().org!!

      // The answer arrives in integralDescription, which adds one agreement row per returned item.
      descriptionPresenter.getIntegralDescription(InformationMenuRequest("11"))
   }

   /**
    * Backs the organisation dialog. Index 0 is the personal entry and the rest follow the user's
    * org list in order, so a dialog index maps straight to this list.
    */
   private val orgList = ArrayList<Org>()
   override fun initListener() {
      val userInfo = UserLoginCache.getUserInfo()
      val org = userInfo?.org

      if (userInfo == null || org == null || org.isEmpty()) {
         requireView().findViewById<LinearLayout>(R.id.group_org).visibility = View.GONE
      } else {
         requireView().findViewById<LinearLayout>(R.id.group_org).visibility = View.VISIBLE
         org.forEach {
            orgList.add(it)
         }
         // The personal entry with an empty id shifts every organisation by one. With orgs A and B
         // the list is [personal, A, B], and picking index 2 selects B.
         orgList.add(0, Org("", "个人"))
         val ss = orgList.map { it.orgName }.toTypedArray()

         // Opens at once when the user has organisations, with index 0 preselected. ed_org is only
         // filled when an item is tapped.
         AlertDialog.Builder(requireContext())
               .setTitle("请选择单位信息")
               .setSingleChoiceItems(ss, 0) { dialog, which ->
                  requireView().findViewById<EditText>(R.id.ed_org).apply {
                     setText(ss[which])
                     // The chosen index is kept as the tag, and the commit listener reads it back
                     // to find the Org in orgList.
                     tag = which
                  }
                  dialog?.dismiss()
               }.show()
      }

      requireView().findViewById<Button>(R.id.commit_btn).setOnClickListener {
         val customerName = requireView().findViewById<EditText>(R.id.customer_name_edt).text.toString()
         val phone = requireView().findViewById<EditText>(R.id.telephone_title_edt_1).text.toString()
         val backupPhone = requireView().findViewById<EditText>(R.id.telephone_title_edt_2).text.toString()
         val remark = requireView().findViewById<EditText>(R.id.remark_edt).text.toString()

         if (TextUtils.isEmpty(customerName)) {
            showLongToast("请输入联系人姓名")
            return@setOnClickListener
         }

         if (TextUtils.isEmpty(phone)) {
            showLongToast("请输入联系人电话")
            return@setOnClickListener
         }

         // Rows are checked in layout order, and the first unchecked agreement stops the
         // submission and names that agreement.
         requireView().findViewById<LinearLayout>(R.id.root_agreement_ll).children.forEach {
            if (it is ItemAgreementView) {
               if (!it.checkStatus) {
                  showLongToast("请同意" + it.info.title)
                  return@setOnClickListener
               }
            }
         }
         // Text and tag are set together in the dialog callback, so non-empty text means the tag
         // holds a valid orgList index.
         if (requireView().findViewById<EditText>(R.id.ed_org).text!=null&&requireView().findViewById<EditText>(R.id.ed_org).text.isNotEmpty()) {
            val org = orgList[requireView().findViewById<EditText>(R.id.ed_org).tag.toString().toInt()]
            // For the personal entry this stores its name with an empty org id.
            request.userOrg = org.orgName!!
            request.userOrgId = org.orgId
         }
         request.passengerNum = chosePassengerNum.toString()
         request.userName = customerName
         request.userPhone = phone
         request.emergencyPhone = backupPhone
         request.remark = remark

         // The fields are already written into request, so after logging in, tapping commit again
         // sends the updated request.
         if (UserLoginCache.isLogin()) {
            presenter.charteredCarOrder(request)
         } else {
            showLongToast("请先登录")
            UserLoginCache.openLogin(context)
         }
      }

      val textChangedListener = object : TextWatcher {
         override fun onTextChanged(
               s: CharSequence?,
               start: Int,
               before: Int,
               count: Int
         ) {
            // Shows the remark's current length against a 50-character target, for example
            // "12/50个字".
            requireView().findViewById<TextView>(R.id.contact_remark_input_num).text = "${s?.length}/50个字"
         }

         override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}
         override fun afterTextChanged(s: Editable?) {}
      }
      requireView().findViewById<NumericalView>(R.id.contact_numericalView)
            .setLisenter(object : NumericalView.TextChangedListener {
               override fun onTextChanged(
                     s: CharSequence?,
                     start: Int,
                     before: Int,
                     count: Int
               ) {
                  // toIntSafely is given 1, and null text also yields 1, so the count is 1
                  // whenever the text is not read as a number.
                  chosePassengerNum = s?.toString()?.toIntSafely(1) ?: 1
               }
            })
      requireView().findViewById<EditText>(R.id.remark_edt).addTextChangedListener(textChangedListener)
   }

   /**
    * Shows a blocking progress dialog, which onRequestFinish closes.
    */
   override fun onRequestBegin(presenter: Any?) {
      buildDialog("提示", "正在确认订单...")
   }

   override fun onRequestFinish(presenter: Any?) {
      closedDialog()
   }

   override fun integralDescription(data: ResultBean<ArrayList<IntegralDescriptionResponse>>?) {
      // Rows are added only on code 0, and each call appends without clearing existing rows.
      if (data?.code == 0) {
         for (item in data.data) {
            requireView().findViewById<LinearLayout>(R.id.root_agreement_ll).addView(
                  ItemAgreementView(requireContext(), item)
            )
         }
      }
   }

   /**
    * Both presenters report failures here because this fragment is the callback for both.
    */
   override fun onFail(presenter: Any?, msg: String?) {
      showLongToast(msg)
   }

   override fun charteredCarOrder(data: ResultBean<OrderByResponse>?) {
      // The server message is shown for both success and failure.
      showLongToast(data?.message)
      if (data?.code == 0) {
         // The close event is posted before this fragment finishes, so its listeners can close the
         // rest of the order flow.
         EventBus.getDefault().post(CloseCharteredCarEvent())
         finishThis()
      }
   }


}
