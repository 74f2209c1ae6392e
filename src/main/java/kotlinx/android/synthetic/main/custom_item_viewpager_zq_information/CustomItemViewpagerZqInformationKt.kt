/*
 * The same three Activity and Fragment accessors as the custom_item_viewpager package, bound to
 * the same R.id constants, with each public getter casting to AndroidExtensionsBase and delegating
 * to a private inline findViewByIdCached call.
 */
package kotlinx.android.synthetic.main.custom_item_viewpager_zq_information

import android.app.Activity
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import androidx.fragment.app.Fragment
import com.vellarex.ibd.smart.model.custom.bus.R
import com.kanyun.kace.AndroidExtensionsBase

/**
 * The property names match those in the sibling package, so a file that wildcard-imports both
 * packages gets an ambiguous reference and must import one explicitly or use an alias.
 */
private inline val AndroidExtensionsBase.banner_image: ImageView
    get() = findViewByIdCached(this, R.id.banner_image, ImageView::class.java)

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
