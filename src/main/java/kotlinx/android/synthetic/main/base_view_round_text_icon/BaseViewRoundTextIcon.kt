/*
 * Lets an Activity or Fragment reach a LinearLayout, an ImageView and a TextView by R.id as typed
 * properties. Each public getter casts its receiver to AndroidExtensionsBase and hands off to the
 * private getter of the same name. That getter asks findViewByIdCached for the view, passing its
 * class.
 */
package kotlinx.android.synthetic.main.base_view_round_text_icon

import android.app.Activity
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import androidx.fragment.app.Fragment
import com.vellarex.ibd.base.model.R
import com.kanyun.kace.AndroidExtensionsBase

private val AndroidExtensionsBase.ll_bus_head: LinearLayout
    get() = findViewByIdCached(this, R.id.ll_bus_head, LinearLayout::class.java)

val Activity.ll_bus_head: LinearLayout
    get() = (this as AndroidExtensionsBase).ll_bus_head

/**
 * The cast fails with ClassCastException for a Fragment that does not implement
 * AndroidExtensionsBase.
 */
val Fragment.ll_bus_head: LinearLayout
    get() = (this as AndroidExtensionsBase).ll_bus_head

private val AndroidExtensionsBase.imageView: ImageView
    get() = findViewByIdCached(this, R.id.imageView, ImageView::class.java)

val Activity.imageView: ImageView
    get() = (this as AndroidExtensionsBase).imageView

val Fragment.imageView: ImageView
    get() = (this as AndroidExtensionsBase).imageView

private val AndroidExtensionsBase.textView: TextView
    get() = findViewByIdCached(this, R.id.textView, TextView::class.java)

val Activity.textView: TextView
    get() = (this as AndroidExtensionsBase).textView

val Fragment.textView: TextView
    get() = (this as AndroidExtensionsBase).textView
