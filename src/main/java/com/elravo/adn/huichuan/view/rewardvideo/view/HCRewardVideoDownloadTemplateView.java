/*
 * Reward-video overlay card that promotes an app download, showing its name, icon, title, download
 * progress and links to permission, privacy and function pages. bindData must run first: it stores
 * the RewardVideoInfo that the other methods read, fills the card and schedules startRunnable.
 * When isNormalMode is false the card runs in weak mode, which changes the title, shows a close
 * view and tip, starts countdownRunnable and uses a taller container. The clicked, rewarded and
 * downloadFinished flags link click, progress and resume events: sendRewardIfNeeded reports a
 * reward at most once, and only after markClicked.
 */
package com.elravo.adn.huichuan.view.rewardvideo.view;

import android.content.Context;
import android.graphics.Bitmap;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;
import android.widget.TextView;

import com.elravo.adn.base.utils.CommonUtils;
import com.elravo.adn.base.utils.ViewUtils;
import com.elravo.adn.huichuan.utils.PackageUtil;
import com.elravo.adn.huichuan.utils.ViewAnimUtil;
import com.elravo.adn.huichuan.utils.WebPageOpener;
import com.elravo.adn.huichuan.view.rewardvideo.bean.RewardVideoInfo;
import com.elravo.adn.huichuan.view.splash.DownloadInfoHelper;
import com.elravo.api.DownloadApkInfo;
import com.elravo.api.delegate.SimpleImageDecodeListener;
import com.elravo.baseutil.StringUtil;
import com.elravo.baseutil.ThreadUtil;
import com.elravo.sdk.common.glide.SdkImgLoader;
import com.elravo.sdk.download.DownloadHelper;
import com.elravo.sdk.download.manager.view.roundimageview.RoundedImageView;
import com.elravo.sdk.util.ResourceUtil;

public class HCRewardVideoDownloadTemplateView extends RewardVideoBaseView {

    private static final String TAG = "HCRewardVideoTipsV2";

    protected RoundedImageView appIcon;
    private final TextView appNameView;
    private final View closeView;
    private final TextView countdownView;
    private final TextView weakModeTipView;
    private final View container;
    private ProgressBar progressBar;
    private TextView ctaView;

    private RewardVideoInfo rewardInfo;

    private String permissionUrl;
    private String privacyUrl;
    private String functionDescUrl;

    private View iconView;

    private long clickTime;
    private boolean rewarded;
    private boolean clicked;
    private boolean downloadFinished;

    /**
     * Container heights in dp, converted with dip2px: 355 for the reward-success look, 385 for
     * normal mode and 445 for weak mode, which also shows the tip line.
     */
    private static final int HEIGHT_REWARD = 355;
    private static final int HEIGHT_DEFAULT = 385;
    private static final int HEIGHT_WEAK = 445;

    public HCRewardVideoDownloadTemplateView(Context context) {
        this(context, null);
    }

    /**
     * Inflates the template into this view and registers this as the click listener for the card,
     * close view, click area, container, progress bar and CTA text. Each of these views is
     * dereferenced immediately, so the layout must contain them all. The icon gets a 54 dp corner
     * radius.
     */
    public HCRewardVideoDownloadTemplateView(Context context, AttributeSet attrs) {
        super(context, attrs);
        LayoutInflater.from(context).inflate(ResourceUtil.getLayoutId("noah_adn_rewardvideo_download_template"), this);
        setOnClickListener(this);
        appNameView = (TextView) findViewById(ResourceUtil.getViewId("noah_reward_click_tips_app_name"));

        closeView = findViewById(ResourceUtil.getViewId("noah_reward_click_tips_close"));
        closeView.setOnClickListener(this);

        countdownView = (TextView) findViewById(ResourceUtil.getViewId("noah_reward_click_tips_v2_countdown"));
        appIcon = (RoundedImageView) findViewById(ResourceUtil.getViewId("noah_reward_click_tips_app_icon"));
        appIcon.setCornerRadius(ViewUtils.dip2px(getContext(), 54));
        View clickView = findViewById(ResourceUtil.getViewId("noah_reward_click_tips_v2"));
        clickView.setOnClickListener(this);
        container = findViewById(ResourceUtil.getViewId("noah_reward_click_tips_v2_container"));
        container.setOnClickListener(this);
        weakModeTipView = (TextView) findViewById(ResourceUtil.getViewId("noah_reward_click_tips_v2_weak_mode_tip"));

        progressBar = (ProgressBar) findViewById(ResourceUtil.getViewId("noah_hc_reward_cta_progressbar"));
        progressBar.setOnClickListener(this);
        ctaView = (TextView) findViewById(ResourceUtil.getViewId("noah_reward_cta_tip_tv"));
        ctaView.setOnClickListener(this);
    }

