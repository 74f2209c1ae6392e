/*
 * Binds a dialog layout with a ConstraintLayout root: two Buttons, four TextViews, a plain View
 * divider6, two NumberPickers npAdult and npChild, and a ConstraintLayout Group. Both inflate
 * overloads lead to bind, which looks up all ten children before creating the binding. Any missing
 * child aborts with a NullPointerException naming its id. getRoot returns the ConstraintLayout
 * type, so callers can use it without a cast.
 */
package com.vellarex.ibd.smart.model.custom.bus.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.NumberPicker;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.vellarex.ibd.smart.model.custom.bus.R;

/**
 * View binding for custom_passenger_chose_dialog.xml: the root and each view with an id.
 */
public final class CustomPassengerChoseDialogBinding implements ViewBinding {
  /**
   * The field and getRoot use ConstraintLayout, which matches the cast in bind.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final Button btnCancel;

  @NonNull
  public final Button btnConfirm;

  @NonNull
  public final TextView tv;

  @NonNull
  public final TextView tvInfo;

  /**
   * Typed as plain View, so any element type with this id satisfies the lookup; only its presence
   * is checked.
   */
  @NonNull
  public final View divider6;

  @NonNull
  public final TextView tv2;

  /**
   * npAdult and npChild are only found and stored here. Their ranges and values are set by whoever
   * uses the binding.
   */
  @NonNull
  public final NumberPicker npAdult;

  @NonNull
  public final TextView tv4;

  @NonNull
  public final NumberPicker npChild;

  /**
   * A ConstraintLayout Group applies visibility to the views it references in the layout, so
   * changing its visibility affects those views too.
   */
  @NonNull
  public final Group group;

  private CustomPassengerChoseDialogBinding(@NonNull ConstraintLayout rootView, @NonNull Button btnCancel, @NonNull Button btnConfirm, @NonNull TextView tv, @NonNull TextView tvInfo, @NonNull View divider6, @NonNull TextView tv2, @NonNull NumberPicker npAdult, @NonNull TextView tv4, @NonNull NumberPicker npChild, @NonNull Group group) {
    this.rootView = rootView;
    this.btnCancel = btnCancel;
    this.btnConfirm = btnConfirm;
    this.tv = tv;
    this.tvInfo = tvInfo;
    this.divider6 = divider6;
    this.tv2 = tv2;
    this.npAdult = npAdult;
    this.tv4 = tv4;
    this.npChild = npChild;
    this.group = group;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CustomPassengerChoseDialogBinding inflate(@NonNull LayoutInflater inflater) {
    // Detached inflation: the caller attaches getRoot, typically as a dialog's content.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CustomPassengerChoseDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is forced false and done by addView below, which needs a non-null parent when
    // attachToParent is true.
    View root = inflater.inflate(R.layout.custom_passenger_chose_dialog, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CustomPassengerChoseDialogBinding bind(@NonNull View rootView) {
    int id;
    // Ten lookups run in field order. id is overwritten before each one, so after a break it names
    // the first missing view, and views later in the order are not searched.
    missingId: {
      id = R.id.btn_cancel;
      Button btnCancel = ViewBindings.findChildViewById(rootView, id);
      if (btnCancel == null) {
        break missingId;
      }

      id = R.id.btn_confirm;
      Button btnConfirm = ViewBindings.findChildViewById(rootView, id);
      if (btnConfirm == null) {
        break missingId;
      }

      id = R.id.tv;
      TextView tv = ViewBindings.findChildViewById(rootView, id);
      if (tv == null) {
        break missingId;
      }

      id = R.id.tv_info;
      TextView tvInfo = ViewBindings.findChildViewById(rootView, id);
      if (tvInfo == null) {
        break missingId;
      }

      id = R.id.divider6;
      // Because the local is typed View, the implicit cast here cannot fail for any element
      // carrying this id.
      View divider6 = ViewBindings.findChildViewById(rootView, id);
      if (divider6 == null) {
        break missingId;
      }

      id = R.id.tv2;
      TextView tv2 = ViewBindings.findChildViewById(rootView, id);
      if (tv2 == null) {
        break missingId;
      }

      id = R.id.np_adult;
      NumberPicker npAdult = ViewBindings.findChildViewById(rootView, id);
      if (npAdult == null) {
        break missingId;
      }

      id = R.id.tv4;
      TextView tv4 = ViewBindings.findChildViewById(rootView, id);
      if (tv4 == null) {
        break missingId;
      }

      id = R.id.np_child;
      NumberPicker npChild = ViewBindings.findChildViewById(rootView, id);
      if (npChild == null) {
        break missingId;
      }

      id = R.id.group;
      // The Group is found like any other child, since ConstraintLayout stores it among its
      // children.
      Group group = ViewBindings.findChildViewById(rootView, id);
      if (group == null) {
        break missingId;
      }

      // The root element must be a ConstraintLayout; a different root throws ClassCastException at
      // this cast.
      return new CustomPassengerChoseDialogBinding((ConstraintLayout) rootView, btnCancel, btnConfirm, tv, tvInfo, divider6, tv2, npAdult, tv4, npChild, group);
    }
    // The message uses the full resource name, for example package:id/np_child.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
