package com.vellarex.ibd.base.model.util

import android.Manifest
import android.content.Intent
import android.os.Build
import android.provider.MediaStore
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import com.permissionx.guolindev.PermissionX

/**
 * Runtime permissions, asked through PermissionX. Results handed to callers: 0 when every
 * permission is granted, 1 when any is refused.
 */
class PermissionXUtils private constructor() {

    /**
     * Camera, for scanning and taking photos.
     */
    @get:JvmName("cameraList")
    val camera: List<String> = listOf(Manifest.permission.CAMERA)

    /**
     * Camera plus reading pictures, for taking or picking a photo.
     */
    @get:JvmName("cameraAndImagesList")
    val cameraAndImages: List<String> = listOf(Manifest.permission.CAMERA) + readImages()

    /**
     * Precise and approximate location.
     */
    @get:JvmName("permissionArraysList")
    val permissionArrays: List<String> = listOf(
        Manifest.permission.ACCESS_FINE_LOCATION,
        Manifest.permission.ACCESS_COARSE_LOCATION
    )

    /**
     * Placing calls to the hotline.
     */
    @get:JvmName("phoneList")
    val phone: List<String> = listOf(Manifest.permission.CALL_PHONE)

    fun getCamera(): List<String> = camera

    fun getCameraAndImages(): List<String> = cameraAndImages

    fun getPermissionArrays(): List<String> = permissionArrays

    fun getPhone(): List<String> = phone

    private fun readImages(): List<String> =
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            listOf(Manifest.permission.READ_MEDIA_IMAGES)
        } else {
            listOf(Manifest.permission.READ_EXTERNAL_STORAGE)
        }

    /**
     * Asks for permissions. before runs only when a system request is about to be shown (to
     * explain why); after gets 0 when all are granted, 1 otherwise. When everything is already
     * granted, after(0) is called straight away.
     */
    fun requestStart(
        activity: FragmentActivity,
        permissions: List<String>,
        before: () -> Unit,
        after: (Int) -> Unit
    ) {
        if (permissions.all { PermissionX.isGranted(activity, it) }) {
            after(0)
            return
        }
        before()
        // PermissionX commits its own fragment at once: posted, so that a page asking from its
        // initChildView (while its own transaction still runs) does not crash.
        activity.window.decorView.post {
            PermissionX.init(activity)
                .permissions(permissions)
                .request { allGranted, _, _ ->
                    after(if (allGranted) 0 else 1)
                }
        }
    }

    /**
     * The same request under the argument names that different callers use: the first of
     * onForwardToSettings, requestBefore, explainSnackbarShow, beforeRequest, explanationRequest
     * that is given is the before step, and the first given of onFinishPermission, requestAfter,
     * explainSnackbarDismiss, afterRequest, onResult gets the result. Positional calls resolve to
     * the form above, which needs no defaults.
     */
    fun requestStart(
        activity: FragmentActivity,
        permissions: List<String>,
        onForwardToSettings: (() -> Unit)? = null,
        onFinishPermission: ((Int) -> Unit)? = null,
        requestBefore: (() -> Unit)? = null,
        requestAfter: ((Int) -> Unit)? = null,
        explainSnackbarShow: (() -> Unit)? = null,
        explainSnackbarDismiss: ((Int) -> Unit)? = null,
        beforeRequest: (() -> Unit)? = null,
        afterRequest: ((Int) -> Unit)? = null,
        explanationRequest: (() -> Unit)? = null,
        onResult: ((Int) -> Unit)? = null
    ) {
        val before = onForwardToSettings ?: requestBefore ?: explainSnackbarShow ?: beforeRequest
            ?: explanationRequest ?: {}
        val after = onFinishPermission ?: requestAfter ?: explainSnackbarDismiss ?: afterRequest
            ?: onResult ?: {}
        requestStart(activity, permissions, before, after)
    }

    /**
     * Asks to read pictures, then opens the gallery for one image; the picked image comes back
     * to the fragment's onActivityResult under requestCode. Nothing opens when refused.
     */
    @Suppress("DEPRECATION")
    fun openLocalImage(fragment: Fragment, requestCode: Int) {
        requestStart(fragment.requireActivity(), readImages(), {}, { result ->
            if (result == 0 && fragment.isAdded) {
                val intent = Intent(Intent.ACTION_PICK, MediaStore.Images.Media.EXTERNAL_CONTENT_URI)
                intent.type = "image/*"
                fragment.startActivityForResult(intent, requestCode)
            }
        })
    }

    companion object {
        @get:JvmName("instanceValue")
        val instance: PermissionXUtils by lazy { PermissionXUtils() }

        @JvmStatic
        fun getInstance(): PermissionXUtils = instance
    }
}
