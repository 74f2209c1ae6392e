/*
 * Gives any View the recruit line layout's container, fab and recruit button. Each is found among
 * the receiver's views by id and class through KaceViewUtils.findViewById. These getters keep
 * nothing, so every read repeats the search.
 */
package kotlinx.android.synthetic.main.custom_fragment_recruit_line.view

import android.view.View
import android.widget.Button
import android.widget.FrameLayout

import com.vellarex.ibd.smart.model.custom.bus.R
import com.google.android.material.floatingactionbutton.FloatingActionButton
import com.kanyun.kace.KaceViewUtils

val View.`container`: FrameLayout
    get() = KaceViewUtils.findViewById(this, R.id.container, FrameLayout::class.java)
val View.`fab`: FloatingActionButton
    get() = KaceViewUtils.findViewById(this, R.id.fab, FloatingActionButton::class.java)
val View.`btn_custom_recruit`: Button
    get() = KaceViewUtils.findViewById(this, R.id.btn_custom_recruit, Button::class.java)
