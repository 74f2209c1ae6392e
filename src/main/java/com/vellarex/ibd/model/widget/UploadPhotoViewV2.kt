/*
 * A FrameLayout that takes a picked image uri, saves it as a PNG in app-specific storage, uploads
 * it as multipart data and then shows the saved copy. The constructor stacks three children: a
 * centred add icon, a centred progress bar hidden at start, and a full-size image view on top.
 * setLifecycleOwner must be called before setImageView, which runs its work in that owner's
 * coroutine scope and shows the spinner while it runs. A successful upload stores the returned url
 * for getFilePath; loadImageUrl shows an already uploaded image without uploading.
 */
package com.vellarex.ibd.model.widget

import android.content.Context
import android.graphics.BitmapFactory
import android.net.Uri
import android.os.Environment
import android.util.AttributeSet
import android.view.Gravity
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.ProgressBar
import androidx.lifecycle.LifecycleCoroutineScope
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.lifecycleScope
import com.bumptech.glide.Glide
import com.bumptech.glide.request.RequestOptions
import com.vellarex.customize.bus.http.config.safeRequest
import com.vellarex.customize.bus.http.http.getCustomBusApiService
import com.vellarex.ibd.base.model.util.getFullPath
import com.vellarex.ibd.base.model.util.saveBitmap
import java.io.File
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import okhttp3.MediaType.Companion.toMediaTypeOrNull
import okhttp3.MultipartBody
import okhttp3.RequestBody
import okhttp3.RequestBody.Companion.asRequestBody

class UploadPhotoViewV2 : FrameLayout {
    /**
     * Holds the url from the last successful upload; it stays "" until then and becomes "" when
     * the response carries no data or url.
     */
    private var filePath = ""
    private lateinit var progressBar: ProgressBar
    private lateinit var imageView: ImageView

    // 添加生命周期协程作用域
    private var lifecycle: LifecycleCoroutineScope? = null

    constructor(context: Context, attrs: AttributeSet) : super(context, attrs) {
        val imageView = ImageView(context)
        imageView.setImageDrawable(context.getDrawable(R.drawable.widget_baseline_add_24))

        //图标添加在屏幕中间
        val params = LayoutParams(
            LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT
        )
        params.gravity = Gravity.CENTER
        addView(imageView, params)

        //进度条
        progressBar = ProgressBar(context)
        // 将进度条居中
        addView(progressBar, LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT).apply {
            gravity = Gravity.CENTER // 居中
        })

