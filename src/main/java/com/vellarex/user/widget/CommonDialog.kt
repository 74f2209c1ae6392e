/*
 * Shows a two-button prompt whose texts are stored by chained setters and applied by refreshView
 * each time show is called. The layout is inflated in onCreate, which Dialog runs on the first
 * show. Button taps go only to the registered OnClickBottomListener.
 */
package com.vellarex.user.widget

import android.app.Dialog
import android.content.Context
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.text.TextUtils
import android.view.LayoutInflater
import android.view.View
import com.vellarex.user.databinding.CommonDialogBinding

/**
 * 通用提示弹窗：标题、内容、取消/确定两个按钮。
 * The setters only store the values and return the dialog for chaining; the views are filled when
 * the dialog is shown.
 */
class CommonDialog(context: Context?) : Dialog(context!!) {

    /**
     * Set only in onCreate, so any code that touches it must run after the first show.
     */
    private lateinit var binding: CommonDialogBinding

    private var title: String? = null
    private var message: String? = null
    private var positive: String? = null
    private var negtive: String? = null
    private var onClickBottomListener: OnClickBottomListener? = null

    /**
     * Neither tap dismisses the dialog here; since cancelling is turned off, the listener has to
     * call dismiss itself.
     */
    interface OnClickBottomListener {
        fun onPositiveClick()
        fun onNegtiveClick()
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = CommonDialogBinding.inflate(LayoutInflater.from(context))
        setContentView(binding.root)
        window?.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
        // Only the buttons close the dialog; the back key and outside taps do nothing.
        setCanceledOnTouchOutside(false)
        setCancelable(false)
        binding.positive.setOnClickListener {
            onClickBottomListener?.onPositiveClick()
        }
        binding.negtive.setOnClickListener {
            onClickBottomListener?.onNegtiveClick()
        }
    }

    /**
     * refreshView must come after super.show, because onCreate, which sets binding, runs inside
     * the first show; the reverse order would read binding before it is set. Values changed while
     * the dialog is open appear only on the next show.
     */
    override fun show() {
        super.show()
        refreshView()
    }

    private fun refreshView() {
        // An empty or null title hides the title view rather than leaving a blank line; a null
        // message shows as empty text.
        if (!TextUtils.isEmpty(title)) {
            binding.title.text = title
            binding.title.visibility = View.VISIBLE
        } else {
            binding.title.visibility = View.GONE
        }
        binding.message.text = message ?: ""
        // An empty string counts as unset, so setPositive("") still shows 确定.
        binding.positive.text = if (TextUtils.isEmpty(positive)) "确定" else positive
        binding.negtive.text = if (TextUtils.isEmpty(negtive)) "取消" else negtive
        // No image is set by any caller, so the image slot stays hidden.
        binding.image.visibility = View.GONE
    }

    fun setOnClickBottomListener(onClickBottomListener: OnClickBottomListener): CommonDialog {
        this.onClickBottomListener = onClickBottomListener
        return this
    }

    fun setTitle(title: String): CommonDialog {
        this.title = title
        return this
    }

    fun setMessage(message: String): CommonDialog {
        this.message = message
        return this
    }

    fun setPositive(positive: String): CommonDialog {
        this.positive = positive
        return this
    }

    fun setNegtive(negtive: String): CommonDialog {
        this.negtive = negtive
        return this
    }
}
