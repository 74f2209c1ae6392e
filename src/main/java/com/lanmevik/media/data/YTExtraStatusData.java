/*
 * Signed, timestamped reply wrapper whose results part is a block-list result with a response
 * code.
 */
package com.lanmevik.media.data;

import java.io.Serializable;

public class YTExtraStatusData implements Serializable {
    public boolean success;
    public int msgCode;
    public YTAdBlackResult results;
    public String msg;
    public String sign;
    public long timestamp;
}
