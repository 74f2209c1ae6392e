/*
 * Lets an Activity or a Fragment reach the views of a list item layout by ID, one property per
 * view. Each public getter casts its receiver to AndroidExtensionsBase and then reads a private
 * inline property. That property passes the base, the R.id and the expected class to
 * findViewByIdCached. Both receiver kinds therefore share one lookup path per view. The receiver
 * must implement AndroidExtensionsBase, because a plain `as` cast throws ClassCastException
 * otherwise.
 */
package kotlinx.android.synthetic.main.widget_item_information_baoji_list

import android.app.Activity
import android.view.View
import android.widget.ImageView
import android.widget.TextView

import androidx.constraintlayout.widget.ConstraintLayout
import androidx.constraintlayout.widget.Guideline
import androidx.fragment.app.Fragment

import com.vellarex.ibd.model.widget.R
import com.kanyun.kace.AndroidExtensionsBase

/**
 * Private and inline, so its body is copied into the Activity and Fragment getters below, and code
 * outside this file cannot call it on a base directly.
 */
private inline val AndroidExtensionsBase.con_item_root: ConstraintLayout
  get() = findViewByIdCached(this, R.id.con_item_root, ConstraintLayout::class.java)

/**
 * The unchecked cast fails on the first read if this Activity does not implement
 * AndroidExtensionsBase, and no lookup happens in that case.
 */
public val Activity.con_item_root: ConstraintLayout
  get() = (this as AndroidExtensionsBase).con_item_root

/**
 * A Fragment goes through the same cast and the same private getter, so it asks for the same ID
 * and the same class as the Activity version.
 */
public val Fragment.con_item_root: ConstraintLayout
  get() = (this as AndroidExtensionsBase).con_item_root

private inline val AndroidExtensionsBase.image: ImageView
  get() = findViewByIdCached(this, R.id.image, ImageView::class.java)

public val Activity.image: ImageView
  get() = (this as AndroidExtensionsBase).image

public val Fragment.image: ImageView
  get() = (this as AndroidExtensionsBase).image

/**
 * Guideline is a ConstraintLayout helper view, so this lookup expects that exact type at
 * R.id.guideline.
 */
private inline val AndroidExtensionsBase.guideline: Guideline
  get() = findViewByIdCached(this, R.id.guideline, Guideline::class.java)

public val Activity.guideline: Guideline
  get() = (this as AndroidExtensionsBase).guideline

public val Fragment.guideline: Guideline
  get() = (this as AndroidExtensionsBase).guideline

/**
 * The same names appear in other synthetic packages, but R.id values are shared across a module's
 * layouts, so the chosen import decides the declared type, not the ID.
 */
private inline val AndroidExtensionsBase.tv_title: TextView
  get() = findViewByIdCached(this, R.id.tv_title, TextView::class.java)

public val Activity.tv_title: TextView
  get() = (this as AndroidExtensionsBase).tv_title

public val Fragment.tv_title: TextView
  get() = (this as AndroidExtensionsBase).tv_title

private inline val AndroidExtensionsBase.tv_publish_time: TextView
  get() = findViewByIdCached(this, R.id.tv_publish_time, TextView::class.java)

public val Activity.tv_publish_time: TextView
  get() = (this as AndroidExtensionsBase).tv_publish_time

public val Fragment.tv_publish_time: TextView
  get() = (this as AndroidExtensionsBase).tv_publish_time

private inline val AndroidExtensionsBase.tv_read_count: TextView
  get() = findViewByIdCached(this, R.id.tv_read_count, TextView::class.java)

public val Activity.tv_read_count: TextView
  get() = (this as AndroidExtensionsBase).tv_read_count

public val Fragment.tv_read_count: TextView
  get() = (this as AndroidExtensionsBase).tv_read_count

/**
 * Requested as plain View, so any widget type placed under divider2 fits the requested class.
 */
private inline val AndroidExtensionsBase.divider2: View
  get() = findViewByIdCached(this, R.id.divider2, View::class.java)

public val Activity.divider2: View
  get() = (this as AndroidExtensionsBase).divider2

public val Fragment.divider2: View
  get() = (this as AndroidExtensionsBase).divider2

private inline val AndroidExtensionsBase.imageView3: ImageView
  get() = findViewByIdCached(this, R.id.imageView3, ImageView::class.java)

public val Activity.imageView3: ImageView
  get() = (this as AndroidExtensionsBase).imageView3

public val Fragment.imageView3: ImageView
  get() = (this as AndroidExtensionsBase).imageView3
