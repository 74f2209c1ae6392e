/*
 * Exposes horizontal_scroll_view, fl_bus and fl_station of the virtual station layout on Activity
 * and Fragment. A public getter casts the receiver to AndroidExtensionsBase. A private inline
 * getter passes the base, the resource id and the widget class to findViewByIdCached, so each
 * view's id and type live in one place.
 */
package kotlinx.android.synthetic.main.custom_view_virtual_station

import android.app.Activity
import android.widget.FrameLayout
import android.widget.HorizontalScrollView
import android.widget.LinearLayout

import androidx.fragment.app.Fragment

import com.vellarex.ibd.smart.model.custom.bus.R
import com.kanyun.kace.AndroidExtensionsBase

private inline val AndroidExtensionsBase.horizontal_scroll_view: android.widget.HorizontalScrollView
    get() {
        return findViewByIdCached(this, R.id.horizontal_scroll_view, HorizontalScrollView::class.java)
    }

public val Activity.horizontal_scroll_view: android.widget.HorizontalScrollView
    get() {
        return (this as AndroidExtensionsBase).horizontal_scroll_view
    }

public val Fragment.horizontal_scroll_view: android.widget.HorizontalScrollView
    get() {
        return (this as AndroidExtensionsBase).horizontal_scroll_view
    }

private inline val AndroidExtensionsBase.fl_bus: android.widget.FrameLayout
    get() {
        return findViewByIdCached(this, R.id.fl_bus, FrameLayout::class.java)
    }

public val Activity.fl_bus: android.widget.FrameLayout
    get() {
        return (this as AndroidExtensionsBase).fl_bus
    }

public val Fragment.fl_bus: android.widget.FrameLayout
    get() {
        return (this as AndroidExtensionsBase).fl_bus
    }

/**
 * Returned as LinearLayout. Changing the class here changes the type that every Activity and
 * Fragment caller receives.
 */
private inline val AndroidExtensionsBase.fl_station: android.widget.LinearLayout
    get() {
        return findViewByIdCached(this, R.id.fl_station, LinearLayout::class.java)
    }

public val Activity.fl_station: android.widget.LinearLayout
    get() {
        return (this as AndroidExtensionsBase).fl_station
    }

/**
 * Fails with ClassCastException when the Fragment is not an AndroidExtensionsBase.
 */
public val Fragment.fl_station: android.widget.LinearLayout
    get() {
        return (this as AndroidExtensionsBase).fl_station
    }
