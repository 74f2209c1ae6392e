/*
 * Extension properties that reach five children of an inflated item View by id, each typed to its
 * widget class through a KaceViewUtils lookup.
 */
package kotlinx.android.synthetic.main.custom_item_transfer_history.view

import android.view.View
import android.widget.ImageView
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import com.vellarex.ibd.smart.model.custom.bus.R
import com.kanyun.kace.KaceViewUtils

/**
 * No result is kept here, so every read of this or any sibling property repeats the lookup against
 * the receiver view.
 */
public val View.rl_item: ConstraintLayout
    get() = KaceViewUtils.findViewById(this, R.id.rl_item, ConstraintLayout::class.java)

public val View.poi_history_icon: ImageView
    get() = KaceViewUtils.findViewById(this, R.id.poi_history_icon, ImageView::class.java)

public val View.start_poi_txt: TextView
    get() = KaceViewUtils.findViewById(this, R.id.start_poi_txt, TextView::class.java)

public val View.end_poi_txt: TextView
    get() = KaceViewUtils.findViewById(this, R.id.end_poi_txt, TextView::class.java)

public val View.divider5: View
    get() = KaceViewUtils.findViewById(this, R.id.divider5, View::class.java)
