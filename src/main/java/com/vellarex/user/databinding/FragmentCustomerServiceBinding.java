/*
 * Connects R.layout.fragment_customer_service to typed references: one IconButton and two
 * LeftIconButton children under a LinearLayout root. inflate produces the tree and bind resolves
 * the three ids in order. It builds the object only when all are found, so the fields are never
 * null.
 */
package com.vellarex.user.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.vellarex.ibd.base.model.weidget.IconButton;
import com.vellarex.ibd.base.model.weidget.LeftIconButton;
import com.vellarex.user.R;

public final class FragmentCustomerServiceBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final IconButton lbBtnCustomerService1;

  @NonNull
  public final LeftIconButton lbBtnEvaluation;

  @NonNull
  public final LeftIconButton lbBtnLostAndFound;

  /**
   * Reached only from bind, after all three views have been checked for null.
   */
  private FragmentCustomerServiceBinding(@NonNull LinearLayout rootView,
      @NonNull IconButton lbBtnCustomerService1, @NonNull LeftIconButton lbBtnEvaluation,
      @NonNull LeftIconButton lbBtnLostAndFound) {
    this.rootView = rootView;
    this.lbBtnCustomerService1 = lbBtnCustomerService1;
    this.lbBtnEvaluation = lbBtnEvaluation;
    this.lbBtnLostAndFound = lbBtnLostAndFound;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentCustomerServiceBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentCustomerServiceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot false returns the layout's own root; the parent, if given, only shapes its
    // layout params.
    View root = inflater.inflate(R.layout.fragment_customer_service, parent, false);
    // A true flag with a null parent throws a NullPointerException from addView.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentCustomerServiceBinding bind(@NonNull View rootView) {
    // Each failed lookup breaks out with the id of the first missing view.
    int id;
    // Checked in order. If lb_btn_evaluation and lb_btn_lost_and_found are both missing, id is
    // left at lb_btn_evaluation.
    missingId: {
      id = R.id.lb_btn_customer_service1;
      IconButton lbBtnCustomerService1 = ViewBindings.findChildViewById(rootView, id);
      if (lbBtnCustomerService1 == null) {
        break missingId;
      }

      id = R.id.lb_btn_evaluation;
      LeftIconButton lbBtnEvaluation = ViewBindings.findChildViewById(rootView, id);
      if (lbBtnEvaluation == null) {
        break missingId;
      }

      id = R.id.lb_btn_lost_and_found;
      LeftIconButton lbBtnLostAndFound = ViewBindings.findChildViewById(rootView, id);
      if (lbBtnLostAndFound == null) {
        break missingId;
      }

      // Requires the root to be a LinearLayout; any other type throws a ClassCastException here.
      return new FragmentCustomerServiceBinding((LinearLayout) rootView, lbBtnCustomerService1,
          lbBtnEvaluation, lbBtnLostAndFound);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
