package kotlinx.android.synthetic.main.custom_fragment_chartered_info_confirm.view

import android.view.View
import android.widget.CheckBox
import android.widget.EditText
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import androidx.appcompat.widget.AppCompatImageView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.constraintlayout.widget.Guideline
import com.vellarex.ibd.smart.model.custom.bus.R
import com.google.android.material.button.MaterialButton
import com.google.android.material.card.MaterialCardView
import com.google.android.material.checkbox.MaterialCheckBox
import com.kanyun.kace.KaceViewUtils

/**
 * 获取控件，对应 Java 代码如下。 
 * ```java 
 * final androidx.constraintlayout.widget.ConstraintLayout cl1 = (androidx.constraintlayout.widget.ConstraintLayout) view.findViewById(com.vellarex.ibd.smart.model.custom.bus.R.id.cl1);
 * ```
 */
val View.cl1: ConstraintLayout
  get() = KaceViewUtils.findViewById(this, R.id.cl1, ConstraintLayout::class.java)

/**
 * 获取控件，对应 Java 代码如下。 
 * ```java 
 * final com.google.android.material.card.MaterialCardView carView1 = (com.google.android.material.card.MaterialCardView) view.findViewById(com.vellarex.ibd.smart.model.custom.bus.R.id.carView1);
 * ```
 */
val View.carView1: MaterialCardView
  get() = KaceViewUtils.findViewById(this, R.id.carView1, MaterialCardView::class.java)

/**
 * 获取控件，对应 Java 代码如下。 
 * ```java 
 * final android.widget.ImageView image = (android.widget.ImageView) view.findViewById(com.vellarex.ibd.smart.model.custom.bus.R.id.image);
 * ```
 */
val View.image: ImageView
  get() = KaceViewUtils.findViewById(this, R.id.image, ImageView::class.java)

/**
 * 获取控件，对应 Java 代码如下。 
 * ```java 
 * final androidx.constraintlayout.widget.Guideline guideline = (androidx.constraintlayout.widget.Guideline) view.findViewById(com.vellarex.ibd.smart.model.custom.bus.R.id.guideline);
 * ```
 */
val View.guideline: Guideline
  get() = KaceViewUtils.findViewById(this, R.id.guideline, Guideline::class.java)

/**
 * 获取控件，对应 Java 代码如下。 
 * ```java 
 * final android.widget.TextView tvCarType = (android.widget.TextView) view.findViewById(com.vellarex.ibd.smart.model.custom.bus.R.id.tvCarType);
 * ```
 */
val View.tvCarType: TextView
  get() = KaceViewUtils.findViewById(this, R.id.tvCarType, TextView::class.java)

/**
 * 获取控件，对应 Java 代码如下。 
 * ```java 
 * final android.widget.TextView tvCarNumber = (android.widget.TextView) view.findViewById(com.vellarex.ibd.smart.model.custom.bus.R.id.tvCarNumber);
 * ```
 */
val View.tvCarNumber: TextView
  get() = KaceViewUtils.findViewById(this, R.id.tvCarNumber, TextView::class.java)

/**
 * 获取控件，对应 Java 代码如下。 
 * ```java 
 * final com.google.android.material.card.MaterialCardView carView2 = (com.google.android.material.card.MaterialCardView) view.findViewById(com.vellarex.ibd.smart.model.custom.bus.R.id.carView2);
 * ```
 */
val View.carView2: MaterialCardView
  get() = KaceViewUtils.findViewById(this, R.id.carView2, MaterialCardView::class.java)

/**
 * 获取控件，对应 Java 代码如下。 
 * ```java 
 * final android.widget.TextView tv1 = (android.widget.TextView) view.findViewById(com.vellarex.ibd.smart.model.custom.bus.R.id.tv1);
 * ```
 */
val View.tv1: TextView
  get() = KaceViewUtils.findViewById(this, R.id.tv1, TextView::class.java)

/**
 * 获取控件，对应 Java 代码如下。 
 * ```java 
 * final android.widget.CheckBox tvAllStation = (android.widget.CheckBox) view.findViewById(com.vellarex.ibd.smart.model.custom.bus.R.id.tvAllStation);
 * ```
 */
val View.tvAllStation: CheckBox
  get() = KaceViewUtils.findViewById(this, R.id.tvAllStation, CheckBox::class.java)

/**
 * 获取控件，对应 Java 代码如下。 
 * ```java 
 * final android.widget.LinearLayout linearLayout = (android.widget.LinearLayout) view.findViewById(com.vellarex.ibd.smart.model.custom.bus.R.id.linearLayout);
 * ```
 */