    public void onStart() {

    }

    /**
     * Close hides the card and stops there. A tap on the template's own id is dropped when
     * rewardInfo.clickable is false. A link view opens its page only if bindDownloadInfo stored
     * its URL; otherwise it falls through. Only the container and the CTA text go on to report a
     * click.
     */
    @Override
    public void onClick(View view) {
        final int viewId = view.getId();

        if (closeView == view) {
            setVisibility(View.GONE);
            return;
        }

        if (viewId == ResourceUtil.getViewId("noah_hc_rewardvideo_download_template_view")) {
            if (!rewardInfo.clickable) {
                return;
            }
        } else if (viewId == ResourceUtil.getViewId("noah_adn_dialog_download_permission")) {
            if (permissionUrl != null) {
                WebPageOpener.openPage(getContext(), ResourceUtil.getString("noah_hc_download_dialog_permission"), permissionUrl);
                return;
            }
        } else if (viewId == ResourceUtil.getViewId("noah_adn_dialog_download_privacy")) {
            if (privacyUrl != null) {
                WebPageOpener.openPage(getContext(), ResourceUtil.getString("noah_hc_download_dialog_privacy"), privacyUrl);
                return;
            }
        } else if (viewId == ResourceUtil.getViewId("noah_adn_dialog_function_desc")) {
            if (functionDescUrl != null) {
                WebPageOpener.openPage(getContext(), ResourceUtil.getString("noah_hc_download_dialog_function_desc"), functionDescUrl);
                return;
            }
        }

        if ((viewId == ResourceUtil.getViewId("noah_reward_click_tips_v2_container") || viewId == ResourceUtil.getViewId("noah_reward_cta_tip_tv")) && clickEvent != null) {

            // In weak mode before any reward, a click switches to the normal-mode look: two-line
            // download title, tip and close hidden, and the container shrinks from 445 to 385 dp.
            if (!rewardInfo.isNormalMode() && !rewarded) {
                countdownView.setText(ResourceUtil.getStringId("noah_hc_reward_download_template_title"));
                countdownView.setMaxLines(2);
                weakModeTipView.setVisibility(GONE);
                closeView.setVisibility(GONE);
                updateContainerHeight(HEIGHT_DEFAULT);

            }
            clickEvent.trackClick(view, rewardInfo);
            // A click cancels the countdownRunnable that show() scheduled in weak mode.
            ThreadUtil.removeRunnable(countdownRunnable);
        }
    }

    /**
     * Makes the card visible, reports the show and starts the icon animation, looking the icon up
     * once and caching it. Normal mode hides the close view. Weak mode shows it and schedules
     * countdownRunnable after rewardInfo.duration.
     */
    @Override
    public void show() {
        if (getVisibility() != VISIBLE) {
            setVisibility(VISIBLE);
        }

        if (clickEvent != null) {
            clickEvent.trackShow(rewardInfo);
        }

        if (iconView == null) {
            iconView = findViewById(ResourceUtil.getViewId("noah_reward_click_tips_icon"));
        }
        ViewAnimUtil.startAnimation(iconView);

        if (rewardInfo.isNormalMode()) {
            closeView.setVisibility(GONE);
        } else {
            closeView.setVisibility(VISIBLE);
            scheduleRunnable(countdownRunnable, getDuration());
        }
    }

    /**
     * Removes any pending copy first, so repeated calls leave one scheduled run, not several.
     */
    private void scheduleRunnable(Runnable runnable, long delay) {
        ThreadUtil.removeRunnable(runnable);
        ThreadUtil.postDelayed(2, runnable, delay);
    }

    /**
     * Returns 0 when nothing is bound, so the countdown is posted with no delay.
     */
    private long getDuration() {
        if (rewardInfo != null) {
            return rewardInfo.duration;
        } else {
            return 0;
        }
    }

    /**
     * Reverses show(): hides the card, stops the icon animation, cancels both pending runnables
     * and reports the hide.
     */
    @Override
    public void hide() {
        if (getVisibility() != GONE) {
            setVisibility(GONE);
        }

        if (iconView != null) {
            iconView.clearAnimation();
        }
        ThreadUtil.removeRunnable(startRunnable);
        ThreadUtil.removeRunnable(countdownRunnable);

        if (clickEvent != null) {
            clickEvent.trackHide(rewardInfo);
        }
    }

