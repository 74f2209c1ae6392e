/*
 * Gives typed access to the service-evaluation layout. inflate builds the view tree and hands its
 * root to bind, which looks up thirteen child views by id in a fixed order. The first id not found
 * stops the search and is named in a NullPointerException. If all are found, they are passed with
 * the root to the private constructor in the same order.
 */
package com.vellarex.user.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.vellarex.user.R;

/**
 * Holds direct references to the views of the user_fragment_service_evaluation layout.
 * bind rejects a tree missing any of them, so every field is non-null.
 */
public final class UserFragmentServiceEvaluationBinding implements ViewBinding {
  /**
   * Private and reached only through getRoot, and typed LinearLayout because bind casts the root
   * to that class.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ConstraintLayout cl;

  @NonNull
  public final TextView tv1;

  @NonNull
  public final TextView tv2;

  /**
   * Like every public field here, it is final and set once in the constructor, so it always points
   * to the view that bind found.
   */
  @NonNull
  public final EditText edTime;

  @NonNull
  public final TextView tv3;

  @NonNull
  public final EditText edLineName;

  @NonNull
  public final TextView tv4;

  @NonNull
  public final EditText edBusNumber;

  /**
   * Typed LinearLayout, so bind expects the view with id constraintLayout3 to be a LinearLayout.
   */
  @NonNull
  public final LinearLayout constraintLayout3;

  @NonNull
  public final TextView tv5;

  @NonNull
  public final LinearLayout llContent;

  @NonNull
  public final EditText etEvent;

  @NonNull
  public final Button btnSubmit;

  /**
   * All arguments come from bind, already checked non-null, in the same order as the field
   * declarations.
   */
  private UserFragmentServiceEvaluationBinding(@NonNull LinearLayout rootView, @NonNull ConstraintLayout cl, @NonNull TextView tv1, @NonNull TextView tv2, @NonNull EditText edTime, @NonNull TextView tv3, @NonNull EditText edLineName, @NonNull TextView tv4, @NonNull EditText edBusNumber, @NonNull LinearLayout constraintLayout3, @NonNull TextView tv5, @NonNull LinearLayout llContent, @NonNull EditText etEvent, @NonNull Button btnSubmit) {
    this.rootView = rootView;
    this.cl = cl;
    this.tv1 = tv1;
    this.tv2 = tv2;
    this.edTime = edTime;
    this.tv3 = tv3;
    this.edLineName = edLineName;
    this.tv4 = tv4;
    this.edBusNumber = edBusNumber;
    this.constraintLayout3 = constraintLayout3;
    this.tv5 = tv5;
    this.llContent = llContent;
    this.etEvent = etEvent;
    this.btnSubmit = btnSubmit;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static UserFragmentServiceEvaluationBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, so the root is neither attached nor given parent layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static UserFragmentServiceEvaluationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false, so inflate returns the layout root. Attaching it separately below
    // keeps that root for bind.
    View root = inflater.inflate(R.layout.user_fragment_service_evaluation, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static UserFragmentServiceEvaluationBinding bind(@NonNull View rootView) {
    int id;
    // Each failed lookup breaks out of this labelled block with id set to that view's id. Reaching
    // the return means all thirteen views were found.
    missingId: {
      // The lookup order decides which id is reported when several are missing: cl is checked
      // first and btn_submit last.
      id = R.id.cl;
      ConstraintLayout cl = ViewBindings.findChildViewById(rootView, id);
      if (cl == null) {
        break missingId;
      }

      id = R.id.tv1;
      TextView tv1 = ViewBindings.findChildViewById(rootView, id);
      if (tv1 == null) {
        break missingId;
      }

      id = R.id.tv2;
      TextView tv2 = ViewBindings.findChildViewById(rootView, id);
      if (tv2 == null) {
        break missingId;
      }

      id = R.id.ed_time;
      EditText edTime = ViewBindings.findChildViewById(rootView, id);
      if (edTime == null) {
        break missingId;
      }

      id = R.id.tv3;
      TextView tv3 = ViewBindings.findChildViewById(rootView, id);
      if (tv3 == null) {
        break missingId;
      }

      id = R.id.ed_line_name;
      EditText edLineName = ViewBindings.findChildViewById(rootView, id);
      if (edLineName == null) {
        break missingId;
      }

      id = R.id.tv4;
      TextView tv4 = ViewBindings.findChildViewById(rootView, id);
      if (tv4 == null) {
        break missingId;
      }

      id = R.id.ed_bus_number;
      EditText edBusNumber = ViewBindings.findChildViewById(rootView, id);
      if (edBusNumber == null) {
        break missingId;
      }

      id = R.id.constraintLayout3;
      // findChildViewById casts to the declared type, so a view of another class under this id
      // throws ClassCastException instead of the missing-id error.
      LinearLayout constraintLayout3 = ViewBindings.findChildViewById(rootView, id);
      if (constraintLayout3 == null) {
        break missingId;
      }

      id = R.id.tv5;
      TextView tv5 = ViewBindings.findChildViewById(rootView, id);
      if (tv5 == null) {
        break missingId;
      }

      id = R.id.ll_content;
      LinearLayout llContent = ViewBindings.findChildViewById(rootView, id);
      if (llContent == null) {
        break missingId;
      }

      id = R.id.et_event;
      EditText etEvent = ViewBindings.findChildViewById(rootView, id);
      if (etEvent == null) {
        break missingId;
      }

      id = R.id.btn_submit;
      Button btnSubmit = ViewBindings.findChildViewById(rootView, id);
      if (btnSubmit == null) {
        break missingId;
      }

      // Arguments follow the constructor's order. Swapping two of the same type, such as the
      // TextViews, would still compile but would bind the wrong views.
      return new UserFragmentServiceEvaluationBinding((LinearLayout) rootView, cl, tv1, tv2, edTime, tv3, edLineName, tv4, edBusNumber, constraintLayout3, tv5, llContent, etEvent, btnSubmit);
    }
    // Reached only through a break. getResourceName turns the int id into a readable name such as
    // package:id/btn_submit.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
