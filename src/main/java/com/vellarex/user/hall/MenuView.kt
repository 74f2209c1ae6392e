/*
 * Builds a view that inflates a given layout and fills its two text slots, tv_start and tv_end,
 * from the first two entries of a MenuBean. Glide loads each slot's icon as a background bitmap.
 * Each slot's click handler reports the click, checks the app version and login state, then hands
 * the entry to action. action either opens a native fragment or routes the entry's URL. Click
 * reports run in a coroutine scope owned by the view, and that scope's children are cancelled when
 * the view leaves the window.
 */
package com.vellarex.user.hall

import android.annotation.SuppressLint
import android.content.Context
import android.graphics.Bitmap
import android.graphics.drawable.BitmapDrawable
import android.graphics.drawable.Drawable
import android.os.Bundle
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.constraintlayout.widget.ConstraintSet
import com.bumptech.glide.Glide
import com.bumptech.glide.request.target.CustomViewTarget
import com.bumptech.glide.request.transition.Transition
import com.vellarex.customize.bus.http.bean.InformationMenuResponse
import com.vellarex.customize.bus.http.bean.ReportMenuClickRequest
import com.vellarex.customize.bus.http.config.safeRequest
import com.vellarex.customize.bus.http.http.userApiService
import com.vellarex.ibd.base.model.cache.UserLoginCache
import com.vellarex.ibd.base.model.router.RouterForwardUtils
import com.vellarex.ibd.base.model.util.BtnClickUtils
import com.vellarex.ibd.base.model.util.ToastUtil
import com.vellarex.ibd.base.model.util.getFullPath
import com.vellarex.ibd.base.model.util.getVersionCode
import com.vellarex.ibd.base.model.util.openFragment
import com.vellarex.user.R
import com.vellarex.user.about.AboutFragment
import com.vellarex.user.customerservice.EvaluationFragment
import com.vellarex.user.customerservice.LostAndFoundManagerFragment
import com.vellarex.user.infomation.TabInformationFragment
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.cancelChildren
import kotlinx.coroutines.launch

@SuppressLint("ResourceType")
class MenuView : FrameLayout {

    private var bean: InformationMenuResponse? = null

    /**
     * Main.immediate runs launched work at once when the caller is already on the main thread.
     */
    private val mainScope = CoroutineScope(Dispatchers.Main.immediate)


    constructor(context: Context, layout: Int) : this(context, null, layout)
    constructor(context: Context, attrs: AttributeSet?, layout: Int) : this(context, attrs, 0, layout)
    constructor(context: Context, attrs: AttributeSet?, defStyleAttr: Int, layout: Int) : super(
        context, attrs, defStyleAttr
    ) {

        // The layout is inflated with no parent, so layout params on its root are dropped and
        // replaced below by the full screen width and a wrap-content height.
        val view = LayoutInflater.from(context).inflate(layout, null)
        val width = context.resources.displayMetrics.widthPixels
        addView(view, width, ViewGroup.LayoutParams.WRAP_CONTENT)
        // For one specific application package, the layout root must be a ConstraintLayout or the
        // cast fails; the matching slot's height is then set from its width at 2:1, so a slot 400
        // px wide is 200 px tall.
        if (context.packageName == "com.vellarex.wisdombus.dongying") {
            val constraintLayout = view as ConstraintLayout
            val constraintSet = ConstraintSet()
            constraintSet.clone(constraintLayout)
            if (layout == R.layout.view_user_information_menu2) {
                constraintSet.setDimensionRatio(constraintLayout.findViewById<TextView>(R.id.tv_end).id, "h,2:1");
            } else if (layout == R.layout.view_user_information_menu) {
                constraintSet.setDimensionRatio(constraintLayout.findViewById<TextView>(R.id.tv_start).id, "h,2:1");
            }
            // Nothing changes until the cloned set is applied back onto the layout.
            constraintSet.applyTo(constraintLayout)
        }
    }


    @SuppressLint("CheckResult", "SetTextI18n")
    fun setMenu(menu: MenuBean) {
        // Entry 0 fills the start slot and entry 1 the end slot; an empty list leaves both
        // untouched, and entries past the second are ignored.
        if (!menu.menu.isNullOrEmpty()) {
            val leftMenu: InformationMenuResponse = menu.menu[0]
            setData(leftMenu, findViewById(R.id.tv_start))

        }

        if (menu.menu.size > 1) {
            val rightMenu: InformationMenuResponse = menu.menu[1]
            setData(rightMenu, findViewById(R.id.tv_end))

        }

    }


