/*
 * Wraps the tab text layout, whose root is itself a single TextView, so no child lookup happens:
 * bind casts the root and uses it for both fields. Inflating also goes through bind.
 */
package com.vellarex.ibd.smart.model.custom.bus.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.vellarex.ibd.smart.model.custom.bus.R;

public final class CustomTabTextviewBinding implements ViewBinding {
  @NonNull
  private final TextView rootView;

  @NonNull
  public final TextView tabSub;

  private CustomTabTextviewBinding(@NonNull TextView rootView, @NonNull TextView tabSub) {
    this.rootView = rootView;
    this.tabSub = tabSub;
  }

  @Override
  @NonNull
  public TextView getRoot() {
    return rootView;
  }

  @NonNull
  public static CustomTabTextviewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CustomTabTextviewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.custom_tab_textview, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CustomTabTextviewBinding bind(@NonNull View rootView) {
    // A null root fails here with a message naming the argument, before the casts below.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    TextView tabSub = (TextView) rootView;

    // tabSub and getRoot() return the same TextView object. A root of any other view type throws
    // ClassCastException at the cast above.
    return new CustomTabTextviewBinding((TextView) rootView, tabSub);
  }
}
