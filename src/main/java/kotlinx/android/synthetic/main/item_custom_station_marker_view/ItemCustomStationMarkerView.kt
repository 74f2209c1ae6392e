/*
 * Supplies typed accessors by resource id for a LinearLayout, three TextViews and an ImageView,
 * each in a private AndroidExtensionsBase form and in public Activity and Fragment forms. The
 * public getters cast their receiver to AndroidExtensionsBase and call findViewByIdCached with the
 * receiver, the id and the expected class, so the result comes back already typed. The receiver
 * must implement AndroidExtensionsBase, otherwise the cast throws ClassCastException on the first
 * read.
 */
package kotlinx.android.synthetic.main.item_custom_station_marker_view

import android.app.Activity
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView

import androidx.fragment.app.Fragment

import com.kanyun.kace.AndroidExtensionsBase

/**
 * The class argument is the only thing tying this id to LinearLayout; if the widget type in the
 * layout changes, the class passed here has to change with it.
 */
private val AndroidExtensionsBase.ll_title_name: LinearLayout
    get() = findViewByIdCached(this, com.vellarex.ibd.smart.model.custom.bus.R.id.ll_title_name, LinearLayout::class.java)

public val Activity.ll_title_name: LinearLayout
    get() = (this as AndroidExtensionsBase).findViewByIdCached(this, com.vellarex.ibd.smart.model.custom.bus.R.id.ll_title_name, LinearLayout::class.java)

public val Fragment.ll_title_name: LinearLayout
    get() = (this as AndroidExtensionsBase).findViewByIdCached(this, com.vellarex.ibd.smart.model.custom.bus.R.id.ll_title_name, LinearLayout::class.java)

private val AndroidExtensionsBase.title: TextView
    get() = findViewByIdCached(this, com.vellarex.ibd.smart.model.custom.bus.R.id.title, TextView::class.java)

/**
 * Declared on both Activity and Fragment, so the same name reads the title TextView from either
 * kind of screen, provided that screen implements AndroidExtensionsBase.
 */
public val Activity.title: TextView
    get() = (this as AndroidExtensionsBase).findViewByIdCached(this, com.vellarex.ibd.smart.model.custom.bus.R.id.title, TextView::class.java)

public val Fragment.title: TextView
    get() = (this as AndroidExtensionsBase).findViewByIdCached(this, com.vellarex.ibd.smart.model.custom.bus.R.id.title, TextView::class.java)

private val AndroidExtensionsBase.name: TextView
    get() = findViewByIdCached(this, com.vellarex.ibd.smart.model.custom.bus.R.id.name, TextView::class.java)

public val Activity.name: TextView
    get() = (this as AndroidExtensionsBase).findViewByIdCached(this, com.vellarex.ibd.smart.model.custom.bus.R.id.name, TextView::class.java)

public val Fragment.name: TextView
    get() = (this as AndroidExtensionsBase).findViewByIdCached(this, com.vellarex.ibd.smart.model.custom.bus.R.id.name, TextView::class.java)

private val AndroidExtensionsBase.station_name_tv: TextView
    get() = findViewByIdCached(this, com.vellarex.ibd.smart.model.custom.bus.R.id.station_name_tv, TextView::class.java)

public val Activity.station_name_tv: TextView
    get() = (this as AndroidExtensionsBase).findViewByIdCached(this, com.vellarex.ibd.smart.model.custom.bus.R.id.station_name_tv, TextView::class.java)

public val Fragment.station_name_tv: TextView
    get() = (this as AndroidExtensionsBase).findViewByIdCached(this, com.vellarex.ibd.smart.model.custom.bus.R.id.station_name_tv, TextView::class.java)

/**
 * Apart from the container, this is the only view not typed as TextView: it comes back as
 * ImageView, and like the others it goes through the cached lookup on the receiver.
 */
private val AndroidExtensionsBase.iv_marker: ImageView
    get() = findViewByIdCached(this, com.vellarex.ibd.smart.model.custom.bus.R.id.iv_marker, ImageView::class.java)

public val Activity.iv_marker: ImageView
    get() = (this as AndroidExtensionsBase).findViewByIdCached(this, com.vellarex.ibd.smart.model.custom.bus.R.id.iv_marker, ImageView::class.java)

public val Fragment.iv_marker: ImageView
    get() = (this as AndroidExtensionsBase).findViewByIdCached(this, com.vellarex.ibd.smart.model.custom.bus.R.id.iv_marker, ImageView::class.java)
