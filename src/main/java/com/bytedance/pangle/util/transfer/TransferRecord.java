/*
 * Holds the timing, size and retry data of one transfer as plain mutable fields with getters and
 * setters. Two derived values are computed on each read. The duration falls back from the end time
 * to the wait time. The total size adds a fixed header length to the payload and extra sizes.
 * Nothing here checks that setters are called in any order, so each derived value reflects
 * whatever fields are set at that moment.
 */
package com.bytedance.pangle.util.transfer;

public class TransferRecord {

    private int status;
    private long startTime = 0;
    private long endTime = 0;
    private long waitTime = 0;
    private int payloadSize;
    private int extraSize;

    private int retryCount;
    private String url;
    private long sentTime;


    /**
     * Fixed header length that getTotalSize adds to every record, whatever payload or extra size
     * is set.
     */
    private final long headerLength = 30;

    public int getStatus() {
        return status;
    }

    public void setStatus(int status) {
        this.status = status;
    }

    // Falls back to the wait time while no end time has been set
    public long getActiveTime() {
        return endTime > 0 ? endTime : waitTime;
    }

    /**
     * Uses the same end-or-wait rule as getActiveTime, so with endTime 0 and waitTime 500 it
     * returns 500; startTime is never subtracted.
     */
    public long getTotalDuration() {
        return getActiveTime();
    }

    public long getHeaderSize() {
        return 28;
    }

    public long getTotalSize() {
        // The int sizes are widened to long by adding headerLength, so the sum cannot overflow
        // int; for example payload 100 plus 30 plus extra 20 gives 150.
        return payloadSize + headerLength + extraSize;
    }

    public void setExtraSize(int extraSize) {
        this.extraSize = extraSize;
    }

    public int getExtraSize() {
        return extraSize;
    }

    public long getStartTime() {
        return startTime;
    }

    public void setStartTime(long startTime) {
        this.startTime = startTime;
    }

    public long getEndTime() {
        return endTime;
    }

    public void setEndTime(long endTime) {
        this.endTime = endTime;
    }

    public long getWaitTime() {
        return waitTime;
    }

    public void setWaitTime(long waitTime) {
        this.waitTime = waitTime;
    }

    public int getPayloadSize() {
        return payloadSize;
    }

    public void setPayloadSize(int payloadSize) {
        this.payloadSize = payloadSize;
    }

    public int getRetryCount() {
        return retryCount;
    }

    public void setRetryCount(int retryCount) {
        this.retryCount = retryCount;
    }

    public String getUrl() {
        return url;
    }

    public void setUrl(String url) {
        this.url = url;
    }

    public long getSentTime() {
        return sentTime;
    }

    public void setSentTime(long sentTime) {
        this.sentTime = sentTime;
    }
}
