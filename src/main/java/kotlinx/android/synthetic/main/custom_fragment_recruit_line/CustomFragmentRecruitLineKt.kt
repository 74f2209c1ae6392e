/*
 * Adds the recruit line layout's container, floating action button and recruit button to Activity
 * and Fragment. Each view has one private AndroidExtensionsBase property that passes its id and
 * class to findViewByIdCached. Two public getters cast their receiver to that type and delegate to
 * it, so both receiver kinds share one lookup path.
 */
package kotlinx.android.synthetic.main.custom_fragment_recruit_line

import android.app.Activity
import android.widget.Button
import android.widget.FrameLayout

import androidx.fragment.app.Fragment

import com.vellarex.ibd.smart.model.custom.bus.R
import com.google.android.material.floatingactionbutton.FloatingActionButton
import com.kanyun.kace.AndroidExtensionsBase

private val AndroidExtensionsBase.`container`: FrameLayout
    get() = findViewByIdCached(this, R.`id`.`container`, FrameLayout::class.java)
/**
 * The cast throws ClassCastException when the Activity is not an AndroidExtensionsBase. This
 * property, like the other public getters here, only works on receivers that are.
 */
val Activity.`container`: FrameLayout
    get() = (this as AndroidExtensionsBase).`container`
val Fragment.`container`: FrameLayout
    get() = (this as AndroidExtensionsBase).`container`

private val AndroidExtensionsBase.`fab`: FloatingActionButton
    get() = findViewByIdCached(this, R.`id`.`fab`, FloatingActionButton::class.java)
val Activity.`fab`: FloatingActionButton
    get() = (this as AndroidExtensionsBase).`fab`
val Fragment.`fab`: FloatingActionButton
    get() = (this as AndroidExtensionsBase).`fab`

private val AndroidExtensionsBase.`btn_custom_recruit`: Button
    get() = findViewByIdCached(this, R.`id`.`btn_custom_recruit`, Button::class.java)
val Activity.`btn_custom_recruit`: Button
    get() = (this as AndroidExtensionsBase).`btn_custom_recruit`
val Fragment.`btn_custom_recruit`: Button
    get() = (this as AndroidExtensionsBase).`btn_custom_recruit`
