/*
 * Builds the page in code from its arguments: a padded TextView holding "text", or a WebView
 * loading "uri".
 */
package com.norrinix.downloaddialog;

import android.app.Fragment;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.TextView;

/**
 * A page of a download ad's app details (privacy policy or function description): the page at
 * "uri", or the "text" argument when there is no page.
 */
public class PrivacyPolicyFragment extends Fragment {

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        Bundle args = getArguments();
        String uri = args == null ? null : args.getString("uri");
        String text = args == null ? null : args.getString("text");
        // A uri wins over text, so text shows only when uri is empty. With neither argument, a
        // blank WebView is returned.
        if (TextUtils.isEmpty(uri) && !TextUtils.isEmpty(text)) {
            TextView textView = new TextView(getActivity());
            // 16dp turned into pixels, so a density of 3.0 gives 48 px.
            int pad = (int) (16 * getResources().getDisplayMetrics().density);
            textView.setPadding(pad, pad, pad, pad);
            textView.setText(text);
            return textView;
        }
        WebView webView = new WebView(getActivity());
        if (!TextUtils.isEmpty(uri)) {
            webView.loadUrl(uri);
        }
        return webView;
    }
}
