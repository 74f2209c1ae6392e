/*
 * Holds static, process-wide handles for the user module. onCreate stores the host context,
 * creates both services through their lazy getters, and sets the path that DigitExecute is given
 * for fetching SMS validation codes.
 */
package com.vellarex.user.app;

import android.content.Context;

import com.vellarex.customize.bus.http.config.DigitExecute;
import com.vellarex.ibd.base.model.base.BaseAppLogic;
import com.vellarex.user.service.ModifyPassengerService;
import com.vellarex.user.service.VerificationCodeService;

public class UserApplication extends BaseAppLogic {
    private static Context context;
    private static VerificationCodeService verificationCodeService;
    private static ModifyPassengerService modifyPassengerService;

    /**
     * Returns null until onCreate has assigned the field.
     */
    public static Context getContext() {
        return context;
    }

    /**
     * The instance is built on first call and the same one is returned on every later call.
     */
    public static VerificationCodeService getVerificationCodeService() {
        if(verificationCodeService == null){
            verificationCodeService = new VerificationCodeService();
        }
        return verificationCodeService;
    }

    public static ModifyPassengerService getModifyPassengerService() {
        if(modifyPassengerService == null){
            modifyPassengerService = new ModifyPassengerService();
        }
        return modifyPassengerService;
    }

    @Override
    public void onCreate() {
        super.onCreate();
        context = mApplication;
        // Called only to fill the static fields, so code that later uses the getters receives
        // these same instances.
        getModifyPassengerService();
        getVerificationCodeService();
        DigitExecute.setApiMsgAddress("api/appClient/noAuth/sms/v2/getValidateCode");
    }
}
