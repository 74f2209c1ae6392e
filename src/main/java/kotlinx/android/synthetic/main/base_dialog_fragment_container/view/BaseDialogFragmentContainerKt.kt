/*
 * Provides the same title and container lookups for any View receiver, done by
 * KaceViewUtils.findViewById from that view rather than through an AndroidExtensionsBase cast.
 */
package kotlinx.android.synthetic.main.base_dialog_fragment_container.view

import android.view.View
import android.widget.FrameLayout
import android.widget.TextView
import com.vellarex.ibd.base.model.R
import com.kanyun.kace.KaceViewUtils

public inline val View.title: TextView
    get() = KaceViewUtils.findViewById(this, R.id.title, TextView::class.java)

public inline val View.container: FrameLayout
    get() = KaceViewUtils.findViewById(this, R.id.container, FrameLayout::class.java)
