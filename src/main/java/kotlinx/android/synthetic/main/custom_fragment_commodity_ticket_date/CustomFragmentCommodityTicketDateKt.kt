/*
 * Provides calendarView and button accessors for activities and fragments. Each public getter
 * casts the receiver to AndroidExtensionsBase and reads the view through findViewByIdCached with
 * its id and class.
 */
package kotlinx.android.synthetic.main.custom_fragment_commodity_ticket_date

import android.app.Activity
import android.widget.Button
import androidx.fragment.app.Fragment
import com.vellarex.ibd.base.model.weidget.calendarView.MaterialCalendarView
import com.vellarex.ibd.smart.model.custom.bus.R
import com.kanyun.kace.AndroidExtensionsBase

private val AndroidExtensionsBase.calendarView: MaterialCalendarView
    get() = findViewByIdCached(this, R.id.calendarView, MaterialCalendarView::class.java)

// The activity or fragment is expected to implement AndroidExtensionsBase, which caches the lookup
public val Activity.calendarView: MaterialCalendarView
    get() = (this as AndroidExtensionsBase).let { base ->
        base.findViewByIdCached(base, R.id.calendarView, MaterialCalendarView::class.java)
    }

/**
 * A fragment receiver must also implement AndroidExtensionsBase, or the cast throws
 * ClassCastException before any lookup.
 */
public val Fragment.calendarView: MaterialCalendarView
    get() = (this as AndroidExtensionsBase).let { base ->
        base.findViewByIdCached(base, R.id.calendarView, MaterialCalendarView::class.java)
    }

/**
 * Private receiver-typed variant, visible only inside this file, that resolves R.id.button against
 * the base itself.
 */
private val AndroidExtensionsBase.button: Button
    get() = findViewByIdCached(this, R.id.button, Button::class.java)

public val Activity.button: Button
    get() = (this as AndroidExtensionsBase).let { base ->
        base.findViewByIdCached(base, R.id.button, Button::class.java)
    }

/**
 * Fragment variant of the cached button lookup, with the same cast requirement as calendarView.
 */
public val Fragment.button: Button
    get() = (this as AndroidExtensionsBase).let { base ->
        base.findViewByIdCached(base, R.id.button, Button::class.java)
    }
