/*
 * Exposes the xiangce, paizao and cancel TextViews of one layout to Activity and Fragment code as
 * inline extension properties. Each read expands at the call site into a findViewByIdCached call
 * on the receiver cast to AndroidExtensionsBase, passing the R.id and TextView class so the view
 * comes back typed. Nothing is stored in this file. The private forms serve receivers that are
 * already typed as AndroidExtensionsBase.
 */
package kotlinx.android.synthetic.main.base_camera_layout

import android.app.Activity
import android.widget.TextView
import androidx.fragment.app.Fragment
import com.vellarex.ibd.base.model.R
import com.kanyun.kace.AndroidExtensionsBase

private inline val AndroidExtensionsBase.xiangce: TextView
    get() = findViewByIdCached(this, R.id.xiangce, TextView::class.java)

public inline val Activity.xiangce: TextView
    get() = (this as AndroidExtensionsBase).let { it.findViewByIdCached(it, R.id.xiangce, TextView::class.java) }

/**
 * A Fragment receiver goes through the same cast, so the Fragment class must implement
 * AndroidExtensionsBase or the read throws ClassCastException.
 */
public inline val Fragment.xiangce: TextView
    get() = (this as AndroidExtensionsBase).let { it.findViewByIdCached(it, R.id.xiangce, TextView::class.java) }

private inline val AndroidExtensionsBase.paizao: TextView
    get() = findViewByIdCached(this, R.id.paizao, TextView::class.java)

public inline val Activity.paizao: TextView
    get() = (this as AndroidExtensionsBase).let { it.findViewByIdCached(it, R.id.paizao, TextView::class.java) }

public inline val Fragment.paizao: TextView
    get() = (this as AndroidExtensionsBase).let { it.findViewByIdCached(it, R.id.paizao, TextView::class.java) }

private inline val AndroidExtensionsBase.cancel: TextView
    get() = findViewByIdCached(this, R.id.cancel, TextView::class.java)

public inline val Activity.cancel: TextView
    get() = (this as AndroidExtensionsBase).let { it.findViewByIdCached(it, R.id.cancel, TextView::class.java) }

public inline val Fragment.cancel: TextView
    get() = (this as AndroidExtensionsBase).let { it.findViewByIdCached(it, R.id.cancel, TextView::class.java) }
