// Stand-in for the Beizi ad SDK's native ad data: a picture ad (no app, no video). Its view
// container holds the placeholder under the views the app renders; registerViewForInteraction makes
// the given views report onAdClick, and onAdShown is reported once the container is attached.
package com.beizi.fusion;

import android.content.Context;
import android.view.View;
import android.widget.FrameLayout;

import com.beizi.fusion.model.UnifiedAdDownloadAppInfo;

import java.util.ArrayList;
import java.util.List;

import standin.ads.AdPlaceholder;

public class NativeUnifiedAdResponse {
    /** Material type of a single-picture ad. */
    static final int MATERIAL_IMAGE = 1;

    private final Context context;
    private final NativeUnifiedAdListener listener;
    private FrameLayout container;
    private boolean shown;

    NativeUnifiedAdResponse(Context context, NativeUnifiedAdListener listener) {
        this.context = context;
        this.listener = listener;
    }

    public String getTitle() {
        return "倍孜 信息流";
    }

    public String getDescription() {
        return "倍孜 placeholder";
    }

    public String getActionText() {
        return "查看";
    }

    public String getIconUrl() {
        return "";
    }

    public String getImageUrl() {
        return "";
    }

    public List<String> getImgList() {
        return new ArrayList<>();
    }

    public int getMaterialType() {
        return MATERIAL_IMAGE;
    }

    public Boolean isVideo() {
        return false;
    }

    public View getVideoView() {
        return null;
    }

    public UnifiedAdDownloadAppInfo getDownloadAppInfo() {
        return null;
    }

    public int getECPM() {
        return BeiziPlaceholder.PRICE;
    }

    public View getViewContainer() {
        if (container == null) {
            container = new FrameLayout(context);
            container.addOnAttachStateChangeListener(new View.OnAttachStateChangeListener() {
                @Override
                public void onViewAttachedToWindow(View v) {
                    if (!shown) {
                        shown = true;
                        AdPlaceholder.post(listener::onAdShown);
                    }
                }

                @Override
                public void onViewDetachedFromWindow(View v) {
                }
            });
        }
        return container;
    }

    public void registerViewForInteraction(List<View> clickViews) {
        if (clickViews == null) {
            return;
        }
        for (View view : clickViews) {
            view.setOnClickListener(v -> listener.onAdClick());
        }
    }
}
