/*
 * Shows a bottom-anchored dialog for one download, picked by its uuid, with the app's icon, name
 * and info text above a progress button whose label follows a seven-value state. onCreate
 * registers a listener with AdCacheFileDownloadManager. Each listener method ignores other uuids
 * and turns matching events into updateState or setProgress calls, which set the state at once and
 * post label changes to the main thread. Button clicks read that state and forward start, pause or
 * resume requests to the InstallCallback from setCallback. dismiss notifies that callback and
 * unregisters the listener.
 */
package com.norrinix.downloaddialog;

import android.app.Dialog;
import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.DisplayMetrics;
import android.view.Gravity;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.TextView;

import com.norrinix.AdInfoCache;
import com.norrinix.ReaperLog;
import com.norrinix.MainThreadPoster;
import com.norrinix.ReaperLogger;
import com.norrinix.cache.downloader.AdCacheFileDownloadManager;
import com.norrinix.loader.R;
import com.norrinix.loader.ReaperAppMiitInfo;
import com.norrinix.loader.view.ReaperAppMiitInfoText;
import com.norrinix.thirdparty.glide.Glide;
import com.norrinix.thirdparty.glide.load.engine.DiskCacheStrategy;
import com.norrinix.thirdparty.glide.request.RequestOptions;

public class EasyInstallDialog extends Dialog {
    private final String TAG = "EasyInstallDialog";

    private Context context;

    private View contentView;
    private ImageView closeImage;
    private ProgressButton progressButton;
    private ImageView appIcon;
    private TextView appNameText;
    private ReaperAppMiitInfoText miitInfoText;
    private ReaperAppMiitInfo appInfo;
    /**
     * Every listener method compares an event's uuid to this with TextUtils.equals, so only events
     * for this one download change the dialog; a null here would match only null uuids.
     */
    private String downloadUuid;
    /**
     * Written by refreshButtonText: true when installFlag was set at creation, false otherwise.
     */
    public boolean installReady = false;
    private int progress = 0;
    /**
     * Read once, by refreshButtonText at the end of onCreate, so setInstallFlag affects the
     * callbacks only if called before the dialog is first shown.
     */
    private boolean installFlag = false;
    private ReaperLogger downloadCallback;
    private InstallCallback callback;

    private final int STATE_IDLE = 0; // 空闲，可以进行下载
    private final int STATE_DOWNLOADING = 1; // 下载中
    private final int STATE_PAUSED = 2; // 已暂停
    private final int STATE_CONTINUE = 3; // 继续下载
    private final int STATE_DOWNLOAD_COMPLETE = 4; // 下载完成，安装状态
    private final int STATE_INSTALLED = 5; // 安装完毕
    private final int STATE_PENDING = 6; // 等待中状态

    /**
     * Written both from whatever thread delivers download events, through updateState, and from
     * the main thread, through setProgress's posted task and the paused click; updateState sets it
     * before its label task runs.
     */
    private int state = STATE_IDLE;

    /**
     * Only stores its arguments; views, the icon load and the download listener are set up in
     * onCreate, which the platform runs when the dialog is first shown or created.
     */
    public EasyInstallDialog(
            Context context, String downloadUui, ReaperAppMiitInfo reaperAppMiitInfo) {
        super(context);
        this.context = context;
        this.downloadUuid = downloadUui;
        this.appInfo = reaperAppMiitInfo;
    }

    /**
     * Bare assignment with no label change, used where the caller has just set the label itself;
     * returns its argument.
     */
    private int setState(int state) {
        this.state = state;

        return state;
    }

