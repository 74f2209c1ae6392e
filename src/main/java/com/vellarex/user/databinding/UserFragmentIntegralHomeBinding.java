/*
 * Binds the views of the user_fragment_integral_home layout to typed fields, so callers do not
 * need to look them up themselves. Both inflate overloads end in bind, and bind also accepts a
 * root that is already inflated. bind looks up the five required children in order and builds an
 * instance only when all of them are found.
 */
package com.vellarex.user.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.vellarex.user.R;

public final class UserFragmentIntegralHomeBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout clIntegralContainer;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final TextView tvHint;

  @NonNull
  public final TextView tvIntegralNumber;

  @NonNull
  public final TextView tvTrade;

  private UserFragmentIntegralHomeBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout clIntegralContainer, @NonNull RecyclerView recyclerView,
      @NonNull TextView tvHint, @NonNull TextView tvIntegralNumber, @NonNull TextView tvTrade) {
    this.rootView = rootView;
    this.clIntegralContainer = clIntegralContainer;
    this.recyclerView = recyclerView;
    this.tvHint = tvHint;
    this.tvIntegralNumber = tvIntegralNumber;
    this.tvTrade = tvTrade;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static UserFragmentIntegralHomeBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root gets no layout params derived from a container and is left
    // detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static UserFragmentIntegralHomeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent is used here only to build matching layout params. It is added to parent only by the
    // addView call below, so parent must be non-null whenever attachToParent is true, or addView
    // throws NullPointerException.
    View root = inflater.inflate(R.layout.user_fragment_integral_home, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static UserFragmentIntegralHomeBinding bind(@NonNull View rootView) {
    int id;
    // id is updated before each lookup, so when a lookup returns null and control breaks out, id
    // still holds the failing id. For example, a layout that lacks tv_hint exits after three
    // lookups with id equal to R.id.tv_hint.
    missingId: {
      id = R.id.cl_integral_container;
      ConstraintLayout clIntegralContainer = ViewBindings.findChildViewById(rootView, id);
      if (clIntegralContainer == null) {
        break missingId;
      }

      id = R.id.recyclerView;
      RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.tv_hint;
      TextView tvHint = ViewBindings.findChildViewById(rootView, id);
      if (tvHint == null) {
        break missingId;
      }

      id = R.id.tv_integral_number;
      TextView tvIntegralNumber = ViewBindings.findChildViewById(rootView, id);
      if (tvIntegralNumber == null) {
        break missingId;
      }

      id = R.id.tv_trade;
      TextView tvTrade = ViewBindings.findChildViewById(rootView, id);
      if (tvTrade == null) {
        break missingId;
      }

      // The cast assumes the layout root is a ConstraintLayout; any other root type throws
      // ClassCastException here instead of the missing-view error.
      return new UserFragmentIntegralHomeBinding((ConstraintLayout) rootView, clIntegralContainer,
          recyclerView, tvHint, tvIntegralNumber, tvTrade);
    }
    // Converts the failing id into its full resource name, so the exception message names the
    // missing view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
