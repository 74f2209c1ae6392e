/*
 * Lets the user photograph the front and back of an ID card, shows each photo with rounded
 * corners, and sends the front photo for OCR on submit. Tapping a card image sets UP_IMG_TYPE,
 * asks for camera permission and opens CameraActivity, which returns the photo through
 * picCameraCallBack. That callback compresses and saves the photo, then stores it in the slot
 * UP_IMG_TYPE names. When the OCR result has code 0, the two files, the OCR fields and the values
 * from the fragment's arguments are packed into a TipData and posted on EventBus as review step 2.
 */
package com.vellarex.customize.bus.model.xd.nfc.nfc.review

import android.net.Uri
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.core.net.toFile

import com.bumptech.glide.Glide
import com.bumptech.glide.load.resource.bitmap.RoundedCorners
import com.bumptech.glide.request.RequestOptions
import com.vellarex.customize.bus.http.bean.TipData
import com.vellarex.customize.bus.http.presenter.nfc.NfcIdCardOcrPresenter
import com.vellarex.customize.bus.model.xd.nfc.R
import com.vellarex.customize.bus.model.xd.nfc.event.NfcReviewStep
import com.vellarex.ibd.base.model.base.BaseCallback
import com.vellarex.ibd.base.model.base.BaseFragment
import com.vellarex.ibd.base.model.util.compressScale
import com.vellarex.ibd.base.model.util.dp2px
import com.vellarex.ibd.base.model.util.saveBitmap
import com.vellarex.ibd.base.model.util.PermissionXUtils
import com.lb.frey.lib_camera.CAMERA_TYPE_IDCARD_FM
import com.lb.frey.lib_camera.CAMERA_TYPE_IDCARD_ZM
import com.lb.frey.lib_camera.CameraActivity
import com.lb.frey.lib_camera.CameraCallback

import java.io.File

import kotlinx.android.synthetic.main.xd_fragment_face.*

import org.greenrobot.eventbus.EventBus

class NfcfaceFragment : BaseFragment(), BaseCallback, CameraCallback {

    companion object {
        /**
         * Puts cardType and data in the arguments. observeInit later reads "dataInfo" with !!, so
         * passing a null data makes a successful OCR result throw.
         */
        fun getNewInstance(cardType: String?, data: TipData?): NfcfaceFragment {
            val bundle = Bundle()
            bundle.putString("cardType", cardType)
            bundle.putParcelable("dataInfo", data)
            val fragment = NfcfaceFragment()
            fragment.arguments = bundle
            return fragment
        }
    }

    //正面文件
    private var frontSideIdCard: File? = null

    //反面文件
    private var backSideIdCard: File? = null
    /**
     * Holds which side the pending photo belongs to. A click listener sets it right before
     * goToCamera, and picCameraCallBack reads it. While it is still empty, a returned photo is
     * neither stored nor shown.
     */
    private var UP_IMG_TYPE = ""
    private val IMG_TYPE_CARD_ZM = "2" //身份证正面照标识
    private val IMG_TYPE_CARD_FM = "3" //身份证反面照标识
    var mNfcIdCardOcrPresenter: NfcIdCardOcrPresenter? = null

    override fun initRootView(
            inflater: LayoutInflater?,
            container: ViewGroup?,
            savedInstanceState: Bundle?
    ): View {
        return inflater!!.inflate(R.layout.xd_fragment_face, container, false)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The presenter is bound with this fragment as its view, so its request callbacks reach
        // onRequestBegin, onRequestFinish and onFail below.
        mNfcIdCardOcrPresenter = NfcIdCardOcrPresenter().also { it.bindView(this) }
    }

    override fun onDestroyView() {
        super.onDestroyView()
        mNfcIdCardOcrPresenter?.unBindView()
    }