    /**
     * Entry point. It must precede show, onClick and onResume, which read rewardInfo without a
     * null check. Binding again cancels the earlier startRunnable and posts it anew after
     * adData.startTime.
     */
    public void bindData(RewardVideoInfo adData) {
        this.rewardInfo = adData;
        appNameView.setText(rewardInfo.getAppName());
        updateTitle("noah_hc_reward_download_template_title");
        loadAppIcon(adData);

        ThreadUtil.removeRunnable(startRunnable);
        ThreadUtil.postDelayed(2, startRunnable, adData.startTime);

        bindDownloadInfo(adData);
    }

    /**
     * Runs only for an app with a package name that is not installed. Each optional view is filled
     * only if it exists and its field is non-empty. A link's URL is stored and its click enabled
     * only in that case, so onClick opens nothing for an absent link. The function-description
     * link and its divider are shown or hidden together.
     */
    private void bindDownloadInfo(RewardVideoInfo adData) {
        if (adData != null && adData.getPackageName() != null) {
            if (!PackageUtil.isPackageInstalled(adData.getPackageName())) {
                DownloadApkInfo downloadApkInfo = DownloadInfoHelper.getDownloadInfo(adData.getPackageName());

                TextView versionText = (TextView) findViewById(ResourceUtil.getViewId("noah_adn_dialog_download_version_name"));
                if (versionText != null && !TextUtils.isEmpty(downloadApkInfo.versionName)) {
                    String versionName = downloadApkInfo.versionName;
                    versionText.setText(String.format("%s  %s"
                            , getContext().getString(ResourceUtil.getStringId("noah_hc_download_dialog_version"))
                            , versionName));
                }

                TextView permission = (TextView) findViewById(ResourceUtil.getViewId("noah_adn_dialog_download_permission"));
                if (permission != null && !TextUtils.isEmpty(downloadApkInfo.permissionUrl)) {
                    permissionUrl = downloadApkInfo.permissionUrl;
                    permission.setOnClickListener(this);
                }

                TextView privacy = (TextView) findViewById(ResourceUtil.getViewId("noah_adn_dialog_download_privacy"));
                if (privacy != null && !TextUtils.isEmpty(downloadApkInfo.privacyAgreementUrl)) {
                    privacyUrl = downloadApkInfo.privacyAgreementUrl;
                    privacy.setOnClickListener(this);
                }

                TextView functionDesc = (TextView) findViewById(ResourceUtil.getViewId("noah_adn_dialog_function_desc"));
                View divider = findViewById(ResourceUtil.getViewId("noah_adn_dialog_download_divider_2"));
                if (functionDesc != null && !TextUtils.isEmpty(downloadApkInfo.functionDescUrl)) {
                    functionDescUrl = downloadApkInfo.functionDescUrl;
                    functionDesc.setOnClickListener(this);
                    ViewUtils.setViewVisibility(functionDesc, VISIBLE);
                    ViewUtils.setViewVisibility(divider, VISIBLE);
                } else {

                    ViewUtils.setViewVisibility(functionDesc, GONE);
                    ViewUtils.setViewVisibility(divider, View.GONE);
                }

                TextView description = (TextView) findViewById(ResourceUtil.getViewId("noah_adn_dialog_download_description"));
                if (description != null && StringUtil.isNotEmpty(downloadApkInfo.authorName)) {
                    description.setText(downloadApkInfo.authorName);
                }
            }
        }
    }

    /**
     * In weak mode the countdown view gets a fixed one-line weak-mode text, and the given title
     * moves to the now-visible tip view with the 445 dp container. In normal mode the countdown
     * view shows the title itself, at 385 dp.
     */
    private void updateTitle(String title) {
        if (!rewardInfo.isNormalMode()) {
            countdownView.setText(ResourceUtil.getStringId("noah_hc_reward_tips_v2_click_weak_mode"));
            countdownView.setMaxLines(1);
            weakModeTipView.setVisibility(VISIBLE);
            updateContainerHeight(HEIGHT_WEAK);
            weakModeTipView.setText(ResourceUtil.getStringId(title));
        } else {
            countdownView.setText(ResourceUtil.getStringId(title));

            updateContainerHeight(HEIGHT_DEFAULT);

        }
    }

    /**
     * Heights are in dp; dip2px converts them for the current density, and setLayoutParams is
     * needed for the new height to take effect.
     */
    private void updateContainerHeight(int height) {
        ViewGroup.LayoutParams layoutParams = container.getLayoutParams();
        Log.i(TAG, "updateContainerHeight: layoutParams.height = " + layoutParams.height);
        layoutParams.height = ViewUtils.dip2px(getContext(), height);
        container.setLayoutParams(layoutParams);

    }

