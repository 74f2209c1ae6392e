/*
 * Shows the passenger's stored identity details, lets the user fill in a line, stops, bus number,
 * temperature and note, and submits them through a presenter. Both presenters are created and
 * bound in onCreate and unbound in onDestroy; their callbacks show and close a loading dialog,
 * show error toasts, or move on to another fragment. The camera button asks for permission, then
 * opens a scanning activity, and its result either fills the line and bus fields directly or
 * starts a line lookup by region and code. The request built on submit is kept in a field so the
 * success callback can add the returned time and pass it on as JSON.
 */
package com.vellarex.user.account

import android.app.Dialog
import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ArrayAdapter
import android.widget.ImageView
import android.widget.TextView
import androidx.appcompat.widget.AppCompatAutoCompleteTextView
import com.vellarex.customize.bus.http.bean.CollectionUserInfoResponse
import com.vellarex.customize.bus.http.bean.PassengerInfoRequest
import com.vellarex.customize.bus.http.bean.QRCodeLineInfoRequest
import com.vellarex.customize.bus.http.bean.QRCodeLineInfoResponse
import com.vellarex.customize.bus.http.bean.ResultBean
import com.vellarex.customize.bus.http.presenter.user.PassengerInfoPresengter
import com.vellarex.customize.bus.http.presenter.user.QRCodeLineInfoPresenter
import com.vellarex.ibd.base.model.app.BaseModelApplication
import com.vellarex.ibd.base.model.base.BaseFragment
import com.vellarex.ibd.base.model.cache.UserLoginCache
import com.vellarex.ibd.base.model.domain.ProxyHelper
import com.vellarex.ibd.base.model.scanning.android.CaptureActivity
import com.vellarex.ibd.base.model.scanning.bean.ZxingConfig
import com.vellarex.ibd.base.model.util.BtnClickUtils
import com.vellarex.ibd.base.model.util.openFragment
import com.vellarex.ibd.base.model.util.PermissionXUtils
import com.vellarex.ibd.base.model.util.ToastUtil
import com.vellarex.user.R
import com.kanyun.kace.AndroidExtensions
import com.kanyun.kace.AndroidExtensionsImpl
import kotlinx.android.synthetic.main.user_fragment_passenger_info.*
import java.net.URLDecoder

