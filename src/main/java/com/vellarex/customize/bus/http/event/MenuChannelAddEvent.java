/*
 * Immutable event value: all four fields are final and set once in the four-argument constructor,
 * which the two shorter constructors delegate to.
 */
package com.vellarex.customize.bus.http.event;

/**
 * Posted by a menu channel when its load ends. channelTag is the poster's toString(), count the
 * number of menu items (0 on failure) and code the poster's channel code (0 when not named).
 */
public class MenuChannelAddEvent {

    private final String channelTag;
    private final NoticeStatus loadStatus;
    private final int count;
    private final int code;

    public MenuChannelAddEvent(String channelTag, NoticeStatus loadStatus) {
        this(channelTag, loadStatus, 0, 0);
    }

    /**
     * Mind the argument order: this form takes code third, while the full constructor takes count
     * third and code fourth, so an int passed here never becomes the count.
     */
    public MenuChannelAddEvent(String channelTag, NoticeStatus loadStatus, int code) {
        this(channelTag, loadStatus, 0, code);
    }

    public MenuChannelAddEvent(String channelTag, NoticeStatus loadStatus, int count, int code) {
        this.channelTag = channelTag;
        this.loadStatus = loadStatus;
        this.count = count;
        this.code = code;
    }

    public String getChannelTag() {
        return channelTag;
    }

    public NoticeStatus getLoadStatus() {
        return loadStatus;
    }

    public int getCount() {
        return count;
    }

    public int getCode() {
        return code;
    }
}
