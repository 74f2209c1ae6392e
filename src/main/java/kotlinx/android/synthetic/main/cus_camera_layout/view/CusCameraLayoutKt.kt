/*
 * Gives any View nullable accessors for the same three cus_camera_layout TextViews, looking each
 * id up afresh through KaceViewUtils.findViewById on every read. Unlike the Activity and Fragment
 * variants, these need no AndroidExtensionsBase cast.
 */
@file:JvmName("CusCameraLayoutKt")

package kotlinx.android.synthetic.main.cus_camera_layout.view

import android.view.View
import android.widget.TextView
import com.vellarex.ibd.smart.model.custom.bus.R
import com.kanyun.kace.KaceViewUtils

inline val View.xiangce: android.widget.TextView?
    get() = KaceViewUtils.findViewById(this, R.id.xiangce, TextView::class.java)

inline val View.paizao: android.widget.TextView?
    get() = KaceViewUtils.findViewById(this, R.id.paizao, TextView::class.java)

inline val View.cancel: android.widget.TextView?
    get() = KaceViewUtils.findViewById(this, R.id.cancel, TextView::class.java)
