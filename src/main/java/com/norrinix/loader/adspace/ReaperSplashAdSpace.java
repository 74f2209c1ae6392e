/*
 * Extends the express space with splash settings. They are int or long fields that default to 0,
 * and their setters return this.
 */
package com.norrinix.loader.adspace;

/**
 * A splash position: the view size, the skip countdown (seconds), the load timeout (millis) and
 * the float icon's resource; 0 leaves each to the splash view's default.
 */
public class ReaperSplashAdSpace extends ReaperExpressAdSpace {

    public int mSkipTime;
    public long mTimeout;
    public int mFloatIconRes;

    public ReaperSplashAdSpace(String posId) {
        super(posId);
    }

    public int getSkipTime() {
        return mSkipTime;
    }

    /**
     * Returns the splash type, but the inherited size setters return ReaperExpressAdSpace, so a
     * chain should call the splash setters before setAdViewWidth or setAdViewHeight.
     */
    public ReaperSplashAdSpace setSkipTime(int skipTime) {
        mSkipTime = skipTime;
        return this;
    }

    public long getTimeout() {
        return mTimeout;
    }

    public ReaperSplashAdSpace setTimeout(long timeout) {
        mTimeout = timeout;
        return this;
    }

    public int getFloatIconRes() {
        return mFloatIconRes;
    }

    public ReaperSplashAdSpace setFloatIconRes(int floatIconRes) {
        mFloatIconRes = floatIconRes;
        return this;
    }

    @Override
    public String toString() {
        // Lists only the skip time, the timeout and the position id.
        return "ReaperSplashAdSpace{mSkipTime=" + mSkipTime + ", mTimeout=" + mTimeout
                + ", mPosId='" + mPosId + '\'' + '}';
    }
}
