/*
 * Reads the same three views from any View that contains them; these getters store nothing and
 * call KaceViewUtils.findViewById on every access.
 */
package kotlinx.android.synthetic.main.card_fragment_integral_history.view

import android.view.View
import android.widget.TextView

import com.vellarex.user.R
import com.kanyun.kace.KaceViewUtils

public val View.textView7: TextView
    get() = KaceViewUtils.findViewById(this, R.id.textView7, TextView::class.java)

public val View.textView8: TextView
    get() = KaceViewUtils.findViewById(this, R.id.textView8, TextView::class.java)

public val View.divider3: View
    get() = KaceViewUtils.findViewById(this, R.id.divider3, View::class.java)
