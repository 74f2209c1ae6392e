/*
 * Extension properties that fetch the four TextViews of the prediction-time layout from any View
 * by resource id, each typed as TextView through KaceViewUtils.findViewById.
 */
package kotlinx.android.synthetic.main.custom_prediction_time.view

import android.view.View
import android.widget.TextView

import com.vellarex.ibd.smart.model.custom.bus.R
import com.kanyun.kace.KaceViewUtils

/**
 * Each getter runs the lookup on every access; nothing in this file stores the result.
 */
public inline val View.tv1: TextView
    get() = KaceViewUtils.findViewById(this, R.id.tv1, TextView::class.java)

public inline val View.tvTime: TextView
    get() = KaceViewUtils.findViewById(this, R.id.tvTime, TextView::class.java)

public inline val View.tv: TextView
    get() = KaceViewUtils.findViewById(this, R.id.tv, TextView::class.java)

public inline val View.tvStatus: TextView
    get() = KaceViewUtils.findViewById(this, R.id.tvStatus, TextView::class.java)
