/*
 * Exposes the xiangce, paizao and cancel TextViews of cus_camera_layout on Activity and Fragment
 * receivers. Each public getter casts its receiver to AndroidExtensionsBase and forwards to a
 * private inline getter that calls findViewByIdCached with the expected class. The Activity or
 * Fragment must therefore implement AndroidExtensionsBase before any of these getters is read.
 */
@file:JvmName("CusCameraLayoutKt")

package kotlinx.android.synthetic.main.cus_camera_layout

import android.app.Activity
import android.widget.TextView
import androidx.fragment.app.Fragment
import com.vellarex.ibd.smart.model.custom.bus.R
import com.kanyun.kace.AndroidExtensionsBase

private inline val AndroidExtensionsBase.xiangce: android.widget.TextView?
    get() = findViewByIdCached(this, R.id.xiangce, TextView::class.java)

/**
 * The cast is not checked at compile time, so an Activity that does not implement
 * AndroidExtensionsBase throws ClassCastException here instead of returning null.
 */
val Activity.xiangce: android.widget.TextView?
    get() = (this as AndroidExtensionsBase).xiangce

val Fragment.xiangce: android.widget.TextView?
    get() = (this as AndroidExtensionsBase).xiangce

private inline val AndroidExtensionsBase.paizao: android.widget.TextView?
    get() = findViewByIdCached(this, R.id.paizao, TextView::class.java)

val Activity.paizao: android.widget.TextView?
    get() = (this as AndroidExtensionsBase).paizao

val Fragment.paizao: android.widget.TextView?
    get() = (this as AndroidExtensionsBase).paizao

private inline val AndroidExtensionsBase.cancel: android.widget.TextView?
    get() = findViewByIdCached(this, R.id.cancel, TextView::class.java)

val Activity.cancel: android.widget.TextView?
    get() = (this as AndroidExtensionsBase).cancel

val Fragment.cancel: android.widget.TextView?
    get() = (this as AndroidExtensionsBase).cancel
