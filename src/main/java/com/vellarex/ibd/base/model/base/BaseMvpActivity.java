/*
 * Binds a presenter to this activity: initPresenter creates it and bindView receives this activity
 * before the base onCreate runs, and it is unbound after the base onDestroy.
 */
package com.vellarex.ibd.base.model.base;

import android.os.Bundle;

public abstract class BaseMvpActivity<I, P extends BasePresenter<I>> extends BaseActivity {

    public P presenter;

    public abstract P initPresenter();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        presenter = initPresenter();
        presenter.bindView((I) this);
        super.onCreate(savedInstanceState);

    }


    @Override
    protected void onDestroy() {
        super.onDestroy();
        presenter.unBindView();
    }

}
