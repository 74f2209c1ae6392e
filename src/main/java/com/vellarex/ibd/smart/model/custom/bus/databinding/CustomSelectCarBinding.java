/*
 * Binds a LinearLayout-rooted layout with one required TextView, textView2. Both inflate overloads
 * end in bind, which throws a NullPointerException with a fixed id name if that view is absent.
 */
package com.vellarex.ibd.smart.model.custom.bus.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.vellarex.ibd.smart.model.custom.bus.R;

/**
 * View binding of custom_select_car: the charter car types with the trip time.
 */
public final class CustomSelectCarBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView textView2;

  private CustomSelectCarBinding(@NonNull LinearLayout rootView, @NonNull TextView textView2) {
    this.rootView = rootView;
    this.textView2 = textView2;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CustomSelectCarBinding inflate(@NonNull LayoutInflater inflater) {
    // The root is returned detached, with no layout params from a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CustomSelectCarBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach stays false during inflation, and addView is called only when attachToParent is true,
    // which then requires a non-null parent.
    View root = inflater.inflate(R.layout.custom_select_car, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CustomSelectCarBinding bind(@NonNull View rootView) {
    // The message text is a literal rather than a resource lookup, so it reads textView2 without a
    // package prefix.
    TextView textView2 = ViewBindings.findChildViewById(rootView, R.id.textView2);
    if (textView2 == null) {
      throw new NullPointerException("Missing required view with ID: textView2");
    }
    // A root element other than LinearLayout throws ClassCastException here.
    return new CustomSelectCarBinding((LinearLayout) rootView, textView2);
  }
}
