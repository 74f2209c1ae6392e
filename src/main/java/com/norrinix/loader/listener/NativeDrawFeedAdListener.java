package com.norrinix.loader.listener;

import java.util.List;

/**
 *
 * 渲染视频/图片信息流广告的回调接口
 */
public interface NativeDrawFeedAdListener extends AdListener {
    /**
     * 广告加载成功
     * @param ads 广告列表
     */
    void onDrawFeedExpressAdLoaded(List<NativeDrawFeedAdCallBack> ads);
    /**广告点击
     * @param ad
     */
    void onAdClicked(NativeDrawFeedAdCallBack ad);
    /**广告创意点击
     * @param adDrawFeedInfo
     */
    void onAdCreativeClick(NativeDrawFeedAdCallBack adDrawFeedInfo);
    /**广告展示
     * @param ad
     */
     void onAdShow(NativeDrawFeedAdCallBack ad);
}
