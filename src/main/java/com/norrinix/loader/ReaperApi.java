/*
 * A thin pass-through to ReaperCore in which each call is forwarded to core unchanged. The
 * exceptions are the three-argument init, which sends testMode false, and getAdRequester, which
 * builds a new AdRequester bound to this API for the position.
 */
package com.norrinix.loader;

import android.app.Activity;
import android.content.Context;

import com.norrinix.ReaperCore;
import com.norrinix.loader.listener.AppDialogClickListener;
import com.norrinix.loader.policy.AdRequestPolicy;

import java.util.Map;

/**
 * The loader's handle on the SDK core (ReaperInit makes one per process): the init calls, the
 * requesters of ad positions, and the requests they send.
 */
public class ReaperApi {
    public final ReaperCore core;
    public final String version;

    public ReaperApi(ReaperCore core, String version) {
        this.core = core;
        this.version = version;
    }

    public boolean isValid() {
        // Every other method dereferences core, so callers should check this before using an
        // instance built with a null core.
        return core != null;
    }

    public void initConfigValue(Map<String, Object> config) {
        core.initConfigValue(config);
    }

    public void init(Context context, String appId, String appKey) {
        init(context, appId, appKey, false);
    }

    public void init(Context context, String appId, String appKey, boolean testMode) {
        core.init(context, appId, appKey, testMode);
    }

    public AdRequester getAdRequester(String posId) {
        return new AdRequester(this, posId);
    }

    public void reportPV(String posId) {
        core.reportPV(posId);
    }

    public String requestAd(Activity activity, int timeout, String posId, AdResponser responser,
                            AdRequestPolicy policy) {
        // Returns the core's string for the request unchanged.
        return core.requestAd(activity, timeout, posId, responser, policy);
    }

    public void ignoreNoviceProtection(boolean ignore) {
        // Written straight into the core's field, so the setting is shared by every user of that
        // core.
        core.ignoreNoviceProtection = ignore;
    }

    /** No app waits to be opened or installed: no dialog. */
    public int showOpenOrInstallAppDialog(AppDialogClickListener listener) {
        return AppDialogClickListener.NO_DLG;
    }
}
