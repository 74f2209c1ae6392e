/*
 * Draws a horizontal step indicator with one inflated node per label in namesDefult. setNfcState
 * rebuilds every node each time it is called, colouring the nodes and connecting lines up to the
 * given index as completed. The companion constants are step indices that follow the default label
 * order. Replacing the labels through setNameList also resets progress to the first step.
 */
package com.vellarex.customize.bus.model.xd.nfc.nfc

import android.content.Context
import android.util.AttributeSet
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView

import com.vellarex.customize.bus.model.xd.nfc.R

class NfcStateLineView : LinearLayout {

    companion object {
        /**
         * These indices match the positions of the default labels and are meant to be passed to
         * setNfcState. With custom labels, their meaning depends on the new array.
         */
        val NFC_READCARD = 0
        val NFC_PAYMENT = 1
        val NFC_RECHARGE = 2
        val NFC_CARD_READING_QUERY = 3
        val NFC_END = 4
    }

    var namesDefult = arrayOf("读卡", "支付", "充值", "查询", "完成")
    /**
     * Progress returns to step 0, so callers must call setNfcState again to restore the current
     * step.
     */
    fun setNameList(namelist: Array<String>) {
        this.namesDefult = namelist
        setNfcState(0)
    }


    constructor(context: Context) : this(context, null) {
        setNfcState(0)
    }


    constructor(context: Context, attrs: AttributeSet?) : super(context, attrs) {
        setNfcState(0)
    }


    /**
     * 单行进度线的简单封装
     */
    constructor(context: Context, attrs: AttributeSet?, defStyleAttr: Int) : super(context, attrs, defStyleAttr) {
        setNfcState(0)
    }

    /**
     * 按进度重建各状态节点，position 及之前的节点标记为已完成

     * @param position
     * */
    fun setNfcState(position: Int) {
        // Clearing the children first stops repeated calls from adding a second row of nodes.
        this.removeAllViews()
        gravity = Gravity.CENTER
        // Example with five labels and position 2: nodes 0 to 2 get the completed colour and the
        // selected drawable, and nodes 3 and 4 keep the default. A negative position marks
        // nothing, and any position at or past the last index marks every node.
        for (i in 0..namesDefult.size - 1) {
            val loginView = LayoutInflater.from(context).inflate(R.layout.xd_item_nfc_state, null)
            var line_text: TextView? = null
            var line_left: View? = null
            var line_right: View? = null
            val state_image: ImageView?

            line_text = loginView?.findViewById(R.id.id_line_text) as TextView?
            line_left = loginView?.findViewById(R.id.id_line_left)
            line_right = loginView?.findViewById(R.id.id_line_right)
            state_image = loginView?.findViewById(R.id.id_image) as ImageView?

            line_text?.text = namesDefult[i]

            addView(loginView)
            // The first node has nothing to its left, so its left connector is hidden.
            if (i == 0) //去除首部的线条，并且把此线条设置为隐藏
            {
                line_left?.visibility = View.INVISIBLE
            }
            // The last node has nothing to its right, so its right connector is hidden.
            if (i == namesDefult.size - 1) //去除尾部的线条，并且把此线条设置为隐藏
            {
                line_right?.visibility = View.INVISIBLE
            }

            if (i <= position) {//此条件内的进度已完成，设置为完成颜色，并且设置选中的位置。
                line_left?.setBackgroundColor(resources.getColor(R.color.nfc_state_color))
                line_right?.setBackgroundColor(resources.getColor(R.color.nfc_state_color))

                //赋予当前选中的颜色
                state_image?.setColorFilter(resources.getColor(R.color.nfc_state_color))
                state_image?.setImageDrawable(resources.getDrawable(R.drawable.nfc_custom_select))
            } else {
                // Only the left connector is given the default colour here. The right connector
                // keeps whatever colour the item layout defines.
                line_left?.setBackgroundColor(resources.getColor(R.color.nfc_state_nomal))
                //上面一个判断已执行完毕，所以代表选中完成的下标的后的进度条的颜色应该设置为默认颜色。
            }
        }
    }

}
