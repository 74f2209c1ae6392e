/*
 * Binds the lib_dialog layout, a ConstraintLayout holding five TextViews and one Space, to typed
 * final fields. Both inflate overloads inflate the layout and pass its root to bind, which
 * resolves all six children by ID in a fixed order. The first child that cannot be found stops the
 * lookup and raises a NullPointerException naming that child's resource, so a returned binding
 * never has a null field.
 */
package com.vellarex.ibd.base.model.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Space;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.vellarex.ibd.base.model.R;

public final class LibDialogBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView libDialogCancel;

  @NonNull
  public final TextView libDialogMsg;

  @NonNull
  public final TextView libDialogOk;

  @NonNull
  public final TextView libDialogSingle;

  @NonNull
  public final Space libDialogSpace;

  @NonNull
  public final TextView libDialogTitle;

  private LibDialogBinding(@NonNull ConstraintLayout rootView, @NonNull TextView libDialogCancel,
      @NonNull TextView libDialogMsg, @NonNull TextView libDialogOk,
      @NonNull TextView libDialogSingle, @NonNull Space libDialogSpace,
      @NonNull TextView libDialogTitle) {
    this.rootView = rootView;
    this.libDialogCancel = libDialogCancel;
    this.libDialogMsg = libDialogMsg;
    this.libDialogOk = libDialogOk;
    this.libDialogSingle = libDialogSingle;
    this.libDialogSpace = libDialogSpace;
    this.libDialogTitle = libDialogTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LibDialogBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LibDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflated with attachToRoot false; the optional addView below does any attaching.
    View root = inflater.inflate(R.layout.lib_dialog, parent, false);
    // When attachToParent is true, parent must be non-null or addView throws NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LibDialogBinding bind(@NonNull View rootView) {
    // Updated before each lookup, so the error message names the view whose lookup just failed.
    int id;
    missingId: {
      // Checks run cancel, msg, ok, single, space, title; with both cancel and title absent, only
      // cancel is reported.
      id = R.id.lib_dialog_cancel;
      TextView libDialogCancel = ViewBindings.findChildViewById(rootView, id);
      if (libDialogCancel == null) {
        break missingId;
      }

      id = R.id.lib_dialog_msg;
      TextView libDialogMsg = ViewBindings.findChildViewById(rootView, id);
      if (libDialogMsg == null) {
        break missingId;
      }

      id = R.id.lib_dialog_ok;
      TextView libDialogOk = ViewBindings.findChildViewById(rootView, id);
      if (libDialogOk == null) {
        break missingId;
      }

      id = R.id.lib_dialog_single;
      TextView libDialogSingle = ViewBindings.findChildViewById(rootView, id);
      if (libDialogSingle == null) {
        break missingId;
      }

      // The Space is required like the TextViews; its absence fails the whole bind.
      id = R.id.lib_dialog_space;
      Space libDialogSpace = ViewBindings.findChildViewById(rootView, id);
      if (libDialogSpace == null) {
        break missingId;
      }

      id = R.id.lib_dialog_title;
      TextView libDialogTitle = ViewBindings.findChildViewById(rootView, id);
      if (libDialogTitle == null) {
        break missingId;
      }

      // The root must be a ConstraintLayout, or the cast throws ClassCastException.
      return new LibDialogBinding((ConstraintLayout) rootView, libDialogCancel, libDialogMsg,
          libDialogOk, libDialogSingle, libDialogSpace, libDialogTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
