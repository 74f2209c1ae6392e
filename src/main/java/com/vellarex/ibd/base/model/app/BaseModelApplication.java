/*
 * Application subclass that holds process-wide statics: the app context, one shared Gson, a lazily
 * created UserLocationService and a fixed position value. onCreate fills them in order and then
 * registers the page status layouts. Before onCreate runs, getContext and getGson return null.
 */
package com.vellarex.ibd.base.model.app;

import android.app.Application;
import android.content.Context;

import com.vellarex.ibd.base.model.R;
import com.vellarex.ibd.base.model.base.BaseAppLogic;
import com.vellarex.ibd.base.model.base.BaseFragment;
import com.vellarex.ibd.base.model.service.UserLocationService;
import com.vellarex.ibd.base.model.util.DeviceIdCache;
import com.calnodor.uistatus.UiStatusManager;
import com.google.gson.Gson;
import com.jakewharton.threetenabp.AndroidThreeTen;

public class BaseModelApplication extends BaseAppLogic {
    private static Context context;
    private static Gson gson;
    private static UserLocationService userLocationService;
    /**
     * Starts at 2 and is only read through its getter. Nothing here changes it.
     */
    private static int BusLineStationPosition = 2;

    public static String getDeviceId() {
        return DeviceIdCache.getDeviceId();
    }

    public static Context getContext() {
        return context;
    }

    public static Gson getGson() {
        return gson;
    }

    public static UserLocationService getUserLocationService() {
        // Created on the first call and reused after that. It uses the stored application context.
        if (userLocationService == null) {
            userLocationService = new UserLocationService(context);
        }
        return userLocationService;
    }

    public static int getBusLineStationPosition() {
        return BusLineStationPosition;
    }

    @Override
    public void onCreate() {
        super.onCreate();
        // Set first, because the ThreeTen init below and other classes' getContext callers depend
        // on it.
        context = mApplication;
        gson = new Gson();
        // Loads the time zone data that the threetenabp date-time classes need.
        AndroidThreeTen.init((Application) context);
        initUiStatus();
    }

    /**
     * 初始化页面状态配置
     */
    private void initUiStatus() {
        // Maps each BaseFragment status key to a layout. The error and not-login entries also pass
        // a view id and a null last argument.
        UiStatusManager.getInstance()
                .addUiStatusConfig(BaseFragment.STATUS_LOADING, R.layout.ui_status_layout_loading)
                .addUiStatusConfig(BaseFragment.STATUS_ERROR, R.layout.ui_status_layout_load_error, R.id.tv_load_error_retry, null)
                .addUiStatusConfig(BaseFragment.STATUS_EMPTY, R.layout.ui_status_layout_empty)
                .addUiStatusConfig(BaseFragment.STATUS_NOT_LOGIN, R.layout.ui_status_layout_not_login, R.id.tv_not_found_login, null);
    }
}
