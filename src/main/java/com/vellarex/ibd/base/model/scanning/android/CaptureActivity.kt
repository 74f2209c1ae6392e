/*
 * Runs the scan screen. onCreate applies the ZxingConfig to the viewfinder and the bottom bar;
 * onResume and the album result both hand a bitmap loader to decodeAsync, and the first text found
 * ends the screen through onCodeRead. Decoding runs on a single background thread and results come
 * back through the main handler, so only one picture is decoded at a time. The finished flag is
 * set on the main thread once a code is read; it stops new decoding and drops late results.
 */
package com.vellarex.ibd.base.model.scanning.android

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.media.AudioManager
import android.media.ToneGenerator
import android.net.Uri
import android.os.Build
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.os.VibrationEffect
import android.os.Vibrator
import android.provider.MediaStore
import android.view.View
import android.widget.Toast
import androidx.appcompat.app.AppCompatActivity
import com.vellarex.ibd.base.model.databinding.ActivityCaptureBinding
import com.vellarex.ibd.base.model.scanning.bean.ZxingConfig
import com.vellarex.ibd.base.model.scanning.decode.CodeDecoder
import java.io.File
import java.io.FileInputStream
import java.util.concurrent.Executors

/**
 * The QR scanner. Settings come as a ZxingConfig under "zxingConfig"; the text read is returned
 * with RESULT_OK under "codedContent". Back returns RESULT_CANCELED.
 *
 * The camera is a device this build has no driver for, so the frames come from a picture file:
 * the intent extra "scanner.image", else the system property "scanner.image", names the file
 * that stands in front of the camera. Without one the scanner waits; the album button still
 * reads a picked picture.
 */
class CaptureActivity : AppCompatActivity() {

    companion object {
        const val KEY_CONFIG = "zxingConfig"
        const val KEY_RESULT = "codedContent"
        const val KEY_IMAGE = "scanner.image"
        private const val REQUEST_ALBUM = 10
    }

    private lateinit var binding: ActivityCaptureBinding
    private var config = ZxingConfig()
    private var flashOn = false
    /**
     * Set once a code is read; checked both before work is queued and when a result arrives, so a
     * second code never replaces the first result.
     */
    private var finished = false
    /**
     * One worker thread, so pictures queued by repeated resumes decode in order, one at a time.
     */
    private val executor = Executors.newSingleThreadExecutor()
    private val mainHandler = Handler(Looper.getMainLooper())

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityCaptureBinding.inflate(layoutInflater)
        setContentView(binding.root)
        // A missing extra, or one of another type, leaves the default settings.
        @Suppress("DEPRECATION")
        (intent.getSerializableExtra(KEY_CONFIG) as? ZxingConfig)?.let { config = it }
        binding.viewfinderView.setZxingConfig(config)

        binding.bottomLayout.visibility = if (config.showbottomLayout) View.VISIBLE else View.GONE
        binding.albumLayout.visibility = if (config.showAlbum) View.VISIBLE else View.GONE
        binding.flashLightLayout.visibility = if (config.showFlashLight) View.VISIBLE else View.GONE
        // flashOn starts false, so the label starts at the switch-on text.
        binding.flashLightTv.text = "打开闪光灯"

        binding.backIv.setOnClickListener { finish() }
        binding.flashLightLayout.setOnClickListener { switchFlashLight() }
        binding.albumLayout.setOnClickListener { openAlbum() }
    }

    override fun onResume() {
        super.onResume()
        cameraImageFile()?.let { file ->
            decodeAsync { FileInputStream(file).buffered().use { BitmapFactory.decodeStream(it) } }
        }
    }

    override fun onDestroy() {
        super.onDestroy()
        // shutdownNow interrupts a running decode and drops any queued ones.
        executor.shutdownNow()
    }

    /**
     * The picture standing in for the camera's view, when one is configured and exists.
     */
    private fun cameraImageFile(): File? {
        val path = intent.getStringExtra(KEY_IMAGE) ?: System.getProperty(KEY_IMAGE)
        if (path.isNullOrEmpty()) return null
        // Directories and missing paths give null.
        return File(path).takeIf { it.isFile }
    }

    /**
     * The flash belongs to the camera; without one only the switch's label changes.
     */
    private fun switchFlashLight() {
        // Only the flag and the label change; no hardware is touched.
        flashOn = !flashOn
        binding.flashLightTv.text = if (flashOn) "关闭闪光灯" else "打开闪光灯"
    }

    @Suppress("DEPRECATION")
    private fun openAlbum() {
        val intent = Intent(Intent.ACTION_PICK, MediaStore.Images.Media.EXTERNAL_CONTENT_URI)
        intent.type = "image/*"
        startActivityForResult(intent, REQUEST_ALBUM)
    }

    @Deprecated("Deprecated in Java")
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Returns before checking the request when no picture came back, for example when the user
        // backs out of the picker.
        val uri: Uri = data?.data ?: return
        if (requestCode == REQUEST_ALBUM && resultCode == Activity.RESULT_OK) {
            decodeAsync {
                // If openInputStream returns null, the loader gives null and the user sees the
                // nothing-found toast.
                contentResolver.openInputStream(uri)?.use { BitmapFactory.decodeStream(it) }
            }
        }
    }

    /**
     * Loads and decodes a picture off the main thread, then returns the text or says nothing
     * was found.
     */
    private fun decodeAsync(load: () -> Bitmap?) {
        // Once a code has been read, no new work is queued.
        if (finished) return
        executor.execute {
            val text = try {
                // An exception while loading or decoding becomes null, which shows the
                // nothing-found toast.
                load()?.let { CodeDecoder.decode(it, config.decodeBarCode) }
            } catch (e: Exception) {
                null
            }
            mainHandler.post {
                // The activity may have closed, or read another code, while this picture was
                // decoding.
                if (isFinishing || finished) return@post
                if (text.isNullOrEmpty()) {
                    Toast.makeText(this, "未识别到二维码", Toast.LENGTH_SHORT).show()
                } else {
                    onCodeRead(text)
                }
            }
        }
    }

    private fun onCodeRead(text: String) {
        // Set first so any decode result still in flight is ignored.
        finished = true
        binding.viewfinderView.stopScanning()
        if (config.playBeep) beep()
        if (config.shake) vibrate()
        // The result is set before finish so the caller receives it.
        setResult(Activity.RESULT_OK, Intent().putExtra(KEY_RESULT, text))
        finish()
    }

    private fun beep() {
        try {
            // ToneGenerator volume runs from 0 to 100; this beeps at 80 on the music stream.
            val tone = ToneGenerator(AudioManager.STREAM_MUSIC, 80)
            tone.startTone(ToneGenerator.TONE_PROP_BEEP, 150)
            // Released 300 ms later, after the 150 ms tone has ended, to free the native
            // generator.
            mainHandler.postDelayed({ tone.release() }, 300)
        } catch (e: RuntimeException) {
            // no audio output available
        } catch (e: LinkageError) {
            // no native audio on this host
        }
    }

    @Suppress("DEPRECATION")
    private fun vibrate() {
        // With no vibrator service or no vibration hardware, the feedback is skipped silently.
        val vibrator = getSystemService(Context.VIBRATOR_SERVICE) as? Vibrator ?: return
        if (!vibrator.hasVibrator()) return
        // Android O and later take a VibrationEffect; older versions use the millisecond overload.
        // Both vibrate for 200 ms.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            vibrator.vibrate(VibrationEffect.createOneShot(200, VibrationEffect.DEFAULT_AMPLITUDE))
        } else {
            vibrator.vibrate(200)
        }
    }
}
