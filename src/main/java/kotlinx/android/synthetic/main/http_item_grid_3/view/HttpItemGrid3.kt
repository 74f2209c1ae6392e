package kotlinx.android.synthetic.main.http_item_grid_3.view

import android.view.View
import android.widget.ImageView

import com.vellarex.customize.bus.http.R
import com.kanyun.kace.KaceViewUtils

/**
 * Kace synthetic properties for http_item_grid_3
 */

public val View.imageView: ImageView get() = KaceViewUtils.findViewById(this, R.id.imageView, ImageView::class.java)
