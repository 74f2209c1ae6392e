/*
 * Builds a skip button for a splash ad, places it in one corner of a host container and runs a
 * once-per-second countdown on the main thread. get resolves the position and size codes, letting
 * system properties override them, and the constructor inflates one of three layouts and works out
 * corner margins from the status bar and navigation bar heights. Callers then call initParams,
 * setContainerViewParams to attach and position the button, and setCountNum before beginCountDown.
 * skipHandler's messages drive each tick and finally onAdTimeOver, while a click stops the ticks,
 * reports a click event off the main thread and calls the click listener.
 */
package com.norrinix.loader.view;

import android.app.Activity;
import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.os.Message;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.norrinix.AdClickEvent;
import com.norrinix.AdInfoCache;
import com.norrinix.AppUtils;
import com.norrinix.AsyncExecutor;
import com.norrinix.DensityUtils;
import com.norrinix.EventTracker;
import com.norrinix.ReaperLog;
import com.norrinix.common.Device;
import com.norrinix.loader.R;

/**
 * 跳过按钮和倒计时文案的容器类
 */
public class SplashSkipViewGroup extends LinearLayout {
    public static final String TAG = "SplashSkipViewGroup";

    /**
     * Click-view label put on the reported event when a skip click is traced without intercept; an
     * intercepted trace sends an empty label instead.
     */
    public static final String EVENT_CLICK_SKIP = "skip_view";

    /**
     * What-code for the once-per-second tick handled by skipHandler; a click removes pending ones
     * so the countdown stops.
     */
    public static final int MSG_COUNT_DOWN = 100;

    /**
     * What-code that makes skipHandler report a skip click event, the same as
     * traceSkipViewClickEvent(false).
     */
    public static final int MSG_GDT_TRACE = 102;

    /**
     * The four accepted position codes; getPosition maps anything else to POSITION_RU, and the
     * layout-param builders turn LU, LD, RU and RD into top-left, bottom-left, top-right and
     * bottom-right placement.
     */
    public static final String POSITION_LU = "LU";
    public static final String POSITION_LD = "LD";
    public static final String POSITION_RU = "RU";
    public static final String POSITION_RD = "RD";

    /**
     * Accepted size codes, each selecting one of three skip layouts in initView; getSize maps
     * anything else to SIZE_L.
     */
    public static final String SIZE_L = "L";
    public static final String SIZE_M = "M";
    public static final String SIZE_S = "S";

    public SkipCountDownListener skipCountDownListener;

    public SkipViewClickListener skipViewClickListener;

    /**
     * Set to the result of inflating into this group, and inflate with a non-null root returns
     * that root, so this is the group itself; visibility, layout params and the click listener
     * therefore all act on the same view. It stays null when the size code matched no layout.
     */
    public View skipView;

    public View skipTextParentView;

    public TextView skipCountDownView;

    public View gapView;

    /**
     * Seconds still to show; each tick decrements it, and the tick that finds it at zero ends the
     * countdown instead of showing a number.
     */
    public int countNum;

    public Context context;

    // 跳过按钮尺寸
    public String skipBtnSize;

    public String skipBtnPos;

    // 是否显示倒计时
    public boolean showCountDown = true;

    // 跳过按钮距离父布局垂直方向上的边距
    public int verticalMarginSize = 0;

    // 跳过按钮距离父布局水平方向上的边距
    public int horizontalMarginSize = 0;

    // 跳过按钮距离屏幕上方的边距
    public int skipViewAtTopMarginSize = 0;

    /**
     * Stays 0 unless the activity window has FLAG_TRANSLUCENT_NAVIGATION; it is added to the
     * bottom margin so bottom placements clear the navigation bar.
     */
    public int navigationBarHeight;

    public boolean isAppDownloadAd;

    // 广告信息，点击跳过上报时使用
    public Object adInfo;

    /**
     * Bound to the main looper, so ticks and view updates run on the UI thread whichever thread
     * sent the message.
     */
    public Handler skipHandler = new Handler(Looper.getMainLooper()) {
        @Override
        public void handleMessage(Message msg) {
            switch (msg.what) {
                case MSG_COUNT_DOWN:
                    // 倒计时
                    if (countNum > 0) {
                        updateCountDownNumber(countNum);
                        countNum = countNum - 1;
                        // Re-arms only while the count was positive, so no further ticks follow
                        // onAdTimeOver.
                        SplashSkipViewGroup.this.skipHandler.sendEmptyMessageDelayed(MSG_COUNT_DOWN, 1000);
                    } else {
                        if (null != skipCountDownListener) {
                            skipCountDownListener.onAdTimeOver();
                        }
                    }
                    break;
                // Reports the same skip click event as a tap, but without calling the click
                // listener or stopping the countdown.
                case MSG_GDT_TRACE:
                    traceSkipViewClickEvent(false);
                    break;
                default:
                    break;
            }
        }
    };

