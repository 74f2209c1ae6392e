/*
 * Gives Activity and Fragment receivers a nested scroll view and a linear layout, each found by
 * resource id through findViewByIdCached. A private AndroidExtensionsBase getter does each lookup.
 * The public getters cast the receiver to that type and delegate, so a host that is not an
 * AndroidExtensionsBase throws ClassCastException on read.
 */
package kotlinx.android.synthetic.main.custom_fragment_poi_hot_spot

import android.app.Activity
import android.widget.LinearLayout

import androidx.core.widget.NestedScrollView
import androidx.fragment.app.Fragment

import com.vellarex.ibd.smart.model.custom.bus.R
import com.kanyun.kace.AndroidExtensionsBase

private val AndroidExtensionsBase.scrollView: NestedScrollView
    get() = findViewByIdCached(this, R.id.scrollView, NestedScrollView::class.java)

public val Activity.scrollView: NestedScrollView
    get() = (this as AndroidExtensionsBase).scrollView

public val Fragment.scrollView: NestedScrollView
    get() = (this as AndroidExtensionsBase).scrollView

private val AndroidExtensionsBase.linearLayout: LinearLayout
    get() = findViewByIdCached(this, R.id.linearLayout, LinearLayout::class.java)

public val Activity.linearLayout: LinearLayout
    get() = (this as AndroidExtensionsBase).linearLayout

public val Fragment.linearLayout: LinearLayout
    get() = (this as AndroidExtensionsBase).linearLayout
