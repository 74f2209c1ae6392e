/*
 * Gives any View typed extension properties for three children found by R.id. Every read calls
 * KaceViewUtils.findViewById again with the expected class, rather than findViewByIdCached.
 */
package kotlinx.android.synthetic.main.base_view_numerical.view

import android.view.View
import android.widget.EditText
import android.widget.ImageView
import com.vellarex.ibd.base.model.R
import com.kanyun.kace.KaceViewUtils

val View.reduce_num: ImageView
    get() = KaceViewUtils.findViewById(this, R.id.reduce_num, ImageView::class.java)

val View.et_count: EditText
    get() = KaceViewUtils.findViewById(this, R.id.et_count, EditText::class.java)

val View.iv_add_num: ImageView
    get() = KaceViewUtils.findViewById(this, R.id.iv_add_num, ImageView::class.java)