    /**
     * The flag is stored first so updateCountDownNumber honours it; the number and the gap view
     * are toggled together, and GONE frees their space when hidden.
     */
    private void isShownCountDown(boolean show) {
        showCountDown = show;
        if (skipView != null && skipCountDownView != null && gapView != null) {
            skipCountDownView.setVisibility(show ? View.VISIBLE : View.GONE);
            gapView.setVisibility(show ? View.VISIBLE : View.GONE);
        }
    }

    /**
     * Keeps the ad object for later click reporting, which uses only an AdInfoCache or the
     * loader's AdInfo, and derives isAppDownloadAd from its action type; any other or null object
     * counts as a non-download ad.
     */
    public void initParams(Object ad, boolean shownCountDown) {
        adInfo = ad;
        // 动作类型 2 表示下载类广告
        if (ad instanceof AdInfoCache) {
            AdInfoCache adInfoCache = (AdInfoCache) ad;
            isAppDownloadAd = (adInfoCache.getActionType() == 2);
        } else if (ad instanceof com.norrinix.loader.AdInfo) {
            com.norrinix.loader.AdInfo adInfo = (com.norrinix.loader.AdInfo) ad;
            isAppDownloadAd = (adInfo.getActionType() == 2);
        } else {
            isAppDownloadAd = false;
        }

        isShownCountDown(shownCountDown);
        ReaperLog.errorWithTag(TAG, "shownCountDown = " + shownCountDown + "; isAppDownloadAd = " + isAppDownloadAd);
    }

    private static final String DEBUG_KEY_POSITION = "debug.reaper.skip.pos";

    private static final String DEBUG_KEY_SIZE = "debug.reaper.skip.size";

    public static String DEBUG_POSITION;

    public static String DEBUG_SIZE;

    /**
     * Debug system properties, cached in static fields once they read non-empty, override the
     * caller's position and size; a property that reads empty is read again on the next call.
     * Nulls become empty strings because switching on a null String throws NullPointerException,
     * and getPosition and getSize then replace unknown codes with defaults, e.g. (null, "XL")
     * yields RU and L.
     */
    public static SplashSkipViewGroup get(Activity activity, String skipBtnPosition, String skipBtnSize) {
        if (TextUtils.isEmpty(DEBUG_POSITION)) {
            DEBUG_POSITION = Device.getSystemProperty(DEBUG_KEY_POSITION, "");
        }
        if (TextUtils.isEmpty(DEBUG_SIZE)) {
            DEBUG_SIZE = Device.getSystemProperty(DEBUG_KEY_SIZE, "");
        }

        ReaperLog.debugWithTag(TAG, "get. Pos:" + skipBtnPosition + ", Size:" + skipBtnSize +
                ", DEBUG_POSITION:" + DEBUG_POSITION + ", DEBUG_SIZE:" + DEBUG_SIZE);

        if (!TextUtils.isEmpty(DEBUG_SIZE)) {
            skipBtnSize = DEBUG_SIZE;
        }

        if (!TextUtils.isEmpty(DEBUG_POSITION)) {
            skipBtnPosition = DEBUG_POSITION;
        }
        if (skipBtnPosition == null) {
            skipBtnPosition = "";
        }
        if (skipBtnSize == null) {
            skipBtnSize = "";
        }
        return new SplashSkipViewGroup(activity, getPosition(skipBtnPosition), getSize(skipBtnSize));
    }

    /**
     * Returns the code unchanged when it is one of the four positions, otherwise RU; the argument
     * must not be null.
     */
    public static String getPosition(String skipBtnPosition) {
        switch(skipBtnPosition) {
            case POSITION_LD:
            case POSITION_LU:
            case POSITION_RD:
            case POSITION_RU:
                return skipBtnPosition;
            default:
                return POSITION_RU;
        }
    }

    /**
     * Returns the code unchanged when it is L, M or S; the argument must not be null.
     */
    public static final String getSize(String skipBtnSize) {
        switch (skipBtnSize) {
            case SIZE_L:
            case SIZE_M:
            case SIZE_S:
                return skipBtnSize;
            default:
                // 默认都返回大尺寸的按钮
                return SIZE_L;
        }
    }

