/*
 * Holds the scanner's switches and frame colours as plain values. It travels as a Serializable
 * intent extra, so every field must stay serializable, and renaming or retyping a field changes
 * the serialized form the receiver reads. The switches are public fields that CaptureActivity
 * reads directly; their getters and setters read and write those same fields.
 */
package com.vellarex.ibd.base.model.scanning.bean;

import java.io.Serializable;

/**
 * Settings for CaptureActivity, passed in the intent under "zxingConfig". Colours are colour
 * resource ids; 0 keeps the scanner's own colour.
 */
public class ZxingConfig implements Serializable {
    /** Beep when a code has been read. */
    public boolean playBeep = true;
    /** Vibrate when a code has been read. */
    public boolean shake = true;
    /** Also read one-dimensional barcodes, not only QR codes. */
    public boolean decodeBarCode = true;
    /** Show the bottom bar (flash light and album). */
    public boolean showbottomLayout = true;
    /** Offer picking a picture from the album to read. */
    public boolean showAlbum = true;
    /** Offer the flash light switch. */
    public boolean showFlashLight = true;

    /**
     * Unlike the switches, the colours are private, so they change only through setters; all three
     * start at 0.
     */
    private int reactColor;
    private int frameLineColor;
    private int scanLineColor;

    /**
     * Accessors mirror the public fields exactly, so setting a value either way changes what
     * CaptureActivity reads.
     */
    public boolean isPlayBeep() {
        return playBeep;
    }

    public void setPlayBeep(boolean playBeep) {
        this.playBeep = playBeep;
    }

    public boolean isShake() {
        return shake;
    }

    public void setShake(boolean shake) {
        this.shake = shake;
    }

    public boolean isDecodeBarCode() {
        return decodeBarCode;
    }

    public void setDecodeBarCode(boolean decodeBarCode) {
        this.decodeBarCode = decodeBarCode;
    }

    /**
     * The lowercase b in the field name carries into this getter and setter, and callers must use
     * the names as they stand.
     */
    public boolean isShowbottomLayout() {
        return showbottomLayout;
    }

    public void setShowbottomLayout(boolean showbottomLayout) {
        this.showbottomLayout = showbottomLayout;
    }

    public boolean isShowAlbum() {
        return showAlbum;
    }

    public void setShowAlbum(boolean showAlbum) {
        this.showAlbum = showAlbum;
    }

    public boolean isShowFlashLight() {
        return showFlashLight;
    }

    public void setShowFlashLight(boolean showFlashLight) {
        this.showFlashLight = showFlashLight;
    }

    /** Colour of the frame's four corners. */
    public int getReactColor() {
        return reactColor;
    }

    public void setReactColor(int reactColor) {
        this.reactColor = reactColor;
    }

    /** Colour of the frame's border. */
    public int getFrameLineColor() {
        return frameLineColor;
    }

    public void setFrameLineColor(int frameLineColor) {
        this.frameLineColor = frameLineColor;
    }

    /** Colour of the moving scan line. */
    public int getScanLineColor() {
        return scanLineColor;
    }

    public void setScanLineColor(int scanLineColor) {
        this.scanLineColor = scanLineColor;
    }
}
