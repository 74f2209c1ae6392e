/*
 * Gives Activities and Fragments direct typed access to three views by id. Each public getter
 * casts its receiver to AndroidExtensionsBase and forwards to one private inline getter, which
 * calls findViewByIdCached with the id and widget class. Activity and Fragment therefore share one
 * lookup path.
 */
package kotlinx.android.synthetic.main.custom_item_viewpager

import android.app.Activity
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import androidx.fragment.app.Fragment
import com.vellarex.ibd.smart.model.custom.bus.R
import com.kanyun.kace.AndroidExtensionsBase

private inline val AndroidExtensionsBase.banner_image: ImageView
    get() = findViewByIdCached(this, R.id.banner_image, ImageView::class.java)

/**
 * The cast is checked at run time and throws ClassCastException when the Activity does not
 * implement AndroidExtensionsBase, so only hosts that implement it may use these properties.
 */
public val Activity.banner_image: ImageView
    get() = (this as AndroidExtensionsBase).banner_image

public val Fragment.banner_image: ImageView
    get() = (this as AndroidExtensionsBase).banner_image

private inline val AndroidExtensionsBase.ll_title: LinearLayout
    get() = findViewByIdCached(this, R.id.ll_title, LinearLayout::class.java)

public val Activity.ll_title: LinearLayout
    get() = (this as AndroidExtensionsBase).ll_title

public val Fragment.ll_title: LinearLayout
    get() = (this as AndroidExtensionsBase).ll_title

private inline val AndroidExtensionsBase.tv_describe: TextView
    get() = findViewByIdCached(this, R.id.tv_describe, TextView::class.java)

public val Activity.tv_describe: TextView
    get() = (this as AndroidExtensionsBase).tv_describe

public val Fragment.tv_describe: TextView
    get() = (this as AndroidExtensionsBase).tv_describe