    public int getState() {
        return state;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Must run before setContentView, since window features cannot be requested once content
        // is added.
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        setContentView(R.layout.reaper_easy_install_dialog_layout);
        // Replaces the window's default background so only the layout's own drawing shows.
        getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        adjustWindowSize();
        progressButton = findViewById(R.id.download_progress);
        appNameText = findViewById(R.id.app_name);
        appIcon = findViewById(R.id.app_icon);
        miitInfoText = findViewById(R.id.app_miit_info_text);
        miitInfoText.setReaperAppMiitInfo(appInfo);
        if (appInfo != null) {
            // Glide shows the bundled drawable while loading, and instead of loading when the icon
            // URL is null, and caches automatically on disk.
            Glide.with(context)
                    .load(appInfo.getIconUrl())
                    .fallback(R.drawable.reaper_notification_download_end)
                    .placeholder(R.drawable.reaper_notification_download_end)
                    .apply(new RequestOptions().diskCacheStrategy(DiskCacheStrategy.AUTOMATIC))
                    .into(appIcon);
            // A null or empty name hides the view so no blank row is left.
            if (!TextUtils.isEmpty(appInfo.getAppName())) {
                appNameText.setText(appInfo.getAppName());
            } else {
                appNameText.setVisibility(View.GONE);
            }
        } else {
            ReaperLog.debugWithTag("EasyInstallDialog", "reaperAppMiitInfo = null");
        }
        // Clicks only ask the callback to act; apart from the paused case, the state changes later
        // when the download manager reports back through downloadCallback. Clicks in the complete,
        // installed or pending states do nothing.
        progressButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Without a callback every branch below is skipped, so the click is only logged.
                if (null == callback) {
                    ReaperLog.debugWithTag("EasyInstallDialog",
                            "idialogInstallListen = null" + "\n" + "state = " + state);
                }
                switch (state) {
                    case STATE_IDLE:
                        if (callback != null) {
                            callback.onStart();
                        }
                        break;
                    case STATE_DOWNLOADING:
                        if (callback != null) {
                            callback.onPause();
                        }
                        break;
                    // A click while paused calls onResume and then moves to STATE_CONTINUE, whose
                    // label reads as downloading.
                    case STATE_PAUSED:
                        if (callback != null) {
                            callback.onResume();
                            updateState(STATE_CONTINUE);
                        }
                        break;
                    case STATE_CONTINUE:
                        if (callback != null) {
                            callback.onPause();
                        }
                        break;
                    default:
                        break;
                }
            }
        });

        closeImage = findViewById(R.id.close_image);
        closeImage.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                dismiss();
            }
        });

        // Each method first filters by uuid, then logs the download event it handles; onDebug,
        // handleEvent and onError only log and leave the state unchanged.
        downloadCallback = new ReaperLogger() {

            @Override
            public void logTagged(String uuid, String fileName) {
                if (TextUtils.equals(downloadUuid, uuid)) {
                    ReaperLog.debugWithTag("EasyInstallDialog",
                            "onDownloadComplete uuid: " + uuid + ", fileName: " + fileName);
                    updateState(STATE_DOWNLOAD_COMPLETE);
                }
            }

            @Override
            public void logError(String uuid, Throwable throwable) {
                if (TextUtils.equals(downloadUuid, uuid)) {
                    ReaperLog.debugWithTag("EasyInstallDialog",
                            "onDownloadFailed uuid: " + uuid + ", throwable: " + throwable);
                    // A failure returns to idle, so the next click calls onStart again.
                    updateState(STATE_IDLE);
                }
            }

            @Override
            public void logMessage(String uuid) {
                if (TextUtils.equals(downloadUuid, uuid)) {
                    ReaperLog.debugWithTag("EasyInstallDialog",
                            "onDownloadPause uuid: " + uuid);
                    updateState(STATE_PAUSED);
                }
            }

            @Override
            public void onInfo(AdInfoCache adInfoCache) {
                if (TextUtils.equals(downloadUuid, adInfoCache.getUuid())) {
                    ReaperLog.debugWithTag("EasyInstallDialog",
                            "onDownloadStart " + adInfoCache);
                    // A start that follows a pause becomes STATE_CONTINUE, which keeps the
                    // downloading label and still maps a click to onPause.
                    if (getState() == STATE_PAUSED) {
                        updateState(STATE_CONTINUE);
                    } else {
                        updateState(STATE_DOWNLOADING);
                    }
                }
            }

            @Override
            public void onDebug(AdInfoCache adInfoCache) {
                if (TextUtils.equals(downloadUuid, adInfoCache.getUuid())) {
                    ReaperLog.debugWithTag("EasyInstallDialog",
                            "onInstalling " + adInfoCache);
                }
            }

            @Override
            public void onWarn(AdInfoCache adInfoCache) {
                if (TextUtils.equals(downloadUuid, adInfoCache.getUuid())) {
                    ReaperLog.debugWithTag("EasyInstallDialog",
                            "onDownloadPending " + adInfoCache);
                    // Pending resets the bar to 0 and shows a waiting label; clicks do nothing
                    // until another event moves the state.
                    updateState(STATE_PENDING);
                }
            }

            @Override
            public void handleEvent(AdInfoCache adInfoCache) {
                if (TextUtils.equals(downloadUuid, adInfoCache.getUuid())) {
                    ReaperLog.debugWithTag("EasyInstallDialog",
                            "onAppActive " + adInfoCache);
                }
            }

            @Override
            public void handleEventWithLevel(AdInfoCache adInfoCache, int progress) {
                if (TextUtils.equals(downloadUuid, adInfoCache.getUuid())) {
                    ReaperLog.debugWithTag("EasyInstallDialog",
                            "onDownloadProgress progress: " + progress + ", " + adInfoCache);
                    // Progress events can arrive in any state, and setProgress turns them back
                    // into STATE_DOWNLOADING.
                    setProgress(progress);
                }
            }

            @Override
            public void onVerbose(AdInfoCache adInfoCache) {
                if (TextUtils.equals(downloadUuid, adInfoCache.getUuid())) {
                    ReaperLog.debugWithTag("EasyInstallDialog",
                            "onInstalled " + adInfoCache);
                    updateState(STATE_INSTALLED);
                }
            }

            @Override
            public void onError(AdInfoCache adInfoCache) {
                if (TextUtils.equals(downloadUuid, adInfoCache.getUuid())) {
                    ReaperLog.debugWithTag("EasyInstallDialog",
                            "onInstallFailed " + adInfoCache);
                }
            }
        };
        // Removed again in dismiss; until then, events for this uuid keep updating the views.
        AdCacheFileDownloadManager.getInstance(context).addDownloadCallback(downloadCallback);
        // Runs last so the callback's onStart or onReset comes after the views and listener exist.
        refreshButtonText();
    }

    /**
     * Anchors the window to the bottom with content height, then overwrites MATCH_PARENT with the
     * display's width in pixels, e.g. 1080 on a 1080-pixel-wide screen.
     */
    private void adjustWindowSize() {
        WindowManager.LayoutParams layoutParams = new WindowManager.LayoutParams();
        Window window = getWindow();
        layoutParams.copyFrom(window.getAttributes());
        layoutParams.width = WindowManager.LayoutParams.MATCH_PARENT;
        layoutParams.height = WindowManager.LayoutParams.WRAP_CONTENT;
        layoutParams.gravity = Gravity.BOTTOM;
        window.setAttributes(layoutParams);

        WindowManager.LayoutParams params = getWindow().getAttributes();
        params.width = getScreenWidth(context);
        getWindow().setAttributes(params);
    }

    private void refreshButtonText() {
        // With installFlag set, marks installReady and calls onStart without touching the label;
        // otherwise clears installReady, calls onReset and shows the download label. Either call
        // is skipped when no callback is set yet.
        if (installFlag) {
            installReady = true;
            if (null != callback) {
                callback.onStart();
            }
        } else {
            installReady = false;
            if (null != callback) {
                callback.onReset();
            }
            progressButton.setText(context.getResources()
                    .getString(R.string.reaper_install_dialog_download));
        }
    }

    public void setCallback(InstallCallback callback0) {
        this.callback = callback0;
    }

    private int getScreenWidth(Context context) {
        DisplayMetrics displayMetrics = context.getResources().getDisplayMetrics();
        return displayMetrics.widthPixels;
    }

    /**
     * Sets the state field directly with no posted label change; true means downloading, false
     * idle, and the flag is acted on only when refreshButtonText runs in onCreate.
     */
    public void setInstallFlag(boolean boo) {
        installFlag = boo;
        if (boo) {
            state = STATE_DOWNLOADING;
        } else {
            state = STATE_IDLE;
        }
    }

    /**
     * Stores the value, then on the main thread moves the bar; label and state switch to
     * downloading only when the state differs. E.g. progress 40 while STATE_PAUSED: bar to 40,
     * label downloading, state STATE_DOWNLOADING, and a later click calls onPause. Unlike
     * updateState, it changes the label even with no callback set.
     */
    public void setProgress(final int progress0) {
        progress = progress0;
        MainThreadPoster.postTask(new MainThreadPoster.MainThreadTask() {
            @Override
            public void run() {
                progressButton.setProgress(progress0);
                if (state != STATE_DOWNLOADING) {
                    progressButton.setText(
                            context.getResources().getString(
                                    R.string.reaper_install_dialog_downloading));
                    setState(STATE_DOWNLOADING);
                }
            }
        });
    }

    public void updateState(final int state0) {
        // The field changes at once on the calling thread while the label changes later on the
        // main thread, so getState can report a state the button does not show yet.
        state = state0;
        MainThreadPoster.postTask(new MainThreadPoster.MainThreadTask() {
            @Override
            public void run() {
                // Switches on the captured argument, not the field, so each posted task applies
                // its own state's label even if later calls have already changed the field.
                switch (state0) {
                    case STATE_IDLE:
                        if (callback != null) {
                            progressButton.setText(
                                    context.getResources().getString(
                                            R.string.reaper_install_dialog_download));
                        }
                        break;
                    case STATE_DOWNLOADING:
                        if (callback != null) {
                            progressButton.setText(
                                    context.getResources().getString(
                                            R.string.reaper_install_dialog_downloading));
                        }
                        // Runs even without a callback; its posted task zeroes the bar and leaves
                        // the label alone while the state is still downloading.
                        setProgress(0);
                        break;
                    case STATE_PAUSED:
                        if (callback != null) {
                            progressButton.setText(context.getResources().getString(
                                    R.string.reaper_install_dialog_continue));
                        }
                        break;
                    case STATE_CONTINUE:
                        if (callback != null) {
                            progressButton.setText(
                                    context.getResources().getString(
                                            R.string.reaper_install_dialog_downloading));
                        }
                        break;
                    // Complete and installed close the dialog, which also unregisters the
                    // listener, but only when a callback is set; otherwise the dialog stays open
                    // with an unchanged label.
                    case STATE_DOWNLOAD_COMPLETE:
                        if (callback != null) {
                            progressButton.setText(
                                    context.getResources().getString(
                                            R.string.reaper_install_dialog_download_success));
                            dismiss();
                        }
                        break;
                    case STATE_INSTALLED:
                        if (callback != null) {
                            progressButton.setText(
                                    context.getResources().getString(
                                            R.string.reaper_install_dialog_install_success));
                            dismiss();
                        }
                        break;
                    case STATE_PENDING:
                        if (callback != null) {
                            // The bar is reset directly: setProgress would post a task that turns
                            // the state and label into downloading.
                            progressButton.setProgress(0);
                            progressButton.setText("等待下载");
                        }
                        break;
                    default:
                        break;
                }
            }
        });
    }

    @Override
    public void show() {
        // Any Throwable from showing is logged and swallowed, so a failed show never reaches the
        // caller.
        try {
            super.show();
        } catch (Throwable e) {
            ReaperLog.error("dialog show fail ,activity has been destory");
        }
    }

    @Override
    public void dismiss() {
        // Order is callback first, then listener removal, then the real dismiss; all three share
        // one try, so an exception from onDismiss skips unregistering and closing.
        try {
            if (callback != null) {
                callback.onDismiss();
            }
            AdCacheFileDownloadManager.getInstance(context).removeDownloadCallback(downloadCallback);
            super.dismiss();
        } catch (Throwable e) {
            ReaperLog.error("dialog dismiss fail ,activity has been destory");
        }
    }

    /**
     * Implemented by the dialog's owner: onStart, onPause and onResume come from button clicks,
     * onStart and onReset also from refreshButtonText, and onDismiss from dismiss.
     */
    public interface InstallCallback {
        void onStart();

        void onCancel();

        void onPause();

        void onResume();

        void onReset();

        void onDismiss();
    }
}
