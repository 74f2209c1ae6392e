/*
 * Maps the title TextView and container FrameLayout of one layout onto Activity and Fragment
 * receivers. Each inline getter casts the receiver to AndroidExtensionsBase and asks
 * findViewByIdCached for the id with the expected class.
 */
package kotlinx.android.synthetic.main.base_dialog_fragment_container

import android.app.Activity
import android.widget.FrameLayout
import android.widget.TextView
import androidx.fragment.app.Fragment
import com.vellarex.ibd.base.model.R
import com.kanyun.kace.AndroidExtensionsBase

private inline val AndroidExtensionsBase.title: TextView
    get() = findViewByIdCached(this, R.id.title, TextView::class.java)

public inline val Activity.title: TextView
    get() = (this as AndroidExtensionsBase).let { it.findViewByIdCached(it, R.id.title, TextView::class.java) }

public inline val Fragment.title: TextView
    get() = (this as AndroidExtensionsBase).let { it.findViewByIdCached(it, R.id.title, TextView::class.java) }

private inline val AndroidExtensionsBase.container: FrameLayout
    get() = findViewByIdCached(this, R.id.container, FrameLayout::class.java)

/**
 * This container shares its name and receiver types with the one in the base_activity_common
 * package, so a file that star-imports both packages gets an ambiguous reference unless it imports
 * one by explicit name or alias.
 */
public inline val Activity.container: FrameLayout
    get() = (this as AndroidExtensionsBase).let { it.findViewByIdCached(it, R.id.container, FrameLayout::class.java) }

public inline val Fragment.container: FrameLayout
    get() = (this as AndroidExtensionsBase).let { it.findViewByIdCached(it, R.id.container, FrameLayout::class.java) }
