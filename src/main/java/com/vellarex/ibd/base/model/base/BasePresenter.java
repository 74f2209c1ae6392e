package com.vellarex.ibd.base.model.base;

import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleObserver;
import androidx.lifecycle.OnLifecycleEvent;

/**
 * Presenter基类
 */
public abstract class BasePresenter<I> implements LifecycleObserver {

    /**
     * Null once unbound; check before calling back into the view.
     */
    public I instance;

    public BasePresenter() {

    }

    public I getInstance() {
        return instance;
    }

    public void bindView(I instance) {
        this.instance = instance;
    }

    public void unBindView() {
        this.instance = null;
    }

    /**
     * Fires only if registered as an observer; repeating unBindView is harmless.
     */
    @OnLifecycleEvent(Lifecycle.Event.ON_DESTROY)
    public void onDestroy() {
        unBindView();
    }
}
