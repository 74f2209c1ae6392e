/*
 * Exposes four views (ll_item, plan_name_txt, plan_details_txt and imageView) as read-only
 * properties on Activity and Fragment. They request the classes RelativeLayout, TextView, TextView
 * and ImageView respectively. Each getter computes its value on every access by casting the
 * receiver to AndroidExtensionsBase and calling findViewByIdCached with the receiver, the id and
 * the class.
 */
package kotlinx.android.synthetic.main.custom_item_bus_plan_result

import android.app.Activity
import android.widget.ImageView
import android.widget.RelativeLayout
import android.widget.TextView

import androidx.fragment.app.Fragment

import com.vellarex.ibd.smart.model.custom.bus.R
import com.kanyun.kace.AndroidExtensionsBase

/**
 * The private form calls findViewByIdCached directly, since its receiver already is an
 * AndroidExtensionsBase, and passes itself as the owner argument too.
 */
private val AndroidExtensionsBase.ll_item: RelativeLayout
  get() = findViewByIdCached(this, R.id.ll_item, RelativeLayout::class.java)

/**
 * Reading this throws ClassCastException if the Activity does not implement AndroidExtensionsBase.
 */
public val Activity.ll_item: RelativeLayout
  get() = (this as AndroidExtensionsBase).findViewByIdCached(this, R.id.ll_item, RelativeLayout::class.java)

public val Fragment.ll_item: RelativeLayout
  get() = (this as AndroidExtensionsBase).findViewByIdCached(this, R.id.ll_item, RelativeLayout::class.java)

private val AndroidExtensionsBase.plan_name_txt: TextView
  get() = findViewByIdCached(this, R.id.plan_name_txt, TextView::class.java)

public val Activity.plan_name_txt: TextView
  get() = (this as AndroidExtensionsBase).findViewByIdCached(this, R.id.plan_name_txt, TextView::class.java)

public val Fragment.plan_name_txt: TextView
  get() = (this as AndroidExtensionsBase).findViewByIdCached(this, R.id.plan_name_txt, TextView::class.java)

private val AndroidExtensionsBase.plan_details_txt: TextView
  get() = findViewByIdCached(this, R.id.plan_details_txt, TextView::class.java)

public val Activity.plan_details_txt: TextView
  get() = (this as AndroidExtensionsBase).findViewByIdCached(this, R.id.plan_details_txt, TextView::class.java)

public val Fragment.plan_details_txt: TextView
  get() = (this as AndroidExtensionsBase).findViewByIdCached(this, R.id.plan_details_txt, TextView::class.java)

private val AndroidExtensionsBase.imageView: ImageView
  get() = findViewByIdCached(this, R.id.imageView, ImageView::class.java)

public val Activity.imageView: ImageView
  get() = (this as AndroidExtensionsBase).findViewByIdCached(this, R.id.imageView, ImageView::class.java)

/**
 * As with the other Fragment forms, the Fragment rather than its root view is handed to the
 * lookup, so the cast must hold for the Fragment class itself.
 */
public val Fragment.imageView: ImageView
  get() = (this as AndroidExtensionsBase).findViewByIdCached(this, R.id.imageView, ImageView::class.java)
