/*
 * Shows a bottom sheet that lets the user pick an image from the gallery or take a photo, then
 * passes the resulting file path to the registered listener. The camera button first asks for
 * camera permission, showing an explanation snackbar while the request runs. Once permission is
 * granted, it creates an output Uri and launches the capture app. onActivityResult copies gallery
 * images and Android 10+ camera images into the cache directory to get a real path, while older
 * camera shots use their file directly and are announced to the media scanner. takePictureUri and
 * takePictureFile carry state from launch to result, so getByCamera must run before a
 * GET_BY_CAMERA result arrives.
 */
package com.vellarex.ibd.base.model.util

import android.app.Activity
import android.content.ContentValues
import android.content.Intent
import android.graphics.Color
import android.net.Uri
import android.os.Build
import android.os.Bundle
import android.os.Environment
import android.provider.MediaStore
import android.text.TextUtils
import android.view.Gravity
import android.view.View
import android.widget.FrameLayout
import android.widget.TextView
import android.widget.Toast
import androidx.core.content.FileProvider
import androidx.fragment.app.FragmentActivity
import com.vellarex.ibd.base.model.R
import com.vellarex.ibd.base.model.base.BaseBottomSheetDialog
import com.vellarex.ibd.base.model.picture.FileUtil
import com.google.android.material.R as MaterialR
import com.google.android.material.snackbar.Snackbar
import java.io.File

class CameraAlertDialog : BaseBottomSheetDialog() {

    private var cropPictureTempUri: Uri? = null
    /**
     * Request codes that let onActivityResult tell a gallery result from a camera result.
     */
    val GET_BY_ALBUM = 17
    val GET_BY_CAMERA = 18
    /**
     * Set only on the pre-Android 10 path of createImagePathUri, and read when the camera result
     * arrives.
     */
    private var takePictureFile: File? = null
    private var takePictureUri: Uri? = null
    /**
     * Holds a single listener; a later registration replaces it, and while it is null results are
     * dropped.
     */
    var mCallBack: PicCallBackListener? = null

    override fun getStyleTheme() = R.style.MyDialogStyle

    override fun getViewlayoutId() = R.layout.base_camera_layout

    override fun getViewHight() = 0

    interface PicCallBackListener {
        //获取选取的照片
        fun picCallBack(path: String)
    }

    fun registerPicCallBackListener(callBack: PicCallBackListener) {
        this.mCallBack = callBack
    }

    fun requestPermission() {
        // Assumes the dialog's context is a FragmentActivity; the cast throws otherwise.
        val activity = this.context as FragmentActivity
        val explanation =
            buildExplanationSnackbar(activity, "相机权限说明:\n拍照需使用相机权限，\n仅在您主动拍照时使用，不会收集其他信息")
        // The first callback shows the explanation while the request is pending; the second hides
        // it and receives the result code.
        PermissionXUtils.getInstance().requestStart(activity, PermissionXUtils.getInstance().camera, {
            explanation.show()
        }, {
            explanation.dismiss()
            // 0 means the permission was granted
            if (it == 0) {
                getByCamera()
            } else {
                ToastUtil.showLongToast(context, "您拒绝了相机权限，可在设置中打开！")
            }
        })
    }

