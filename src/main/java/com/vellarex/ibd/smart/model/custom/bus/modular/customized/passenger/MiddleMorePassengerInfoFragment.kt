/*
 * Collects extra details for one passenger: phone, grade, class, home address and an ID photo. The
 * fragment then either passes the passenger on unchanged or asks for an update. The first
 * passenger comes from the JSON list in the "data" argument. Picking another one goes through
 * router 256, and the result returns as a RouteData event matched by this instance's toString tag.
 * A picked image is copied to the cache and uploaded through UploadPhotoPresenter, whose callbacks
 * set filePath and fileName. The next button checks the form, then posts a
 * ModifyPassengerInfoEvent and waits for a ModifyPassengerStatusEvent, or posts an
 * AdditionalInfoEvent and finishes.
 */
package com.vellarex.ibd.smart.model.custom.bus.modular.customized.passenger

import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.provider.MediaStore
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.EditText
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView

import androidx.appcompat.app.AlertDialog

import com.bumptech.glide.Glide
import com.bumptech.glide.request.RequestOptions
import com.vellarex.customize.bus.http.bean.ModifyPassengerInfo
import com.vellarex.customize.bus.http.bean.PassengerInfoResponse
import com.vellarex.customize.bus.http.bean.ResultBean
import com.vellarex.customize.bus.http.bean.UploadPhotoResponse
import com.vellarex.customize.bus.http.event.ModifyPassengerInfoEvent
import com.vellarex.customize.bus.http.presenter.user.UploadPhotoPresenter
import com.vellarex.ibd.base.model.app.BaseModelApplication
import com.vellarex.ibd.base.model.base.BaseFragment
import com.vellarex.ibd.base.model.event.ModifyPassengerStatus
import com.vellarex.ibd.base.model.event.ModifyPassengerStatusEvent
import com.vellarex.ibd.base.model.router.RouteData
import com.vellarex.ibd.base.model.router.RouterForwardUtils
import com.vellarex.ibd.base.model.util.getFullPath
import com.vellarex.ibd.smart.model.custom.bus.R
import com.vellarex.ibd.smart.model.custom.bus.config.LINE_CLASS_LITTLE
import com.vellarex.ibd.smart.model.custom.bus.config.LINE_CLASS_MIDDLE
import com.vellarex.ibd.smart.model.custom.bus.config.UPlOAD_PHOTO_DOCUMENT_PHOTO
import com.vellarex.ibd.smart.model.custom.bus.config.middleInfoClass
import com.vellarex.ibd.smart.model.custom.bus.config.middleInfoGrade
import com.vellarex.ibd.smart.model.custom.bus.event.AdditionalInfoEvent
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import com.kanyun.kace.AndroidExtensions
import com.kanyun.kace.AndroidExtensionsImpl

import java.io.File
import java.io.FileOutputStream

import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

/**
 * Acts as the upload presenter's view, so upload progress, success and failure come back through
 * the overrides at the bottom. findViewByIdCached comes from the AndroidExtensions delegate.
 */
