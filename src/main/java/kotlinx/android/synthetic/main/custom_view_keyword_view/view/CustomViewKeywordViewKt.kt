/*
 * Lets any View reach its key_name_txt TextView. The getter is inline and keeps no state, so each
 * read repeats the KaceViewUtils lookup.
 */
package kotlinx.android.synthetic.main.custom_view_keyword_view.view

import android.view.View
import android.widget.TextView

import com.vellarex.ibd.smart.model.custom.bus.R
import com.kanyun.kace.KaceViewUtils

public inline val View.key_name_txt: TextView
  get() {
    return KaceViewUtils.findViewById(this, R.id.key_name_txt, TextView::class.java);
  }
