/*
 * Shows a bottom-sheet style dialog where the user picks a year and a month from two side-by-side
 * lists and confirms them through Callback. onViewCreated builds both lists of DateModel, checks
 * the current year and month, and wires row taps to move the single checked flag and the matching
 * index (yearChose, monthChose). DateAdapter renders every row through ItemDateView, whose look
 * depends on that checked flag. Confirming reads both indexes back into the lists, passes the two
 * strings to callback and dismisses; the callback must be assigned before the user confirms or the
 * choice is dropped.
 */
package com.vellarex.ibd.base.model.weidget

import android.content.Context
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.util.AttributeSet
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import androidx.fragment.app.DialogFragment
import androidx.recyclerview.widget.LinearLayoutManager
import com.vellarex.ibd.base.model.R
import com.vellarex.ibd.base.model.adapter.BaseRecyclerViewHolder
import com.vellarex.ibd.base.model.adapter.RecyclerViewClickListenerImpl
import com.vellarex.ibd.base.model.adapter.RecyclerViewOnItemClickListener
import com.vellarex.ibd.base.model.util.getDateFormatDate
import com.vellarex.ibd.base.model.util.getTimeToString
import com.kevin.delegationadapter.AdapterDelegate
import com.kevin.delegationadapter.DelegationAdapter
import com.kanyun.kace.AndroidExtensions
import com.kanyun.kace.AndroidExtensionsImpl
import kotlinx.android.synthetic.main.base_fragment_alert_pick.*
import kotlinx.android.synthetic.main.base_item_date_view.view.*

class AlertPickFragment : DialogFragment(), AndroidExtensions by AndroidExtensionsImpl() {

    // Holds the year rows; its delegate is added in onViewCreated before any data is set.
    val dateDelegate = DelegationAdapter()
    val timeDelegate = DelegationAdapter()

    // Index of the checked year row; it must stay in range of the year list because the tap
    // handler and confirmSelection index into it directly.
    var yearChose = 0
    // Index of the checked month row, 0 to 11.
    var monthChose = 0
    var callback: Callback? = null

    override fun getTheme(): Int {
        return R.style.BaseDialogStyle
    }

    //弹窗位置设置
    override fun onStart() {
        super.onStart()
        dialog?.window?.let {
            val params = it.attributes
            params?.gravity = Gravity.BOTTOM
            params?.width = ViewGroup.LayoutParams.MATCH_PARENT
            // The dialog is made exactly half the screen height, so a 2000-pixel-tall display
            // gives a 1000-pixel dialog.
            params?.height = resources.displayMetrics.heightPixels / 2
            it.attributes = params
            // A transparent window background leaves the drawn look to the inflated layout.
            it.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
        }

    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        // 可以在此处更改布局样式
        return inflater.inflate(R.layout.base_fragment_alert_pick, container, false)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        alert_title.text = "请选时间"

        dateDelegate.addDelegate(DateAdapter(0))
        left_recyclerView.adapter = dateDelegate
        left_recyclerView.layoutManager = LinearLayoutManager(context)
        // The formatted current date is split on "-", and index 0 is read as the year and index 1
        // as the month.
        val today = getTimeToString(System.currentTimeMillis(), getDateFormatDate()).split("-")
        val year = today[0].toInt()
        val yearList = ArrayList<DateModel>()
        (year - 1..year).forEach {
            yearList.add(DateModel("$it"))
        }
        // Only the year before the current one and the current year are listed, so for year Y the
        // list is [Y-1, Y] and the last row, Y, starts checked.
        yearChose = (yearList.size - 1)
        yearList[yearChose].checked = true
        dateDelegate.setDataItems(yearList)
        //左边的recyclerview的点击事件
        left_recyclerView.addOnItemTouchListener(RecyclerViewClickListenerImpl(left_recyclerView, object : RecyclerViewOnItemClickListener {
            override fun onItemClick(view: View?, position: Int) {
                yearList[yearChose].checked = false//把以前选中的值设定为false
                yearChose = position
                yearList[yearChose].checked = true//把现在选中的值设定为true了
                // Redrawing the whole list lets both the old and the new row pick up their changed
                // colours.
                dateDelegate.notifyDataSetChanged()
            }

            override fun onItemLongClick(view: View?, position: Int) {
            }
        }))

        timeDelegate.addDelegate(DateAdapter(1))
        right_recyclerView.adapter = timeDelegate
        right_recyclerView.layoutManager = LinearLayoutManager(context)
        val timeList = ArrayList<DateModel>()
        (1..12).forEach {
            // Months are zero-padded to match the date string, so 3 becomes "03" and 11 stays
            // "11".
            val time = if (it < 10) "0$it" else "$it"
            // If no padded month equals today[1], no month row starts checked and monthChose stays
            // 0.
            val checked = time == today[1]
            if (checked) {
                // The row index is one less than the month number, so "03" gives monthChose 2.
                monthChose = it - 1
            }
            timeList.add(DateModel(time, checked))
        }
        timeDelegate.setDataItems(timeList)
        //右边的recyclerview的点击事件
        right_recyclerView.addOnItemTouchListener(RecyclerViewClickListenerImpl(right_recyclerView, object : RecyclerViewOnItemClickListener {
            override fun onItemClick(view: View?, position: Int) {
                // The tap handler clears the previous month's flag before it sets the new one,
                // which keeps exactly one month checked.
                timeList[monthChose].checked = false//把以前选中的值设定为false
                monthChose = position
                timeList[monthChose].checked = true//把现在选中的值设定为true了
                timeDelegate.notifyDataSetChanged()
            }

            override fun onItemLongClick(view: View?, position: Int) {

            }
        }))

        alert_cancel.setOnClickListener {
            dismiss()
        }
        alert_ok.setOnClickListener {
            // The chosen year and month are read only at this moment, so any taps made before this
            // click are honoured.
            confirmSelection(yearList, this, timeList, it)
        }
    }