val View.linearLayout: LinearLayout
  get() = KaceViewUtils.findViewById(this, R.id.linearLayout, LinearLayout::class.java)

/**
 * 获取控件，对应 Java 代码如下。 
 * ```java 
 * final com.google.android.material.card.MaterialCardView carView3 = (com.google.android.material.card.MaterialCardView) view.findViewById(com.vellarex.ibd.smart.model.custom.bus.R.id.carView3);
 * ```
 */
val View.carView3: MaterialCardView
  get() = KaceViewUtils.findViewById(this, R.id.carView3, MaterialCardView::class.java)

/**
 * 获取控件，对应 Java 代码如下。 
 * ```java 
 * final android.widget.TextView tv2 = (android.widget.TextView) view.findViewById(com.vellarex.ibd.smart.model.custom.bus.R.id.tv2);
 * ```
 */
val View.tv2: TextView
  get() = KaceViewUtils.findViewById(this, R.id.tv2, TextView::class.java)

/**
 * 获取控件，对应 Java 代码如下。 
 * ```java 
 * final android.widget.TextView tvTime = (android.widget.TextView) view.findViewById(com.vellarex.ibd.smart.model.custom.bus.R.id.tvTime);
 * ```
 */
val View.tvTime: TextView
  get() = KaceViewUtils.findViewById(this, R.id.tvTime, TextView::class.java)

/**
 * 获取控件，对应 Java 代码如下。 
 * ```java 
 * final android.widget.TextView tvNumber = (android.widget.TextView) view.findViewById(com.vellarex.ibd.smart.model.custom.bus.R.id.tvNumber);
 * ```
 */
val View.tvNumber: TextView
  get() = KaceViewUtils.findViewById(this, R.id.tvNumber, TextView::class.java)

/**
 * 获取控件，对应 Java 代码如下。 
 * ```java 
 * final com.google.android.material.card.MaterialCardView carView4 = (com.google.android.material.card.MaterialCardView) view.findViewById(com.vellarex.ibd.smart.model.custom.bus.R.id.carView4);
 * ```
 */
val View.carView4: MaterialCardView
  get() = KaceViewUtils.findViewById(this, R.id.carView4, MaterialCardView::class.java)

/**
 * 获取控件，对应 Java 代码如下。 
 * ```java 
 * final android.widget.TextView tv3 = (android.widget.TextView) view.findViewById(com.vellarex.ibd.smart.model.custom.bus.R.id.tv3);
 * ```
 */
val View.tv3: TextView
  get() = KaceViewUtils.findViewById(this, R.id.tv3, TextView::class.java)

/**
 * 获取控件，对应 Java 代码如下。 
 * ```java 
 * final android.widget.TextView tv4 = (android.widget.TextView) view.findViewById(com.vellarex.ibd.smart.model.custom.bus.R.id.tv4);
 * ```
 */
val View.tv4: TextView
  get() = KaceViewUtils.findViewById(this, R.id.tv4, TextView::class.java)

/**
 * 获取控件，对应 Java 代码如下。 
 * ```java 
 * final android.widget.EditText edPassenger = (android.widget.EditText) view.findViewById(com.vellarex.ibd.smart.model.custom.bus.R.id.edPassenger);
 * ```
 */
val View.edPassenger: EditText
  get() = KaceViewUtils.findViewById(this, R.id.edPassenger, EditText::class.java)

/**
 * 获取控件，对应 Java 代码如下。 
 * ```java 
 * final android.widget.TextView tv5 = (android.widget.TextView) view.findViewById(com.vellarex.ibd.smart.model.custom.bus.R.id.tv5);
 * ```
 */
val View.tv5: TextView
  get() = KaceViewUtils.findViewById(this, R.id.tv5, TextView::class.java)

/**
 * 获取控件，对应 Java 代码如下。 
 * ```java 
 * final android.widget.EditText edPhoneNumber = (android.widget.EditText) view.findViewById(com.vellarex.ibd.smart.model.custom.bus.R.id.edPhoneNumber);
 * ```
 */
val View.edPhoneNumber: EditText
  get() = KaceViewUtils.findViewById(this, R.id.edPhoneNumber, EditText::class.java)

/**
 * 获取控件，对应 Java 代码如下。 
 * ```java 
 * final android.widget.TextView tv6 = (android.widget.TextView) view.findViewById(com.vellarex.ibd.smart.model.custom.bus.R.id.tv6);
 * ```
 */
val View.tv6: TextView
  get() = KaceViewUtils.findViewById(this, R.id.tv6, TextView::class.java)

