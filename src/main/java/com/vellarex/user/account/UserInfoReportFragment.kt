/*
 * Collects a passenger's name, document number, gender and document type, submits them through
 * UserInfoReportPresenter, and on success forwards the same values to PassengerInfoFragment. The
 * presenter is created and bound in onCreate and unbound in onDestroy. It reports back through the
 * callback methods at the end of the class: onRequestBegin and onRequestFinish open and close a
 * dialog around each request, userInfoReportSuccess handles the server result and onFail shows the
 * error. initListener first prefills the form from a JSON CollectionUserInfoResponse in the
 * arguments, then wires the protocol link, submit and back buttons. The gender and certificate
 * fields carry the radio choices, encoded as 1-based child positions, from submit to the success
 * handler.
 */
package com.vellarex.user.account

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import android.widget.CheckBox
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.RadioButton
import android.widget.RadioGroup
import android.widget.TextView

import com.vellarex.customize.bus.http.bean.CollectionUserInfoResponse
import com.vellarex.customize.bus.http.bean.ResultBean
import com.vellarex.customize.bus.http.bean.UserInfoCollection
import com.vellarex.customize.bus.http.presenter.user.UserInfoReportPresenter
import com.vellarex.ibd.base.model.app.BaseModelApplication
import com.vellarex.ibd.base.model.base.BaseFragment
import com.vellarex.ibd.base.model.cache.UserLocationCache
import com.vellarex.ibd.base.model.cache.UserLoginCache
import com.vellarex.ibd.base.model.util.BtnClickUtils
import com.vellarex.ibd.base.model.util.getFullPath
import com.vellarex.ibd.base.model.util.openFragment
import com.vellarex.ibd.base.model.webview.WebViewFragment
import com.vellarex.ibd.base.model.weidget.CanClearEditTextView
import com.vellarex.user.R

class UserInfoReportFragment : BaseFragment(), UserInfoReportPresenter.UserInfoReportCallback {


    private lateinit var userInfoReportPresenter: UserInfoReportPresenter

