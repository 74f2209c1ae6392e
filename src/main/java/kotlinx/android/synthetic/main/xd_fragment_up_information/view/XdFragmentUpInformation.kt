/*
 * Exposes the views of one set of layout ids as read-only extension properties on View, so code
 * that holds a view can write root.nfc_btn_submit instead of calling findViewById itself. Each
 * getter passes three things to KaceViewUtils.findViewById: the receiver, a generated R.id
 * constant and the expected widget class. No getter stores the result, so every read repeats the
 * lookup on the view it is called on.
 */
package kotlinx.android.synthetic.main.xd_fragment_up_information.view

import android.view.View

import com.vellarex.customize.bus.model.xd.nfc.R
import com.kanyun.kace.KaceViewUtils

/**
 * The receiver is the only context handed to the lookup, so the result depends on which view this
 * is read from; read it from a view whose hierarchy holds these ids.
 */
public val View.image_head: android.widget.ImageView
        get() = KaceViewUtils.findViewById(this, R.id.image_head, android.widget.ImageView::class.java)

public val View.up_img_view: android.widget.ImageView
        get() = KaceViewUtils.findViewById(this, R.id.up_img_view, android.widget.ImageView::class.java)

public val View.textView41: android.widget.TextView
        get() = KaceViewUtils.findViewById(this, R.id.textView41, android.widget.TextView::class.java)

/**
 * A ConstraintLayout Group draws nothing itself; visibility set on it is applied to every view it
 * references, so one call shows or hides that whole set.
 */
public val View.elderly_group: androidx.constraintlayout.widget.Group
        get() = KaceViewUtils.findViewById(this, R.id.elderly_group, androidx.constraintlayout.widget.Group::class.java)

/**
 * Unlike elderly_group, this id is typed as a NestedScrollView, a real container with its own
 * children rather than a Group, so hiding it hides its own subtree.
 */
public val View.student_group: androidx.core.widget.NestedScrollView
        get() = KaceViewUtils.findViewById(this, R.id.student_group, androidx.core.widget.NestedScrollView::class.java)

public val View.tv1: android.widget.TextView
        get() = KaceViewUtils.findViewById(this, R.id.tv1, android.widget.TextView::class.java)

public val View.front_card_img: android.widget.ImageView
        get() = KaceViewUtils.findViewById(this, R.id.front_card_img, android.widget.ImageView::class.java)

public val View.reverse_card_img: android.widget.ImageView
        get() = KaceViewUtils.findViewById(this, R.id.reverse_card_img, android.widget.ImageView::class.java)

public val View.notice_img: android.widget.ImageView
        get() = KaceViewUtils.findViewById(this, R.id.notice_img, android.widget.ImageView::class.java)

public val View.else_img: android.widget.ImageView
        get() = KaceViewUtils.findViewById(this, R.id.else_img, android.widget.ImageView::class.java)

public val View.editTextPhone: android.widget.EditText
        get() = KaceViewUtils.findViewById(this, R.id.editTextPhone, android.widget.EditText::class.java)

public val View.nfc_bottom_btn_layout: android.widget.FrameLayout
        get() = KaceViewUtils.findViewById(this, R.id.nfc_bottom_btn_layout, android.widget.FrameLayout::class.java)

public val View.nfc_btn_submit: android.widget.Button
        get() = KaceViewUtils.findViewById(this, R.id.nfc_btn_submit, android.widget.Button::class.java)

public val View.nfc_btn_submit2: android.widget.Button
        get() = KaceViewUtils.findViewById(this, R.id.nfc_btn_submit2, android.widget.Button::class.java)

public val View.divider32: View
        get() = KaceViewUtils.findViewById(this, R.id.divider32, View::class.java)
