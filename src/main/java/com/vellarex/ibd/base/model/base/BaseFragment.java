package com.vellarex.ibd.base.model.base;

import android.os.Bundle;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;

import com.calnodor.uistatus.UiStatusManager;
import com.google.android.material.snackbar.Snackbar;
import com.vellarex.ibd.base.model.easy.EasyMainActivity;
import com.vellarex.ibd.base.model.easy.ProgressDialogFragment;
import com.vellarex.ibd.base.model.util.ToastUtil;
import com.kanyun.kace.AndroidExtensionsBase;
import com.kanyun.kace.AndroidExtensionsImpl;

import unnamed.PermissionExplanationSnackbar;

/**
 * 所有页面 Fragment 的基类：initRootView 给出页面视图，视图创建后调用 initChildView、initListener。
 * 页面外包一层 FrameLayout，用于叠加加载中、出错、空数据、未登录的状态页（UiStatusManager 配置）。
 */
public class BaseFragment extends Fragment implements AndroidExtensionsBase {

    public static final int STATUS_LOADING = 1;
    public static final int STATUS_CONTENT = 2;
    public static final int STATUS_ERROR = 3;
    public static final int STATUS_EMPTY = 4;
    public static final int STATUS_NOT_LOGIN = 5;

    private static final String DIALOG_TAG = "base_progress_dialog";

    private final AndroidExtensionsImpl androidExtensions = new AndroidExtensionsImpl();
    private FrameLayout statusRoot;
    private View statusView;
    private int uiStatus = STATUS_CONTENT;
    private UiStatusListener uiStatusListener;
    private ProgressDialogFragment progressDialog;
    private String tabName = "";

    public BaseFragment() {
    }

    public View initRootView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return null;
    }

    public void initChildView() {
    }

    public void initChildView(Bundle savedInstanceState) {
        initChildView();
    }

    public void initListener() {
    }

    public String getTabName() {
        return tabName;
    }

    public void setTabName(String tabName) {
        this.tabName = tabName;
    }

    /**
     * 宿主页面先把按键交给 Fragment，返回 true 表示已处理
     */
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        return false;
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View content = initRootView(inflater, container, savedInstanceState);
        if (content == null) {
            return null;
        }
        statusRoot = new FrameLayout(inflater.getContext());
        statusRoot.addView(content, new FrameLayout.LayoutParams(
                ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
        statusView = null;
        uiStatus = STATUS_CONTENT;
        return statusRoot;
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        initChildView(savedInstanceState);
        initListener();
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        statusRoot = null;
        statusView = null;
    }

    /**
     * 在页面视图中查找控件
     */
    public <T extends View> T getChildView(int id) {
        return requireView().findViewById(id);
    }

    /**
     * 申请权限前向用户说明用途的提示条，由调用方显示和关闭
     */
    public Snackbar buildPermissionExplanationSnackbar(String message) {
        return PermissionExplanationSnackbar.INSTANCE.showSnackbar(requireActivity(), message);
    }

    /**
     * 把子 Fragment 放进本页面的容器
     */
    public void onAddChildFragment(int containerId, Fragment fragment) {
        getChildFragmentManager().beginTransaction().replace(containerId, fragment).commitAllowingStateLoss();
    }

    public void buildDialog() {
        buildDialog("提示", "正在加载,请稍等...");
    }

    public void buildDialog(String title, String msg) {
        closedDialog();
        if (!isAdded()) {
            return;
        }
        progressDialog = ProgressDialogFragment.newInstance(title, msg);
        progressDialog.show(getChildFragmentManager(), DIALOG_TAG);
    }

    public void closedDialog() {
        if (progressDialog != null) {
            progressDialog.dismissAllowingStateLoss();
            progressDialog = null;
        }
    }

    public void setUiStatusListener(UiStatusListener listener) {
        uiStatusListener = listener;
    }

    public int getUiStatus() {
        return uiStatus;
    }

    public void showPageLoadingStatus() {
        showUiStatus(STATUS_LOADING);
    }

    public void showPageContentStatus() {
        showUiStatus(STATUS_CONTENT);
    }

    public void showPageErrorStatus() {
        showUiStatus(STATUS_ERROR);
    }

    public void showPageEmptyStatus() {
        showUiStatus(STATUS_EMPTY);
    }

    public void showPageNotLoginStatus() {
        showUiStatus(STATUS_NOT_LOGIN);
    }

    /**
     * 换成某个状态页；内容状态移除状态页。状态页上的重试按钮把该状态回调给 UiStatusListener。
     */
    private void showUiStatus(final int status) {
        uiStatus = status;
        if (statusRoot == null) {
            return;
        }
        if (statusView != null) {
            statusRoot.removeView(statusView);
            statusView = null;
        }
        UiStatusManager manager = UiStatusManager.getInstance();
        int layoutId = manager.getLayoutId(status);
        if (status == STATUS_CONTENT || layoutId == 0) {
            return;
        }
        statusView = LayoutInflater.from(statusRoot.getContext()).inflate(layoutId, statusRoot, false);
        statusView.setClickable(true);
        int retryId = manager.getRetryViewId(status);
        View retry = retryId == 0 ? null : statusView.findViewById(retryId);
        if (retry != null) {
            retry.setOnClickListener(v -> {
                if (uiStatusListener != null) {
                    uiStatusListener.onUiStatusListener(status);
                }
            });
        }
        statusRoot.addView(statusView);
    }

    public void showLongToast(String msg) {
        if (getContext() != null) {
            ToastUtil.showLongToast(getContext(), msg);
        }
    }

    public void showShortToast(String msg) {
        if (getContext() != null) {
            ToastUtil.showShortToast(getContext(), msg);
        }
    }

    /**
     * 关闭承载本页面的 Activity
     */
    public void finishThis() {
        FragmentActivity activity = getActivity();
        if (activity instanceof EasyMainActivity) {
            ((EasyMainActivity) activity).finishThis();
        } else if (activity != null) {
            activity.finish();
        }
    }

    @Override
    public <T extends View> T findViewByIdCached(AndroidExtensionsBase owner, int id, Class<T> viewClass) {
        return androidExtensions.findViewByIdCached(owner, id, viewClass);
    }
}