    /**
     * Each code is the 1-based position of the checked button within its RadioGroup, stored as a
     * string. "1" is the starting value and is kept if nothing is checked. Each submit overwrites
     * both fields before the success handler reuses them.
     */
    private var gender = "1"
    private var certificate = "1"


    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        userInfoReportPresenter = UserInfoReportPresenter()
        userInfoReportPresenter.bindView(this)
    }


    override fun initRootView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        return inflater.inflate(R.layout.user_fragment_u_info_report, container, false)
    }


    override fun initChildView() {
        // When UserLocationCache.CITY_CODE is "355" both layouts are set to GONE; for any other
        // code they stay as inflated.
        if (UserLocationCache.CITY_CODE == "355") {
            requireView().findViewById<LinearLayout>(R.id.linearLayout1).visibility = View.GONE
            requireView().findViewById<LinearLayout>(R.id.linearLayout2).visibility = View.GONE
        }

    }


    override fun initListener() {
        // A missing argument or an empty string skips all prefilling, leaving the fields empty and
        // the radio groups as the layout sets them.
        val param = arguments?.getString("collectionUserInfoResponse", "")
        if (!param.isNullOrEmpty()) {
            val response = BaseModelApplication.getGson().fromJson(
                param,
                CollectionUserInfoResponse::class.java
            )
            requireView().findViewById<CanClearEditTextView>(R.id.cdt_user_name)
                .setContentText(response.userName)
            requireView().findViewById<CanClearEditTextView>(R.id.cdt_boarding_pass_num)
                .setContentText(response.documentNumber)

            // Only "1" or "2" is mapped, as the code minus one: "2" checks child 1 and unchecks
            // child 0. Any other value leaves the group untouched. Every child must be a
            // RadioButton, or the cast throws.
            if (response.gender == "1" || response.gender == "2") {
                var radioGroup = requireView().findViewById<RadioGroup>(R.id.radioGroup);
                val childCount: Int = radioGroup.getChildCount()
                for (i in 0 until childCount) {
                    val radioButton = radioGroup.getChildAt(i) as RadioButton
                    radioButton.isChecked = i == (response.gender.toInt() - 1)
                }
            }
            // Same mapping for the three document types: "3" checks child 2 and clears children 0
            // and 1.
            if (response.documentType == "1" || response.documentType == "2" || response.documentType == "3") {
                var radioGroup = requireView().findViewById<RadioGroup>(R.id.radio_roup1);
                val childCount: Int = radioGroup.getChildCount()
                for (i in 0 until childCount) {
                    val radioButton = radioGroup.getChildAt(i) as RadioButton
                    radioButton.isChecked = i == (response.documentType.toInt() - 1)
                }
            }


        }


        requireView().findViewById<TextView>(R.id.tv_protocol).setOnClickListener {
            val bundle = Bundle()
            bundle.putString(
                "url",
                getFullPath("file/agreement/antiepidemicProtocol.html")
            )
            val context = context!!
            // The bundle is built before the double-click guard; a rapid second tap returns
            // without opening the agreement page.
            if (BtnClickUtils.isFastDoubleClick()) {
                return@setOnClickListener
            }
            openFragment(
                context,
                WebViewFragment::class.java.name,
                "用户协议",
                bundle
            )
        }

        requireView().findViewById<Button>(R.id.btn_submit).setOnClickListener {
            // An empty name or document number stops submission with a toast before any radio
            // state is read.
            if (requireView().findViewById<CanClearEditTextView>(R.id.cdt_user_name)
                    .contentText.isNullOrEmpty()
            ) {
                showLongToast("请填写姓名")
                return@setOnClickListener
            }
            if (requireView().findViewById<CanClearEditTextView>(R.id.cdt_boarding_pass_num)
                    .contentText.isNullOrEmpty()
            ) {
                showLongToast("请填写证件号")
                return@setOnClickListener
            }


            // Walks the group and records the checked child's position plus one, so the second
            // button yields "2". If no button is checked, gender keeps its previous value.
            var radioGroup = requireView().findViewById<RadioGroup>(R.id.radioGroup);
            val count: Int = radioGroup.getChildCount()
            for (i in 0 until count) {
                val radioButton = radioGroup.getChildAt(i) as RadioButton
                if (radioButton.isChecked()) {
                    gender = (i + 1).toString()
                }
            }
            var certificateGroup = requireView().findViewById<RadioGroup>(R.id.radio_roup1);
            val certificateCount: Int = certificateGroup.getChildCount()
            for (i in 0 until certificateCount) {
                val certificateButton = certificateGroup.getChildAt(i) as RadioButton
                if (certificateButton.isChecked()) {
                    certificate = (i + 1).toString()
                }
            }

            // The agreement checkbox is enforced only when CITY_CODE is "029". This check runs
            // after gender and certificate were updated, so a rejected submit still changes them.
            if (!requireView().findViewById<CheckBox>(R.id.checkbox).isChecked && UserLocationCache.CITY_CODE == "029") {
                showLongToast("请阅读协议并同意")
                return@setOnClickListener
            }

            // Arguments are document number, document type, gender, name and phone, in that order.
            // The phone comes from the login cache, and the !! throws if it is null.
            userInfoReportPresenter.userInfoReport(
                UserInfoCollection(
                    requireView().findViewById<CanClearEditTextView>(R.id.cdt_boarding_pass_num)
                        .contentText,
                    certificate,
                    gender,
                    requireView().findViewById<CanClearEditTextView>(R.id.cdt_user_name)
                        .contentText,
                    UserLoginCache.getUserInfo().phone!!
                )
            )

        }

        requireView().findViewById<ImageView>(R.id.iv_back).setOnClickListener {
            finishThis()
        }
    }

    /**
     * A code of 0 counts as success; any other code only shows the server message and leaves the
     * form open.
     */
    override fun userInfoReportSuccess(data: ResultBean<String>) {
        if (data.code == 0) {
            showLongToast(data.message)
            // Rebuilds the submitted values in the same order as the request, with the phone read
            // from the cdt_phone_num field. The result is passed as JSON under the same key that
            // initListener reads, so the next screen can prefill from it.
            val param = CollectionUserInfoResponse(
                requireView().findViewById<CanClearEditTextView>(R.id.cdt_boarding_pass_num)
                    .contentText,
                certificate,
                gender,
                requireView().findViewById<CanClearEditTextView>(R.id.cdt_user_name)
                    .contentText,
                requireView().findViewById<CanClearEditTextView>(R.id.cdt_phone_num)
                    .contentText
            )
            val bundle = Bundle();
            bundle.putString(
                "collectionUserInfoResponse",
                BaseModelApplication.getGson().toJson(param)
            )
            bundle.putBoolean("showTitle", false)
            val context = context!!
            // A fast double click skips opening the next screen, but finishThis still closes this
            // one either way.
            if (!BtnClickUtils.isFastDoubleClick()) {
                openFragment(
                    context,
                    PassengerInfoFragment::class.java.name,
                    "乘客信息认证",
                    bundle
                )
            }
            finishThis()
        } else {
            showLongToast(data.message)
        }
    }

    override fun onFail(presenter: Any?, msg: String?) {
        showLongToast(msg)
    }

    override fun onRequestBegin(presenter: Any?) {
        buildDialog()
    }

    override fun onRequestFinish(presenter: Any?) {
        closedDialog()
    }

    /**
     * Undoes the bindView call made in onCreate.
     */
    override fun onDestroy() {
        super.onDestroy()
        userInfoReportPresenter.unBindView()
    }

}