    /**
     * Uses the application context rather than the activity for this view and its inflation.
     * Reading the window flags is wrapped so any failure leaves navigationBarHeight at 0; initView
     * needs that value, so it runs last.
     */
    public SplashSkipViewGroup(Activity activity, String skipBtnPosition, String skipBtnSize) {
        super(activity.getApplicationContext(), null);
        this.context = activity.getApplicationContext();
        this.skipBtnPos = skipBtnPosition;
        this.skipBtnSize = skipBtnSize;
        try {
            if ((activity.getWindow().getAttributes().flags & WindowManager.LayoutParams.FLAG_TRANSLUCENT_NAVIGATION) !=
                    0) {
                navigationBarHeight = DensityUtils.getNavigationBarHeight(context);
            }
        } catch (Throwable throwable) {
            throwable.printStackTrace();
        }
        initView();
    }

    /**
     * Size codes other than L, M or S inflate nothing, leaving skipView and its child views null;
     * later methods check for that.
     */
    private void initView() {
        LayoutInflater inflater = LayoutInflater.from(context);
        if (isSizeL(skipBtnSize)) {
            skipView = inflater.inflate(R.layout.reaper_skip_view, this);
        } else if (isSizeM(skipBtnSize)) {
            skipView = inflater.inflate(R.layout.reaper_skip_view_middle, this);
        } else if (isSizeS(skipBtnSize)) {
            skipView = inflater.inflate(R.layout.reaper_skip_view_tiny, this);
        }

        if (null != skipView) {
            skipCountDownView = skipView.findViewById(R.id.count_down_number_text);
            skipTextParentView = skipView.findViewById(R.id.skip_parent_view);
            gapView = skipView.findViewById(R.id.gap_view);
        }

        // Top margin is the status bar height plus the top dimension adapted by
        // DensityUtils.adaptPx; the side and bottom dimensions are used as read, the bottom one
        // plus navigationBarHeight.
        int topPadding = AppUtils.getStatusBarHeight(context);
        skipViewAtTopMarginSize = topPadding + DensityUtils.adaptPx(context,
                context.getResources().getDimensionPixelSize(R.dimen.reaper_skip_view_margin_top));
        horizontalMarginSize = this.context.getResources().getDimensionPixelSize(R.dimen.reaper_skip_view_margin_end);
        verticalMarginSize = this.context.getResources().getDimensionPixelSize(R.dimen.reaper_skip_view_margin_bottom) +
                navigationBarHeight;
    }

    /**
     * TextUtils.equals is exact and case-sensitive and accepts null without throwing; the same
     * holds for the position checks below.
     */
    public static boolean isSizeL(String skipBtnSize) {
        return TextUtils.equals("L", skipBtnSize);
    }

    public static boolean isSizeM(String skipBtnSize) {
        return TextUtils.equals("M", skipBtnSize);
    }

    public static boolean isSizeS(String skipBtnSize) {
        return TextUtils.equals("S", skipBtnSize);
    }

    public static boolean isPositionRU(String skipBtnPosition) {
        return TextUtils.equals("RU", skipBtnPosition);
    }

    public static boolean isPositionRD(String skipBtnPosition) {
        return TextUtils.equals("RD", skipBtnPosition);
    }

    public static boolean isPositionLU(String skipBtnPosition) {
        return TextUtils.equals("LU", skipBtnPosition);
    }

    public static boolean isPositionLD(String skipBtnPosition) {
        return TextUtils.equals("LD", skipBtnPosition);
    }

    /**
     * 设置倒计时，并开始倒计时
     *
     * @param listener 启动计时的监听器接口
     */
    public void beginCountDown(SkipCountDownListener listener) {
        // The first tick is posted at once, so countNum must already be set; each call starts its
        // own tick chain, and all chains decrement the one shared count.
        this.skipCountDownListener = listener;
        skipHandler.sendEmptyMessage(MSG_COUNT_DOWN);
    }

    /**
     * 更新跳过按钮上面的显示的倒计时时间
     */
    public void updateCountDownNumber(int tickTime) {
        // The text parent becomes visible on the first tick even when the number is hidden, so the
        // skip text appears when the countdown starts.
        if (null!=skipTextParentView && skipTextParentView.getVisibility() != View.VISIBLE) {
            skipTextParentView.setVisibility(View.VISIBLE);
        }
        if (!showCountDown || null == skipCountDownView) {
            return;
        }

        ReaperLog.debugWithTag(TAG,"updateCountDownNumber seconds:"+tickTime);
        skipCountDownView.setText(String.valueOf(tickTime));
    }

