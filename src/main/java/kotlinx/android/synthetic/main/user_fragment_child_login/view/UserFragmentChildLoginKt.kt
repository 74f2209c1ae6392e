/*
 * Finds constraintLayout1 under the receiving View through KaceViewUtils.findViewById each time
 * the property is read, with no caching in this getter.
 */
package kotlinx.android.synthetic.main.user_fragment_child_login.view

import android.view.View
import com.vellarex.user.R

public val View.constraintLayout1: androidx.constraintlayout.widget.ConstraintLayout
    inline get() = com.kanyun.kace.KaceViewUtils.findViewById(this, R.id.constraintLayout1, androidx.constraintlayout.widget.ConstraintLayout::class.java)
