// Stand-in for the JD ad SDK (an ad service, not rebuilt here): the self-rendered native ad.
// loadAd follows JADPlaceholder's fill rule (one material, "京东 <kind>" by the slot's ad type; or
// onLoadFailure); registerNativeView makes the click views report onClick, the close views onClose,
// and reports onExposure once the container is on screen.
package com.jd.ad.sdk.nativead;

import android.app.Activity;
import android.view.View;
import android.view.ViewGroup;

import com.jd.ad.sdk.JADPlaceholder;
import com.jd.ad.sdk.dl.addata.JADMaterialData;
import com.jd.ad.sdk.dl.model.JADExtra;
import com.jd.ad.sdk.dl.model.JADSlot;

import java.util.ArrayList;
import java.util.List;

public class JADNative {
    private final JADSlot slot;
    private final List<JADMaterialData> dataList = new ArrayList<>();
    private final JADVideoReporter videoReporter = new JADVideoReporter();
    private boolean exposed;
    private boolean destroyed;

    public JADNative(JADSlot slot) {
        this.slot = slot;
    }

    public void loadAd(JADNativeLoadListener listener) {
        JADPlaceholder.load(slot, () -> destroyed, () -> {
            dataList.clear();
            dataList.add(new JADMaterialData(kind(slot.getAdType())));
            listener.onLoadSuccess();
        }, (code, message) -> listener.onLoadFailure(code, message));
    }

    private static String kind(int adType) {
        switch (adType) {
            case 1:
                return "开屏";
            case 4:
                return "插屏";
            case 5:
                return "横幅";
            default:
                return "信息流";
        }
    }

    public List<JADMaterialData> getDataList() {
        return dataList;
    }

    public JADExtra getJADExtra() {
        // The price here is one fixed value whenever a material is loaded, and 0 before then,
        // unlike the real SDK, whose extra carries the price bid for this ad.
        return new JADExtra(dataList.isEmpty() ? 0 : JADPlaceholder.PRICE);
    }

    public JADVideoReporter getJADVideoReporter() {
        return videoReporter;
    }

    public void registerNativeView(Activity activity, ViewGroup container, List<View> clickViews,
                                   List<View> closeViews, JADNativeInteractionListener listener) {
        if (clickViews != null) {
            for (View view : clickViews) {
                view.setOnClickListener(v -> {
                    if (!destroyed) {
                        listener.onClick(v);
                    }
                });
            }
        }
        if (closeViews != null) {
            for (View view : closeViews) {
                view.setOnClickListener(v -> {
                    if (!destroyed) {
                        listener.onClose(v);
                    }
                });
            }
        }
        JADPlaceholder.onAttached(container, () -> {
            if (!exposed && !destroyed) {
                exposed = true;
                listener.onExposure();
            }
        });
    }

    public void destroy() {
        destroyed = true;
    }
}
