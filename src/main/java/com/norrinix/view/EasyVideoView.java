/*
 * Plays one video on a SurfaceView inside a layout with a sound toggle button, and reports
 * playback events to a listener. Playback needs both an attached window and a ready surface:
 * startVideo plays at once if the surface exists, otherwise it sets a flag that the
 * surface-created callback consumes. When the surface goes away the position is saved and playback
 * pauses; on the next surface it plays again and seeks back. After the first preparation a Handler
 * checks the position until it reaches half the length and then reports the midpoint.
 */
package com.norrinix.view;

import android.content.Context;
import android.media.MediaPlayer;
import android.os.Handler;
import android.os.Message;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.SurfaceHolder;
import android.view.SurfaceView;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import com.norrinix.ReaperLog;
import com.norrinix.loader.R;

/**
 * 具备播放视频，播放进度回调，静音/非静音切换功能
 *
 */
public class EasyVideoView extends RelativeLayout {

    public String TAG = "EasyVideoView";
    public static final int HANDLER_SEND_MESSAGE_AGAIN = 100;
    public static final int VIDEO_DEFAULT_MUTE = 0; // 视频默认静音
    public static final int VIDEO_DEFAULT_RING = 1; // 视频默认有声
    public static final int MUTE_BUTTON_INVISIBLE = 0; // 静音按钮不可见
    public static final int MUTE_BUTTON_VISIBLE = 1; // 静音按钮可见
    /**
     * Holds a playback position in milliseconds saved on surface loss or error, not the clip
     * length; surfaceCreated seeks to it and the listener callbacks receive it.
     */
    public int duration = 0;//记录播放位置
    public MediaPlayer mediaPlayer;
    public SurfaceHolder surfaceHolder;
    /**
     * Written by the surface callbacks and read by startVideo; together with the startVideo flag
     * it decides whether play runs now or waits for the surface.
     */
    public volatile boolean surfaceCreated;
    public String uri;
    public boolean isSilence = false;// 是否静音 true:静音
    public ImageView slienceView;
    /**
     * True between a surface loss and the next preparation, so onPrepared can tell a resumed play
     * from a first one.
     */
    public boolean isDestroy = false;
    public boolean isComplete = false;
    public EasyVideoConfig easyVideoConfig;
    public volatile boolean startVideo;

    // 进度回调
    public VideoListener videoListen;
    public Handler playStateHandler = new Handler() {
        @Override
        public void handleMessage(Message message) {
            // Reschedules itself so the next check lands near the midpoint instead of polling on a
            // fixed tick: for a 10000 ms clip at 3000 ms the next check comes 2000 ms later, and
            // at 5000 ms the check sees 5000 * 2 >= 10000 and reports the midpoint without
            // scheduling another.
            if (message.what == HANDLER_SEND_MESSAGE_AGAIN) {
                // 判断视频播放位置是否已经超过视频总时常一半,超过则回调，未超过再发一次消息判断
                int videoDuration = mediaPlayer.getDuration();
                int currentPosition = mediaPlayer.getCurrentPosition();
                ReaperLog.debugWithTag(TAG, "playStateHandler handleMessage "
                        + "duration： " + videoDuration + ", currentPosition: " + currentPosition);
                // A negative duration or position stops the checks without rescheduling.
                if(videoDuration < 0 || currentPosition < 0){
                    return;
                }
                if (currentPosition * 2 >= videoDuration) {
                    videoListen.onVideoMiddle(videoDuration);
                    ReaperLog.debugWithTag(TAG, "show video half");
                } else {
                    int nextDelayTime = (videoDuration / 2) - currentPosition;
                    if (nextDelayTime > 0) {
                        sendMessageDelayed(obtainMessage(HANDLER_SEND_MESSAGE_AGAIN), nextDelayTime);
                    }
                }
            }
        }
    };

    public EasyVideoView(Context context) {
        this(context, null);
    }

