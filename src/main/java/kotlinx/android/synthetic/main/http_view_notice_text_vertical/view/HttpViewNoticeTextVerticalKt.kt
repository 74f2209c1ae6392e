/*
 * Looks up the vertical text notice's ViewFlipper under a View, using ids from the custom bus
 * module's R.
 */
package kotlinx.android.synthetic.main.http_view_notice_text_vertical.view

import android.view.View
import android.widget.ViewFlipper

import com.vellarex.ibd.smart.model.custom.bus.R
import com.kanyun.kace.KaceViewUtils

val View.view_flipper: ViewFlipper
    get() = KaceViewUtils.findViewById(this, R.id.view_flipper,ViewFlipper::class.java)
