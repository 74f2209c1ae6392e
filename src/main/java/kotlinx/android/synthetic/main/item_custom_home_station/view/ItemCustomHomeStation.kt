/*
 * Exposes five child views of a layout as read-only extension properties on any View, each one
 * resolved on every read by handing the receiver, a resource id and the expected widget class to
 * KaceViewUtils.findViewById.
 */
package kotlinx.android.synthetic.main.item_custom_home_station.view

import android.view.View
import android.widget.TextView

import androidx.appcompat.widget.AppCompatImageView
import androidx.constraintlayout.widget.ConstraintLayout

/**
 * The property has no backing field, so every read calls KaceViewUtils again with the receiver as
 * the search root.
 */
public val View.rootCl: ConstraintLayout
    get() = com.kanyun.kace.KaceViewUtils.findViewById(this, com.vellarex.ibd.smart.model.custom.bus.R.id.rootCl, ConstraintLayout::class.java)

public val View.iv: AppCompatImageView
    get() = com.kanyun.kace.KaceViewUtils.findViewById(this, com.vellarex.ibd.smart.model.custom.bus.R.id.iv, AppCompatImageView::class.java)

public val View.tvName: TextView
    get() = com.kanyun.kace.KaceViewUtils.findViewById(this, com.vellarex.ibd.smart.model.custom.bus.R.id.tvName, TextView::class.java)

public val View.textView11: TextView
    get() = com.kanyun.kace.KaceViewUtils.findViewById(this, com.vellarex.ibd.smart.model.custom.bus.R.id.textView11, TextView::class.java)

public val View.appCompatImageView: AppCompatImageView
    get() = com.kanyun.kace.KaceViewUtils.findViewById(this, com.vellarex.ibd.smart.model.custom.bus.R.id.appCompatImageView, AppCompatImageView::class.java)
