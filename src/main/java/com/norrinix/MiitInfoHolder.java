/*
 * One process-wide holder of a single ReaperAppMiitInfo: one side sets it and a later reader gets
 * it back.
 */
package com.norrinix;

import com.norrinix.loader.ReaperAppMiitInfo;

/**
 * The app details of the download ad being shown, handed from the ad view to the compliance
 * pages it opens.
 */
public class MiitInfoHolder {

    public static final MiitInfoHolder INSTANCE = new MiitInfoHolder();

    /**
     * Null until first set; each set replaces the previous value, and no lock guards the field.
     */
    public ReaperAppMiitInfo miitInfo;

    public static MiitInfoHolder getInstance() {
        return INSTANCE;
    }

    public ReaperAppMiitInfo getMiitInfo() {
        return miitInfo;
    }

    public void setMiitInfo(ReaperAppMiitInfo miitInfo) {
        this.miitInfo = miitInfo;
    }
}
