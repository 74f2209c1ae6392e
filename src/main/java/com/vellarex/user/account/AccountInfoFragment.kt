/*
 * Shows and edits the logged-in user's avatar, nickname and gender, and offers a security-centre
 * link and a logout action. Dialog edits are held in nickName and genderWhich and sent together
 * through BasicInfoPresenter. They are written back to UserLoginCache only after a success
 * callback with code 0. An avatar change runs as a chain: a gallery pick, a copy into the cache
 * directory, an upload through UploadPhotoPresenter, then uploadIconSuccess passes the returned
 * file name to UploadIconPresenter, and uploadSuccess stores the path and reloads the picture.
 * Presenters are bound in onCreate and unbound in onDestroy, alongside EventBus registration that
 * lets an ExitLogin event close the screen.
 */
package com.vellarex.user.account

import android.content.DialogInterface
import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.provider.MediaStore
import android.text.TextUtils
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.appcompat.app.AlertDialog
import androidx.core.content.res.ResourcesCompat
import com.bumptech.glide.Glide
import com.bumptech.glide.load.resource.bitmap.CircleCrop
import com.bumptech.glide.request.RequestOptions
import com.vellarex.customize.bus.http.bean.ModifyAvatarRequest
import com.vellarex.customize.bus.http.bean.ResultBean
import com.vellarex.customize.bus.http.bean.UploadPhotoResponse
import com.vellarex.customize.bus.http.bean.UserBasicInfoBean
import com.vellarex.customize.bus.http.presenter.user.BasicInfoPresenter
import com.vellarex.customize.bus.http.presenter.user.UploadIconPresenter
import com.vellarex.customize.bus.http.presenter.user.UploadPhotoPresenter
import com.vellarex.ibd.base.model.base.BaseFragment
import com.vellarex.ibd.base.model.bean.UserInfo
import com.vellarex.ibd.base.model.cache.UserLoginCache
import com.vellarex.ibd.base.model.util.BtnClickUtils
import com.vellarex.ibd.base.model.util.LogUtil
import com.vellarex.ibd.base.model.util.getFullPath
import com.vellarex.ibd.base.model.util.getGenderString
import com.vellarex.ibd.base.model.util.openFragment
import com.vellarex.ibd.base.model.util.toIntSafely
import com.vellarex.ibd.base.model.weidget.EditTextView
import com.vellarex.user.R
import com.vellarex.user.event.ExitLogin
import kotlinx.android.synthetic.main.fragment_user_info.*
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode
import java.io.File
import java.io.FileOutputStream