    /**
     * 设置倒计时时间
     *
     * @param countNum 倒计时时间
     */
    public void setCountNum(int countNum) {
        // Read by the next tick, so set it before beginCountDown.
        this.countNum = countNum;
    }

    /**
     * 显示/隐藏跳过按钮，需先初始化布局
     *
     * @param visible false: 隐藏
     */
    public void setSkipViewVisible(boolean visible) {
        // Uses INVISIBLE rather than GONE, so the button keeps its space in the container while
        // hidden.
        if (null != skipView) {
            skipView.setVisibility(visible ? VISIBLE : INVISIBLE);
        }
    }

    /**
     * 根据传递的根view类型，添加自定义跳过按钮
     *
     * @param containerView 容器view
     */
    public void setContainerViewParams(View containerView) {
        // Picks params matching the container type so placement and margins take effect there,
        // then adds skipView; any other container gets skipView with whatever params it already
        // has. A container that is not a ViewGroup, or a skipView that already has a parent,
        // throws, and the exception is caught and logged, leaving the button unattached. Nothing
        // happens when skipView is null.
        try {
            if (context != null && containerView != null && skipView != null) {
                if (containerView instanceof FrameLayout || containerView instanceof LinearLayout ||
                        containerView instanceof RelativeLayout) {
                    if (containerView instanceof FrameLayout) {
                        setFrameLayoutParams();
                    } else if (containerView instanceof LinearLayout) {
                        setLinearLayoutParams();
                    } else if (containerView instanceof RelativeLayout) {
                        setRelativeLayoutParams();
                    }
                }
                ((ViewGroup) containerView).addView(skipView);
            }
        } catch (Exception e) {
            ReaperLog.errorWithTag(TAG, "setContainerViewParams error:" + e.getMessage());
        }
    }