class MiddleMorePassengerInfoFragment : BaseFragment(), UploadPhotoPresenter.UploadPhotoCallback,
                                        AndroidExtensions by AndroidExtensionsImpl() {

    private lateinit var uploadPhotoPresenter: UploadPhotoPresenter

    /**
     * Request code that onActivityResult uses to recognise the gallery pick started by the photo
     * button.
     */
    private val REQUEST_PICK_IMAGE = 10000

    /**
     * Line class used to show or hide the grade and class rows. It falls back to "4" when the
     * argument is missing.
     */
    private var lineClass = "4"

    /**
     * Stays null until setPassengerInfo runs. The next button refuses to go on while it is null,
     * and later code relies on that with !!.
     */
    private var passager: PassengerInfoResponse? = null

    /**
     * The last modify request posted. It is copied into passager only when the server answers with
     * code 0.
     */
    private var modifyInfoBean: ModifyPassengerInfo? = null

    /**
     * Photo identifier. It comes from the passenger's existing passengerPhotoNo or from a
     * successful upload, and it must not be empty to submit.
     */
    private var fileName: String = ""
    /**
     * Server path from the latest upload. When it is set, the modify request sends it in place of
     * fileName.
     */
    private var filePath: String = ""
    /**
     * Cache copy of the picked image, shown in the photo view once the upload succeeds.
     */
    private var localPath = ""

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Registering in onCreate and unregistering in onDestroy keeps both subscribers live while
        // the picker screen or the modify request is pending.
        EventBus.getDefault().register(this)
        uploadPhotoPresenter = UploadPhotoPresenter()
        uploadPhotoPresenter.bindView(this)
    }

    override fun onDestroy() {
        super.onDestroy()
        EventBus.getDefault().unregister(this)
        uploadPhotoPresenter.unBindView()
    }

    override fun initRootView(inflater: LayoutInflater?, container: ViewGroup?,
                              savedInstanceState: Bundle?): View {
        return inflater!!.inflate(R.layout.custom_fragment_middle_info, container, false)
    }

    override fun initChildView() {
        lineClass = arguments?.getString("lineClass", "4")
            ?: "4"
        // Gson returns null for a missing "data" argument, and isNullOrEmpty covers that case as
        // well as an empty list. Only the first passenger is used.
        val tempPassagerList = Gson().fromJson<ArrayList<PassengerInfoResponse>>(
            arguments?.getString("data"), object : TypeToken<ArrayList<PassengerInfoResponse>>() {}.type
        )
        if (!tempPassagerList.isNullOrEmpty()) {
            setPassengerInfo(tempPassagerList.first())
        }
        // Grade and class rows are hidden only for LINE_CLASS_LITTLE. Validation requires them
        // only for LINE_CLASS_MIDDLE, so other classes show the rows but may leave them empty.
        if (lineClass == LINE_CLASS_LITTLE) {
            findViewByIdCached(this, R.id.ll_grade, LinearLayout::class.java).visibility = View.GONE
            findViewByIdCached(this, R.id.ll_class, LinearLayout::class.java).visibility = View.GONE
        } else {
            findViewByIdCached(this, R.id.ll_grade, LinearLayout::class.java).visibility = View.VISIBLE
            findViewByIdCached(this, R.id.ll_class, LinearLayout::class.java).visibility = View.VISIBLE
        }
    }

    override fun initListener() {
        findViewByIdCached(this, R.id.custom_name_ll, LinearLayout::class.java).setOnClickListener {
            // Route 256 opens the passenger picker; the picked passenger comes back in passenger()
            RouterForwardUtils.startFragmentRouter(
                requireContext(),
                256,
                "添加购票人",
                (arguments ?: Bundle()).apply {
                    // These keys are written into the fragment's own arguments bundle when it
                    // exists, and the picker gets that bundle. srcFlag carries the tag that
                    // passenger() compares against.
                    putInt("status", 2)
                    putInt("allowSingleMaxNum", 1)
                    putString("srcFlag", this@MiddleMorePassengerInfoFragment.toString())
                }
            )
        }

        findViewByIdCached(this, R.id.tv_middle_info_grade, TextView::class.java).setOnClickListener {
            // The dialog always opens with item 0 checked, whatever the current text says. Because
            // it cannot be cancelled, closing it always means picking an entry.
            AlertDialog.Builder(requireContext()).setTitle("选择年级").setSingleChoiceItems(
                middleInfoGrade,
                0
            ) { dialog, which ->
                findViewByIdCached(this, R.id.tv_middle_info_grade, TextView::class.java).text = middleInfoGrade[which]
                dialog?.dismiss()
            }.create().apply {
                setCancelable(false)
                show()
            }
        }

        findViewByIdCached(this, R.id.tv_middle_info_class, TextView::class.java).setOnClickListener {
            AlertDialog.Builder(requireContext()).setTitle("选择班级").setSingleChoiceItems(
                middleInfoClass,
                0
            ) { dialog, which ->
                findViewByIdCached(this, R.id.tv_middle_info_class, TextView::class.java).text = middleInfoClass[which]
                dialog?.dismiss()
            }.create().apply {
                setCancelable(false)
                show()
            }
        }

        // Opens the image gallery. The chosen URI comes back in onActivityResult under
        // REQUEST_PICK_IMAGE.
        findViewByIdCached(this, R.id.iv_add_photo, ImageView::class.java).setOnClickListener {
            val intent = Intent(Intent.ACTION_PICK, MediaStore.Images.Media.EXTERNAL_CONTENT_URI)
            intent.setDataAndType(
                MediaStore.Images.Media.EXTERNAL_CONTENT_URI,
                "image/*"
            )
            startActivityForResult(intent, REQUEST_PICK_IMAGE)
        }

        findViewByIdCached(this, R.id.next_btn, TextView::class.java).setOnClickListener {
            // Checks run in order: passenger, phone, grade and class (middle line only), then
            // photo. Only the first failure is toasted.
            if (passager == null) {
                showLongToast("请选择联系人")
                return@setOnClickListener
            }
            val phoneN = findViewByIdCached(this, R.id.telephone_tv, EditText::class.java).text.toString().trim()
            if (phoneN.isEmpty()) {
                showLongToast("请输入您的联系电话")
                return@setOnClickListener
            }
            val grade = findViewByIdCached(this, R.id.tv_middle_info_grade, TextView::class.java).text.toString().trim()
            val bClass = findViewByIdCached(this, R.id.tv_middle_info_class, TextView::class.java).text.toString().trim()
            if (lineClass == LINE_CLASS_MIDDLE) {
                if (grade.isEmpty()) {
                    showLongToast("请选择年级")
                    return@setOnClickListener
                }
                if (bClass.isEmpty()) {
                    showLongToast("请选择班级")
                    return@setOnClickListener
                }
            }
            // This passes either because the passenger already had a photo number or because an
            // upload succeeded.
            if (fileName.isEmpty()) {
                showLongToast("请上传证件照")
                return@setOnClickListener
            }
            val hAddress = findViewByIdCached(this, R.id.tv_middle_info_address, EditText::class.java).text.toString().trim()
            // Only send a modify request when some field differs from the selected passenger
            if (phoneN != passager!!.phoneNumber
                    || grade != passager!!.gradeName
                    || bClass != passager!!.className
                    || hAddress != passager!!.address
                    || fileName != passager!!.passengerPhotoNo) {
                // The request carries filePath from the latest upload, or the existing photo
                // number when nothing was uploaded, while the change check above compares fileName.
                modifyInfoBean = ModifyPassengerInfo("",
                                          hAddress,
                                          bClass,
                                          grade,
                                          phoneN,
                                          filePath.ifEmpty { fileName },
                                          passager!!.passengerUuid)
                // The fragment stays open. The outcome arrives later through
                // onModifyPassengerStatus.
                EventBus.getDefault().post(ModifyPassengerInfoEvent(modifyInfoBean!!))
            } else {
                // Nothing changed, so the current passenger is handed on as is and no request is
                // made.
                EventBus.getDefault().post(AdditionalInfoEvent(passager!!))
                finishThis()
            }
        }
    }

    /**
     * Handles every ModifyPassengerStatusEvent received while registered, with no check on where
     * it came from. OnSuccess content is parsed as a ResultBean, and only code 0 counts as
     * success.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onModifyPassengerStatus(event: ModifyPassengerStatusEvent) {
        when (event.status) {
            ModifyPassengerStatus.OnError -> {
                // Goes through onFail, so the error content is shown as a toast. The "!" argument
                // has no effect there.
                onFail("!", event.content)
            }

            ModifyPassengerStatus.OnSuccess -> {
                val result: ResultBean<Any> = Gson().fromJson<ResultBean<Any>>(
                    event.content,
                    object : TypeToken<ResultBean<Any>>() {}.type
                )
                if (result.code == 0) {
                    // Copies the sent values into passager so the posted passenger shows the edit.
                    // Note that passengerMobileNum maps back to phoneNumber.
                    modifyInfoBean?.let {
                        passager!!.address = it.address
                        passager!!.passengerPhotoNo = it.passengerPhotoNo
                        passager!!.className = it.className
                        passager!!.gradeName = it.gradeName
                        passager!!.phoneNumber = it.passengerMobileNum
                    }
                    EventBus.getDefault().post(AdditionalInfoEvent(passager!!))
                    finishThis()
                } else {
                    // A non-zero code keeps the fragment open with the server message, so the user
                    // can try again.
                    showLongToast(result.message)
                }
            }

            else -> {}
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun passenger(routeData: RouteData) {
        // Every registered subscriber receives RouteData. The router id and tag check means only
        // this instance reacts to its own picker result. For example, a tag from another
        // fragment's toString is ignored.
        if (routeData.router == 256 && routeData.tag
                == this@MiddleMorePassengerInfoFragment.toString()) {
            val type = object : TypeToken<ArrayList<PassengerInfoResponse>>() {}.type
            val list = BaseModelApplication.getGson().fromJson<ArrayList<PassengerInfoResponse>>(routeData.content, type)
            if (list.size >= 1) {
                setPassengerInfo(list.first())
            }
        }
    }

    /**
     * Fills every field from the passenger. When passengerPhotoNo is empty, fileName, filePath and
     * the photo view keep whatever they held before.
     */
    private fun setPassengerInfo(passengerInfo: PassengerInfoResponse) {
        passager = passengerInfo
        findViewByIdCached(this, R.id.custom_name_tv, TextView::class.java).text = passager!!.passengerName

        findViewByIdCached(this, R.id.telephone_tv, EditText::class.java).setText(passager!!.phoneNumber)

        findViewByIdCached(this, R.id.tv_middle_info_grade, TextView::class.java).text = passager!!.gradeName

        findViewByIdCached(this, R.id.tv_middle_info_class, TextView::class.java).text = passager!!.className

        findViewByIdCached(this, R.id.tv_middle_info_address, EditText::class.java).setText(passager!!.address)

        val url = getFullPath(passager!!.passengerPhotoNo)
        if (passager!!.passengerPhotoNo.isNotEmpty()) {
            Glide.with(requireContext())
                .load(url)
                    .apply(
                            RequestOptions()
                            .placeholder(R.mipmap.icon_custom_add)
                            .centerCrop())
                    .into(findViewByIdCached(this, R.id.iv_add_photo, ImageView::class.java))
            // Counts the existing photo as uploaded, so the next button accepts it without a new
            // pick.
            fileName = passager!!.passengerPhotoNo
        }
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        // resultCode is not checked. A result without a data URI is simply ignored.
        if (requestCode == REQUEST_PICK_IMAGE) {
            if (data != null && data.data != null) {
                val pickedUri = data.data!!
                // The presenter uploads from a file path, so the content URI is first copied into
                // the app cache.
                val localPathResult = copyPickedImageToCache(pickedUri)
                if (!localPathResult.isNullOrEmpty()) {
                    localPath = localPathResult
                    uploadPhotoPresenter.uploadIcon(UPlOAD_PHOTO_DOCUMENT_PHOTO, localPath)
                } else {
                    showLongToast("图片读取失败，请重新选择")
                }
            }
        }
    }

    /**
     * Returns the absolute path of the cache copy, or null on any failure. For a URI whose last
     * segment is "42", the file becomes cacheDir/photo_<millis>_42. The timestamp keeps repeated
     * picks from overwriting each other.
     */
    private fun copyPickedImageToCache(uri: Uri): String? {
        return try {
            val fileName = uri.lastPathSegment?.substringAfterLast('/') ?: "photo_${System.currentTimeMillis()}.jpg"
            val targetFile = File(requireContext().cacheDir, "photo_${System.currentTimeMillis()}_${fileName}")
            requireContext().contentResolver.openInputStream(uri)?.use { input ->
                FileOutputStream(targetFile).use { output ->
                    input.copyTo(output)
                }
            } ?: return null
            targetFile.absolutePath
        } catch (e: Exception) {
            e.printStackTrace()
            null
        }
    }

    /**
     * A code other than 0 only toasts the message and leaves the previous photo state in place.
     */
    override fun uploadIconSuccess(data: ResultBean<UploadPhotoResponse>) {
        if (data.code == 0) {
            val requestOptions = RequestOptions()
                    .placeholder(R.mipmap.icon_custom_add)
                    .centerCrop()
            // The server path is what the modify request will send.
            filePath = data.data.filePath
            // Shows the local cache copy rather than loading the uploaded file back from the
            // server.
            Glide.with(requireContext())
                    .load(localPath)
                    .apply(requestOptions)
                    .into(findViewByIdCached(this, R.id.iv_add_photo, ImageView::class.java))
            // Replacing fileName makes the change check see a new photo, so the next submit sends
            // a modify request. This throws if the server omits fileName.
            fileName = data.data.fileName!!
        } else {
            showLongToast(data.message)
        }
    }

    override fun onRequestBegin(method: Any?) {
        // A blocking progress dialog is shown for the upload. onRequestFinish closes it.
        buildDialog("提示", "正在上传...")
    }

    override fun onRequestFinish(method: Any?) {
        closedDialog()
    }

    override fun onFail(method: Any?, msg: String?) {
        // Used both for upload failures and for modify errors from onModifyPassengerStatus.
        showLongToast(msg)
    }
}
