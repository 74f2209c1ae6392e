/*
 * Inflates or wraps the custom_fragment_search_customized_line layout and exposes its single
 * required Button, btnCustomRecruit, beneath a LinearLayout root. The inflate methods create the
 * tree and pass its root to bind, which is the only path to the private constructor.
 */
package com.vellarex.ibd.smart.model.custom.bus.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.vellarex.ibd.smart.model.custom.bus.R;

public final class CustomFragmentSearchCustomizedLineBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Button btnCustomRecruit;

  private CustomFragmentSearchCustomizedLineBinding(@NonNull LinearLayout rootView,
      @NonNull Button btnCustomRecruit) {
    this.rootView = rootView;
    this.btnCustomRecruit = btnCustomRecruit;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CustomFragmentSearchCustomizedLineBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, so nothing is attached and the root gets no parent layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CustomFragmentSearchCustomizedLineBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false keeps the returned view the layout's own root; when attachToParent is true, the root
    // is added to parent after inflation instead.
    View root = inflater.inflate(R.layout.custom_fragment_search_customized_line, parent, false);
    // A null parent with attachToParent true throws a NullPointerException here.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CustomFragmentSearchCustomizedLineBinding bind(@NonNull View rootView) {
    // Leaving the labeled block by break skips the return, and id then holds the id that was not
    // found. Reaching the return means the lookup succeeded.
    int id;
    missingId: {
      id = R.id.btn_custom_recruit;
      Button btnCustomRecruit = ViewBindings.findChildViewById(rootView, id);
      if (btnCustomRecruit == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the root view is not a LinearLayout.
      return new CustomFragmentSearchCustomizedLineBinding((LinearLayout) rootView, btnCustomRecruit);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // getResourceName renders the id in package:type/entry form for the message.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
