package com.norrinix;

import android.content.Context;

import java.util.List;

/**
 * 广告池 / request 的迭代器
 */
public interface AdCursor {

    /**
     * 当前位置
     */
    int getPosition();

    /**
     * 解析 AdInfo 的变量值
     */
    Object resolveValue(Context context, Object value);

    /**
     * 填充 AdInfoList
     */
    void fillList(AdSenseConfig policy, List<AdInfoCache> list);

    /**
     * 获取当前使用的 adRequest, 有可能不同的 request
     */
    AdRequestInfo getSource();

    /**
     * 是否还有下一个记录
     */
    boolean hasNext();

    /**
     * 流动到下一个记录值
     */
    AdSenseConfig next();

    /**
     * 返回迭代的记录的大小
     */
    int size();
}
