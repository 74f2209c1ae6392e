/*
 * Holds typed references to the ten views that the custom_fragment_rental_contacts layout must
 * contain, under a ConstraintLayout root. Both inflate overloads lead into bind. bind looks up
 * each view by id, stops at the first one absent, and only then builds the object, so a
 * constructed instance never holds a null field. The inflater-only overload inflates with no
 * parent, so the root's layout_ attributes get no container to produce layout params for.
 */
package com.vellarex.ibd.smart.model.custom.bus.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.vellarex.ibd.smart.model.custom.bus.R;

public final class CustomFragmentRentalContactsBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final View bottomLinview;

  @NonNull
  public final Button commitBtn;

  @NonNull
  public final EditText customerNameEdt;

  @NonNull
  public final NestedScrollView nestedScrollView;

  @NonNull
  public final LinearLayout rootAgreementLl;

  @NonNull
  public final EditText telephoneTitleEdt;

  @NonNull
  public final EditText telephoneTitleEdt1;

  @NonNull
  public final TextView time;

  @NonNull
  public final TextView tvExplain;

  @NonNull
  public final View view10;

  private CustomFragmentRentalContactsBinding(@NonNull ConstraintLayout rootView,
      @NonNull View bottomLinview, @NonNull Button commitBtn, @NonNull EditText customerNameEdt,
      @NonNull NestedScrollView nestedScrollView, @NonNull LinearLayout rootAgreementLl,
      @NonNull EditText telephoneTitleEdt, @NonNull EditText telephoneTitleEdt1,
      @NonNull TextView time, @NonNull TextView tvExplain, @NonNull View view10) {
    this.rootView = rootView;
    this.bottomLinview = bottomLinview;
    this.commitBtn = commitBtn;
    this.customerNameEdt = customerNameEdt;
    this.nestedScrollView = nestedScrollView;
    this.rootAgreementLl = rootAgreementLl;
    this.telephoneTitleEdt = telephoneTitleEdt;
    this.telephoneTitleEdt1 = telephoneTitleEdt1;
    this.time = time;
    this.tvExplain = tvExplain;
    this.view10 = view10;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CustomFragmentRentalContactsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CustomFragmentRentalContactsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passes the parent so the root's layout_ attributes yield matching layout params, but never
    // attaches during inflation. With attach true the inflater would return the parent, and bind
    // would then search and cast the wrong view.
    View root = inflater.inflate(R.layout.custom_fragment_rental_contacts, parent, false);
    if (attachToParent) {
      // A null parent with attachToParent true fails here with NullPointerException before any
      // binding.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CustomFragmentRentalContactsBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    missingId: {
      id = R.id.bottom_linview;
      // findChildViewById returns null when no descendant has the id. If a view with the id exists
      // but is of another class, the assignment's cast throws ClassCastException instead of
      // reaching the null check.
      View bottomLinview = ViewBindings.findChildViewById(rootView, id);
      if (bottomLinview == null) {
        break missingId;
      }

      id = R.id.commit_btn;
      Button commitBtn = ViewBindings.findChildViewById(rootView, id);
      if (commitBtn == null) {
        break missingId;
      }

      id = R.id.customer_name_edt;
      EditText customerNameEdt = ViewBindings.findChildViewById(rootView, id);
      if (customerNameEdt == null) {
        break missingId;
      }

      id = R.id.nestedScrollView;
      NestedScrollView nestedScrollView = ViewBindings.findChildViewById(rootView, id);
      if (nestedScrollView == null) {
        break missingId;
      }

      id = R.id.root_agreement_ll;
      LinearLayout rootAgreementLl = ViewBindings.findChildViewById(rootView, id);
      if (rootAgreementLl == null) {
        break missingId;
      }

      id = R.id.telephone_title_edt;
      EditText telephoneTitleEdt = ViewBindings.findChildViewById(rootView, id);
      if (telephoneTitleEdt == null) {
        break missingId;
      }

      id = R.id.telephone_title_edt_1;
      EditText telephoneTitleEdt1 = ViewBindings.findChildViewById(rootView, id);
      if (telephoneTitleEdt1 == null) {
        break missingId;
      }

      id = R.id.time;
      TextView time = ViewBindings.findChildViewById(rootView, id);
      if (time == null) {
        break missingId;
      }

      id = R.id.tv_explain;
      TextView tvExplain = ViewBindings.findChildViewById(rootView, id);
      if (tvExplain == null) {
        break missingId;
      }

      id = R.id.view10;
      View view10 = ViewBindings.findChildViewById(rootView, id);
      if (view10 == null) {
        break missingId;
      }

      return new CustomFragmentRentalContactsBinding((ConstraintLayout) rootView, bottomLinview,
          commitBtn, customerNameEdt, nestedScrollView, rootAgreementLl, telephoneTitleEdt,
          telephoneTitleEdt1, time, tvExplain, view10);
    }
    // Example: if commit_btn is missing, id still holds R.id.commit_btn from the preceding
    // assignment, and the message ends with that id's full resource name in package:id/commit_btn
    // form.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
