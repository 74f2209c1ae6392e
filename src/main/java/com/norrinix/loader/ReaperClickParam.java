/*
 * Click event parameters layered on ReaperViewParam: a coordinate type, press and release
 * positions with their offsets, and three float values xMaxAcc, yMaxAcc and zMaxAcc. Fields are
 * public and can be set directly. The setters return this for chaining. toString prints these
 * fields together with the view and button geometry inherited from ReaperViewParam.
 */
package com.norrinix.loader;

/**
 * SDK点击事件
 *
 */
public class ReaperClickParam extends ReaperViewParam {
    /**
     * Set only through the constructors; there is no setter, though the field is public.
     */
    public ReaperCoordinateType coordinateType;

    /**
     * Int fields default to 0 until set, so an unset position cannot be told apart from a real 0.
     */
    public int downX;
    public int downY;
    public int upX;
    public int upY;

    public int downOffsetX;
    public int downOffsetY;
    public int upOffsetX;
    public int upOffsetY;

    public float xMaxAcc;
    public float yMaxAcc;
    public float zMaxAcc;

    /**
     * Defaults the type to DEFAULT, whose value is 0.
     */
    public ReaperClickParam() {
        this(ReaperCoordinateType.DEFAULT);
    }

    public ReaperClickParam(ReaperCoordinateType coordinateType) {
        this.coordinateType = coordinateType;
    }

    public ReaperCoordinateType getCoordinateType() {
        return coordinateType;
    }

    public int getDownOffsetX() {
        return downOffsetX;
    }

    public int getDownOffsetY() {
        return downOffsetY;
    }

    public int getDownX() {
        return downX;
    }

    public int getDownY() {
        return downY;
    }

    public int getUpOffsetX() {
        return upOffsetX;
    }

    public int getUpOffsetY() {
        return upOffsetY;
    }

    public int getUpX() {
        return upX;
    }

    public int getUpY() {
        return upY;
    }

    public float getXMaxAcc() {
        return xMaxAcc;
    }

    public float getYMaxAcc() {
        return yMaxAcc;
    }

    public float getZMaxAcc() {
        return zMaxAcc;
    }

    /**
     * Each setter returns this, so a full click can be built in one chained expression.
     */
    public ReaperClickParam setDownOffsetX(int downOffsetX) {
        this.downOffsetX = downOffsetX;
        return this;
    }

    public ReaperClickParam setDownOffsetY(int downOffsetY) {
        this.downOffsetY = downOffsetY;
        return this;
    }

    public ReaperClickParam setDownX(int downX) {
        this.downX = downX;
        return this;
    }

    public ReaperClickParam setDownY(int downY) {
        this.downY = downY;
        return this;
    }

    public ReaperClickParam setUpOffsetX(int upOffsetX) {
        this.upOffsetX = upOffsetX;
        return this;
    }

    public ReaperClickParam setUpOffsetY(int upOffsetY) {
        this.upOffsetY = upOffsetY;
        return this;
    }

    public ReaperClickParam setUpX(int upX) {
        this.upX = upX;
        return this;
    }

    public ReaperClickParam setUpY(int upY) {
        this.upY = upY;
        return this;
    }

    public ReaperClickParam setXMaxAcc(float xMaxAcc) {
        this.xMaxAcc = xMaxAcc;
        return this;
    }

    public ReaperClickParam setYMaxAcc(float yMaxAcc) {
        this.yMaxAcc = yMaxAcc;
        return this;
    }

    public ReaperClickParam setZMaxAcc(float zMaxAcc) {
        this.zMaxAcc = zMaxAcc;
        return this;
    }

    @Override
    public String toString() {
        // downY is printed before downX, so read the labels rather than relying on field order.
        return "ReaperClickParam{" +
                "coordinateType=" + coordinateType +
                ", downY=" + downY +
                ", downX=" + downX +
                ", upX=" + upX +
                ", upY=" + upY +
                ", downOffsetX=" + downOffsetX +
                ", downOffsetY=" + downOffsetY +
                ", upOffsetX=" + upOffsetX +
                ", upOffsetY=" + upOffsetY +
                ", xMaxAcc=" + xMaxAcc +
                ", yMaxAcc=" + yMaxAcc +
                ", zMaxAcc=" + zMaxAcc +
                ", viewWidth=" + viewWidth +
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
