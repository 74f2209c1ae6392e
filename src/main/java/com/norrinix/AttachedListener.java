/*
 * Adds the rendered native ad to the request's container the first time that container reports it
 * is attached to a window. The view is wrapped by BeiziNativeAdCallBack and then registered with
 * the Beizi response for interaction, so clicks are reported. Detach events do nothing.
 */
package com.norrinix;

import android.content.Context;
import android.view.View;

import com.beizi.fusion.NativeUnifiedAdResponse;
import com.norrinix.loader.view.GdtFrameLayout;

import java.util.ArrayList;
import java.util.List;

public class AttachedListener implements GdtFrameLayout.AttachedToWindowListener {
    public final BeiziNativeAdCallBack callBack;
    public final NativeUnifiedAdResponse response;
    public final Context context;
    public final View view;
    /**
     * Starts false and is set on the first attach, so later attach events do not wrap and add a
     * second copy of the view.
     */
    public boolean attached;

    public AttachedListener(BeiziNativeAdCallBack callBack, NativeUnifiedAdResponse response, Context context, View view) {
        this.callBack = callBack;
        this.response = response;
        this.context = context;
        this.view = view;
        attached = false;
    }

    @Override
    public void onAttachedToWindow() {
        if (!attached) {
            attached = true;
            ReaperLog.debugWithTag(BeiziSdkWrapper.getLogTag(), "requestNativeAd#onADLoaded#getAdView#onAttachedToWindow_" + response.getTitle());
            ActivityUtils.getActivity(callBack.outer.container);
            // With no container, the flag is still set, so this ad is never added by a later
            // attach.
            if (callBack.outer.container != null) {
                callBack.adView = BeiziNativeAdCallBack.wrapInContainer(callBack, response, view);
                callBack.outer.container.addView(callBack.adView);
                List<View> clickAbleViews = new ArrayList<>();
                clickAbleViews.add(callBack.adView);
                // The wrapped container view is the only clickable view registered, through the
                // response held on the listener.
                callBack.outer.response.registerViewForInteraction(clickAbleViews);
            }

        }
    }

    @Override
    public void onDetachedFromWindow() {
    }
}
