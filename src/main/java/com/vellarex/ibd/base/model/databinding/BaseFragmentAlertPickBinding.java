/*
 * Holds typed references to the views of the base_fragment_alert_pick layout: a ConstraintLayout
 * root with title, OK and cancel text views, two RecyclerViews, a FrameLayout and a plain View.
 * Callers inflate through one of the inflate overloads, or call bind on a tree they already have.
 * bind resolves the seven ids in the order the fields are declared and builds the holder only when
 * all are present. The views stay owned by the inflated tree, and the binding only keeps final
 * references to them.
 */
package com.vellarex.ibd.base.model.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.vellarex.ibd.base.model.R;

public final class BaseFragmentAlertPickBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView alertCancel;

  @NonNull
  public final TextView alertOk;

  @NonNull
  public final TextView alertTitle;

  /**
   * The left and right lists are separate RecyclerView instances found under distinct ids. Each
   * can be configured independently.
   */
  @NonNull
  public final RecyclerView leftRecyclerView;

  /**
   * Typed as plain View, so no subclass-specific methods are reachable through this field.
   */
  @NonNull
  public final View linDriver;

  @NonNull
  public final RecyclerView rightRecyclerView;

  @NonNull
  public final FrameLayout topFrameLayout;

  /**
   * Only bind reaches this constructor, and only with seven non-null views, which is why every
   * public field is marked non-null.
   */
  private BaseFragmentAlertPickBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView alertCancel, @NonNull TextView alertOk, @NonNull TextView alertTitle,
      @NonNull RecyclerView leftRecyclerView, @NonNull View linDriver,
      @NonNull RecyclerView rightRecyclerView, @NonNull FrameLayout topFrameLayout) {
    this.rootView = rootView;
    this.alertCancel = alertCancel;
    this.alertOk = alertOk;
    this.alertTitle = alertTitle;
    this.leftRecyclerView = leftRecyclerView;
    this.linDriver = linDriver;
    this.rightRecyclerView = rightRecyclerView;
    this.topFrameLayout = topFrameLayout;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static BaseFragmentAlertPickBinding inflate(@NonNull LayoutInflater inflater) {
    // Shortcut with no parent. The root is inflated detached and without layout params from a
    // container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BaseFragmentAlertPickBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attachment is always off at inflate time, so the call returns the layout root that bind
    // needs. parent, if any, only shapes its layout params.
    View root = inflater.inflate(R.layout.base_fragment_alert_pick, parent, false);
    // Requires parent to be non-null whenever attachToParent is true, since addView is called on
    // it unchecked.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BaseFragmentAlertPickBinding bind(@NonNull View rootView) {
    // Each lookup either succeeds or records its id and breaks out. For example, with lin_driver
    // and top_frameLayout both absent, the exception names lin_driver, because it is checked fifth
    // and the search stops there.
    int id;
    missingId: {
      // Returns null when no view under rootView carries the id. A view of a different class
      // instead throws ClassCastException at this assignment.
      TextView alertCancel = ViewBindings.findChildViewById(rootView, R.id.alert_cancel);
      if (alertCancel == null) {
        id = R.id.alert_cancel;
        break missingId;
      }

      TextView alertOk = ViewBindings.findChildViewById(rootView, R.id.alert_ok);
      if (alertOk == null) {
        id = R.id.alert_ok;
        break missingId;
      }

      TextView alertTitle = ViewBindings.findChildViewById(rootView, R.id.alert_title);
      if (alertTitle == null) {
        id = R.id.alert_title;
        break missingId;
      }

      RecyclerView leftRecyclerView = ViewBindings.findChildViewById(rootView, R.id.left_recyclerView);
      if (leftRecyclerView == null) {
        id = R.id.left_recyclerView;
        break missingId;
      }

      View linDriver = ViewBindings.findChildViewById(rootView, R.id.lin_driver);
      if (linDriver == null) {
        id = R.id.lin_driver;
        break missingId;
      }

      RecyclerView rightRecyclerView = ViewBindings.findChildViewById(rootView, R.id.right_recyclerView);
      if (rightRecyclerView == null) {
        id = R.id.right_recyclerView;
        break missingId;
      }

      FrameLayout topFrameLayout = ViewBindings.findChildViewById(rootView, R.id.top_frameLayout);
      if (topFrameLayout == null) {
        id = R.id.top_frameLayout;
        break missingId;
      }

      // Casting requires the layout's root to be a ConstraintLayout. A different root type throws
      // ClassCastException after all seven lookups succeed.
      return new BaseFragmentAlertPickBinding((ConstraintLayout) rootView, alertCancel, alertOk,
          alertTitle, leftRecyclerView, linDriver, rightRecyclerView, topFrameLayout);
    }
    // Only reached by a break. The resource name in the message points at the first missing id.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
