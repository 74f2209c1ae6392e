/*
 * Gives the same list item views as properties on any View, such as an inflated item root, rather
 * than on an Activity or a Fragment. Each read calls KaceViewUtils.findViewById on the receiver
 * with the ID and the class, and this file keeps no result of its own between reads.
 */
package kotlinx.android.synthetic.main.widget_item_information_baoji_list.view

import android.view.View
import android.widget.ImageView
import android.widget.TextView

import androidx.constraintlayout.widget.ConstraintLayout
import androidx.constraintlayout.widget.Guideline

import com.vellarex.ibd.model.widget.R
import com.kanyun.kace.KaceViewUtils

/**
 * The lookup starts from the receiver, so it must be called on a view whose subtree holds this ID.
 */
public val View.con_item_root: ConstraintLayout
  get() = KaceViewUtils.findViewById(this, R.id.con_item_root, ConstraintLayout::class.java)

public val View.image: ImageView
  get() = KaceViewUtils.findViewById(this, R.id.image, ImageView::class.java)

public val View.guideline: Guideline
  get() = KaceViewUtils.findViewById(this, R.id.guideline, Guideline::class.java)

public val View.tv_title: TextView
  get() = KaceViewUtils.findViewById(this, R.id.tv_title, TextView::class.java)

public val View.tv_publish_time: TextView
  get() = KaceViewUtils.findViewById(this, R.id.tv_publish_time, TextView::class.java)

public val View.tv_read_count: TextView
  get() = KaceViewUtils.findViewById(this, R.id.tv_read_count, TextView::class.java)

/**
 * Typed as View, so this lookup places no widget-class requirement on divider2.
 */
public val View.divider2: View
  get() = KaceViewUtils.findViewById(this, R.id.divider2, View::class.java)

public val View.imageView3: ImageView
  get() = KaceViewUtils.findViewById(this, R.id.imageView3, ImageView::class.java)
