/*
 * Adjusts how a splash ad container is laid out in the current activity and records which layout
 * outcome occurred. Callers pass ad settings as an AdInfo, an AdInfoCache or an AdRequestInfo, and
 * the first two are copied into an AdRequestInfo. All layout work then runs in a task posted
 * through MainThreadPoster. That task builds a SplashViewBaseInfo, measures the container against
 * the screen, may move the container to fill android.R.id.content, and writes a TYPE_SPLASH_* code
 * back through setSplashFullScreenType. For show type "3", or when a debug property asks for it,
 * it also adds a floating app icon above the container. System properties under
 * debug.reaper.splash override the configured full-screen flag and the icon's placement, size and
 * style.
 */
package com.norrinix.loader;

import android.app.Activity;
import android.content.Context;
import android.content.res.Resources;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.KeyCharacterMap;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewConfiguration;
import android.view.ViewGroup;
import android.view.ViewParent;
import android.view.WindowManager;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import com.norrinix.AdInfoCache;
import com.norrinix.AdInfoHelper;
import com.norrinix.AdRequestInfo;
import com.norrinix.AppUtils;
import com.norrinix.MainThreadPoster;
import com.norrinix.ReaperLog;
import com.norrinix.common.Device;
import com.norrinix.loader.policy.SplashPolicy;

/**
 * 开屏广告动态调整控制
 */
public class ReaperSplashManager {
    public final String TAG = "ReaperSplashManager";
    public static ReaperSplashManager mInstance = null;
    public static String REAPER_SPLASH_SHOW_TYPE = "";
    /**
     * Splash show types taken from the ad's show type. A missing or empty value is treated as
     * SPLASH_TYPE_HALF_SCREEN, and only "1" and "3" count as a configured full screen.
     */
    public static final String SPLASH_TYPE_DEFAULT = "0";
    public static final String SPLASH_TYPE_FULL_SCREEN = "1";
    public static final String SPLASH_TYPE_HALF_SCREEN = "2";
    public static final String SPLASH_TYPE_FULL_SCREEN_WITH_FLOAT_ICON = "3";
    /**
     * Outcome codes written through setSplashFullScreenType. "0" is set when the show type is
     * missing; the others are set by adjustSplashViewHeight from whether the container really
     * fills the screen and whether full screen was configured.
     */
    public final String TYPE_SPLASH_CONFIG_FULLSCREEN_NONE = "0";
    public final String TYPE_SPLASH_HALF_AND_CONFIG_FULLSCREEN = "1";
    public final String TYPE_SPLASH_HALF_AND_RATIO_INVALID = "2";
    public final String TYPE_SPLASH_HALF_VALID_AND_CONFIG_NOT_FULLSCREEN = "3";
    public final String TYPE_SPLASH_FULL_SCREEN_AND_CONFIG_FULLSCREEN = "4";
    public final String TYPE_SPLASH_FULL_SCREEN_AND_CONFIG_NOT_FULLSCREEN = "5";
    /**
     * Float icon position codes. adjustFloatIconView also places an empty position as "LD", and a
     * skip button with the same code suppresses the icon.
     */
    public final String ICON_POS_BOTTOM_CENTER = "BC";
    public final String ICON_POS_LEFT_UP = "LU";
    public final String ICON_POS_LEFT_BOTTOM = "LD";
    /**
     * Float icon size codes, each selecting one of three layouts. Empty counts as "M", and any
     * other value produces no icon.
     */
    public final String ICON_SIZE_SMALL = "S";
    public final String ICON_SIZE_MIDDLE = "M";
    public final String ICON_SIZE_LARGE = "L";
    /**
     * Style values: only ICON_NAME shows the app label, while any other value, including empty,
     * shows the icon alone.
     */
    public final String ICON_STYLE_ICON = "ONLY_ICON";//显示应用图标（默认样式）
    public final String ICON_STYLE_ICON_NAME = "ICON_NAME";//显示应用图标和应用名称

    public ReaperSplashManager() {
    }

    /**
     * Creates the instance on first use. The re-check inside the lock makes a thread that waited
     * for the lock reuse the instance the first thread created.
     */
    public static ReaperSplashManager getInstance() {
        if (mInstance == null) {
            synchronized (ReaperSplashManager.class) {
                if (mInstance == null) {
                    mInstance = new ReaperSplashManager();
                }
            }
        }
        return mInstance;
    }

