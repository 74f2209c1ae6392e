/*
 * Keeps the signed-in user and two saved quick addresses in static fields, each mirrored as a JSON
 * string in preferences through PreferencesUtils and the application's Gson. The static
 * initializer reloads all of them the first time the class is used. setUserInfo is the only method
 * that changes the login flag. It writes preferences and posts a UserLoginChangedEvent, with 1 for
 * sign-in and 0 for sign-out. exitLogin builds on it and also wipes default MMKV storage, Glide's
 * memory cache and WebView cookies. loginReset wraps exitLogin in a flag so that an expired
 * session opens the login page once, until the next successful sign-in.
 */
package com.vellarex.ibd.base.model.cache;

import static android.content.Intent.FLAG_ACTIVITY_NEW_TASK;

import android.content.Context;
import android.os.Bundle;
import android.text.TextUtils;
import android.webkit.CookieManager;

import com.bumptech.glide.Glide;
import com.vellarex.ibd.base.model.app.BaseModelApplication;
import com.vellarex.ibd.base.model.bean.QuickAddress;
import com.vellarex.ibd.base.model.bean.UserInfo;
import com.vellarex.ibd.base.model.event.UserLoginChangedEvent;
import com.vellarex.ibd.base.model.router.RouterForwardUtils;
import com.vellarex.ibd.base.model.util.PreferencesUtils;
import com.vellarex.ibd.base.model.util.ToastUtil;
import com.tencent.mmkv.MMKV;

import org.greenrobot.eventbus.EventBus;

/**
 * @Description: 用户登录缓存类
 */
public class UserLoginCache {
    //是否登录
    private static boolean login;
    /**
     * Current user; null means signed out, and getUserInfo may try to reload it from preferences.
     */
    private static UserInfo userInfo;
    /**
     * Preference key for the user JSON; after sign-out it holds "" rather than being removed,
     * which getUserInfo checks.
     */
    private final static String userKey = "UserLoginInfo";

    /**
     * These two keys serve both as the addressType selector in the quick-address methods and as
     * their preference keys.
     */
    public static final String QUICK_ADDRESS_HOME = "quick_address_home";
    public static final String QUICK_ADDRESS_COMPANY = "quick_address_company";

    private static QuickAddress homeQuickAddress;//家
    private static QuickAddress companyQuickAddress;//公司

    //是否微信登录
    private static boolean isWeChatLogin;
    //是否阿里支付宝登录
    private static boolean isAliLogin;
    /**
     * Guard for loginReset; each successful setUserInfo clears it, so a later expiry can open the
     * login page again.
     */
    private static boolean isRestOpenLogin;

    public static boolean isLogin() {
        return login;
    }

    static {
        // initUserToken ends in setUserInfo, so loading the class already writes preferences and
        // posts a UserLoginChangedEvent, 0 when nothing usable is stored.
        initUserToken();
        initQuickAddress();
        isRestOpenLogin = false;
    }


    private static void initUserToken() {
        // A missing value and a value that fails to parse both end as signed out, and the stored
        // value is overwritten with "".
        String userStr = PreferencesUtils.getString(BaseModelApplication.getContext(), userKey);
        if (TextUtils.isEmpty(userStr)) {
            setUserInfo(null);
        } else {
            try {
                UserInfo userInfo = BaseModelApplication.getGson().fromJson(userStr, UserInfo.class);
                setUserInfo(userInfo);
            } catch (Exception e) {
                e.printStackTrace();
                setUserInfo(null);
            }
        }
    }

    /**
     * A key with no stored value leaves its field null, and getQuickAddress then returns null for
     * that type.
     */
    private static void initQuickAddress() {
        String addressStrHome = PreferencesUtils.getString(BaseModelApplication.getContext(), QUICK_ADDRESS_HOME);
        if (!TextUtils.isEmpty(addressStrHome)) {
            homeQuickAddress = BaseModelApplication.getGson().fromJson(addressStrHome, QuickAddress.class);
        }

        String addressStrCompany = PreferencesUtils.getString(BaseModelApplication.getContext(), QUICK_ADDRESS_COMPANY);
        if (!TextUtils.isEmpty(addressStrCompany)) {
            companyQuickAddress = BaseModelApplication.getGson().fromJson(addressStrCompany, QuickAddress.class);
        }
    }

    /**
     * equals is called on addressType, so it must be non-null; any type other than the two keys
     * returns null.
     */
    public static QuickAddress getQuickAddress(String addressType) {
        if (addressType.equals(QUICK_ADDRESS_HOME)) {
            return homeQuickAddress;
        } else if (addressType.equals(QUICK_ADDRESS_COMPANY)) {
            return companyQuickAddress;
        } else {
            return null;
        }
    }

    /**
     * The preference is written under whatever addressType is given, but only the two known keys
     * also update the in-memory field.
     */
    public static void setQuickAddress(QuickAddress quickAddress, String addressType) {
        PreferencesUtils.putString(BaseModelApplication.getContext(), addressType,
                BaseModelApplication.getGson().toJson(quickAddress));
        if (addressType.equals(QUICK_ADDRESS_HOME)) {
            homeQuickAddress = quickAddress;
        } else if (addressType.equals(QUICK_ADDRESS_COMPANY)) {
            companyQuickAddress = quickAddress;
        }
    }

