/*
 * Gives an Activity or Fragment typed access to three views of one item layout. Each public getter
 * casts its receiver to AndroidExtensionsBase and reads a private inline property, which calls
 * findViewByIdCached with the view's id and expected class.
 */
package kotlinx.android.synthetic.main.custom_item_home_near_station

import android.app.Activity
import android.view.View
import android.widget.ImageView
import android.widget.TextView

import androidx.fragment.app.Fragment

import com.vellarex.ibd.smart.model.custom.bus.R
import com.kanyun.kace.AndroidExtensionsBase

private inline val AndroidExtensionsBase.textView: TextView
    get() = findViewByIdCached(this, R.id.textView, TextView::class.java)
/**
 * The cast throws ClassCastException when the Activity does not implement AndroidExtensionsBase,
 * so only screens that implement it may use these properties.
 */
val Activity.textView: TextView
    get() = (this as AndroidExtensionsBase).textView
val Fragment.textView: TextView
    get() = (this as AndroidExtensionsBase).textView
private inline val AndroidExtensionsBase.divider3: View
    get() = findViewByIdCached(this, R.id.divider3, View::class.java)
val Activity.divider3: View
    get() = (this as AndroidExtensionsBase).divider3
val Fragment.divider3: View
    get() = (this as AndroidExtensionsBase).divider3
private inline val AndroidExtensionsBase.imageView6: ImageView
    get() = findViewByIdCached(this, R.id.imageView6, ImageView::class.java)
val Activity.imageView6: ImageView
    get() = (this as AndroidExtensionsBase).imageView6
val Fragment.imageView6: ImageView
    get() = (this as AndroidExtensionsBase).imageView6
