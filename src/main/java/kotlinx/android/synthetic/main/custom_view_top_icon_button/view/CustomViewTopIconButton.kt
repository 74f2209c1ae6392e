/*
 * Lets any View reach the image and name children of the top icon button layout by calling
 * KaceViewUtils.findViewById on the receiver with the resource id and expected class.
 */
package kotlinx.android.synthetic.main.custom_view_top_icon_button.view

import android.view.View
import android.widget.ImageView
import android.widget.TextView

import com.vellarex.ibd.smart.model.custom.bus.R
import com.kanyun.kace.KaceViewUtils

public val View.image: android.widget.ImageView
    get() {
        return KaceViewUtils.findViewById(this, R.id.image, ImageView::class.java)
    }

public val View.name: android.widget.TextView
    get() {
        return KaceViewUtils.findViewById(this, R.id.name, TextView::class.java)
    }
