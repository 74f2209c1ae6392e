/*
 * Gives any View typed access to the same eight ids of the http_item_information_baoji_list
 * layout, for code that holds a View rather than an Activity or Fragment. Each getter calls
 * KaceViewUtils.findViewById with this View, the R.id value and the expected class.
 */
package kotlinx.android.synthetic.main.http_item_information_baoji_list.view

import android.view.View
import android.widget.ImageView
import android.widget.TextView

import androidx.constraintlayout.widget.ConstraintLayout
import androidx.constraintlayout.widget.Guideline

import com.vellarex.customize.bus.http.R
import com.kanyun.kace.KaceViewUtils

/**
 * This has no modifier but is public by Kotlin default, like the explicitly public getters below.
 */
val View.con_item_root: ConstraintLayout
  get() {
    return KaceViewUtils.findViewById(this, R.id.con_item_root, ConstraintLayout::class.java)
  }

public val View.image: ImageView
  get() {
    return KaceViewUtils.findViewById(this, R.id.image, ImageView::class.java)
  }

public val View.guideline: Guideline
  get() {
    return KaceViewUtils.findViewById(this, R.id.guideline, Guideline::class.java)
  }

public val View.tv_title: TextView
  get() {
    return KaceViewUtils.findViewById(this, R.id.tv_title, TextView::class.java)
  }

public val View.tv_publish_time: TextView
  get() {
    return KaceViewUtils.findViewById(this, R.id.tv_publish_time, TextView::class.java)
  }

public val View.tv_read_count: TextView
  get() {
    return KaceViewUtils.findViewById(this, R.id.tv_read_count, TextView::class.java)
  }

/**
 * divider2 comes back as a plain View, the same type used in the Activity and Fragment form.
 */
public val View.divider2: View
  get() {
    return KaceViewUtils.findViewById(this, R.id.divider2, View::class.java)
  }

public val View.imageView3: ImageView
  get() {
    return KaceViewUtils.findViewById(this, R.id.imageView3, ImageView::class.java)
  }
