/*
 * Binds the xd_fragment_nfc_recharge layout and exposes only its ConstraintLayout root. inflate
 * builds the layout, and bind wraps the root without looking up any child views.
 */
package com.vellarex.customize.bus.model.xd.nfc.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.vellarex.customize.bus.model.xd.nfc.R;

public final class XdFragmentNfcRechargeBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  private XdFragmentNfcRechargeBinding(@NonNull ConstraintLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static XdFragmentNfcRechargeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static XdFragmentNfcRechargeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only provides layout params here. Attaching is done separately so that bind
    // receives the inflated root.
    View root = inflater.inflate(R.layout.xd_fragment_nfc_recharge, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static XdFragmentNfcRechargeBinding bind(@NonNull View rootView) {
    // This is the only check bind makes, since there are no child views to find. A non-null root
    // that is not a ConstraintLayout fails at the cast below instead.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    return new XdFragmentNfcRechargeBinding((ConstraintLayout) rootView);
  }
}