class PassengerInfoFragment :
    BaseFragment(),
    AndroidExtensions by AndroidExtensionsImpl(),
    PassengerInfoPresengter.PassengerInfoCallback,
    QRCodeLineInfoPresenter.QRCodeLineCallback {

    private lateinit var passengerInfoPresengter: PassengerInfoPresengter
    private lateinit var qRCodeLineInfoPresenter: QRCodeLineInfoPresenter
    /**
     * Filled in initChildView from the fragment arguments; reading it earlier throws
     * UninitializedPropertyAccessException.
     */
    private lateinit var info: CollectionUserInfoResponse
    /**
     * Set only by the submit button; passengerInfo reads it, so that callback must follow a
     * submit.
     */
    private lateinit var passengerInfoRequest: PassengerInfoRequest

    override fun initRootView(
        inflater: LayoutInflater?,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // The double-bang throws if no inflater is passed.
        return inflater!!.inflate(R.layout.user_fragment_passenger_info, container, false)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        passengerInfoPresengter = PassengerInfoPresengter()
        // Binding makes this fragment the receiver of the presenter callbacks below; it is undone
        // in onDestroy.
        passengerInfoPresengter.bindView(this)
        qRCodeLineInfoPresenter = QRCodeLineInfoPresenter()
        qRCodeLineInfoPresenter.bindView(this)
    }

    override fun initChildView() {
        // The fragment must have been opened with a "collectionUserInfoResponse" JSON argument, or
        // this throws; the same string is passed on unchanged by btn_modify_info.
        info = BaseModelApplication.getGson().fromJson<CollectionUserInfoResponse>(
            arguments!!.getString("collectionUserInfoResponse"),
            CollectionUserInfoResponse::class.java
        )
        tv_name.text = info.userName
        tv_certificate_type.text = getType(info.documentType)
        tv_certificate_num.text = info.documentNumber
        // The phone shown comes from the login cache, while the request on submit uses
        // info.userPhone instead.
        tv_phone_num.text = UserLoginCache.getUserInfo().phone!!
        tv_gender.text = getGender(info.gender)
    }

    override fun initListener() {
        tv_recording.setOnClickListener { openFragment<RidingRecordFragment>("乘车记录") }
        iv_back.setOnClickListener { finishThis() }

        val proxy = ProxyHelper.getKeywordService()
        // Both keyword lookups are asynchronous; each callback ignores ret and does nothing when
        // res is null or empty.
        proxy.searchLineKeyWord("0") { ret, res ->
            res?.let {
                if (it.isNotEmpty())
                    et_content.setOnClickListener { }
            }
        }
        proxy.searchLineKeyWord("1") { ret, res ->
            res?.let {
                if (it.isNotEmpty()) {
                    // One adapter is shared by both stop fields, so they offer the same
                    // suggestions; context!! requires the fragment to still be attached when the
                    // callback arrives.
                    val adapter = ArrayAdapter<String>(
                        context!!,
                        android.R.layout.simple_dropdown_item_1line,
                        it
                    )
                    et_up_content.setAdapter(adapter)
                    et_down_content.setAdapter(adapter)
                }
            }
        }

        btn_modify_info.setOnClickListener {
            this@PassengerInfoFragment.openFragment<UserInfoReportFragment>("乘客信息认证") {
                putBoolean("showTitle", false)
                putString("collectionUserInfoResponse", arguments!!.getString("collectionUserInfoResponse"))
            }
            // The current fragment is closed after the report fragment is opened, so back does not
            // return here.
            finishThis()
        }

        floatingActionButton.setOnClickListener {
            // The snackbar may be null, hence the safe calls; it is shown while permission is
            // being requested and dismissed once a result comes back.
            val snackbar = buildPermissionExplanationSnackbar(
                """
                    相机权限说明:
                    拍照提交需使用相机权限，
                    仅在您主动拍照时使用，不会收集其他信息
                    """.trimIndent()
            )
            PermissionXUtils.instance.requestStart(
                requireActivity(),
                PermissionXUtils.instance.camera,
                {
                    snackbar?.show()
                },
                { requestResult: Int ->
                    snackbar?.dismiss()
                    // A result of 0 is taken as granted; any other value only shows the toast.
                    if (requestResult == 0) {
                        openCamera()
                    } else {
                        ToastUtil.showLongToast(requireContext(), "您拒绝了相机权限，可在设置中打开！")
                    }
                }
            )
        }

        btn_submit.setOnClickListener {
            // Checks run in order, so only the first missing field is reported; stops, temperature
            // and note are not checked and may be sent empty.
            if (et_content.text.isNullOrEmpty()) {
                showLongToast("请输入线路")
                return@setOnClickListener
            }
            if (cdt_bus_num.contentText.isNullOrEmpty()) {
                showLongToast("请输入车辆编号")
                return@setOnClickListener
            }
            passengerInfoRequest = PassengerInfoRequest(
                cdt_bus_num.contentText,
                info.documentNumber,
                info.documentType,
                et_down_content.text.toString(),
                info.gender,
                "0",
                et_content.text.toString(),
                cdt_note.contentText,
                "",
                "0",
                "1",
                cdt_body_temperature.contentText,
                et_up_content.text.toString(),
                info.userName,
                info.userPhone,
                "",
            )
            // The outcome arrives in passengerInfo or onFail, with onRequestBegin and
            // onRequestFinish around it.
            passengerInfoPresengter.passengerInfo(passengerInfoRequest)
        }
    }

    private fun openCamera() {
        val intent = Intent(context, CaptureActivity::class.java)
        val config = ZxingConfig()
        config.decodeBarCode = false//启动条码识别
        config.showbottomLayout = false//显示其他界面
        config.playBeep = true//扫描音效
        config.shake = true//震动
        config.reactColor = R.color.colorAccent
        config.frameLineColor = R.color.colorAccent
        config.scanLineColor = R.color.colorAccent
        intent.putExtra("zxingConfig", config)
        // The result is handled in onActivityResult, which does not compare the request code with
        // 1000.
        startActivityForResult(intent, 1000)
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Any returned Intent is parsed, whatever the request or result code.
        data?.let {
            val content = it.getStringExtra("codedContent")
            content.takeUnless { it.isNullOrEmpty() }?.also {
                // Only the text after the last "?" is parsed, as "&"-separated key=value pairs.
                // For "x?lineName=5&regionCode=61&qrCodeNumber=Q1", the line field is set to "5"
                // and a line lookup is made with region "61" and code "Q1".
                val pairs = it.substringAfterLast("?").split("&")
                if (pairs.isNotEmpty()) {
                    var regionCode = ""
                    var qrCodeNumber = ""
                    pairs.forEach {
                        // The key is the text before the first "=", and the value is the text
                        // after the last "=".
                        if (it.substringBefore("=") == "lineName") {
                            et_content.text = URLDecoder.decode(it.substringAfterLast("="), "UTF-8")
                        } else if (it.substringBefore("=") == "carNumber") {
                            // Unlike the other values, carNumber is set without URL decoding.
                            cdt_bus_num.setContentText(it.substringAfterLast("="))
                        } else if (it.substringBefore("=") == "regionCode") {
                            regionCode = URLDecoder.decode(it.substringAfterLast("="), "UTF-8")
                        } else if (it.substringBefore("=") == "qrCodeNumber") {
                            qrCodeNumber = URLDecoder.decode(it.substringAfterLast("="), "UTF-8")
                        }
                    }
                    // When both values are present, the lookup result replaces any line and car
                    // text set above, and the early return skips the toast.
                    if (regionCode.isNotEmpty() && qrCodeNumber.isNotEmpty()){
                        qRCodeLineInfoPresenter.getQRCodeLineInfo(QRCodeLineInfoRequest(qrCodeNumber = qrCodeNumber,regionCode = regionCode))
                        return
                    }
                    // Reached whenever regionCode or qrCodeNumber is missing, even if lineName or
                    // carNumber filled a field.
                    showLongToast("无效二维码")
                }
            }
        }
    }

    /**
     * Shows a dialog with a searchable list of lines; picking one copies its text into et_content
     * and closes the dialog.
     */
    private fun initLineDialog(lines: List<String>) {
        val context = context!!
        val dialog = Dialog(context)
        // The dialog is shown before its content view is set.
        dialog.show()

        val contentView = LayoutInflater.from(context).inflate(R.layout.user_view_select_line, null)
        val tv_select = contentView.findViewById<AppCompatAutoCompleteTextView>(R.id.tv_select)
        val imageView4 = contentView.findViewById<ImageView>(R.id.imageView4)
        val adapter = ArrayAdapter<String>(
            context,
            android.R.layout.simple_dropdown_item_1line,
            lines
        )
        tv_select.setAdapter(adapter)
        tv_select.setOnItemClickListener { _, view, _, _ ->
            et_content.text = (view as TextView).text
            dialog.dismiss()
        }
        imageView4.setOnClickListener { dialog.dismiss() }
        val windowManager = activity!!.windowManager
        val display = windowManager.defaultDisplay
        // The content is sized to the full default display width and height.
        val lp = ViewGroup.LayoutParams(display.width, display.height)
        dialog.setContentView(contentView, lp)
    }

    /**
     * On code 0 the returned time is written into the stored request before it is serialized, so
     * the result fragment receives it; on any other code the message is shown and the user stays
     * here.
     */
    override fun passengerInfo(time: String, data: ResultBean<String>) {
        if (data.code == 0) {
            this@PassengerInfoFragment.openFragment<UserInfoReportResultFragment>("乘客信息生成") {
                passengerInfoRequest.time = time
                putString("passengerInfoRequest", BaseModelApplication.getGson().toJson(passengerInfoRequest))
            }
            finishThis()
        } else {
            showLongToast(data.message)
        }
    }

    override fun qrCodeLineInfo(data: ResultBean<QRCodeLineInfoResponse>) {
        if (data.code == 0) {
            // data.data is read only on success; its lineName and carNumber overwrite the fields.
            et_content.text = data.data.lineName
            cdt_bus_num.setContentText(data.data.carNumber)
        }else{
            showLongToast(data.message)
        }
    }

    /**
     * Shared by both presenters; presenter is not checked, so any failure just shows its message.
     */
    override fun onFail(presenter: Any?, msg: String?) {
        showLongToast(msg)
    }

    override fun onRequestBegin(presenter: Any?) {
        // Both presenters share this loading dialog.
        buildDialog()
    }

    override fun onRequestFinish(presenter: Any?) {
        closedDialog()
    }

    override fun onDestroy() {
        super.onDestroy()
        // Unbinding stops callbacks from reaching views after the fragment is destroyed.
        passengerInfoPresengter.unBindView()
        qRCodeLineInfoPresenter.unBindView()
    }

    /**
     * "2" and "3" map to their labels; any other value, including an unknown one, gets the default
     * ID card label.
     */
    private fun getType(type: String) = when (type) {
        "2" -> "驾驶证"
        "3" -> "护照"
        else -> "身份证"
    }

    /**
     * "2" maps to female; "1" and any other value map to male.
     */
    private fun getGender(type: String) = when (type) {
        "1" -> "男"
        "2" -> "女"
        else -> "男"
    }
}
