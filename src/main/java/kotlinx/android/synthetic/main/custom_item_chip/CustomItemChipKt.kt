/*
 * Lets an Activity or Fragment reach the ivClose, tvContent and divider11 views. It casts itself
 * to AndroidExtensionsBase and calls findViewByIdCached with the R.id and expected class. The
 * private getters hold the single lookup for each name, and the public getters only delegate to
 * them.
 */
package kotlinx.android.synthetic.main.custom_item_chip

import android.app.Activity
import android.view.View
import android.widget.ImageView
import android.widget.TextView

import androidx.fragment.app.Fragment

import com.vellarex.ibd.smart.model.custom.bus.R
import com.kanyun.kace.AndroidExtensionsBase

private val AndroidExtensionsBase.ivClose: ImageView
  get() = findViewByIdCached(this, R.id.ivClose, ImageView::class.java)

/**
 * Reading this from an Activity that does not implement AndroidExtensionsBase throws
 * ClassCastException at the cast.
 */
public val Activity.ivClose: ImageView
  get() = (this as AndroidExtensionsBase).ivClose

public val Fragment.ivClose: ImageView
  get() = (this as AndroidExtensionsBase).ivClose

private val AndroidExtensionsBase.tvContent: TextView
  get() = findViewByIdCached(this, R.id.tvContent, TextView::class.java)

public val Activity.tvContent: TextView
  get() = (this as AndroidExtensionsBase).tvContent

public val Fragment.tvContent: TextView
  get() = (this as AndroidExtensionsBase).tvContent

/**
 * The expected class is plain View, so callers get no narrower type for divider11.
 */
private val AndroidExtensionsBase.divider11: View
  get() = findViewByIdCached(this, R.id.divider11, View::class.java)

public val Activity.divider11: View
  get() = (this as AndroidExtensionsBase).divider11

public val Fragment.divider11: View
  get() = (this as AndroidExtensionsBase).divider11
