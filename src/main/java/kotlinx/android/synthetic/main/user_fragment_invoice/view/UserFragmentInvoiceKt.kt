/*
 * Lets any View reach the three invoice ImageViews by R.id through KaceViewUtils.findViewById,
 * looked up again on each read. The results are nullable and need a null check.
 */
package kotlinx.android.synthetic.main.user_fragment_invoice.view

import android.view.View
import android.widget.ImageView
import com.vellarex.user.R
import com.kanyun.kace.KaceViewUtils

public val View.invoice_banner: ImageView?
    get() = KaceViewUtils.findViewById(this, R.id.invoice_banner, ImageView::class.java)

public val View.invoice_cus: ImageView?
    get() = KaceViewUtils.findViewById(this, R.id.invoice_cus, ImageView::class.java)

public val View.invoice_ordinary: ImageView?
    get() = KaceViewUtils.findViewById(this, R.id.invoice_ordinary, ImageView::class.java)
