/*
 * Gives the same three big-photo lookups on any View receiver, for code that holds an inflated
 * view rather than an activity or fragment. Each one passes the receiver view, the id and the
 * expected class to KaceViewUtils.findViewById, with no cast on the receiver.
 */
package kotlinx.android.synthetic.main.activity_base_big_photo.view

import android.view.View
import android.widget.LinearLayout

import androidx.core.widget.ContentLoadingProgressBar

import com.vellarex.ibd.base.model.R
import com.davemorrissey.labs.subscaleview.SubsamplingScaleImageView
import com.kanyun.kace.KaceViewUtils

/**
 * Each read of these properties runs a fresh lookup, so keep the result in a local when it is used
 * repeatedly.
 */
public val View.imageView: SubsamplingScaleImageView
    get() = KaceViewUtils.findViewById(this, R.id.imageView, SubsamplingScaleImageView::class.java)
public val View.progressBar: ContentLoadingProgressBar
    get() = KaceViewUtils.findViewById(this, R.id.progressBar, ContentLoadingProgressBar::class.java)
public val View.download: LinearLayout
    get() = KaceViewUtils.findViewById(this, R.id.download, LinearLayout::class.java)
