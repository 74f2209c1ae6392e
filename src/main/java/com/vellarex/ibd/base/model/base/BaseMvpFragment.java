/*
 * Wires a presenter into a fragment in the same way, except that the presenter is created and
 * bound after the base onCreate; unBindView runs after the base onDestroy.
 */
package com.vellarex.ibd.base.model.base;

import android.os.Bundle;

public abstract class BaseMvpFragment<I, P extends BasePresenter<I>> extends BaseFragment {


    public P presenter;

    public abstract P initPresenter();

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        presenter = initPresenter();
        presenter.bindView((I) this);
    }


    @Override
    public void onDestroy() {
        super.onDestroy();
        presenter.unBindView();
    }

}