    /**
     * 动态调节开屏整体竖向分辨率
     *
     * @param activity    应用当前activity
     * @param splashPolicy 广告view容器对象
     * @param adInfo 广告信息
     */
    public void checkSplashViewValid(final Activity activity, final SplashPolicy splashPolicy, final String skipBtnPos,
                                     final AdInfo adInfo) {
        // Copies the AdInfo's splash fields into a fresh AdRequestInfo and delegates. If reading
        // them throws, the Throwable is printed and the splash is left untouched.
        try {
            ReaperLog.debugWithTag(TAG, "checkSplashViewValid from acme and globex");
            if (splashPolicy == null) {
                ReaperLog.debugWithTag(TAG, "splashPolicy do not fill");
                return;
            }
            if (adInfo == null) {
                ReaperLog.debugWithTag(TAG, "loaderAdInfo null");
                return;
            }
            String splashType = adInfo.getSplashShowType();
            ReaperLog.debugWithTag(TAG, "checkSplashViewValid ost:" + splashType);

            AdRequestInfo adRequestInfo = new AdRequestInfo();
            adRequestInfo.setIconPos(adInfo.getSplashFloatIconPos());
            adRequestInfo.setIconStyle(adInfo.getSplashFloatIconStyle());
            adRequestInfo.setIconSize(adInfo.getSplashFloatIconSize());
            adRequestInfo.setOst(adInfo.getSplashShowType());
            adRequestInfo.setSkipBtnPos(adInfo.getSkipBtnPos());
            // The caller's skipBtnPos is passed on as openConfPos, and buildBaseInfo weighs it
            // against the ad's own skip position.
            checkSplashViewValid(activity, splashPolicy, skipBtnPos, adRequestInfo);
        } catch (Throwable e) {
            e.printStackTrace();
        }
    }

    /**
     * @param activity    应用当前activity
     * @param splashPolicy 广告view容器对象
     * @param adInfo 广告信息
     */
    public void checkSplashViewValid(final Activity activity,
                                      final SplashPolicy splashPolicy,
                                      final String openConfPos,
                                      final AdRequestInfo adInfo) {
        // All work below runs later in the posted task, so this method returns before any layout
        // change. Exceptions inside are only logged and never reach the caller.
        MainThreadPoster.postTask(new MainThreadPoster.MainThreadTask() {
            @Override
            public void run() {
                try {
                    if (splashPolicy == null) {
                        ReaperLog.debugWithTag(TAG, "splashPolicy do not fill");
                        return;
                    }
                    // Returns null only when adInfo is null, and in that case the float icon step
                    // has nothing to show.
                    SplashViewBaseInfo splashViewBaseInfo = buildBaseInfo(openConfPos,adInfo);
                    String splashScreenType;
                    if (splashViewBaseInfo == null) {
                        splashScreenType = null;
                        ReaperLog.debugWithTag(TAG, "splashViewBaseInfo build failed");
                    } else {
                        splashScreenType = splashViewBaseInfo.getSplashType();
                        // A non-zero resource from the policy later replaces the app icon in the
                        // float view.
                        splashViewBaseInfo.setFloatIconRes(splashPolicy.getFloatIconRes());
                    }
                    ReaperLog.debugWithTag(TAG, "splashScreenType getOst:" + splashScreenType);
                    // The "0" code set here survives only if adjustSplashViewHeight returns or
                    // fails before classifying, because every classifying branch there overwrites
                    // it.
                    if (splashScreenType == null || splashScreenType.length() == 0) {
                        //开屏参数缺失
                        adInfo.setSplashFullScreenType(TYPE_SPLASH_CONFIG_FULLSCREEN_NONE);
                        splashScreenType = SPLASH_TYPE_HALF_SCREEN;//默认半屏显示
                    }
                    // Height adjustment runs before the float icon is added. The icon is therefore
                    // appended to android.R.id.content after the container and drawn above it.
                    adjustSplashViewHeight(activity, splashPolicy, adInfo, splashScreenType);
                    String localTestConfig = Device.getSystemProperty("debug.reaper.splash.float_icon", "");
                    ReaperLog.debugWithTag(TAG, "adjustFloatIconView localTestConfig == " + localTestConfig);
                    // The icon is shown for show type "3", or for any type when
                    // debug.reaper.splash.float_icon is exactly "true".
                    if (!SPLASH_TYPE_FULL_SCREEN_WITH_FLOAT_ICON.equals(splashScreenType)
                            && !"true".equals(localTestConfig)) {
                        return;
                    }
                    // 加载悬浮icon
                    adjustSplashViewForFloatIcon(activity, splashPolicy, splashViewBaseInfo);
                } catch (Throwable e) {
                    ReaperLog.debugWithTag(TAG, "checkSplashViewValid fail:" + e.getMessage());
                }
            }
        });
    }