/**
 * 获取控件，对应 Java 代码如下。 
 * ```java 
 * final android.widget.EditText edRemarks = (android.widget.EditText) view.findViewById(com.vellarex.ibd.smart.model.custom.bus.R.id.edRemarks);
 * ```
 */
val View.edRemarks: EditText
  get() = KaceViewUtils.findViewById(this, R.id.edRemarks, EditText::class.java)

/**
 * 获取控件，对应 Java 代码如下。 
 * ```java 
 * final com.google.android.material.card.MaterialCardView carView5 = (com.google.android.material.card.MaterialCardView) view.findViewById(com.vellarex.ibd.smart.model.custom.bus.R.id.carView5);
 * ```
 */
val View.carView5: MaterialCardView
  get() = KaceViewUtils.findViewById(this, R.id.carView5, MaterialCardView::class.java)

/**
 * 获取控件，对应 Java 代码如下。 
 * ```java 
 * final com.google.android.material.checkbox.MaterialCheckBox checkBox = (com.google.android.material.checkbox.MaterialCheckBox) view.findViewById(com.vellarex.ibd.smart.model.custom.bus.R.id.checkBox);
 * ```
 */
val View.checkBox: MaterialCheckBox
  get() = KaceViewUtils.findViewById(this, R.id.checkBox, MaterialCheckBox::class.java)

/**
 * 获取控件，对应 Java 代码如下。 
 * ```java 
 * final androidx.constraintlayout.widget.ConstraintLayout cl2 = (androidx.constraintlayout.widget.ConstraintLayout) view.findViewById(com.vellarex.ibd.smart.model.custom.bus.R.id.cl2);
 * ```
 */
val View.cl2: ConstraintLayout
  get() = KaceViewUtils.findViewById(this, R.id.cl2, ConstraintLayout::class.java)

/**
 * 获取控件，对应 Java 代码如下。 
 * ```java 
 * final android.widget.TextView tvPrice = (android.widget.TextView) view.findViewById(com.vellarex.ibd.smart.model.custom.bus.R.id.tvPrice);
 * ```
 */
val View.tvPrice: TextView
  get() = KaceViewUtils.findViewById(this, R.id.tvPrice, TextView::class.java)

/**
 * 获取控件，对应 Java 代码如下。 
 * ```java 
 * final android.widget.TextView tv7 = (android.widget.TextView) view.findViewById(com.vellarex.ibd.smart.model.custom.bus.R.id.tv7);
 * ```
 */
val View.tv7: TextView
  get() = KaceViewUtils.findViewById(this, R.id.tv7, TextView::class.java)

/**
 * 获取控件，对应 Java 代码如下。 
 * ```java 
 * final android.widget.TextView tv8 = (android.widget.TextView) view.findViewById(com.vellarex.ibd.smart.model.custom.bus.R.id.tv8);
 * ```
 */
val View.tv8: TextView
  get() = KaceViewUtils.findViewById(this, R.id.tv8, TextView::class.java)

/**
 * 获取控件，对应 Java 代码如下。 
 * ```java 
 * final android.widget.LinearLayout llDetail = (android.widget.LinearLayout) view.findViewById(com.vellarex.ibd.smart.model.custom.bus.R.id.llDetail);
 * ```
 */
val View.llDetail: LinearLayout
  get() = KaceViewUtils.findViewById(this, R.id.llDetail, LinearLayout::class.java)

/**
 * 获取控件，对应 Java 代码如下。 
 * ```java 
 * final android.widget.TextView tvDetail = (android.widget.TextView) view.findViewById(com.vellarex.ibd.smart.model.custom.bus.R.id.tvDetail);
 * ```
 */
val View.tvDetail: TextView
  get() = KaceViewUtils.findViewById(this, R.id.tvDetail, TextView::class.java)

/**
 * 获取控件，对应 Java 代码如下。 
 * ```java 
 * final androidx.appcompat.widget.AppCompatImageView imageView = (androidx.appcompat.widget.AppCompatImageView) view.findViewById(com.vellarex.ibd.smart.model.custom.bus.R.id.imageView);
 * ```
 */
val View.imageView: AppCompatImageView
  get() = KaceViewUtils.findViewById(this, R.id.imageView, AppCompatImageView::class.java)

/**
 * 获取控件，对应 Java 代码如下。 
 * ```java 
 * final com.google.android.material.button.MaterialButton button = (com.google.android.material.button.MaterialButton) view.findViewById(com.vellarex.ibd.smart.model.custom.bus.R.id.button);
 * ```
 */
val View.button: MaterialButton
  get() = KaceViewUtils.findViewById(this, R.id.button, MaterialButton::class.java)
