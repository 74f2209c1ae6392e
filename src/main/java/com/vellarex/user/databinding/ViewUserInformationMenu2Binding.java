/*
 * Binds a ConstraintLayout-rooted layout to a Guideline, three TextViews and the root itself,
 * which is exposed a second time as llBusHead. bind checks guideline2, tv_end, tv_start and
 * tv_title_name in that order and throws for the first missing id. It builds the binding only
 * after all four are found.
 */
package com.vellarex.user.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.vellarex.user.R;

public final class ViewUserInformationMenu2Binding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * A Guideline draws nothing, yet it is still required: a layout without guideline2 fails bind.
   */
  @NonNull
  public final Guideline guideline2;

  /**
   * Same view as the root; bind casts rootView to fill it rather than looking it up.
   */
  @NonNull
  public final ConstraintLayout llBusHead;

  @NonNull
  public final TextView tvEnd;

  @NonNull
  public final TextView tvStart;

  @NonNull
  public final TextView tvTitleName;

  private ViewUserInformationMenu2Binding(@NonNull ConstraintLayout rootView,
      @NonNull Guideline guideline2, @NonNull ConstraintLayout llBusHead, @NonNull TextView tvEnd,
      @NonNull TextView tvStart, @NonNull TextView tvTitleName) {
    this.rootView = rootView;
    this.guideline2 = guideline2;
    this.llBusHead = llBusHead;
    this.tvEnd = tvEnd;
    this.tvStart = tvStart;
    this.tvTitleName = tvTitleName;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewUserInformationMenu2Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewUserInformationMenu2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is applied afterwards through addView, so root stays the inflated
    // ConstraintLayout; true with a null parent throws.
    View root = inflater.inflate(R.layout.view_user_information_menu2, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewUserInformationMenu2Binding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing one leaves its id behind.
    int id;
    // Each failed lookup exits with id already set; if tv_start and tv_title_name are both
    // missing, the message reports tv_start.
    missingId: {
      id = R.id.guideline2;
      Guideline guideline2 = ViewBindings.findChildViewById(rootView, id);
      if (guideline2 == null) {
        break missingId;
      }

      // The cast throws ClassCastException for a root that is not a ConstraintLayout, and it runs
      // only once guideline2 has been found.
      ConstraintLayout llBusHead = (ConstraintLayout) rootView;

      id = R.id.tv_end;
      TextView tvEnd = ViewBindings.findChildViewById(rootView, id);
      if (tvEnd == null) {
        break missingId;
      }

      id = R.id.tv_start;
      TextView tvStart = ViewBindings.findChildViewById(rootView, id);
      if (tvStart == null) {
        break missingId;
      }

      id = R.id.tv_title_name;
      TextView tvTitleName = ViewBindings.findChildViewById(rootView, id);
      if (tvTitleName == null) {
        break missingId;
      }

      return new ViewUserInformationMenu2Binding((ConstraintLayout) rootView, guideline2, llBusHead,
          tvEnd, tvStart, tvTitleName);
    }
    // The name from getResourceName, such as one ending in id/tv_end, makes the message point at
    // the absent view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
