/*
 * Shows a bottom popup that hands a route to one of three external map apps. The constructor
 * inflates the layout, wires the buttons through initView, then sizes and styles the window. show
 * needs an Activity context because it anchors on that activity's content view. Each map button
 * closes the popup and builds a deep link from the optional start point, the required end point
 * and the shared mode code converted by that app's mode enum. It then starts the link, and any
 * exception, such as no app handling it, becomes a toast.
 */
package com.vellarex.ibd.base.model.weidget.navigation

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.graphics.drawable.ColorDrawable
import android.net.Uri
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup.LayoutParams
import android.widget.PopupWindow

import com.vellarex.ibd.base.model.R
import com.vellarex.ibd.base.model.util.ToastUtil
import com.vellarex.ibd.base.model.util.getAppName

/**
 * Description 地图导航（弹窗选择地图）
 * @param startLatlng DoubleArray? 起点，可为空
 * @param mode ：TengXunNavigationMode.getMode(mode):腾讯地图路径规划'0'公交'1'驾车'2'步行
 *             GaoDeNavigationMode.getMode(mode):高德地图路径规划'0'公交'1'驾车'2'步行
 *             BaiDuNavigationMode.getMode(mode):百度地图路径规划'0'公交'1'驾车'2'步行
 */
class NavigationPopupWindow(
    private val context: Context,
    startLatlng: DoubleArray?,
    endLatlng: DoubleArray,
    val mode: String
) : PopupWindow(context) {

    init {
        // Inflating with a null parent drops the root's layout params, so the width and height set
        // below decide the window size.
        val contentView = LayoutInflater.from(context).inflate(R.layout.popup_navigation, null)
        initView(contentView, startLatlng, endLatlng, mode)
        setContentView(contentView)
        // A focusable popup takes touches and the back key, so it can be closed without the cancel
        // button.
        isFocusable = true
        //设置弹出窗体的宽
        width = LayoutParams.MATCH_PARENT
        //设置弹出窗体的高
        height = LayoutParams.WRAP_CONTENT
        //设置弹出动画
        animationStyle = R.style.AnimBottom
        // 0x80000000 is a Long literal in Kotlin; toInt keeps the same bits as a negative Int,
        // giving black at half alpha.
        setBackgroundDrawable(ColorDrawable(0x80000000.toInt()))
    }

    private fun initView(
        view: View,
        startLatlng: DoubleArray?,
        endLatlng: DoubleArray,
        mode: String
    ) {
        //打开百度地图
        view.findViewById<View>(R.id.popup_baidu_map).setOnClickListener {
            // Dismissing first means the popup is already gone when the map app or the failure
            // toast appears.
            dismiss()
            try {
                val intent = Intent()
                // Index 0 then index 1 of each array is written as the coordinate pair; with no
                // start point the origin parameter is left out. Arrays shorter than two elements
                // throw here, which the catch turns into the toast.
                intent.data =
                    Uri.parse(if (startLatlng != null)
                        "baidumap://map/direction?origin=" +
                                startLatlng[0] + "," + startLatlng[1] +
                                "&destination=" + endLatlng[0] + "," + endLatlng[1] +
                                "&coord_type=gcj02&mode=${BaiDuNavigationMode.getMode(mode)}" +
                                "&src=andr.baidu.openAPIdemo"
                    else
                        "baidumap://map/direction?" + "destination=" + endLatlng[0] + "," + endLatlng[1] +
                                "&coord_type=gcj02&mode=${BaiDuNavigationMode.getMode(mode)}" +
                                "&src=andr.baidu.openAPIdemo")
                // If no installed app handles the baidumap scheme this throws
                // ActivityNotFoundException, caught below.
                context.startActivity(intent) // 启动调用
            } catch (e: Exception) {
                ToastUtil.showLongToast(context, "您未安装百度地图，请安装后再试")
            }
        }

        //打开高德地图
        view.findViewById<View>(R.id.popup_gaode_map).setOnClickListener {
            dismiss()
            try {
                // 64 is only the starting capacity; the builder grows as the URL lengthens.
                val url = StringBuilder(64)
                url.append("amapuri://route/plan/?sourceApplication=")
                url.append(getAppName(context))
                // Without a start point the whole sname/slat/slon group is omitted.
                if (startLatlng != null) {
                    url.append("&sname=起点&slat=")
                    url.append(startLatlng[0])
                    url.append("&slon=")
                    url.append(startLatlng[1])
                }
                url.append("&dname=终点&dlat=")
                url.append(endLatlng[0])
                url.append("&dlon=")
                url.append(endLatlng[1])
                url.append("&dev=0&t=")
                // t takes Gaode's own code, so mode "0" is sent as t=1 and mode "1" as t=0.
                url.append(GaoDeNavigationMode.getMode(mode))
                // parseUri with flags 0 turns the string into a view intent; a malformed string
                // throws URISyntaxException, which the catch also handles.
                val intent = Intent.parseUri(url.toString(), 0)
                context.startActivity(intent) // 启动调用
            } catch (e: Exception) {
                ToastUtil.showLongToast(context, "您未安装高德地图，请安装后再试")
            }

        }
        //打开腾讯地图
        view.findViewById<View>(R.id.popup_tx_map).setOnClickListener {
            dismiss()
            try {
                val url = StringBuilder(64)
                url.append("qqmap://map/routeplan?type=")
                // For example, mode "1" appends type=drive, and an unknown mode appends type=bus.
                url.append(TengXunNavigationMode.getMode(mode))
                if (startLatlng != null) {
                    url.append("&fromcoord=")
                    url.append(startLatlng[0])
                    url.append(",")
                    url.append(startLatlng[1])
                    url.append("&from=起点")
                }
                url.append("&tocoord=")
                url.append(endLatlng[0])
                url.append(",")
                url.append(endLatlng[1])
                url.append("&to=终点&type=walk&referer=YOUR_TENCENT_MAP_KEY")
                val intent = Intent.parseUri(url.toString(), 0)
                context.startActivity(intent) // 启动调用
            } catch (e: Exception) {
                ToastUtil.showLongToast(context, "您未安装腾讯地图，请安装后再试")
            }
        }

        // The cancel button and the cover area only close the popup and launch nothing.
        view.findViewById<View>(R.id.cancel).setOnClickListener { dismiss() }
        view.findViewById<View>(R.id.cover).setOnClickListener { dismiss() }
    }

    /**
     * A non-Activity context makes the cast throw ClassCastException. The popup sits at the bottom
     * of the content view, centred, with no offset.
     */
    fun show() {
        showAtLocation(
            (context as Activity).findViewById<View>(android.R.id.content),
            Gravity.BOTTOM or Gravity.CENTER_HORIZONTAL, 0, 0
        )

    }

    private fun getBaiDuMode() {
        when (mode) {
            "1" -> BaiDuNavigationMode.DRIVING
            "2" -> BaiDuNavigationMode.WALKING
            else -> BaiDuNavigationMode.TRANSIT
        }
    }
}
