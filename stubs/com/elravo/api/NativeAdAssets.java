// Stand-in for the Noah (Huichuan) ad SDK's native ad assets (what NativeAd.getAdAssets gives): the
// placeholder ad is a picture ad that opens a page (no app download), drawn by the SDK's own views
// (MediaView, AdIconView), so it has no cover address; rendered by the SDK (a template ad) or by
// the app, as its placement is.
package com.elravo.api;

import android.graphics.Bitmap;

import com.elravo.common.Image;

import java.util.ArrayList;
import java.util.List;

public class NativeAdAssets {
    private final boolean renderBySdk;

    NativeAdAssets(boolean renderBySdk) {
        this.renderBySdk = renderBySdk;
    }

    public boolean isRenderBySdk() {
        return renderBySdk;
    }

    public boolean isAppAd() {
        return false;
    }

    public String getTitle() {
        return "Noah 信息流";
    }

    public String getDescription() {
        return "Noah placeholder";
    }

    public String getCallToAction() {
        return "查看";
    }

    public Bitmap getAdLogo() {
        return null;
    }

    public Image getIcon() {
        return new Image("", 0, 0);
    }

    public Image getCover() {
        return null;
    }

    public List<Image> getCovers() {
        return new ArrayList<>();
    }
}
