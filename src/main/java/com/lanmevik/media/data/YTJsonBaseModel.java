/*
 * Public fields only, with no logic; subclasses inherit these five reply fields and remain
 * Serializable.
 */
package com.lanmevik.media.data;

import java.io.Serializable;

/**
 * Envelope of the ad server's replies to the reqType requests; subclasses add the typed results.
 */
public class YTJsonBaseModel implements Serializable {
    public boolean success;
    public int msgCode;
    public String msg;
    public String sign;
    public long timestamp;
}
