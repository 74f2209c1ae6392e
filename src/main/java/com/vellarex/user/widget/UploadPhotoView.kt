/*
 * Stacks an add icon, a preview image and a progress bar in one frame. It shows a chosen local
 * picture at once and uploads it through UploadPhotoPresenter, which calls back into this view.
 * The callbacks toggle the progress bar and either record the server's file name or clear the
 * preview and show a toast. getFileName hands the recorded name to the page.
 */
package com.vellarex.user.widget

import android.content.Context
import android.util.AttributeSet
import android.view.Gravity
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.ProgressBar
import com.bumptech.glide.Glide
import com.bumptech.glide.request.RequestOptions
import com.vellarex.customize.bus.http.bean.ResultBean
import com.vellarex.customize.bus.http.bean.UploadPhotoResponse
import com.vellarex.customize.bus.http.presenter.user.UploadPhotoPresenter
import com.vellarex.ibd.base.model.util.ToastUtil
import com.vellarex.user.R
import java.io.File

/**
 * 选图上传控件：显示选中的本地图片，同时上传到服务器，上传成功后保存服务器返回的文件名。
 * The page opens the picker on click and hands the chosen local path to setImageView.
 */
class UploadPhotoView(context: Context, attrs: AttributeSet?) : FrameLayout(context, attrs),
    UploadPhotoPresenter.UploadPhotoCallback {

    constructor(context: Context) : this(context, null)

    private val imageView = ImageView(context)
    private val progressBar = ProgressBar(context)
    private val uploadPhotoPresenter = UploadPhotoPresenter()

    /**
     * The server's name for the last successful upload; empty until an upload succeeds, and
     * emptied again when a new upload starts.
     */
    private var fileName = ""

    init {
        // The add icon sits underneath; the picture covers it once one is chosen.
        val addIcon = ImageView(context)
        addIcon.setImageResource(R.drawable.widget_baseline_add_24)
        addView(addIcon, LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT).apply {
            gravity = Gravity.CENTER
        })
        // Children are drawn in the order they are added, so the preview covers the icon and the
        // progress bar sits above both.
        addView(imageView, LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT))
        addView(progressBar, LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT).apply {
            gravity = Gravity.CENTER
        })
        progressBar.visibility = GONE
        // Bound from construction, so callbacks can arrive from the first upload onward; destroy
        // undoes this.
        uploadPhotoPresenter.bindView(this)
    }

    /**
     * 显示并上传本地图片
     * @param type 上传类型，原样交给上传接口（3 失物招领，4 意见反馈）
     * @param path 本地图片路径
     */
    fun setImageView(type: Int, path: String) {
        // Cleared first, so while this upload runs, or if it fails, getFileName returns an empty
        // string rather than the previous picture's name.
        fileName = ""
        // The preview comes from the local file and appears before the upload ends, whatever its
        // result.
        Glide.with(context).load(File(path)).apply(RequestOptions().centerCrop()).into(imageView)
        uploadPhotoPresenter.uploadIcon(type, path)
    }

    fun getFileName(): String = fileName

    /**
     * Detaches the view from the presenter, so a reply that arrives after the page is gone is
     * dropped.
     */
    fun destroy() {
        uploadPhotoPresenter.unBindView()
    }

    override fun uploadIconSuccess(data: ResultBean<UploadPhotoResponse>) {
        if (data.code == 0 && data.data != null) {
            // Falls back to filePath when the reply has no fileName.
            fileName = data.data.fileName ?: data.data.filePath
        } else {
            // A rejected upload clears the preview, so the slot never shows an image that will
            // not be sent.
            imageView.setImageDrawable(null)
            ToastUtil.showLongToast(context, data.message)
        }
    }

    override fun onRequestBegin(data: Any?) {
        progressBar.visibility = VISIBLE
    }

    override fun onRequestFinish(data: Any?) {
        progressBar.visibility = GONE
    }

    /**
     * Hides the progress bar itself as well as clearing the preview. fileName is already empty
     * from setImageView, and a null msg falls back to a default toast text.
     */
    override fun onFail(data: Any?, msg: String?) {
        progressBar.visibility = GONE
        imageView.setImageDrawable(null)
        ToastUtil.showLongToast(context, msg ?: "图片上传失败")
    }
}