    /**
     * The snackbar is indefinite, so it stays until the result callback dismisses it; it is
     * restyled white with centred black text and moved to the top.
     */
    private fun buildExplanationSnackbar(activity: FragmentActivity, message: String): Snackbar {
        val explanation = Snackbar.make(
            activity.findViewById(android.R.id.content),
            message,
            Snackbar.LENGTH_INDEFINITE
        )
        // 获取 Snackbar 的布局对象
        val view = explanation.view
        // 设置 Snackbar 布局对象的背景颜色
        explanation.setBackgroundTint(Color.WHITE)
        // 获取 Snackbar 布局中的文本对象
        val textView = view.findViewById<TextView>(MaterialR.id.snackbar_text)
        // 设置 Snackbar 中的文本颜色
        textView.setTextColor(Color.BLACK)
        textView.maxLines = 5
        textView.gravity = Gravity.CENTER_HORIZONTAL
        textView.textAlignment = View.TEXT_ALIGNMENT_CENTER

        // 获取 Snackbar 布局对象的布局参数
        val layoutParams = view.layoutParams
        // 创建 FrameLayout 的布局参数
        val snackbarLayoutParams = FrameLayout.LayoutParams(
            layoutParams.width,
            layoutParams.height
        )
        // 设置 Snackbar 距离屏幕左右两边边距
        snackbarLayoutParams.leftMargin = 64
        snackbarLayoutParams.rightMargin = 64
        // 设置 Snackbar 在屏幕中的位置
        snackbarLayoutParams.gravity = Gravity.CENTER_HORIZONTAL or Gravity.TOP
        // 将新的布局参数应用到 Snackbar 布局对象上
        view.layoutParams = snackbarLayoutParams
        return explanation
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        requireView().findViewById<TextView>(R.id.xiangce).setOnClickListener {
            getByAlbum()
        }
        requireView().findViewById<TextView>(R.id.paizao).setOnClickListener {
            requestPermission()
        }
        requireView().findViewById<TextView>(R.id.cancel).setOnClickListener {
            dismiss()
        }
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // A cancelled or failed result leaves the dialog open.
        if (Activity.RESULT_OK == resultCode) {
            // Stays empty if the Uri is missing or the copy fails; then no callback is made, but
            // the dialog is still dismissed.
            var picPath: String? = ""
            if (requestCode == GET_BY_ALBUM) {
                data?.data?.also { uri ->
                    picPath = copyUriToCache(uri)
                }
            } else if (requestCode == GET_BY_CAMERA) {
                val takeUri = takePictureUri
                // From Android 10 the photo is a MediaStore entry rather than a known file, so it
                // is read through the resolver and copied.
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
                    if (takeUri != null) {
                        picPath = copyUriToCache(takeUri)
                    }
                } else {
                    takePictureFile?.apply {
                        picPath = absolutePath
                    }
                }
                val scanFile = takePictureFile
                // Only pre-Android 10 files need a scan, because newer photos were inserted into
                // MediaStore directly.
                if (Build.VERSION.SDK_INT < Build.VERSION_CODES.Q && scanFile != null) {
                    requireActivity().sendBroadcast(
                        Intent(
                            Intent.ACTION_MEDIA_SCANNER_SCAN_FILE,
                            Uri.fromFile(scanFile)
                        )
                    )
                }
            }

            if (!TextUtils.isEmpty(picPath)) {
                // TextUtils.isEmpty returns true for null, so the non-null assertion is only
                // reached with a non-empty path.
                this.mCallBack?.picCallBack(picPath!!)
            }
            dismiss()
        }
    }

    /**
     * For a last path segment of "1234", the file becomes "pick_<millis>_1234"; a null or blank
     * segment falls back to "img_<millis>.jpg". It returns null on any exception.
     */
    private fun copyUriToCache(uri: Uri): String? {
        return try {
            val name = uri.lastPathSegment?.substringAfterLast('/')?.takeIf { it.isNotBlank() }
                ?: "img_${System.currentTimeMillis()}.jpg"
            val out = File(requireContext().cacheDir, "pick_${System.currentTimeMillis()}_$name")
            requireContext().contentResolver.openInputStream(uri)?.use { input ->
                out.outputStream().use { output -> input.copyTo(output) }
            } ?: return null
            out.absolutePath
        } catch (e: Exception) {
            e.printStackTrace()
            null
        }
    }

    fun getByAlbum() {
        val intent = Intent(Intent.ACTION_PICK, MediaStore.Images.Media.EXTERNAL_CONTENT_URI)
        intent.type = "image/*"
        startActivityForResult(intent, GET_BY_ALBUM)
    }

    fun getByCamera() {
        // createImagePathUri also assigns the fields itself; a null Uri leads to the toast below
        // instead of a launch.
        takePictureUri = createImagePathUri()
        takePictureUri?.let { uri ->
            val intent = Intent(MediaStore.ACTION_IMAGE_CAPTURE)
            intent.putExtra(MediaStore.EXTRA_OUTPUT, uri)
            // Lets the camera app write the photo into the Uri this dialog owns.
            intent.addFlags(Intent.FLAG_GRANT_WRITE_URI_PERMISSION)
            startActivityForResult(intent, GET_BY_CAMERA)
        } ?: let {
            Toast.makeText(this.activity, "打开相机失败", Toast.LENGTH_LONG).show()
        }
    }

    /**
     * On Android 10+, it inserts a JPEG MediaStore row named with the current millis, using the
     * external volume when mounted and the internal one otherwise. Before that, it creates
     * "<millis>.jpg" in the pictures path and wraps it with FileProvider under packageName +
     * ".fileProvider", which must match a declared provider authority.
     */
    fun createImagePathUri(): Uri? {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
            val imageName = System.currentTimeMillis().toString()
            val values = ContentValues(2).apply {
                put(MediaStore.Images.Media.DISPLAY_NAME, imageName)
                put(MediaStore.Images.Media.MIME_TYPE, "image/jpeg")
            }
            takePictureUri = if (Environment.getExternalStorageState() == Environment.MEDIA_MOUNTED) {
                requireContext().contentResolver
                    .insert(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, values)
            } else {
                requireContext().contentResolver
                    .insert(MediaStore.Images.Media.INTERNAL_CONTENT_URI, values)
            }
        } else {
            val imgPath = StringBuffer()
                .append(FileUtil.getExtPicturesPath(activity))
                .append(File.separator)
                .append(System.currentTimeMillis())
                .append(".jpg")
                .toString()
            takePictureFile = File(imgPath)
            takePictureUri = FileProvider.getUriForFile(
                requireContext(),
                requireContext().packageName + ".fileProvider",
                takePictureFile!!
            )
        }
        return takePictureUri
    }

}
