/*
 * Top-level helpers that open a line's detail screen from a line bean, picking the target fragment
 * from the line's status, type and class. Each path serializes the bean to JSON into a Bundle,
 * checks BtnClickUtils.isFastDoubleClick and only then calls openFragment with the line name as
 * title. Lines that cannot be opened get a toast instead.
 */
package com.vellarex.ibd.smart.model.custom.bus.modular.home.trip

import android.content.Context
import android.os.Bundle
import com.vellarex.customize.bus.http.bean.DynamicCarLinesResponse
import com.vellarex.customize.bus.http.bean.LineBasicInfo
import com.vellarex.ibd.base.model.app.BaseModelApplication
import com.vellarex.ibd.base.model.util.BtnClickUtils
import com.vellarex.ibd.base.model.util.ToastUtil
import com.vellarex.ibd.base.model.util.openFragment
import com.vellarex.ibd.smart.model.custom.bus.modular.customized.dynamic.autonomy.DynamicLineDetailsFragment
import com.vellarex.ibd.smart.model.custom.bus.modular.customized.outline.OutlineInfoFragment
import com.vellarex.ibd.smart.model.custom.bus.modular.customized.station.SelectStationFragment
import com.vellarex.ibd.smart.model.custom.bus.modular.real.details.LineDetailsFragment
import com.google.gson.Gson

fun openLineDetailsPage(context: Context, bean: LineBasicInfo) {
    val bundle = Bundle()
    // The whole bean goes under the key "object" as JSON.
    bundle.putString("object", Gson().toJson(bean))
    if (BtnClickUtils.isFastDoubleClick()) return
    openFragment(context, LineDetailsFragment::class.java.name, bean.lineName, bundle)
}

fun openCustomLinePage(
    context: Context,
    bean: DynamicCarLinesResponse,
    lineList: String = ""
) {
    when {
        // Only status "1" can open a page; any other value, null included, shows a toast about the
        // line being out of service.
        bean.lineStatus == "1" -> {
            // 正常状态
            when (bean.lineType) {
                "3100" -> {
                    val bundle = Bundle()
                    bundle.putString("LineBaseInfo", BaseModelApplication.getGson().toJson(bean))
                    // A class of "10" goes to OutlineInfoFragment; every other class, null
                    // included, goes to SelectStationFragment with the same bundle.
                    if (bean.lineClass == "10") {
                        if (BtnClickUtils.isFastDoubleClick()) return
                        openFragment(
                            context,
                            OutlineInfoFragment::class.java.name,
                            bean.lineName,
                            bundle
                        )
                    } else {
                        if (BtnClickUtils.isFastDoubleClick()) return
                        openFragment(
                            context,
                            SelectStationFragment::class.java.name,
                            bean.lineName,
                            bundle
                        )
                    }
                }
                "5001" -> {
                    val bundle = Bundle()
                    bundle.putString("LineBaseInfo", BaseModelApplication.getGson().toJson(bean))
                    // lineList is passed through as given and defaults to an empty string;
                    // currentLineId lets the dynamic detail page know which line in that list is
                    // current.
                    bundle.putString("lineList", lineList)
                    bundle.putString("currentLineId", bean.lineUuid)
                    if (BtnClickUtils.isFastDoubleClick()) return
                    openFragment(
                        context,
                        DynamicLineDetailsFragment::class.java.name,
                        bean.lineName ?: "",
                        bundle
                    )
                }
                "1100" -> {
                    if (bean.recruit != null) {
                        // Enrolment is checked only when recruit is present: with baseCount 30 and
                        // enrolment 30 the toast shows and nothing opens; with enrolment 29 the
                        // flow continues to station selection.
                        if (bean.baseCount == bean.recruit!!.enrolment) {
                            ToastUtil.showLongToast(context, "报名已满")
                            return
                        }
                    }
                    val bundle = Bundle()
                    bundle.putString("LineBaseInfo", BaseModelApplication.getGson().toJson(bean))

                    if (BtnClickUtils.isFastDoubleClick()) return
                    // Any lineType other than "3100", "5001" or "1100" with status "1" matches no
                    // branch, so nothing opens and no toast appears.
                    openFragment(
                        context,
                        SelectStationFragment::class.java.name,
                        bean.lineName,
                        bundle
                    )
                }
            }
        }
        else -> {
            // 其他状态
            ToastUtil.showLongToast(context, "线路已停运")
        }
    }
}
