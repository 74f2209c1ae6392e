/*
 * Maps two HorizontalScrollView ids and two RadioGroup ids of one layout to typed properties on
 * Activity and Fragment. A private AndroidExtensionsBase property does each lookup through
 * findViewByIdCached. The internal Activity and Fragment properties cast their receiver and
 * forward to it, so both hosts share one lookup path per view.
 */
package kotlinx.android.synthetic.main.custom_view_date_linkage

import android.app.Activity
import android.widget.HorizontalScrollView
import android.widget.RadioGroup

import androidx.fragment.app.Fragment

import com.vellarex.ibd.smart.model.custom.bus.R
import com.kanyun.kace.AndroidExtensionsBase

/**
 * The class argument must match the type the property declares. If the view's type changes, the
 * declared type and this argument have to change together.
 */
private val AndroidExtensionsBase.hsv_to_go: HorizontalScrollView
    get() = findViewByIdCached(this, R.id.hsv_to_go, HorizontalScrollView::class.java)

internal val Activity.hsv_to_go: HorizontalScrollView
    get() = (this as AndroidExtensionsBase).`hsv_to_go`

/**
 * A Fragment that does not implement AndroidExtensionsBase compiles fine but throws
 * ClassCastException when this property is first read.
 */
internal val Fragment.hsv_to_go: HorizontalScrollView
    get() = (this as AndroidExtensionsBase).`hsv_to_go`

/**
 * The lookup runs on each access, so keep the returned RadioGroup in a local variable when it is
 * used several times in a row.
 */
private val AndroidExtensionsBase.radio_group_to_go: RadioGroup
    get() = findViewByIdCached(this, R.id.radio_group_to_go, RadioGroup::class.java)

internal val Activity.radio_group_to_go: RadioGroup
    get() = (this as AndroidExtensionsBase).`radio_group_to_go`

internal val Fragment.radio_group_to_go: RadioGroup
    get() = (this as AndroidExtensionsBase).`radio_group_to_go`

private val AndroidExtensionsBase.hsv_to_back: HorizontalScrollView
    get() = findViewByIdCached(this, R.id.hsv_to_back, HorizontalScrollView::class.java)

internal val Activity.hsv_to_back: HorizontalScrollView
    get() = (this as AndroidExtensionsBase).`hsv_to_back`

internal val Fragment.hsv_to_back: HorizontalScrollView
    get() = (this as AndroidExtensionsBase).`hsv_to_back`

private val AndroidExtensionsBase.radio_group_to_back: RadioGroup
    get() = findViewByIdCached(this, R.id.radio_group_to_back, RadioGroup::class.java)

internal val Activity.radio_group_to_back: RadioGroup
    get() = (this as AndroidExtensionsBase).`radio_group_to_back`

internal val Fragment.radio_group_to_back: RadioGroup
    get() = (this as AndroidExtensionsBase).`radio_group_to_back`