class AccountInfoFragment : BaseFragment(), BasicInfoPresenter.BasicInfoCallBack,
    UploadPhotoPresenter.UploadPhotoCallback,
    UploadIconPresenter.UploadIconCallback {

    /**
     * Sends the combined gender and nickname update, and its callback basicInfoSuccess commits
     * both fields to the cache.
     */
    private lateinit var basicInfoPresenter: BasicInfoPresenter;
    //修改性别 0 女 1 男 2 未知
    private var genderWhich: Int = 0

    /**
     * Snapshot of the cached user, re-read in initChildView and again each time the nickname
     * dialog opens. When it is null, edits still change the labels but no update request is sent.
     */
    private var loginUserInfo: UserInfo? = null
    private lateinit var uploadIconPresenter: UploadIconPresenter
    private lateinit var uploadPhotoPresenter: UploadPhotoPresenter

    /**
     * Dialog choices are indexed the same way as genderWhich, so the chosen position is stored
     * directly as the gender code.
     */
    private val gender = arrayOf("女", "男", "未知")

    //修改后昵称
    private var nickName = ""
    /**
     * onActivityResult matches this code to recognise the result of the gallery pick started by
     * getImage.
     */
    private val REQUEST_PICK_IMAGE = 10000

    override fun getTabName(): String {
        return resources.getString(R.string.account_info)
    }

    /**
     * Presenters must be bound here before any listener can start a request, and the EventBus
     * registration pairs with the unregister in onDestroy.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        EventBus.getDefault().register(this)
        uploadIconPresenter = UploadIconPresenter()
        uploadIconPresenter.bindView(this)
        basicInfoPresenter = BasicInfoPresenter()
        basicInfoPresenter.bindView(this)
        uploadPhotoPresenter = UploadPhotoPresenter()
        uploadPhotoPresenter.bindView(this)

    }

    override fun initRootView(
        inflater: LayoutInflater?,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        return inflater!!.inflate(R.layout.fragment_user_info, container, false)
    }

    override fun initChildView() {
        loginUserInfo = UserLoginCache.getUserInfo()
        if (loginUserInfo != null) {

            // An empty sex value or the literal text "null" is normalised to "2" before parsing,
            // so a missing gender shows as the third choice.
            if (TextUtils.isEmpty(loginUserInfo!!.sex) || TextUtils.equals(loginUserInfo!!.sex, "null")) {
                loginUserInfo!!.sex = "2"
            }
            genderWhich = loginUserInfo!!.sex?.toIntSafely(0) ?: 0
            // Any parsed value outside 0..2 is clamped to 2. For example, a stored "5" becomes
            // genderWhich 2, which keeps the index valid for the single-choice dialog.
            if (genderWhich < 0 || genderWhich >= 3) {
                genderWhich = 2
            }
            tv_gender.text = getGenderString(genderWhich)

            // Without a nickname the label falls back to the phone number, and nickName keeps its
            // empty initial value.
            if(loginUserInfo!!.nickName.isNullOrEmpty()){
                tv_nick_name.text= loginUserInfo!!.phone
            }else{
             nickName= loginUserInfo!!.nickName
                tv_nick_name.text = loginUserInfo!!.nickName

            }

            // The circle crop is applied after centerCrop, so the avatar appears round, and the
            // placeholder is shown until the image loads.
            val requestOptions = RequestOptions()
                .placeholder(R.mipmap.mine_icon_head)
                .centerCrop()
                .apply(RequestOptions.bitmapTransform(CircleCrop()))


            Glide.with(requireContext()).load(loginUserInfo!!.img.getFullPath())
                .apply(requestOptions).into(iv_head)

        }

    }

    override fun initListener() {
        //进入退出
        rl_item_logout.setOnClickListener {
            val context = requireContext()
            val mBundle = Bundle()
            // A fast repeated tap is ignored, so the security centre opens only once, with an
            // empty argument Bundle.
            if (BtnClickUtils.isFastDoubleClick()) {
                return@setOnClickListener
            }
            openFragment(
                context,
                SecurityCenterFragment::class.java.name,
                "安全中心",
                mBundle
            )
        }

        //修改头像
        rl_item_head_portrait.setOnClickListener {
            LogUtil.i("Permission", "点击方法调用");
            getImage()
        }
        rl_item_nick.setOnClickListener {
            val editTextView =
                EditTextView(requireContext())
            // The nickname must be 1 to 12 characters on a single line, and isThroughVerification
            // below checks this input before it is accepted.
            editTextView.minLength = 1
            editTextView.setMaxLength(12)
            editTextView.showTextError()
            editTextView.setLines(1)
            val drawable = ResourcesCompat.getDrawable(resources, R.drawable.icon_nick, null)
            editTextView.setDrowables(drawable!!, null, null, null)
            // The cache is re-read so that the field is pre-filled with the latest stored nickname
            // rather than one captured earlier.
            loginUserInfo = UserLoginCache.getUserInfo()
            if (loginUserInfo != null) {
                editTextView.setTextString(loginUserInfo!!.nickName)
            }
            val alertDialog = AlertDialog.Builder(requireContext())
                .setTitle("请输入昵称")
                .setView(editTextView)
                .setPositiveButton(
                    resources.getString(R.string.confirm),
                    DialogInterface.OnClickListener { dialog, which -> })
                .setNegativeButton(
                    resources.getString(R.string.cancel),
                    DialogInterface.OnClickListener { dialog, which -> dialog?.dismiss() }
                ).show()
            // The positive button's listener is replaced after show(). The builder's confirm
            // handler would otherwise dismiss the dialog on every press, so input that fails
            // validation now keeps it open.
            alertDialog.getButton(DialogInterface.BUTTON_POSITIVE)
                .setOnClickListener {
                    if (editTextView.isThroughVerification) {
                        nickName = editTextView.getTextString()
                        tv_nick_name.text= nickName
                        //修改用户信息
                        if (loginUserInfo != null) {
                            // The current genderWhich is sent with the new nickname because the
                            // request always carries both fields.
                            basicInfoPresenter.basicInfo(
                                UserBasicInfoBean(
                                    genderWhich.toString(),
                                    nickName
                                )
                            )
                        }
                        alertDialog.dismiss()
                    }
                }
        }

        rl_item_gender.setOnClickListener {
            // The choice is held in a local so that cancelling leaves genderWhich untouched, and
            // only confirm commits it.
            var selectedGender = genderWhich
            AlertDialog.Builder(requireContext())
                .setTitle("请选择性别")
                .setSingleChoiceItems(gender, genderWhich
                ) { dialog, which -> selectedGender = which }
                .setPositiveButton(
                    resources.getString(R.string.confirm)
                ) { dialog, which ->
                    genderWhich = selectedGender
                    tv_gender.text =
                        getGenderString(genderWhich)
                    //修改用户信息
                    if (loginUserInfo != null) {
                        // Same request shape as the nickname edit, using the last confirmed
                        // nickName.
                        basicInfoPresenter.basicInfo(
                            UserBasicInfoBean(
                                genderWhich.toString(),
                                nickName
                            )
                        )
                    }
                }
                .setNegativeButton(resources.getString(R.string.cancel), null).show()
        }

        btn_exit_login.setOnClickListener {
            // On confirm, the login state is cleared through UserLoginCache.exitLogin, and then
            // this screen is closed.
            AlertDialog.Builder(requireContext())
                .setMessage("确认退出登录?")
                .setPositiveButton(resources.getString(R.string.confirm))
                { dialog, which ->
                    UserLoginCache.exitLogin()
                    finishThis()
                }
                .setNegativeButton(resources.getString(R.string.cancel)) { dialog, which ->
                    dialog?.dismiss()
                }.show()
        }
    }

    /**
     * On code 0 the new path is saved on the cached user and written back with setUserInfo. The
     * avatar is then reloaded, without the circle crop used in initChildView.
     */
    override fun uploadSuccess(data: ResultBean<String>, path: String) {
        if (data.code == 0) {
            UserLoginCache.getUserInfo().img = path
            UserLoginCache.setUserInfo(UserLoginCache.getUserInfo())
            val requestOptions = RequestOptions()
                .placeholder(R.mipmap.mine_icon_head) // 图片加载出来前，显示的图片
                .centerCrop()

            val builder = Glide.with(requireContext()).load(path.getFullPath())
                .apply(requestOptions)
            builder.into(iv_head)
        }
    }

    //启动相册获取图片的方法

    private fun getImage() {
        val i =
            Intent(Intent.ACTION_PICK, MediaStore.Images.Media.EXTERNAL_CONTENT_URI)
        i.setDataAndType(
            MediaStore.Images.Media.EXTERNAL_CONTENT_URI,
            "image/*"
        )
        startActivityForResult(i, REQUEST_PICK_IMAGE)
    }

    /**
     * Fields are committed only on code 0, but the server message is shown as a toast in both
     * cases.
     */
    override fun basicInfoSuccess(data: ResultBean<String>) {
        if (data != null && data.code == 0) {
            loginUserInfo?.nickName = nickName
            loginUserInfo?.sex = genderWhich.toString()
            UserLoginCache.setUserInfo(loginUserInfo)
        }
        showLongToast(data?.message)
    }

    /**
     * Each presenter request shows the progress dialog when it begins and closes it when it
     * finishes.
     */
    override fun onRequestBegin(presenter: Any?) {
        buildDialog()
    }

    override fun onRequestFinish(presenter: Any?) {
        closedDialog()
    }
    override fun onFail(presenter: Any?, msg: String?) {
    }


    /**
     * On code 0 the returned filePath is stored in the cache at once, and then fileName is sent to
     * UploadIconPresenter together with filePath. A null fileName throws.
     */
    override fun uploadIconSuccess(data: ResultBean<UploadPhotoResponse>) {
        if (data.code == 0) {
            var user = UserLoginCache.getUserInfo()
            user.img = data.data.filePath
            UserLoginCache.setUserInfo(user)
            //上传图片返回成功用返回的外网地址去修改
            uploadIconPresenter.uploadIcon(
                ModifyAvatarRequest(
                    data.data.fileName!!

                ), data.data.filePath
            )
        }
    }

    /**
     * Releases the bindings and the EventBus registration made in onCreate.
     */
    override fun onDestroy() {
        super.onDestroy()
        EventBus.getDefault().unregister(this)
        uploadIconPresenter.unBindView()
        basicInfoPresenter.unBindView()
        uploadPhotoPresenter.unBindView()
    }

    /**
     * Only the pick request with a non-null data Uri is handled. The content is copied to a local
     * file first because the upload call takes a file path, and a failed copy asks the user to
     * pick again.
     */
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        if (requestCode == REQUEST_PICK_IMAGE && data?.data != null) {
            val uri = data.data ?: return
            val filePath = copyPickedImageToCache(uri)
            if (filePath.isNullOrEmpty()) {
                showLongToast("图片读取失败，请重新选择")
                return
            }
            uploadPhotoPresenter.uploadIcon(0, filePath)
        }
    }

    /**
     * Copies the picked content into cacheDir and returns the absolute path, or null if the stream
     * cannot be opened or any exception occurs. The name is built from the text after the last '/'
     * of the last path segment. For example, a segment "1234" gives avatar_<millis>_1234. A
     * missing segment gives avatar_<millis>_avatar_<millis>.jpg.
     */
    private fun copyPickedImageToCache(uri: Uri): String? {
        return try {
            val fileName = uri.lastPathSegment?.substringAfterLast('/') ?: "avatar_${System.currentTimeMillis()}.jpg"
            val targetFile = File(requireContext().cacheDir, "avatar_${System.currentTimeMillis()}_$fileName")
            (requireContext().contentResolver.openInputStream(uri) ?: return null).use { input ->
                FileOutputStream(targetFile).use { output ->
                    input.copyTo(output)
                }
            }
            targetFile.absolutePath
        } catch (e: Exception) {
            e.printStackTrace()
            null
        }
    }

    /**
     * Runs on the main thread whichever thread posts ExitLogin, so finishThis always runs on the
     * UI thread.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun exitActivity(exitLogin: ExitLogin) {
        finishThis()
    }
}
