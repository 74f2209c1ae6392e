/*
 * Resolves the same three ids as the Activity and Fragment accessors of this layout, but from any
 * View receiver through KaceViewUtils.findViewById, repeating the lookup on each read.
 */
package kotlinx.android.synthetic.main.user_fragment_evaluation_list.view

import android.view.View
import android.widget.Button

import androidx.recyclerview.widget.RecyclerView

import com.vellarex.user.R
import com.google.android.material.button.MaterialButton
import com.kanyun.kace.KaceViewUtils

public val View.recyclerView: RecyclerView
 get() = KaceViewUtils.findViewById(this, R.id.recyclerView, RecyclerView::class.java)

public val View.btn_date: MaterialButton
 get() = KaceViewUtils.findViewById(this, R.id.btn_date, MaterialButton::class.java)

public val View.btn_query: Button
 get() = KaceViewUtils.findViewById(this, R.id.btn_query, Button::class.java)
