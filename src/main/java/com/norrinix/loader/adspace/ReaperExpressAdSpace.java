/*
 * Adds a view width and height to an ad position. Both fields default to 0, and the setters return
 * this, so sizes can be chained onto a new space.
 */
package com.norrinix.loader.adspace;

/**
 * An express (template) ad position with the size of the view the ad is drawn in; a size of 0
 * leaves the policy's own size.
 */
public class ReaperExpressAdSpace extends ReaperAdSpace {

    /**
     * Public as well as set through the setters, so either path changes the same value.
     */
    public int mAdViewWidth;
    public int mAdViewHeight;

    public ReaperExpressAdSpace(String posId) {
        super(posId);
    }

    public int getAdViewWidth() {
        return mAdViewWidth;
    }

    public int getAdViewHeight() {
        return mAdViewHeight;
    }

    public ReaperExpressAdSpace setAdViewWidth(int width) {
        mAdViewWidth = width;
        return this;
    }

    public ReaperExpressAdSpace setAdViewHeight(int height) {
        mAdViewHeight = height;
        return this;
    }

    @Override
    public String toString() {
        return "ReaperExpressAdSpace{mAdViewWidth=" + mAdViewWidth + ", mAdViewHeight=" + mAdViewHeight
                + ", mPosId='" + mPosId + '\'' + '}';
    }
}
