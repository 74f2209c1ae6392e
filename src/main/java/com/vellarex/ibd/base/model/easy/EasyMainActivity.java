/*
 * Generic host screen that builds a fragment from the class name in its launch intent and shows it
 * in the container view. It falls back to ErrorInfoFragment when there are no extras or creation
 * fails. Intent extras also decide whether the toolbar shows and whether the status bar is
 * transparent. Key presses and activity results go to the hosted fragment first, and closing goes
 * through finishThis to play the close animation.
 */
package com.vellarex.ibd.base.model.easy;

import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.DisplayMetrics;
import android.view.KeyEvent;
import android.view.MenuItem;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.FrameLayout;

import androidx.annotation.ColorInt;
import androidx.appcompat.widget.Toolbar;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentTransaction;

import com.vellarex.ibd.base.model.R;
import com.vellarex.ibd.base.model.base.BaseActivity;
import com.vellarex.ibd.base.model.base.BaseFragment;
import com.vellarex.ibd.base.model.util.AppUtilsKt;

/**
 * 用于作为容器activity加载各种功能模块
 */
public class EasyMainActivity extends BaseActivity {

    private BaseFragment fragment = null;
    private FrameLayout root = null;

    @Override
    protected void onCreate(Bundle savedInstanceState) {

        // Window features must be requested before any content is set, so this comes before
        // super.onCreate.
        getWindow().requestFeature(Window.FEATURE_CONTENT_TRANSITIONS);

        super.onCreate(savedInstanceState);
    }

    @Override
    public void initView() {

        setContentView(R.layout.base_activity_common);

        // The toolbar shows unless showTitle is explicitly false, while the transparent status bar
        // is off unless requested.
        final boolean showTitle = getIntent().getBooleanExtra("showTitle", true);

        final boolean showTransparentStatusBar = getIntent().getBooleanExtra("showTransparentStatusBar",
                false);

        if (showTransparentStatusBar) {

            final View rootCoor = findViewById(R.id.root_coor);

            int statusBarHeight = AppUtilsKt.getStatusBarHeight(this);

            // Top padding equal to the status bar height keeps content below the bar once it turns
            // transparent.
            rootCoor.setPadding(0, statusBarHeight,0,0);

            setTransparentStatusBarAndNavigation();
        }


        if (showTitle) {

            initToolbar(showTransparentStatusBar);

        } else {
            // 隐藏toolbar
            findViewById(R.id.toolbar).setVisibility(View.GONE);

            // 获取根布局并铺满屏幕
            root = findViewById(R.id.container);
            // The container is sized to the full display width and height so it fills the screen
            // with the toolbar gone.
            DisplayMetrics dm = new DisplayMetrics();
            //拿到窗口管理类，并获取默认显示，并将属性赋值给dm
            ((android.view.WindowManager) (getWindow().getWindowManager())).getDefaultDisplay().getMetrics(dm);
            CoordinatorLayout.LayoutParams params = new CoordinatorLayout.LayoutParams(
                    dm.widthPixels, dm.heightPixels);
            root.setLayoutParams(params);
        }

        // Runs last, after the container and toolbar are configured.
        initFragment();

    }

    @Override
    public void initListener() {

    }

    /**
     * 修改toolbar布局
     */
    private void initToolbar(Boolean showTransparentStatusBar) {

        Toolbar toolbar = findViewById(R.id.toolbar);

        String title = getIntent().getStringExtra("title");

        // A missing or empty title becomes an empty string, so the toolbar shows no text.
        if (TextUtils.isEmpty(title)) {
            title = "";
        }

        if (showTransparentStatusBar) {
            toolbar.setBackgroundColor(Color.TRANSPARENT);
        }

        toolbar.setTitle(title);

        toolbar.setNavigationOnClickListener(view -> {
            finishThis();
        });
    }

    /**
     * 将fragment加载到activity中
     */
    @SuppressWarnings("deprecation")
    private void initFragment() {

        Bundle bundle = getIntent().getExtras();

        try {
            if (bundle != null) {
                // className defaults to ErrorInfoFragment; a class that cannot be loaded,
                // instantiated or cast to BaseFragment drops into the catch and also ends as
                // ErrorInfoFragment.
                String name = bundle.getString("className", ErrorInfoFragment.class.getName());
                fragment = (BaseFragment) Class.forName(name).newInstance();

            } else {
                // With no extras the bundle is null, so this fragment later receives null
                // arguments.
                fragment = new ErrorInfoFragment();
            }

        } catch (Exception e) {
            fragment = new ErrorInfoFragment();

        }

        // 将传来的参数设置给目标fragment
        fragment.setArguments(bundle);

        // The whole extras bundle, className included, has just become the fragment's arguments.
        FragmentTransaction transaction = getSupportFragmentManager().beginTransaction();

        // replace removes whatever fragment the container already holds before adding this one.
        transaction.replace(R.id.container, fragment);

        transaction.commit();
    }


    /**
     * 处理菜单点击事件，点击返回键时关闭页面
     *
     * @param item 选中的item
     */
    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        if (item.getItemId() == android.R.id.home) {
            finishThis();
            return true;
        }
        return super.onOptionsItemSelected(item);
    }

    /**
     * The hosted fragment sees every key first and stops further handling by returning true.
     * Otherwise Back closes through finishThis, and any other key goes to the default handling.
     */
    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        //hook住物理按键的返回键
        if (fragment.onKeyDown(keyCode, event)) {
            return true;

        } else if (keyCode == KeyEvent.KEYCODE_BACK) {
            finishThis();
            return true;

        }
        return super.onKeyDown(keyCode, event);
    }

    public void finishThis() {

        finish();

        // Called right after finish so the custom close animation replaces the default transition.
        overridePendingTransition(R.anim.activity_close_enter, R.anim.activity_close_exit);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

        // A fragment tagged pay_fragment, when present, gets the result instead of the hosted
        // fragment. This local shadows the field, hence this.fragment below.
        Fragment fragment = getSupportFragmentManager().findFragmentByTag("pay_fragment");

        if (fragment == null) {
            this.fragment.onActivityResult(requestCode, resultCode, data);
        } else {
            fragment.onActivityResult(requestCode, resultCode, data);
        }
    }

    /**
     * 更改状态栏颜色
     */
    private void statusBarColor(@ColorInt final int color, boolean dark) {

        Window window = getWindow();
        // Clearing the translucent flag and enabling system bar background drawing let
        // setStatusBarColor take effect.
        window.clearFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);
        window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
        window.setStatusBarColor(color);
        getWindow().getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_LAYOUT_STABLE |
                View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN);

        final View decorView = getWindow().getDecorView();

        // setSystemUiVisibility replaces the whole flag set, so each branch overrides the call
        // above. With dark true the status bar gets dark icons and LAYOUT_STABLE is dropped.
        if (dark) {
            decorView.setSystemUiVisibility(View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR | View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN);
        } else {
            decorView.setSystemUiVisibility(View.SYSTEM_UI_FLAG_LAYOUT_STABLE |
                    View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN);
        }

    }
}
