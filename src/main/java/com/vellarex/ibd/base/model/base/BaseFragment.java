/*
 * Sets up each page fragment in three steps: onCreateView asks initRootView for the page's own
 * view and wraps it in a FrameLayout, onViewCreated calls initChildView and then initListener, and
 * onDestroyView drops the views and cancels pending main-thread work. The wrapper is where
 * showUiStatus stacks at most one status page over the content, sized to a bound view when there
 * is one. The fragment also tracks a single progress dialog, forwards view-cache lookups and helps
 * with toasts, permissions and child fragments.
 */
package com.vellarex.ibd.base.model.base;

import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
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
import com.vellarex.ibd.base.model.app.BaseModelApplication;
import com.vellarex.ibd.base.model.easy.ProgressDialogFragment;
import com.vellarex.ibd.base.model.util.PermissionXUtils;
import com.vellarex.ibd.base.model.util.ToastUtil;
import com.kanyun.kace.AndroidExtensionsBase;
import com.kanyun.kace.AndroidExtensionsImpl;

import unnamed.PermissionExplanationSnackbar;

/**
 * 所有页面 Fragment 的基类：initRootView 给出页面视图，视图创建后调用 initChildView、initListener。
 * 页面外包一层 FrameLayout，用于叠加加载中、出错、空数据、未登录的状态页（UiStatusManager 配置）。
 */
public class BaseFragment extends Fragment implements AndroidExtensionsBase {

    /**
     * Codes passed to UiStatusManager to pick a layout and to UiStatusListener on retry;
     * STATUS_CONTENT means no status page.
     */
    public static final int STATUS_LOADING = 1;
    public static final int STATUS_CONTENT = 2;
    public static final int STATUS_ERROR = 3;
    public static final int STATUS_EMPTY = 4;
    public static final int STATUS_NOT_LOGIN = 5;

    private static final String DIALOG_TAG = "base_progress_dialog";

    private final AndroidExtensionsImpl androidExtensions = new AndroidExtensionsImpl();
    /**
     * Bound to the main looper, so post and postDelayed always run on the UI thread; onDestroyView
     * clears everything queued here.
     */
    private final Handler handler = new Handler(Looper.getMainLooper());
    /**
     * The page's own view, not the FrameLayout wrapper that requireView and getView return.
     */
    private View rootView;
    private FrameLayout statusRoot;
    /**
     * Null while the content is showing.
     */
    private View statusView;
    /**
     * Recorded even when no view exists yet, but onCreateView resets it to STATUS_CONTENT, so a
     * status set before the view is built is not shown.
     */
    private int uiStatus = STATUS_CONTENT;
    /**
     * When null, the status page fills the whole wrapper.
     */
    private View statusTarget;
    private UiStatusListener uiStatusListener;
    private ProgressDialogFragment progressDialog;
    private String tabName = "";

    public BaseFragment() {
    }

