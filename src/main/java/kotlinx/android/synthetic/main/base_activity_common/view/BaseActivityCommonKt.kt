/*
 * Offers the same three views as extensions on any View, found by KaceViewUtils.findViewById
 * starting from that view, so no cast to AndroidExtensionsBase is needed; each read repeats the
 * lookup because the getters are inline.
 */
package kotlinx.android.synthetic.main.base_activity_common.view

import android.view.View
import android.widget.FrameLayout
import androidx.appcompat.widget.Toolbar
import androidx.coordinatorlayout.widget.CoordinatorLayout
import com.vellarex.ibd.base.model.R
import com.kanyun.kace.KaceViewUtils

public inline val View.root_coor: CoordinatorLayout
    get() = KaceViewUtils.findViewById(this, R.id.root_coor, CoordinatorLayout::class.java)

public inline val View.toolbar: Toolbar
    get() = KaceViewUtils.findViewById(this, R.id.toolbar, Toolbar::class.java)

public inline val View.container: FrameLayout
    get() = KaceViewUtils.findViewById(this, R.id.container, FrameLayout::class.java)