    public EasyVideoView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public EasyVideoView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        easyVideoConfig = new EasyVideoConfig();
        init();
    }

    private void init() {
        ReaperLog.debugWithTag(TAG, "init");
        LayoutInflater.from(getContext()).inflate(R.layout.reaper_easy_video_layout, this, true);
        slienceView = (ImageView) findViewById(R.id.slience_view);
        mediaPlayer = new MediaPlayer();
        // 是否显示静音按钮
        if (easyVideoConfig.getMuteButtonVisibility() == MUTE_BUTTON_VISIBLE) {
            slienceView.setVisibility(VISIBLE);
            // 默认状态，有声/静音
            if (easyVideoConfig.getDefaultSound() == VIDEO_DEFAULT_RING) {
                isSilence = true;
                mediaPlayer.setVolume(1, 1);
                slienceView.setBackground(getResources().getDrawable(R.drawable.reaper_ic_qs_ring_mode));
            } else {
                isSilence = false;
                mediaPlayer.setVolume(0, 0);
                slienceView.setBackground(getResources().getDrawable(R.drawable.reaper_ic_qs_mute_mode));
            }
        } else {
            slienceView.setVisibility(GONE);
            // 默认状态，有声/静音
            if (easyVideoConfig.getDefaultSound() == VIDEO_DEFAULT_RING) {
                isSilence = false;
                mediaPlayer.setVolume(1, 1);
                slienceView.setBackground(getResources().getDrawable(R.drawable.reaper_ic_qs_ring_mode));
            } else {
                isSilence = true;
                mediaPlayer.setVolume(0, 0);
                slienceView.setBackground(getResources().getDrawable(R.drawable.reaper_ic_qs_mute_mode));
            }
        }

        // Each tap flips between muted and full volume and swaps the icon to match; isSilence
        // records the current state.
        slienceView.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                // 当前为非静音状态
                if (!isSilence) {
                    mediaPlayer.setVolume(0, 0);
                    slienceView.setBackground(getResources().getDrawable(R.drawable.reaper_ic_qs_mute_mode));
                    isSilence = true;
                } else {
                    mediaPlayer.setVolume(1, 1);
                    slienceView.setBackground(getResources().getDrawable(R.drawable.reaper_ic_qs_ring_mode));
                    isSilence = false;
                }
            }
        });
        SurfaceView surfaceView = (SurfaceView) findViewById(R.id.surfaceView);
        surfaceView.getHolder().addCallback(
                new SurfaceHolder.Callback() {

                    @Override
                    public void surfaceChanged(SurfaceHolder holder, int format,
                            int width, int height) {
                        ReaperLog.debugWithTag(TAG, "surfaceChanged");
                    }

                    @Override
                    public void surfaceCreated(SurfaceHolder holder) {
                        ReaperLog.debugWithTag(TAG, "surfaceCreated");
                        // The display is bound here because the surface is only usable once this
                        // callback has fired.
                        mediaPlayer.setDisplay(surfaceHolder);
                        surfaceCreated = true;
                        // Consumes a play request made before the surface existed, so attaching
                        // before the surface is ready still starts playback.
                        if (startVideo) {
                            play();
                            startVideo = false;
                        }
                        // Resumes from the position saved when the previous surface was destroyed;
                        // play restarts from the beginning, so the seek has to come after it.
                        if(duration > 0){
                            mediaPlayer.seekTo(duration);
                        }
                    }

                    @Override
                    public void surfaceDestroyed(SurfaceHolder holder) {
                        ReaperLog.debugWithTag(TAG, "surfaceDestroyed");
                        isDestroy = true;
                        surfaceCreated = false;
                        // Saves the position before pausing so the next surface can seek back to
                        // it; the pause is not reported once playback has completed.
                        duration = mediaPlayer.getCurrentPosition();
                        mediaPlayer.pause();
                        if (videoListen != null && !isComplete) {
                            videoListen.onVideoAdPaused(duration);
                        }
                    }
                });
        surfaceHolder = surfaceView.getHolder();

        mediaPlayer.setOnPreparedListener(new MediaPlayer.OnPreparedListener() {
            @Override
            public void onPrepared(MediaPlayer mp) {
                ReaperLog.debugWithTag(TAG, "onPrepared");
                if (videoListen != null) {
                    videoListen.onVideoLoad();
                    // A pending surface loss marks this preparation as a resume; otherwise it is a
                    // first start and the midpoint check begins 100 ms later.
                    if (isDestroy) {// 播放暂停后，重新播放，开始计时
                        isDestroy = false;
                        videoListen.onVideoAdContinuePlay(duration);
                    } else {
                        videoListen.onVideoAdStartPlay(duration);
                        // 开始视频播放状态监测，一半回调
                        Message message = playStateHandler.obtainMessage(HANDLER_SEND_MESSAGE_AGAIN);
                        playStateHandler.sendMessageDelayed(message, 100);
                    }
                }
            }
        });

        mediaPlayer.setOnErrorListener(new MediaPlayer.OnErrorListener() {
            @Override
            public boolean onError(MediaPlayer mp, int what, int extra) {
                // Returning false makes MediaPlayer also call the completion listener, so an error
                // is followed by onVideoComplete with this saved position; clearing surfaceCreated
                // makes a later startVideo wait for the next surface callback.
                duration = mediaPlayer.getCurrentPosition();
                if (videoListen != null) {
                    videoListen.onVideoError(duration, what, extra);
                }
                surfaceCreated = false;
                return false;
            }
        });

        mediaPlayer.setOnCompletionListener(new MediaPlayer.OnCompletionListener() {
            @Override
            public void onCompletion(MediaPlayer mp) {
                ReaperLog.debugWithTag(TAG, "onCompletion");
                isComplete = true;
                if (videoListen != null) {
                    videoListen.onVideoComplete(duration);
                }
            }
        });
    }

    private void play() {
        ReaperLog.debugWithTag(TAG, "play");
        // Reset returns the player to its idle state so a new data source can be set even after an
        // earlier play or error.
        mediaPlayer.reset();
        mediaPlayer.setDisplay(surfaceHolder);
        // A null uri falls back to a fixed built-in source; prepare blocks the calling thread
        // until the source is ready, and exceptions from either step are printed, not rethrown.
        try {
            if (uri == null) {
                mediaPlayer.setDataSource(
                        "https://media.example/video/default.mp4");
                mediaPlayer.prepare();
            }else {
                mediaPlayer.setDataSource(uri);
                mediaPlayer.prepare();
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        mediaPlayer.start();
    }

    /**
     * 设置视频配置，仅在当前配置为空时生效
     *
     * @param buttonVisibility       静音按钮是否可见，0-不可见，1-可见
     * @param videoDefaultSoundMode  视频默认状态是静音还是有声，0-静音,1-有声
     */
    public void easyVideoConfigBuild(int buttonVisibility, int videoDefaultSoundMode) {
        // Takes effect only when no config is held, as after setVideoConfig(null); otherwise the
        // arguments are ignored.
        if (easyVideoConfig == null) {
            easyVideoConfig = new EasyVideoConfig();
            easyVideoConfig.setMuteButtonVisibility(buttonVisibility);
            easyVideoConfig.setDefaultSound(videoDefaultSoundMode);
            applyVideoConfig();
        } else {
            ReaperLog.debugWithTag(TAG, "config not null");
        }
    }

    @Override
    public void onAttachedToWindow() {
        super.onAttachedToWindow();
        ReaperLog.debugWithTag(TAG, "onAttachedToWindow, startVideo");
        // Attaching to a window starts or queues playback, so a view added to the hierarchy plays
        // without a separate call.
        startVideo();
    }

    /**
     * 开始播放视频文件
     *
     */
    public void startVideo() {
        ReaperLog.debugWithTag(TAG, "startVideo surfaceCreated:" + surfaceCreated
                + ",isDestroy:" + isDestroy);
        if (surfaceCreated) {
            startVideo = false;
            play();
        } else {
            startVideo = true;
        }
    }

    /**
     * 重置视频
     */
    public void resetView() {
        // Clears every playback flag, drops pending midpoint checks and releases the player;
        // afterwards the player field holds null.
        isSilence = false;
        isDestroy = false;
        isComplete = false;
        surfaceCreated = false;
        startVideo = false;
        if(playStateHandler != null){
            playStateHandler.removeCallbacksAndMessages(null);
        }
        if(mediaPlayer != null) {
            mediaPlayer.release();
            mediaPlayer = null;
        }
    }

    public void setUri(String uri) {
        this.uri = uri;
    }

    public void setListener(VideoListener videoListen) {
        this.videoListen = videoListen;
    }

    public void setVideoConfig(EasyVideoConfig videoConfig) {
        this.easyVideoConfig = videoConfig;
        // A null config is stored but nothing is applied, which leaves the current button and
        // volume as they are.
        if (videoConfig != null) {
            applyVideoConfig();
        }
    }

    /**
     * init reads the config only in the constructor, so a config set later is shown here: the
     * sound button's visibility and the starting sound with its icon (isSilence true: muted).
     */
    private void applyVideoConfig() {
        boolean ring = easyVideoConfig.getDefaultSound() == VIDEO_DEFAULT_RING;
        slienceView.setVisibility(easyVideoConfig.getMuteButtonVisibility() == MUTE_BUTTON_VISIBLE ? VISIBLE : GONE);
        isSilence = !ring;
        mediaPlayer.setVolume(ring ? 1 : 0, ring ? 1 : 0);
        slienceView.setBackground(getResources().getDrawable(ring ? R.drawable.reaper_ic_qs_ring_mode : R.drawable.reaper_ic_qs_mute_mode));
    }

    public interface VideoListener {
        void onVideoAdStartPlay(long duration);

        void onVideoAdContinuePlay(long duration);

        void onVideoAdPaused(long duration);

        void onVideoComplete(long duration);

        void onVideoError(long duration, int what, int extra);

        void onVideoLoad();

        void onVideoMiddle(long duration);
    }

    public static class EasyVideoConfig {
        /**
         * These defaults leave the sound button hidden and playback muted.
         */
        public int muteButtonVisibility = MUTE_BUTTON_INVISIBLE; // 静音按钮可见/不可见
        public int defaultSound = VIDEO_DEFAULT_MUTE; // 视频默认状态，有声/静音

        public int getDefaultSound() {
            return defaultSound;
        }

        public int getMuteButtonVisibility() {
            return muteButtonVisibility;
        }

        public void setDefaultSound(int defaultSound) {
            this.defaultSound = defaultSound;
        }

        public void setMuteButtonVisibility(int muteButtonVisibility) {
            this.muteButtonVisibility = muteButtonVisibility;
        }
    }
}
