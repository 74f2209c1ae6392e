/*
 * Shows a bottom sheet where the user either picks an image from the gallery or takes a photo,
 * then passes a local file path to the registered listener. The camera option first shows a
 * permission explanation and requests camera permission. Once granted, it builds an output Uri and
 * launches the capture intent. On Android 10 and later that Uri is a MediaStore entry whose
 * content is copied into the cache directory. Below that, the photo is written to a file reached
 * through FileProvider, and its absolute path is returned after a media-scan broadcast.
 * takePictureUri and takePictureFile carry state from launch to onActivityResult, and any
 * RESULT_OK result dismisses the dialog even when no path was produced.
 */
package com.vellarex.ibd.smart.model.custom.bus.util

import android.app.Activity.RESULT_OK
import android.content.ContentValues
import android.content.Intent
import android.net.Uri
import android.os.Build
import android.os.Bundle
import android.os.Environment
import android.provider.MediaStore
import android.text.TextUtils
import android.view.View
import android.widget.TextView
import android.widget.Toast
import androidx.core.content.FileProvider
import androidx.fragment.app.FragmentActivity
import com.vellarex.ibd.base.model.base.BaseBottomSheetDialog
import com.vellarex.ibd.base.model.picture.FileUtil
import com.vellarex.ibd.base.model.util.PermissionXUtils
import com.vellarex.ibd.base.model.util.ToastUtil
import com.vellarex.ibd.smart.model.custom.bus.R
import unnamed.PermissionExplanationSnackbar
import java.io.File
import java.io.FileOutputStream

class CameraAlertDialog : BaseBottomSheetDialog() {
    override fun getStyleTheme() = R.style.MyDialogStyle

    override fun getViewlayoutId() = R.layout.cus_camera_layout

    /**
     * API level at which the camera result switches from a direct file path to a content Uri that
     * must be copied.
     */
    private val AndroidQ = 29
    /**
     * Set through registerPicCallBackListener before the user picks; when it is null, results are
     * dropped silently.
     */
    var mCallBack: PicCallBackListener? = null
    private var cropPictureTempUri: Uri? = null

    fun registerPicCallBackListener(callBack: PicCallBackListener) {
        mCallBack = callBack
    }

    fun requestPermission() {
        val activity = context as FragmentActivity
        //解释弹窗
        val snb = PermissionExplanationSnackbar.showSnackbar(
            activity, "相机权限说明:\n拍照需使用相机权限，\n仅在您主动拍照时使用，不会收集其他信息"
        )
        val dialog = this
        PermissionXUtils.getInstance().requestStart(
            activity, PermissionXUtils.getInstance().camera,
            { snb.show() }
        ) {
            snb.dismiss()
            // A result of 0 counts as granted; any other value shows a hint to enable the
            // permission in settings. The explanation snackbar is dismissed in both cases.
            if (it == 0) dialog.getByCamera()
            else ToastUtil.showLongToast(dialog.context, "您拒绝了相机权限，可在设置中打开！")
        }
    }

