/*
 * Task for MainThreadPoster that passes a show-error message to the listener held by the reward
 * video callback's request task.
 */
package com.norrinix.wrapper;

import com.norrinix.MainThreadPoster;

public class ShowErrorTaskAlt implements MainThreadPoster.MainThreadTask {

    public final String message;
    public final RewardVideoCallback rewardCallback;

    public ShowErrorTaskAlt(RewardVideoCallback rewardCallback, String msg) {
        this.rewardCallback = rewardCallback;
        this.message = msg;
    }

    @Override
    public void run() {
        this.rewardCallback.requestTask.listener.onAdShowError(message);
    }
}
