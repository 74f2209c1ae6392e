package com.bytedance.sdk.openadsdk.mediation.ad;

/**
 * Stand-in for GroMore's view binder; the checker builds one to see that GroMore is there (an ad service, not rebuilt here): only what
 * com.norrinix's SDK checker reads, its version.
 */
public class MediationViewBinder {

    public final int layoutId;

    public MediationViewBinder(int layoutId) {
        this.layoutId = layoutId;
    }

    public static class Builder {

        public final int layoutId;

        public Builder(int layoutId) {
            this.layoutId = layoutId;
        }

        public MediationViewBinder build() {
            return new MediationViewBinder(layoutId);
        }
    }
}
