/*
 * Exposes views of a search layout as typed properties on an Activity or a Fragment. Each view has
 * one private extension on AndroidExtensionsBase that calls findViewByIdCached with the receiver,
 * an R.id constant and the expected class. Each view also has two public properties, one for
 * Activity and one for Fragment, that cast their receiver to AndroidExtensionsBase and delegate to
 * that shared function. Nothing in this file stores views itself. The Activity or Fragment must
 * implement AndroidExtensionsBase, otherwise the `as` cast throws ClassCastException on first
 * access.
 */
package kotlinx.android.synthetic.main.base_fragment_search_line

import com.vellarex.ibd.base.model.R
import com.kanyun.kace.AndroidExtensionsBase

/**
 * The receiver is passed both as the object the call is made on and as its first argument. The
 * class argument is what types the result as ImageView, so changing the widget in the layout means
 * changing it here and in both properties below.
 */
@Suppress("UNCHECKED_CAST", "NOTHING_TO_INLINE", "EXPERIMENTAL_API_USAGE")
private fun com.kanyun.kace.AndroidExtensionsBase.getImageView2(): android.widget.ImageView =
    this.findViewByIdCached(this, R.id.imageView2, android.widget.ImageView::class.java)

/**
 * The cast turns the AndroidExtensionsBase requirement into a runtime check. Any Activity compiles
 * against this property, but one that does not implement the interface fails when the property is
 * read.
 */
val android.app.Activity.imageView2: android.widget.ImageView
  get() = (this as AndroidExtensionsBase).getImageView2()

/**
 * This Fragment property reaches the same private getter as the Activity one, so the id and the
 * type are kept in one place.
 */
val androidx.fragment.app.Fragment.imageView2: android.widget.ImageView
  get() = (this as AndroidExtensionsBase).getImageView2()

@Suppress("UNCHECKED_CAST", "NOTHING_TO_INLINE", "EXPERIMENTAL_API_USAGE")
private
    /**
     * Because it is typed as EditText, callers get the text-editing API without a cast of their
     * own.
     */
    fun com.kanyun.kace.AndroidExtensionsBase.getFg_route_search_point_edt(): android.widget.EditText =
    this.findViewByIdCached(this, R.id.fg_route_search_point_edt,
        android.widget.EditText::class.java)

val android.app.Activity.fg_route_search_point_edt: android.widget.EditText
  get() = (this as AndroidExtensionsBase).getFg_route_search_point_edt()

val androidx.fragment.app.Fragment.fg_route_search_point_edt: android.widget.EditText
  get() = (this as AndroidExtensionsBase).getFg_route_search_point_edt()

@Suppress("UNCHECKED_CAST", "NOTHING_TO_INLINE", "EXPERIMENTAL_API_USAGE")
private
    /**
     * The fg_home, fg_company and fg_route_search_point_map_view buttons all pass MaterialButton
     * as the expected class.
     */
    fun com.kanyun.kace.AndroidExtensionsBase.getFg_home(): com.google.android.material.button.MaterialButton
    =
    this.findViewByIdCached(this, R.id.fg_home,
        com.google.android.material.button.MaterialButton::class.java)

val android.app.Activity.fg_home: com.google.android.material.button.MaterialButton
  get() = (this as AndroidExtensionsBase).getFg_home()

/**
 * The type is wrapped onto a second line only for layout; the getter has the same form as the
 * Activity one above.
 */
val androidx.fragment.app.Fragment.fg_home:
    com.google.android.material.button.MaterialButton
  get() = (this as AndroidExtensionsBase).getFg_home()

/**
 * Ids come from the imported com.vellarex.ibd.base.model.R, not from any other module's R.
 */
@Suppress("UNCHECKED_CAST", "NOTHING_TO_INLINE", "EXPERIMENTAL_API_USAGE")
private fun com.kanyun.kace.AndroidExtensionsBase.getTv_home_address(): android.widget.TextView =
    this.findViewByIdCached(this, R.id.tv_home_address, android.widget.TextView::class.java)

val android.app.Activity.tv_home_address: android.widget.TextView
  get() = (this as AndroidExtensionsBase).getTv_home_address()

