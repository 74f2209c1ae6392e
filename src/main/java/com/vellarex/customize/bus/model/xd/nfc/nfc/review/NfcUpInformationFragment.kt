/*
 * Collects photos and a phone number for an NFC card review and sends them through three
 * presenters, then posts the outcome on EventBus. initChildView reads TipData from the arguments,
 * picks a layout by cardType and registers the presenter observers. For cardType other than "01",
 * submit runs a chain: photo match, then photo upload, then either publish or a switch to a second
 * page (changeUI) whose own button publishes. Picker and camera callbacks fill the File fields
 * that publish reads. Each tap sets UP_IMG_TYPE before the picker opens, which tells picCallBack
 * which slot to fill.
 */
package com.vellarex.customize.bus.model.xd.nfc.nfc.review

import android.net.Uri
import android.os.Bundle
import android.text.TextUtils
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import android.widget.EditText
import android.widget.ImageView
import android.widget.TextView

import androidx.constraintlayout.widget.Group
import androidx.core.net.toFile
import androidx.core.widget.NestedScrollView

import com.bumptech.glide.Glide
import com.bumptech.glide.load.resource.bitmap.RoundedCorners
import com.bumptech.glide.request.RequestOptions
import com.vellarex.customize.bus.http.bean.NfcReviewPublishRequest
import com.vellarex.customize.bus.http.bean.NfcReviewWiteData
import com.vellarex.customize.bus.http.bean.RequestPhotoMatch
import com.vellarex.customize.bus.http.bean.RequestUploadPhonto
import com.vellarex.customize.bus.http.bean.TipData
import com.vellarex.customize.bus.http.presenter.nfc.NfcCardPublishPresenter
import com.vellarex.customize.bus.http.presenter.nfc.NfcPhotoMatchPresenter
import com.vellarex.customize.bus.http.presenter.nfc.NfcUploadPhontoPresenter
import com.vellarex.customize.bus.model.xd.nfc.R
import com.vellarex.customize.bus.model.xd.nfc.event.NfcReviewStep
import com.vellarex.ibd.base.model.base.BaseCallback
import com.vellarex.ibd.base.model.base.BaseFragment
import com.vellarex.ibd.base.model.util.CameraAlertDialog
import com.vellarex.ibd.base.model.util.PermissionXUtils
import com.vellarex.ibd.base.model.util.compressScale
import com.vellarex.ibd.base.model.util.dp2px
import com.vellarex.ibd.base.model.util.imageToBase64
import com.vellarex.ibd.base.model.util.rotateMyBitmap
import com.vellarex.ibd.base.model.util.saveBitmap
import com.vellarex.ibd.base.model.util.stringToBitmap
import com.kanyun.kace.AndroidExtensions
import com.kanyun.kace.AndroidExtensionsImpl
import com.lb.frey.lib_camera.CAMERA_TYPE_HEAD
import com.lb.frey.lib_camera.CameraActivity
import com.lb.frey.lib_camera.CameraCallback

import java.io.File

import org.greenrobot.eventbus.EventBus

/**
 * @Description 资料信息上传页
 **/
