/*
 * Exposes the views of one list-item layout as read-only extension properties on View, so code
 * holding an inflated item can reach its root, image, name, specification, count and refund button
 * by name. No getter has a backing field, so every read calls KaceViewUtils.findViewById again
 * with the receiver, the id and the expected class.
 */
package kotlinx.android.synthetic.main.custom_item_goods_stock_order.view

import android.view.View
import android.widget.Button
import android.widget.ImageView
import android.widget.TextView

import androidx.constraintlayout.widget.ConstraintLayout

import com.vellarex.ibd.smart.model.custom.bus.R
import com.kanyun.kace.KaceViewUtils

val View.cl_root: ConstraintLayout
    get() = KaceViewUtils.findViewById(this, R.id.cl_root, ConstraintLayout::class.java)
val View.iv_merchandise: ImageView
    get() = KaceViewUtils.findViewById(this, R.id.iv_merchandise, ImageView::class.java)
val View.tv_name: TextView
    get() = KaceViewUtils.findViewById(this, R.id.tv_name, TextView::class.java)
val View.tv_specificationName: TextView
    get() = KaceViewUtils.findViewById(this, R.id.tv_specificationName, TextView::class.java)
val View.tv_count: TextView
    get() = KaceViewUtils.findViewById(this, R.id.tv_count, TextView::class.java)
val View.btn_refund: Button
    get() = KaceViewUtils.findViewById(this, R.id.btn_refund, Button::class.java)
