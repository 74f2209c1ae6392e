/*
 * Snapshot of the ad view's and its button's size and position, copied from live View objects and
 * read back through getters or toString. The fields start at 0 and keep their last values when a
 * null view is passed.
 */
package com.norrinix.loader;

import android.view.View;

/**
 * 广告view参数
 */
public class ReaperViewParam {

    public int viewWidth;
    public int viewHeight;
    public int viewX;
    public int viewY;
    public int viewButtonWidth;
    public int viewButtonHeight;
    public int viewButtonX;
    public int viewButtonY;

    public ReaperViewParam() {
    }

    public int getViewWidth() {
        return viewWidth;
    }

    public int getViewHeight() {
        return viewHeight;
    }

    public int getViewX() {
        return viewX;
    }

    public int getViewY() {
        return viewY;
    }

    public int getViewButtonWidth() {
        return viewButtonWidth;
    }

    public int getViewButtonHeight() {
        return viewButtonHeight;
    }

    public int getViewButtonX() {
        return viewButtonX;
    }

    public int getViewButtonY() {
        return viewButtonY;
    }

    /**
     * Width and height are the laid-out size in pixels and are 0 before layout. getX and getY
     * include any translation and are truncated to int, so 12.7 becomes 12.
     */
    public void setViewParam(View ads_view) {
        if (ads_view != null) {
            viewWidth = ads_view.getWidth();
            viewHeight = ads_view.getHeight();
            viewX = (int) ads_view.getX();
            viewY = (int) ads_view.getY();
        }
    }

    /**
     * Same capture for the button, kept in separate fields so the two views can be recorded
     * independently and in either order.
     */
    public void setViewButtonParam(View ads_button) {
        if (ads_button != null) {
            viewButtonWidth = ads_button.getWidth();
            viewButtonHeight = ads_button.getHeight();
            viewButtonX = (int) ads_button.getX();
            viewButtonY = (int) ads_button.getY();
        }
    }

    @Override
    public String toString() {
        return "ReaperViewParam{" +
                "viewWidth=" + viewWidth +
                ", viewHeight=" + viewHeight +
                ", viewX=" + viewX +
                ", viewY=" + viewY +
                ", viewButtonWidth=" + viewButtonWidth +
                ", viewButtonHeight=" + viewButtonHeight +
                ", viewButtonX=" + viewButtonX +
                ", viewButtonY=" + viewButtonY +
                '}';
    }
}