class NfcUpInformationFragment : BaseFragment(), CameraAlertDialog.PicCallBackListener, BaseCallback, CameraCallback,
    AndroidExtensions by AndroidExtensionsImpl() {

    companion object {
        /**
         * The bundle key "dataInfo" must match the key read in initChildView. A null data gives a
         * null mTipData, and every later cardType check then takes its "not 01" path.
         */
        fun getNewInstance(data: TipData?): com.vellarex.customize.bus.model.xd.nfc.nfc.review.NfcUpInformationFragment {
            val bundle = Bundle()
            bundle.putParcelable("dataInfo", data)
            val fragment = NfcUpInformationFragment()
            fragment.arguments = bundle
            return fragment
        }
    }

    var mNfcCardPublishPresenter: NfcCardPublishPresenter? =
        null//NFC业务发起，同时完成照片上传

    var mNfcPhotoMatchPresenter: NfcPhotoMatchPresenter? = null //NFC人像比对验证

    var mNfcUploadPhontoPresenter: NfcUploadPhontoPresenter? = null//NFC人像图片预上传到服务器


    private var alertFragment: CameraAlertDialog? = null//上传方式选择框

    private var mTipData: TipData? = null//接收Nfc提示信息的实体

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The presenters are created here, before initChildView runs observeInit, so the observers
        // registered there attach to non-null presenters.
        mNfcCardPublishPresenter = NfcCardPublishPresenter().also { it.bindView(this) }
        mNfcPhotoMatchPresenter = NfcPhotoMatchPresenter().also { it.bindView(this) }
        mNfcUploadPhontoPresenter = NfcUploadPhontoPresenter().also { it.bindView(this) }
    }

    override fun onDestroyView() {
        // Unbinds the publish presenter and passes the view teardown on to the picker dialog,
        // whose lifecycle is forwarded by hand because it is kept in a field.
        super.onDestroyView()
        mNfcCardPublishPresenter?.unBindView()
        alertFragment?.onDestroyView()
    }

    override fun onDestroy() {
        super.onDestroy()
        alertFragment?.onDestroy()
    }

    override fun initRootView(
        inflater: LayoutInflater?,
        container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View {
        // The inflater is asserted non-null and throws if the base class passes null.
        return inflater!!.inflate(R.layout.xd_fragment_up_information, container, false)
    }

    override fun initChildView() {
        super.initChildView()
        // A missing TipData or cardType compares as not "01", so it gets the elderly layout and a
        // decode of photoInfo.
        mTipData = arguments?.getParcelable<TipData>("dataInfo")
        if (mTipData?.cardType != "01") {//老年卡
            requireView().findViewById<Group>(R.id.elderly_group).visibility = View.VISIBLE
            // photoInfo is decoded into a bitmap for image_head. The same string is later sent as
            // the reference photo for matching and upload.
            val photo = stringToBitmap(mTipData?.photoInfo)
            Glide.with(this).load(photo).into(requireView().findViewById(R.id.image_head))
        } else {//普通生和大学生
            if (mTipData?.cardType == "01") {
                requireView().findViewById<TextView>(R.id.tv1).visibility = View.GONE
                requireView().findViewById<ImageView>(R.id.front_card_img).visibility = View.GONE
                requireView().findViewById<ImageView>(R.id.reverse_card_img).visibility = View.GONE
            }
            requireView().findViewById<NestedScrollView>(R.id.student_group).visibility =
                View.VISIBLE
        }
        // The ID card images come from TipData, not from the picker. publish sends them, and the
        // step-4 review event carries them.
        frontSideIdCard = mTipData?.frontSideIdCard
        backSideIdCard = mTipData?.backSideIdCard
        // This must run after mTipData is set, because every observer branches on cardType.
        observeInit()
    }


    override fun initListener() {
        super.initListener()
        alertFragment = CameraAlertDialog()
        // One dialog is shared by the notice and other slots. Each click sets UP_IMG_TYPE before
        // showing it, so the selected path lands in the right field.
        alertFragment?.registerPicCallBackListener(this)//监听图片选择弹窗
        //拍摄本人正面照片
        requireView().findViewById<ImageView>(R.id.up_img_view).setOnClickListener {
            UP_IMG_TYPE = IMG_TYPE_HEAD
            // The head photo always comes from the camera. Its result arrives in
            // picCameraCallBack, not picCallBack.
            goToCamera(CAMERA_TYPE_HEAD)
        }
        //拍摄申请人接收函
        requireView().findViewById<ImageView>(R.id.notice_img).setOnClickListener {
            UP_IMG_TYPE = IMG_TYPE_NOTICE
            alertFragment?.show(childFragmentManager, NfcUpInformationFragment::class.java.name)
        }
        //拍摄其它
        requireView().findViewById<ImageView>(R.id.else_img).setOnClickListener {
            UP_IMG_TYPE = IMG_TYPE_ELSE
            alertFragment?.show(childFragmentManager, NfcUpInformationFragment::class.java.name)
        }
        //发起申请业务（人像比对先行）
        requireView().findViewById<Button>(R.id.nfc_btn_submit).setOnClickListener {
            // For these card types the click only starts photo matching and returns. Everything
            // after it continues in the observers registered in observeInit.
            if (mTipData?.cardType != "01") {//人像比对验证(先)
                if (fullFacePhotoPath == null) {
                    showShortToast("请您先上传人脸正面照片")
                    return@setOnClickListener
                }
                // fullFacePhotoPath is set only by picCameraCallBack, so the head photo must be
                // taken before submitting.
                val imageBase64 = imageToBase64(fullFacePhotoPath!!)
                // The loading dialog stays open across match, upload and publish. It is closed on
                // any failure, in the changeUI path, by the publish observer, or in onFail.
                buildDialog()
                mNfcPhotoMatchPresenter?.photoMatch(
                    RequestPhotoMatch(
                        mTipData?.photoInfo ?: "", imageBase64 ?: ""
                    )
                ) //获取到的照片是base64图片
                return@setOnClickListener
            }

            if (mTipData?.cardType != "01") {
                if (frontSideIdCard == null || backSideIdCard == null || acceptanceLetter == null) {
                    showShortToast("请您先选择上传图片")
                    return@setOnClickListener
                }
            }
            if (mTipData?.cardType != "07") {
                if (otherPhoto == null) {
                    showShortToast("请您先选择上传图片")
                    return@setOnClickListener
                }
            }
            // For "01", the "07" check above already requires otherPhoto, and this adds
            // acceptanceLetter.
            if (mTipData?.cardType == "01") {
                if (otherPhoto == null || acceptanceLetter == null) {
                    showShortToast("请您先选择上传图片")
                    return@setOnClickListener
                }
            }
            // Only surrounding spaces are trimmed. " 12345678901 " becomes 11 characters and
            // passes, while "123 4567 8901" stays 13 and is rejected.
            val phone =
                requireView().findViewById<EditText>(R.id.editTextPhone)?.text.toString().trim()
            if (TextUtils.isEmpty(phone)) {
                showShortToast("请填写接受短信通知的手机号码")
                return@setOnClickListener
            }
            // Only the length is checked, not that the characters are digits.
            if (phone.length != 11) {
                showShortToast("请填写正确的手机号码")
                return@setOnClickListener
            }
            buildDialog()
            publish()
        }
        //发起复核业务
        requireView().findViewById<Button>(R.id.nfc_btn_submit2).setOnClickListener {
            // This button is shown only by changeUI, which runs for "07" and "05". "07" then needs
            // only acceptanceLetter, and "05" needs acceptanceLetter and otherPhoto.
            if (mTipData?.cardType != "01") {
                if (acceptanceLetter == null) {
                    showShortToast("请您先选择上传图片")
                    return@setOnClickListener
                }
            }
            if (mTipData?.cardType != "07") {
                if (otherPhoto == null) {
                    showShortToast("请您先选择上传图片")
                    return@setOnClickListener
                }
            }
            if (mTipData?.cardType == "01") {
                if (otherPhoto == null || acceptanceLetter == null) {
                    showShortToast("请您先选择上传图片")
                    return@setOnClickListener
                }
            }
            val phone =
                requireView().findViewById<EditText>(R.id.editTextPhone)?.text.toString().trim()
            if (TextUtils.isEmpty(phone)) {
                showShortToast("请填写接受短信通知的手机号码")
                return@setOnClickListener
            }
            if (phone.length != 11) {
                showShortToast("请填写正确的手机号码")
                return@setOnClickListener
            }
            buildDialog()
            publish()
        }
    }

    fun publish() {
        // Every File field and the phone text are read at call time, so any photo replaced after
        // submission is not included. fullFacePhoto stays null if no camera photo was taken, and
        // rechargeCount is always "".
        mNfcCardPublishPresenter?.publishNfcReview(
            NfcReviewPublishRequest(
                fullFacePhoto = fullFacePhoto,
                frontSideIdCard = frontSideIdCard,
                backSideIdCard = backSideIdCard,
                acceptanceLetter = acceptanceLetter,
                otherPhoto = otherPhoto,
                cardNo = mTipData?.cardNo,
                idNumber = mTipData?.idCardNumber,
                cardType = mTipData?.cardType,
                phoneNumber = requireView().findViewById<EditText>(R.id.editTextPhone)?.text.toString()
                    .trim(),
                classData = mTipData?.classData,
                checkFee = mTipData?.checkFee,
                annualEndDate = mTipData?.annualEndDate,
                rechargeCount = ""
            )
        )
    }

    //切换到补传资料界面，按卡类型显示对应的示例图片
    fun changeUI() {
        requireView().findViewById<Group>(R.id.elderly_group).visibility = View.GONE
        requireView().findViewById<Button>(R.id.nfc_btn_submit).visibility = View.GONE
        requireView().findViewById<NestedScrollView>(R.id.student_group).visibility = View.VISIBLE
        requireView().findViewById<Button>(R.id.nfc_btn_submit2).visibility = View.VISIBLE
        // "07" hides else_img, matching submit2 not asking "07" for otherPhoto. "05" puts sample
        // images in both slots. Other types keep their current images.
        when (mTipData?.cardType) {
            "07" -> {
                Glide.with(this).load(R.mipmap.xd_img_cjz)
                    .into(requireView().findViewById(R.id.notice_img))
                requireView().findViewById<ImageView>(R.id.else_img).visibility = View.GONE
            }

            "05" -> {
                Glide.with(this).load(R.mipmap.xd_img_cj_soldier)
                    .into(requireView().findViewById(R.id.notice_img))
                Glide.with(this).load(R.mipmap.xd_img_soldier)
                    .into(requireView().findViewById(R.id.else_img))
            }
        }
    }

    private fun observeInit() {
        // NFC业务发起，同时完成照片上传观察者
        mNfcCardPublishPresenter?.observe(this) {
            // The dialog is closed first, so it closes whether or not the publish succeeded.
            closedDialog()
            if (it.code == 0) {
                // These three types get step 4 with the order uuid and the four uploaded files.
                // Every other type gets step 3 with only the uuid.
                if (mTipData?.cardType == "01" || mTipData?.cardType == "07" || mTipData?.cardType == "05") {
                    val reviewData = NfcReviewWiteData(
                        it.data.orderUuid,
                        frontSideIdCard,
                        backSideIdCard,
                        acceptanceLetter,
                        otherPhoto
                    )
                    val item = NfcReviewStep(4,reviewData)
                    EventBus.getDefault().post(item)
                } else {
                    val item = NfcReviewStep(3, it.data.orderUuid)
                    EventBus.getDefault().post(item)
                }
            } else {
                showLongToast(it.message)
            }
        }

        // NFC人像比对验证观察者
        mNfcPhotoMatchPresenter?.observe(this) {
            // On a match the dialog stays open while the upload runs, and only a failure closes it
            // here.
            if (it.code == 0) {
                //上传图片到服务器
                mNfcUploadPhontoPresenter?.uploadPhoto(
                    RequestUploadPhonto(
                        mTipData?.photoInfo ?:"",
                        "photo_" + mTipData?.idCardNumber,
                        "jepg"
                    )
                )
            } else {
                closedDialog()
                showLongToast(it.message)
            }
        }

        // NFC人像图片预上传观察者
        mNfcUploadPhontoPresenter?.observe(this) {
            // "07" and "05" stop at the second page and wait for submit2. Other types publish at
            // once, and the publish observer then closes the dialog.
            if (it.code == 0) {
                showLongToast("上传成功")
                //发起业务
                if (mTipData?.cardType == "07" || mTipData?.cardType == "05") {
                    changeUI()
                    closedDialog()
                } else {
                    publish()
                }
            } else {
                closedDialog()
                showLongToast(it.message)
            }
        }
    }

    /**
     * UP_IMG_TYPE starts empty, and picCallBack fills nothing unless it is "4" or "5".
     */
    private var UP_IMG_TYPE = ""
    private val IMG_TYPE_HEAD = "1" //本人正面照片
    private val IMG_TYPE_CARD_ZM = "2" //身份证正面
    private val IMG_TYPE_CARD_FM = "3" //身份证反面
    private val IMG_TYPE_NOTICE = "4" //接受函
    private val IMG_TYPE_ELSE = "5" //其它

    /**
     * These stay null until TipData or a callback fills them, and the submit checks test them for
     * null.
     */
    private var frontSideIdCard: File? = null //身份证正面
    private var backSideIdCard: File? = null //身份证反面
    private var fullFacePhotoPath: String? = null //本人正面照片地址
    private var fullFacePhoto: File? = null //本人正面照片

    private var acceptanceLetter: File? = null //接受函
    private var otherPhoto: File? = null //其它


    /**
     * 选择图片回调 （相册）
     */
    override fun picCallBack(path: String) {
        // The corner radius is 8dp in pixels, for example 24px at density 3.
        val mRadius = dp2px(requireContext(), 8f).toInt()
        val transformation = RoundedCorners(mRadius)
        val options = RequestOptions.bitmapTransform(transformation)
        val fileRes = File(path)
        val newbitmap = compressScale(fileRes) //压缩
        // The compressed bitmap is saved under the source file's name, and a null or empty
        // returned path is treated as an unusable picture.
        val newBitmapPath = saveBitmap(newbitmap, fileRes.name) //存储本地
        if (!newBitmapPath.isNullOrEmpty()) {
            // The head type is ignored here because the head photo comes only from the camera.
            if (UP_IMG_TYPE == IMG_TYPE_NOTICE) {
                acceptanceLetter = File(newBitmapPath)
                Glide.with(requireContext()).asBitmap().apply(options).load(newbitmap)
                    .into(requireView().findViewById(R.id.notice_img))
            } else if (UP_IMG_TYPE == IMG_TYPE_ELSE) {
                otherPhoto = File(newBitmapPath)
                Glide.with(requireContext()).asBitmap().apply(options)
                    .load(newbitmap).into(
                        requireView().findViewById(R.id.else_img)
                    )
            }
        } else {
            showShortToast("选择的图片不可用")
        }
    }

    override fun onFail(presenter: Any?, msg: String?) {
        // Closing the dialog here keeps a failed request from leaving the loading dialog on
        // screen.
        closedDialog()
    }

    /**
     * 拍摄图片回调
     */
    override fun picCameraCallBack(picUri: Uri) {
        val mRadius = dp2px(requireContext(), 8f).toInt()
        val transformation = RoundedCorners(mRadius)
        val options = RequestOptions.bitmapTransform(transformation)
        // toFile only accepts a file-scheme Uri and throws for any other scheme.
        val fileRes = picUri.toFile() //拍摄的原图
        // The bitmap is rotated to correct its angle before compressing.
        val rotateMyBitmap = rotateMyBitmap(fileRes.absolutePath) //将文件路径转换成bitmap 并进行图片角度旋转
        // Both results are asserted non-null, so a failed decode or compress throws here.
        val newbitmap = compressScale(rotateMyBitmap!!)!! //压缩
        val newBitmapPath = saveBitmap(newbitmap, fileRes.name) //存储本地

        // The path is kept for base64 encoding at submit, and the File is kept for publish.
        fullFacePhotoPath = newBitmapPath
        fullFacePhoto = File(newBitmapPath)
        Glide.with(requireContext()).asBitmap().apply(options)
            .load(fullFacePhoto)
            .into(requireView().findViewById(R.id.up_img_view))        //将照片信息显示在相应的位置里
    }


    /**
     * 拍照入口
     */
    private fun goToCamera(type: Int) {
        // The snackbar is shown when the request starts and dismissed in the result callback.
        val snackbar = buildPermissionExplanationSnackbar(
            "相机权限说明:\n" +
                    "拍摄身份证照片需使用相机权限，\n仅用于拍摄身份核验证件照片，不会收集其他信息"
        )

        PermissionXUtils.instance.requestStart(requireActivity(),
            PermissionXUtils.instance.camera,
            {
                snackbar?.show()
            },
            { result: Int ->
                if (snackbar != null) snackbar.dismiss()
                // A result of 0 opens CameraActivity with this fragment as CameraCallback, so the
                // shot comes back through picCameraCallBack.
                if (result == 0) {
                    startActivity(CameraActivity.getIntentExtra(requireContext(), type, this))
                } else {
                    showLongToast("您拒绝了相机权限，功能暂不可用,可前往设置页面打开！")
                }
            })
    }

    /**
     * Empty, because loading is shown and hidden by buildDialog and closedDialog.
     */
    override fun onRequestBegin(presenter: Any?) {

    }

    override fun onRequestFinish(presenter: Any?) {

    }


}
