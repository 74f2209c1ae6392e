/*
 * Builds the tab's view in code from the fragment arguments. A non-empty "title" list becomes a
 * RecyclerView of title and description rows through DownloadPermissionAdapter. Otherwise a
 * WebView loads the "uri" argument.
 */
package com.norrinix.downloaddialog;

import android.app.Fragment;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;

import com.norrinix.DownloadPermissionAdapter;
import com.norrinix.thirdparty.support.v7.widget.LinearLayoutManager;
import com.norrinix.thirdparty.support.v7.widget.RecyclerView;

import java.util.ArrayList;

/**
 * The permissions tab of a download ad's app details: the permission list ("title" and
 * "decription" arguments) when the ad gives one, else the permission page at "uri".
 */
public class PermissionFragment extends Fragment {

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        Bundle args = getArguments();
        ArrayList<String> titles = args == null ? null : args.getStringArrayList("title");
        ArrayList<String> descs = args == null ? null : args.getStringArrayList("decription");
        if (titles != null && !titles.isEmpty()) {
            RecyclerView list = new RecyclerView(getActivity());
            list.setLayoutManager(new LinearLayoutManager(getActivity()));
            list.setAdapter(new DownloadPermissionAdapter<>(getActivity(), titles,
                    descs == null ? new ArrayList<String>() : descs));
            return list;
        }
        WebView webView = new WebView(getActivity());
        String uri = args == null ? null : args.getString("uri");
        // With no uri the WebView is returned blank instead of null, so the tab always has a view.
        if (!TextUtils.isEmpty(uri)) {
            webView.loadUrl(uri);
        }
        return webView;
    }
}
