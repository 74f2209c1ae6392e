/*
 * A titled input row with a clear icon that empties the field, built from an inflated layout. XML
 * attributes set the title, hint, length limit, input type, required-star drawable, and whether
 * the field is editable and clearable. The isEdit and isClear flags read there are shared with the
 * text watcher, which shows the clear icon only while both are true and the field holds text.
 * setContentUneditable later overwrites both flags and the field's focus state, so it changes how
 * the watcher acts on the next edit. Each access looks up views by id through findViewById rather
 * than caching them.
 */
package com.vellarex.ibd.base.model.weidget

import android.content.Context
import android.graphics.drawable.Drawable
import android.text.Editable
import android.text.InputFilter
import android.text.InputType
import android.text.TextWatcher
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.EditText
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView

import com.vellarex.ibd.base.model.R

/**
 * @ClassName   CanClearEditTextView
 * @Description 可清除文字的
 */
class CanClearEditTextView @JvmOverloads constructor(
    context: Context?, attrs: AttributeSet? = null
) : LinearLayout(context, attrs) {

    /**
     * Whether the field takes focus. It is read in init from contentIsEdit (default true),
     * overwritten by setContentUneditable, and checked by the text watcher.
     */
    private var isEdit = false
    /**
     * Whether the clear icon is in use. It is set the same way as isEdit, and both must be true
     * for the watcher to show the icon.
     */
    private var isClear = false

    val contentText: String
        get() {
            // Surrounding whitespace is trimmed, so a field holding only spaces yields an empty
            // string.
            val text: String = findViewById<EditText>(R.id.et_content).text.toString().trim()
            return if (text.isEmpty()) "" else text
        }

    fun setContentText(text: String?) {
        findViewById<EditText>(R.id.et_content).setText(text)
    }

    fun setContentHint(text: String?) {
        findViewById<EditText>(R.id.et_content).hint = text
    }

    /**
     * Passing true makes the field clickable and focusable and turns both flags on; passing false
     * turns all of them off.
     */
    fun setContentUneditable(isClickable: Boolean) {
        findViewById<EditText>(R.id.et_content).isClickable = isClickable
        findViewById<EditText>(R.id.et_content).isFocusable = isClickable
        findViewById<EditText>(R.id.et_content).isFocusableInTouchMode = isClickable
        isEdit = isClickable
        isClear = isClickable

        // A clear listener is attached only for true. With false, no listener is changed here, and
        // the watcher hides the icon on the next text change because both flags are now false.
        if (isClickable){
            findViewById<ImageView>(R.id.iv_clear).setOnClickListener {
                findViewById<EditText>(R.id.et_content).setText("")
            }
        }
        // The text colour is set to grey_8 whatever the argument.
        findViewById<EditText>(R.id.et_content).setTextColor(resources.getColor(R.color.grey_8))
    }

    init {
        // The layout is inflated without a parent, then added with width -1 (MATCH_PARENT) and
        // height -2 (WRAP_CONTENT).
        val view = LayoutInflater.from(context).inflate(R.layout.view_can_clear_textview, null)
        addView(view, -1, -2)
        // context is declared nullable but asserted non-null here, so a null context throws.
        val typedArray = context!!.obtainStyledAttributes(
            attrs,
            R.styleable.CanClearEditTextView
        )
        findViewById<TextView>(R.id.tv_title).text =
            typedArray.getString(R.styleable.CanClearEditTextView_titleText)
        findViewById<EditText>(R.id.et_content).hint =
            typedArray.getString(R.styleable.CanClearEditTextView_contentHint)
        isEdit = typedArray.getBoolean(R.styleable.CanClearEditTextView_contentIsEdit, true)
        isClear = typedArray.getBoolean(R.styleable.CanClearEditTextView_contentIsClear, true)
        val isRequired = typedArray.getBoolean(R.styleable.CanClearEditTextView_isRequired, false)
        // The default is 100 characters; the LengthFilter below truncates typed or pasted input
        // beyond the limit.
        val maxLength = typedArray.getInt(R.styleable.CanClearEditTextView_contentLength, 100)
        findViewById<EditText>(R.id.et_content).isFocusableInTouchMode = isEdit
        findViewById<EditText>(R.id.et_content).isFocusable = isEdit
        val filters: Array<InputFilter> = arrayOf<InputFilter>(InputFilter.LengthFilter(maxLength))
        findViewById<EditText>(R.id.et_content).filters = filters
        // contentTextType maps 0 to plain text, 1 to phone, 2 to email address and 3 to number;
        // any other value falls back to plain text.
        when (typedArray.getInt(R.styleable.CanClearEditTextView_contentTextType, 0)) {
            0 -> findViewById<EditText>(R.id.et_content).inputType = InputType.TYPE_CLASS_TEXT
            1 -> findViewById<EditText>(R.id.et_content).inputType = InputType.TYPE_CLASS_PHONE
            2 -> findViewById<EditText>(R.id.et_content).inputType =
                InputType.TYPE_CLASS_TEXT or InputType.TYPE_TEXT_VARIATION_EMAIL_ADDRESS
            3 -> findViewById<EditText>(R.id.et_content).inputType = InputType.TYPE_CLASS_NUMBER
            else -> findViewById<EditText>(R.id.et_content).inputType = InputType.TYPE_CLASS_TEXT
        }
        // When clearing is off, the icon is hidden from the start but keeps its layout space,
        // because INVISIBLE is used rather than GONE.
        if (isClear) {
            findViewById<ImageView>(R.id.iv_clear).setOnClickListener {
                findViewById<EditText>(R.id.et_content).setText("")
            }
        } else {
            findViewById<ImageView>(R.id.iv_clear).visibility = View.INVISIBLE
        }
        // Uses the red star when isRequired is set and the white star otherwise.
        val drawable: Drawable =
            if (isRequired) resources.getDrawable(R.mipmap.icon_star_red) else resources.getDrawable(
                R.mipmap.icon_star_white
            )
        // setCompoundDrawables draws nothing sensible without bounds, so the star's minimum size
        // is used as its drawn size.
        drawable.setBounds(0, 0, drawable.minimumWidth, drawable.minimumHeight)
        findViewById<TextView>(R.id.tv_title).setCompoundDrawables(drawable, null, null, null)
        findViewById<EditText>(R.id.et_content).addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
            }

            // Example: with both flags true, typing "a" shows the icon and deleting it hides it
            // again. With either flag false, the icon stays hidden.
            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
                if (isEdit && isClear) {
                    if ((s?.length ?: 0) > 0) {
                        findViewById<ImageView>(R.id.iv_clear).setVisibility(View.VISIBLE)
                    } else {
                        findViewById<ImageView>(R.id.iv_clear).setVisibility(View.INVISIBLE)
                    }
                } else {
                    findViewById<ImageView>(R.id.iv_clear).setVisibility(View.INVISIBLE)
                }
            }

            override fun afterTextChanged(s: Editable?) {
            }
        })
        // Recycled last, after every attribute has been read.
        typedArray.recycle()
    }
}
