/*
 * Gives any View typed accessors for the list item layout's views by calling
 * KaceViewUtils.findViewById on that view with the id and expected class. Unlike the Activity and
 * Fragment getters, nothing is cast to AndroidExtensionsBase, so these work on views inflated
 * outside such a host.
 */
package kotlinx.android.synthetic.main.http_item_information_list.view

import android.view.View
import android.widget.ImageView
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.constraintlayout.widget.Guideline
import com.vellarex.customize.bus.http.R
import com.kanyun.kace.KaceViewUtils

/**
 * Shares its name with the grid layout's View.con_item_root, which returns a FrameLayout, so the
 * imported package picks the type.
 */
val View.con_item_root: ConstraintLayout
    get() = KaceViewUtils.findViewById(this, R.id.con_item_root, ConstraintLayout::class.java)

val View.image: ImageView
    get() = KaceViewUtils.findViewById(this, R.id.image, ImageView::class.java)

val View.guideline: Guideline
    get() = KaceViewUtils.findViewById(this, R.id.guideline, Guideline::class.java)

val View.tv_title: TextView
    get() = KaceViewUtils.findViewById(this, R.id.tv_title, TextView::class.java)

val View.tv_publish_time: TextView
    get() = KaceViewUtils.findViewById(this, R.id.tv_publish_time, TextView::class.java)

val View.tv_read_count: TextView
    get() = KaceViewUtils.findViewById(this, R.id.tv_read_count, TextView::class.java)

val View.divider2: View
    get() = KaceViewUtils.findViewById(this, R.id.divider2, View::class.java)

val View.imageView3: ImageView
    get() = KaceViewUtils.findViewById(this, R.id.imageView3, ImageView::class.java)
