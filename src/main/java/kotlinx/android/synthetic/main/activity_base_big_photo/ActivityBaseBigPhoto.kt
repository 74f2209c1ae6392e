/*
 * Typed accessors for the big-photo layout's image view, progress bar and download row, on both
 * activities and fragments. Each public property casts its receiver to AndroidExtensionsBase and
 * delegates to a private inline getter, which calls findViewByIdCached with the view id and
 * expected class. An activity or fragment that does not implement AndroidExtensionsBase fails the
 * cast with ClassCastException.
 */
package kotlinx.android.synthetic.main.activity_base_big_photo

import android.app.Activity
import android.widget.LinearLayout

import androidx.core.widget.ContentLoadingProgressBar
import androidx.fragment.app.Fragment

import com.vellarex.ibd.base.model.R
import com.davemorrissey.labs.subscaleview.SubsamplingScaleImageView
import com.kanyun.kace.AndroidExtensionsBase

/**
 * The Activity and Fragment variants share this single lookup, so changing the id or view class
 * here affects both.
 */
private inline val AndroidExtensionsBase.imageView: SubsamplingScaleImageView
    get() = findViewByIdCached(this, R.id.imageView, SubsamplingScaleImageView::class.java)
public val Activity.imageView: SubsamplingScaleImageView
    get() = (this as AndroidExtensionsBase).imageView
public val Fragment.imageView: SubsamplingScaleImageView
    get() = (this as AndroidExtensionsBase).imageView
/**
 * Typed as ContentLoadingProgressBar, so callers get its show and hide methods without a cast.
 */
private inline val AndroidExtensionsBase.progressBar: ContentLoadingProgressBar
    get() = findViewByIdCached(this, R.id.progressBar, ContentLoadingProgressBar::class.java)
public val Activity.progressBar: ContentLoadingProgressBar
    get() = (this as AndroidExtensionsBase).progressBar
public val Fragment.progressBar: ContentLoadingProgressBar
    get() = (this as AndroidExtensionsBase).progressBar
/**
 * The download entry is typed as a LinearLayout container, not a button.
 */
private inline val AndroidExtensionsBase.download: LinearLayout
    get() = findViewByIdCached(this, R.id.download, LinearLayout::class.java)
public val Activity.download: LinearLayout
    get() = (this as AndroidExtensionsBase).download
public val Fragment.download: LinearLayout
    get() = (this as AndroidExtensionsBase).download
