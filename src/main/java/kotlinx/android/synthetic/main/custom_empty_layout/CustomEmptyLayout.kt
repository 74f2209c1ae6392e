/*
 * Exposes the layout_empty FrameLayout on an AndroidExtensionsBase, an Activity or a Fragment, and
 * all three go through findViewByIdCached with the same id and class.
 */
package kotlinx.android.synthetic.main.custom_empty_layout

import android.app.Activity
import android.widget.FrameLayout

import androidx.fragment.app.Fragment

import com.vellarex.ibd.smart.model.custom.bus.R
import com.kanyun.kace.AndroidExtensionsBase

private val AndroidExtensionsBase.layout_empty: FrameLayout
    get() = findViewByIdCached(this, R.id.layout_empty, FrameLayout::class.java)

public val Activity.layout_empty: FrameLayout
    get() {
        // The as cast throws ClassCastException unless this Activity implements
        // AndroidExtensionsBase, and the Fragment getter below has the same requirement.
        val base = this as AndroidExtensionsBase
        return base.findViewByIdCached(base, R.id.layout_empty, FrameLayout::class.java)
    }

public val Fragment.layout_empty: FrameLayout
    get() {
        val base = this as AndroidExtensionsBase
        return base.findViewByIdCached(base, R.id.layout_empty, FrameLayout::class.java)
    }
