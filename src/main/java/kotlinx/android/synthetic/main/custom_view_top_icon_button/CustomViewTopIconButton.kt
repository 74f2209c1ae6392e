/*
 * Exposes the image and name views of the top icon button layout on Activity and Fragment. A
 * public getter casts its receiver to AndroidExtensionsBase, and a private inline getter does the
 * lookup through findViewByIdCached with the resource id and class.
 */
package kotlinx.android.synthetic.main.custom_view_top_icon_button

import android.app.Activity
import android.widget.ImageView
import android.widget.TextView

import androidx.fragment.app.Fragment

import com.vellarex.ibd.smart.model.custom.bus.R
import com.kanyun.kace.AndroidExtensionsBase

private inline val AndroidExtensionsBase.image: android.widget.ImageView
    get() {
        return findViewByIdCached(this, R.id.image, ImageView::class.java)
    }

public val Activity.image: android.widget.ImageView
    get() {
        return (this as AndroidExtensionsBase).image
    }

/**
 * A Fragment that does not implement AndroidExtensionsBase fails here with ClassCastException.
 */
public val Fragment.image: android.widget.ImageView
    get() {
        return (this as AndroidExtensionsBase).image
    }

private inline val AndroidExtensionsBase.name: android.widget.TextView
    get() {
        return findViewByIdCached(this, R.id.name, TextView::class.java)
    }

public val Activity.name: android.widget.TextView
    get() {
        return (this as AndroidExtensionsBase).name
    }

public val Fragment.name: android.widget.TextView
    get() {
        return (this as AndroidExtensionsBase).name
    }
