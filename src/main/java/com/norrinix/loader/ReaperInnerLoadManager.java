package com.norrinix.loader;

import android.app.Activity;

import com.norrinix.loader.adspace.ReaperAdSpace;
import com.norrinix.loader.adspace.ReaperExpressAdSpace;
import com.norrinix.loader.listener.BannerAdListener;
import com.norrinix.loader.listener.ExtendDesktopInsertAdListener;
import com.norrinix.loader.listener.NormalAdListener;
import com.norrinix.loader.policy.SupperPolicy;

/**
 * 主要用于内部业务类需要获得使用
 */
public interface ReaperInnerLoadManager extends ReaperLoadManager {

    /**
     * 横幅广告--扩展
     */
    void loadBannerAd(ReaperExpressAdSpace adSpace, BannerAdListener onBannerAdListener);

    /**
     * 横幅广告--扩展
     */
    void loadBannerAd(ReaperExpressAdSpace adSpace, Activity context,
                      BannerAdListener onBannerAdListener);


    /**
     * 获取拓展插屏广告对象
     * @param listener adapter获取广告结果
     */
    void loadExtendInsertAd(ExtendDesktopInsertAdListener listener);

    /**
     * @param adSpace            物料广告位
     * @param onMaterialAdListener 广告能力回调接口
     * 获取物料广告对象
     */
    void loadMaterialAd(ReaperAdSpace adSpace, NormalAdListener onMaterialAdListener);

    /**
     * 多类型广告加载
     */
    void loadMultiTypeAd(ReaperAdSpace adSpace, Activity activity, SupperPolicy extend);

    /**
     * 多类型广告加载
     */
    void loadMultiTypeAd(ReaperAdSpace adSpace, SupperPolicy extend);

    /**
     * 扩展接口: 谨慎使用
     */
    void ignoreNoviceProtection(boolean ignore);




}
