/*
 * Full-screen CameraX screen that takes one photo and hands its Uri to a callback. Callers build
 * the Intent with getIntentExtra, which stores the callback in a static field. onCreate reads the
 * type extra to choose orientation, visible layout group, preview view, lens and aspect ratio.
 * Once the preview view is posted, it gets the ProcessCameraProvider and binds preview, capture
 * and analysis to this activity's lifecycle. A shutter press saves a time-named file on a
 * background executor, then the main thread calls the callback and finishes; switching lens
 * rebinds every use case.
 */
package com.lb.frey.lib_camera

import android.content.Context
import android.content.Intent
import android.content.pm.ActivityInfo
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.net.Uri
import android.os.Bundle
import android.os.Environment
import android.util.Log
import android.view.View
import androidx.appcompat.app.AppCompatActivity
import androidx.camera.core.AspectRatio
import androidx.camera.core.CameraInfoUnavailableException
import androidx.camera.core.CameraSelector
import androidx.camera.core.ImageAnalysis
import androidx.camera.core.ImageCapture
import androidx.camera.core.ImageCaptureException
import androidx.camera.core.Preview
import androidx.camera.lifecycle.ProcessCameraProvider
import androidx.camera.view.PreviewView
import androidx.core.content.ContextCompat
import androidx.core.view.WindowCompat
import androidx.core.view.WindowInsetsCompat
import androidx.core.view.WindowInsetsControllerCompat
import androidx.window.WindowManager
import coil.load
import com.lb.frey.lib_camera.databinding.ActivityCameraBinding
import java.io.File
import java.text.SimpleDateFormat
import java.util.Locale
import java.util.concurrent.Executors
import kotlin.math.abs
import kotlin.math.max
import kotlin.math.min

class CameraActivity : AppCompatActivity() {

    /**
     * The callback lives in the companion, so it is shared by every instance and replaced on each
     * getIntentExtra call; it must be set before a photo is saved or the lateinit read throws.
     */
    companion object {
        private lateinit var mPicCallback: CameraCallback

        /**
         * Returns an Intent carrying the type under "TYPE_PIC"; the callback is not put in the
         * Intent but kept statically.
         */
        fun getIntentExtra(context: Context, type: Int, callback: CameraCallback) = run {
            mPicCallback = callback
            Intent().apply {
                putExtra("TYPE_PIC", type)
                setClass(context, CameraActivity::class.java)
            }
        }
    }

    /**
     * Null until the provider future completes; bindCameraUseCases throws if called before then.
     */
    private var cameraProvider: ProcessCameraProvider? = null

    /**
     * One thread runs both the image-saved callbacks and the analyzer; it is shut down in
     * onDestroy.
     */
    private val executor = Executors.newSingleThreadExecutor()

    private lateinit var imagePreview: Preview
    private var imageCapture: ImageCapture? = null
    private lateinit var imageAnalysis: ImageAnalysis

    private lateinit var windowManager: WindowManager
    private lateinit var outputDirectory: File
    private lateinit var mBinding: ActivityCameraBinding
    /**
     * Assigned only by the ID-card and head branches of initUiType, and read by initCamera, so the
     * type extra must be one of those.
     */
    private lateinit var mPreviewView: PreviewView

    // 镜头默认后置
    private var lensFacing = CameraSelector.LENS_FACING_BACK
    private var screenAspectRatio = AspectRatio.RATIO_16_9

