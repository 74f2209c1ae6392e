/*
 * Lets any View read the nested scroll view and linear layout under it by id. Each access calls
 * KaceViewUtils.findViewById again, because the getters keep no backing field.
 */
package kotlinx.android.synthetic.main.custom_fragment_poi_hot_spot.view

import android.view.View
import android.widget.LinearLayout

import androidx.core.widget.NestedScrollView

import com.vellarex.ibd.smart.model.custom.bus.R
import com.kanyun.kace.KaceViewUtils

public val View.scrollView: NestedScrollView
    get() = KaceViewUtils.findViewById(this, R.id.scrollView, NestedScrollView::class.java)

public val View.linearLayout: LinearLayout
    get() = KaceViewUtils.findViewById(this, R.id.linearLayout, LinearLayout::class.java)