    /**
     * Returns null only for a null request. Empty fields are copied as they are, and
     * adjustFloatIconView later resolves them to defaults.
     */
    private SplashViewBaseInfo buildBaseInfo(String openConfPos,AdRequestInfo updateBaseparam) {
        if (updateBaseparam == null) {
            ReaperLog.debugWithTag(TAG, "adInfo == null");
            return null;
        }
        String splashFloatIconPos = updateBaseparam.getFloatIconPos();
        String splashFloatIconSize = updateBaseparam.getFloatIconSize();
        String splashFloatIconStyle = updateBaseparam.getFloatIconStyle();
        ReaperLog.debugWithTag(TAG,
                "buildBaseInfo Pos:" + splashFloatIconPos + ",Size:" + splashFloatIconSize + ",Style:" + splashFloatIconStyle);
        SplashViewBaseInfo splashViewBaseInfo = new SplashViewBaseInfo();
        splashViewBaseInfo.setFloatIconPos(splashFloatIconPos);
        splashViewBaseInfo.setFloatIconSize(splashFloatIconSize);
        // The skip position comes from AdInfoHelper.firstNonEmpty over the caller's value and the
        // request's own value.
        splashViewBaseInfo.setSkipPos(AdInfoHelper.firstNonEmpty(openConfPos,updateBaseparam.getSkipBtnPos()));
        splashViewBaseInfo.setSplashType(updateBaseparam.getSplashShowType());
        splashViewBaseInfo.setFloatIconStyle(splashFloatIconStyle);
        return splashViewBaseInfo;
    }

    /**
     * Holds the resolved settings for one splash: the show type, the skip button and icon position
     * codes, the icon size and style, and an optional icon resource where 0 means none.
     */
    public static class SplashViewBaseInfo {
        public String skipPos;
        public String splashType;
        public String floatIconPos;
        public String floatIconSize;
        //ONLY_ICON(显示应用图标) or ICON_NAME（显示应用图标和应用名称）
        public String floatIconStyle;
        public int floatIconRes;

        /**
         * The constructor is private, so within this class instances are made only by
         * buildBaseInfo.
         */
        private SplashViewBaseInfo() {
        }

        public String getSkipPos() {
            return skipPos;
        }

        public String getSplashType() {
            return splashType;
        }

        public String getFloatIconPos() {
            return floatIconPos;
        }

        public String getFloatIconSize() {
            return floatIconSize;
        }

        public String getFloatIconStyle() {
            return floatIconStyle;
        }

        public int getFloatIconRes() {
            return floatIconRes;
        }

        public void setSkipPos(String skipPos) {
            this.skipPos = skipPos;
        }

        public void setSplashType(String splashType) {
            this.splashType = splashType;
        }

        public void setFloatIconPos(String floatIconPos) {
            this.floatIconPos = floatIconPos;
        }

        public void setFloatIconSize(String floatIconSize) {
            this.floatIconSize = floatIconSize;
        }

        public void setFloatIconStyle(String floatIconStyle) {
            this.floatIconStyle = floatIconStyle;
        }

        public void setFloatIconRes(int floatIconRes) {
            this.floatIconRes = floatIconRes;
        }

        @Override
        public String toString() {
            return "SplashViewBaseInfo{" +
                    "skipPos='" + skipPos + '\'' +
                    ", splashType='" + splashType + '\'' +
                    ", floatIconPos='" + floatIconPos + '\'' +
                    ", floatIconSize='" + floatIconSize + '\'' +
                    ", floatIconStyle='" + floatIconStyle + '\'' +
                    ", floatIconRes=" + floatIconRes +
                    '}';
        }
    }

