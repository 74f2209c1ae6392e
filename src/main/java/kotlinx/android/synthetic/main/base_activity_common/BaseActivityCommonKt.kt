/*
 * Gives Activity and Fragment code typed access to the root_coor, toolbar and container views of
 * one layout as inline extension properties with no backing field, so every read calls
 * findViewByIdCached with the matching R.id and the expected view class. The Activity and Fragment
 * forms cast the receiver to AndroidExtensionsBase, then pass that same object as both receiver
 * and first argument. The private AndroidExtensionsBase forms make the same call without the cast.
 */
package kotlinx.android.synthetic.main.base_activity_common

import android.app.Activity
import android.widget.FrameLayout
import androidx.appcompat.widget.Toolbar
import androidx.coordinatorlayout.widget.CoordinatorLayout
import androidx.fragment.app.Fragment
import com.vellarex.ibd.base.model.R
import com.kanyun.kace.AndroidExtensionsBase

private inline val AndroidExtensionsBase.root_coor: CoordinatorLayout
    get() = findViewByIdCached(this, R.id.root_coor, CoordinatorLayout::class.java)

/**
 * The cast is not checked at compile time, so an Activity that does not implement
 * AndroidExtensionsBase throws ClassCastException on the first read.
 */
public inline val Activity.root_coor: CoordinatorLayout
    get() = (this as AndroidExtensionsBase).let { it.findViewByIdCached(it, R.id.root_coor, CoordinatorLayout::class.java) }

public inline val Fragment.root_coor: CoordinatorLayout
    get() = (this as AndroidExtensionsBase).let { it.findViewByIdCached(it, R.id.root_coor, CoordinatorLayout::class.java) }

private inline val AndroidExtensionsBase.toolbar: Toolbar
    get() = findViewByIdCached(this, R.id.toolbar, Toolbar::class.java)

public inline val Activity.toolbar: Toolbar
    get() = (this as AndroidExtensionsBase).let { it.findViewByIdCached(it, R.id.toolbar, Toolbar::class.java) }

public inline val Fragment.toolbar: Toolbar
    get() = (this as AndroidExtensionsBase).let { it.findViewByIdCached(it, R.id.toolbar, Toolbar::class.java) }

private inline val AndroidExtensionsBase.container: FrameLayout
    get() = findViewByIdCached(this, R.id.container, FrameLayout::class.java)

public inline val Activity.container: FrameLayout
    get() = (this as AndroidExtensionsBase).let { it.findViewByIdCached(it, R.id.container, FrameLayout::class.java) }

public inline val Fragment.container: FrameLayout
    get() = (this as AndroidExtensionsBase).let { it.findViewByIdCached(it, R.id.container, FrameLayout::class.java) }
