/*
 * Gives Activity and Fragment a banner_image accessor. Both cast their receiver to
 * AndroidExtensionsBase and share one private inline lookup through findViewByIdCached.
 */
package kotlinx.android.synthetic.main.view_user_lost_imgs

import android.app.Activity
import android.widget.ImageView

import androidx.fragment.app.Fragment

import com.vellarex.user.R
import com.kanyun.kace.AndroidExtensionsBase

private inline val AndroidExtensionsBase.banner_image: ImageView
    get() = findViewByIdCached(this, R.id.banner_image, ImageView::class.java)

/**
 * If the Activity does not implement AndroidExtensionsBase, the cast throws ClassCastException on
 * each read.
 */
public val Activity.banner_image: ImageView
    get() = (this as AndroidExtensionsBase).banner_image

public val Fragment.banner_image: ImageView
    get() = (this as AndroidExtensionsBase).banner_image
