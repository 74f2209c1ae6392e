/*
 * Shows a form for submitting an evaluation. On creation it asks EvaluationTypePresenter for the
 * evaluation types, builds one toggle button per type, and keeps the checked button's index and
 * that type's subtypes in fields. initChildView shapes the form from the fragment arguments and
 * starts the type request, while initListener wires the subtype picker, three image slots and the
 * submit button. Submitting validates the inputs and hands an EvaluationRequest to
 * EvaluationPresenter, whose result arrives in evaluationSuccess. Both presenters report progress
 * and failure through the shared request callbacks.
 */
package com.vellarex.user.customerservice

import android.content.Intent
import android.os.Bundle
import android.util.Log
import android.view.LayoutInflater
import android.view.ViewGroup
import android.view.View
import android.widget.Button

import androidx.appcompat.app.AlertDialog
import androidx.appcompat.widget.Toolbar

import com.vellarex.customize.bus.http.bean.EvaluationRequest
import com.vellarex.customize.bus.http.bean.EvaluationType
import com.vellarex.customize.bus.http.bean.ResultBean
import com.vellarex.customize.bus.http.presenter.user.EvaluationPresenter
import com.vellarex.customize.bus.http.presenter.user.EvaluationTypePresenter
import com.vellarex.ibd.base.model.base.BaseFragment
import com.vellarex.ibd.base.model.base.UiStatusListener
import com.vellarex.ibd.base.model.cache.UserLoginCache
import com.vellarex.ibd.base.model.util.BtnClickUtils
import com.vellarex.ibd.base.model.util.PermissionXUtils
import com.vellarex.ibd.base.model.util.RealPathFromUriUtils
import com.vellarex.ibd.base.model.util.openFragment
import com.vellarex.ibd.base.model.util.toIntSafely
import com.vellarex.user.R
import com.vellarex.user.account.userevaluation.UserEvaluationListFragment
import kotlinx.android.synthetic.main.fragment_evaluation.*

class EvaluationFragment : BaseFragment() , EvaluationPresenter.EvaluationCallback, UiStatusListener {

    private lateinit var evaluationPresenter: EvaluationPresenter
    // Index of the checked type button, which is also its position in evaluationType; it starts at
    // 0, the first button.
    private var evaluationTypeId = 0
    private lateinit var evaluationTypePresenter: EvaluationTypePresenter
    // compTypeId of the chosen subtype; empty means none has been chosen, which blocks submit
    // while the subtype row is visible.
    private var nextTypeId = ""
    // Subtypes of the currently checked type, listed by the picker on edType; refilled on every
    // type change.
    private var nextType = ArrayList<EvaluationType.NextType>()
    // Types from the server in response order; each button's id indexes into this list.
    private val evaluationType = ArrayList<EvaluationType>()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        evaluationPresenter = EvaluationPresenter()
        evaluationPresenter.bindView(this)