        //图片
        this.imageView = ImageView(context)
        // Added last, so a FrameLayout draws it above the icon and progress bar; MATCH_PARENT lets
        // the loaded picture cover the whole frame.
        addView(this.imageView, LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT).apply {
            gravity = Gravity.CENTER
        })

        // 最后隐藏进度条
        progressBar.setVisibility(GONE)

        background = context.getDrawable(R.drawable.widget_black_border_feedback_edt)
    }

    companion object {
        private const val FOLDER_ROOT = "vellarexCustomBus"
        private const val FOLDER_APP = "busApp"
    }

    // 添加公共方法让外部设置生命周期
    fun setLifecycleOwner(lifecycleOwner: LifecycleOwner) {
        // Only later setImageView calls use a new owner; jobs already launched keep running in the
        // scope they started in.
        lifecycle = lifecycleOwner.lifecycleScope
    }

    // 设置本地图片
    fun setImageView(
        uri: Uri, onSuccess: (String) -> Unit = {}, onError: () -> Unit) {

        // The launched job belongs to the owner's lifecycleScope, so it is cancelled when that
        // lifecycle is destroyed.
        lifecycle?.let { scope ->
            scope.launch {
                // 显示进度条
                showProgressBar()

                // 在协程中执行耗时操作（通过 withContext 切换到 IO 线程）
                withContext(Dispatchers.IO) {
                    // Any exception in the steps below, such as missing storage, a failed decode
                    // or save, or a request error, lands in the catch, which hides the spinner and
                    // calls onError on the main thread.
                    try {
                        // 获取上传的目标文件夹，没有则创建
                        val path = context.getExternalFilesDir(Environment.DIRECTORY_PICTURES)
                            ?: throw IllegalStateException("无法获取外部存储目录")
                        // Files go under the app-specific Pictures directory, in
                        // vellarexCustomBus/busApp.
                        val folder = File(path, FOLDER_ROOT + File.separator + FOLDER_APP)
                        if (!folder.exists()) {
                            folder.mkdirs()
                        }
                        val bitmap = BitmapFactory.decodeStream(context.contentResolver.openInputStream(uri))
                        // 把uri 改成相应格式
                        var fileName = uri.toString()
                        // Example: a uri ending in "/media/42" yields "42", then "42.png", which
                        // is used both as the saved file name and as the multipart file name.
                        fileName = fileName.substring(fileName.lastIndexOf('/') + 1)
                        fileName += ".png"
                        // 保存为图像文件
                        val imagePath = bitmap!!.saveBitmap(fileName, folder.absolutePath + File.separator)
                            ?: throw  Exception("图片保存失败")
                        // 设置图片上传文件类型
                        val file = File(imagePath)
                        // The body is built from the saved PNG, not from the original uri stream,
                        // and goes under the form field "file".
                        val requestFile: RequestBody = file.asRequestBody("multipart/form-data".toMediaTypeOrNull())
                        // 获取请求发送
                        val body: MultipartBody.Part = MultipartBody.Part.createFormData("file", fileName, requestFile)
                        // 这里为上传文件API接口调用
                        val response = safeRequest { getCustomBusApiService().uploadFile(body) }
                        // 返回主线程 更新 UI
                        withContext(Dispatchers.Main) {
                            // 隐藏进度条并显示图片
                            if (response.code == 200) {
                                // Code 200 is the only success case; any other code hides the
                                // spinner and calls onError without showing the image.
                                hideProgressBar()
                                this@UploadPhotoViewV2.filePath = response.data?.url ?: ""
                                // The preview loads the locally saved file, not the returned url,
                                // so no second download is needed.
                                loadImage(imagePath)
                                onSuccess(response.data?.url ?: "")
                            } else {
                                hideProgressBar()
                                onError()
                            }
                        }
                    } catch (e: Exception) {
                        // 在主线程隐藏进度条并处理异常
                        withContext(Dispatchers.Main) {
                            hideProgressBar()
                            onError()
                        }
                        // The stack trace is printed only after the main-thread callbacks have
                        // finished, because withContext waits for them.
                        e.printStackTrace()
                    }
                }
            }
        } ?: throw IllegalStateException("请先调用 setLifecycleOwner 设置 LifecycleOwner")
    }

    private fun loadImage(imagePath: String) {
        // centerCrop scales the picture to fill the full-size image view and trims whatever
        // overflows.
        val options = RequestOptions().centerCrop() // 根据需要选择裁剪方式
        Glide.with(imageView.context)
            .load(File(imagePath))
            .apply(options) // 应用请求选项
            .into(imageView)
    }

    /**
     * 加载网络图片
     * @param url 网络图片路径
     */
    fun loadImageUrl(url: String) {
        val options = RequestOptions().centerCrop() // 根据需要选择裁剪方式
        // The url goes through getFullPath before loading; filePath is left unchanged, so
        // getFilePath still returns the last uploaded url.
        Glide.with(context)
            .load(getFullPath(url))
            .apply(options) // 应用请求选项
            .into(imageView)
    }

    // 显示进度条的方法
    private fun showProgressBar() {
        progressBar.setVisibility(VISIBLE)
    }

    /**
     * 隐藏进度条的方法
     */
    private fun hideProgressBar() {
        // Called on both response branches and in the catch, so a finished or failed attempt
        // removes the spinner.
        progressBar.setVisibility(GONE)
    }

    /**
     * Returns "" until an upload has succeeded.
     */
    fun getFilePath() = filePath
}
