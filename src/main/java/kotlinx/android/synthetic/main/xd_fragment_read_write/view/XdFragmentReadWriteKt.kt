/*
 * Gives any View typed getters for the same ids as the Activity and Fragment accessors. Each
 * getter calls KaceViewUtils.findViewById on the receiver with the id from the imported R and the
 * expected class. No cast to AndroidExtensionsBase is made, so these work on any View, such as an
 * inflated root. Their receiver type differs from the Activity and Fragment getters, so both
 * packages can be imported together.
 */
package kotlinx.android.synthetic.main.xd_fragment_read_write.view

import android.view.View
import android.widget.ImageView
import android.widget.TextView

import com.vellarex.customize.bus.model.xd.nfc.R
import com.kanyun.kace.KaceViewUtils

public inline val View.tv4: TextView
    get() {
        return KaceViewUtils.findViewById(this, R.id.tv4, TextView::class.java)
    }

public inline val View.divider1: View
    get() {
        return KaceViewUtils.findViewById(this, R.id.divider1, View::class.java)
    }

public inline val View.tv5: TextView
    get() {
        return KaceViewUtils.findViewById(this, R.id.tv5, TextView::class.java)
    }

public inline val View.divider2: View
    get() {
        return KaceViewUtils.findViewById(this, R.id.divider2, View::class.java)
    }

public inline val View.tv6: TextView
    get() {
        return KaceViewUtils.findViewById(this, R.id.tv6, TextView::class.java)
    }

public inline val View.tv1: TextView
    get() {
        return KaceViewUtils.findViewById(this, R.id.tv1, TextView::class.java)
    }

public inline val View.tv2: TextView
    get() {
        return KaceViewUtils.findViewById(this, R.id.tv2, TextView::class.java)
    }

public inline val View.tv3: TextView
    get() {
        return KaceViewUtils.findViewById(this, R.id.tv3, TextView::class.java)
    }

/**
 * Returns ImageView because ImageView::class.java is passed, so image calls need no cast.
 */
public inline val View.iv: ImageView
    get() {
        return KaceViewUtils.findViewById(this, R.id.iv, ImageView::class.java)
    }

public inline val View.tv_nfc_msg: TextView
    get() {
        return KaceViewUtils.findViewById(this, R.id.tv_nfc_msg, TextView::class.java)
    }
