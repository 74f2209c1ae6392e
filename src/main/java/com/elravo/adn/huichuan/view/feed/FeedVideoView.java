/*
 * Shows one feed video ad: a VideoPlayer surface under a cover image, loading spinner, progress
 * bar and play button, with playback events sent to HcFeedBackManager. Callers configure it with
 * bindData and setVideoSize, then call show, which loads the cover and either starts playback
 * according to autoPlayConfig or shows the play button. playVideo builds a fresh player and sets
 * its source on the first call, tracked by dataSourceSet, and later calls just restart or resume
 * it. As the player's listener, the view updates the overlays and statsTracker from player
 * callbacks and reports each stage. onResume, onPause and onDestroy come from the container or
 * lifecycle; userPaused and pausedByVisibility keep a tap pause apart from a pause caused by
 * hiding.
 */
package com.elravo.adn.huichuan.view.feed;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;

import com.elravo.adn.base.utils.NetworkUtils;
import com.elravo.adn.huichuan.api.HcSdkConfig;
import com.elravo.adn.huichuan.constant.FailCode;
import com.elravo.adn.huichuan.data.AdData2;
import com.elravo.adn.huichuan.feedback.FeedBackContext;
import com.elravo.adn.huichuan.feedback.HcFeedBackManager;
import com.elravo.adn.huichuan.utils.log.HcLog;
import com.elravo.adn.huichuan.view.feed.life.ActivityHelper;
import com.elravo.adn.huichuan.webview.BrowserActivity;
import com.elravo.sdk.player.HCNetImageView;
import com.elravo.sdk.player.VideoPlayStats;
import com.elravo.sdk.player.VideoPlayer;
import com.elravo.sdk.ui.VideoLoadingView;
import com.elravo.sdk.ui.VideoMeasureHelper;
import com.elravo.sdk.ui.VideoProgressView;
import com.elravo.sdk.util.ResourceUtil;

public class FeedVideoView extends FrameLayout implements VideoPlayer.PlayerListener {

    public static final String TAG = "NoahSDKHCFeedVideoView";

    /**
     * Default width-to-height ratio given to VideoMeasureHelper; styles matched by isTypeTwoStyle
     * replace it with the ratio passed to setVideoSize.
     */
    private static final double DEFAULT_16_9_RATE = 1.7777777777777777;

    private AdData2 adData;
    private String videoUrl;
    private String coverUrl;
    private boolean autoPlay;
    private VideoPlayer player;
    private FeedVideoAd.VideoAdListener adListener;
    /**
     * The default 2 falls into the default branch of show, so playback starts automatically only
     * on Wi-Fi.
     */
    private int autoPlayConfig = 2;
    private boolean showProgress;
    private VideoMeasureHelper sizeHelper;

    private HCNetImageView coverImage;
    private VideoProgressView progressView;
    private VideoLoadingView loadingView;
    private ImageView playButton;

    private final VideoPlayStats statsTracker = new VideoPlayStats();

    /**
     * Kept on the view so every player recreated by initPlayer gets the same mute setting.
     */
    private boolean mute = true;

    /**
     * Cached by getDuration once the player reports a positive value.
     */
    private long duration;

    private Handler mMainHandler;

    private View playerView;

    /**
     * True from the first playVideo until onDestroy; onResume and onPause act only while it is
     * set.
     */
    private boolean dataSourceSet = false;

    /**
     * Set when hiding paused playback the user had not paused by tap; only then does becoming
     * visible resume it.
     */
    private boolean pausedByVisibility;
    private Context mContext;

    /**
     * While set, onPlay leaves the cover visible; onBufferingFinish hides the cover and clears the
     * flag.
     */
    private boolean surfaceDestroyed;

    /**
     * Cleared for isTypeOneStyle styles in bindData and never set back, so show then attaches no
     * click listener.
     */
    private boolean playButtonEnabled = true;

    private int playMode = 0;

    private boolean clickToPlay;
    /**
     * The ACTION_DOWN event kept so ACTION_UP can measure how far the finger moved.
     */
    private MotionEvent downEvent;
    private int mTouchSlop;

    /**
     * Used by onPrepared on every prepare, and by hideLoadingAndCover only when hideCoverDelay is
     * set.
     */
    private long coverDismissDelayMillis = 400L;
    private boolean hideCoverDelay;

    /**
     * 用户点击暂停时为 true
     */
    private boolean userPaused = false;
    public boolean isUserPaused() {
        return userPaused;
    }