        evaluationTypePresenter = EvaluationTypePresenter()
        evaluationTypePresenter.bindView(this)
        // Runs on each type response: on code 0 the buttons are built, otherwise the page shows
        // its error state.
        evaluationTypePresenter.observe(this) {
            if (it.code == 0) {
                showPageContentStatus()
                // data!! throws if a success response carries null data, before the emptiness
                // check below runs.
                evaluationType.addAll(it.data!!)
                if (!it.data.isNullOrEmpty()) {
                    // the button id is the index into evaluationType
                    var i = 0
                    for (type in it.data) {
                        val btn =
                            LayoutInflater.from(context).inflate(R.layout.user_view_evaluation_type, null) as Button
                        btn.text = type.compTypeName
                        btn.id = i
                        rg_evaluation_type.addView(btn)
                        // The first button is checked here while the checked listener is not yet
                        // registered, so its subtype setup is done by hand; later changes go
                        // through the listener.
                        if (i == 0) {
                            rg_evaluation_type.check(evaluationTypeId)
                            if (!type.nextTypeList.isNullOrEmpty()) {
                                llType.visibility = View.VISIBLE
                                nextType.addAll(evaluationType[0].nextTypeList!!)
                            } else {
                                llType.visibility = View.GONE
                            }
                        }
                        i++
                    }
                }
                // Stops the user from unchecking the checked button, so evaluationTypeId keeps
                // pointing at a checked type.
                rg_evaluation_type.isSelectionRequired = true
                // This fires for the button being unchecked as well as the one being checked, in
                // the buttons' order, so the unchecked one's event may come last: only the checked
                // event clears the chosen subtype and updates evaluationTypeId.
                rg_evaluation_type.addOnButtonCheckedListener { group, checkedId, isChecked ->
                    if (isChecked) {
                        edType.text = ""
                        nextTypeId = ""
                        nextType.clear()
                        evaluationTypeId = checkedId
                        // A null or empty subtype list hides the subtype row.
                        evaluationType[checkedId].nextTypeList?.takeIf { it.isNotEmpty() }?.let { nextTypes ->
                            nextType.clear()
                            nextType.addAll(nextTypes)
                            llType.visibility = View.VISIBLE
                        } ?: run {
                            llType.visibility = View.GONE
                        }
                    }
                }
            } else {
                showPageErrorStatus()
            }
        }
    }


    override fun initRootView(
        inflater: LayoutInflater?,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        return inflater!!.inflate(R.layout.fragment_evaluation, container, false)
    }

    override fun initChildView() {
        setUiStatusListener(this)
        // arg1 prefills the line name; without arguments it stays empty.
        et_line_name.setText(arguments?.getString("arg1") ?: "")
        // loadType is read as a string and parsed with 100 as the fallback, so a missing or
        // non-numeric value shows both rows; 101 hides both, and 102 shows only the line row.
        when (arguments?.getString("loadType")?.toIntSafely(100) ?: 100) {
            101 -> {
                line_name_ll.visibility = View.GONE
                bus_name_ll.visibility = View.GONE
            }
            102 -> {
                line_name_ll.visibility = View.VISIBLE
                bus_name_ll.visibility = View.GONE
            }
            else -> {
                line_name_ll.visibility = View.VISIBLE
                bus_name_ll.visibility = View.VISIBLE
            }
        }
        // The toolbar belongs to the hosting activity. The click handler ignores which menu item
        // was tapped and opens the user's evaluation list, skipping fast double taps.
        val toolBar: Toolbar = requireActivity().findViewById(R.id.toolbar)
        toolBar.inflateMenu(R.menu.user_menu_evaluation)
        toolBar.setOnMenuItemClickListener {
            val context = requireContext()
            val bundle = Bundle()
            if (!BtnClickUtils.isFastDoubleClick()) {
                context.openFragment(
                    UserEvaluationListFragment::class.java.name,
                    "我的评价",
                    bundle
                )
            }
            true
        }
        // The loading state stays until the type response or onFail replaces it.
        showPageLoadingStatus()
        evaluationTypePresenter.get()
    }

    override fun initListener() {
        edType.setOnClickListener {
            if (nextType.isNotEmpty()) {
                val nextTypeName = Array<String?>(nextType.size) {
                    nextType[it].compTypeName
                }
                // Item 0 is shown preselected, but nextTypeId only changes when an item is tapped,
                // so dismissing the dialog keeps the earlier choice.
                AlertDialog.Builder(requireContext())
                    .setSingleChoiceItems(nextTypeName, 0) { dialog, which ->
                        edType.text = nextTypeName[which]
                        nextTypeId = nextType[which].compTypeId
                        dialog.dismiss()
                    }
                    .show()
            } else {
                showLongToast("当前无可选内容")
            }
        }
        btn_submit.setOnClickListener {
            // Without a login, the user is prompted, the login screen is opened, and nothing is
            // validated.
            if (!UserLoginCache.isLogin()) {
                showLongToast("请先登录")
                UserLoginCache.openLogin(context)
                return@setOnClickListener
            }
            val contactInfo = et_contact_information.text.toString()
            val description = et_event.text.toString()
            val line = et_line_name.text.toString()
            val busNo = et_bus_num.text.toString()
            // All checks run and each failing one shows its own toast. For example, an empty
            // description with the subtype row visible and no subtype gives two toasts. The
            // request is sent only when every check passes.
            var isFinish = true
            if (llType.visibility == View.VISIBLE) {
                if (nextTypeId.isEmpty()) {
                    showLongToast("请填写评价类型")
                    isFinish = false
                }
            }
            if (description.isEmpty()) {
                showLongToast("请描述事件情况")
                isFinish = false
            }
            // String.length counts UTF-16 chars: 300 passes and 301 fails.
            if (description.length > 300) {
                showLongToast("描述内容不能超过300个字符")
                isFinish = false
            }
            if (isFinish) {
                // Only filled slots are added, in slot order: with slots 1 and 3 filled, the list
                // holds slot 1's file and then slot 3's.
                val images = ArrayList<String>()
                val imagePath1 = iv_upload_image1.getFileName()
                if (!imagePath1.isNullOrEmpty()) {
                    images.add(imagePath1)
                }
                val imagePath2 = iv_upload_image2.getFileName()
                if (!imagePath2.isNullOrEmpty()) {
                    images.add(imagePath2)
                }
                val imagePath3 = iv_upload_image3.getFileName()
                if (!imagePath3.isNullOrEmpty()) {
                    images.add(imagePath3)
                }
                // The type id sent is the server compTypeId looked up by the checked button's
                // index; nextTypeId is empty when the type has no subtypes.
                evaluationPresenter.evaluation(
                    EvaluationRequest(
                        busNo,
                        contactInfo,
                        description,
                        line,
                        evaluationType[evaluationTypeId].compTypeId ,
                        images,
                        nextTypeId
                    )
                )
            }
        }
        // Each slot opens the picker with its own request code, which onActivityResult uses to put
        // the picked image back into that slot.
        iv_upload_image1.setOnClickListener {
            PermissionXUtils.getInstance().openLocalImage(this, REQUEST_PICK_IMAGE1)
        }
        iv_upload_image2.setOnClickListener {
            PermissionXUtils.getInstance().openLocalImage(this, REQUEST_PICK_IMAGE2)
        }
        iv_upload_image3.setOnClickListener {
            PermissionXUtils.getInstance().openLocalImage(this, REQUEST_PICK_IMAGE3)
        }
    }

    override fun evaluationSuccess(data: ResultBean<String>) {
        // On code 0 the evaluation list is opened and this form is closed; the server message is
        // logged and toasted in every case.
        if (data.code == 0) {
            val context = requireContext()
            val bundle = Bundle()
            if (!BtnClickUtils.isFastDoubleClick()) {
                context.openFragment(
                    UserEvaluationListFragment::class.java.name,
                    "我的评价",
                    bundle
                )
            }
            finishThis()
        }
        Log.d("evaluationSuccess", "$data")
        showLongToast(data.message)
    }

    // Both presenters call these, so the dialog shows for the type request as well as for submit.
    override fun onRequestBegin(presenter: Any?) {
        buildDialog()
    }

    override fun onRequestFinish(presenter: Any?) {
        closedDialog()
    }

    // Only a failed type request switches to the error page, since the form needs types; a failed
    // submit keeps the form and just toasts.
    override fun onFail(presenter: Any?, msg: String?) {
        if (presenter is EvaluationTypePresenter) {
            showPageErrorStatus()
        }
        showLongToast(msg)
    }

    override fun onDestroy() {
        super.onDestroy()
        evaluationPresenter.unBindView()
    }

    private val REQUEST_PICK_IMAGE1 = 1

    private val REQUEST_PICK_IMAGE2 = 2

    private val REQUEST_PICK_IMAGE3 = 3

    // Only a result whose Intent carries a URI is used, and resultCode is not checked. A path that
    // can't be resolved leaves the slot unchanged, and other request codes are ignored.
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        data?.data?.let {
            val path = RealPathFromUriUtils.getRealPathFromUri(context, it)
            if (!path.isNullOrEmpty()) {
                if (requestCode == REQUEST_PICK_IMAGE1) {
                    iv_upload_image1.setImageView(4, path)
                } else if (requestCode == REQUEST_PICK_IMAGE2) {
                    iv_upload_image2.setImageView(4, path)
                } else if (requestCode == REQUEST_PICK_IMAGE3) {
                    iv_upload_image3.setImageView(4, path)
                }
            }
        }
    }

    // Any status event, such as a retry from the error page, requests the types again.
    override fun onUiStatusListener(uiStatus: Int) {
        evaluationTypePresenter.get()
    }
}