    override fun getViewHight() = 0

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        val dialog = this
        requireView().findViewById<TextView>(R.id.xiangce).setOnClickListener { dialog.getByAlbum() }
        requireView().findViewById<TextView>(R.id.paizao).setOnClickListener { dialog.requestPermission() }
        requireView().findViewById<TextView>(R.id.cancel).setOnClickListener { dialog.dismiss() }
    }

    /**
     * Request codes that onActivityResult matches to tell gallery picks from camera captures.
     */
    val GET_BY_ALBUM = 0x11
    val GET_BY_CAMERA = 0x12

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        if (resultCode == RESULT_OK) {
            // realPath stays null for unknown request codes or when copying fails, and then the
            // listener is not called.
            val realPath = when (requestCode) {
                GET_BY_ALBUM -> data?.data?.let(::copyUriToCache)
                GET_BY_CAMERA -> {
                    // For example, on API 30 the MediaStore Uri inserted in createImagePathUri is
                    // copied into the cache, while on API 28 the file path is used as is.
                    val cameraPath = if (Build.VERSION.SDK_INT >= AndroidQ)
                        takePictureUri?.let(::copyUriToCache)  //Android 10以上只能收到content
                    else takePictureFile?.absolutePath //android 10以下直接是文件路径
                    // Only the pre-10 file lives outside MediaStore, so only it is announced to
                    // the media scanner.
                    if (Build.VERSION.SDK_INT < AndroidQ && takePictureFile != null) {
                        requireActivity().sendBroadcast(
                            Intent(Intent.ACTION_MEDIA_SCANNER_SCAN_FILE, Uri.fromFile(takePictureFile))                        )
                    }
                    cameraPath
                }
                else -> null
            }
            if (!TextUtils.isEmpty(realPath)) {
                // The non-null assertion holds because isEmpty treats null as empty.
                mCallBack?.picCallBack(realPath!!)
            }
            dismiss()
        }
    }
    
    /**
     * Returns null when the stream cannot be opened or any step throws. The name takes the last
     * path segment after its final slash, or a timestamped img_ name when that is blank. The pick_
     * prefix plus current millis keeps repeated picks apart, e.g. segment 1234 becomes
     * pick_<millis>_1234.
     */
    private fun copyUriToCache(uri: Uri): String? = try {
        val fileName = uri.lastPathSegment?.substringAfterLast('/')?.takeIf { it.isNotBlank() } ?: ("img_" + System.currentTimeMillis() + ".jpg")
        val outFile = File(requireContext().cacheDir, "pick_" + System.currentTimeMillis() + "_" + fileName)
        requireContext().contentResolver.openInputStream(uri)?.use { input ->
            FileOutputStream(outFile).use { output -> input.copyTo(output) }
            outFile.absolutePath
        }
    } catch (e: Exception) {
        e.printStackTrace(); null
    }

    //相册
    fun getByAlbum() {
        // The result data carries the chosen item's content Uri, which onActivityResult copies
        // into the cache.
        val albumIntent = Intent(Intent.ACTION_PICK, MediaStore.Images.Media.EXTERNAL_CONTENT_URI)
        albumIntent.type = "image/*"
        startActivityForResult(albumIntent, GET_BY_ALBUM) // 开启相册
    }

    private var takePictureUri: Uri? = null

    //相机
    fun getByCamera() {
        // A null Uri, such as from a failed MediaStore insert, shows a failure toast instead of
        // launching the camera.
        takePictureUri = createImagePathUri()
        if (takePictureUri != null) {
            val cameraIntent = Intent(MediaStore.ACTION_IMAGE_CAPTURE)
            cameraIntent.putExtra(MediaStore.EXTRA_OUTPUT, takePictureUri)
            // Lets the camera app write into the FileProvider or MediaStore Uri passed as
            // EXTRA_OUTPUT.
            cameraIntent.addFlags(Intent.FLAG_GRANT_WRITE_URI_PERMISSION)
            startActivityForResult(cameraIntent, GET_BY_CAMERA) //GET_BY_CAMERA
        } else
            Toast.makeText(activity, "打开相机失败", Toast.LENGTH_LONG).show()
    }

    private var takePictureFile: File? = null
    fun createImagePathUri(): Uri? {
        // Also sets takePictureUri and, below Android 10, takePictureFile, which onActivityResult
        // reads after the capture.
        takePictureUri = if (Build.VERSION.SDK_INT >= AndroidQ) {
            val status = Environment.getExternalStorageState()
            // 判断是否有SD卡,优先使用SD卡存储,当没有SD卡时使用手机存储
            val imageName = System.currentTimeMillis().toString()
            val values = ContentValues(2)
            values.put(MediaStore.Images.Media.DISPLAY_NAME, imageName)
            values.put(MediaStore.Images.Media.MIME_TYPE, "image/jpeg")
            // Inserts into external images when storage is mounted, otherwise into internal
            // images. The display name is the current millis.
            if (status == Environment.MEDIA_MOUNTED) requireContext().contentResolver.insert(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, values)
            else requireContext().contentResolver.insert(MediaStore.Images.Media.INTERNAL_CONTENT_URI, values)
        } else {
            val sb = StringBuffer()
            sb.append(FileUtil.getExtPicturesPath(activity)).append(File.separator).apply {
                append(System.currentTimeMillis()).append(".jpg")
            }
            takePictureFile = File(sb.toString())
            // The authority is the package name plus .fileProvider, so it has to match the
            // provider this app declares.
            FileProvider.getUriForFile(requireContext(), requireContext().packageName + ".fileProvider", takePictureFile!!)
        }
        return takePictureUri
    }

    /**
     * Called only with a non-empty local file path.
     */
    interface PicCallBackListener {
        fun picCallBack(path: String)
    }
}
