// Stand-in for the Octopus ad SDK's native ad data: a picture ad (no app, no video) whose picture
// is the placeholder. bindView renders the placeholder with a "关闭" label into the layout given;
// bindUnifiedView makes the caller's click views report onAdClick (and its close views, if given,
// onAdClose). Both report onADExposed once the view is attached; the close label reports onAdClose.
package com.octopus.ad;

import android.content.Context;
import android.graphics.Bitmap;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.octopus.ad.internal.nativead.NativeAdEventListener;
import com.octopus.ad.model.ComplianceInfo;

import java.util.ArrayList;
import java.util.List;

import standin.ads.AdPlaceholder;

public class NativeAdResponse {
    /** Material type of a single-picture ad; interaction type of an ad that opens a page. */
    static final int MATERIAL_IMAGE = 1;
    static final int INTERACTION_PAGE = 1;

    /**
     * Title, description and button text are fixed strings here, whereas the SDK gives those of
     * the ad it served.
     */
    public String getTitle() {
        return "Octopus 信息流";
    }

    public String getDescription() {
        return "Octopus placeholder";
    }

    public String getButtonText() {
        return "查看";
    }

    /**
     * Icon, picture and logo URLs, the logo, the picture list and the picture size are fixed
     * values here: no picture comes from a server, and bindView draws the placeholder instead.
     */
    public String getIconUrl() {
        return "";
    }

    public String getImageUrl() {
        return "";
    }

    public List<String> getImageUrls() {
        return new ArrayList<>();
    }

    public String getLogoUrl() {
        return "";
    }

    public Bitmap getLogo(Context context) {
        return null;
    }

    public int getPictureWidth() {
        return 0;
    }

    public int getPictureHeight() {
        return 0;
    }

    public int getMaterialType() {
        return MATERIAL_IMAGE;
    }

    public int getInteractionType() {
        return INTERACTION_PAGE;
    }

    public Boolean isVideo() {
        return false;
    }

    public View getVideoView(Context context) {
        return null;
    }

    public int getPrice() {
        return OctopusPlaceholder.PRICE;
    }

    public ComplianceInfo getComplianceInfo() {
        return null;
    }

    public void bindView(RelativeLayout layout, final NativeAdEventListener listener) {
        Context context = layout.getContext();
        TextView creative = OctopusPlaceholder.creative(context, "信息流");
        creative.setOnClickListener(v -> listener.onAdClick());
        layout.addView(creative, new RelativeLayout.LayoutParams(-1,
                Math.round(120 * context.getResources().getDisplayMetrics().density)));
        TextView close = AdPlaceholder.label(context, "关闭");
        close.setOnClickListener(v -> listener.onAdClose());
        RelativeLayout.LayoutParams params = new RelativeLayout.LayoutParams(-2, -2);
        params.addRule(RelativeLayout.ALIGN_PARENT_END);
        layout.addView(close, params);
        exposeWhenAttached(layout, listener);
    }

    public void bindUnifiedView(ViewGroup container, List<View> clickViews, final NativeAdEventListener listener) {
        if (clickViews != null) {
            for (View v : clickViews) {
                v.setOnClickListener(x -> listener.onAdClick());
            }
        }
        exposeWhenAttached(container, listener);
    }

    public void bindUnifiedView(ViewGroup container, List<View> clickViews, List<View> closeViews,
                                final NativeAdEventListener listener) {
        bindUnifiedView(container, clickViews, listener);
        if (closeViews != null) {
            for (View v : closeViews) {
                if (v != null) {
                    v.setOnClickListener(x -> listener.onAdClose());
                }
            }
        }
    }

    private static void exposeWhenAttached(View view, final NativeAdEventListener listener) {
        if (view.isAttachedToWindow()) {
            AdPlaceholder.post(listener::onADExposed);
            return;
        }
        view.addOnAttachStateChangeListener(new View.OnAttachStateChangeListener() {
            @Override
            public void onViewAttachedToWindow(View v) {
                v.removeOnAttachStateChangeListener(this);
                listener.onADExposed();
            }

            @Override
            public void onViewDetachedFromWindow(View v) {
            }
        });
    }
}