    private val TAG = "CameraActivity"

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        mBinding = ActivityCameraBinding.inflate(layoutInflater)
        setContentView(mBinding.root)
        mBinding.root.postDelayed({ hideSystemUI() }, 300)
        // initUiType has to run first because it picks mPreviewView and lensFacing, which
        // initCamera and binding use.
        initUiType()
        initCamera()
    }

    private fun initUiType() {
        val intExtra = intent.getIntExtra("TYPE_PIC", 0)
        when (intExtra) {
            CAMERA_TYPE_IDCARD_ZM, CAMERA_TYPE_IDCARD_FM -> {
                requestedOrientation = ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE
                mBinding.groupIdcard.visibility = View.VISIBLE
                mPreviewView = mBinding.previewView
                lensFacing = CameraSelector.LENS_FACING_BACK
                // 设置证件背景图
                if (intExtra == CAMERA_TYPE_IDCARD_ZM) {
                    mBinding.bgimage.load(R.mipmap.bg_idcard_zm)
                } else {
                    mBinding.bgimage.load(R.mipmap.bg_idcard_fm)
                }
                screenAspectRatio = AspectRatio.RATIO_16_9
            }
            CAMERA_TYPE_HEAD -> {
                requestedOrientation = ActivityInfo.SCREEN_ORIENTATION_PORTRAIT
                mBinding.personLayout.visibility = View.VISIBLE
                lensFacing = CameraSelector.LENS_FACING_FRONT
                mPreviewView = mBinding.previewViewPerson
                screenAspectRatio = AspectRatio.RATIO_4_3
            }
        }

        mBinding.icBack.setOnClickListener {
            finish()
        }

        mBinding.icBackPerson.setOnClickListener {
            finish()
        }
    }

    private fun initCamera() {

        windowManager = WindowManager(this)

        // 创建存储目录
        outputDirectory = getOutputDirectory(this)

        // Posting defers provider setup until the view is attached, so its display is available
        // when bindCameraUseCases reads the rotation.
        mPreviewView.post {
            initCameraProvider()
        }

        mBinding.takePic.setOnClickListener {
            takePhoto()
        }

        mBinding.takePic2.setOnClickListener {
            takePhoto()
        }

        mBinding.changeCamera.apply {
            // Stays disabled until updateCameraSwitchButton finds both a back and a front camera.
            isEnabled = false
            setOnClickListener {
                lensFacing = if (CameraSelector.LENS_FACING_FRONT == lensFacing) {
                    CameraSelector.LENS_FACING_BACK
                } else {
                    CameraSelector.LENS_FACING_FRONT
                }
                // The lens is fixed when use cases are bound, so a switch needs a full rebind.
                bindCameraUseCases()
            }
        }
    }

    /**
     * 初始化相机设备
     */
    fun initCameraProvider() {
        val cameraProviderFuture = ProcessCameraProvider.getInstance(this)

        // 在主线程（UI 线程）中执行回调
        cameraProviderFuture.addListener({
            // 相机提供器
            cameraProvider = cameraProviderFuture.get()

            updateCameraSwitchButton()
            bindCameraUseCases()

        }, ContextCompat.getMainExecutor(this))
    }

    // 拍照
    fun takePhoto() {
        // Does nothing until bindCameraUseCases has created the capture use case.
        imageCapture?.let { imageCapture ->
            val photoFile = createFile(outputDirectory, FILENAME, PHOTO_EXTENSION)
            val metadata = ImageCapture.Metadata().apply {
                // Front-camera shots are marked as horizontally reversed so the saved image
                // matches the mirrored preview.
                isReversedHorizontal = lensFacing == CameraSelector.LENS_FACING_FRONT
            }
            val outputOptions = ImageCapture.OutputFileOptions.Builder(photoFile)
                .setMetadata(metadata)
                .build()
            // Both callbacks run on the background executor, not on the main thread.
            imageCapture.takePicture(outputOptions, executor, object : ImageCapture.OnImageSavedCallback {
                override fun onError(exc: ImageCaptureException) {
                    Log.e(TAG, "Photo capture failed: ${exc.message}", exc)
                }

                override fun onImageSaved(output: ImageCapture.OutputFileResults) {
                    // The result may carry no Uri, so the Uri of the target file is used instead.
                    val savedUri = output.savedUri ?: Uri.fromFile(photoFile)
                    Log.d(TAG, "Photo capture succeeded: $savedUri")
                    // Posted to the main thread because this callback runs on the executor; the
                    // activity finishes right after handing over the Uri.
                    mPreviewView.post {
                        mPicCallback.picCameraCallBack(savedUri)
                        finish()
                    }
                }
            })

            // 展示快门特效
            mBinding.root.postDelayed({
                mBinding.root.foreground = ColorDrawable(Color.WHITE)
                mBinding.root.postDelayed({ mBinding.root.foreground = null }, 50)
            }, 100)
        }
    }

    private fun bindCameraUseCases() {
        val screenAspectRatio = screenAspectRatio
        val rotation = mPreviewView.display.rotation
        // Fails loudly if the provider future has not completed yet.
        val cameraProvider = cameraProvider ?: throw IllegalStateException("Camera initialization failed.")
        val cameraSelector = CameraSelector.Builder().requireLensFacing(lensFacing).build()

        imagePreview = Preview.Builder().apply {
            setTargetAspectRatio(screenAspectRatio)
            setTargetRotation(rotation)
        }.build()

        imageCapture = ImageCapture.Builder().apply {
            setCaptureMode(ImageCapture.CAPTURE_MODE_MAXIMIZE_QUALITY)
            setTargetAspectRatio(screenAspectRatio)
            setTargetRotation(rotation)
        }.build()

        imageAnalysis = ImageAnalysis.Builder().apply {
            setTargetAspectRatio(screenAspectRatio)
            setTargetRotation(rotation)
        }.build()
            .also {
                it.setAnalyzer(executor, LuminosityAnalyzer { _ ->
                })
            }

        // Unbinding first lets a lens switch replace the old use cases; if binding then fails, the
        // error is only printed and nothing stays bound.
        cameraProvider.unbindAll()
        try {
            val camera = cameraProvider.bindToLifecycle(this, cameraSelector, imagePreview, imageCapture, imageAnalysis)
            // The surface provider is attached only after a successful bind.
            imagePreview.setSurfaceProvider(mPreviewView.surfaceProvider)
        } catch (e: Exception) {
            e.printStackTrace()
        }

    }

    override fun onDestroy() {
        super.onDestroy()
        // shutdown accepts no new tasks but lets queued ones finish.
        executor.shutdown()
    }

    private fun aspectRatio(width: Int, height: Int): Int {
        // With 1920x1080 the ratio is 1.778; it is 0.444 from 4/3 and 0 from 16/9, so 16:9 wins.
        // Ties go to 4:3.
        val previewRatio = max(width, height) / min(width, height).toDouble()
        if (abs(previewRatio - 4.0 / 3.0) <= abs(previewRatio - 16.0 / 9.0)) {
            return AspectRatio.RATIO_4_3
        }
        return AspectRatio.RATIO_16_9
    }

    // 创建输出路径
    fun getOutputDirectory(context: Context): File {
        // The double bang throws if external files storage is unavailable; mkdir creates only the
        // last "pic" level under the app's Pictures directory.
        val mediaDir = context.getExternalFilesDir(Environment.DIRECTORY_PICTURES)!!.let {
            File(it.absolutePath + File.separator + "pic").apply { if (!exists()) mkdir() }
        }
        return mediaDir
    }

    /**
     * The name is the current time formatted with the given pattern in the US locale plus the
     * extension, so two shots in the same formatted time unit get the same file.
     */
    private fun createFile(baseFolder: File, format: String, extension: String) =
        File(
            baseFolder, SimpleDateFormat(format, Locale.US)
                .format(System.currentTimeMillis()) + extension
        )

    private fun updateCameraSwitchButton() {
        try {
            // Switching is allowed only when both lenses exist; a lookup failure disables it.
            mBinding.changeCamera.isEnabled = hasBackCamera() && hasFrontCamera()
        } catch (e: CameraInfoUnavailableException) {
            mBinding.changeCamera.isEnabled = false
        }
    }

    @Throws(CameraInfoUnavailableException::class)
    private fun hasBackCamera(): Boolean {
        // Returns false while the provider is still null.
        return cameraProvider?.hasCamera(CameraSelector.DEFAULT_BACK_CAMERA) ?: false
    }

    @Throws(CameraInfoUnavailableException::class)
    private fun hasFrontCamera(): Boolean {
        return cameraProvider?.hasCamera(CameraSelector.DEFAULT_FRONT_CAMERA) ?: false
    }

    private fun hideSystemUI() {
        // Draws edge to edge, hides status and navigation bars, and lets a swipe show them
        // briefly.
        WindowCompat.setDecorFitsSystemWindows(window, false)
        WindowInsetsControllerCompat(window, mBinding.root).let { controller ->
            controller.hide(WindowInsetsCompat.Type.systemBars())
            controller.systemBarsBehavior = WindowInsetsControllerCompat.BEHAVIOR_SHOW_TRANSIENT_BARS_BY_SWIPE
        }
    }
}