    /**
     * @param activity         应用当前activity
     * @param splashPolicy      广告view容器对象
     * @param adRequestInfo   更新基础数据信息实体类
     * @param splashScreenType 开屏展示类型
     */
    private void adjustSplashViewHeight(Activity activity, SplashPolicy splashPolicy,
                                        AdRequestInfo adRequestInfo,
                                        String splashScreenType) {
        // Compares the container's measured height with the usable screen height and then picks
        // one of five outcome codes. The container is stretched when full screen is configured, or
        // when a configured half screen falls below 75% of the usable height.
        try {
            // Only show types "1" and "3" count as configured full screen, so null, "0", "2" and
            // unknown values all count as half screen.
            boolean configFullScreen = SPLASH_TYPE_FULL_SCREEN.equals(splashScreenType)
                    || SPLASH_TYPE_FULL_SCREEN_WITH_FLOAT_ICON.equals(splashScreenType);
            if (activity == null) {
                ReaperLog.debugWithTag(TAG, "adjustSplashViewHeight activity == null");
                return;
            }
            //调试属性可覆盖全屏配置
            String debugFullScreen = Device.getSystemProperty(
                    "debug.reaper.splash.fullscreen", "");
            // The debug property overrides the configuration unless it is empty or the text
            // "null". Any value other than "true" forces half screen.
            if (!TextUtils.isEmpty(debugFullScreen) && !"null".equals(debugFullScreen)) {
                configFullScreen = "true".equals(debugFullScreen);
                ReaperLog.debugWithTag(TAG, "adjustSplashViewHeight debug configFullScreen:" + configFullScreen);
            }
            int splashContainerHeight = 0;
            ViewGroup splashContainer = splashPolicy.getAdContainer();
            if (splashContainer != null) {
                splashContainerHeight = splashContainer.getMeasuredHeight();
                ReaperLog.debugWithTag(TAG, "adjustSplashViewHeight mContainerHeight:" + splashContainerHeight);
                // A container that has not been measured yet (height 0) is left alone and no code
                // is written. A null container instead carries on with height 0 and is classified
                // from that.
                if (splashContainerHeight == 0) {
                    //不符合要求的行为，直接返回
                    return;
                }
            }
            int statusBarHeight = AppUtils.getStatusBarHeight(activity);
            int bomNaviBarHei = getNavigationBarHeight(activity);
            boolean isActivityFullScreen = activityFullScreen(activity);
            ReaperLog.debugWithTag(TAG, "bomNaviBarHei:" + bomNaviBarHei);
            // x is the screen height and y is the status bar height, which is subtracted only when
            // the window lacks FLAG_FULLSCREEN.
            int x, y = 0;
            x = Device.getScreenHeight(activity);
            if (!isActivityFullScreen) {
                y = statusBarHeight;
            }
            int screenAvailableHeight = x - y;
            ReaperLog.debugWithTag(TAG, "adjustSplashViewHei aFullScr:" + isActivityFullScreen + ",statusBarHeight:" + statusBarHeight);
            ReaperLog.debugWithTag(TAG, "adjustSplashViewHei mContaiHei: "
                    + splashContainerHeight + ",screenAvaiHei:" + screenAvailableHeight);
            //screenAvailableHeight中已经去除了状态栏高度
            int addHeight = isActivityFullScreen ? 0 : bomNaviBarHei;
            // The navigation bar is added back for non-fullscreen windows. Example: screen 2000,
            // status bar 60 and nav bar 120 give 1940 available; a container of 1820 reaches
            // 1820+120=1940 and counts as full screen, while 1800 reaches 1920 and does not.
            boolean containerFullScreen = splashContainerHeight + addHeight >= screenAvailableHeight;
            ReaperLog.debugWithTag(TAG, "adjustSplashViewHeight config fullScreen:" + configFullScreen
                    + ",container fullscreen:" + containerFullScreen);
            //容器开屏宽占比高
            int containerHeightRatio = splashContainerHeight * 100 / screenAvailableHeight;
            ReaperLog.debugWithTag(TAG, "adjustSplashViewHeight containerHeightRatio:" + containerHeightRatio);

            //校正页面（配置全屏或配置半屏，最终表现不一致）
            if (configFullScreen) {
                adjustSplashView(activity, splashPolicy);
            }
            //最终为全面屏
            if (containerFullScreen) {
                if (configFullScreen) {
                    adRequestInfo.setSplashFullScreenType(TYPE_SPLASH_FULL_SCREEN_AND_CONFIG_FULLSCREEN);
                } else {
                    adRequestInfo.setSplashFullScreenType(TYPE_SPLASH_FULL_SCREEN_AND_CONFIG_NOT_FULLSCREEN);
                }
            } else if (containerHeightRatio >= 75) {
                //增加高度占比容错处理，占比大于一定比例，即符合半屏显示（无论是配置全屏还是半屏）
                if (configFullScreen) {
                    adRequestInfo.setSplashFullScreenType(TYPE_SPLASH_HALF_AND_CONFIG_FULLSCREEN);
                    ReaperLog.debugWithTag(TAG,
                            "adjustSplashViewHeight half fullScreen legal and config is fullscreen");
                } else {
                    adRequestInfo.setSplashFullScreenType(TYPE_SPLASH_HALF_VALID_AND_CONFIG_NOT_FULLSCREEN);
                    ReaperLog.debugWithTag(TAG, "adjustSplashViewHeight half fullScreen legal");
                }

            } else {
                adRequestInfo.setSplashFullScreenType(TYPE_SPLASH_HALF_AND_RATIO_INVALID);
                ReaperLog.debugWithTag(TAG, "adjustSplashViewHeight half fullScreen and height illegal");
                //校正页面 （若配置全屏，该行为会同时校正高度）
                if (!configFullScreen) {
                    adjustSplashView(activity, splashPolicy);
                }
            }
        } catch (Throwable e) {
            ReaperLog.debugWithTag(TAG, "adjustSplashViewHeight fail:" + e.getMessage());
        }
    }

