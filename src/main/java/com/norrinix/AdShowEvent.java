package com.norrinix;

/**
 * A display of an ad; the rest comes from BaseReport.
 */
public class AdShowEvent extends BaseReport {
    /** 1 for a display the network reports itself. */
    public int showType;
}
