/*
 * Gives the same view names as properties on any View, for code that holds an inflated item view
 * rather than its Activity or Fragment. Each getter searches under the receiver through
 * KaceViewUtils.findViewById with the id and class, with no cast, so it needs no
 * AndroidExtensionsBase host.
 */
package kotlinx.android.synthetic.main.custom_item_select_passenger.view

import android.view.View
import android.widget.ImageView
import android.widget.TextView

import com.vellarex.ibd.smart.model.custom.bus.R
import com.kanyun.kace.KaceViewUtils

val View.tv_name: TextView get() {
        return KaceViewUtils.findViewById(this, R.id.tv_name, TextView::class.java)
    }

val View.tv_id_card: TextView get() {
        return KaceViewUtils.findViewById(this, R.id.tv_id_card, TextView::class.java)
    }

val View.tv_user_phone: TextView get() {
        return KaceViewUtils.findViewById(this, R.id.tv_user_phone, TextView::class.java)
    }

val View.iv_remove: ImageView get() {
        return KaceViewUtils.findViewById(this, R.id.iv_remove, ImageView::class.java)
    }

val View.line: View get() {
        return KaceViewUtils.findViewById(this, R.id.line, View::class.java)
    }
