/*
 * Binds the xd_fragment_nfc_review layout: a ConstraintLayout root holding a HorizontalScrollView,
 * a FrameLayout container and an NfcStateLineView. inflate creates the view tree and calls bind.
 * bind resolves the three children in order and fails fast with the resource name of the first
 * absent one, so a returned instance always has all three fields set.
 */
package com.vellarex.customize.bus.model.xd.nfc.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.HorizontalScrollView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.vellarex.customize.bus.model.xd.nfc.R;
import com.vellarex.customize.bus.model.xd.nfc.nfc.NfcStateLineView;

public final class XdFragmentNfcReviewBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final HorizontalScrollView horizontalScrollView;

  @NonNull
  public final FrameLayout nfcParentLayout;

  @NonNull
  public final NfcStateLineView nfcStateView;

  private XdFragmentNfcReviewBinding(@NonNull ConstraintLayout rootView,
      @NonNull HorizontalScrollView horizontalScrollView,
      @NonNull FrameLayout nfcParentLayout, @NonNull NfcStateLineView nfcStateView) {
    this.rootView = rootView;
    this.horizontalScrollView = horizontalScrollView;
    this.nfcParentLayout = nfcParentLayout;
    this.nfcStateView = nfcStateView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static XdFragmentNfcReviewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static XdFragmentNfcReviewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing the parent with attachToRoot false lets the inflater size the root from the parent's
    // layout params while returning the root itself for bind.
    View root = inflater.inflate(R.layout.xd_fragment_nfc_review, parent, false);
    // When attachToParent is true, parent must be non-null. The one-argument inflate never takes
    // this branch.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static XdFragmentNfcReviewBinding bind(@NonNull View rootView) {
    // Stops at the first required view that is missing and reports its id.
    int id;
    // If nfc_parent_layout is absent, the block exits with id equal to R.id.nfc_parent_layout, and
    // nfc_stateView is never looked up. Only the first gap is reported even when several views are
    // absent.
    missingId: {
      id = R.id.horizontalScrollView;
      HorizontalScrollView horizontalScrollView = ViewBindings.findChildViewById(rootView, id);
      if (horizontalScrollView == null) {
        break missingId;
      }

      id = R.id.nfc_parent_layout;
      FrameLayout nfcParentLayout = ViewBindings.findChildViewById(rootView, id);
      if (nfcParentLayout == null) {
        break missingId;
      }

      id = R.id.nfc_stateView;
      NfcStateLineView nfcStateView = ViewBindings.findChildViewById(rootView, id);
      if (nfcStateView == null) {
        break missingId;
      }

      // The cast requires a ConstraintLayout root. A different root type throws ClassCastException
      // here even though every child was found.
      return new XdFragmentNfcReviewBinding((ConstraintLayout) rootView, horizontalScrollView,
          nfcParentLayout, nfcStateView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
