/*
 * Holds typed references to the views of the base_fragment_share layout: a ConstraintLayout root
 * with a cancel button, a divider, a RecyclerView and a text view. inflate builds the tree and
 * passes it to bind. bind resolves the four ids in field order and creates the binding only when
 * all are present. Otherwise it throws a NullPointerException naming the first missing id.
 */
package com.vellarex.ibd.base.model.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.vellarex.ibd.base.model.R;

public final class BaseFragmentShareBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final Button btnCancel;

  /**
   * Plain View; only View methods are available on it without a cast.
   */
  @NonNull
  public final View divider;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final TextView tv1;

  /**
   * Private; bind calls it only after all four lookups succeeded, so no field is null.
   */
  private BaseFragmentShareBinding(@NonNull ConstraintLayout rootView, @NonNull Button btnCancel,
      @NonNull View divider, @NonNull RecyclerView recyclerView, @NonNull TextView tv1) {
    this.rootView = rootView;
    this.btnCancel = btnCancel;
    this.divider = divider;
    this.recyclerView = recyclerView;
    this.tv1 = tv1;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static BaseFragmentShareBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent and no attachment, so the root starts without layout params from a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BaseFragmentShareBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attachment is always off here, so the call returns the layout root for bind. The parent only
    // shapes that root's layout params.
    View root = inflater.inflate(R.layout.base_fragment_share, parent, false);
    // Passing true requires a non-null parent, or addView throws NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BaseFragmentShareBinding bind(@NonNull View rootView) {
    // Checks run btn_cancel, divider, recyclerView, tv1, and the first miss ends the search. For
    // example, with divider and tv1 both absent, only divider is reported.
    int id;
    missingId: {
      Button btnCancel = ViewBindings.findChildViewById(rootView, R.id.btn_cancel);
      if (btnCancel == null) {
        id = R.id.btn_cancel;
        break missingId;
      }

      View divider = ViewBindings.findChildViewById(rootView, R.id.divider);
      if (divider == null) {
        id = R.id.divider;
        break missingId;
      }

      RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, R.id.recyclerView);
      if (recyclerView == null) {
        id = R.id.recyclerView;
        break missingId;
      }

      TextView tv1 = ViewBindings.findChildViewById(rootView, R.id.tv1);
      if (tv1 == null) {
        id = R.id.tv1;
        break missingId;
      }

      // Requires the layout root to be a ConstraintLayout; otherwise ClassCastException is thrown
      // here.
      return new BaseFragmentShareBinding((ConstraintLayout) rootView, btnCancel, divider,
          recyclerView, tv1);
    }
    // Reached only via a break. The failed id's resource name forms the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