    // Turns the two stored indexes into the displayed strings, for example year row 1 and month
    // row 2 give (Y, "03"), then closes the dialog even when no callback is set.
    private fun confirmSelection(yearList: ArrayList<DateModel>, fragment: AlertPickFragment, timeList: ArrayList<DateModel>, it: View) {
        val year = yearList[fragment.yearChose].date
        val month = timeList[fragment.monthChose].date
        fragment.callback?.callback(year, month)
        fragment.dismiss()
    }

    //内部类adapter
    class DateAdapter(private val model: Int) : AdapterDelegate<DateModel, BaseRecyclerViewHolder>() {
        /**
         * Every holder comes from onCreateViewHolder below, so the cast to ItemDateView holds.
         */
        override fun onBindViewHolder(holder: BaseRecyclerViewHolder, position: Int, item: DateModel) {
            (holder.itemView as AlertPickFragment.ItemDateView).setBean(item, model)
        }

        override fun onCreateViewHolder(parent: ViewGroup): BaseRecyclerViewHolder {
            val itemDateView = AlertPickFragment.ItemDateView(parent.context)
            return BaseRecyclerViewHolder(itemDateView)
        }
    }

    //内部Year||Month--model
    data class DateModel(val date: String, var checked: Boolean = false)

    //内部自定义view
    class ItemDateView : FrameLayout {

        private var bean: DateModel? = null

        constructor(context: Context) : this(context, null)

        constructor(context: Context, attrs: AttributeSet?) : this(context, attrs, 0)

        /**
         * The shorter constructors chain here, so every instance inflates the row layout into
         * itself.
         */
        constructor(context: Context, attrs: AttributeSet?, defStyleAttr: Int) : super(context, attrs, defStyleAttr) {
            inflate(context, R.layout.base_item_date_view, this)
        }

        //初始化方法
        fun setBean(t: DateModel, model: Int) {
            bean = t
            // Mode 0, used for the year list, marks the checked row with both text and background
            // colour, and the return stops it from reaching the month styling below.
            if (model == 0) {
                tv_name.text = t.date
                if (t.checked) {
                    this.tv_name.setTextColor(context.resources.getColor(R.color.orange))
                    this.tv_name.setBackgroundColor(context.resources.getColor(R.color.white))
                } else {
                    this.tv_name.setTextColor(context.resources.getColor(R.color.black_35))
                    this.tv_name.setBackgroundColor(context.resources.getColor(R.color.grey_e))
                }
                return
            }
            tv_name.text = t.date
            // Any other mode, as used by the month list, changes only the text colour and keeps
            // the background.
            if (t.checked) {
                this.tv_name.setTextColor(context.resources.getColor(R.color.orange))
            } else {
                this.tv_name.setTextColor(context.resources.getColor(R.color.black_35))
            }
        }
    }

    //设置回调接口
    interface Callback {
        /**
         * Receives the strings as displayed in the lists, for example the year and a two-digit
         * month such as "03".
         */
        fun callback(year: String, month: String)
    }
}