    @SuppressLint("SetTextI18n", "CheckResult")
    private fun setData(menu: InformationMenuResponse, tvStart: TextView) {
        bean = menu
        // The loaded bitmap becomes the text view's background; clear and failure do nothing, so
        // any earlier background stays.
        val viewTarget = object : CustomViewTarget<TextView, Bitmap>(tvStart) {

            override fun onResourceCleared(placeholder: Drawable?) {

            }

            @SuppressLint("UseCompatLoadingForDrawables")
            override fun onResourceReady(resource: Bitmap, transition: Transition<in Bitmap>?) {
                view.background = BitmapDrawable(resources, resource)
            }

            override fun onLoadFailed(errorDrawable: Drawable?) {

            }


        }
        Glide.with(context).asBitmap().load(menu.icon.getFullPath()).into(viewTarget)

        // Each click is reported first, whether or not the entry then opens.
        tvStart.setOnClickListener {
            reportMenuClick(ReportMenuClickRequest(menu.id))
            // androidMinVersion must parse as an integer or toInt throws; with version code 30 and
            // a minimum of "31", the about screen opens instead of the entry.
            if (context.getVersionCode() >= menu.androidMinVersion.toInt()) {
                // Login type "2" opens without a login; any other value requires a logged-in user
                // and otherwise opens the login screen.
                if (menu.loginType == "2") {
                    action(menu)
                } else {
                    if (UserLoginCache.isLogin()) {
                        action(menu)
                    } else {
                        UserLoginCache.openLogin(context)
                    }
                }
            } else {
                val title = resources.getString(R.string.about)
                val bundle = Bundle()
                if (!BtnClickUtils.isFastDoubleClick()) {
                    openFragment(context, AboutFragment::class.java.name, title, bundle)
                }
                // The toast asks the user to check for a newer version, and it shows even when a
                // fast double click skipped opening the about screen.
                ToastUtil.showLongToast(context, "当前版本较低,请先检查更新版本")

            }

        }
    }


    private fun reportMenuClick(bean:ReportMenuClickRequest){
        // Cancelled on detach, so an unfinished report is dropped.
        mainScope.launch(Dispatchers.Main) {
            safeRequest {
                userApiService.reportMenuClick(bean)
            }
        }
    }

    override fun onDetachedFromWindow() {
        super.onDetachedFromWindow()
        // Only children are cancelled, so pending reports stop but the scope's job stays active
        // and the view can launch again after being reattached.
        mainScope.coroutineContext.cancelChildren()
    }

    private fun action(menu: InformationMenuResponse) {

        // Type "2" means a native screen chosen by nativeAction; any other type goes to the router
        // with the menu URL.
        if (menu.type == "2") {

            // nativeAction is read as key-tabs, so "NoticeAction-1,2" gives the key NoticeAction
            // and the tab string "1,2"; with no dash, both parts are the whole string, and no key
            // below matches.
            val key: String = menu.nativeAction.substringBefore("-")
            var str: String = menu.nativeAction.substringAfterLast("-")
            val listTabString: List<String> = str.split(",")
            if (listTabString.isEmpty()) {
                val title = resources.getString(R.string.about)
                val bundle = Bundle()
                if (!BtnClickUtils.isFastDoubleClick()) {
                    openFragment(context, AboutFragment::class.java.name, title, bundle)
                }
                ToastUtil.showLongToast(context, "当前版本较低,请先检查更新版本")
                return
            }
            // A key matching none of the branches does nothing; each match passes the whole tab
            // string, not the split list, under tabString.
            when (key) {
                "LostFoundAction" -> { //招领启领

                    val bundle = Bundle()
                    bundle.putString("tabString", str)
                    if (!BtnClickUtils.isFastDoubleClick()) {
                        openFragment(context, LostAndFoundManagerFragment::class.java.name, menu.name, bundle)
                    }
                }
                "EvaluationAction" -> { //评价

                    val bundle = Bundle()
                    bundle.putString("tabString", str)
                    if (!BtnClickUtils.isFastDoubleClick()) {
                        openFragment(context, EvaluationFragment::class.java.name, menu.name, bundle)
                    }
                }
                "NoticeAction" -> { //告示
                    val bundle = Bundle()
                    bundle.putString("tabString", str)
                    if (!BtnClickUtils.isFastDoubleClick()) {
                        openFragment(context, TabInformationFragment::class.java.name, menu.name, bundle)
                    }
                }

            }

        } else {
            val bundle = Bundle()
            bundle.putInt("arg1", 2)
            RouterForwardUtils.openWebOrNativeAction(context, menu.url, menu.name, "", bundle)
        }
    }
}
