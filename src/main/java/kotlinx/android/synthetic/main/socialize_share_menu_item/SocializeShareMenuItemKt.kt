/*
 * Exposes the socialize_share_menu_item views as properties on Activity and Fragment. Each public
 * getter casts its receiver to AndroidExtensionsBase and delegates to a private inline getter that
 * calls findViewByIdCached. The host class must therefore implement AndroidExtensionsBase, or the
 * cast throws ClassCastException on first access.
 */
package kotlinx.android.synthetic.main.socialize_share_menu_item

import android.app.Activity
import android.widget.TextView
import androidx.fragment.app.Fragment
import com.vellarex.ibd.base.model.R
import com.kanyun.kace.AndroidExtensionsBase
import com.umeng.socialize.shareboard.SocializeImageView

/**
 * Private and inline, so the cached lookup is copied into both public getters below and is not
 * visible outside this file.
 */
private inline val AndroidExtensionsBase.socialize_image_view: SocializeImageView
    get() = findViewByIdCached(this, R.id.socialize_image_view, SocializeImageView::class.java)

public val Activity.socialize_image_view: SocializeImageView
    get() = (this as AndroidExtensionsBase).socialize_image_view

public val Fragment.socialize_image_view: SocializeImageView
    get() = (this as AndroidExtensionsBase).socialize_image_view

private inline val AndroidExtensionsBase.socialize_text_view: TextView
    get() = findViewByIdCached(this, R.id.socialize_text_view, TextView::class.java)

public val Activity.socialize_text_view: TextView
    get() = (this as AndroidExtensionsBase).socialize_text_view

public val Fragment.socialize_text_view: TextView
    get() = (this as AndroidExtensionsBase).socialize_text_view
