/*
 * Immutable result of one notice banner load: tag, status and channel code are fixed at
 * construction, and a receiver compares noticeTag with its own banner's toString() to pick out its
 * events.
 */
package com.vellarex.customize.bus.http.event;

/**
 * Posted by a notice banner when its load ends. noticeTag is the poster's toString(), so a host
 * can tell its own banner apart; channelCode is empty when the poster did not name it.
 */
public class NoticeBannerAddEvent {

    private final String noticeTag;
    private final NoticeStatus loadStatus;
    private final String channelCode;

    /**
     * Delegates with an empty string rather than null, so events built this way never carry a null
     * channel code.
     */
    public NoticeBannerAddEvent(String noticeTag, NoticeStatus loadStatus) {
        this(noticeTag, loadStatus, "");
    }

    public NoticeBannerAddEvent(String noticeTag, NoticeStatus loadStatus, String channelCode) {
        this.noticeTag = noticeTag;
        this.loadStatus = loadStatus;
        this.channelCode = channelCode;
    }

    public String getNoticeTag() {
        return noticeTag;
    }

    public NoticeStatus getLoadStatus() {
        return loadStatus;
    }

    public String getChannelCode() {
        return channelCode;
    }
}
