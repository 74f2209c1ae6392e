/*
 * Progress dialog showing a title and message. newInstance packs both strings into the argument
 * bundle that onCreateView reads back, so instances must come from newInstance for getArguments to
 * be non-null.
 */
package com.vellarex.ibd.base.model.easy;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.TextView;

import androidx.fragment.app.DialogFragment;

import com.vellarex.ibd.base.model.R;

public class ProgressDialogFragment extends DialogFragment {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // The dialog's own title bar is removed, leaving only the layout's title text.
        getDialog().requestWindowFeature(Window.FEATURE_NO_TITLE);
        View inflate = inflater.inflate(R.layout.base_dialog_progress, container);
        final TextView tvTitle = inflate.findViewById(R.id.tv_base_progress_title);
        final TextView tvMsg = inflate.findViewById(R.id.tv_base_progress_msg);

        final Bundle arguments = getArguments();

        // A null title or message displays as empty text.
        final String title = arguments.getString("title");
        final String msg = arguments.getString("msg");

        tvTitle.setText(title);
        tvMsg.setText(msg);


        // Only outside touches are blocked here; cancelling with Back keeps the dialog's default
        // behaviour.
        getDialog().setCanceledOnTouchOutside(false);
        return inflate;
    }

    public static ProgressDialogFragment newInstance(String title, String msg) {

        final ProgressDialogFragment progressDialogFragment = new ProgressDialogFragment();

        Bundle bundle = new Bundle();
        bundle.putString("title", title);
        bundle.putString("msg", msg);

        progressDialogFragment.setArguments(bundle);

        return progressDialogFragment;
    }
}
