/*
 * Application class whose onCreate only runs the setup in BaseAppLogic.
 */
package com.vellarex.model.pay.app;

import com.vellarex.ibd.base.model.base.BaseAppLogic;

public class PayApplication extends BaseAppLogic {

    @Override
    public void onCreate() {
        super.onCreate();
    }
}
