/*
 * Binds R.layout.xd_item_money_define_view, whose root is itself a TextView, so the root and
 * tvName are the same object and no child lookup or ID check takes place. inflate builds the view
 * and bind wraps it; a root of any other type fails at the cast inside bind.
 */
package com.vellarex.customize.bus.model.xd.nfc.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.vellarex.customize.bus.model.xd.nfc.R;

public final class XdItemMoneyDefineViewBinding implements ViewBinding {
  @NonNull
  private final TextView rootView;

  @NonNull
  public final TextView tvName;

  private XdItemMoneyDefineViewBinding(@NonNull TextView rootView, @NonNull TextView tvName) {
    this.rootView = rootView;
    this.tvName = tvName;
  }

  @Override
  @NonNull
  public TextView getRoot() {
    return rootView;
  }

  @NonNull
  public static XdItemMoneyDefineViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static XdItemMoneyDefineViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.xd_item_money_define_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static XdItemMoneyDefineViewBinding bind(@NonNull View rootView) {
    // The @NonNull annotation is not enforced at runtime, so a null root is rejected here with a
    // message that names only the parameter.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // The root is the only view in the layout, so tvName and getRoot() return the same object.
    TextView tvName = (TextView) rootView;

    return new XdItemMoneyDefineViewBinding((TextView) rootView, tvName);
  }
}
