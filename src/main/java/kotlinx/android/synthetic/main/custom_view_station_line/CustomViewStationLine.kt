/*
 * Exposes three views of the station line layout, v_line, view_current_station and
 * tv_station_name, as properties on Activity and Fragment. Each public getter casts its receiver
 * to AndroidExtensionsBase and hands off to a private inline getter. That getter passes the base,
 * the resource id and the expected class to findViewByIdCached.
 */
package kotlinx.android.synthetic.main.custom_view_station_line

import android.app.Activity
import android.view.View
import android.widget.TextView

import androidx.fragment.app.Fragment

import com.vellarex.ibd.smart.model.custom.bus.R
import com.kanyun.kace.AndroidExtensionsBase

/**
 * Shared by the Activity and Fragment getters below, so the id and the View class for each view
 * are stated only once.
 */
private inline val AndroidExtensionsBase.v_line: android.view.View
    get() {
        return findViewByIdCached(this, R.id.v_line, View::class.java)
    }

/**
 * Throws ClassCastException if the Activity does not implement AndroidExtensionsBase.
 */
public val Activity.v_line: android.view.View
    get() {
        return (this as AndroidExtensionsBase).v_line
    }

public val Fragment.v_line: android.view.View
    get() {
        return (this as AndroidExtensionsBase).v_line
    }

private inline val AndroidExtensionsBase.view_current_station: android.view.View
    get() {
        return findViewByIdCached(this, R.id.view_current_station, View::class.java)
    }

public val Activity.view_current_station: android.view.View
    get() {
        return (this as AndroidExtensionsBase).view_current_station
    }

public val Fragment.view_current_station: android.view.View
    get() {
        return (this as AndroidExtensionsBase).view_current_station
    }

private inline val AndroidExtensionsBase.tv_station_name: android.widget.TextView
    get() {
        return findViewByIdCached(this, R.id.tv_station_name, TextView::class.java)
    }

public val Activity.tv_station_name: android.widget.TextView
    get() {
        return (this as AndroidExtensionsBase).tv_station_name
    }

public val Fragment.tv_station_name: android.widget.TextView
    get() {
        return (this as AndroidExtensionsBase).tv_station_name
    }