    /**
     * True when the window flags include FLAG_FULLSCREEN (1024). Any failure while reading the
     * window counts as not full screen.
     */
    private boolean activityFullScreen(Activity activity) {
        try {
            return (activity.getWindow().getAttributes().flags & WindowManager.LayoutParams
                    .FLAG_FULLSCREEN) == 1024;
        } catch (Throwable e) {
            e.printStackTrace();
            return false;
        }
    }

    //调整容器竖向分辨率与屏幕可用分辨率一致
    private void adjustSplashView(Activity activity, SplashPolicy splashPolicy) {
        // Removes every child of android.R.id.content and then re-adds only the ad container, with
        // MATCH_PARENT in both directions. Any other views under the content view are dropped from
        // the screen.
        try {
            ViewGroup splashView = splashPolicy.getAdContainer();
            if (splashView == null) {
                ReaperLog.debugWithTag(TAG, "adjustSplashView containerView == null");
                return;
            }
            // A null content view or a failed cast throws, and the catch below only logs it.
            FrameLayout viewGroup = (FrameLayout) activity.findViewById(android.R.id.content);
            viewGroup.removeAllViews();
            //避免 The specified child already has a parent. You must call removeView() on the child's parent first.
            ViewParent parent = splashView.getParent();
            // removeAllViews already detached a container that was a direct child of the content
            // view, so this check matters only when the container sits deeper in the tree.
            if (parent != null) {
                ((ViewGroup) parent).removeView(splashView);
            }
            ViewGroup.LayoutParams layoutParam = new ViewGroup.LayoutParams(
                    ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
            splashView.setLayoutParams(layoutParam);
            viewGroup.addView(splashView);
        } catch (Throwable e) {
            ReaperLog.debugWithTag(TAG, "adjustSplashView fail:" + e.getMessage());
        }
    }

    /**
     * 展示悬浮icon
     *
     * @param activity         应用当前activity
     * @param splashPolicy      广告配置信息
     * @param splashViewBaseInfo   开屏基础信息
     */
    private void adjustSplashViewForFloatIcon(Activity activity, SplashPolicy splashPolicy, SplashViewBaseInfo splashViewBaseInfo) {
        // Adds the float view as the last child of android.R.id.content. Nothing is added when
        // adjustFloatIconView returns null, which happens for missing base info, a position clash,
        // an unknown size or an error.
        try {
            FrameLayout viewGroup = (FrameLayout) activity.findViewById(android.R.id.content);
            View parentView = adjustFloatIconView(activity, splashViewBaseInfo);
            if (parentView != null) {
                //避免 The specified child already has a parent. You must call removeView() on the child's parent first.
                ViewParent parent = parentView.getParent();
                if (parent != null) {
                    ((ViewGroup) parent).removeView(parentView);
                }
                viewGroup.addView(parentView);
            }
        } catch (Throwable e) {
            ReaperLog.debugWithTag(TAG, "adjustSplashViewForFloatIcon fail:" + e.getMessage());
        }
    }

    /**
     * Builds the detached float icon view: it applies debug overrides, rejects a position that
     * clashes with the skip button, inflates a layout by size, fills in the image and label, and
     * sets FrameLayout gravity and margins by position.
     */
    private View adjustFloatIconView(Context context, SplashViewBaseInfo splashViewBaseInfo) {
        try {
            if (splashViewBaseInfo == null) {
                ReaperLog.debugWithTag(TAG, "splashViewBaseInfo null");
                return null;
            }
            ReaperLog.debugWithTag(TAG, "splashViewBaseInfo:" + splashViewBaseInfo.toString());
            String skipBtnPos = splashViewBaseInfo.getSkipPos();
            String splashFloatPos = splashViewBaseInfo.getFloatIconPos();
            String splashFloatSize = splashViewBaseInfo.getFloatIconSize();
            String splashFloatIconStyle = splashViewBaseInfo.getFloatIconStyle();
            ReaperLog.debugWithTag(TAG,
                    "skipBtnPos:" + skipBtnPos + ",floatIconPos:" + splashFloatPos + ",floatIconSize:"
                            + splashFloatSize + ",floatIconStyle:" + splashFloatIconStyle);
            String localTestConfigPos = Device.getSystemProperty(
                    "debug.reaper.splash.float_icon_pos", "");
            String localTestConfigSize = Device.getSystemProperty(
                    "debug.reaper.splash.float_icon_size", "");
            String localTestConfigStyle = Device.getSystemProperty(
                    "debug.reaper.splash.float_icon_style", "");
            ReaperLog.debugWithTag(TAG, "localTestConfigPos:" + localTestConfigPos
                    + ",localTestConfigSize:" + localTestConfigSize + ",localTestConfigStyle:" + localTestConfigStyle);
            // Each debug property replaces its configured value only when it is non-empty.
            if (!TextUtils.isEmpty(localTestConfigPos)) {
                splashFloatPos = localTestConfigPos;
            }
            if (!TextUtils.isEmpty(localTestConfigSize)) {
                splashFloatSize = localTestConfigSize;
            }
            if (!TextUtils.isEmpty(localTestConfigStyle)) {
                splashFloatIconStyle = localTestConfigStyle;
            }
            // Example: a skip button at "LU" and an icon at "LU" mean no icon. An empty icon
            // position never clashes here, even though it is later placed as "LD".
            if (!TextUtils.isEmpty(skipBtnPos)
                    && !TextUtils.isEmpty(splashFloatPos)
                    && skipBtnPos.equals(splashFloatPos)) {
                // 如果悬浮icon的位置和跳过按钮位置冲突,不添加悬浮icon
                ReaperLog.debugWithTag(TAG, "position conflict");
                return null;
            }
            LayoutInflater inflater = LayoutInflater.from(context);
            View parentView = null;
            // "S" picks the small layout, empty or "M" the middle one, and "L" the large one. Any
            // other size leaves parentView null, and no icon is shown.
            if (ICON_SIZE_SMALL.equals(splashFloatSize)) {
                parentView = inflater.inflate(R.layout.reaper_splash_float_icon_small, null, false);
            } else if (TextUtils.isEmpty(splashFloatSize) || ICON_SIZE_MIDDLE.equals(splashFloatSize)) {
                parentView = inflater.inflate(R.layout.reaper_splash_float_icon_middle, null, false);
            } else if (ICON_SIZE_LARGE.equals(splashFloatSize)) {
                parentView = inflater.inflate(R.layout.reaper_splash_float_icon_large, null, false);
            }

            if (parentView == null) {
                ReaperLog.debugWithTag(TAG, "parentView  null");
                return null;
            }
            ImageView customFloatIcon = (ImageView) parentView.findViewById(R.id.custom_float_icon);
            ImageView floatIcon = (ImageView) parentView.findViewById(R.id.float_icon);
            TextView appName = (TextView) parentView.findViewById(R.id.app_name);
            // A custom resource hides both the app icon and the name, whatever the style.
            if (splashViewBaseInfo != null && splashViewBaseInfo.getFloatIconRes() != 0) {
                customFloatIcon.setVisibility(View.VISIBLE);
                appName.setVisibility(View.GONE);
                floatIcon.setVisibility(View.GONE);
                customFloatIcon.setImageResource(splashViewBaseInfo.getFloatIconRes());
            } else {
                customFloatIcon.setVisibility(View.GONE);
                // Only ICON_NAME shows the label, which is loaded from the application info
                // through the package manager.
                if (!ICON_STYLE_ICON_NAME.equals(splashFloatIconStyle)) {
                    appName.setVisibility(View.GONE);
                } else {
                    appName.setVisibility(View.VISIBLE);
                    appName.setText(context.getApplicationInfo().loadLabel(context.getPackageManager()).toString());
                }
                floatIcon.setImageDrawable(context.getPackageManager().getApplicationIcon(context.getPackageName()));
            }
            // The shared margin sets the spacing for each position. For example, a margin of 10px
            // gives "LD" a left margin of 10px and a bottom margin of 50px.
            int margin = context.getResources().getDimensionPixelSize(R.dimen.reaper_splash_float_parent_margin);
            FrameLayout.LayoutParams params = new FrameLayout.LayoutParams(
                    FrameLayout.LayoutParams.WRAP_CONTENT,
                    FrameLayout.LayoutParams.WRAP_CONTENT);
            if (ICON_POS_BOTTOM_CENTER.equals(splashFloatPos)) {
                params.gravity = Gravity.CENTER_HORIZONTAL | Gravity.BOTTOM;
                params.bottomMargin = margin;
            } else if (TextUtils.isEmpty(splashFloatPos)
                    || ICON_POS_LEFT_BOTTOM.equals(splashFloatPos)) {
                //默认为左下
                params.gravity = Gravity.START | Gravity.BOTTOM;
                params.leftMargin = margin;
                params.bottomMargin = margin * 5;
            } else if (ICON_POS_LEFT_UP.equals(splashFloatPos)) {
                // "LU" uses FILL_VERTICAL gravity with a left margin and a separate top-margin
                // dimension. An unknown position sets no gravity or margins, so FrameLayout's
                // default placement applies.
                params.gravity = Gravity.FILL_VERTICAL;
                params.leftMargin = margin;
                params.topMargin = context.getResources().getDimensionPixelSize(R.dimen.reaper_splash_float_parent_top_margin);
            }

            parentView.setLayoutParams(params);
            ReaperLog.debugWithTag(TAG, "parentView render end");
            return parentView;
        } catch (Throwable e) {
            e.printStackTrace();
            return null;
        }

    }

    /**
     * 获取底部虚拟按键栏高度
     */
    private int getNavigationBarHeight(Context context) {
        // Reports a navigation bar only when the device has neither a permanent menu key nor a
        // hardware back key, and then reads the system's navigation_bar_height dimension.
        // Otherwise, or when that resource is absent, the result is 0.
        int result = 0;
        boolean hasMenuKey = ViewConfiguration.get(context).hasPermanentMenuKey();
        boolean hasBackKey = KeyCharacterMap.deviceHasKey(KeyEvent.KEYCODE_BACK);
        if (!hasMenuKey && !hasBackKey) {
            //有底部虚拟按键栏
            // 获取NavigationBar的高度
            Resources resources = context.getResources();
            int resourceId = resources.getIdentifier("navigation_bar_height", "dimen", "android");
            if (resourceId > 0) {
                result = resources.getDimensionPixelSize(resourceId);
            }
        }
        return result;
    }

    /** A network wrapper's splash: its ad (AdInfoCache) is checked as the loader's AdInfo over the same values. */
    public void checkSplashViewValid(Activity activity, SplashPolicy splashPolicy, String skipBtnPos, AdInfoCache adInfo) {
        // The new AdInfo is never null, so the AdInfo overload's null check on it always passes.
        // setParams runs outside any try, so a failure there reaches the caller, unlike failures
        // in the overload it calls.
        AdInfo info = new AdInfo(null);
        info.setParams(adInfo);
        checkSplashViewValid(activity, splashPolicy, skipBtnPos, info);
    }
}
