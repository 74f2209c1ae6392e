/*
 * One registry per process maps a status number to its layout, retry view id and retry listener.
 * Callers register through chained addUiStatusConfig calls and read each part back by status,
 * getting 0 or null for a status that was never added.
 */
package com.calnodor.uistatus;

import android.util.SparseArray;

import com.calnodor.uistatus.listener.OnRetryListener;

/**
 * 页面状态配置：每种状态（加载中、出错、空数据、未登录…）对应的布局，以及可点击重试的控件 id。
 */
public class UiStatusManager {

    /**
     * Created eagerly, so every caller shares the same map.
     */
    private static final UiStatusManager INSTANCE = new UiStatusManager();

    private final SparseArray<Config> configs = new SparseArray<>();

    public static UiStatusManager getInstance() {
        return INSTANCE;
    }

    public UiStatusManager addUiStatusConfig(int status, int layoutId) {
        // Registers with retry view id 0 and no listener.
        return addUiStatusConfig(status, layoutId, 0, null);
    }

    public UiStatusManager addUiStatusConfig(int status, int layoutId, int retryViewId, OnRetryListener listener) {
        // Adding a status again replaces its earlier entry.
        configs.put(status, new Config(layoutId, retryViewId, listener));
        return this;
    }

    public int getLayoutId(int status) {
        Config config = configs.get(status);
        return config == null ? 0 : config.layoutId;
    }

    public int getRetryViewId(int status) {
        Config config = configs.get(status);
        return config == null ? 0 : config.retryViewId;
    }

    public OnRetryListener getRetryListener(int status) {
        Config config = configs.get(status);
        return config == null ? null : config.listener;
    }

    /**
     * Holds one status's three settings, fixed at construction.
     */
    private static final class Config {
        final int layoutId;
        final int retryViewId;
        final OnRetryListener listener;

        Config(int layoutId, int retryViewId, OnRetryListener listener) {
            this.layoutId = layoutId;
            this.retryViewId = retryViewId;
            this.listener = listener;
        }
    }
}
