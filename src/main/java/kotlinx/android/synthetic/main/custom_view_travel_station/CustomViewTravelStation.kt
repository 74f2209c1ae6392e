/*
 * Exposes four views of the travel station layout, ll_title_name, title, name and iv_marker, on
 * Activity and Fragment. Each public getter casts its receiver to AndroidExtensionsBase and
 * delegates to a private inline getter. That getter hands the base, the resource id and the
 * expected widget class to findViewByIdCached.
 */
package kotlinx.android.synthetic.main.custom_view_travel_station

import android.app.Activity
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView

import androidx.fragment.app.Fragment

import com.vellarex.ibd.smart.model.custom.bus.R
import com.kanyun.kace.AndroidExtensionsBase

private inline val AndroidExtensionsBase.ll_title_name: android.widget.LinearLayout
    get() {
        return findViewByIdCached(this, R.id.ll_title_name, LinearLayout::class.java)
    }

public val Activity.ll_title_name: android.widget.LinearLayout
    get() {
        return (this as AndroidExtensionsBase).ll_title_name
    }

public val Fragment.ll_title_name: android.widget.LinearLayout
    get() {
        return (this as AndroidExtensionsBase).ll_title_name
    }

private inline val AndroidExtensionsBase.title: android.widget.TextView
    get() {
        return findViewByIdCached(this, R.id.title, TextView::class.java)
    }

public val Activity.title: android.widget.TextView
    get() {
        return (this as AndroidExtensionsBase).title
    }

public val Fragment.title: android.widget.TextView
    get() {
        return (this as AndroidExtensionsBase).title
    }

/**
 * The top icon button package also declares this, with the same id and TextView type. The import
 * at the call site decides which declaration is used, and importing both packages makes the name
 * ambiguous.
 */
private inline val AndroidExtensionsBase.name: android.widget.TextView
    get() {
        return findViewByIdCached(this, R.id.name, TextView::class.java)
    }

public val Activity.name: android.widget.TextView
    get() {
        return (this as AndroidExtensionsBase).name
    }

public val Fragment.name: android.widget.TextView
    get() {
        return (this as AndroidExtensionsBase).name
    }

private inline val AndroidExtensionsBase.iv_marker: android.widget.ImageView
    get() {
        return findViewByIdCached(this, R.id.iv_marker, ImageView::class.java)
    }

/**
 * Throws ClassCastException if the Activity is not an AndroidExtensionsBase.
 */
public val Activity.iv_marker: android.widget.ImageView
    get() {
        return (this as AndroidExtensionsBase).iv_marker
    }

public val Fragment.iv_marker: android.widget.ImageView
    get() {
        return (this as AndroidExtensionsBase).iv_marker
    }
