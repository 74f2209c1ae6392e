package kotlinx.android.synthetic.main.custom_fragment_booking_item.view

import android.view.View
import android.widget.EditText
import android.widget.ImageView
import android.widget.TextView

import androidx.constraintlayout.widget.ConstraintLayout

import com.vellarex.ibd.smart.model.custom.bus.R
import com.kanyun.kace.KaceViewUtils

/**
 * @return [androidx.constraintlayout.widget.ConstraintLayout]
 */
public val View.rootView: ConstraintLayout
  get() = KaceViewUtils.findViewById(this, R.id.rootView, ConstraintLayout::class.java)

/**
 * @return [android.widget.ImageView]
 */
public val View.updata_car_imag: ImageView
  get() = KaceViewUtils.findViewById(this, R.id.updata_car_imag, ImageView::class.java)

/**
 * @return [android.widget.TextView]
 */
public val View.updata_car_title: TextView
  get() = KaceViewUtils.findViewById(this, R.id.updata_car_title, TextView::class.java)

/**
 * @return [android.widget.EditText]
 */
public val View.updata_car_editText_tips: EditText
  get() = KaceViewUtils.findViewById(this, R.id.updata_car_editText_tips, EditText::class.java)
