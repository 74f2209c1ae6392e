/*
 * Ties a PayService's lifetime to this module: the service is created and started after the base
 * setup in onCreate, and stopped in onDestroy.
 */
package com.vellarex.model.pay.union.app;

import com.vellarex.ibd.base.model.base.BaseAppLogic;
import com.vellarex.model.pay.union.service.PayService;

/**
 * 银联模块管理者
 */
public class UnionPayApplication extends BaseAppLogic {

    private PayService payService;

    @Override
    public void onCreate() {
        super.onCreate();
        payService = new PayService();
        payService.onCreate();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        payService.onDestroy();
    }
}