val androidx.fragment.app.Fragment.tv_home_address: android.widget.TextView
  get() = (this as AndroidExtensionsBase).getTv_home_address()

/**
 * view3 is typed as plain View, so callers get only base View methods. A narrower type needs
 * changes to the class argument and to both property types.
 */
@Suppress("UNCHECKED_CAST", "NOTHING_TO_INLINE", "EXPERIMENTAL_API_USAGE")
private fun com.kanyun.kace.AndroidExtensionsBase.getView3(): android.view.View =
    this.findViewByIdCached(this, R.id.view3, android.view.View::class.java)

val android.app.Activity.view3: android.view.View
  get() = (this as AndroidExtensionsBase).getView3()

val androidx.fragment.app.Fragment.view3: android.view.View
  get() = (this as AndroidExtensionsBase).getView3()

@Suppress("UNCHECKED_CAST", "NOTHING_TO_INLINE", "EXPERIMENTAL_API_USAGE")
private
    fun com.kanyun.kace.AndroidExtensionsBase.getFg_company(): com.google.android.material.button.MaterialButton
    =
    this.findViewByIdCached(this, R.id.fg_company,
        com.google.android.material.button.MaterialButton::class.java)

val android.app.Activity.fg_company: com.google.android.material.button.MaterialButton
  get() = (this as AndroidExtensionsBase).getFg_company()

val androidx.fragment.app.Fragment.fg_company:
    com.google.android.material.button.MaterialButton
  get() = (this as AndroidExtensionsBase).getFg_company()

/**
 * This follows the same pattern as tv_home_address with its own id. Swapping the two ids would
 * still compile because both are TextView.
 */
@Suppress("UNCHECKED_CAST", "NOTHING_TO_INLINE", "EXPERIMENTAL_API_USAGE")
private fun com.kanyun.kace.AndroidExtensionsBase.getTv_home_company(): android.widget.TextView =
    this.findViewByIdCached(this, R.id.tv_home_company, android.widget.TextView::class.java)

val android.app.Activity.tv_home_company: android.widget.TextView
  get() = (this as AndroidExtensionsBase).getTv_home_company()

val androidx.fragment.app.Fragment.tv_home_company: android.widget.TextView
  get() = (this as AndroidExtensionsBase).getTv_home_company()

/**
 * Like view3, view2 is a plain View looked up by a separate id.
 */
@Suppress("UNCHECKED_CAST", "NOTHING_TO_INLINE", "EXPERIMENTAL_API_USAGE")
private fun com.kanyun.kace.AndroidExtensionsBase.getView2(): android.view.View =
    this.findViewByIdCached(this, R.id.view2, android.view.View::class.java)

val android.app.Activity.view2: android.view.View
  get() = (this as AndroidExtensionsBase).getView2()

val androidx.fragment.app.Fragment.view2: android.view.View
  get() = (this as AndroidExtensionsBase).getView2()

@Suppress("UNCHECKED_CAST", "NOTHING_TO_INLINE", "EXPERIMENTAL_API_USAGE")
private
    fun com.kanyun.kace.AndroidExtensionsBase.getFg_route_search_point_map_view(): com.google.android.material.button.MaterialButton
    =
    this.findViewByIdCached(this, R.id.fg_route_search_point_map_view,
        com.google.android.material.button.MaterialButton::class.java)

val android.app.Activity.fg_route_search_point_map_view:
    com.google.android.material.button.MaterialButton
  get() = (this as AndroidExtensionsBase).getFg_route_search_point_map_view()

val androidx.fragment.app.Fragment.fg_route_search_point_map_view:
    com.google.android.material.button.MaterialButton
  get() = (this as AndroidExtensionsBase).getFg_route_search_point_map_view()

/**
 * A ConstraintLayout Group references other views in the layout, and setting the Group's
 * visibility applies that visibility to every view it references.
 */
