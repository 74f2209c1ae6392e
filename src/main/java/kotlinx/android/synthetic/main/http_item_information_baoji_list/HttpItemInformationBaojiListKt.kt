/*
 * Maps the eight ids of the http_item_information_baoji_list layout, from con_item_root to
 * imageView3, to typed properties on Activity and Fragment. Each id has one private inline getter
 * on AndroidExtensionsBase, which calls findViewByIdCached with the receiver, the R.id value and
 * the class to return. Each id also has two public getters that cast an Activity or Fragment to
 * AndroidExtensionsBase and reuse that getter. Extension properties have no backing field, so
 * every read goes back through findViewByIdCached.
 */
package kotlinx.android.synthetic.main.http_item_information_baoji_list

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
 * Because it is private and inline, this getter is copied into the two public getters below and
 * cannot be reached from outside this file.
 */
private inline val AndroidExtensionsBase.con_item_root: ConstraintLayout
  get() {
    return findViewByIdCached(this, R.id.con_item_root, ConstraintLayout::class.java)
  }

/**
 * Having no modifier still makes this public. The as-cast throws ClassCastException when the
 * Activity does not implement AndroidExtensionsBase, and the Fragment getter below behaves the
 * same way.
 */
val Activity.con_item_root: ConstraintLayout
  get() {
    return (this as AndroidExtensionsBase).con_item_root
  }

val Fragment.con_item_root: ConstraintLayout
  get() {
    return (this as AndroidExtensionsBase).con_item_root
  }

private inline val AndroidExtensionsBase.image: ImageView
  get() {
    return findViewByIdCached(this, R.id.image, ImageView::class.java)
  }

public val Activity.image: ImageView
  get() {
    return (this as AndroidExtensionsBase).image
  }

public val Fragment.image: ImageView
  get() {
    return (this as AndroidExtensionsBase).image
  }

/**
 * The return type is the ConstraintLayout Guideline class, so callers can use Guideline members
 * without casting.
 */
private inline val AndroidExtensionsBase.guideline: Guideline
  get() {
    return findViewByIdCached(this, R.id.guideline, Guideline::class.java)
  }

public val Activity.guideline: Guideline
  get() {
    return (this as AndroidExtensionsBase).guideline
  }

public val Fragment.guideline: Guideline
  get() {
    return (this as AndroidExtensionsBase).guideline
  }

private inline val AndroidExtensionsBase.tv_title: TextView
  get() {
    return findViewByIdCached(this, R.id.tv_title, TextView::class.java)
  }

public val Activity.tv_title: TextView
  get() {
    return (this as AndroidExtensionsBase).tv_title
  }

public val Fragment.tv_title: TextView
  get() {
    return (this as AndroidExtensionsBase).tv_title
  }

private inline val AndroidExtensionsBase.tv_publish_time: TextView
  get() {
    return findViewByIdCached(this, R.id.tv_publish_time, TextView::class.java)
  }

public val Activity.tv_publish_time: TextView
  get() {
    return (this as AndroidExtensionsBase).tv_publish_time
  }

public val Fragment.tv_publish_time: TextView
  get() {
    return (this as AndroidExtensionsBase).tv_publish_time
  }

private inline val AndroidExtensionsBase.tv_read_count: TextView
  get() {
    return findViewByIdCached(this, R.id.tv_read_count, TextView::class.java)
  }

public val Activity.tv_read_count: TextView
  get() {
    return (this as AndroidExtensionsBase).tv_read_count
  }

public val Fragment.tv_read_count: TextView
  get() {
    return (this as AndroidExtensionsBase).tv_read_count
  }

/**
 * This is returned only as a plain View, so code that needs a more specific type must cast it
 * itself.
 */
private inline val AndroidExtensionsBase.divider2: View
  get() {
    return findViewByIdCached(this, R.id.divider2, View::class.java)
  }

public val Activity.divider2: View
  get() {
    return (this as AndroidExtensionsBase).divider2
  }

public val Fragment.divider2: View
  get() {
    return (this as AndroidExtensionsBase).divider2
  }

private inline val AndroidExtensionsBase.imageView3: ImageView
  get() {
    return findViewByIdCached(this, R.id.imageView3, ImageView::class.java)
  }

public val Activity.imageView3: ImageView
  get() {
    return (this as AndroidExtensionsBase).imageView3
  }

public val Fragment.imageView3: ImageView
  get() {
    return (this as AndroidExtensionsBase).imageView3
  }