    /**
     * Returning null leaves the fragment without a view: no wrapper is built and onViewCreated is
     * not called, so initChildView and initListener never run.
     */
    public View initRootView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return null;
    }

    public void initChildView() {
    }

    /**
     * Subclasses override this overload to see the saved state; by default it only calls the
     * no-argument version.
     */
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
        rootView = content;
        if (content == null) {
            return null;
        }
        // The wrapper takes the inflater's context, so status pages inflate with the same theme as
        // the page.
        statusRoot = new FrameLayout(inflater.getContext());
        statusRoot.addView(content, new FrameLayout.LayoutParams(
                ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
        // A re-created view starts with no status page and the content status.
        statusView = null;
        uiStatus = STATUS_CONTENT;
        return statusRoot;
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // Runs after the wrapper has become the fragment's view, so requireView works in both
        // hooks and returns the wrapper.
        initChildView(savedInstanceState);
        initListener();
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Cancels every task queued through post and postDelayed, since those tasks would touch
        // views that no longer exist.
        handler.removeCallbacksAndMessages(null);
        rootView = null;
        statusRoot = null;
        statusView = null;
    }

    /**
     * 在页面视图中查找控件
     */
    public <T extends View> T getChildView(int id) {
        // Searches the whole wrapper, so it can also find views inside a status page that is
        // showing; before onCreateView or after onDestroyView, requireView throws.
        return requireView().findViewById(id);
    }

    public <T extends View> T findViewById(int id) {
        return requireView().findViewById(id);
    }

    /**
     * initRootView 给出的页面视图
     */
    public View getRootView() {
        return rootView;
    }

    /**
     * 页面已添加且视图未销毁
     */
    public boolean isAlive() {
        // A fragment removed from its activity, or one whose view was destroyed, reports false.
        return isAdded() && getView() != null;
    }

    /**
     * 在主线程执行；页面视图销毁时未执行的任务一并取消
     */
    public void post(Runnable runnable) {
        handler.post(runnable);
    }

    public void postDelayed(Runnable runnable, long delayMillis) {
        handler.postDelayed(runnable, delayMillis);
    }

    public void removeCallback(Runnable runnable) {
        handler.removeCallbacks(runnable);
    }

    /**
     * 申请定位权限，获得后开始定位
     */
    public void requestLocationPermission() {
        if (getActivity() == null) {
            return;
        }
        PermissionXUtils permissions = PermissionXUtils.getInstance();
        // The first callback returns nothing; the second starts location updates only for result
        // 0.
        permissions.requestStart(getActivity(), permissions.getPermissionArrays(), () -> kotlin.Unit.INSTANCE, result -> {
            if (result == 0) {
                BaseModelApplication.getUserLocationService().onStart();
            }
            return kotlin.Unit.INSTANCE;
        });
    }

    /**
     * 状态页显示在该控件所在的页面上
     */
    public void bindPageStatusView(View view) {
        statusTarget = view;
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
        // replace drops any fragment already in that container; commitAllowingStateLoss lets this
        // run after the host has saved its state, at the cost of losing the change if that state
        // is restored.
        getChildFragmentManager().beginTransaction().replace(containerId, fragment).commitAllowingStateLoss();
    }

    public void buildDialog() {
        buildDialog("提示", "正在加载,请稍等...");
    }

    public void buildDialog(String title, String msg) {
        // Closing first keeps a single dialog, so repeated calls swap the message instead of
        // stacking dialogs.
        closedDialog();
        // a page that another screen covers (stopped) shows no loading dialog: its state is saved
        if (!isAdded() || getChildFragmentManager().isStateSaved()) {
            return;
        }
        progressDialog = ProgressDialogFragment.newInstance(title, msg);
        progressDialog.show(getChildFragmentManager(), DIALOG_TAG);
    }

    public void closedDialog() {
        if (progressDialog != null) {
            // Allowing state loss lets the dialog close even after the host has saved its state.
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
        // The previous status page is removed first, so switching statuses never stacks pages.
        if (statusView != null) {
            statusRoot.removeView(statusView);
            statusView = null;
        }
        UiStatusManager manager = UiStatusManager.getInstance();
        int layoutId = manager.getLayoutId(status);
        // A status with no configured layout (id 0) looks like the content status: nothing covers
        // the page, though getUiStatus still reports that status.
        if (status == STATUS_CONTENT || layoutId == 0) {
            return;
        }
        statusView = LayoutInflater.from(statusRoot.getContext()).inflate(layoutId, statusRoot, false);
        // Clickable so taps on the status page do not fall through to the content beneath.
        statusView.setClickable(true);
        int retryId = manager.getRetryViewId(status);
        View retry = retryId == 0 ? null : statusView.findViewById(retryId);
        if (retry != null) {
            // The lambda captures this call's status, so a retry reports the status whose page was
            // tapped.
            retry.setOnClickListener(v -> {
                if (uiStatusListener != null) {
                    uiStatusListener.onUiStatusListener(status);
                }
            });
        }
        statusRoot.addView(statusView);
        if (statusTarget != null) {
            final View shown = statusView;
            // Posted so the wrapper has laid out and the target has a size before the page is
            // resized; until then the page fills the wrapper.
            statusRoot.post(() -> coverTarget(shown));
        }
    }

    /**
     * 状态页只盖住 bindPageStatusView 绑定的控件
     */
    private void coverTarget(View shown) {
        // Stops when a newer status page has replaced this one, when no target is bound, or when
        // the target has no width yet; the page then stays full size.
        if (shown != statusView || statusTarget == null || statusTarget.getWidth() == 0) {
            return;
        }
        int left = 0;
        int top = 0;
        // Adds each view's offset within its parent until the wrapper is reached. Example: a
        // target at left 20 inside a container at left 10 in the wrapper gives leftMargin 30.
        for (View v = statusTarget; v != null && v != statusRoot; v = (View) v.getParent()) {
            left += v.getLeft();
            top += v.getTop();
            // A parent chain that ends without reaching the wrapper leaves the page full size.
            if (!(v.getParent() instanceof View)) {
                return;
            }
        }
        FrameLayout.LayoutParams params = new FrameLayout.LayoutParams(statusTarget.getWidth(), statusTarget.getHeight());
        params.leftMargin = left;
        params.topMargin = top;
        shown.setLayoutParams(params);
    }

    public void showLongToast(String msg) {
        // Toasts are skipped once the fragment is detached.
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
