/*
 * Exposes nine views of the chart station-name layout on Activity and Fragment. Every public
 * getter casts its receiver to AndroidExtensionsBase and reads a private inline property that
 * calls findViewByIdCached with that view's R.id and expected class. An Activity or Fragment that
 * does not implement AndroidExtensionsBase fails with ClassCastException when any of these is
 * read. The Activity and Fragment versions of a name share one private lookup, so changing a
 * view's id or type means editing only that private property.
 */
package kotlinx.android.synthetic.main.custom_view_chart_station_name

import android.app.Activity
import android.view.View
import android.widget.ImageView
import android.widget.RelativeLayout
import android.widget.TextView
import androidx.fragment.app.Fragment
import com.vellarex.ibd.smart.model.custom.bus.R
import com.kanyun.kace.AndroidExtensionsBase

/**
 * from [RelativeLayout] in file custom_view_chart_station_name.xml
 */
private inline val AndroidExtensionsBase.rl: RelativeLayout
  get() = findViewByIdCached(this, R.id.rl, RelativeLayout::class.java)

/**
 * Typed as RelativeLayout, so a caller can use RelativeLayout methods on rl without casting.
 */
public val Activity.rl: RelativeLayout
  get() = (this as AndroidExtensionsBase).rl

public val Fragment.rl: RelativeLayout
  get() = (this as AndroidExtensionsBase).rl

/**
 * from [View] in file custom_view_chart_station_name.xml
 */
private inline val AndroidExtensionsBase.center: View
  get() = findViewByIdCached(this, R.id.center, View::class.java)

/**
 * center is typed as plain View, so only View members are available; a caller that needs more must
 * cast.
 */
public val Activity.center: View
  get() = (this as AndroidExtensionsBase).center

public val Fragment.center: View
  get() = (this as AndroidExtensionsBase).center

/**
 * from [View] in file custom_view_chart_station_name.xml
 */
private inline val AndroidExtensionsBase.station_line_left: View
  get() = findViewByIdCached(this, R.id.station_line_left, View::class.java)

/**
 * station_line_left, station_line_right and station_line are three separate ids, each typed as
 * plain View, so changing one does not affect the others.
 */
public val Activity.station_line_left: View
  get() = (this as AndroidExtensionsBase).station_line_left

public val Fragment.station_line_left: View
  get() = (this as AndroidExtensionsBase).station_line_left

/**
 * from [View] in file custom_view_chart_station_name.xml
 */
private inline val AndroidExtensionsBase.station_line_right: View
  get() = findViewByIdCached(this, R.id.station_line_right, View::class.java)

public val Activity.station_line_right: View
  get() = (this as AndroidExtensionsBase).station_line_right

public val Fragment.station_line_right: View
  get() = (this as AndroidExtensionsBase).station_line_right

/**
 * from [View] in file custom_view_chart_station_name.xml
 */
private inline val AndroidExtensionsBase.station_line: View
  get() = findViewByIdCached(this, R.id.station_line, View::class.java)

public val Activity.station_line: View
  get() = (this as AndroidExtensionsBase).station_line

public val Fragment.station_line: View
  get() = (this as AndroidExtensionsBase).station_line

/**
 * from [ImageView] in file custom_view_chart_station_name.xml
 */
private inline val AndroidExtensionsBase.station_flag_view: ImageView
  get() = findViewByIdCached(this, R.id.station_flag_view, ImageView::class.java)

/**
 * Typed as ImageView, so methods such as setImageResource are available on station_flag_view
 * without a cast.
 */
public val Activity.station_flag_view: ImageView
  get() = (this as AndroidExtensionsBase).station_flag_view

public val Fragment.station_flag_view: ImageView
  get() = (this as AndroidExtensionsBase).station_flag_view

/**
 * from [TextView] in file custom_view_chart_station_name.xml
 */
private inline val AndroidExtensionsBase.station_seq_txt: TextView
  get() = findViewByIdCached(this, R.id.station_seq_txt, TextView::class.java)

/**
 * station_seq_txt is a TextView, so setText and similar calls need no cast.
 */
public val Activity.station_seq_txt: TextView
  get() = (this as AndroidExtensionsBase).station_seq_txt

public val Fragment.station_seq_txt: TextView
  get() = (this as AndroidExtensionsBase).station_seq_txt

/**
 * from [TextView] in file custom_view_chart_station_name.xml
 */
private inline val AndroidExtensionsBase.station_name_txt: TextView
  get() = findViewByIdCached(this, R.id.station_name_txt, TextView::class.java)

/**
 * station_name_txt and station_name_txt2 resolve different ids, so setting text on one leaves the
 * other unchanged.
 */
public val Activity.station_name_txt: TextView
  get() = (this as AndroidExtensionsBase).station_name_txt

public val Fragment.station_name_txt: TextView
  get() = (this as AndroidExtensionsBase).station_name_txt

/**
 * from [TextView] in file custom_view_chart_station_name.xml
 */
private inline val AndroidExtensionsBase.station_name_txt2: TextView
  get() = findViewByIdCached(this, R.id.station_name_txt2, TextView::class.java)

/**
 * This is the last accessor for the layout. Adding a new view means writing its own private lookup
 * plus Activity and Fragment getters in the same pattern.
 */
public val Activity.station_name_txt2: TextView
  get() = (this as AndroidExtensionsBase).station_name_txt2

public val Fragment.station_name_txt2: TextView
  get() = (this as AndroidExtensionsBase).station_name_txt2
