/*
 * Exposes the eight views of the list item layout as typed properties on Activity and Fragment,
 * following one pattern per view. A private inline getter on AndroidExtensionsBase passes the
 * resource id and class to findViewByIdCached. The public Activity and Fragment getters cast their
 * receiver to AndroidExtensionsBase and read that getter. A receiver that does not implement
 * AndroidExtensionsBase makes every public getter throw ClassCastException.
 */
package kotlinx.android.synthetic.main.http_item_information_list

import android.app.Activity
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.constraintlayout.widget.Guideline
import androidx.fragment.app.Fragment
import com.vellarex.customize.bus.http.R
import com.kanyun.kace.AndroidExtensionsBase

/**
 * Here con_item_root is a ConstraintLayout, while the grid layout's package declares the same name
 * as a FrameLayout, so the imported package decides which class is passed to the lookup and which
 * type the caller gets.
 */
private inline val AndroidExtensionsBase.con_item_root: ConstraintLayout
    get() = findViewByIdCached(this, R.id.con_item_root, ConstraintLayout::class.java)

val Activity.con_item_root: ConstraintLayout
    get() = (this as AndroidExtensionsBase).con_item_root

val Fragment.con_item_root: ConstraintLayout
    get() = (this as AndroidExtensionsBase).con_item_root

private inline val AndroidExtensionsBase.image: ImageView
    get() = findViewByIdCached(this, R.id.image, ImageView::class.java)

val Activity.image: ImageView
    get() = (this as AndroidExtensionsBase).image

val Fragment.image: ImageView
    get() = (this as AndroidExtensionsBase).image

/**
 * guideline, tv_publish_time, tv_read_count, divider2 and imageView3 have no counterpart in the
 * grid layout's package, so code using them must import this package.
 */
private inline val AndroidExtensionsBase.guideline: Guideline
    get() = findViewByIdCached(this, R.id.guideline, Guideline::class.java)

val Activity.guideline: Guideline
    get() = (this as AndroidExtensionsBase).guideline

val Fragment.guideline: Guideline
    get() = (this as AndroidExtensionsBase).guideline

private inline val AndroidExtensionsBase.tv_title: TextView
    get() = findViewByIdCached(this, R.id.tv_title, TextView::class.java)

val Activity.tv_title: TextView
    get() = (this as AndroidExtensionsBase).tv_title

val Fragment.tv_title: TextView
    get() = (this as AndroidExtensionsBase).tv_title

private inline val AndroidExtensionsBase.tv_publish_time: TextView
    get() = findViewByIdCached(this, R.id.tv_publish_time, TextView::class.java)

val Activity.tv_publish_time: TextView
    get() = (this as AndroidExtensionsBase).tv_publish_time

val Fragment.tv_publish_time: TextView
    get() = (this as AndroidExtensionsBase).tv_publish_time

private inline val AndroidExtensionsBase.tv_read_count: TextView
    get() = findViewByIdCached(this, R.id.tv_read_count, TextView::class.java)

val Activity.tv_read_count: TextView
    get() = (this as AndroidExtensionsBase).tv_read_count

val Fragment.tv_read_count: TextView
    get() = (this as AndroidExtensionsBase).tv_read_count

/**
 * divider2 is typed as plain View, so callers get only View members unless they cast further.
 */
private inline val AndroidExtensionsBase.divider2: View
    get() = findViewByIdCached(this, R.id.divider2, View::class.java)

val Activity.divider2: View
    get() = (this as AndroidExtensionsBase).divider2

val Fragment.divider2: View
    get() = (this as AndroidExtensionsBase).divider2

private inline val AndroidExtensionsBase.imageView3: ImageView
    get() = findViewByIdCached(this, R.id.imageView3, ImageView::class.java)

val Activity.imageView3: ImageView
    get() = (this as AndroidExtensionsBase).imageView3

val Fragment.imageView3: ImageView
    get() = (this as AndroidExtensionsBase).imageView3
