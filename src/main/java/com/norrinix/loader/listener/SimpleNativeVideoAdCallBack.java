package com.norrinix.loader.listener;

/**
 * 信息流视频CallBack。
 */
public abstract class SimpleNativeVideoAdCallBack extends SimpleNativeAdCallBack {

    /**
     * Notify if the video information ad is loading normally.
     */
    public abstract void onVideoLoad();

    /**
     * Notify when the information flow video ad resumes from a pause.
     *
     * @param duration Video current duration.
     */
    public abstract void onVideoAdContinuePlay(long duration);

    /**
     * Notify when the information flow video ad pauses.
     *
     * @param duration Video current duration.
     */
    public abstract void onVideoAdPaused(long duration);

    /**
     * Notify when an information flow video ad is played normally.
     *
     * @param duration Total video duration.
     */
    public abstract void onVideoAdStartPlay(long duration);

    /**
     * Notify when an information flow video ad is completed normally.
     *
     * @param duration Total video duration.
     */
    public abstract void onVideoComplete(long duration);

    /**
     * Notify when a video information flow ad play is abnormal.
     *
     * @param currentDuration Video current duration.
     * @param errorWhat       Video play error code
     * @param extra           Video play error description
     */
    public void onVideoError(long currentDuration, int errorWhat, int extra) {
    }

    /**
     * Notify when the information flow video ad reaches its middle.
     *
     * @param duration Video duration.
     */
    public abstract void onVideoMiddle(long duration);
}
