/*
 * Opens a menu entry's web or native target, first requiring login for entries that demand it.
 */
package com.vellarex.customize.bus.http.widget.menu.view

import android.content.Context
import android.os.Bundle

import com.vellarex.customize.bus.http.bean.InformationMenuResponse
import com.vellarex.ibd.base.model.cache.UserLoginCache
import com.vellarex.ibd.base.model.router.RouterForwardUtils

fun openMenuAction(context: Context, bean: InformationMenuResponse, bundle: Bundle = Bundle()) {
    // When loginType is "1" and the user is logged out, only the login screen opens and the action
    // is not run.
    if (bean.loginType == "1"){
        if (UserLoginCache.isLogin()){
            openAction(context, bean)
        }else{
            UserLoginCache.openLogin(context)
        }
    }else{
        openAction(context, bean)
    }
}

private fun openAction(context: Context,bean: InformationMenuResponse,arg: Bundle = Bundle()){
    // Each route opened here carries arg1 set to 2, along with the entry's url and name.
    arg.putInt("arg1", 2)
    RouterForwardUtils.openWebOrNativeAction(context,bean.url,bean.name,"",arg)
}
