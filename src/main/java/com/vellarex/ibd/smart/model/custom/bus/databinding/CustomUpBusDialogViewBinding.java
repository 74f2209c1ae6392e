/*
 * Inflates or wraps the up-bus dialog layout and exposes its two radio buttons, their radio group,
 * seek bar and time text as final fields. The inflate overloads delegate to bind, which looks up
 * each of the five children by id under the root. It either builds the binding with all of them or
 * throws naming the first one absent, so code holding an instance can use every field without null
 * checks.
 */
package com.vellarex.ibd.smart.model.custom.bus.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatSeekBar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.vellarex.ibd.smart.model.custom.bus.R;

public final class CustomUpBusDialogViewBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final RadioButton rbUpBus1;

  @NonNull
  public final RadioButton rbUpBus2;

  @NonNull
  public final RadioGroup rg;

  @NonNull
  public final AppCompatSeekBar seekBar;

  @NonNull
  public final TextView tvTime;

  private CustomUpBusDialogViewBinding(@NonNull ConstraintLayout rootView,
      @NonNull RadioButton rbUpBus1, @NonNull RadioButton rbUpBus2, @NonNull RadioGroup rg,
      @NonNull AppCompatSeekBar seekBar, @NonNull TextView tvTime) {
    this.rootView = rootView;
    this.rbUpBus1 = rbUpBus1;
    this.rbUpBus2 = rbUpBus2;
    this.rg = rg;
    this.seekBar = seekBar;
    this.tvTime = tvTime;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CustomUpBusDialogViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CustomUpBusDialogViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is not forwarded. The root is created detached with params from parent and is
    // added below only when asked, so callers passing true must supply a parent.
    View root = inflater.inflate(R.layout.custom_up_bus_dialog_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CustomUpBusDialogViewBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing child view.
    int id;
    missingId: {
      // Lookups run rb_up_bus_1, rb_up_bus_2, rg, seekBar, tv_time. If both rg and tv_time are
      // missing, only rg is reported, because the block exits at the first null.
      id = R.id.rb_up_bus_1;
      RadioButton rbUpBus1 = ViewBindings.findChildViewById(rootView, id);
      if (rbUpBus1 == null) {
        break missingId;
      }

      id = R.id.rb_up_bus_2;
      RadioButton rbUpBus2 = ViewBindings.findChildViewById(rootView, id);
      if (rbUpBus2 == null) {
        break missingId;
      }

      id = R.id.rg;
      RadioGroup rg = ViewBindings.findChildViewById(rootView, id);
      if (rg == null) {
        break missingId;
      }

      id = R.id.seekBar;
      AppCompatSeekBar seekBar = ViewBindings.findChildViewById(rootView, id);
      if (seekBar == null) {
        break missingId;
      }

      id = R.id.tv_time;
      TextView tvTime = ViewBindings.findChildViewById(rootView, id);
      if (tvTime == null) {
        break missingId;
      }

      // Reached only when all five lookups returned non-null. The root must be a ConstraintLayout
      // or this cast throws ClassCastException.
      return new CustomUpBusDialogViewBinding((ConstraintLayout) rootView, rbUpBus1, rbUpBus2, rg,
          seekBar, tvTime);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
