/*
 * Finds tv_select and imageView4 beneath any View receiver through KaceViewUtils, using ids from
 * the user module's R. Each returns the class that is passed in.
 */
package kotlinx.android.synthetic.main.user_view_select_line.view

import android.view.View
import android.widget.ImageView

import androidx.appcompat.widget.AppCompatAutoCompleteTextView

import com.vellarex.user.R
import com.kanyun.kace.KaceViewUtils

val View.tv_select: AppCompatAutoCompleteTextView
    get() = KaceViewUtils.findViewById(this, R.id.tv_select, AppCompatAutoCompleteTextView::class.java)

val View.imageView4: ImageView
    get() = KaceViewUtils.findViewById(this, R.id.imageView4, ImageView::class.java)
