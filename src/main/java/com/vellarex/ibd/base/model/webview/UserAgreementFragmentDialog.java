/*
 * Shows the privacy agreement in a dialog that cannot be cancelled, and records the user's answer.
 * After the view is inflated, initChildView fetches the agreement HTML with OkHttp off the main
 * thread and posts the rendered text back to the TextView. It also wires the two buttons. button1
 * stores "0" in AppConfig and either posts UserAgreementRejectEvent or, when nothing subscribes to
 * it, relaunches the app's launch activity. button2 stores "1" and posts UserAgreementEvent.
 * onStart sizes the window to 80% of the screen width and 60% of its height.
 */
package com.vellarex.ibd.base.model.webview;

import android.content.Intent;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.text.Html;
import android.text.method.LinkMovementMethod;
import android.util.DisplayMetrics;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.DialogFragment;

import com.vellarex.ibd.base.model.R;
import com.vellarex.ibd.base.model.cache.AppConfig;
import com.vellarex.ibd.base.model.config.ConfigKt;
import com.vellarex.ibd.base.model.event.UserAgreementEvent;
import com.vellarex.ibd.base.model.event.UserAgreementRejectEvent;
import com.vellarex.ibd.base.model.util.UrlUtilsKt;

import java.io.IOException;

import okhttp3.Call;
import okhttp3.Callback;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;

import org.greenrobot.eventbus.EventBus;

public class UserAgreementFragmentDialog extends DialogFragment {
    /**
     * Boolean extra set to true on the relaunch intent when the user rejects the agreement and no
     * subscriber handles UserAgreementRejectEvent, so the launched activity can tell this start
     * apart.
     */
    public static final String EXTRA_PROTOCOL_REJECTED = "extra_protocol_rejected";
    /**
     * Root view assigned in onCreateView; initChildView reads its children from it, so it must not
     * run earlier.
     */
    private View view;

    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        //把当前的背景设置成透明
        getDialog().getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        // Inflated with a null parent, so the layout_ attributes on the layout's root are ignored;
        // onStart sets the window size instead.
        view = LayoutInflater.from(getContext()).inflate(R.layout.base_fragment_agreement_webview_dialog, null);
        return view;
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // Runs after onCreateView has assigned view, which initChildView depends on.
        initChildView();
    }

    public void initChildView() {
        TextView textContent = view.findViewById(R.id.textContent);
        String agreeUrl = UrlUtilsKt.getFullPath("/file/agreement/userPrivacyAgreement.html", ConfigKt.getConfigBaseUrl());
        // The callback runs on an OkHttp worker thread, so the text is posted to the TextView's UI
        // thread. A null html, from a failure or a missing body, leaves the text as it is.
        fetchHtml(agreeUrl, html -> {
            if (html != null) {
                textContent.post(() -> {
                    textContent.setText(Html.fromHtml(html, Html.FROM_HTML_MODE_LEGACY));
                });
            }
        });
        // Makes links in the rendered HTML tappable, and is only set when no movement method
        // exists yet.
        if (textContent.getMovementMethod() == null) {
            textContent.setMovementMethod(LinkMovementMethod.getInstance());
        }

        //dialog的两个按钮
        View button1 = view.findViewById(R.id.button1);
        button1.setOnClickListener(v -> {
            AppConfig.Companion.setIsShowProtocol("0");
            //通知订阅者用户拒绝了协议，无订阅者时重启应用
            if (EventBus.getDefault().hasSubscriberForEvent(UserAgreementRejectEvent.class)) {
                EventBus.getDefault().post(new UserAgreementRejectEvent());
            } else {
                // NEW_TASK together with CLEAR_TASK clears the current task, so the launch
                // activity starts again at its root. If the package has no launch intent, nothing
                // starts, but the dialog is still dismissed.
                Intent launchIntent = requireContext().getPackageManager().getLaunchIntentForPackage(requireContext().getPackageName());
                if (launchIntent != null) {
                    launchIntent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
                    launchIntent.putExtra(EXTRA_PROTOCOL_REJECTED, true);
                    startActivity(launchIntent);
                }
            }
            getDialog().dismiss();
        });
        view.findViewById(R.id.button2).setOnClickListener(v -> {
            AppConfig.Companion.setIsShowProtocol("1");
            EventBus.getDefault().post(new UserAgreementEvent());
            getDialog().dismiss();
        });
        // Together with the key listener that consumes back presses, this leaves the two buttons
        // as the only way to close the dialog.
        getDialog().setCancelable(false);
        getDialog().setCanceledOnTouchOutside(false);

        // 监听返回键事件
        getDialog().setOnKeyListener((dialog, keyCode, event) -> keyCode == KeyEvent.KEYCODE_BACK);
    }

    /**
     * 设置dialog显示大小
     */
    @Override
    public void onStart() {
        super.onStart();
        Window window = getDialog().getWindow();
        DisplayMetrics metric = new DisplayMetrics();
        getActivity().getWindowManager().getDefaultDisplay().getMetrics(metric);
        WindowManager.LayoutParams params = window.getAttributes();
        // For example, a 1080 by 2340 screen gives an 864 by 1404 pixel window; the int cast drops
        // any fraction.
        params.width = (int) (metric.widthPixels * 0.8);
        params.height = (int) (metric.heightPixels * 0.6);
        window.setAttributes(params);
    }

    private void fetchHtml(String url, UserAgreementFragmentDialog.CallbackHtml callback) {
        // A new client is built for every fetch, and enqueue runs the request asynchronously, so
        // the main thread is not blocked.
        OkHttpClient client = new OkHttpClient();

        // 创建请求
        Request request = new Request.Builder()
                .url(url)
                .build();

        client.newCall(request).enqueue(new Callback() {
            @Override
            public void onFailure(@NonNull Call call, @NonNull IOException e) {
                // A network failure reports null, which the caller treats as nothing to show.
                callback.callback(null);
            }

            @Override
            public void onResponse(@NonNull Call call, @NonNull Response response) throws IOException {
                if (response.body() == null) {
                    callback.callback(null);
                } else {
                    // string() reads the whole body into memory on the OkHttp worker thread and
                    // closes it.
                    callback.callback(response.body().string());
                }
            }
        });
    }

    /**
     * Single-method result hook for fetchHtml; html is null when the request failed or had no
     * body.
     */
    interface CallbackHtml {
        void callback(String html);
    }
}
