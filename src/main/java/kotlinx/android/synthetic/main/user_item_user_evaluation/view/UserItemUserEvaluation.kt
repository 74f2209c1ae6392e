/*
 * Gives any View typed accessors for the same layout ids, for use on an already inflated view
 * hierarchy rather than an activity or fragment. Each getter calls KaceViewUtils.findViewById on
 * the receiver with the id and the expected class, and no AndroidExtensionsBase cast is involved.
 */
package kotlinx.android.synthetic.main.user_item_user_evaluation.view

import android.view.View
import android.widget.ImageView
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import com.vellarex.user.R
import com.kanyun.kace.KaceViewUtils

val View.mcv_root: ConstraintLayout
  get() = KaceViewUtils.findViewById(this, R.id.mcv_root, ConstraintLayout::class.java)

val View.tvCompCreated: TextView
  get() = KaceViewUtils.findViewById(this, R.id.tvCompCreated, TextView::class.java)

val View.tvType: TextView
  get() = KaceViewUtils.findViewById(this, R.id.tvType, TextView::class.java)

val View.tvWorkNumber: TextView
  get() = KaceViewUtils.findViewById(this, R.id.tvWorkNumber, TextView::class.java)

val View.tvContent: TextView
  get() = KaceViewUtils.findViewById(this, R.id.tvContent, TextView::class.java)

val View.ivStatus: ImageView
  get() = KaceViewUtils.findViewById(this, R.id.ivStatus, ImageView::class.java)

val View.divider: View
  get() = KaceViewUtils.findViewById(this, R.id.divider, View::class.java)