    // 设置跳过按钮布局外的一层容器view的FrameLayout.LayoutParams
    private void setFrameLayoutParams() {
        // Gravity here is the child's layout gravity inside the frame, and only the margins on the
        // chosen corner's two sides are set. A position matching no code falls back to the top
        // right without margins.
        FrameLayout.LayoutParams lp = new FrameLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT,
                ViewGroup.LayoutParams.WRAP_CONTENT);
        if (isPositionRD(skipBtnPos)) {
            lp.gravity = Gravity.RIGHT | Gravity.BOTTOM;
            lp.bottomMargin = verticalMarginSize;
            lp.rightMargin = horizontalMarginSize;
        } else if (isPositionLU(skipBtnPos)) {
            lp.gravity = Gravity.LEFT | Gravity.TOP;
            lp.topMargin = skipViewAtTopMarginSize;
            lp.leftMargin = horizontalMarginSize;
        } else if (isPositionLD(skipBtnPos)) {
            lp.gravity = Gravity.LEFT | Gravity.BOTTOM;
            lp.bottomMargin = verticalMarginSize;
            lp.leftMargin = horizontalMarginSize;
        } else {
            lp.gravity = Gravity.RIGHT | Gravity.TOP;
            if (isPositionRU(skipBtnPos)) {
                lp.topMargin = skipViewAtTopMarginSize;
                lp.rightMargin = horizontalMarginSize;
            }
        }
        skipView.setLayoutParams(lp);
    }

    // 设置跳过按钮布局外的一层容器view的LinearLayout.LayoutParams
    private void setLinearLayoutParams() {
        // Same corner mapping as the frame version; inside a LinearLayout, gravity applies only
        // across the layout's orientation, so a vertical container honours left or right while the
        // button's vertical place follows child order.
        LinearLayout.LayoutParams lp = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT,
                ViewGroup.LayoutParams.WRAP_CONTENT);
        if (isPositionRD(skipBtnPos)) {
            lp.gravity = Gravity.RIGHT | Gravity.BOTTOM;
            lp.bottomMargin = verticalMarginSize;
            lp.rightMargin = horizontalMarginSize;
        } else if (isPositionLU(skipBtnPos)) {
            lp.gravity = Gravity.LEFT | Gravity.TOP;
            lp.topMargin = skipViewAtTopMarginSize;
            lp.leftMargin = horizontalMarginSize;
        } else if (isPositionLD(skipBtnPos)) {
            lp.gravity = Gravity.LEFT | Gravity.BOTTOM;
            lp.bottomMargin = verticalMarginSize;
            lp.leftMargin = horizontalMarginSize;
        } else {
            lp.gravity = Gravity.RIGHT | Gravity.TOP;
            if (isPositionRU(skipBtnPos)) {
                lp.topMargin = skipViewAtTopMarginSize;
                lp.rightMargin = horizontalMarginSize;
            }
        }
        skipView.setLayoutParams(lp);
    }

    // 设置跳过按钮布局外的一层容器view的RelativeLayout.LayoutParams
    private void setRelativeLayoutParams() {
        // RelativeLayout ignores gravity, so the corner comes from parent-alignment rules; an
        // unknown position adds no rules and no margins, leaving the button at the parent's top
        // left.
        RelativeLayout.LayoutParams lp = new RelativeLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT,
                ViewGroup.LayoutParams.WRAP_CONTENT);
        if (isPositionRD(skipBtnPos)) {
            lp.addRule(RelativeLayout.ALIGN_PARENT_BOTTOM);
            lp.addRule(RelativeLayout.ALIGN_PARENT_RIGHT);
            lp.bottomMargin = verticalMarginSize;
            lp.rightMargin = horizontalMarginSize;
        } else if (isPositionLU(skipBtnPos)) {
            lp.addRule(RelativeLayout.ALIGN_PARENT_TOP);
            lp.addRule(RelativeLayout.ALIGN_PARENT_LEFT);
            lp.topMargin = skipViewAtTopMarginSize;
            lp.leftMargin = horizontalMarginSize;
        } else if (isPositionLD(skipBtnPos)) {
            lp.addRule(RelativeLayout.ALIGN_PARENT_BOTTOM);
            lp.addRule(RelativeLayout.ALIGN_PARENT_LEFT);
            lp.bottomMargin = verticalMarginSize;
            lp.leftMargin = horizontalMarginSize;
        } else if (isPositionRU(skipBtnPos)) {
            lp.addRule(RelativeLayout.ALIGN_PARENT_TOP);
            lp.addRule(RelativeLayout.ALIGN_PARENT_RIGHT);
            lp.topMargin = skipViewAtTopMarginSize;
            lp.rightMargin = horizontalMarginSize;
        }
        skipView.setLayoutParams(lp);
    }

    public interface SkipViewClickListener {
        void onSkipViewClicked();
    }

    /**
     * The listener is stored, and the click handler is set on this group, which is skipView when a
     * layout was inflated. A click reports the event first, then removes pending ticks so
     * onAdTimeOver cannot follow the skip, then calls the listener if one is set.
     */
    public void setSkipViewClickListener(SkipViewClickListener clickListener) {
        skipViewClickListener = clickListener;
        setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View view) {
                traceSkipViewClickEvent(false);
                skipHandler.removeMessages(MSG_COUNT_DOWN);
                if (null != skipViewClickListener) {
                    skipViewClickListener.onSkipViewClicked();
                }
            }
        });
    }

    public interface SkipCountDownListener {
        void onAdTimeOver();
    }

    /**
     * Builds and sends the click event through AsyncExecutor, off the calling thread. clickType is
     * always 1; an AdInfoCache is passed as it is, a loader AdInfo is copied into a new
     * AdInfoCache from its params, and any other ad leaves the event's adInfo unset. An intercept
     * of true sends an empty click view instead of skip_view.
     */
    private void traceSkipViewClickEvent(final boolean intercept) {
        AsyncExecutor.post(new Runnable() {
            @Override
            public void run() {
                ReaperLog.errorWithTag(TAG, "traceSkipViewClickEvent intercept ? " + intercept);
                AdClickEvent event = new AdClickEvent();
                event.clickType = 1;
                if (adInfo instanceof AdInfoCache) {
                    event.adInfo = (AdInfoCache) adInfo;
                } else if (adInfo instanceof com.norrinix.loader.AdInfo) {
                    AdInfoCache adInfoCache = new AdInfoCache();
                    adInfoCache.putAll(((com.norrinix.loader.AdInfo) adInfo).getParams());
                    event.adInfo = adInfoCache;
                }
                event.clickView = intercept ? "" : EVENT_CLICK_SKIP;
                EventTracker.getInstance().trackAdClick(context, event);
            }
        });
    }
}
