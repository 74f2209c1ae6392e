/*
 * Exposes four child widgets of a View as typed, read-only extension properties. Each getter
 * passes the receiver, an id from com.vellarex.user.R and the expected widget class to
 * KaceViewUtils.findViewById.
 */
package kotlinx.android.synthetic.main.user_fragment_extension_officer.view

import android.view.View
import android.widget.Button
import android.widget.TextView

import androidx.constraintlayout.widget.ConstraintLayout

import com.vellarex.user.R
import com.kanyun.kace.KaceViewUtils

public val View.constraintLayout2: ConstraintLayout
    get() = KaceViewUtils.findViewById(this, R.id.constraintLayout2, ConstraintLayout::class.java)

public val View.tv: TextView
    get() = KaceViewUtils.findViewById(this, R.id.tv, TextView::class.java)

public val View.tv_name: TextView
    get() = KaceViewUtils.findViewById(this, R.id.tv_name, TextView::class.java)

public val View.button: Button
    get() = KaceViewUtils.findViewById(this, R.id.button, Button::class.java)
