// Stand-in for the OPPO ad SDK's self-rendered native ad. loadAd() follows OppoPlaceholder's fill
// rule (onAdSuccess with one ad, or onAdFailed): the placeholder's title, text and button word
// ("OPPO 原生"), no image, icon or video (the renderer shows its own placeholder). bindToView makes
// the click views report onClick and reports onShow once the container is on screen.
package com.heytap.msp.mobad.api.ad;

import android.content.Context;
import android.view.View;

import com.heytap.msp.mobad.api.OppoPlaceholder;
import com.heytap.msp.mobad.api.listener.INativeAdvanceInteractListener;
import com.heytap.msp.mobad.api.listener.INativeAdvanceLoadListener;
import com.heytap.msp.mobad.api.listener.INativeAdvanceMediaListener;
import com.heytap.msp.mobad.api.params.INativeAdFile;
import com.heytap.msp.mobad.api.params.INativeAdvanceComplianceInfo;
import com.heytap.msp.mobad.api.params.INativeAdvanceData;
import com.heytap.msp.mobad.api.params.MediaView;
import com.heytap.msp.mobad.api.params.NativeAdvanceContainer;

import java.util.Collections;
import java.util.List;

import standin.ads.AdPlaceholder;

public class NativeAdvanceAd {
    private final String posId;
    private final INativeAdvanceLoadListener listener;

    public NativeAdvanceAd(Context context, String posId, INativeAdvanceLoadListener listener) {
        this.posId = posId;
        this.listener = listener;
    }

    public void loadAd() {
        OppoPlaceholder.load(posId, () -> {
            listener.onAdSuccess(Collections.singletonList(new Data()));
        }, error -> listener.onAdFailed(error, OppoPlaceholder.message(error, posId)));
    }

    private static final class Data implements INativeAdvanceData {
        private INativeAdvanceInteractListener interactListener;
        private boolean shown;
        private boolean released;

        @Override
        public String getTitle() {
            return "OPPO 原生";
        }

        @Override
        public String getDesc() {
            return "OPPO 的占位广告";
        }

        @Override
        public String getClickBnText() {
            return "查看";
        }

        @Override
        public List<INativeAdFile> getIconFiles() {
            return Collections.emptyList();
        }

        @Override
        public List<INativeAdFile> getImgFiles() {
            return Collections.emptyList();
        }

        /**
         * Null in this stub, where the SDK supplies the ad's logo file to show with the ad.
         */
        @Override
        public INativeAdFile getLogoFile() {
            return null;
        }

        /** 6: one large image (no video). */
        @Override
        public int getCreativeType() {
            return 6;
        }

        @Override
        public int getVideoDuration() {
            return 0;
        }

        @Override
        public INativeAdvanceComplianceInfo getComplianceInfo() {
            return null;
        }

        /**
         * Always OppoPlaceholder.PRICE here, unlike the SDK, which returns each ad's own bid
         * price.
         */
        @Override
        public int getECPM() {
            return OppoPlaceholder.PRICE;
        }

        @Override
        public boolean isAdValid() {
            return !released;
        }

        /**
         * Empty in this stub, like both rank calls below, while the SDK passes the bid and auction
         * result on.
         */
        @Override
        public void setBidECPM(int ecpm) {
        }

        @Override
        public void notifyRankWin(int secondPrice) {
        }

        @Override
        public void notifyRankLoss(int reason, String winner, int winPrice) {
        }

        @Override
        public void setInteractListener(INativeAdvanceInteractListener listener) {
            interactListener = listener;
        }

        @Override
        public void bindToView(Context context, NativeAdvanceContainer container, List<View> clickViews) {
            if (clickViews != null) {
                for (View view : clickViews) {
                    view.setOnClickListener(v -> {
                        if (interactListener != null && !released) {
                            interactListener.onClick();
                        }
                    });
                }
            }
            // posted: the wrapper sets its interaction listener right after binding
            container.setOnAttached(() -> AdPlaceholder.post(() -> {
                if (!shown && !released && interactListener != null) {
                    shown = true;
                    interactListener.onShow();
                }
            }));
        }

        @Override
        public void bindMediaView(Context context, MediaView mediaView, INativeAdvanceMediaListener listener) {
            listener.onVideoPlayError(-1, "the placeholder has no video");
        }

        @Override
        public void release() {
            released = true;
        }
    }
}
