/*
 * Binds the xd_fragment_nfc_state_layout layout: a ConstraintLayout root with a nested
 * ConstraintLayout, an image and two text views. Callers either go through inflate, which builds
 * the tree and calls bind, or call bind directly on an existing root. bind requires all four
 * children and throws a NullPointerException that names the first one it cannot find.
 */
package com.vellarex.customize.bus.model.xd.nfc.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.vellarex.customize.bus.model.xd.nfc.R;

public final class XdFragmentNfcStateLayoutBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout nfcBottomTips;

  @NonNull
  public final ImageView nfcImg;

  @NonNull
  public final TextView nfcStateTips;

  @NonNull
  public final TextView nfcStateTipsMessage;

  private XdFragmentNfcStateLayoutBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout nfcBottomTips, @NonNull ImageView nfcImg,
      @NonNull TextView nfcStateTips, @NonNull TextView nfcStateTipsMessage) {
    this.rootView = rootView;
    this.nfcBottomTips = nfcBottomTips;
    this.nfcImg = nfcImg;
    this.nfcStateTips = nfcStateTips;
    this.nfcStateTipsMessage = nfcStateTipsMessage;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static XdFragmentNfcStateLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static XdFragmentNfcStateLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is given only for layout params. Adding to it is done below so that the value
    // passed to bind is always the inflated root.
    View root = inflater.inflate(R.layout.xd_fragment_nfc_state_layout, parent, false);
    // When attachToParent is true, parent must be non-null. The single-argument overload passes
    // null with false.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static XdFragmentNfcStateLayoutBinding bind(@NonNull View rootView) {
    // Stops at the first required view that is missing and reports its id.
    int id;
    // Lookups run in the order nfc_bottom_tips, nfc_img, nfc_state_tips, nfc_state_tips_message.
    // The first one that returns null breaks out with id still set to it. For example, if nfc_img
    // is absent, the error names nfc_img and the two text views are not searched.
    missingId: {
      id = R.id.nfc_bottom_tips;
      ConstraintLayout nfcBottomTips = ViewBindings.findChildViewById(rootView, id);
      if (nfcBottomTips == null) {
        break missingId;
      }

      id = R.id.nfc_img;
      ImageView nfcImg = ViewBindings.findChildViewById(rootView, id);
      if (nfcImg == null) {
        break missingId;
      }

      id = R.id.nfc_state_tips;
      TextView nfcStateTips = ViewBindings.findChildViewById(rootView, id);
      if (nfcStateTips == null) {
        break missingId;
      }

      id = R.id.nfc_state_tips_message;
      TextView nfcStateTipsMessage = ViewBindings.findChildViewById(rootView, id);
      if (nfcStateTipsMessage == null) {
        break missingId;
      }

      // The cast requires the layout root to be a ConstraintLayout. Any other type raises
      // ClassCastException rather than the missing-view error.
      return new XdFragmentNfcStateLayoutBinding((ConstraintLayout) rootView, nfcBottomTips,
          nfcImg, nfcStateTips, nfcStateTipsMessage);
    }
    // getResourceName turns the failing numeric id into its package:type/entry form for the
    // exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
