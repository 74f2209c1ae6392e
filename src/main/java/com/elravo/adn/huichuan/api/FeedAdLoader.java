/*
 * Loads feed ads for one slot: it checks the listener and the slot, sends the request through
 * HcAdRequester, picks the SlotAd for the slot from the response, wraps each AdData2 in a
 * FeedAdItem and hands the list to the listener. Success and every failure go through the listener
 * held in feedListener, posted with CommonUtils.runOnUiThread.
 */
package com.elravo.adn.huichuan.api;

import android.content.Context;
import android.text.TextUtils;
import android.util.Log;

import com.elravo.adn.base.net.NetCallback;
import com.elravo.adn.base.utils.CommonUtils;
import com.elravo.adn.huichuan.constant.FailCode;
import com.elravo.adn.huichuan.data.AdData2;
import com.elravo.adn.huichuan.data.AdResponse;
import com.elravo.adn.huichuan.data.SlotAd;
import com.elravo.adn.huichuan.net.HcAdRequester;
import com.elravo.adn.huichuan.utils.PackageUtil;
import com.elravo.adn.huichuan.view.feed.FeedAdItem;
import com.elravo.adn.huichuan.view.feed.FeedAdListener;
import com.elravo.api.RequestInfo;

import java.net.SocketTimeoutException;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;

public class FeedAdLoader {
    /**
     * Shared by the request callback, handleResponse and reportError. Each loadFeedAds call
     * replaces it, so results of an earlier request that is still pending go to the newest
     * listener.
     */
    private FeedAdListener feedListener;

    public void loadFeedAds(final Context context, boolean needWrap, final String adSlotContent, final HcAdSlot slot, RequestInfo requestInfo, Map<String, String> extParams, final FeedAdListener feedAdListener) {
        // Without a listener there is nowhere to report to, so the call returns with no callback
        // at all.
        if (feedAdListener == null) {
            return;
        }
        // Stored before the slot checks so that their failures can be reported through
        // reportError.
        feedListener = feedAdListener;
        if (slot == null) {
            reportError(FailCode.AD_HCADSLOT_IS_NULL.getCode(), FailCode.AD_HCADSLOT_IS_NULL.getMessage());
            return;
        }

        if (TextUtils.isEmpty(slot.getSlotId())) {
            reportError(FailCode.AD_SLOTID_IS_EMPTY.getCode(), FailCode.AD_SLOTID_IS_EMPTY.getMessage());
            return;
        }

        HcAdRequester.requestAds(slot, requestInfo, needWrap, adSlotContent, extParams, new NetCallback<AdResponse>() {
            @Override
            public void onSuccess(AdResponse result, String message) {
                handleResponse(context, result, slot, message);
            }

            @Override
            public void onError(Throwable t, String message) {
                Log.d("NoahTmpDebug", "hc adError " + message);
                // Only a socket timeout gets its own code. Every other failure is reported as a
                // generic protocol error, and the message text is only logged.
                if (t instanceof SocketTimeoutException) {
                    reportError(FailCode.AD_HTTP_PROTOCOL_TIMEOUT.getCode(), FailCode.AD_HTTP_PROTOCOL_TIMEOUT.getMessage());
                } else {
                    reportError(FailCode.AD_HTTP_PROTOCOL_ERROR.getCode(), FailCode.AD_HTTP_PROTOCOL_ERROR.getMessage());
                }
            }
        });
    }

    /**
     * Prefers the SlotAd whose slotId equals the requested slot's. If none matches it falls back
     * to the first entry, and when that entry is null the load ends in an error.
     */
    private void handleResponse(Context context, AdResponse result, final HcAdSlot slot, String message) {
        if (result == null) {
            reportError(FailCode.AD_RESPONSE_DATA_NULL.getCode(), FailCode.AD_RESPONSE_DATA_NULL.getMessage() + ": " + message);
            return;
        }
        SlotAd ad = null;
        List<SlotAd> ads = result.slotAds;
        if (ads != null && !ads.isEmpty()) {
            for (SlotAd slotAd : ads) {
                if (slotAd != null && TextUtils.equals(slotAd.slotId, slot.getSlotId())) {
                    ad = slotAd;
                    break;
                }
            }
            if (ad == null) {
                ad = result.slotAds.get(0);
            }
            if (ad == null) {
                reportError(FailCode.AD_RESPONSE_DATA_SLOTAD_NULL.getCode(), FailCode.AD_RESPONSE_DATA_SLOTAD_NULL.getMessage() + ": " + message);
                return;
            }
            if (ad.passbackInfo != null && ad.passbackInfo.needPassback != null) {
                // Only the string "1" turns passback on, and this code never sets the flag back to
                // false.
                if (feedListener != null && ad.passbackInfo.needPassback.equals("1")) {
                    feedListener.setNeedPassback(true);
                }
            }
            List<AdData2> list = ad.ads;

            if (list != null && !list.isEmpty()) {
                final List feedAds = new ArrayList<>();
                for (AdData2 a2 : list) {
                    RequestInfo requestInfo = slot.getRequestInfo();
                    // Images are fitted to the slot's RequestInfo.requestImageWidth when it is
                    // positive, and otherwise to the screen width. For example, 720 is used as it
                    // is, while 0 or a null RequestInfo gives the screen width, such as 1080. This
                    // reads slot.getRequestInfo(), not the requestInfo passed to loadFeedAds.
                    PackageUtil.fitImageSize(a2, (requestInfo == null ? 0 : requestInfo.requestImageWidth) > 0 ? requestInfo.requestImageWidth : CommonUtils.getScreenWidth(context), 0);
                    if (a2 != null) {
                        // Null entries are skipped, but list.size() still counts them. A list
                        // holding only nulls reaches onAdLoaded as an empty list.
                        FeedAdItem feedAdItem = new FeedAdItem(slot, a2, list.size());
                        feedAdItem.setSid(result.sid);
                        feedAds.add(feedAdItem);
                    }
                }

                // Delivery moves to the UI thread and reads feedListener when it runs, so a
                // listener that replaced it in the meantime receives these ads.
                CommonUtils.runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        if (feedListener != null) {
                            feedListener.onAdLoaded(feedAds);
                        }
                    }
                });
            } else {
                reportError(FailCode.AD_RESPONSE_DATA_ADLIST_NULL.getCode(), FailCode.AD_RESPONSE_DATA_ADLIST_NULL.getMessage() + ": " + message);
            }
        } else {
            reportError(FailCode.AD_RESPONSE_DATA_SLOTADLIST_NULL.getCode(), FailCode.AD_RESPONSE_DATA_SLOTADLIST_NULL.getMessage() + ": " + message);
        }
    }

    /**
     * Errors are also posted to the UI thread, and the listener is read only when the posted task
     * runs.
     */
    private void reportError(final int code, final String errorMessage) {
        CommonUtils.runOnUiThread(new Runnable() {
            @Override
            public void run() {
                if (feedListener != null) {
                    feedListener.onError(code, errorMessage);
                }
            }
        });
    }
}
