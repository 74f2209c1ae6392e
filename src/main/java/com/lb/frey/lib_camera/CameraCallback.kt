/*
 * Receives the Uri of the photo CameraActivity saved.
 */
package com.lb.frey.lib_camera

import android.net.Uri

interface CameraCallback {
    fun picCameraCallBack(picUri: Uri)
}
