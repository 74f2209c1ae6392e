package com.norrinix.loader.listener;

import java.util.List;

/**
 * 信息流广告监听器。
 */
public interface StreamAdListener extends AdListener {

    /**
     * 点击反馈回调
     *
     * @param streamAdCallBack 对应的StreamAdCallBack
     */
    void onAdClicked(StreamAdCallBack streamAdCallBack);

    /**
     * 信息流广告展示
     *
     * @param streamAdCallBack 对应的StreamAdCallBack
     */
    void onAdShow(StreamAdCallBack streamAdCallBack);

    /**
     * 广告加载成功回调
     *
     * @param streamAdCallBackList 广告实体数据列表
     */
    void onStreamAdLoaded(List<StreamAdCallBack> streamAdCallBackList);

    /**
     * 信息流广告渲染失败
     *
     * @param streamAdCallBack 对应的StreamAdCallBack
     * @param msg          失败消息
     * @param code         失败代码
     */
    void onRenderFail(StreamAdCallBack streamAdCallBack, String msg, int code);

    /**
     * 信息流广告渲染成功
     *
     * @param streamAdCallBack 对应的StreamAdCallBack
     */
    void onRenderSuccess(StreamAdCallBack streamAdCallBack);
}