    public void clearUserPaused() {
        userPaused = false;
    }

    public FeedVideoView(Context context) {
        super(context);
        init(context);
    }

    public FeedVideoView(Context context, AttributeSet attrs) {
        super(context, attrs);
        init(context);
    }

    public FeedVideoView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init(context);
    }

    private void init(Context context) {
        mContext = context;
        // The layout must be inflated before the findViewById lookups below can find the overlay
        // views.
        LayoutInflater.from(context).inflate(ResourceUtil.getLayoutId("noah_adn_feed_video_layout"), this);

        setBackgroundColor(0);

        coverImage = findViewById(ResourceUtil.getId("noah_cover"));
        progressView = findViewById(ResourceUtil.getId("noah_progress"));
        loadingView = findViewById(ResourceUtil.getId("noah_loading"));
        playButton = findViewById(ResourceUtil.getId("noah_start_btn"));
        mMainHandler = new Handler(Looper.getMainLooper());

        initPlayer();
        if (mContext != null) {
            mTouchSlop = ViewConfiguration.get(mContext).getScaledTouchSlop();
        }
    }

    /**
     * Replaces any previous player surface with a new one; playVideo releases the old player
     * before calling this.
     */
    private void initPlayer() {
        player = new VideoPlayer(mContext, null);
        player.setMute(mute);
        player.setPlayerListener(this);
        if (playerView != null) {
            removeView(playerView);
        }
        playerView = player.getHolder(0, 0, 0);
        LayoutParams layoutParams = new LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT, Gravity.CENTER);
        // Index 0 puts the player surface beneath the overlays from the inflated layout.
        addView(playerView, 0, layoutParams);
    }

    public void setAutoPlayConfig(int autoPlay) {
        autoPlayConfig = autoPlay;
    }

    public void setShowProgress(boolean showProgress) {
        this.showProgress = showProgress;
    }

    public void bindData(AdData2 adData2, String videoUrl, String coverUrl) {
        this.adData = adData2;
        this.videoUrl = videoUrl;
        this.coverUrl = coverUrl;
        // isTypeOneStyle also stores this view on adData.feedVideoView as a side effect.
        if (isTypeOneStyle()) {
            playButtonEnabled = false;
        }
    }

    // 点击视频切换播放与暂停
    public void setClickToPlay(boolean clickToPlay) {
        this.clickToPlay = clickToPlay;
    }

    // 这些样式不给播放按钮设置点击事件
    private boolean isTypeOneStyle() {
        if (adData != null) {
            adData.feedVideoView = this;
            final String style = adData.style;
            if ("73".equals(style) || "24".equals(style) || "74".equals(style) || "25".equals(style)) {
                return true;
            }
        }
        return false;
    }

    // 这些样式使用传入的宽高比
    private boolean isTypeTwoStyle() {
        if (adData != null) {
            adData.feedVideoView = this;
            final String style = adData.style;
            if ("75".equals(style) || "71".equals(style) || "76".equals(style)
                    || "72".equals(style) || "95".equals(style) || "99".equals(style)
                    || "96".equals(style) || "100".equals(style)) {
                return true;
            }
        }
        return false;
    }

    public void setVideoAdListener(FeedVideoAd.VideoAdListener adListener) {
        this.adListener = adListener;
    }

    public void setVideoSize(int width, int height, double aspectRatio) {
        // The helper is rebuilt on every call, so the last width, height and ratio given win.
        sizeHelper = new VideoMeasureHelper(width, height, DEFAULT_16_9_RATE);
        if (isTypeTwoStyle()) {
            sizeHelper.setAspectRatio(aspectRatio);
        }
    }

    public void show() {
        if (HcSdkConfig.DEBUG) {
            HcLog.d(TAG, "【HC】【FeedVideo】show video and try to load video when wifi, mVideoUrl : " + videoUrl);
        }
        loadCover();
        if (TextUtils.isEmpty(videoUrl)) {
            return;
        }
        // A listener is attached on each show call; a tap marks playback as user-started.
        if (playButtonEnabled) {
            playButton.setOnClickListener(new OnClickListener() {
                @Override
                public void onClick(View v) {
                    playButton.setVisibility(View.GONE);
                    // With autoPlay false, onPrepared reports event 5 instead of 4.
                    autoPlay = false;
                    playVideo();
                }
            });
        }
        boolean isNetAvailable;
        // With config 1 on mobile data, playback starts; with the default 2 on mobile data, the
        // play button is shown instead. Any value other than 0 or 1 acts like 2.
        switch (autoPlayConfig) {
            case 0:// 不自动播放
                isNetAvailable = false;
                break;
            case 1:// 网络可用时自动播放
                isNetAvailable = NetworkUtils.isNetworkAvailable(mContext);
                break;
            default:
                isNetAvailable = NetworkUtils.isWifiConnected(mContext);
                break;
        }
        if (isNetAvailable) {
            autoPlay = true;
            playVideo();
        } else {
            playButton.setVisibility(View.VISIBLE);
        }
    }

    private void loadCover() {
        if (TextUtils.isEmpty(coverUrl)) {
            return;
        }
        coverImage.setImageUrl(coverUrl);
    }

    public void playVideo() {
        if (HcSdkConfig.DEBUG) {
            HcLog.d(TAG, "【HC】【FeedVideo】playVideo "
                    + "是否设置过播放路径: " + dataSourceSet
                    + "   status:" + player.getPlayState());
        }
        playButton.setVisibility(View.GONE);
        // The first path only loads the source and shows the spinner, with no start call here; the
        // player reports back through onPrepared. A second call before onDestroy takes the else
        // branch.
        if (!dataSourceSet) {
            player.release();
            initPlayer();
            player.seekTo(0);
            // 设置播放路径
            player.setDataSource(videoUrl);
            player.setMute(mute);
            // 进行准备加载中
            loadingView.show();
            if (adListener != null) {
                adListener.onVideoLoad();
            }
            dataSourceSet = true;
        } else {
            // 播放结束后再播放时从头开始
            if (player.getPlayState() == 4) {
                player.seekTo(0);
            }
            // 暂停播放再播放调用 start()
            player.start();
        }
    }

    // 暂停播放
    public void pauseVideo() {
        // Does nothing unless the player is in state 1, the state isPlaying checks, so the play
        // button only appears over real playback.
        if (isPlaying()) {
            playButton.setVisibility(VISIBLE);
            player.pause();
        }
    }

    public boolean isPlaying() {
        return player.getPlayState() == 1;
    }

    public boolean isPause() {
        return player.getPlayState() == 2;
    }

    private boolean isTapWithinSlop(MotionEvent up) {
        if (downEvent == null) {
            return false;
        }
        // Euclidean distance in raw screen pixels: down at (100,100) and up at (103,104) gives 5,
        // a tap if mTouchSlop is at least 5.
        double distance = Math.sqrt(Math.pow(up.getRawX() - downEvent.getRawX(), 2)
                + Math.pow(up.getRawY() - downEvent.getRawY(), 2));
        return distance <= mTouchSlop;
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        // Tap-to-toggle is active only when clickToPlay is set or the view sits in
        // BrowserActivity; otherwise touches get default handling.
        Context container = ActivityHelper.findActivity(this);
        boolean isFullVideoPage = container instanceof BrowserActivity;
        if (!clickToPlay && !isFullVideoPage) {
            return super.onTouchEvent(event);
        }
        if (event.getAction() == MotionEvent.ACTION_DOWN) {
            // Returning true claims the gesture so the matching ACTION_UP is delivered here.
            downEvent = event;
            return true;
        } else if (event.getAction() == MotionEvent.ACTION_UP) {
            if (!isTapWithinSlop(event)) {
                return super.onTouchEvent(event);
            }
            if (HcSdkConfig.DEBUG) {
                HcLog.d(TAG, "【HC】【FeedVideo】点击事件 onTouchEvent : " + player.getPlayState());
            }
            // State 2 (what isPause checks) and state 4 (which playVideo restarts from 0) resume
            // playback; state 1 pauses it. userPaused records the tap so visibility handling here
            // and in the container does not undo it.
            if (player.getPlayState() == 2
                    || player.getPlayState() == 4) {
                playVideo();
                userPaused = false;
            } else if (player.getPlayState() == 1) {
                pauseVideo();
                userPaused = true;
            }
            return super.onTouchEvent(event);
        }
        return super.onTouchEvent(event);
    }

    @Override
    protected void onVisibilityChanged(View changedView, int visibility) {
        super.onVisibilityChanged(changedView, visibility);
        if (visibility != View.VISIBLE) {
            // onPause acts only once a source is set; the flag is set unless the user paused by tap.
            onPause();
            pausedByVisibility = !userPaused;
        } else {
            // Resumes only when the player is paused and the pause came from hiding, not from a
            // tap.
            if (isPause() && pausedByVisibility) {
                onResume();
                pausedByVisibility = false;
            }
        }
    }

    @Override
    public void onPrepared() {
        if (HcSdkConfig.DEBUG) {
            HcLog.d(TAG, "【HC】【FeedVideo】onVideoPrepared, start");
        }
        // On prepare, the cover is always dismissed after coverDismissDelayMillis, whatever
        // hideCoverDelay says.
        mMainHandler.postDelayed(new Runnable() {
            @Override
            public void run() {
                loadingView.dismiss();
                coverImage.setVisibility(GONE);
            }
        }, coverDismissDelayMillis);

        // 初始化播放时长
        getDuration();
        // getDuration above fills the cached duration so this progress update and later ones have
        // it.
        statsTracker.updateProgress(player.getCurrentPosition(), duration);
        statsTracker.onPrepared();

        reportEvent(autoPlay ? 4 : 5);
        if (adListener != null) {
            adListener.onVideoAdStartPlay();
        }
    }

    @Override
    public boolean onError(int what, int extra) {
        if (HcSdkConfig.DEBUG) {
            HcLog.d(TAG, "【HC】【FeedVideo】onVideoError, what : " + what + ", extra : " + extra);
        }
        // An error sends two reports: a fail-code report with event 3, then an event 8 report
        // carrying the stats.
        reportPlayError(FailCode.AD_PLAY_ERROR);

        statsTracker.onError(what, extra);
        statsTracker.updateProgress(player.getCurrentPosition(), duration);
        reportEvent(8);
        coverImage.setVisibility(View.VISIBLE);
        loadingView.dismiss();
        if (adListener != null) {
            adListener.onVideoError(what, extra);
        }
        return false;
    }

    @Override
    public void onCompletion() {
        if (HcSdkConfig.DEBUG) {
            HcLog.d(TAG, "【HC】【FeedVideo】onVideoComplete");
        }
        loadingView.dismiss();
        statsTracker.updateProgress(player.getCurrentPosition(), duration);
        statsTracker.onComplete();
        reportEvent(7);
        progressView.setProgress(100);

        // In loop mode the player is restarted directly; in any other mode the cover, completion
        // callback and play button are shown and the view waits for a tap.
        if (playMode == 1) {
            // 视频循环播放
            player.start();
            statsTracker.onResume();
        } else {
            coverImage.setVisibility(View.VISIBLE);
            if (adListener != null) {
                adListener.onVideoAdComplete();
            }
            playButton.setVisibility(View.VISIBLE);
        }
    }

    public void setVideoVisible(int visible) {
        player.getHolder(0, 0, 0).setVisibility(visible);
    }

    public void onResume() {
        if (HcSdkConfig.DEBUG) {
            HcLog.d(TAG, "【HC】【FeedVideo】onResume, mPlayState : " + player.getPlayState());
        }
        // Before any source is set, a resume does nothing at all, including the listener callback.
        if (dataSourceSet) {
            player.start();
            statsTracker.onResume();

            if (adListener != null) {
                adListener.onVideoAdContinuePlay();
            }
        }
    }

    @Override
    public void onPlay() {
        playButton.setVisibility(View.GONE);
        // After the surface was destroyed, the cover stays up until buffering finishes so no blank
        // surface shows.
        if (!surfaceDestroyed) {
            hideLoadingAndCover();
        }
    }

    private void hideLoadingAndCover() {
        if (hideCoverDelay) {
            mMainHandler.postDelayed(new Runnable() {
                @Override
                public void run() {
                    loadingView.dismiss();
                    coverImage.setVisibility(GONE);
                }
            }, coverDismissDelayMillis);
        } else {
            loadingView.dismiss();
            coverImage.setVisibility(GONE);
        }
    }

    // 暂停播放
    @Override
    public void onPause() {
        if (HcSdkConfig.DEBUG) {
            HcLog.d(TAG, "【HC】【FeedVideo】onPause, mPlayState : " + player.getPlayState());
        }
        // Once a source is set, stats, event 6 and onVideoAdPaused fire even if pauseVideo found
        // the player not playing.
        if (dataSourceSet) {
            pauseVideo();
            statsTracker.updateProgress(player.getCurrentPosition(), duration);
            statsTracker.onPause();
            reportEvent(6);

            if (adListener != null) {
                adListener.onVideoAdPaused();
            }
        }
    }

    @Override
    public void onProgressUpdate() {
        if (showProgress) {
            progressView.show();
            int currentPos = player.getCurrentPosition();
            // The local duration hides the field; getDuration returns the cached value once it is
            // positive.
            int duration = (int) getDuration();
            // 此时duration可能为0，防止除0
            if (duration > 0) {
                // With a max of 100, position 3000 and duration 12000 give 100 * 3000 / 12000 =
                // 25.
                long progress = progressView.getMax() * currentPos / duration;
                progressView.setProgress((int) progress);
            }
        }
    }

    @Override
    public void onSurfaceTextureDestroyed() {
        if (HcSdkConfig.DEBUG) {
            HcLog.d(TAG, "【HC】【FeedVideo】onSurfaceTextureDestroyed");
        }
        coverImage.setVisibility(VISIBLE);
        surfaceDestroyed = true;
    }

    @Override
    public void onBufferingFinish() {
        // 暂停时不处理
        if (player.isPause()) {
            return;
        }
        // The cover shown in onSurfaceTextureDestroyed is hidden once buffering completes, and the
        // flag is reset for onPlay.
        if (surfaceDestroyed) {
            coverImage.setVisibility(GONE);
            surfaceDestroyed = false;
        }
        loadingView.dismiss();
    }

    @Override
    public void onBufferingUpdate(int percent) {
        if (HcSdkConfig.DEBUG) {
            HcLog.d(TAG, "【HC】【FeedVideo】onBufferingUpdate :" + percent);
        }
        // No spinner while paused in state 2, so buffering updates then do not cover the paused
        // frame.
        if (player.getPlayState() == 2) {
            return;
        }
        loadingView.show();
    }

    @Override
    public boolean onInfo(int what, int extra) {
        if (HcSdkConfig.DEBUG) {
            HcLog.d(TAG, "【HC】【FeedVideo】onInfo警告 " + what + " " + extra);
        }
        playButton.setVisibility(GONE);
        coverImage.setVisibility(GONE);
        // 开始渲染时隐藏loading，其余情况显示loading
        if (what == 3) {
            loadingView.dismiss();
        } else {
            loadingView.show();
        }
        return false;
    }

    public void onDestroy() {
        HcLog.i(TAG, "【HC】【FeedVideo】onDestroy");
        // Clearing the flag makes the next playVideo recreate the player and set the source again;
        // stats are recorded before the player is released.
        dataSourceSet = false;
        statsTracker.updateProgress(player.getCurrentPosition(), duration);
        statsTracker.onDestroy();
        reportEvent(8);
        player.release();
    }

    private long getDuration() {
        // Only a positive value is cached; zero or a negative result is queried again on the next
        // call.
        if (duration > 0) {
            return duration;
        }
        duration = player.getDuration();
        return duration;
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
        // sizeHelper is used without a null check, so setVideoSize must run before the first
        // measure; children are measured to exactly the helper's size.
        sizeHelper.onMeasure(widthMeasureSpec, heightMeasureSpec);
        measureChildren(MeasureSpec.makeMeasureSpec(sizeHelper.getMeasureWidth(), MeasureSpec.EXACTLY), MeasureSpec.makeMeasureSpec(sizeHelper.getMeasureHeight(), MeasureSpec.EXACTLY));
        setMeasuredDimension(sizeHelper.getMeasureWidth(), sizeHelper.getMeasureHeight());
    }

    private void reportEvent(int eventCode) {
        // Each event report carries the current statsTracker together with adData.
        HcFeedBackManager.sendFeedback(new FeedBackContext.Builder()
                        .setStatsTracker(statsTracker)
                        .setAdData(adData)
                        .setEventType(eventCode)
                        .build()
        );
    }

    private void reportPlayError(FailCode code) {
        HcFeedBackManager.sendFeedback(new FeedBackContext.Builder()
                        .setAdData(adData)
                        .setFailCode(code)
                        .setEventType(3)
                        .build()
        );
    }

    public void setMute(boolean mute) {
        // Stored as well as applied, so a player rebuilt later in playVideo keeps this setting.
        this.mute = mute;
        player.setMute(mute);
    }

    @Override
    protected void onDetachedFromWindow() {
        super.onDetachedFromWindow();
        player.onDetachedFromWindow();
    }

    // playMode: 播放模式：1-播完循环，其他-播完一次
    public void setPlayMode(int playMode) {
        this.playMode = playMode;
    }

    // 隐藏封面的延时时间
    public void setVideoCoverDismissDelayMillis(long delay) {
        this.coverDismissDelayMillis = delay;
    }

    public void setHideVideoCoverDelay(boolean hideCoverDelay) {
        this.hideCoverDelay = hideCoverDelay;
    }
}