    override fun initListener() {
        super.initListener()
        front_card_img.setOnClickListener {
            UP_IMG_TYPE = IMG_TYPE_CARD_ZM
            goToCamera(CAMERA_TYPE_IDCARD_ZM)
        }

        reverse_card_img.setOnClickListener {
            UP_IMG_TYPE = IMG_TYPE_CARD_FM
            goToCamera(CAMERA_TYPE_IDCARD_FM)
        }
        nfc_btn_submit.setOnClickListener {
            // Both sides must be captured before submitting, but only the front file goes to OCR.
            // The back file is carried along in the TipData built on success.
            if (frontSideIdCard != null && backSideIdCard != null)
                mNfcIdCardOcrPresenter?.idCardOcr(frontSideIdCard!!)
            else
                showShortToast("请您先选择上传图片")
        }
        observeInit()
    }

    private fun observeInit() {
        // The observer is tied to this fragment's lifecycle. Code 0 moves on to the next step, and
        // any other code shows the returned message.
        mNfcIdCardOcrPresenter?.observe(this@NfcfaceFragment) {
            if (it.code == 0) {
                val dataInfo = arguments?.getParcelable<TipData>("dataInfo")!!
                //封装数据跳转下一页
                val data = TipData(
                        frontSideIdCard,
                        backSideIdCard,
                        it.data.idCardNumber,
                        it.data.photoInfo,
                        arguments?.getString("cardType").orEmpty(),
                        dataInfo.cardNo,
                        "",
                        dataInfo.checkFee,
                        dataInfo.annualEndDate
                )
                EventBus.getDefault().post(NfcReviewStep(2, data))
            } else showLongToast(it.message)
        }
    }

    /**
     * Begin, finish and fail pair up around the loading dialog. onFail closes it too, so a failed
     * request does not leave the dialog on screen.
     */
    override fun onRequestBegin(`object`: Any?) {
        buildDialog()
    }

    override fun onRequestFinish(`object`: Any?) {
        closedDialog()
    }

    override fun onFail(`object`: Any?, msg: String?) {
        closedDialog()
    }

    override fun picCameraCallBack(picUri: Uri) {
        // The 8dp corner radius is converted to pixels for the device density, for example 24px at
        // density 3.
        val roundedCorners = RoundedCorners(requireContext().dp2px(8f).toInt())
        val options = RequestOptions().apply(RequestOptions.bitmapTransform(roundedCorners))

        // toFile accepts only file-scheme URIs and throws on any other. The photo is compressed
        // and saved under its original file name, and the saved path replaces the camera file.
        val file = picUri.toFile()
        val bitmap = file.compressScale()
        val saveFile = bitmap.saveBitmap(file.name)
        // A second capture of the same side replaces the earlier file in that slot.
        if (UP_IMG_TYPE.equals(IMG_TYPE_CARD_ZM)) {
            frontSideIdCard = File(saveFile)
            Glide.with(requireContext())
                    .asBitmap()
                    .apply(options)
                    .load(frontSideIdCard)
                    .into(front_card_img)
        } else if (UP_IMG_TYPE.equals(IMG_TYPE_CARD_FM)) {
            backSideIdCard = File(saveFile)
            Glide.with(requireContext())
                    .asBitmap()
                    .apply(options)
                    .load(backSideIdCard)
                    .into(reverse_card_img)
        }
    }

    private fun goToCamera(type: Int) {
        // The snackbar explains camera use while the permission prompt is showing and is dismissed
        // once a result arrives.
        val tipSnackbar = buildPermissionExplanationSnackbar("相机权限说明:\n" +
                "拍摄身份证照片需使用相机权限，\n" +
                "仅用于拍摄身份核验证件照片，不会收集其他信息")
        PermissionXUtils.instance.requestStart(requireActivity(), PermissionXUtils.instance.camera, beforeRequest = {
            tipSnackbar?.show()
        }, afterRequest = {
            tipSnackbar?.dismiss()
            if (it == 0) {
                // Passing this as the CameraCallback routes the captured URI back to
                // picCameraCallBack.
                startActivity(CameraActivity.getIntentExtra(requireContext(), type, this))
            } else {
                showLongToast("您拒绝了相机权限，功能暂不可用,可前往设置页面打开！")
            }
        })
    }

}
