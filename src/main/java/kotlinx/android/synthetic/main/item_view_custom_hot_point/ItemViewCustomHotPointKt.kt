/*
 * Gives Activity and Fragment typed access to the views of a hot-point item layout: a
 * ConstraintLayout root and five TextViews, with ids taken from
 * com.vellarex.ibd.smart.model.custom.bus.R. Each public property casts its receiver to
 * AndroidExtensionsBase and reads a private inline property of the same name. That inline property
 * calls findViewByIdCached with the receiver, the view id and the expected class. No property has
 * a backing field, so every read goes through that lookup again.
 */
package kotlinx.android.synthetic.main.item_view_custom_hot_point

import android.app.Activity
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.fragment.app.Fragment
import com.vellarex.ibd.smart.model.custom.bus.R
import com.kanyun.kace.AndroidExtensionsBase

/**
 * Because this getter is private and inline, its body is copied into the Activity and Fragment
 * getters below, so both forms share one lookup path. The class argument sets the type that comes
 * back.
 */
private inline val AndroidExtensionsBase.rootView: ConstraintLayout
    get() = findViewByIdCached(this, R.id.rootView, ConstraintLayout::class.java)

/**
 * The cast throws ClassCastException if the Activity does not implement AndroidExtensionsBase, so
 * this property works only on activities that do.
 */
public val Activity.rootView: ConstraintLayout
    get() = (this as AndroidExtensionsBase).rootView

public val Fragment.rootView: ConstraintLayout
    get() = (this as AndroidExtensionsBase).rootView

private inline val AndroidExtensionsBase.tv_hot_name: TextView
    get() = findViewByIdCached(this, R.id.tv_hot_name, TextView::class.java)

public val Activity.tv_hot_name: TextView
    get() = (this as AndroidExtensionsBase).tv_hot_name

public val Fragment.tv_hot_name: TextView
    get() = (this as AndroidExtensionsBase).tv_hot_name

private inline val AndroidExtensionsBase.tv_hot_address: TextView
    get() = findViewByIdCached(this, R.id.tv_hot_address, TextView::class.java)

public val Activity.tv_hot_address: TextView
    get() = (this as AndroidExtensionsBase).tv_hot_address

public val Fragment.tv_hot_address: TextView
    get() = (this as AndroidExtensionsBase).tv_hot_address

private inline val AndroidExtensionsBase.tv_hot_telPhone: TextView
    get() = findViewByIdCached(this, R.id.tv_hot_telPhone, TextView::class.java)

public val Activity.tv_hot_telPhone: TextView
    get() = (this as AndroidExtensionsBase).tv_hot_telPhone

public val Fragment.tv_hot_telPhone: TextView
    get() = (this as AndroidExtensionsBase).tv_hot_telPhone

private inline val AndroidExtensionsBase.tv_hot_details: TextView
    get() = findViewByIdCached(this, R.id.tv_hot_details, TextView::class.java)

public val Activity.tv_hot_details: TextView
    get() = (this as AndroidExtensionsBase).tv_hot_details

public val Fragment.tv_hot_details: TextView
    get() = (this as AndroidExtensionsBase).tv_hot_details

private inline val AndroidExtensionsBase.tv_map_link: TextView
    get() = findViewByIdCached(this, R.id.tv_map_link, TextView::class.java)

public val Activity.tv_map_link: TextView
    get() = (this as AndroidExtensionsBase).tv_map_link

public val Fragment.tv_map_link: TextView
    get() = (this as AndroidExtensionsBase).tv_map_link
