/*
 * Gives every screen a two-step setup: onCreate runs the platform setup first, then initView, then
 * initListener, so a subclass creates its views in initView before any listener is attached to
 * them. View lookups from AndroidExtensionsBase go to one AndroidExtensionsImpl owned by each
 * activity instance, and the class also offers toast and edge-to-edge window helpers.
 */
package com.vellarex.ibd.base.model.base;

import android.graphics.Color;
import android.os.Bundle;
import android.view.View;
import android.view.Window;

import androidx.appcompat.app.AppCompatActivity;
import androidx.core.view.WindowCompat;

import com.vellarex.ibd.base.model.util.ToastUtil;
import com.kanyun.kace.AndroidExtensionsBase;
import com.kanyun.kace.AndroidExtensionsImpl;

/**
 * 所有页面的基类：onCreate 中依次调用 initView、initListener；
 * 实现 AndroidExtensionsBase，生成的布局访问器经它查找并缓存控件。
 */
public class BaseActivity extends AppCompatActivity implements AndroidExtensionsBase {

    /**
     * One cache per activity instance, so views found for one screen are never handed to another.
     */
    private final AndroidExtensionsImpl androidExtensions = new AndroidExtensionsImpl();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        initView();
        initListener();
    }

    public void initView() {
    }

    public void initListener() {
    }

    public void showLongToast(String msg) {
        ToastUtil.showLongToast(this, msg);
    }

    public void showShortToast(String msg) {
        ToastUtil.showShortToast(this, msg);
    }

    /**
     * 状态栏、导航栏透明，内容延伸到其下方
     */
    public void setTransparentStatusBarAndNavigation() {
        Window window = getWindow();
        // Once the window stops fitting system windows, a subclass must pad its own views by the
        // bar insets wherever they must stay uncovered.
        WindowCompat.setDecorFitsSystemWindows(window, false);
        window.setStatusBarColor(Color.TRANSPARENT);
        window.setNavigationBarColor(Color.TRANSPARENT);
    }

    @Override
    public <T extends View> T findViewByIdCached(AndroidExtensionsBase owner, int id, Class<T> viewClass) {
        return androidExtensions.findViewByIdCached(owner, id, viewClass);
    }
}
