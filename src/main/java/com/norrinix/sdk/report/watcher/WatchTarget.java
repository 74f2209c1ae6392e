/*
 * Holds the watch state of one target: when and from where it was registered, and, while it runs,
 * its start time, thread, last measured running time and stack.
 */
package com.norrinix.sdk.report.watcher;

import android.os.SystemClock;

/***
 * 待监控的目标对象信息
 */

public final class WatchTarget {
    public final long enqueueTime;            // enqueue time
    public final StackTraceElement[] callerStack;  // caller StackTraceElements
    public final Object target;
    /**
     * -1 means not running; tickWatchers only measures targets whose startTime is at least 0.
     */
    public long startTime = -1; // start time
    public Thread thread;
    public long tickTime; // running time measured at the last tick
    public StackTraceElement[] tickStack;

    public WatchTarget(StackTraceElement[] callerStack, Object given) {
        this.callerStack = callerStack;
        this.target = given;
        // All times use elapsedRealtime, so differences ignore wall-clock changes and include deep
        // sleep.
        this.enqueueTime = SystemClock.elapsedRealtime();
    }

    public final void markRunning() {
        this.startTime = SystemClock.elapsedRealtime();
        this.thread = Thread.currentThread();
    }

    public final void markStopped() {
        tickTime = 0;
        startTime = -1;
        tickStack = null;
        thread = null;
    }

    public final void reset() {
        markStopped();
    }

    public final WatchTargetKey getKey() {
        // hashCode is widened to long, so distinct targets with equal hash codes share one
        // targetId.
        return new WatchTargetKey(target.getClass(), target.hashCode());
    }

    public static final class WatchTargetKey {
        public final Class targetClass;
        public final long targetId;

        public WatchTargetKey(Class targetClass, long targetId) {
            this.targetClass = targetClass;
            this.targetId = targetId;
        }

        @Override
        public final String toString() {
            return "c:" + targetClass + ",id:" + targetId;
        }
    }

}
