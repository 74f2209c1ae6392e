/*
 * Provides a Handler bound to one shared background thread, and a holder for the data needed to
 * answer an ad request while waiting for it. Every ResponseWaitHandler posts to the looper of the
 * single WaitingHandlerThread, so all their messages run one after another on that thread.
 * WaitingTask starts with an 8000 ms budget, and each consumeStep call lowers it by 500 ms, so it
 * reaches zero after 16 steps.
 */
package com.norrinix;

import android.os.Handler;
import android.os.HandlerThread;

import com.norrinix.cache.HoldStatus;
import com.norrinix.loader.AdResponser;
import com.norrinix.loader.policy.AdRequestPolicy;

/**
 * 广告响应回调线程的handler
 */
public class ResponseWaitHandler extends Handler {

    public ResponseWaitHandler() {
        super(WaitingHandlerThread.getInstance().getLooper());
    }

    public static class WaitingHandlerThread extends HandlerThread {

        public static final String THREAD_NAME = "ReaperWaitingAndResponseHandlerThread";

        /**
         * The constructor calls start(), so the thread runs as soon as this class is initialised,
         * before any handler asks for its looper.
         */
        public static WaitingHandlerThread INSTANCE = new WaitingHandlerThread();

        public WaitingHandlerThread() {
            super(THREAD_NAME);
            start();
            ReaperLog.debugWithTag(THREAD_NAME, "create");
        }

        public static WaitingHandlerThread getInstance() {
            return INSTANCE;
        }
    }

    public static class WaitingTask {
        //广告请求等待超时时长
        public static final long DEFAULT_TIMEOUT_MS = 8000L;
        public static final long STEP_MS = 500;
        public AdResponser adResponser;
        public String posId;
        public String adsPosId;
        public AdRequestPolicy requestPolicy;
        public AdInfoCache ad;
        public HoldStatus holdStatus;
        /**
         * Begins at DEFAULT_TIMEOUT_MS; consumeStep is the only thing here that lowers it.
         */
        public long remainingMs = DEFAULT_TIMEOUT_MS;

        public WaitingTask(AdResponser adResponser,
                           String posId,  String adsPosId,
                           AdRequestPolicy requestPolicy,
                           AdInfoCache ad,
                           HoldStatus holdStatus) {
            this.adResponser = adResponser;
            this.posId = posId;
            this.adsPosId = adsPosId;
            this.requestPolicy = requestPolicy;
            this.ad = ad;
            this.holdStatus = holdStatus;
        }

        public AdResponser getAdResponser() {
            return adResponser;
        }

        public String getPosId() {
            return posId;
        }

        public String getAdsPosId() {
            return adsPosId;
        }

        public AdRequestPolicy getRequestPolicy() {
            return requestPolicy;
        }

        public AdInfoCache getAd() {
            return ad;
        }

        public HoldStatus getHoldStatus() {
            return holdStatus;
        }

        /**
         * Returns the step length so the caller can use it as a delay. Nothing here stops
         * remainingMs from going below zero when called past the sixteenth step.
         */
        public long consumeStep() {
            remainingMs -= STEP_MS;
            return STEP_MS;
        }

        public long getRemainingMs() {
            return remainingMs;
        }
    }
}
