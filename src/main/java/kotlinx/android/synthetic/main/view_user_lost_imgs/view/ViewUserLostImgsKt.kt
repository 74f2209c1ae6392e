/*
 * Looks up banner_image under any View on each read through KaceViewUtils, and keeps no state per
 * receiver.
 */
package kotlinx.android.synthetic.main.view_user_lost_imgs.view

import android.view.View
import android.widget.ImageView

import com.vellarex.user.R
import com.kanyun.kace.KaceViewUtils

public val View.banner_image: ImageView
    get() = KaceViewUtils.findViewById(this, R.id.banner_image, ImageView::class.java)
