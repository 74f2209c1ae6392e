/*
 * Holds one ad click as an int value, an optional url and a channel, with the CLICK_TYPE_
 * constants giving click-type numbers 0 to 5. The constructor fixes value and url. Channel starts
 * at 0 and changes only through setChannel.
 */
package com.elravo.sdk.constant;

/**
 * 描述：Noah SDK 广告点击相关的信息
 */
public class AdClickAction {

    public static final int CLICK_TYPE_NONE = 0;
    public static final int CLICK_TYPE_TAP = 1;
    public static final int CLICK_TYPE_LONG_PRESS = 2;
    public static final int CLICK_TYPE_DOUBLE_TAP = 3;
    public static final int CLICK_TYPE_SWIPE = 4;
    public static final int CLICK_TYPE_OTHER = 5;

    private int value;
    private int channel;
    private String url;

    /**
     * Nothing checks value against the CLICK_TYPE_ range. This form leaves url null, which
     * toString prints as text: AdClickAction(1) gives AdClickAction{value=1, channel=0,
     * url='null'}.
     */
    public AdClickAction(int value) {
        this.value = value;
    }

    public AdClickAction(int value, String url) {
        this.value = value;
        this.url = url;
    }

    public int getValue() {
        return value;
    }

    public String getUrl() {
        return url;
    }

    public int getChannel() {
        return channel;
    }

    public void setChannel(int channel) {
        this.channel = channel;
    }

    @Override
    public String toString() {
        return "AdClickAction{" +
                "value=" + value +
                ", channel=" + channel +
                ", url='" + url + '\'' +
                '}';
    }
}
