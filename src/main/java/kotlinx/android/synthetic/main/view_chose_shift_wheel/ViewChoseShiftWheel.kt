/*
 * Exposes the two WheelPicker widgets, wheelView1 and wheelView2, on an Activity or Fragment. Each
 * goes through its own private lookup on AndroidExtensionsBase, and the public accessors cast
 * their receiver to that base.
 */
package kotlinx.android.synthetic.main.view_chose_shift_wheel

import android.app.Activity

import androidx.fragment.app.Fragment

import com.aigestudio.wheelpicker.WheelPicker
import com.vellarex.ibd.smart.model.custom.bus.R
import com.kanyun.kace.AndroidExtensionsBase

private inline val AndroidExtensionsBase.wheelView1: WheelPicker
    get() = findViewByIdCached(this, R.id.wheelView1, WheelPicker::class.java)

val Activity.wheelView1: WheelPicker
    get() = (this as AndroidExtensionsBase).wheelView1

val Fragment.wheelView1: WheelPicker
    get() = (this as AndroidExtensionsBase).wheelView1

/**
 * This mirrors wheelView1 with its own id, so changing one picker's id leaves the other picker's
 * accessors untouched.
 */
private inline val AndroidExtensionsBase.wheelView2: WheelPicker
    get() = findViewByIdCached(this, R.id.wheelView2, WheelPicker::class.java)

val Activity.wheelView2: WheelPicker
    get() = (this as AndroidExtensionsBase).wheelView2

val Fragment.wheelView2: WheelPicker
    get() = (this as AndroidExtensionsBase).wheelView2
