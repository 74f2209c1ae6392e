/*
 * Binds the custom_fragment_apply_recruit layout to a LinearLayout root, a Button and three
 * TextViews, read through public final fields. Inflation and binding are split: inflate creates
 * the view tree, optionally adds it to a parent, and hands the root to bind. bind resolves the
 * four children in a fixed order and either builds the binding or throws a NullPointerException
 * with the resource name of the first child it could not find.
 */
package com.vellarex.ibd.smart.model.custom.bus.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.vellarex.ibd.smart.model.custom.bus.R;

public final class CustomFragmentApplyRecruitBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Button btn;

  @NonNull
  public final TextView edNumber;

  @NonNull
  public final TextView edTime1;

  @NonNull
  public final TextView edTime2;

  private CustomFragmentApplyRecruitBinding(@NonNull LinearLayout rootView, @NonNull Button btn,
      @NonNull TextView edNumber, @NonNull TextView edTime1, @NonNull TextView edTime2) {
    this.rootView = rootView;
    this.btn = btn;
    this.edNumber = edNumber;
    this.edTime1 = edTime1;
    this.edTime2 = edTime2;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CustomFragmentApplyRecruitBinding inflate(@NonNull LayoutInflater inflater) {
    // Leaves the root detached with no parent layout params; the caller must add getRoot() to a
    // container itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CustomFragmentApplyRecruitBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the root receives layout params; attaching is left to addView
    // so the returned root, not the parent, reaches bind.
    View root = inflater.inflate(R.layout.custom_fragment_apply_recruit, parent, false);
    if (attachToParent) {
      // A true attachToParent with a null parent throws NullPointerException here.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CustomFragmentApplyRecruitBinding bind(@NonNull View rootView) {
    // The id of each lookup is kept so a missing view can be named in the exception.
    int id;
    // Lookups run in the order btn, ed_number, ed_time1, ed_time2, and the first null one decides
    // the id named in the exception.
    missingId: {
      id = R.id.btn;
      Button btn = ViewBindings.findChildViewById(rootView, id);
      if (btn == null) {
        break missingId;
      }

      id = R.id.ed_number;
      TextView edNumber = ViewBindings.findChildViewById(rootView, id);
      if (edNumber == null) {
        break missingId;
      }

      id = R.id.ed_time1;
      TextView edTime1 = ViewBindings.findChildViewById(rootView, id);
      if (edTime1 == null) {
        break missingId;
      }

      id = R.id.ed_time2;
      TextView edTime2 = ViewBindings.findChildViewById(rootView, id);
      if (edTime2 == null) {
        break missingId;
      }

      // The root must be a LinearLayout or this cast throws ClassCastException.
      return new CustomFragmentApplyRecruitBinding((LinearLayout) rootView, btn, edNumber, edTime1,
          edTime2);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