    /**
     * Removes the stored entry, then nulls the matching field; for an unknown type only the
     * preference is removed.
     */
    public static void setRemoveQuickAddress(String addressType) {
        PreferencesUtils.remove(BaseModelApplication.getContext(), addressType);
        if (addressType.equals(QUICK_ADDRESS_HOME)) {
            homeQuickAddress = null;
        } else if (addressType.equals(QUICK_ADDRESS_COMPANY)) {
            companyQuickAddress = null;
        }
    }

    /**
     * Returns "" instead of null when signed out or when the token is empty, so callers can use
     * the result directly.
     */
    public static String getToken() {
        if (userInfo == null || TextUtils.isEmpty(userInfo.getToken())) {
            return "";
        }
        return userInfo.getToken();
    }


    public static UserInfo getUserInfo() {
        // Retries loading from preferences only when a stored value exists. After logout the
        // stored value is "", so this returns null without posting another event.
        if (userInfo == null && !TextUtils.isEmpty(
                PreferencesUtils.getString(BaseModelApplication.getContext(), userKey))) {
            initUserToken();
        }
        return userInfo;
    }

    /**
     * A null info means sign-out and stores "" under userKey; a non-null info stores its JSON and
     * marks the user signed in.
     */
    public static void setUserInfo(UserInfo info) {
        userInfo = info;
        if (info == null) {
            login = false;
            PreferencesUtils.putString(BaseModelApplication.getContext(), userKey, "");
            EventBus.getDefault().post(new UserLoginChangedEvent(0));
        } else {
            PreferencesUtils.putString(BaseModelApplication.getContext(), userKey,
                    BaseModelApplication.getGson().toJson(info));
            login = true;
            // Clearing the guard here is what re-arms loginReset for the next expired session.
            isRestOpenLogin = false;
            EventBus.getDefault().post(new UserLoginChangedEvent(1));
        }
    }

    /**
     * 刷新缓存中的用户数据
     */
    public static void refreshCacheUserInfo(UserInfo user) {
        // Replaces the cached user without changing the login flag or posting an event; a null
        // user is ignored.
        if (user != null) {
            userInfo = user;
            PreferencesUtils.putString(BaseModelApplication.getContext(), userKey,
                    BaseModelApplication.getGson().toJson(user));
        }
    }

    /**
     * setUserInfo(null) runs first, so listeners see event 0 before MMKV.clearAll wipes every key
     * in the default instance. isWeChatLogin and isAliLogin are not reset here.
     */
    public static void exitLogin() {
        setUserInfo(null);
        MMKV mkv = MMKV.defaultMMKV();
        mkv.clearAll();
        Glide.get(BaseModelApplication.getContext()).clearMemory();
        // A null callback means nothing is notified when cookie removal finishes.
        CookieManager.getInstance().removeAllCookies(null);
    }

    public static void openLogin(Context context) {
        Bundle bundle = new Bundle();
        bundle.putBoolean("showTitle", false);
        // FLAG_ACTIVITY_NEW_TASK lets the page start from a context that is not an Activity, such
        // as the application context.
        RouterForwardUtils.Companion.startFragmentRouter(context, "LoginFragment", "登录", bundle, FLAG_ACTIVITY_NEW_TASK);
    }

    //登录失效 重新打开登录页
    public static void loginReset(Context context) {
        // A successful login sets the flag back to false. Only the first expired-login call per
        // login session logs out, shows the toast and opens the login page; later calls do nothing.
        if (!isRestOpenLogin) {
            // The flag is set before exitLogin, so calls made while this one runs also skip the
            // block.
            isRestOpenLogin = true;
            UserLoginCache.exitLogin();
            ToastUtil.showLongToast(context, "登录已失效，请您重新登录");
            openLogin(context);
        }
    }

    /**
     * return 是否绑定微信或者支付宝支付
     */
    public static boolean bindPayAccount() {
        // True when either open ID is non-empty; for example an empty WeChat ID with a non-empty
        // Alipay ID gives true, and both empty gives false.
        if (userInfo == null) {
            return false;
        } else if (TextUtils.isEmpty(userInfo.getWxOpenId()) && TextUtils.isEmpty(userInfo.getAliOpenId())) {
            return false;
        } else {
            return true;
        }
    }

    /**
     * These two flags are only set by their setters; nothing in this class clears them on
     * sign-out.
     */
    public static boolean isWeChatLogin() {
        return isWeChatLogin;
    }

    public static void setWeChatLogin(boolean isWeChatLogin) {
        UserLoginCache.isWeChatLogin = isWeChatLogin;
    }

    public static boolean isAliLogin() {
        return isAliLogin;
    }

    public static void setAliLogin(boolean isAliLogin) {
        UserLoginCache.isAliLogin = isAliLogin;
    }
}
