/*
 * Exposes the select-passenger item views as properties on any View, for code that holds an
 * inflated item view rather than an Activity or Fragment. Each read calls
 * KaceViewUtils.findViewById on the receiver with the layout id and expected class, and no
 * AndroidExtensionsBase cast is involved.
 */
package kotlinx.android.synthetic.main.user_item_select_passenger.view

import android.view.View
import android.widget.CheckBox
import android.widget.ImageView
import android.widget.TextView
import com.vellarex.user.R
import com.kanyun.kace.KaceViewUtils

val View.checkBox: CheckBox
    get() = KaceViewUtils.findViewById(this, R.id.checkBox, CheckBox::class.java)

val View.tv_name: TextView
    get() = KaceViewUtils.findViewById(this, R.id.tv_name, TextView::class.java)

val View.tv_id_card: TextView
    get() = KaceViewUtils.findViewById(this, R.id.tv_id_card, TextView::class.java)

val View.tv_user_phone: TextView
    get() = KaceViewUtils.findViewById(this, R.id.tv_user_phone, TextView::class.java)

val View.iv_edit: ImageView
    get() = KaceViewUtils.findViewById(this, R.id.iv_edit, ImageView::class.java)

val View.line: View
    get() = KaceViewUtils.findViewById(this, R.id.line, View::class.java)
