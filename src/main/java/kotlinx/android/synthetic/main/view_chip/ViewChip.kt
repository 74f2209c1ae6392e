/*
 * Exposes chipInGroup1, a Material Chip, on an Activity or Fragment through one private lookup on
 * AndroidExtensionsBase.
 */
package kotlinx.android.synthetic.main.view_chip

import android.app.Activity

import androidx.fragment.app.Fragment

import com.vellarex.user.R
import com.google.android.material.chip.Chip
import com.kanyun.kace.AndroidExtensionsBase

private inline val AndroidExtensionsBase.chipInGroup1: Chip
    get() = findViewByIdCached(this, R.id.chipInGroup1, Chip::class.java)

val Activity.chipInGroup1: Chip
    get() = (this as AndroidExtensionsBase).chipInGroup1

/**
 * A Fragment that does not implement AndroidExtensionsBase throws ClassCastException at this cast.
 */
val Fragment.chipInGroup1: Chip
    get() = (this as AndroidExtensionsBase).chipInGroup1
