/*
 * Binds the views of an evaluation layout: a name label, a radio group with three satisfaction
 * choices, a chip group, a divider, a text view and a ConstraintLayout Group. inflate builds the
 * view tree and passes it to bind, which looks up each of the nine children by resource ID in a
 * fixed order. The binding is created only when every lookup succeeds; the first missing ID stops
 * the search and is reported in a NullPointerException. Because lookups are scoped to the given
 * root, several instances can coexist, each tied to its own inflated copy of the layout.
 */
package com.vellarex.user.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.vellarex.user.R;
import com.google.android.material.chip.ChipGroup;

/**
 * The fields are final and public, so callers read the views directly and cannot swap them.
 */
@SuppressWarnings("unused")
public final class CustomViewEvaluationBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ChipGroup cg;

  @NonNull
  public final View divider5;

  /**
   * A ConstraintLayout Group is itself a View, so it is found by ID like the others.
   */
  @NonNull
  public final Group group;

  @NonNull
  public final RadioButton rbBasicallySatisfied;

  @NonNull
  public final RadioButton rbNotSatisfied;

  @NonNull
  public final RadioButton rbSatisfied;

  @NonNull
  public final RadioGroup rg;

  @NonNull
  public final TextView tv;

  @NonNull
  public final TextView tvEvaluationName;

  /**
   * Private so a binding can only come from bind, after every child has been found.
   */
  private CustomViewEvaluationBinding(@NonNull ConstraintLayout rootView, @NonNull ChipGroup cg,
      @NonNull View divider5, @NonNull Group group, @NonNull RadioButton rbBasicallySatisfied,
      @NonNull RadioButton rbNotSatisfied, @NonNull RadioButton rbSatisfied,
      @NonNull RadioGroup rg, @NonNull TextView tv, @NonNull TextView tvEvaluationName) {
    this.rootView = rootView;
    this.cg = cg;
    this.divider5 = divider5;
    this.group = group;
    this.rbBasicallySatisfied = rbBasicallySatisfied;
    this.rbNotSatisfied = rbNotSatisfied;
    this.rbSatisfied = rbSatisfied;
    this.rg = rg;
    this.tv = tv;
    this.tvEvaluationName = tvEvaluationName;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CustomViewEvaluationBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * The parent must be non-null when attachToParent is true.
   */
  @NonNull
  public static CustomViewEvaluationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false here so the method can always return this layout's root; attaching,
    // when requested, is done by addView below.
    View root = inflater.inflate(R.layout.custom_view_evaluation, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CustomViewEvaluationBinding bind(@NonNull View rootView) {
    int id;
    // The order of lookups decides which ID is reported when several are missing: the first absent
    // one wins.
    missingId: {
      id = R.id.cg;
      ChipGroup cg = ViewBindings.findChildViewById(rootView, id);
      if (cg == null) {
        break missingId;
      }

      id = R.id.divider5;
      View divider5 = ViewBindings.findChildViewById(rootView, id);
      if (divider5 == null) {
        break missingId;
      }

      // Would throw ClassCastException on assignment if this ID belonged to a view that is not a
      // Group.
      id = R.id.group;
      Group group = ViewBindings.findChildViewById(rootView, id);
      if (group == null) {
        break missingId;
      }

      id = R.id.rb_basically_satisfied;
      RadioButton rbBasicallySatisfied = ViewBindings.findChildViewById(rootView, id);
      if (rbBasicallySatisfied == null) {
        break missingId;
      }

      id = R.id.rb_not_satisfied;
      RadioButton rbNotSatisfied = ViewBindings.findChildViewById(rootView, id);
      if (rbNotSatisfied == null) {
        break missingId;
      }

      id = R.id.rb_satisfied;
      RadioButton rbSatisfied = ViewBindings.findChildViewById(rootView, id);
      if (rbSatisfied == null) {
        break missingId;
      }

      id = R.id.rg;
      RadioGroup rg = ViewBindings.findChildViewById(rootView, id);
      if (rg == null) {
        break missingId;
      }

      // Other layouts also use an ID named tv; the lookup only searches below this root, so views
      // from other layouts are not matched.
      id = R.id.tv;
      TextView tv = ViewBindings.findChildViewById(rootView, id);
      if (tv == null) {
        break missingId;
      }

      id = R.id.tv_evaluation_name;
      TextView tvEvaluationName = ViewBindings.findChildViewById(rootView, id);
      if (tvEvaluationName == null) {
        break missingId;
      }

      // The root cast requires the layout root to be a ConstraintLayout, otherwise
      // ClassCastException is thrown.
      return new CustomViewEvaluationBinding((ConstraintLayout) rootView, cg, divider5, group,
          rbBasicallySatisfied, rbNotSatisfied, rbSatisfied, rg, tv, tvEvaluationName);
    }
    // Throws Resources.NotFoundException instead if id is not a known resource; for a real missing
    // view it gives a name such as package:id/rg.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
