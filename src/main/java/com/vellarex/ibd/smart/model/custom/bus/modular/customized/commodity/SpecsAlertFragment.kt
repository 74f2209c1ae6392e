/*
 * Shows a bottom-sheet list of a product's specs, lets the user pick exactly one, and sends them
 * to the next page with that choice. onViewCreated first calls initViewData, which parses the
 * product JSON from the arguments and fills the list. The adapter and the buy button share
 * checkPosition: the adapter writes it on a tap, and the button reads it. When the button is
 * pressed, the chosen spec's uuid and index are added to this fragment's own arguments, and that
 * bundle is passed on to the next page.
 */
package com.vellarex.ibd.smart.model.custom.bus.modular.customized.commodity

import android.annotation.SuppressLint
import android.content.DialogInterface
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import android.widget.FrameLayout
import android.widget.TextView

import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.vellarex.customize.bus.http.bean.ProduceInfoResponse
import com.vellarex.ibd.base.model.app.BaseModelApplication
import com.vellarex.ibd.base.model.base.BaseBottomSheetDialog
import com.vellarex.ibd.base.model.util.BtnClickUtils
import com.vellarex.ibd.base.model.util.openFragment
import com.vellarex.ibd.base.model.util.ToastUtil
import com.vellarex.ibd.smart.model.custom.bus.R

/**
 * 规格选择弹框
 */
class SpecsAlertFragment : BaseBottomSheetDialog() {
    override fun getStyleTheme(): Int {
        return R.style.MyDialogStyle
    }

    override fun getViewlayoutId(): Int {
        return R.layout.custom_view_booking_line
    }

    override fun getViewHight(): Int {
        // The sheet is two thirds of the screen height, so a 1920-pixel-tall screen gives 1280
        // pixels.
        return resources.displayMetrics.heightPixels * 2 / 3
    }

    private lateinit var ticket: ProduceInfoResponse
    lateinit var standardList: List<ProduceInfoResponse.Standard>
    /**
     * A value of -1 means nothing is selected. The buy button refuses to continue while it is -1,
     * and onDismiss sets it back to -1.
     */
    var checkPosition = -1//记录当前选中数据

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // This must run before any click, because the button handler and the adapter both use
        // ticket and standardList, which it fills.
        initViewData()
        view.findViewById<Button>(R.id.btn_buy_ticket).setOnClickListener {
            if (checkPosition == -1) {
                ToastUtil.showLongToast(context, "请您先选择规格")
                return@setOnClickListener
            }
            // Writing into requireArguments() changes the same bundle that is forwarded below. The
            // next page therefore gets commodityTicket together with Standard and checkPosition.
            requireArguments().putString(
                "Standard",
                standardList[checkPosition].standardUuid
            )//商品规格标识
            requireArguments().putInt(
                "checkPosition",
                checkPosition
            )//商品规格下标
            //根据类型进入不同页面
            if (ticket.saleType == "2") {
                // A saleType of "2" always goes to StockFragment, whatever productType or userType
                // hold.
                if (!BtnClickUtils.isFastDoubleClick()) {
                    openFragment(
                        requireContext(),
                        StockFragment::class.java.name,
                        "订单确认",
                        arguments ?: Bundle()
                    )
                }
            } else {
                // A productType of "1" and a userType of "2" both lead to the date page. Every
                // other combination goes to the contact page.
                if (ticket.productType == "1") {
                    if (!BtnClickUtils.isFastDoubleClick()) {
                        openFragment(
                            requireContext(),
                            CommodityTicketDateFragment::class.java.name,
                            "选择使用时间",
                            arguments ?: Bundle()
                        )
                    }
                } else if (ticket.userType == "2") {
                    if (!BtnClickUtils.isFastDoubleClick()) {
                        openFragment(
                            requireContext(),
                            CommodityTicketDateFragment::class.java.name,
                            "选择使用时间",
                            arguments ?: Bundle()
                        )
                    }
                } else {
                    if (!BtnClickUtils.isFastDoubleClick()) {
                        openFragment(
                            requireContext(),
                            BuyVirtuallyContactFragment::class.java.name,
                            "订单确认",
                            arguments ?: Bundle()
                        )
                    }
                }
            }


            // The dialog closes once a spec is chosen, even if the fast-click check skipped
            // opening a page.
            dismiss()
        }
    }

    override fun onDismiss(dialog: DialogInterface) {
        super.onDismiss(dialog)
        // Clearing the selection means that, if this instance is shown again, the buy button
        // starts from "nothing selected".
        checkPosition = -1

    }

    @SuppressLint("SetTextI18n")
    private fun initViewData() {
        // The whole product arrives as a JSON string under "commodityTicket", and the spec list is
        // taken from it.
        ticket = BaseModelApplication.getGson()
            .fromJson(arguments?.getString("commodityTicket"), ProduceInfoResponse::class.java)
        standardList = ticket.standardList

        // This placeholder stays until a row is tapped, which replaces it with that spec's price.
        view?.findViewById<TextView>(R.id.tv_price_num)?.text = "请选择规格"
        view?.findViewById<RecyclerView>(R.id.booking_alert_rv)?.layoutManager =
            LinearLayoutManager(context)

        view?.findViewById<RecyclerView>(R.id.booking_alert_rv)?.adapter = AlertPickAdapter()
    }


    inner class AlertPickAdapter : RecyclerView.Adapter<AlertPickAdapter.MyViewHold>() {

        override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): MyViewHold {
            val view = LayoutInflater.from(parent.context)
                .inflate(R.layout.item_textview, parent, false)
            return MyViewHold(view)
        }


        override fun onBindViewHolder(holder: MyViewHold, position: Int) {
            // Only the row whose position equals checkPosition is drawn as selected. All other
            // rows are reset, because recycled holders may still show an old highlight.
            if (checkPosition == position) {
                holder.parentLayout.isSelected = true
                holder.tvTitle.setTextColor(resources.getColor(R.color.colorPrimary))
            } else {
                holder.parentLayout.isSelected = false
                holder.tvTitle.setTextColor(resources.getColor(R.color.black_35))
            }
            holder.tvTitle.text = standardList[position].standardName
            holder.parentLayout.setOnClickListener {
                //只能单选
                if (checkPosition != position) {
                    holder.parentLayout.isSelected = true
                    checkPosition = position
                    holder.tvTitle.setTextColor(resources.getColor(R.color.colorPrimary))
                    // The price string is parsed as a float and divided by 100. For example,
                    // "1250" shows as ￥12.5 and "1200" shows as ￥12.0.
                    view?.findViewById<TextView>(R.id.tv_price_num)?.text =
                        "￥${java.lang.Float.parseFloat(standardList[position].standardPrice) /100 }"
                    // Rebinding every row lets the previously selected row lose its highlight.
                    notifyDataSetChanged()
                }
            }

        }

        override fun getItemCount(): Int = standardList.size

        /**
         * The holder looks up the title and the clickable container once, so binding does not
         * search the view again.
         */
        inner class MyViewHold : RecyclerView.ViewHolder {
            var tvTitle: TextView
            var parentLayout: FrameLayout

            constructor(itemView: View) : super(itemView) {
                tvTitle = itemView.findViewById<TextView>(R.id.item_textview)
                parentLayout = itemView.findViewById<FrameLayout>(R.id.item_parentLayout)
            }
        }
    }

}
