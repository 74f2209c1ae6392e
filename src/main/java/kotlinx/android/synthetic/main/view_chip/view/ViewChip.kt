/*
 * Finds the chipInGroup1 Chip beneath any View receiver through KaceViewUtils.
 */
package kotlinx.android.synthetic.main.view_chip.view

import android.view.View

import com.vellarex.user.R
import com.google.android.material.chip.Chip
import com.kanyun.kace.KaceViewUtils

val View.chipInGroup1: Chip
    get() = KaceViewUtils.findViewById(this, R.id.chipInGroup1, Chip::class.java)
