/*
 * Gives Activities and Fragments typed access to the imageView, guideline, tv_bus_name,
 * tv_subtitle and tv_yuyue views. Each name is resolved in two steps. A private getter on
 * AndroidExtensionsBase calls findViewByIdCached with the R.id and expected class. The public
 * Activity and Fragment getters then cast their receiver to AndroidExtensionsBase and delegate to
 * that private getter. A change of id or type for a name is therefore made only in its private
 * getter.
 */
package kotlinx.android.synthetic.main.custom_item_chartered_home_new

import android.app.Activity
import android.widget.ImageView
import android.widget.TextView

import androidx.constraintlayout.widget.Guideline
import androidx.fragment.app.Fragment

import com.vellarex.ibd.smart.model.custom.bus.R
import com.kanyun.kace.AndroidExtensionsBase

/**
 * The class argument ties the lookup's result to the ImageView type the getter declares.
 */
private val AndroidExtensionsBase.imageView: ImageView
  get() = findViewByIdCached(this, R.id.imageView, ImageView::class.java)

/**
 * The cast is not checked at compile time. An Activity that does not implement
 * AndroidExtensionsBase still compiles, and it fails with ClassCastException only when this
 * property is read.
 */
public val Activity.imageView: ImageView
  get() = (this as AndroidExtensionsBase).imageView

/**
 * Fragments follow the same rule: the receiver must implement AndroidExtensionsBase, or the cast
 * throws.
 */
public val Fragment.imageView: ImageView
  get() = (this as AndroidExtensionsBase).imageView

private val AndroidExtensionsBase.guideline: Guideline
  get() = findViewByIdCached(this, R.id.guideline, Guideline::class.java)

public val Activity.guideline: Guideline
  get() = (this as AndroidExtensionsBase).guideline

public val Fragment.guideline: Guideline
  get() = (this as AndroidExtensionsBase).guideline

private val AndroidExtensionsBase.tv_bus_name: TextView
  get() = findViewByIdCached(this, R.id.tv_bus_name, TextView::class.java)

public val Activity.tv_bus_name: TextView
  get() = (this as AndroidExtensionsBase).tv_bus_name

public val Fragment.tv_bus_name: TextView
  get() = (this as AndroidExtensionsBase).tv_bus_name

private val AndroidExtensionsBase.tv_subtitle: TextView
  get() = findViewByIdCached(this, R.id.tv_subtitle, TextView::class.java)

public val Activity.tv_subtitle: TextView
  get() = (this as AndroidExtensionsBase).tv_subtitle

public val Fragment.tv_subtitle: TextView
  get() = (this as AndroidExtensionsBase).tv_subtitle

private val AndroidExtensionsBase.tv_yuyue: TextView
  get() = findViewByIdCached(this, R.id.tv_yuyue, TextView::class.java)

public val Activity.tv_yuyue: TextView
  get() = (this as AndroidExtensionsBase).tv_yuyue

public val Fragment.tv_yuyue: TextView
  get() = (this as AndroidExtensionsBase).tv_yuyue
