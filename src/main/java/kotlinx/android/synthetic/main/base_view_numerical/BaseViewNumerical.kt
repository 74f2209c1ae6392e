/*
 * Lets an Activity or Fragment reach three views by R.id as typed properties. Each public getter
 * casts its receiver to AndroidExtensionsBase and hands off to the private getter of the same
 * name. That private getter calls findViewByIdCached with the id and the expected class.
 */
package kotlinx.android.synthetic.main.base_view_numerical

import android.app.Activity
import android.widget.EditText
import android.widget.ImageView
import androidx.fragment.app.Fragment
import com.vellarex.ibd.base.model.R
import com.kanyun.kace.AndroidExtensionsBase

/**
 * Private, so callers go through the Activity or Fragment getters, which supply the cast.
 */
private val AndroidExtensionsBase.reduce_num: ImageView
    get() = findViewByIdCached(this, R.id.reduce_num, ImageView::class.java)

/**
 * Throws ClassCastException when the Activity does not implement AndroidExtensionsBase.
 */
val Activity.reduce_num: ImageView
    get() = (this as AndroidExtensionsBase).reduce_num

val Fragment.reduce_num: ImageView
    get() = (this as AndroidExtensionsBase).reduce_num

private val AndroidExtensionsBase.et_count: EditText
    get() = findViewByIdCached(this, R.id.et_count, EditText::class.java)

val Activity.et_count: EditText
    get() = (this as AndroidExtensionsBase).et_count

val Fragment.et_count: EditText
    get() = (this as AndroidExtensionsBase).et_count

private val AndroidExtensionsBase.iv_add_num: ImageView
    get() = findViewByIdCached(this, R.id.iv_add_num, ImageView::class.java)

val Activity.iv_add_num: ImageView
    get() = (this as AndroidExtensionsBase).iv_add_num

val Fragment.iv_add_num: ImageView
    get() = (this as AndroidExtensionsBase).iv_add_num
