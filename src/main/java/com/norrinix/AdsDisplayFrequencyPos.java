/*
 * A mutable per-position counter: create sets the id with a zero count and zero time,
 * recordDisplay bumps the count and stamps the current wall-clock millis, and reset clears only
 * the count.
 */
package com.norrinix;

/**
 * How often an ad position was shown today: the count and the last time (millis), kept in
 * ReaperConfigDb and checked by ImpressionCounter.
 */
public class AdsDisplayFrequencyPos {

    public String posId;
    public int displayCount;
    public long lastDisplayTime;

    public static AdsDisplayFrequencyPos create(String posId) {
        AdsDisplayFrequencyPos pos = new AdsDisplayFrequencyPos();
        pos.posId = posId;
        return pos;
    }

    public void recordDisplay() {
        // Example: two calls leave displayCount at 2 and lastDisplayTime at the time of the second
        // call.
        displayCount++;
        lastDisplayTime = System.currentTimeMillis();
    }

    /** A new day: the count starts again; the last time stays for the interval check. */
    public void reset() {
        displayCount = 0;
    }

    @Override
    public String toString() {
        return "AdsDisplayFrequencyPos{posId='" + posId + "', displayCount=" + displayCount
                + ", lastDisplayTime=" + lastDisplayTime + '}';
    }
}