    /**
     * Without a URL the layout's icon stays. A successful decode posts setImageBitmap to the UI
     * thread; a failure, or a null or recycled bitmap, hides the icon.
     */
    private void loadAppIcon(RewardVideoInfo raAdObject) {
        String iconUrl = raAdObject.getIconUrl();
        if (iconUrl == null) {
            return;
        }

        SdkImgLoader.getInstance().decodeNetImage(iconUrl, new SimpleImageDecodeListener() {
            @Override
            public void onImageDecoded(String url, final boolean isSuccess, final Bitmap bmp) {

                if (!isSuccess || bmp == null || bmp.isRecycled()) {
                    appIcon.setVisibility(GONE);
                } else {
                    CommonUtils.runOnUiThread(new Runnable() {
                        @Override
                        public void run() {

                            appIcon.setImageBitmap(bmp);
                        }
                    });

                }
            }
        });
    }

    /**
     * Stops the icon animation and cancels both pending runnables when the view leaves the window,
     * so neither runs against a detached view.
     */
    @Override
    protected void onDetachedFromWindow() {
        super.onDetachedFromWindow();
        if (iconView != null) {
            iconView.clearAnimation();
        }
        ThreadUtil.removeRunnable(startRunnable);
        ThreadUtil.removeRunnable(countdownRunnable);
    }

    /**
     * After the base handling, a finished download switches the card to the reward-success look;
     * otherwise the card is hidden. rewarded is set either way, so later sendRewardIfNeeded calls
     * report nothing.
     */
    @Override
    public void onReward() {
        super.onReward();

        if (downloadFinished) {
            showRewardSuccess();
        } else {
            hide();
        }
        rewarded = true;
    }

    /**
     * Shows the reward banner, sets a fixed success title and the CTA text, hides the close view,
     * tip and icon, and shrinks the container to 355 dp.
     */
    private void showRewardSuccess() {
        findViewById(ResourceUtil.getViewId("noah_tips_v2_reward_top_bg")).setVisibility(View.VISIBLE);
        countdownView.setText("恭喜获得奖励");
        updateCtaTextState();

        if (closeView != null) {
            closeView.setVisibility(GONE);
        }
        if (weakModeTipView != null) {
            weakModeTipView.setVisibility(GONE);
        }

        if (iconView != null) {
            iconView.clearAnimation();
            iconView.setVisibility(GONE);
        }
        updateContainerHeight(HEIGHT_REWARD);
    }

    /**
     * When the host resumes, an installed app, or a finished or already downloaded package,
     * updates the CTA text and may report the reward; otherwise nothing changes.
     */
    public void onResume() {
        if (PackageUtil.isInstalled(rewardInfo.getAppPackageName())) {
            ctaView.setText("立即体验应用");

            sendRewardIfNeeded();
        } else if (downloadFinished || DownloadHelper.isDownloaded(getContext(), rewardInfo.getDownloadUrl())) {
            ctaView.setText("继续安装应用");
            sendRewardIfNeeded();
        }
    }

    /**
     * Installed takes precedence over a finished download; when neither holds, the CTA text stays
     * as it is.
     */
    private void updateCtaTextState() {
        if (PackageUtil.isInstalled(rewardInfo.getAppPackageName())) {
            ctaView.setText("立即体验应用");
            return;
        }
        if (downloadFinished) {
            ctaView.setText("继续安装应用");
        }
    }

    /**
     * Reports once only: it needs markClicked first, and the rewarded flag then blocks repeats
     * from onResume, onDownloadProgress or after onReward.
     */
    private void sendRewardIfNeeded() {
        if (clicked && !rewarded) {

            Log.i(TAG, "sendRewardIfNeed: mAlreadyClick = " + clicked + ", mAlreadyReward = " + rewarded);

            if (clickEvent != null) {
                clickEvent.trackReward();
            }
            rewarded = true;
        }
    }

    /**
     * Records the time the host stopped, in clickTime, and logs it.
     */
    public void onStop() {
        clickTime = System.currentTimeMillis();
        Log.i(TAG, "onStop: mClickTime = " + clickTime);
    }

    public void markClicked() {
        this.clicked = true;
    }

    /**
     * Mirrors download progress on the bar and CTA. At 100 percent or more it marks the download
     * finished, updates the CTA and may report the reward, so a click then 100 reports once. Below
     * that, status 2 shows a fixed label, and other statuses show the percent, so 42 gives "42%".
     */
    public void onDownloadProgress(int status, int percent) {
        progressBar.setProgress(percent);
        if (percent >= 100) {
            downloadFinished = true;
            updateCtaTextState();
            sendRewardIfNeeded();
        } else if (status == 2) {
            ctaView.setText("继续下载");
        } else {
            ctaView.setText(percent + "%");
        }
    }
}