@Suppress("UNCHECKED_CAST", "NOTHING_TO_INLINE", "EXPERIMENTAL_API_USAGE")
private fun com.kanyun.kace.AndroidExtensionsBase.getGroup_search(): androidx.constraintlayout.widget.Group =
    this.findViewByIdCached(this, R.id.group_search, androidx.constraintlayout.widget.Group::class.java)

val android.app.Activity.group_search: androidx.constraintlayout.widget.Group
  get() = (this as AndroidExtensionsBase).getGroup_search()

val androidx.fragment.app.Fragment.group_search: androidx.constraintlayout.widget.Group
  get() = (this as AndroidExtensionsBase).getGroup_search()

@Suppress("UNCHECKED_CAST", "NOTHING_TO_INLINE", "EXPERIMENTAL_API_USAGE")
private
    /**
     * The container is returned as RelativeLayout. The layout widget, this class argument and both
     * property types must agree.
     */
    fun com.kanyun.kace.AndroidExtensionsBase.getFg_route_search_point_current_view(): android.widget.RelativeLayout
    =
    this.findViewByIdCached(this, R.id.fg_route_search_point_current_view,
        android.widget.RelativeLayout::class.java)

val android.app.Activity.fg_route_search_point_current_view:
    android.widget.RelativeLayout
  get() = (this as AndroidExtensionsBase).getFg_route_search_point_current_view()

val androidx.fragment.app.Fragment.fg_route_search_point_current_view:
    android.widget.RelativeLayout
  get() = (this as AndroidExtensionsBase).getFg_route_search_point_current_view()

/**
 * This lookup runs on the Activity or Fragment itself, not on a RecyclerView item view, so the id
 * resolves against the receiver's own hierarchy.
 */
@Suppress("UNCHECKED_CAST", "NOTHING_TO_INLINE", "EXPERIMENTAL_API_USAGE")
private fun com.kanyun.kace.AndroidExtensionsBase.getPoi_item_icon(): android.widget.ImageView =
    this.findViewByIdCached(this, R.id.poi_item_icon, android.widget.ImageView::class.java)

val android.app.Activity.poi_item_icon: android.widget.ImageView
  get() = (this as AndroidExtensionsBase).getPoi_item_icon()

val androidx.fragment.app.Fragment.poi_item_icon: android.widget.ImageView
  get() = (this as AndroidExtensionsBase).getPoi_item_icon()

/**
 * Like poi_item_icon, this id is resolved on the Activity or Fragment receiver rather than on a
 * list item.
 */
@Suppress("UNCHECKED_CAST", "NOTHING_TO_INLINE", "EXPERIMENTAL_API_USAGE")
private fun com.kanyun.kace.AndroidExtensionsBase.getPoi_name_txt(): android.widget.TextView =
    this.findViewByIdCached(this, R.id.poi_name_txt, android.widget.TextView::class.java)

val android.app.Activity.poi_name_txt: android.widget.TextView
  get() = (this as AndroidExtensionsBase).getPoi_name_txt()

val androidx.fragment.app.Fragment.poi_name_txt: android.widget.TextView
  get() = (this as AndroidExtensionsBase).getPoi_name_txt()

@Suppress("UNCHECKED_CAST", "NOTHING_TO_INLINE", "EXPERIMENTAL_API_USAGE")
private
    /**
     * Returns the androidx RecyclerView. Its adapter and layout manager are set through the
     * returned instance.
     */
    fun com.kanyun.kace.AndroidExtensionsBase.getFg_route_search_poi_recycler(): androidx.recyclerview.widget.RecyclerView
    =
    this.findViewByIdCached(this, R.id.fg_route_search_poi_recycler,
        androidx.recyclerview.widget.RecyclerView::class.java)

val android.app.Activity.fg_route_search_poi_recycler: androidx.recyclerview.widget.RecyclerView
  get() = (this as AndroidExtensionsBase).getFg_route_search_poi_recycler()

/**
 * Like every property here, this one has no null check. Its non-null declared type relies on
 * findViewByIdCached returning a view.
 */
val androidx.fragment.app.Fragment.fg_route_search_poi_recycler: androidx.recyclerview.widget.RecyclerView
  get() = (this as AndroidExtensionsBase).getFg_route_search_poi_recycler()
