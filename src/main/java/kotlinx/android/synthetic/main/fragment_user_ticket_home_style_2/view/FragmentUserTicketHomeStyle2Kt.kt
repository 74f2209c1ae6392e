/*
 * Looks up title and container beneath any View receiver through KaceViewUtils.findViewById, with
 * ids from the bus module's R, and needs no AndroidExtensionsBase cast.
 */
package kotlinx.android.synthetic.main.fragment_user_ticket_home_style_2.view

import android.view.View
import android.widget.FrameLayout
import android.widget.TextView
import com.vellarex.ibd.smart.model.custom.bus.R
import com.kanyun.kace.KaceViewUtils

public val View.title: TextView
    public get() = KaceViewUtils.findViewById(this, R.id.title, TextView::class.java)

public val View.container: FrameLayout
    public get() = KaceViewUtils.findViewById(this, R.id.container, FrameLayout::class.java)
